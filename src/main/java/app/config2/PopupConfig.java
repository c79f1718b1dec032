/*
 * Builds popup settings from an optional JSON object: an enabled flag, a limit, and a map of
 * settings keyed by integer id that are decoded with kotlinx.serialization.
 */
package app.config2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;

import strings.StringDecoder;

public final class PopupConfig {
    /**
     * LinkedHashMap keeps entries in the order keys() returned them, counting only the ones that
     * decoded.
     */
    public final Map<Integer, PopupSettings> popups = new LinkedHashMap<>();
    public final boolean enabled;
    public final int limit;

    public PopupConfig(JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        this.enabled = json.optBoolean(StringDecoder.decode(""), false);
        this.limit = json.optInt(StringDecoder.decode(""), 0);
        JSONObject items = json.optJSONObject(StringDecoder.decode(""));
        if (items != null) {
            for (Iterator<String> keys = items.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject item = items.optJSONObject(key);
                // Values that are not JSON objects are skipped.
                if (item == null) {
                    continue;
                }
                // If decoding fails or a key is not a decimal integer, the error is printed and
                // that key is skipped while later keys still load; a key "3" lands under 3.
                try {
                    PopupSettings settings = (PopupSettings) Json.Default.decodeFromString(LazyValue.INSTANCE, item.toString());
                    this.popups.put(Integer.valueOf(Integer.parseInt(key)), settings);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
