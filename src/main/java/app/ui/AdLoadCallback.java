/*
 * Load callback for an interstitial that keeps its result in a shared InterstitialHolder. On
 * failure it logs the message and clears the holder. On success it stores the ad and attaches an
 * AdEventListener built around this callback, so a later show event can clear the same holder.
 */
package app.ui;

import com.google.android.gms.internal.ads.RemoteInterstitialAd;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;

import adload.LoadCallback;

import ads.AdLoadFailure;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import interstitial.InterstitialHolder;

import interstitialads.LoadedInterstitial;

import com.google.android.gms.internal.ads.AdsLogger;

public final class AdLoadCallback extends LoadCallback {
    public final InterstitialHolder adHolder;

    public AdLoadCallback(InterstitialHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        Log.i("Admob", error.message);
        this.adHolder.ad = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialHolder holder = this.adHolder;
        LoadedInterstitial ad = (LoadedInterstitial) obj;
        holder.ad = ad;
        Log.i("Admob", "onAdLoaded");
        LoadedInterstitial loadedAd = (LoadedInterstitial) holder.ad;
        AdEventListener adEventListener = new AdEventListener(this);
        // The loaded ad is treated as InterstitialAdImpl. If its remote ad is null, no content
        // callback is attached, and a RemoteException while attaching one is only logged.
        InterstitialAdImpl adImpl = (InterstitialAdImpl) loadedAd;
        adImpl.getClass();
        try {
            RemoteInterstitialAd remoteAd = adImpl.remoteAd;
            if (remoteAd != null) {
                remoteAd.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(adEventListener));
            }
        } catch (RemoteException e) {
            AdsLogger.error("#007 Could not call remote method.", e);
        }
    }
}
