// Stand-in for the ads SDK's ad page host: the WebView an ad page loads into, its request
// parameters and the signals that go with it.
package adweb;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdSignals;
import com.google.android.gms.internal.ads.AdsFlag;

import java.util.concurrent.Future;

import request.AdRequestParams;

public final class AdWebHost {
    public final Context context;
    public final WebView webView;
    public final AdRequestParams params;
    public final Future signalsFuture;
    public AdSignals signals;

    public AdWebHost(Context context, WebView webView, AdRequestParams params, Future signalsFuture) {
        this.context = context;
        this.webView = webView;
        this.params = params;
        this.signalsFuture = signalsFuture;
    }

    public String baseUrl() {
        return "https://" + AdsFlag.AD_PAGE.get();
    }
}
