/*
 * Receives the result of an app open ad load started by AppOpenAdManager.loadAd and writes it back
 * into that manager's public fields. On success it stores the ad and the load time that the
 * manager's four-hour checks read.
 */
package ui.wallpaper;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adload.LoadCallback;
import ads.AdLoadFailure;

import java.util.Date;

public final class AppOpenAdLoadCallback
        extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public void onAdLoaded(Object object) {
        AppOpenAd loadedAd = (AppOpenAd)object;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = loadedAd;
        // Clearing the flag on both success and failure is what lets a later loadAd call start a
        // new request.
        appOpenAdManager.isLoadingAd = false;
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure error) {
        this.manager.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.message);
    }
}
