/*
 * Holds an IO-dispatcher coroutine scope per instance, plus static shared values: a one-element
 * property-reference array, a plain Object and a shared instance. The shared instance is read from
 * SharedHelperHolder.helper during class initialisation.
 */
package analytics;

import strings.StringDecoder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ServiceLocator {
    public static final KProperty[] delegatedProperties;
    public static final Object contextHolder;
    public static final ServiceLocator instance;
    /**
     * Each instance gets its own scope, which runs on the IO dispatcher.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(ServiceLocator.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(propertyReference);
        delegatedProperties = new KProperty[]{propertyReference};
        contextHolder = new Object();
        instance = SharedHelperHolder.helper;
    }
}
