// Stand-in for a string helper the billing library shares: concatenations.
package com.google.android.gms.internal.play_billing;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String indexMessage(int index, int length, String prefix, String middle) {
        return prefix + index + middle + length;
    }
}
