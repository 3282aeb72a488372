// Stand-in for the billing library's BillingClient, with a local store that sells one in-app
// product, "premium". Nobody pays here: every purchase flow ends cancelled (code 1) unless a test
// has called approveNextPurchase(), which makes the next flow return a Purchase. Results reach the
// listeners on the next main-loop turn, as the library's do.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ui.ActionBarDelegate;
import app.ui.PurchaseManager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.billingclient.api.ConsumeParams;
import params.PendingPurchaseOptions;
import query.ProductQuery;

import com.android.billingclient.api.BillingFlowParams;

public class BillingConnection {
    private static final String PRODUCT = "premium";
    private static boolean approveNext;
    // Tokens of purchases made and not yet consumed.
    private static final Set<String> owned = new HashSet<>();

    public final PendingPurchaseOptions options;
    public final Activity activity;
    public final PurchaseManager purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingConnection(PendingPurchaseOptions options, Activity activity, PurchaseManager listener) {
        this.options = options;
        this.activity = activity;
        this.purchasesListener = listener;
    }

    public BillingConnection(PendingPurchaseOptions options, Activity activity) {
        this(options, activity, null);
    }

    // For tests only: the next purchase flow is paid.
    public static void approveNextPurchase() {
        approveNext = true;
    }

    public void startConnection(ActionBarDelegate listener) {
        handler.post(() -> listener.queryPremiumPurchases(new SetupResult(0)));
    }

    public void queryProducts(ProductQuery query, PurchaseManager listener) {
        List<SkuDetails> found = new ArrayList<>();
        if ("inapp".equals(query.productType) && query.productIds.contains(PRODUCT)) {
            found.add(new SkuDetails(json("productId", PRODUCT, "type", "inapp", "packageName", activity.getPackageName())));
        }
        handler.post(() -> listener.launchBillingFlow(found));
    }

    /**
     * No connection is required here; the library answers a flow started before setup has finished
     * with a service-disconnected result.
     */
    public SetupResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = approveNext;
        approveNext = false;
        String productId = ((SkuDetails) params.skuDetailsList.get(0)).parsedJson.optString("productId");
        handler.post(() -> {
            if (purchasesListener == null) {
                return;
            }
            if (!paid) {
                purchasesListener.onPurchasesUpdated(new SetupResult(1), null);
                return;
            }
            String token = UUID.randomUUID().toString();
            // Tokens live only in this process's memory and are shared by all connections; the
            // library keeps purchases with the user's account.
            owned.add(token);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(json("productId", productId, "purchaseToken", token, "packageName", activity.getPackageName())));
            purchasesListener.onPurchasesUpdated(new SetupResult(0), purchases);
        });
        return new SetupResult(0);
    }

    public void consume(PurchaseManager listener, ConsumeParams params) {
        // Only tokens bought in this process can be consumed; the library accepts any token that
        // the account still owns.
        int code = owned.remove(params.purchaseToken) ? 0 : 8;
        handler.post(() -> listener.onPaymentCompleted(new SetupResult(code)));
    }

    private static JSONObject json(String... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }
}
