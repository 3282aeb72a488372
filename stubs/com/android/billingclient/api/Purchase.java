// Stand-in for the billing library's Purchase: parsedJson is its JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject parsedJson;

    public Purchase(JSONObject json) {
        this.parsedJson = json;
    }
}
