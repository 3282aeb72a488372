// Stand-in for the ads SDK's AdError: field c is the message.
package com.google.android.gms.internal.ads;

public final class cn {
    public final String c;

    public cn(String message) {
        this.c = message;
    }
}
