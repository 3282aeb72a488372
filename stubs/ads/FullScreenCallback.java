// Stand-in for the ads SDK's FullScreenContentCallback: events of a full-screen ad.
package ads;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
