// Stand-in for an ads SDK flag (a named setting); AD_PAGE is the ad page host and path.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag AD_PAGE = new AdsFlag("ads.example.com/page");

    private final Object value;

    public AdsFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
