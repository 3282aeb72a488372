/*
 * A no-op EventCallback: it only stores its mode and overrides no method.
 */
package ui.wallpaper;

import events.EventCallback;

/**
 * FullScreenActivity's page listener. It reacts to no page event.
 */
public final class ViewerPageListener implements EventCallback {
    public final int mode;

    public ViewerPageListener(int mode) {
        this.mode = mode;
    }
}
