/*
 * Binds one SharedPreferences key to a typed default and reads or writes the key according to the
 * runtime type of the default or the written value. The preferences object is resolved lazily on
 * the first read or write through LazyInitSupplier(10). The supported types are Integer, Float,
 * Long, Boolean and String. An unsupported type reads as an empty string and is written as one.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.ads2.LazyInitSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


public final class PrefValue {
    public final String key;
    public final Object defaultValue;
    public final Lazy preferences;

    public PrefValue(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = LazyKt.lazy(new LazyInitSupplier(10));
    }

    public final Object readValue() {
        SharedPreferences preferences = (SharedPreferences) this.preferences.getValue();
        Object defaultValue = this.defaultValue;
        Object value;
        try {
            // The default's type chooses the getter: a default of 5 reads with getInt(key, 5). A
            // null or unsupported default yields an empty string without touching the preferences.
            value = defaultValue instanceof Integer ? preferences.getInt(key, ((Number) defaultValue).intValue()) : defaultValue instanceof Float ? preferences.getFloat(key, ((Number) defaultValue).floatValue()) : defaultValue instanceof Long ? preferences.getLong(key, ((Number) defaultValue).longValue()) : defaultValue instanceof Boolean ? preferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()) : defaultValue instanceof String ? preferences.getString(key, (String) defaultValue) : "";
        } catch (ClassCastException e) {
            // every hidden key is the same: a value of another type stands under it
            value = defaultValue;
        }
        // This throws if the read produced null, so callers always get a non-null value.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final void writeValue(Object value) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.preferences.getValue()).edit();
        SharedPreferences.Editor apply;
        if (value instanceof Integer) {
            apply = edit.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            apply = edit.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            apply = edit.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            apply = edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            apply = edit.putString(key, (String) value);
        } else {
            apply = edit.putString(key, "");
        }
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so a following readValue sees the new value.
        apply.apply();
    }
}
