// Stand-in for a string helper the billing library shares: concatenations.
package com.google.android.gms.internal.play_billing;

public final class StringConcat {
    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String d(int index, int length, String prefix, String middle) {
        return prefix + index + middle + length;
    }
}
