// Stand-in for the billing library's internal immutable list class: p is the empty list.
package com.google.android.gms.internal.play_billing;

public final class P_2 extends x_2 {
    public static final P_2 p = new P_2();
}
