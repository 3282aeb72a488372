package app.ui;

import ads.FullScreenCallback;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.lt;

import s2.x_2;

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
                lt adapterListener = (lt) this.target;
                adapterListener.getClass();
                x_2.c("#008 Must be called on the main UI thread.");
                a2.j_2.d("Adapter called onAdClosed.");
                try {
                    ((Va) adapterListener.m).c();
                    return;
                } catch (RemoteException e) {
                    a2.j_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(cn adError) {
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
                lt adapterListener = (lt) this.target;
                adapterListener.getClass();
                x_2.c("#008 Must be called on the main UI thread.");
                a2.j_2.d("Adapter called onAdOpened.");
                try {
                    ((Va) adapterListener.m).r();
                    return;
                } catch (RemoteException e) {
                    a2.j_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, c2.j_2 listener) {
        super();
        this.mode = 1;
        this.target = listener;
    }
}
