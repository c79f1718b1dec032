/*
 * Holds one process-wide loader configuration, starting from an empty JSON object, and replaces it
 * when reload fetches a non-blank remote JSON string.
 */
package app.config2;

import app.remoteconfig.RemoteConfigFetcher;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import strings.StringDecoder;

public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    public LoaderConfig config = new LoaderConfig(new JSONObject());

    private ConfigLoader() {
    }

    public final void reload() {
        try {
            String json = RemoteConfigFetcher.getConfigValue(StringDecoder.decode(""));
            // A null, blank or unparsable value leaves the previous config in place; parse errors
            // are printed, not thrown.
            if (json != null && !StringsKt.isBlank(json)) {
                this.config = new LoaderConfig(new JSONObject(json));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
