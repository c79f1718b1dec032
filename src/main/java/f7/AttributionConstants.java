/*
 * Holds the attribution preference keys and three preference-backed values in static fields, all
 * set once when the class loads.
 */
package f7;

import app.prefs.PrefValue;
import strings.StringDecoder;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AttributionConstants {
    public static String networkKey;
    public static String campaignIdKey;
    public static String organicValue;
    public static final KProperty[] properties;
    public static final AttributionConstants INSTANCE;
    public static final PrefValue networkRef;
    public static final PrefValue campaignRef;
    public static final PrefValue organicRef;

    static {
        networkKey = "network";
        campaignIdKey = "campaign_id";
        organicValue = "organic";
        // The literal keys set just above are replaced right away by decoder output, so these
        // fields end up holding the decoded strings, not the literals.
        networkKey = StringDecoder.decode("");
        campaignIdKey = StringDecoder.decode("");
        organicValue = StringDecoder.decode("");
        // There are three mutable property references, one for each preference value below; only
        // the first is passed through Reflection.mutableProperty1.
        KProperty[] lazyZ = new KProperty[3];
        MutablePropertyReference1Impl first = new MutablePropertyReference1Impl(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(first);
        lazyZ[0] = first;
        lazyZ[1] = new MutablePropertyReference1Impl(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        lazyZ[2] = new MutablePropertyReference1Impl(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""), 0);
        properties = lazyZ;
        INSTANCE = new AttributionConstants();
        // The first preference defaults to false and the other two to string defaults; each key
        // comes from the decoder.
        networkRef = new PrefValue(StringDecoder.decode(""), Boolean.FALSE);
        campaignRef = new PrefValue(StringDecoder.decode(""), "");
        organicRef = new PrefValue(StringDecoder.decode(""), "");
    }
}
