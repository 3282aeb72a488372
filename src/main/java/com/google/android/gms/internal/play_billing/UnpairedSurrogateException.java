/*
 * Carries the position of an unpaired surrogate: index 3 with length 10 yields the message
 * Unpaired surrogate at index 3 of 10.
 */
package com.google.android.gms.internal.play_billing;

/**
 * Argument error for an unpaired surrogate; the index and length both go into the message.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringConcat.indexMessage(index, length, "Unpaired surrogate at index ", " of "));
    }
}
