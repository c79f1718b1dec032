package app.settings2;

import internal.PropertyReferenceImpl;

import java.util.Iterator;

import org.json.JSONObject;

import app.core.PoolHolder;

import coroutines.CoroutineContextHolder;

import strings.StringDecoder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class RemoteSettings {
    public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyReferenceImpl(RemoteSettings.class, StringDecoder.decode(""), StringDecoder.decode("")),
        new PropertyReference1Impl(RemoteSettings.class, StringDecoder.decode(""), StringDecoder.decode(""))
    };
    public static final CoroutineContextHolder CONVERTER = new CoroutineContextHolder();
    public static final RemoteSettings INSTANCE = RemoteSettingsHolder.INSTANCE;
    public String json = "";
    public String label = "";
    public boolean secure;

    public static final String readValue(PoolHolder poolHolder) {
        KProperty subProperty = PROPERTIES[1];
        return (String) poolHolder.readPreference();
    }

    public static String applyTransform(String str) {
        return StringsKt.replace(
            str,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        );
    }

    public final void loadJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String keyString = keys.next();
                String value = jsonObject.getString(keyString);
                if (value != null && !StringsKt.isBlank(value)) {
                    String transformedValue = (this.secure) ? RemoteSettings.applyTransform(value) : value;
                    PoolHolder preference = new PoolHolder(keyString, "");
                    KProperty subProperty = PROPERTIES[0];
                    preference.writePreference(transformedValue);
                }
            }
            this.json = json;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
