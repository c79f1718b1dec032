package f7;

import ci.Reflection;
import app.prefs.PrefValue;
import hi.KProperty;
import ld.StringDecoder;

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
        networkKey = StringDecoder.decode("");
        campaignIdKey = StringDecoder.decode("");
        organicValue = StringDecoder.decode("");
        KProperty[] lazyZ = new KProperty[3];
        ci.m_2 first = new ci.m_2(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""));
        Reflection.a.getClass();
        lazyZ[0] = first;
        lazyZ[1] = new ci.m_2(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""));
        lazyZ[2] = new ci.m_2(AttributionConstants.class, StringDecoder.decode(""),
                StringDecoder.decode(""));
        properties = lazyZ;
        INSTANCE = new AttributionConstants();
        networkRef = new PrefValue(StringDecoder.decode(""), Boolean.FALSE);
        campaignRef = new PrefValue(StringDecoder.decode(""), "");
        organicRef = new PrefValue(StringDecoder.decode(""), "");
    }
}
