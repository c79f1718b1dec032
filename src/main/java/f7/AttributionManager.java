package f7;

import ci.AppConfig;
import ci.Intrinsics;
import ci.MutablePropertyReference1Impl;
import ci.PropertyReference1Impl;
import ci.Reflection;
import app.prefs.PrefValue;
import hi.KProperty;
import ld.StringDecoder;
import li.Dispatchers;
import app.remote.DesCipher;
import configs.EncoderConfig;

import java.util.Arrays;

import org.json.JSONObject;

public final class AttributionManager {
    public static final KProperty[] properties;
    public static final EncoderConfig helper;
    public static final AttributionManager INSTANCE;
    public String payload = "";
    public final qi.e_2 scope = com.bumptech.glide.c_2.d(Dispatchers.b);

    static {
        KProperty[] lazyZ = new KProperty[8];
        PropertyReference1Impl first = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.a.getClass();
        lazyZ[0] = first;
        lazyZ[1] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[2] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[3] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[4] = new PropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[5] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[6] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        lazyZ[7] = new MutablePropertyReference1Impl(AttributionManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        properties = lazyZ;
        helper = new EncoderConfig(null);
        INSTANCE = AttributionManagerHolder.instance;
    }

    public final void checkAndSend() {
        String cat = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        Intrinsics.r(cat, StringDecoder.decode(""));
        PrefValue token = new PrefValue(cat, Boolean.FALSE);
        KProperty delegate = AttributionManager.properties[0];
        // Already sent once
        if ((Boolean) token.readValue()) {
            return;
        }
        launchRequest(StringDecoder.decode(""), null);
    }

    public final void launchRequest(String callId, String extraValue) {
        try {
            StringDecoder.decode("");
            StringDecoder.decode("");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), this.payload);
            StringDecoder.decode("");
            StringDecoder.decode("");
            DesCipher descipher = DesCipher.instance;
            String jSONObject2 = jSONObject.toString();
            String s = AppConfig.cipherKey;
            descipher.getClass();
            String encrypted = DesCipher.encryptDes(jSONObject2, s);
            AttributionSendJob job = new AttributionSendJob(this, callId, extraValue, encrypted, null);
            th.g_2.X(scope, null, job, 3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
