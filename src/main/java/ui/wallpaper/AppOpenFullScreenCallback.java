/*
 * Full-screen callback that AppOpenAdManager.showAdIfAvailable attaches to one app open ad.
 * Dismissal and failure to show both drop the used ad, clear the showing flag, notify the caller's
 * listener and start loading a replacement; a successful show only logs.
 */
package ui.wallpaper;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import ads.FullScreenCallback;

public final class AppOpenFullScreenCallback
        extends FullScreenCallback {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager appOpenAdManager, OnShowAdCompleteListener onShowAdCompleteListener, Activity activity) {
        this.manager = appOpenAdManager;
        this.callback = onShowAdCompleteListener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad must be cleared before loadAd runs, because loadAd returns early while it still
        // holds an ad younger than four hours.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.callback.onShowAdComplete();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.message);
        this.callback.onShowAdComplete();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
