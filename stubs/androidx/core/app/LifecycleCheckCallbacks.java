// Stand-in for AndroidX core's ActivityRecreator lifecycle check: watches one activity (and its
// token, set by SetTokenTask) through a relaunch and notes when it is destroyed.
package androidx.core.app;


import androidx.core.app.ActivityRecreator;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;
    public boolean destroyed;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (destroyedActivity == activity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    /**
     * Empty here, while AndroidX core marks the watched activity as started and, on pause, may
     * queue its stop through the token.
     */
    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
