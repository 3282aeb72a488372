/*
 * A completion callback whose onShowAdComplete returns at once, so finishing the app-open ad
 * triggers no follow-up step.
 */
package ui.wallpaper;

import ui.wallpaper.OnShowAdCompleteListener;

/**
 * MyApplication's app-open ad listener: nothing to do once the ad is done.
 */
public final class AppOpenAdCompleteListener implements OnShowAdCompleteListener {
    public final int mode;

    public AppOpenAdCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onShowAdComplete() {
    }
}
