/*
 * Maps bottom navigation picks to fragment swaps on the owning MainActivity, building a fresh
 * fragment on every selection rather than reusing one.
 */
package ui.wallpaper;

import android.view.MenuItem;

import app.wallpaper.ShuffledGridFragment;
import app.wallpaper.WallpaperPagerFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsara.BlackAestheticWallpapers.MainActivity;
import com.torsara.BlackAestheticWallpapers.R;

/**
 * MainActivity's bottom navigation listener: the Wallpapers tab shows a new ShuffledGridFragment,
 * the Swipe tab a new WallpaperPagerFragment. The int is not used.
 */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int variant;

    public BottomNavigationListener(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the bottom bar show the item as selected; returning false for any
        // other id leaves the current selection unchanged.
        int id = item.getItemId();
        if (id == R.id.bottomnav_wallpapers) {
            activity.replaceFragment(new ShuffledGridFragment());
        } else if (id == R.id.bottomnav_swipe) {
            activity.replaceFragment(new WallpaperPagerFragment());
        } else {
            return false;
        }
        return true;
    }
}
