// Stand-in for the ads SDK's internal singleton (the SDK instance).
package com.google.android.gms.internal.ads;

public final class MobileAdsInstance {
    private static final MobileAdsInstance INSTANCE = new MobileAdsInstance();
    public boolean initialized;

    public static MobileAdsInstance getInstance() {
        return INSTANCE;
    }
}
