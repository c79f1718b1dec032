/*
 * Gathers app, device, session and cached preference values into fifteen key/value pairs, turns
 * them into JSON and returns that text encrypted with signKey. The static block fills the
 * eight-slot property table and takes defaults from SharedStateHolder.state when the class first
 * loads. The fields appKey, deviceId, sessionId and signKey must be set before buildPayload runs,
 * while the PrefValue caches are seeded on demand inside it. getSessionId reads the session cache
 * rather than the sessionId field, so the payload carries both values under separate keys.
 */
package analytics;

import android.os.Build;

import app.prefs.PrefValue;
import app.remote.DesCipher;


import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

import strings.StringDecoder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.text.StringsKt;

public final class TelemetryReporter {

    /* Delegated property metadata (properties 0-7) */
    public static final KProperty[] properties;
    public static final Object codec;
    public static final TelemetryReporter defaults;

    /**
     * Required by buildPayload, as are deviceId and sessionId; a null value makes it throw
     * UninitializedPropertyAccessException before anything is encrypted.
     */
    public String appKey;
    /**
     * Key passed to DesCipher.encryptDes; it is checked only after all fifteen pairs are built, so
     * a missing key still lets the cache seeding run first.
     */
    public String signKey;
    public String deviceId;
    public String sessionId;
    /**
     * Sent as its decimal text, for example 42 becomes "42"; nothing in this class changes it.
     */
    public int    sequence;
    /**
     * Sent as it stands with no null check, unlike appKey, deviceId and sessionId.
     */
    public String channel;

    /* Cached values backed by preferences */
    public final PrefValue userCache    = new PrefValue(StringDecoder.decode(""), "");
    public final PrefValue sessionCache = new PrefValue(StringDecoder.decode(""), "");
    public final PrefValue dataCache    = new PrefValue(StringDecoder.decode(""), "");
    public final PrefValue tokenCache   = new PrefValue(StringDecoder.decode(""), "");

    static {
        // One slot per delegated property: indexes 0 to 3 hold mutable references and 4 to 7
        // read-only ones; buildPayload and getSessionId index into this array, so its order must
        // stay fixed.
        KProperty[] props = new KProperty[8];

        MutablePropertyReference1Impl firstRef = new MutablePropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);

        Reflection.mutableProperty1(firstRef);
        props[0] = firstRef;
        props[1] = new MutablePropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[2] = new MutablePropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[3] = new MutablePropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[4] = new PropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[5] = new PropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[6] = new PropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        props[7] = new PropertyReference1Impl(
                TelemetryReporter.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""), 0);

        properties = props;
        codec = new Object();
        // Taken from SharedStateHolder rather than built here, and assigned only once, when the
        // class loads.
        defaults = SharedStateHolder.state;
    }

    /* Builds the JSON payload and returns it encrypted with the sign key */
    public final String buildPayload() {
        // Exactly fifteen slots filled in order through slot; the last pair goes to index 14
        // without an increment, so adding a pair means growing the array as well.
        Pair[] pairs = new Pair[15];

        String key;
        String value;
        int slot = 0;

        key   = StringDecoder.decode("");
        value = appKey;
        // Acts as a Kotlin lateinit read: a null field throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        // When the cached session value is blank it is first seeded from another preference entry,
        // so the pair gets the seeded value; a non-blank cache is used unchanged.
        if (StringsKt.isBlank(getSessionId())) {
            PrefValue pattern = new PrefValue(StringDecoder.decode(""), "");
            sessionCache.writeValue((String) pattern.readValue());
        }
        value = getSessionId();
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = deviceId;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = Build.BRAND;
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        // Wall-clock milliseconds since the epoch as text, read separately from the time-zone
        // offset below, so the two readings can differ by a few milliseconds.
        value = String.valueOf(System.currentTimeMillis());
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = Build.VERSION.RELEASE;
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = Locale.getDefault().toString();
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = Build.MODEL;
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        // Offset from UTC in milliseconds at the current instant, daylight saving included; a zone
        // two hours ahead of UTC yields "7200000".
        value = String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        pairs[slot++] = new Pair<>(key, value);

        /* ---------- first pref block ---------- */
        key   = StringDecoder.decode("");
        properties[3].getClass();
        // Same seed-if-blank step as the session cache: a blank token cache is written from a
        // fresh PrefValue and then read back for the pair.
        if (StringsKt.isBlank((String) tokenCache.readValue())) {
            PrefValue pattern = new PrefValue(StringDecoder.decode(""), "");
            tokenCache.writeValue((String) pattern.readValue());
        }
        value = (String) tokenCache.readValue();
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = channel;
        pairs[slot++] = new Pair<>(key, value);

        /* ---------- second pref block ---------- */
        key   = StringDecoder.decode("");
        properties[2].getClass();
        if (StringsKt.isBlank((String) dataCache.readValue())) {
            PrefValue pattern = new PrefValue(StringDecoder.decode(""), "");
            dataCache.writeValue((String) pattern.readValue());
        }
        value = (String) dataCache.readValue();
        pairs[slot++] = new Pair<>(key, value);

        /* ---------- third pref block ---------- */
        key   = StringDecoder.decode("");
        properties[0].getClass();
        // Unlike the token and data caches, the user cache is read without seeding, so a blank
        // stored value is sent as it is.
        value = (String) userCache.readValue();
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        value = String.valueOf(sequence);
        pairs[slot++] = new Pair<>(key, value);

        key   = StringDecoder.decode("");
        // This is the sessionId field, which is separate from the session cache read through
        // getSessionId earlier in the payload.
        value = sessionId;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        pairs[slot]   = new Pair<>(key, value);

        // Kotlin's mapOf keeps the pairs in order; if two keys come out equal, the later pair's
        // value wins.
        Map raw = MapsKt.mapOf(pairs);

        /* Encrypt */
        DesCipher cipher          = DesCipher.instance;
        String    json            = new JSONObject(raw).toString();
        String    secret          = signKey;
        if (secret == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        cipher.getClass();
        // Only the JSON text of the map is encrypted, and the caller gets back whatever string
        // encryptDes returns.
        return DesCipher.encryptDes(json, secret);
    }

    /**
     * Reads the session preference cache, not the sessionId field, and returns it cast to String.
     */
    public final String getSessionId() {
        KProperty sessionProp = properties[1];
        return (String) sessionCache.readValue();
    }

}
