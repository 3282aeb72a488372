// Stand-in for the billing library's internal checks: u(value) rejects null.
package com.google.android.gms.internal.play_billing;

public final class Preconditions {
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
