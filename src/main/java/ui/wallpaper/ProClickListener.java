/*
 * Click handler for the pro screen. Action 0 builds a billing connection with a PurchaseManager as
 * purchase listener and pending-purchase options, stores it in BaseActivity.billingClient and
 * starts connecting with an ActionBarDelegate. Every other action returns to MainActivity and
 * finishes the pro screen.
 */
package ui.wallpaper;

import android.view.View;

import billing.AlternativeBillingConnection;
import billing.BillingConnection;
import billing.BillingSetup;
import common.BaseActivity;
import params.PendingPurchaseOptions;
import app.ui.ActionBarDelegate;
import app.ui.PurchaseManager;

import com.torsara.BlackAestheticWallpapers.MainActivity;
import com.torsara.BlackAestheticWallpapers.ProActivity;

public final class ProClickListener  implements View.OnClickListener {
    public final int action;
    public final ProActivity activity;

    public ProClickListener(ProActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ProActivity proActivity = this.activity;
        switch (action) {
            // The default case and case 1 do the same thing: launch MainActivity, then finish this
            // screen.
            default: {
                BaseActivity.launch(proActivity, MainActivity.class);
                proActivity.finish();
                return;
            }
            case 1: {
                BaseActivity.launch(proActivity, MainActivity.class);
                proActivity.finish();
                return;
            }
            case 0: {
                BillingSetup setup = new BillingSetup(proActivity);
                PurchaseManager purchaseManager = new PurchaseManager(proActivity);
                // The listener and the pending-purchase options are both required, and the checks
                // below throw IllegalArgumentException if either is null; because both are
                // assigned new objects here, the connection is built with the listener.
                setup.purchasesListener = purchaseManager;
                setup.pendingPurchases = new PendingPurchaseOptions(9);
                if ((PurchaseManager)setup.purchasesListener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if ((PendingPurchaseOptions)setup.pendingPurchases == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                BillingConnection connection;
                if ((PurchaseManager)setup.purchasesListener != null) {
                    PendingPurchaseOptions options = (PendingPurchaseOptions)setup.pendingPurchases;
                    PurchaseManager listener = (PurchaseManager)setup.purchasesListener;
                    // useAlternativeImplementation picks which connection class is built; both
                    // receive the same options, activity and listener.
                    if (setup.useAlternativeImplementation()) {
                        connection = new AlternativeBillingConnection(options, proActivity, listener);
                    } else {
                        connection = new BillingConnection(options, proActivity, listener);
                    }
                } else {
                    PendingPurchaseOptions options = (PendingPurchaseOptions)setup.pendingPurchases;
                    if (setup.useAlternativeImplementation()) {
                        connection = new AlternativeBillingConnection(options, proActivity);
                    } else {
                        connection = new BillingConnection(options, proActivity);
                    }
                }
                // Stored in the static field before startConnection, so the field already holds
                // this connection while it connects.
                BaseActivity.billingClient = connection;
                connection.startConnection(new ActionBarDelegate(proActivity));
                return;
            }
        }
    }
}
