/*
 * Holds a key plus a value and message that setValue keeps equal, along with a static logging
 * helper.
 */
package appconfig;

import android.util.Log;

import strings.StringDecoder;

public final class AppConfig {
    public static final AppConfig ToastConfig = new AppConfig(StringDecoder.decode(""));
    public final String key;
    public String value = "";
    public String message = "";

    public AppConfig(String key) {
        this.key = key;
    }

    /**
     * String.valueOf turns a null value into the text "null", so the log call still receives a
     * string.
     */
    public static void notifyChange(String value) {
        Log.d(AppConfig.class.getSimpleName(), String.valueOf(value));
    }

    public final void setValue(String value) {
        this.value = value;
        this.message = value;
    }
}
