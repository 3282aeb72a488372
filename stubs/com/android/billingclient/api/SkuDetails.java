// Stand-in for the billing library's SkuDetails: field b is its JSON, a() its product type.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        this.b = json;
    }

    public String a() {
        return b.optString("type");
    }
}
