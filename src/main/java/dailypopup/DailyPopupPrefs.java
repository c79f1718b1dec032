/*
 * Holds one mutable property reference, with a decoded name and signature, for a delegated
 * property owned by this class.
 */
package dailypopup;

import strings.StringDecoder;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class DailyPopupPrefs {
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference0Impl(DailyPopupPrefs.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)
    };
}
