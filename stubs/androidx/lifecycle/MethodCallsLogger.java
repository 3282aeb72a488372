// Stand-in for AndroidX's MethodCallsLogger: per dispatch, the methods already called (bit masks).
package androidx.lifecycle;

import java.util.HashMap;

public final class MethodCallsLogger {
    public final HashMap<String, Integer> mCalledMethods = new HashMap<>();
}
