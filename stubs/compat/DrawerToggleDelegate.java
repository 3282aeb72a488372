// Stand-in for AppCompat's ActionBarDrawerToggle.Delegate: where a drawer toggle shows its icon.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawable.ArrowDrawable;

public interface DrawerToggleDelegate {
    /**
     * Takes an ArrowDrawable where AppCompat's delegate takes any Drawable.
     */
    void setActionBarUpIndicator(ArrowDrawable drawable, int description);

    boolean isHomeAsUpEnabled();

    Drawable getThemeUpIndicator();

    void setActionBarDescription(int description);

    Context getActionBarThemedContext();
}
