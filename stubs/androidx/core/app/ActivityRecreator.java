// Stand-in for AndroidX core's ActivityRecreator: the platform internals it relaunches an
// activity through before API 28, looked up by reflection, each null when absent.
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ActivityRecreator {
    public static final Class activityThreadClass = find();
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopActivity3ParamsMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up on every API level; AndroidX core looks it up only on API 26 and 27 and leaves it
     * null elsewhere.
     */
    public static final Method requestRelaunchActivityMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
            boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
            boolean.class, boolean.class);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Class find() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class... types) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
