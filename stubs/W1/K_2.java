// Stand-in for the ads SDK's remote interstitial ad: holds the full-screen content callback.
package W1;

import android.os.RemoteException;

public final class K_2 {
    public s_2 callback = new s_2(null);

    public void A2(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
