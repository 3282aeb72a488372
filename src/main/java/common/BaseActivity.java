/*
 * Static helpers shared across screens: a launcher that starts an activity by class, and a static
 * field that holds the billing connection.
 */
package common;

import android.app.Activity;
import android.content.Intent;

import billing.BillingConnection;

/**
 * Shared screen helpers: starting a screen, and the billing client of the running purchase flow.
 */
public final class BaseActivity {
    public static BillingConnection billingClient;

    public static void launch(Activity activity, Class target) {
        activity.startActivity(new Intent(activity, target));
    }
}
