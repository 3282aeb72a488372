// Stand-in for the billing library's internal immutable list (the app passes only the empty one).
package com.google.android.gms.internal.play_billing;

public class ImmutableList {
}
