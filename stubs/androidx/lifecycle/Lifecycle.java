// Stand-in for AndroidX's Lifecycle together with its LifecycleRegistry: observers receive the
// events through their generated <Class>_LifecycleAdapter.callMethods(event, onAny, logger).
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    final ArrayList<Object> adapters = new ArrayList<>();
    boolean started;

    // Adds an observer; one added while started gets ON_START at once.
    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        Object adapter;
        try {
            adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // With no generated adapter this stub throws; AndroidX falls back to reading
            // @OnLifecycleEvent methods by reflection.
            throw new IllegalArgumentException("No generated lifecycle adapter for " + type, e);
        }
        adapters.add(adapter);
        // Only ON_START is replayed; AndroidX's LifecycleRegistry replays every event up to the
        // current state, ON_CREATE first.
        if (started) {
            send(adapter, Event.ON_START);
        }
    }

    void handle(Event event) {
        started = event == Event.ON_START;
        for (Object adapter : new ArrayList<>(adapters)) {
            send(adapter, event);
        }
    }

    private static void send(Object adapter, Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        try {
            Method callMethods = adapter.getClass().getMethod("callMethods", Event.class, boolean.class, MethodCallsLogger.class);
            callMethods.invoke(adapter, event, false, logger);
            callMethods.invoke(adapter, event, true, logger);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) {
                throw cause;
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
