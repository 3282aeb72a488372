package androidx.lifecycle;

import java.util.HashMap;

// Stand-in for AndroidX's MethodCallsLogger: per dispatch, the methods already called (bit masks).
public final class MethodCallsLogger {
    public final HashMap<String, Integer> a = new HashMap<>();
}
