/*
 * Mutable holder pairing an event name with its string-to-string parameter map, stored as passed.
 */
package app.analytics2;

import java.util.Map;

public final class RestrictiveParam {

    public String eventName;

    public Map<String, String> params;

    public RestrictiveParam(String eventName, Map<String, String> params) {
        this.eventName = eventName;
        this.params = params;
    }
}
