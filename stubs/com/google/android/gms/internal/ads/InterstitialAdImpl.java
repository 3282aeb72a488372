// Stand-in for the ads SDK's interstitial ad implementation: show reports to the callback set on
// its remote ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.RemoteInterstitialAd;

import android.app.Activity;

import interstitialads.LoadedInterstitial;

public final class InterstitialAdImpl extends LoadedInterstitial {
    public final RemoteInterstitialAd remoteAd = new RemoteInterstitialAd();

    @Override
    public void show(Activity activity) {
        remoteAd.callback.show();
    }
}
