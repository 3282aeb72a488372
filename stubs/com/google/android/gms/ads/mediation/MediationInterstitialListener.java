// Stand-in for the ads SDK's MediationInterstitialListener (only its type is used).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
