// Stand-in for an ads SDK flag (a named setting); d is the ad page host and path.
package com.google.android.gms.internal.ads;

public final class Z7 {
    public static final Z7 d = new Z7("ads.example.com/page");

    private final Object value;

    public Z7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
