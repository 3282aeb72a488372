package K1;

import android.view.MenuItem;

import app.wallpaper.ShuffledGridFragment;
import app.wallpaper.WallpaperPagerFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsara.BlackAestheticWallpapers.MainActivity;
import com.torsara.BlackAestheticWallpapers.R;

/**
 * MainActivity's bottom navigation listener: the Wallpapers tab shows a new ShuffledGridFragment,
 * the Swipe tab a new WallpaperPagerFragment. The int is the shrinker's variant index.
 */
public final class g_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int variant;

    public g_2(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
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
