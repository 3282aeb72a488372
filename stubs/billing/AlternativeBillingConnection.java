// Stand-in for the billing library's alternative BillingClient implementation (same behaviour).
package billing;

import android.app.Activity;

import app.ui.PurchaseManager;
import params.PendingPurchaseOptions;

public final class AlternativeBillingConnection extends BillingConnection {
    public AlternativeBillingConnection(PendingPurchaseOptions options, Activity activity, PurchaseManager listener) {
        super(options, activity, listener);
    }

    public AlternativeBillingConnection(PendingPurchaseOptions options, Activity activity) {
        super(options, activity);
    }
}
