package p2;

import events.EventCallback;

/**
 * FullScreenActivity's page listener. It reacts to no page event.
 */
public final class i_2 implements EventCallback {
    public final int mode;

    public i_2(int mode) {
        this.mode = mode;
    }
}
