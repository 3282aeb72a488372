// Stand-in for AppCompat's action-bar drawer toggle delegate: works on the platform action bar of
// the CompatDelegate's activity. The int changes nothing.
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ui.ActionBarDelegate;
import compat.DrawerToggleDelegate;
import drawable.ArrowDrawable;

public final class ActionBarToggleImpl implements DrawerToggleDelegate {
    private final ActionBarDelegate bar;

    public ActionBarToggleImpl(CompatDelegate delegate, int variant) {
        this.bar = new ActionBarDelegate(delegate.activity);
    }

    @Override
    public void setActionBarUpIndicator(ArrowDrawable drawable, int description) {
        bar.setActionBarUpIndicator(drawable, description);
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return bar.isHomeAsUpEnabled();
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return bar.getThemeUpIndicator();
    }

    @Override
    public void setActionBarDescription(int description) {
        bar.setActionBarDescription(description);
    }

    @Override
    public Context getActionBarThemedContext() {
        return bar.getActionBarThemedContext();
    }
}
