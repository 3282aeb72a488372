// Stand-in for the ads SDK's mediation interstitial listener: forwards to the adapter listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class MediationInterstitialListenerAdapter implements MediationInterstitialListener {
    public final MediationAdapterListener adapterListener;

    public MediationInterstitialListenerAdapter(MediationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
