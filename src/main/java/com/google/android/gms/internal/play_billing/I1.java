package com.google.android.gms.internal.play_billing;

/**
 * Argument error for an unpaired surrogate; the index and length both go into the message.
 */
public final class I1 extends IllegalArgumentException {
    public I1(int index, int length) {
        super(q1_2.d(index, length, "Unpaired surrogate at index ", " of "));
    }
}
