/*
 * Binds an interstitial load to one activity: loadAd requests an ad for the unit id taken from
 * resources, and the callback later fills ad, which stays null until then.
 */
package interstitial;

import android.app.Activity;

import ads.RequestConfig;
import app.ui.AdLoadCallback;
import builders.ConfigBuilder;
import interstitialads.LoadedInterstitial;

import com.torsara.BlackAestheticWallpapers.R;

/**
 * Holds a screen's interstitial ad; AdLoadCallback stores the loaded ad in {@link #ad}.
 */
public final class InterstitialHolder {
    public final Activity activity;
    public LoadedInterstitial ad;

    public InterstitialHolder(Activity activity) {
        this.activity = activity;
    }

    public final void loadAd() {
        LoadedInterstitial.load(activity, activity.getString(R.string.interstitial_ad_unit_id), new RequestConfig(new ConfigBuilder(11)), new AdLoadCallback(this));
    }
}
