// Stand-in for AndroidX's ProcessLifecycleOwner: ON_START when the app's first activity starts,
// ON_STOP when the last one stops (not when it is only being recreated for a configuration change).
// It learns the Application from an Application that observes it; the callbacks run after those the
// Application registered before, so these see what the Application's own callbacks recorded.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Lifecycle mRegistry = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observer instanceof Application application) {
                attach(application);
            }
            super.addObserver(observer);
        }
    };
    private Application application;
    private int startedCount;
    private boolean changing;

    void attach(Application app) {
        if (app != application) {
            // A new Application is a new process: start afresh.
            application = app;
            startedCount = 0;
            changing = false;
            mRegistry.adapters.clear();
            mRegistry.started = false;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0 && !changing) {
            // No ON_CREATE, ON_RESUME or ON_PAUSE is ever sent here, unlike AndroidX.
            mRegistry.handle(Lifecycle.Event.ON_START);
        }
        changing = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changing = activity.isChangingConfigurations();
        if (--startedCount == 0 && !changing) {
            // ON_STOP is sent at once; AndroidX sends it about 700 ms after the last activity
            // pauses, so a quick restart sends none.
            mRegistry.handle(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
