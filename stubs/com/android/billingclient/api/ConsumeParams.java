// Stand-in for the billing library's ConsumeParams: the purchase token.
package com.android.billingclient.api;

public final class ConsumeParams {
    public final int kind;
    public String purchaseToken;

    public ConsumeParams(int kind) {
        this.kind = kind;
    }
}
