// Stand-in for the billing library's internal immutable list class: p is the empty list.
package com.google.android.gms.internal.play_billing;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList p = new RegularImmutableList();
}
