/*
 * Reads settings from a JSON object. Four string values are kept as label, url, token and adId;
 * two other optString lookups and one optDouble lookup are made and their results dropped.
 */
package app.params;

import strings.StringDecoder;

import org.json.JSONObject;

public final class RemoteSettings {
    public final String label;
    public final String url;
    public final String token;
    public final String adId;

    public RemoteSettings(JSONObject obj) {
        String s = StringDecoder.decode("");
        obj.optString(s);
        // optString returns an empty string rather than null for a missing key, so each kept field
        // is non-null.
        final String label = obj.optString(StringDecoder.decode(""));
        obj.optString(StringDecoder.decode(""));
        final String url = obj.optString(StringDecoder.decode(""));
        final String token = obj.optString(StringDecoder.decode(""));
        obj.optDouble(StringDecoder.decode(""));
        final String adId = obj.optString(StringDecoder.decode(""));
        this.label = label;
        this.url = url;
        this.token = token;
        this.adId = adId;
    }
}
