// Stand-in for the billing library's SkuDetails: parsedJson is its JSON, getType() its product
// type.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject parsedJson;

    public SkuDetails(JSONObject json) {
        this.parsedJson = json;
    }

    public String getType() {
        return parsedJson.optString("type");
    }
}
