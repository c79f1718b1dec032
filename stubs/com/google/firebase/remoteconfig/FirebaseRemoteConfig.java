// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which needs the app's own Firebase project; only the
// members this app calls. It holds defaults and values set locally; a fetch reaches no server and activates only values set locally.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * Firebase Remote Config has no such method. Here the value waits in fetched, and getString
     * sees it only after the next fetchAndActivate.
     */
    public synchronized void setLocalValue(String key, String value) {
        fetched.put(key, value);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !fetched.isEmpty() && !activated.equals(fetched);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Set<String> keys = new HashSet<>(defaults.keySet());
        keys.addAll(activated.keySet());
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        for (String key : keys) {
            final String value = getString(key);
            values.put(key, new FirebaseRemoteConfigValue() {
                @Override
                public String asString() {
                    return value;
                }
            });
        }
        return values;
    }
}
