/*
 * Starts attribution work when the application starts. Depending on stored preferences, it either
 * sends attribution data at once or launches a coroutine with the preference holder. It then may
 * open an install referrer connection and replay a stored request. Each step reads its own
 * preference, so the outcome depends on what earlier runs persisted. isConfigured is a separate
 * check of whether a stored string is present.
 */
package lifecycle;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import f7.AttributionManager;
import app.attribution.InstallReferrerListener;

import java.util.Arrays;

import analytics.AdvertisingIdCoroutine;
import analytics.ServiceLocator;

import strings.StringDecoder;

import app.prefs.PrefValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppInitializer {

    /**
     * Property references kept for delegated preference lookups; only the first is read here, by
     * isConfigured.
     */
    public static final KProperty[] properties;

    public static final AppInitializer INSTANCE;  // Singleton

    static {
        KProperty[] kProperties = new KProperty[2];
        PropertyReference1Impl firstProperty = new PropertyReference1Impl(AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.property1(firstProperty);
        kProperties[0] = firstProperty;
        kProperties[1] = new MutablePropertyReference1Impl(AppInitializer.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties = kProperties;
        INSTANCE = new AppInitializer();
    }

    /**
     * True once the stored string holds any non-whitespace character; an unset value defaults to
     * empty and gives false.
     */
    public static boolean isConfigured() {
        PrefValue simplePrefsHelper = new PrefValue(StringDecoder.decode(""), "");
        KProperty kProperty = properties[0];
        String str = (String) simplePrefsHelper.readValue();
        return !StringsKt.isBlank(str);
    }

    public static void initialize(Application application) {
        ServiceLocator.contextHolder.getClass();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        serviceLocator.getClass();
        String str = "";
        PrefValue simplePrefsHelper = new PrefValue(StringDecoder.decode(""), str);
        KProperty kProperty = ServiceLocator.delegatedProperties[0];
        String str2 = (String) simplePrefsHelper.readValue();
        // A non-blank stored value sends through AttributionManager right away. Otherwise
        // AdvertisingIdCoroutine receives the preference holder on the locator's scope, and this
        // method continues without waiting.
        if (!StringsKt.isBlank(str2)) {
            AttributionManager.helper.getClass();
            AttributionManager.INSTANCE.checkAndSend();
        } else {
            AdvertisingIdCoroutine advertisingIdCoroutine = new AdvertisingIdCoroutine(application, simplePrefsHelper, null);
            BuildersKt.launch(serviceLocator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, advertisingIdCoroutine);
        }
        AttributionManager.helper.getClass();
        AttributionManager attributionManager = AttributionManager.INSTANCE;
        attributionManager.getClass();
        // The key is built by formatting one decoded argument into a decoded pattern;
        // checkNotNullExpressionValue throws if the result is null.
        String format = String.format(StringDecoder.decode(""),
                Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        Boolean defaultFlag = Boolean.FALSE;
        PrefValue simplePrefsHelper2 = new PrefValue(format, defaultFlag);
        KProperty[] attributionProperties = AttributionManager.properties;
        KProperty kProperty2 = attributionProperties[1];
        // Both flags default to false, so on a first run the referrer connection is opened.
        // InstallReferrerListener gets the manager and the client to handle the connection result.
        if (!((Boolean) simplePrefsHelper2.readValue()).booleanValue()) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
            client.startConnection(new InstallReferrerListener(attributionManager, client));
        }
        String format2 = String.format(StringDecoder.decode(""),
                Arrays.copyOf(new Object[]{StringDecoder.decode("")}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode(""));
        PrefValue simplePrefsHelper3 = new PrefValue(format2, defaultFlag);
        KProperty kProperty3 = attributionProperties[2];
        // A stored request is replayed only while the second flag is false and its stored string
        // is non-blank. The value is read again when it is passed on.
        if (!((Boolean) simplePrefsHelper3.readValue()).booleanValue()) {
            PrefValue simplePrefsHelper4 = new PrefValue(StringDecoder.decode(""), str);
            KProperty kProperty4 = attributionProperties[3];
            String str3 = (String) simplePrefsHelper4.readValue();
            if (!StringsKt.isBlank(str3)) {
                String key = StringDecoder.decode("");
                KProperty kProperty5 = attributionProperties[3];
                attributionManager.launchRequest(key, (String) simplePrefsHelper4.readValue());
            }
        }
    }
}
