package lifecycle;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import f7.AttributionManager;
import app.attribution.InstallReferrerListener;

import java.util.Arrays;

import analytics.AdvertisingIdCoroutine;
import analytics.ServiceLocator;

import app.strings.StringDecoder;

import app.prefs.PrefValue;

public final class AppInitializer {

    public static final hi.j_2[] properties;

    public static final AppInitializer INSTANCE;  // Singleton

    static {
        hi.j_2[] kProperties = new hi.j_2[2];
        ci.p_2 firstProperty = new ci.p_2(AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""));
        ci.w.a.getClass();
        kProperties[0] = firstProperty;
        kProperties[1] = new ci.l_2(AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""));
        properties = kProperties;
        INSTANCE = new AppInitializer();
    }

    public static boolean isConfigured() {
        PrefValue simplePrefsHelper = new PrefValue(StringDecoder.decode(""), "");
        hi.j_2 kProperty = properties[0];
        String str = (String) simplePrefsHelper.readValue();
        return !ji.k_2.X0(str);
    }

    public static void initialize(Application application) {
        ServiceLocator.cache.getClass();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        serviceLocator.getClass();
        String str = "";
        PrefValue simplePrefsHelper = new PrefValue(StringDecoder.decode(""), str);
        hi.j_2 kProperty = ServiceLocator.properties[0];
        String str2 = (String) simplePrefsHelper.readValue();
        if (!ji.k_2.X0(str2)) {
            AttributionManager.helper.getClass();
            AttributionManager.INSTANCE.onAdvertisingIdReady();
        } else {
            AdvertisingIdCoroutine advertisingIdCoroutine = new AdvertisingIdCoroutine(application, simplePrefsHelper, null);
            th.g_2.X(serviceLocator.scope, null, advertisingIdCoroutine, 3);
        }
        AttributionManager.helper.getClass();
        AttributionManager attributionManager = AttributionManager.INSTANCE;
        attributionManager.getClass();
        String format = String.format(StringDecoder.decode(""),
                Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        ci.j_2.r(format, StringDecoder.decode(""));
        Boolean defaultFlag = Boolean.FALSE;
        PrefValue simplePrefsHelper2 = new PrefValue(format, defaultFlag);
        hi.j_2[] attributionProperties = AttributionManager.properties;
        hi.j_2 kProperty2 = attributionProperties[1];
        if (!((Boolean) simplePrefsHelper2.readValue()).booleanValue()) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
            client.startConnection(new InstallReferrerListener(attributionManager, client));
        }
        String format2 = String.format(StringDecoder.decode(""),
                Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        ci.j_2.r(format2, StringDecoder.decode(""));
        PrefValue simplePrefsHelper3 = new PrefValue(format2, defaultFlag);
        hi.j_2 kProperty3 = attributionProperties[2];
        if (!((Boolean) simplePrefsHelper3.readValue()).booleanValue()) {
            PrefValue simplePrefsHelper4 = new PrefValue(StringDecoder.decode(""), str);
            hi.j_2 kProperty4 = attributionProperties[3];
            String str3 = (String) simplePrefsHelper4.readValue();
            if (!ji.k_2.X0(str3)) {
                String key = StringDecoder.decode("");
                hi.j_2 kProperty5 = attributionProperties[3];
                attributionManager.launchRequest(key, (String) simplePrefsHelper4.readValue());
            }
        }
    }
}
