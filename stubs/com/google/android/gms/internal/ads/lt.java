// Stand-in for the ads SDK's mediation interstitial listener: forwards to the adapter listener m.
package com.google.android.gms.internal.ads;

public final class lt implements c2.j_2 {
    public final Va m;

    public lt(Va m) {
        this.m = m;
    }
}
