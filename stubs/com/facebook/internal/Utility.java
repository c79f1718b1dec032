// Stand-in for com.facebook.internal.Utility (Facebook SDK core), which is not used here; only the members this app calls.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class Utility {
    private Utility() {
    }

    public static Map<String, String> convertJSONObjectToStringMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.optString(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }
}
