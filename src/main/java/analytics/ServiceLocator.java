package analytics;

import ci.Reflection;

import hi.KProperty;

import ld.StringDecoder;

import li.Dispatchers;

import ra.CoroutineContextHolder;

public final class ServiceLocator {
    public static final KProperty[] delegatedProperties;
    public static final CoroutineContextHolder contextHolder;
    public static final ServiceLocator instance;
    public final qi.e_2 scope = com.bumptech.glide.c_2.d(Dispatchers.b);

    static {
        ci.l_2 propertyReference = new ci.l_2(ServiceLocator.class, StringDecoder.decode(""), StringDecoder.decode(""));
        Reflection.factory.getClass();
        delegatedProperties = new KProperty[]{propertyReference};
        contextHolder = new CoroutineContextHolder();
        instance = SharedHelperHolder.helper;
    }
}
