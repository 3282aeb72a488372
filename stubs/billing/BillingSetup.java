// Stand-in for the billing library's BillingClient.Builder.
package billing;

import android.app.Activity;

import app.ui.PurchaseManager;
import params.PendingPurchaseOptions;

public final class BillingSetup {
    public final Activity activity;
    public PurchaseManager purchasesListener;
    public PendingPurchaseOptions pendingPurchases;

    public BillingSetup(Activity activity) {
        this.activity = activity;
    }

    public boolean useAlternativeImplementation() {
        return false;
    }
}
