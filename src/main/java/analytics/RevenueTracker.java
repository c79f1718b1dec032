/*
 * Exposes one shared instance and a one-element array holding a reflective reference to a mutable
 * property of this class, named through StringDecoder.
 */
package analytics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import strings.StringDecoder;

/** Keeps the ad revenue not yet reported, as a preference. */
public final class RevenueTracker {
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RevenueTracker.class, StringDecoder.decode(""), StringDecoder.decode(""), 0))
    };
    public static final RevenueTracker instance = new RevenueTracker();
}
