package drawer;

import android.view.View;

// Stand-in for AndroidX DrawerLayout's DrawerListener.
public interface DrawerEvents {
    void onDrawerSlide(float offset);

    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);
}
