// Stand-in for the billing library's BillingFlowParams: f holds the SkuDetails to buy.
package com.android.billingclient.api;

import com.android.billingclient.api.SubscriptionUpdateParams;

import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public ImmutableList e;
    public ArrayList f;
    public boolean g;
}
