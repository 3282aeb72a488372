// Stand-in for the ads SDK's InterstitialAd: a load always succeeds, on the next main-loop turn,
// with a placeholder ad that draws nothing.
package interstitialads;

import adload.LoadCallback;
import ads.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class LoadedInterstitial {
    /**
     * Ignores its arguments and never fails, unlike the SDK's network load.
     */
    public static void load(Context context, String adUnitId, RequestConfig request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAdImpl()));
    }

    public abstract void show(Activity activity);
}
