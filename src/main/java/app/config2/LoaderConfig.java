/*
 * Splits a root JSON object into five timing sections and one popup section, each built from a
 * child object looked up by a decoded key.
 */
package app.config2;

import org.json.JSONObject;

import strings.StringDecoder;

public final class LoaderConfig {
    public final ConfigSection lazyDecoder;
    public final ConfigSection animation;
    public final ConfigSection retry;
    public final ConfigSection timing;
    public final ConfigSection timeConfig;
    public final PopupConfig popupConfig;

    public LoaderConfig(JSONObject json) {
        // A missing child makes optJSONObject return null, which ConfigSection turns into its
        // defaults; here that is a 500 ms delay and a duration of 0.
        this.lazyDecoder = new ConfigSection(json.optJSONObject(StringDecoder.decode("")), 500L, 0L);
        this.animation = new ConfigSection(json.optJSONObject(StringDecoder.decode("")), 0L, 2000L);
        this.retry = new ConfigSection(json.optJSONObject(StringDecoder.decode("")), 3000L, 0L);
        this.timing = new ConfigSection(json.optJSONObject(StringDecoder.decode("")), 1000L, 0L);
        this.timeConfig = new ConfigSection(json.optJSONObject(StringDecoder.decode("")), 0L, 2000L);
        this.popupConfig = new PopupConfig(json.optJSONObject(StringDecoder.decode("")));
    }
}
