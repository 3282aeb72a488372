// Stand-in for AppCompat's ActionBarDrawerToggle.ToolbarCompatDelegate: the toggle's icon is the
// toolbar's navigation icon, always shown.
package toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import compat.DrawerToggleDelegate;
import drawable.ArrowDrawable;

public final class ToolbarToggleDelegate implements DrawerToggleDelegate {
    private final Toolbar toolbar;
    private final Drawable themeUpIndicator;

    public ToolbarToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.themeUpIndicator = toolbar.getNavigationIcon();
    }

    @Override
    public void setActionBarUpIndicator(ArrowDrawable drawable, int description) {
        toolbar.setNavigationIcon(drawable);
        setActionBarDescription(description);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return themeUpIndicator;
    }

    @Override
    public void setActionBarDescription(int description) {
        // A description of 0 is passed on as is; ToolbarCompatDelegate restores the toolbar's
        // original content description instead.
        toolbar.setNavigationContentDescription(description);
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }
}
