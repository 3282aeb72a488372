// Stand-in for the billing library's BillingFlowParams: skuDetailsList holds the SkuDetails to buy.
package com.android.billingclient.api;

import com.android.billingclient.api.SubscriptionUpdateParams;

import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ImmutableList productDetailsParamsList;
    public ArrayList skuDetailsList;
    public boolean vrPurchaseFlow;
}
