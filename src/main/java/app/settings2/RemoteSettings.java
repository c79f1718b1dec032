/*
 * Loads a flat JSON object of string values into separate preference entries and reads single
 * entries back as strings. loadJson walks every key, skips blank values, and passes each value
 * through applyTransform first when secure is set. It then writes the result into a PrefValue
 * named by that key. The source text is recorded in json only after a pass in which nothing threw.
 */
package app.settings2;


import java.util.Iterator;

import org.json.JSONObject;

import app.prefs.PrefValue;


import strings.StringDecoder;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class RemoteSettings {
    public static final KProperty[] PROPERTIES = new KProperty[]{new MutablePropertyReference1Impl(RemoteSettings.class, StringDecoder.decode(""), StringDecoder.decode(""), 0),
        new PropertyReference1Impl(RemoteSettings.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)
    };
    public static final Object CONVERTER = new Object();
    public static final RemoteSettings INSTANCE = RemoteSettingsHolder.INSTANCE;
    /**
     * Holds the last JSON text that loadJson parsed and wrote out without an exception. It keeps
     * its old text when parsing or any write fails.
     */
    public String json = "";
    public String label = "";
    /**
     * When true, loadJson rewrites each value through applyTransform before storing it.
     */
    public boolean secure;

    /**
     * Returns the preference's stored value cast to String, so a stored value of another type
     * fails with ClassCastException.
     */
    public static final String readValue(PrefValue poolHolder) {
        KProperty subProperty = PROPERTIES[1];
        return (String) poolHolder.readValue();
    }

    /**
     * Replaces every occurrence of one fixed substring with another, matching case exactly because
     * ignoreCase is false.
     */
    public static String applyTransform(String str) {
        return StringsKt.replace(
            str,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            false
        );
    }

    public final void loadJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String keyString = keys.next();
                String value = jsonObject.getString(keyString);
                // Blank values such as "" or "   " are skipped, so no write is made for that key.
                if (value != null && !StringsKt.isBlank(value)) {
                    String transformedValue = (this.secure) ? RemoteSettings.applyTransform(value) : value;
                    PrefValue preference = new PrefValue(keyString, "");
                    KProperty subProperty = PROPERTIES[0];
                    preference.writeValue(transformedValue);
                }
            }
            this.json = json;
        } catch (Exception exception) {
            // Any exception stops the loop midway. Keys already written keep their new values,
            // while json keeps its previous text.
            exception.printStackTrace();
        }
    }
}
