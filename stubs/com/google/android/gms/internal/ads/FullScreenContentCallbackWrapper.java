// Stand-in for the ads SDK's full-screen content callback wrapper: one showing of a placeholder
// ad reports shown at once and dismissed on the next main-loop turn; an ad shows only once.
package com.google.android.gms.internal.ads;

import ads.FullScreenCallback;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;

public final class FullScreenContentCallbackWrapper {
    public FullScreenCallback callback;
    private boolean shown;

    public FullScreenContentCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show() {
        FullScreenCallback callback = this.callback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
