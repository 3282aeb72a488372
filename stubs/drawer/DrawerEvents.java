// Stand-in for AndroidX DrawerLayout's DrawerListener.
package drawer;

import android.view.View;

public interface DrawerEvents {
    /**
     * Gets no drawer view, and onDrawerStateChanged is absent, unlike DrawerListener.
     */
    void onDrawerSlide(float offset);

    void onDrawerOpened(View drawer);

    void onDrawerClosed(View drawer);
}
