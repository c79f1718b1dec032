/*
 * Drives Firebase Remote Config fetches. fetchConfig refuses when enabled is false and, on
 * request, when the last recorded fetch is under 15 minutes old. Otherwise it starts
 * fetchAndActivate with a CallbackWrapper around DispatchFunction case 0, which records the fetch
 * time, updates settings, saves every key through SaveConfigCoroutine on this object's scope and
 * runs onComplete. getConfigValue reads stored values back from ConfigDatabase.
 */
package app.remoteconfig;

import app.ads2.LazyInitSupplier;
import app.prefs.PrefValue;
import strings.StringDecoder;


import com.prilaria.tools.all.common.config.room.ConfigDatabase;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configstore.ConfigRegistry;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public final class RemoteConfigFetcher {

    public static final KProperty[] delegates;
    public static final ConfigRegistry Companion;
    public static final RemoteConfigFetcher instance;
    /**
     * Public and reassignable; DispatchFunction case 0 invokes it after a fetch that activated new
     * values.
     */
    public Function0 onComplete;
    /**
     * When false, fetchConfig prints an exception and returns without fetching.
     */
    public boolean enabled;
    /**
     * IO dispatcher scope in which SaveConfigCoroutine writes fetched values.
     */
    public final CoroutineScope scope;

    // Throws when the stored fetch time lies less than 15 minutes back
    public static void enforceMinInterval(boolean checkInterval) throws Exception {
        if (!checkInterval) {
            return;
        }
        PrefValue delegate = new PrefValue(StringDecoder.decode(""), Long.valueOf(0L));
        long currentTimeMillis = System.currentTimeMillis();
        KProperty property = delegates[2];
        long longValue = ((Number) delegate.readValue()).longValue();
        // Example: a fetch 10 minutes ago gives 600000 < 900000 and throws; one 20 minutes ago
        // passes. The default of 0 always passes.
        if (currentTimeMillis - longValue < TimeUnit.MINUTES.toMillis(15L)) {
            throw new Exception(StringDecoder.decode(""));
        }
    }

    static {
        // Index 1 is used by DispatchFunction case 0 and index 2 by enforceMinInterval.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(propertyReference);
        properties[0] = propertyReference;
        properties[1] = new MutablePropertyReference1Impl(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[2] = new PropertyReference1Impl(RemoteConfigFetcher.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        delegates = properties;
        Companion = new ConfigRegistry();
        // Reuses ConfigHolder's object, so both access paths share one fetcher and its onComplete
        // and enabled state.
        instance = ConfigHolder.instance;
    }

    public RemoteConfigFetcher() {
        this.onComplete = new LazyInitSupplier(5);
        this.enabled = true;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public static String getConfigValue(String key) {
        ConfigDatabase.appState.getClass();
        // The database instance is created lazily on first access.
        return ((ConfigDatabase) ConfigDatabase.lazyValue.getValue()).getConfigValue(key);
    }

    public final void fetchConfig(boolean checkFreq) {
        // Exceptions from the guards land in the outer catch and are only printed, so callers
        // never see them.
        try {
            if (!this.enabled) {
                throw new Exception(StringDecoder.decode(""));
            }
            enforceMinInterval(checkFreq);
            try {
                Task task = FirebaseRemoteConfig.getInstance().fetchAndActivate();
                // Only a success listener is registered, so a failed fetch runs nothing; the
                // task's Boolean result is what case 0 checks.
                task.addOnSuccessListener(new CallbackWrapper(0, new DispatchFunction(this, 0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
