// Stand-in for the ads SDK's FullScreenContentCallback: events of a full-screen ad.
package ads;

import com.google.android.gms.internal.ads.cn;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(cn error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
