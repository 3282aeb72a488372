// Stand-in for the ads SDK's ad signals error.
package com.google.android.gms.internal.ads;

public final class Z4 extends Exception {
    public Z4(String message) {
        super(message);
    }
}
