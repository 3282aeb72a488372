/*
 * Application class that records the started activity and asks AppOpenAdManager to show an
 * app-open ad whenever the process comes to the foreground. onCreate registers for activity
 * lifecycle callbacks, logs the ads SDK version, initializes the ads SDK and observes the process
 * lifecycle. onActivityStarted keeps currentActivity up to date, and onMoveToForeground hands it
 * to the manager; the other activity callbacks are empty.
 */
package com.torsara.BlackAestheticWallpapers;

import app.ui.AdMobInitializer;

import com.google.android.gms.ads.VersionInfo;

import com.google.android.gms.internal.ads.MobileAdsInstance;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import ui.wallpaper.AppOpenAdCompleteListener;

import ui.wallpaper.AppOpenAdManager;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int DEFAULT_INDEX = 0;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        StringBuilder versionMessage = new StringBuilder("Google Mobile Ads SDK Version: ");
        MobileAdsInstance.getInstance();
        // Parse the major, minor and micro parts of the SDK version
        String[] versionParts = TextUtils.split("23.6.0", "\\.");
        VersionInfo versionInfo;
        // Anything other than exactly three parts, or a part that is not a number, falls back to
        // 0.0.0, so the parse never throws.
        if (versionParts.length != 3) {
            versionInfo = new VersionInfo(0, 0, 0);
        } else {
            try {
                versionInfo = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                versionInfo = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("MyApplication", versionMessage.append(versionInfo).toString());
        MobileAds.initialize(
                this,
                new AdMobInitializer(1));

        // The process lifecycle sends ON_START when the app's first activity starts after the app
        // was in the background; through the generated adapter that ends in onMoveToForeground.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        // Created last, yet onActivityStarted reads it, so an activity start before this line
        // would throw.
        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Activity starts that happen while isShowingAd is true leave currentActivity unchanged.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // currentActivity is still null if no activity has started yet.
        appOpenAdManager.showAdIfAvailable(currentActivity, new AppOpenAdCompleteListener(13));
    }
}
