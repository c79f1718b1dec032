/*
 * Creates one shared instance and, once in the static block, four mutable property references that
 * delegated properties on this class rely on.
 */
package config;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import strings.StringDecoder;

/** Per-placement ad counters kept in preferences: shown, requested, failed and clicked. */
public final class AdConfig {
    public static final KProperty[] properties;
    public static final AdConfig instance = new AdConfig();

    static {
        // Builds four references in total. Each takes a decoded name and signature and the flag
        // value 0.
        KProperty[] props = new KProperty[4];
        for (int i = 0; i < props.length; i++) {
            props[i] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AdConfig.class, StringDecoder.decode(""), StringDecoder.decode(""), 0));
        }
        properties = props;
    }
}
