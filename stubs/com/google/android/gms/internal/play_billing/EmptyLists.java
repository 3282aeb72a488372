// Stand-in for the billing library's internal list holder: m is the empty list.
package com.google.android.gms.internal.play_billing;

public final class EmptyLists {
    public static final ImmutableList m = RegularImmutableList.p;
}
