// Stand-in for the ads SDK's interstitial ad implementation: show reports to the callback set on c.
package com.google.android.gms.internal.ads;

import W1.K_2;

import android.app.Activity;

import interstitialads.LoadedInterstitial;

public final class ha extends LoadedInterstitial {
    public final K_2 c = new K_2();

    @Override
    public void show(Activity activity) {
        c.callback.show();
    }
}
