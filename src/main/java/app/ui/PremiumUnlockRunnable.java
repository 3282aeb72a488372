/*
 * Runnable with two jobs chosen by action. Action 0 records the premium unlock in preferences,
 * shows a toast, opens the main screen and finishes the current activity. Any other action
 * recreates the activity unless it is already finishing. On API 28 and above it calls recreate
 * directly. Below that it tries a reflective relaunch through the fields and methods cached in
 * ActivityRecreator, and falls back to recreate whenever a piece is missing or anything throws.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.internal.ads.AdsTask;
import com.google.android.gms.internal.play_billing.SetTokenTask;
import com.torsara.BlackAestheticWallpapers.MainActivity;

import common.BaseActivity;

import java.lang.reflect.Method;

import com.torsara.BlackAestheticWallpapers.R;

import androidx.core.app.ActivityRecreator;
import androidx.core.app.LifecycleCheckCallbacks;

public final class PremiumUnlockRunnable implements Runnable {
    public final int action;
    public final Activity activity;

    public PremiumUnlockRunnable(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                // apply writes in the background, so the flag is in memory for the next read but
                // may not be on disk yet when the activity finishes.
                SharedPreferences.Editor editorEdit = activity.getSharedPreferences("prefs", 0).edit();
                editorEdit.putBoolean("Premium", true);
                editorEdit.apply();
                Toast.makeText(activity, activity.getString(R.string.premium_unlocked), Toast.LENGTH_SHORT).show();
                BaseActivity.launch(activity, MainActivity.class);
                activity.finish();
                return;
            default:
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        // Reading the static field forces the recreator class to initialize.
                        Class recreatorClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class recreatorClass = ActivityRecreator.activityThreadClass;
                        // On API 26 and 27 the explicit relaunch method must exist. On other older
                        // levels only the stop-method hooks need to be present, and recreate does
                        // the relaunch.
                        boolean needsRelaunchCall = i == 26 || i == 27;
                        Method method2 = ActivityRecreator.requestRelaunchActivityMethod;
                        // Relaunches through reflection where available, else falls back to recreate().
                        if ((!needsRelaunchCall || method2 != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                // The token and main-thread values are read reflectively from the
                                // activity; if either is null, control drops to the plain recreate
                                // at the end.
                                Object fieldValue = ActivityRecreator.tokenField.get(activity);
                                if (fieldValue != null) {
                                    Object invokeTarget = ActivityRecreator.mainThreadField.get(activity);
                                    if (invokeTarget != null) {
                                        Application application = activity.getApplication();
                                        // A lifecycle callback is registered, and a task holding
                                        // the token is posted, before the relaunch. The finally
                                        // block always posts a second task with the application
                                        // and that callback, even if invoke throws.
                                        LifecycleCheckCallbacks lifecycleCallbacks = new LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new SetTokenTask(1, lifecycleCallbacks, fieldValue));
                                        try {
                                            if (needsRelaunchCall) {
                                                method2.invoke(invokeTarget, fieldValue, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new AdsTask(2, application, lifecycleCallbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached when the reflective route is unavailable, when a field value is
                        // null, or when something threw. If invoke throws, the finally block still
                        // posts its task, the catch swallows the error and this recreate runs.
                        activity.recreate();
                    }
                }
                return;
        }
    }
}
