/*
 * Full-screen ad callback with two modes, fixed by which constructor is used. Mode 0 belongs to
 * AdLoadCallback: it logs each event, and when the ad is shown it clears the holder's stored ad.
 * Mode 1 forwards dismiss and show events on the main thread to a remote mediation listener.
 */
package app.ui;

import ads.FullScreenCallback;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.MediationInterstitialListenerAdapter;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.AdsLogger;

public final class AdEventListener extends FullScreenCallback {
    public final int mode;
    public final Object target;

    public AdEventListener(AdLoadCallback adLoadCallback) {
        super();
        this.mode = 0;
        this.target = adLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("Admob", "The ad was dismissed.");
                return;
            default:
                // Mode 1 must run on the main thread, which checkMainThread enforces. A
                // RemoteException from the remote listener is logged and swallowed, so the
                // callback still returns normally.
                MediationInterstitialListenerAdapter adapterListener = (MediationInterstitialListenerAdapter) this.target;
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLogger.debug("Adapter called onAdClosed.");
                try {
                    adapterListener.adapterListener.onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdsLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show is only logged in mode 0; mode 1 ignores it.
        switch (this.mode) {
            case 0:
                Log.d("Admob", "The ad failed to show.");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                ((AdLoadCallback) this.target).adHolder.ad = null;
                Log.d("Admob", "The ad was shown.");
                return;
            default:
                MediationInterstitialListenerAdapter adapterListener = (MediationInterstitialListenerAdapter) this.target;
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLogger.debug("Adapter called onAdOpened.");
                try {
                    adapterListener.adapterListener.onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdsLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * This constructor sets mode 1, so every callback on this instance takes the forwarding
     * branch.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        super();
        this.mode = 1;
        this.target = listener;
    }
}
