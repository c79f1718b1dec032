/*
 * Reads two long values from an optional JSON object, falling back to the caller's defaults for a
 * null object or missing keys.
 */
package app.config2;

import org.json.JSONObject;

import strings.StringDecoder;

public final class ConfigSection {
    public final long delayMillis;
    public final long duration;

    public ConfigSection(JSONObject json, long defaultDelayMillis, long defaultDuration) {
        // A null section is treated as empty, so both fields take their defaults.
        if (json == null) {
            json = new JSONObject();
        }
        this.delayMillis = json.optLong(StringDecoder.decode(""), defaultDelayMillis);
        this.duration = json.optLong(StringDecoder.decode(""), defaultDuration);
    }
}
