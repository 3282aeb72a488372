package app.ui;

import W1.K_2;
import W1.s_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ha;

public final class AdLoadCallback extends R1.a {
    public final U0.e adHolder;

    public AdLoadCallback(U0.e holder) {
        this.adHolder = holder;
    }

    @Override
    public final void b(P1.i_2 error) {
        Log.i("Admob", (String) error.c);
        this.adHolder.n = null;
    }

    @Override
    public final void d(Object obj) {
        U0.e holder = this.adHolder;
        b2.a ad = (b2.a) obj;
        holder.n = ad;
        Log.i("Admob", "onAdLoaded");
        b2.a loadedAd = (b2.a) holder.n;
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
