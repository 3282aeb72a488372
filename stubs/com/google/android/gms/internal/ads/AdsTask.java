// Stand-in for an ads SDK task: mode 2 unregisters activity lifecycle callbacks b from application a.
package com.google.android.gms.internal.ads;

import android.app.Application;

public final class AdsTask implements Runnable {
    private final int mode;
    private final Object a;
    private final Object b;

    public AdsTask(int mode, Object a, Object b) {
        this.mode = mode;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
        }
    }
}
