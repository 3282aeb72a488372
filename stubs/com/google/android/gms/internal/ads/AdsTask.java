// Stand-in for an ads SDK task: mode 2 unregisters the activity lifecycle callbacks from the
// application.
package com.google.android.gms.internal.ads;

import android.app.Application;

public final class AdsTask implements Runnable {
    private final int mode;
    private final Object application;
    private final Object callbacks;

    public AdsTask(int mode, Object application, Object callbacks) {
        this.mode = mode;
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((Application) application).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        }
    }
}
