// Stand-in for the billing library's internal checks: checkNotNull(value) rejects null.
package com.google.android.gms.internal.play_billing;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
