// Stand-in for a shared small task: mode 1 gives the lifecycle check a its activity token b.
package com.google.android.gms.internal.play_billing;

import androidx.core.app.LifecycleCheckCallbacks;

public final class SetTokenTask implements Runnable {
    private final int mode;
    private final Object a;
    private final Object b;

    public SetTokenTask(int mode, Object a, Object b) {
        this.mode = mode;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ((LifecycleCheckCallbacks) a).token = b;
        }
    }
}
