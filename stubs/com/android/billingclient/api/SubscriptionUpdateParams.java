// Stand-in for the billing library's BillingFlowParams.SubscriptionUpdateParams.
package com.android.billingclient.api;

public final class SubscriptionUpdateParams {
    public String b;
    public int a_2;
    public String c;
}
