// Stand-in for the ads SDK's AppOpenAd: a load always succeeds, on the next main-loop turn, with a
// placeholder ad that draws nothing; callbackWrapper.callback is the app's
// FullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import adload.LoadCallback;
import ads.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    public final FullScreenContentCallbackWrapper callbackWrapper = new FullScreenContentCallbackWrapper(null);

    public static void load(Context context, String adUnitId, RequestConfig request, LoadCallback callback) {
        // The adUnitId and request are ignored, and no ad is fetched.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        callbackWrapper.show();
    }
}
