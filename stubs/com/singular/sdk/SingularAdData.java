// Stand-in for the Singular attribution SDK (com.singular.sdk), which needs the app's own keys; only the members this app calls.
package com.singular.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SingularAdData extends JSONObject {
    public SingularAdData(String adPlatform, String currency, double revenue) {
        try {
            put("ad_platform", adPlatform);
            put("ad_currency", currency);
            put("ad_revenue", revenue);
        } catch (JSONException ignored) {
        }
    }
}
