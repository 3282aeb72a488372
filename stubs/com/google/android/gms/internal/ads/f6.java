// Stand-in for the ads SDK's AppOpenAd: a load always succeeds, on the next main-loop turn, with a
// placeholder ad that draws nothing; b.l is the app's FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import W1.s_2;
import adload.LoadCallback;
import ads.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class f6 {
    public final s_2 b = new s_2(null);

    public static void a(Context context, String adUnitId, RequestConfig request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new f6()));
    }

    public void b(Activity activity) {
        b.show();
    }
}
