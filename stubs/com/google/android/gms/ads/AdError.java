// Stand-in for the ads SDK's AdError: its message.
package com.google.android.gms.ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
