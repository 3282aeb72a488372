// Stand-in for the Google Mobile Ads SDK's MobileAds: initialises the SDK and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsInstance;
import app.ui.AdMobInitializer;

public final class MobileAds {
    /**
     * Calls the listener at once; the SDK reports completion asynchronously.
     */
    public static void initialize(Context context, AdMobInitializer listener) {
        MobileAdsInstance.getInstance().initialized = true;
        listener.onInitialized();
    }
}
