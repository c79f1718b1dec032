/*
 * String pass-through plus analytics helpers. The five public logging methods all forward a name
 * and a value to one private method, which makes a single AnalyticsLogger call.
 */
package strings;

import android.text.TextUtils;

import analytics.AnalyticsLogger;

import events.EventCategory;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        // Returns its argument unchanged.
        return s;
    }

    public static void report(String name, String value) {
        logWithValue(name, value);
    }

    public static void log(String name, String value) {
        logWithValue(name, value);
    }

    public static void record(String name, String value) {
        logWithValue(name, value);
    }

    public static void save(String name, String value) {
        logWithValue(name, value);
    }

    public static void logValue(String name, String value) {
        logWithValue(name, value);
    }

    private static void logWithValue(String name, String value) {
        // TextUtils.isEmpty is true for null as well as "". Such a value logs only the name. Any
        // other value goes in a one-entry map under the custom category.
        if (TextUtils.isEmpty(value)) {
            AnalyticsLogger.log(name, null, null, 14);
        } else {
            AnalyticsLogger.log(name, EventCategory.CUSTOM, MapsKt.linkedMapOf(new Pair[]{new Pair(decode(""), value)}), 8);
        }
    }
}
