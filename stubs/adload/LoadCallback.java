// Stand-in for the ads SDK's AdLoadCallback: told when an ad has loaded or failed to load.
package adload;

import ads.AdLoadFailure;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure error) {
    }
}
