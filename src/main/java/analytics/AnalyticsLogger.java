/*
 * Sends a named analytics event, with a category and parameters, to AnalyticsTracker, copying the
 * parameters into a new map first.
 */
package analytics;

import events.EventCategory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsLogger {
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    /**
     * Bit 2 of mask replaces the category with DEFAULT and bit 4 drops the parameters, so mask 6
     * logs the name alone under DEFAULT.
     */
    public static void log(String name, EventCategory category, Map params, int mask) {
        if ((mask & 2) != 0) {
            category = EventCategory.DEFAULT;
        }
        if ((mask & 4) != 0) {
            params = null;
        }
        LinkedHashMap<String, Object> values = params == null ? null : new LinkedHashMap<String, Object>(params);
        AnalyticsTracker.instance.launchTrack(name, category, false, values, null, null);
    }

    public static void logEvent(String name, EventCategory category, Map params, int mask) {
        log(name, category, params, mask);
    }

    public static void logEvent$default(String name, EventCategory category, Map params, int mask) {
        log(name, category, params, mask);
    }
}
