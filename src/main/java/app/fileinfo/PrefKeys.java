/*
 * Sets up, once at class initialization, a preferences DataStore delegate whose file name comes
 * from a decoded string, with no corruption handler, an empty migration list and its own scope.
 * The delegates array holds the one property reference built alongside that delegate.
 */
package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class PrefKeys {
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(PrefKeys.class, StringDecoder.decode(""), StringDecoder.decode(""), 1);

        Reflection.property1(property);
        properties[0] = property;

        delegates = properties;
        // The scope runs on the IO dispatcher under a SupervisorJob, so one failing child job does
        // not cancel the scope or its sibling jobs.
        PreferenceDataStoreSingletonDelegate delegate = (PreferenceDataStoreSingletonDelegate) PreferenceDataStoreDelegateKt.preferencesDataStore(StringDecoder.decode(""), null,
                context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        preferenceDelegate = delegate;
    }


    public static final PreferenceDataStoreSingletonDelegate preferenceDelegate;
}
