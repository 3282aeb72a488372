/*
 * Robolectric tests that drive the real activities and read the outcomes from outside: the premium
 * flag in shared preferences, ShadowLog messages under fixed tags, started intents and toasts.
 * idle() drains the main looper after each action, so posted callbacks run before the asserts.
 * Purchases and ads are steered through the code's own hooks, such as approveNextPurchase, or by
 * editing manager fields such as loadTime directly.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.webkit.WebView;

import app.ui.AdEventListener;
import app.wallpaper.DataLoadTask;
import adweb.AdWebHost;
import billing.BillingConnection;
import request.AdRequestParams;
import ui.wallpaper.AppOpenAdManager;

import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.AdSignals;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.MediationInterstitialListenerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The Pro purchase flow, the app-open ad, the interstitial, the ad page and mediation. */
@RunWith(RobolectricTestRunner.class)
public class AdsBillingTest {
    /**
     * Robolectric builds a new application for each test, so preferences and the app-open manager
     * start fresh in every test method.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs every task that is due on the main looper; in Robolectric's paused looper mode,
        // callbacks posted by clicks or lifecycle steps stay queued until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean premium() {
        // Reads the same prefs file and key as PremiumHelper.isPremium; mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("prefs", 0).getBoolean("Premium", false);
    }

    private static List<String> logs(String tag) {
        // Keeps only the message texts for one tag, in logging order, so tests can match exact
        // strings with contains.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private ProActivity upgrade() {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        // setup has already driven create, start and resume, so the upgrade view exists; the click
        // starts the purchase flow, and idling lets its result arrive.
        pro.upgradeLayout.performClick();
        idle();
        return pro;
    }

    @Test
    public void unpaidFlowUnlocksNothing() {
        ProActivity pro = upgrade();
        // With no prior approval, the flow ends as a user cancel: no flag, no toast, the screen
        // stays open, and the cancel message is logged.
        assertFalse(premium());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(pro.isFinishing());
        assertNull(shadowOf(pro).getNextStartedActivity());
        assertTrue(logs("Billing").contains("error caused by a user cancelling the purchase"));

        // Close leaves for the home screen.
        pro.closeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pro.isFinishing());
    }

    @Test
    public void approvedPurchaseStoresPremiumToastsAndGoesHome() {
        // The approval is armed before the activity is built, so the very next purchase flow is
        // the one that succeeds.
        BillingConnection.approveNextPurchase();
        ProActivity pro = upgrade();
        assertTrue(premium());
        assertEquals(app.getString(R.string.premium_unlocked), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pro.isFinishing());

        // The approval covers that one flow only.
        app.getSharedPreferences("prefs", 0).edit().clear().commit();
        // The prefs were cleared just above, so a true flag here could only come from a second
        // approval, which the assert below rules out.
        upgrade();
        assertFalse(premium());
    }

    private static void backToForeground(ActivityController<MainActivity> main) {
        // Pausing and stopping, then restarting and resuming, acts out leaving the app and
        // returning, which is when the app-open manager tries to show its ad.
        main.pause().stop();
        main.restart().resume();
        idle();
    }

    @Test
    public void appOpenAdShowsWhenFreshElseLoads() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The manager lives on the application object, so it outlives MainActivity's stop and
        // restart.
        AppOpenAdManager manager = ((MyApplication) app).appOpenAdManager;
        // First foreground: no ad yet, so one loads.
        assertTrue(logs("AppOpenAdManager").contains("The app open ad is not ready yet."));
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // isLoadingAd is false, which means the first load has already finished by the time idle
        // returns.
        assertFalse(manager.isLoadingAd);

        // Back to the foreground within 4 h: the ad shows, is dismissed, and a new one loads.
        backToForeground(main);
        List<String> log = logs("AppOpenAdManager");
        assertTrue(log.contains("onAdShowedFullScreenContent."));
        assertTrue(log.contains("onAdDismissedFullScreenContent."));
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different instance proves the dismissed ad was dropped and a replacement was loaded.
        assertNotSame(first, manager.appOpenAd);

        // A stale ad is not shown: a fresh one replaces it.
        AppOpenAd stale = manager.appOpenAd;
        // Shifting loadTime back 5 × 3,600,000 ms = 18,000,000 ms ages the held ad past 4 h
        // without waiting in real time.
        manager.loadTime -= 5 * 3600_000L;
        // Clearing the log makes the next check see only messages from the second return.
        ShadowLog.clear();
        backToForeground(main);
        assertFalse(logs("AppOpenAdManager").contains("onAdShowedFullScreenContent."));
        assertNotSame(stale, manager.appOpenAd);
        // loadTime was renewed within the last minute, so the replacement comes from a fresh load
        // and not from the aged timestamp.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60_000L);
    }

    private FullScreenActivity viewer() {
        // The intent carries what the viewer reads: the list of image names, the starting index,
        // and the asset prefix those names are appended to.
        Intent intent = new Intent(app, FullScreenActivity.class)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("abstract1.jpg", "abstract2.jpg")))
                .putExtra("position", 0)
                .putExtra("prefix", "file:///android_asset/wallpapers/Abstract/");
        FullScreenActivity viewer = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        idle();
        return viewer;
    }

    @Test
    public void interstitialShowsWhenLeavingTheViewer() {
        FullScreenActivity viewer = viewer();
        // The interstitial has loaded by the time setup and idle finish, so the back button has an
        // ad to show.
        assertNotNull(viewer.interstitialAd.ad);
        viewer.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logs("Admob").contains("The ad was shown."));
        // Showing the ad clears the holder's field, so one loaded ad is shown once.
        assertNull(viewer.interstitialAd.ad);
        // The dismissal is logged only after the looper runs the posted work.
        idle();
        assertTrue(logs("Admob").contains("The ad was dismissed."));

        // The shown ad is used up: leaving again finds none.
        viewer.backButton.performClick();
        assertTrue(logs("Admob").contains("The interstitial ad wasn't ready!"));
    }

    /**
     * Builds the ad request params and a future of signals, runs DataLoadTask over an AdWebHost,
     * and returns the URL the WebView last loaded; passing a Throwable completes the future
     * exceptionally, which stands for a failed signal fetch.
     */
    private String adPage(Object signals) throws Exception {
        AdRequestParams params = new AdRequestParams();
        params.query = "black cat";
        params.publisherId = "pub-1";
        params.appVersion = "7";
        // The extras are added z first, yet the expected address lists a=1 before z=2, the reverse
        // of insertion order.
        params.extras.put("z", "2");
        params.extras.put("a", "1");
        WebView webView = new WebView(app);
        CompletableFuture<Object> future = new CompletableFuture<>();
        if (signals instanceof Throwable) {
            future.completeExceptionally((Throwable) signals);
        } else {
            future.complete(signals);
        }
        DataLoadTask task = new DataLoadTask(new AdWebHost(app, webView, params, future), 1);
        task.execute();
        // get waits for the task's background work; idle then runs anything it handed to the main
        // looper before the URL is read.
        task.get();
        idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void adPageModeBuildsAndLoadsTheUrl() throws Exception {
        // The fixed part of the address: the query is percent-encoded, with the space as %20,
        // followed by the publisher id, the app version and the extras, ahead of any signal part.
        String base = "https://ads.example.com/page#query=black%20cat&pubId=pub-1&mappver=7&a=1&z=2";
        // A signals object whose function returns sig adds &ms=sig at the end.
        assertEquals(base + "&ms=sig", adPage(new AdSignals(c -> "sig")));
        // Failed signals are logged and the address goes without them.
        assertEquals(base, adPage(new RuntimeException("down")));
        // An empty signal string is dropped as well, so the address equals the one built without
        // signals.
        assertEquals(base, adPage(new AdSignals(c -> "")));
        assertTrue(logs("Ads").contains("Unable to process ad data"));
    }

    @Test
    public void mediationModeForwardsToTheAdapterListener() throws Exception {
        List<String> calls = new ArrayList<>();
        // A stub adapter listener: closing records a call, and opening throws RemoteException to
        // exercise the error path.
        MediationAdapterListener adapterListener = new MediationAdapterListener() {
            @Override
            public void onAdClosed() {
                calls.add("closed");
            }

            @Override
            public void onAdOpened() throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // The listener is built around the mediation wrapper; its first argument is left null
        // here.
        AdEventListener listener = new AdEventListener(null, new MediationInterstitialListenerAdapter(adapterListener));
        listener.onAdDismissedFullScreenContent();
        assertEquals(List.of("closed"), calls);
        listener.onAdShowedFullScreenContent();
        // The RemoteException from onAdOpened is caught and logged under Ads, so the call itself
        // returns normally.
        assertTrue(logs("Ads").contains("#007 Could not call remote method."));

        // Off the main thread the call is refused.
        Throwable[] thrown = new Throwable[1];
        // Any throwable from the worker is kept in the array, so the main thread can assert on it
        // after join.
        Thread worker = new Thread(() -> {
            try {
                listener.onAdDismissedFullScreenContent();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertTrue(thrown[0] instanceof IllegalStateException);
        // There is still only one recorded call, because the refused dismiss never reached
        // onAdClosed.
        assertEquals(1, calls.size());
    }
}
