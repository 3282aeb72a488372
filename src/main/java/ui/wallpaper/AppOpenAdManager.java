/*
 * Holds at most one app open ad and decides when to load or show it. loadAd starts a request
 * unless one is already in flight or the held ad is younger than four hours, and
 * AppOpenAdLoadCallback fills in the ad and its load time. showAdIfAvailable either reports
 * completion at once and requests a load, or attaches an AppOpenFullScreenCallback and shows the
 * ad. That callback then clears the ad and the showing flag and loads the next one.
 */
package ui.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torsara.BlackAestheticWallpapers.MyApplication;

import ads.RequestConfig;
import builders.ConfigBuilder;

import java.util.Date;

import com.torsara.BlackAestheticWallpapers.R;

public final class AppOpenAdManager {

    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    /**
     * Set by loadAd and cleared by AppOpenAdLoadCallback; while it is true, further loadAd calls
     * return at once.
     */
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication myApplication) {
        this.application = myApplication;
    }

    public void loadAd(Context context) {
        // A loaded ad stays usable for four hours (14400000 ms)
        if (isLoadingAd || (appOpenAd != null && new Date().getTime() - loadTime < 14400000L)) {
            return;
        }
        isLoadingAd = true;
        ConfigBuilder builder = new ConfigBuilder(11);
        RequestConfig loadCallback = new RequestConfig(builder);
        AppOpenAd.load(context, application.getString(R.string.app_open_ad_unit_id), loadCallback, new AppOpenAdLoadCallback(this));
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable(final Activity activity,
                                  OnShowAdCompleteListener onShowAdCompleteListener) {
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // Uses the same limit as loadAd: an ad loaded 14400000 ms or more ago counts as missing,
        // so the listener is told to go on and a new load is requested.
        if (appOpenAd == null || new Date().getTime() - loadTime >= 14400000L) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AppOpenAd ad = appOpenAd;
        ad.callbackWrapper.callback = new AppOpenFullScreenCallback(this, onShowAdCompleteListener, activity);
        // Set before show so that a second call during display returns early;
        // AppOpenFullScreenCallback clears it on dismissal or failure.
        isShowingAd = true;
        ad.show(activity);

    }

}
