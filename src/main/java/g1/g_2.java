package g1;

import ui.wallpaper.OnShowAdCompleteListener;

/**
 * MyApplication's app-open ad listener: nothing to do once the ad is done.
 */
public final class g_2 implements OnShowAdCompleteListener {
    public final int mode;

    public g_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onShowAdComplete() {
    }
}
