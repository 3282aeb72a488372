// Stand-in for the billing library's internal list holder: m is the empty list.
package com.google.android.gms.internal.play_billing;

public final class A_2 {
    public static final x_2 m = P_2.p;
}
