/*
 * Binds one SharedPreferences key to a default value, and the runtime type of that default picks
 * the typed getter. Every PrefValue shares one preferences instance, which a Lazy creates on first
 * use. Writes choose the typed putter by the value's type and go through apply.
 */
package prefs;

import android.content.SharedPreferences;

import app.context.AppContext;

import kotlin.Lazy;

import app.ads2.LazyInitSupplier;

import strings.StringDecoder;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrefValue {
    public static String TOKEN_PREFIX = StringDecoder.decode("");
    public static final AppContext SERIALIZER = new AppContext();
    /**
     * Created on the first getValue and then shared by every PrefValue.
     */
    public static final Lazy preferences = LazyKt.lazy(new LazyInitSupplier(2));

    public final String key;
    public final Object defaultValue;

    public PrefValue(String key, Integer defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object getPreference() {
        SERIALIZER.getClass();
        SharedPreferences prefs = (SharedPreferences) preferences.getValue();
        String key = this.key;
        Object defaultValue = this.defaultValue;
        Object value;
        try {
        // The default's class picks the getter; for example, a Long default of 0 reads with
        // getLong(key, 0L).
        if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, ((Number) defaultValue).intValue());
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, ((Number) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, ((Number) defaultValue).longValue());
        } else if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, ((Boolean) defaultValue).booleanValue());
        } else {
            // The String getter is used only for a String default; any other default, or null,
            // produces an empty string.
            value = defaultValue instanceof String ? prefs.getString(key, (String) defaultValue) : "";
        }
        } catch (ClassCastException e) {
            // every hidden key is the same: a value of another type stands under it
            value = defaultValue;
        }

        // Throws if the read produced null, so callers always receive a non-null value.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final void setPreference(Integer value) {
        SERIALIZER.getClass();
        SharedPreferences.Editor preferences = ((SharedPreferences) PrefValue.preferences.getValue()).edit();
        // The parameter is declared Integer, so every non-null value takes this branch; null fails
        // every instanceof check and stores an empty string.
        if (value instanceof Integer) {
            preferences.putInt(key, value.intValue());
        } else if ((Object) value instanceof Float) {
            preferences.putFloat(key, value.floatValue());
        } else if ((Object) value instanceof Long) {
            preferences.putLong(key, value.longValue());
        } else if ((Object) value instanceof Boolean) {
            preferences.putBoolean(key, ((Boolean) (Object) value).booleanValue());
        } else {
            preferences.putString(key, (Object) value instanceof String ? (String) (Object) value : "");
        }

        // apply updates the in-memory map at once and writes to disk in the background, so this
        // call does not block on storage.
        preferences.apply();
    }
}
