/*
 * Ties drawer movement to an arrow drawable and to the delegate's accessibility description. The
 * constructor chooses a delegate: one wrapping the toolbar when there is one, otherwise one from
 * the activity's compat delegate, otherwise an action-bar delegate on the activity. Drawer events
 * become a position from 0 to 1, which setPosition applies to the arrow.
 */
package ui.wallpaper;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import appcompat.ActionBarToggleImpl;
import compat.CompatActivity;
import appcompat.CompatDelegate;
import appcompat.DelegateProvider;
import compat.DrawerToggleDelegate;
import drawable.ArrowDrawable;
import drawer.DrawerEvents;
import listeners.IndexedClickListener;
import toolbar.ToolbarToggleDelegate;
import app.ui.ActionBarDelegate;

import com.torsara.BlackAestheticWallpapers.R;

public final class DrawerArrowToggle
        implements DrawerEvents {
    public final int closeResId;
    public final DrawerLayout drawerLayout;
    public final DrawerToggleDelegate delegate;
    public final ArrowDrawable arrowDrawable;
    public final int openResId;
    public boolean flipped = false;

    public DrawerArrowToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        if (toolbar != null) {
            this.delegate = new ToolbarToggleDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 4));
        } else if (activity instanceof DelegateProvider) {
            CompatDelegate compatDelegate = (CompatDelegate) ((CompatActivity)((DelegateProvider)activity)).getDelegate();
            this.delegate = new ActionBarToggleImpl(compatDelegate, 2);
        } else {
            this.delegate = new ActionBarDelegate(activity);
        }
        this.drawerLayout = drawerLayout;
        // Open and close descriptions both use the app name string, so the announced text is the
        // same in either drawer state.
        this.openResId = R.string.app_name;
        this.closeResId = R.string.app_name;
        this.arrowDrawable = new ArrowDrawable(this.delegate.getActionBarThemedContext());
        DrawerToggleDelegate toggleDelegate = this.delegate;
        toggleDelegate.getThemeUpIndicator();
    }

    @Override
    public void onDrawerSlide(float f) {
        // Clamps the offset to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0, and setPosition then
        // sees the exact endpoints that switch mirroring.
        f = Math.min(1.0f, Math.max(0.0f, f));
        this.setPosition(f);
    }

    @Override
    public void onDrawerOpened(View view) {
        this.setPosition(1.0f);
        DrawerToggleDelegate toggleDelegate = this.delegate;
        // When the drawer is open, the description offered is the close text; onDrawerClosed sets
        // the open text.
        toggleDelegate.setActionBarDescription(this.closeResId);
    }

    @Override
    public void onDrawerClosed(View view) {
        this.setPosition(0.0f);
        DrawerToggleDelegate toggleDelegate = this.delegate;
        toggleDelegate.setActionBarDescription(this.openResId);
    }

    public final void setPosition(float f) {
        ArrowDrawable arrow = this.arrowDrawable;
        // Mirroring changes only at the exact endpoints, on at 1.0 and off at 0.0, so values in
        // between keep the last state, and invalidateSelf runs only on a real change.
        if (f == 1.0f) {
            if (!arrow.verticalMirror) {
                arrow.verticalMirror = true;
                arrow.invalidateSelf();
            }
        } else if (f == 0.0f && arrow.verticalMirror) {
            arrow.verticalMirror = false;
            arrow.invalidateSelf();
        }
        arrow.setProgress(f);
    }

}
