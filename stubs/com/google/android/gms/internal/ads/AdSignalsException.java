// Stand-in for the ads SDK's ad signals error.
package com.google.android.gms.internal.ads;

public final class AdSignalsException extends Exception {
    public AdSignalsException(String message) {
        super(message);
    }
}
