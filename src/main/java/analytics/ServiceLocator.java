package analytics;

import ld.StringDecoder;

import ra.CoroutineContextHolder;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ServiceLocator {
    public static final KProperty[] delegatedProperties;
    public static final CoroutineContextHolder contextHolder;
    public static final ServiceLocator instance;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(ServiceLocator.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{propertyReference};
        contextHolder = new CoroutineContextHolder();
        instance = SharedHelperHolder.helper;
    }
}
