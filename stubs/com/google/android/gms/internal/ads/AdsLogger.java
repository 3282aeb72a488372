// Stand-in for the ads SDK's logger: d debug, k error with cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
