// Stand-in for the billing library's internal immutable list class: EMPTY is the empty list.
package com.google.android.gms.internal.play_billing;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList();
}
