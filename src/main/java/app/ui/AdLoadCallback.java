package app.ui;

import W1.K_2;
import W1.s_2;

import adload.LoadCallback;

import ads.AdLoadFailure;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ha;

import interstitial.InterstitialHolder;

import interstitialads.LoadedInterstitial;

public final class AdLoadCallback extends LoadCallback {
    public final InterstitialHolder adHolder;

    public AdLoadCallback(InterstitialHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        Log.i("Admob", (String) error.message);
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
        ha adImpl = (ha) loadedAd;
        adImpl.getClass();
        try {
            K_2 remoteAd = adImpl.c;
            if (remoteAd != null) {
                remoteAd.A2(new s_2(adEventListener));
            }
        } catch (RemoteException e) {
            a2.j_2.k("#007 Could not call remote method.", e);
        }
    }
}
