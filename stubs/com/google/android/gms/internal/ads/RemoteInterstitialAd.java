// Stand-in for the ads SDK's remote interstitial ad: holds the full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class RemoteInterstitialAd {
    public FullScreenContentCallbackWrapper callback = new FullScreenContentCallbackWrapper(null);

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
