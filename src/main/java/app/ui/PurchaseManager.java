/*
 * Connects Play Billing results to the activity. launchBillingFlow starts a purchase for the first
 * SKU in the list it is given. onPurchasesUpdated consumes every successful purchase by its token,
 * passing a new PurchaseManager bound to the same activity as the consume listener.
 * onPaymentCompleted posts the premium unlock to the UI thread when the response code is 0.
 */
package app.ui;

import com.android.billingclient.api.ConsumeParams;

import com.android.billingclient.api.ProductDetailsParams;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import billing.SetupResult;

import common.BaseActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.RegularImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SubscriptionUpdateParams;
import com.google.android.gms.internal.play_billing.Preconditions;

public final class PurchaseManager {
    public final Activity activity;

    public PurchaseManager(Activity activity) {
        this.activity = activity;
    }

    public void onPaymentCompleted(SetupResult result) {
        // Response code 0 is the billing OK code; any other code is ignored without logging.
        if (result.responseCode == 0) {
            Log.d("Billing", "payment Completed");
            Activity activity = this.activity;
            // runOnUiThread runs the unlock at once if already on the UI thread, otherwise it
            // queues the unlock there.
            activity.runOnUiThread(new PremiumUnlockRunnable(activity, 0));
        }
    }

    public void onPurchasesUpdated(SetupResult result, List list) {
        int i = result.responseCode;
        // A null list with code 0 falls through to the error log as "other error"; code 1 is
        // logged as the user cancelling.
        if (i == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                JSONObject purchaseJson = purchase.parsedJson;
                // The token is read from the token key, falling back to purchaseToken when that
                // key is absent.
                String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = new ConsumeParams(2);
                consumeParams.purchaseToken = token;
                PurchaseManager listener = new PurchaseManager(this.activity);
                // Each purchase is consumed on its own, so three purchases give three consume
                // calls, each with its own listener.
                BaseActivity.billingClient.consume(listener, consumeParams);
            }
            return;
        }
        Log.e("Billing", i == 1 ? "error caused by a user cancelling the purchase" : "other error");
    }

    public void launchBillingFlow(List list) {
        // Only the first SKU is used; an empty list throws IndexOutOfBoundsException before any
        // validation.
        SkuDetails skuDetails = (SkuDetails) list.get(0);
        ArrayList arrayList = new ArrayList();
        arrayList.add(skuDetails);
        boolean z = !arrayList.isEmpty();
        if (!z) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (z) {
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With several SKUs, all must share one type and one package name, but a
            // play_pass_subs type on either side skips both comparisons.
            if (arrayList.size() > 1) {
                SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
                String firstType = firstDetails.getType();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    SkuDetails details = (SkuDetails) it.next();
                    if (!firstType.equals("play_pass_subs") && !details.getType().equals("play_pass_subs") && !firstType.equals(details.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = firstDetails.parsedJson.optString("packageName");
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    SkuDetails details = (SkuDetails) it2.next();
                    if (!firstType.equals("play_pass_subs") && !details.getType().equals("play_pass_subs") && !packageName.equals(details.parsedJson.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            // True only when the first SKU's JSON has a non-empty packageName.
            flowParams.hasPackageName = z && !((SkuDetails) arrayList.get(0)).parsedJson.optString("packageName").isEmpty();
            flowParams.obfuscatedAccountId = null;
            flowParams.obfuscatedProfileId = null;
            // No old purchase token or external transaction id is supplied, so i is 0 and the
            // check below for both being given does not throw.
            int i = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? 0 : 1;
            boolean transactionIdEmpty = TextUtils.isEmpty(null);
            if (i != 0 && !transactionIdEmpty) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // The subscription update carries no old token, replacement mode 0 and no external id,
            // so no existing purchase is named for replacement.
            SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
            updateParams.oldPurchaseToken = null;
            updateParams.replacementMode = 0;
            updateParams.originalExternalTransactionId = null;
            flowParams.subscriptionUpdateParams = updateParams;
            // The SKUs are copied into the params and the product-details list is set empty, so
            // the flow is driven by SkuDetails alone.
            flowParams.skuDetailsList = new ArrayList(arrayList);
            flowParams.vrPurchaseFlow = false;
            flowParams.productDetailsParamsList = RegularImmutableList.EMPTY;
            // Launches with the shared billing client that BaseActivity holds statically.
            BaseActivity.billingClient.launchBillingFlow(this.activity, flowParams);
            return;
        }
        Preconditions.checkNotNull(new ProductDetailsParams());
        throw null;
    }
}
