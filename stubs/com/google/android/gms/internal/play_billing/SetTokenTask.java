// Stand-in for a shared small task: mode 1 gives the lifecycle check its activity token.
package com.google.android.gms.internal.play_billing;

import androidx.core.app.LifecycleCheckCallbacks;

public final class SetTokenTask implements Runnable {
    private final int mode;
    private final Object callbacks;
    private final Object token;

    public SetTokenTask(int mode, Object callbacks, Object token) {
        this.mode = mode;
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ((LifecycleCheckCallbacks) callbacks).token = token;
        }
    }
}
