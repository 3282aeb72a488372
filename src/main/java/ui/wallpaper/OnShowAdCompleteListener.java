package ui.wallpaper;

/**
 * Interface definition for a callback to be invoked when the App Open Ad is complete.
 */
public interface OnShowAdCompleteListener {
    /**
     * Called when the ad is dismissed, fails to show, or is not ready.
     */
    void onShowAdComplete();
}
