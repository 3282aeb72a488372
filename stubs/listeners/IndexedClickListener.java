// Stand-in for AppCompat's merged click listener lambdas; mode 4, the toolbar navigation click of
// a DrawerArrowToggle, toggles its start drawer.
package listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import ui.wallpaper.DrawerArrowToggle;

public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public IndexedClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 4) {
            DrawerLayout layout = ((DrawerArrowToggle) target).drawerLayout;
            View drawer = layout.findDrawerWithGravity(Gravity.START);
            // Ignores lock modes and closes every drawer; ActionBarDrawerToggle honours lock modes
            // and closes just the start drawer.
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                layout.closeDrawers();
            } else if (drawer != null) {
                layout.openDrawer(drawer);
            }
        }
    }
}
