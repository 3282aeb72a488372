// Stand-in for the ads SDK's AdError: field c is the message.
package com.google.android.gms.ads;

public final class AdError {
    public final String c;

    public AdError(String message) {
        this.c = message;
    }
}
