package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class PrefKeys {
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(PrefKeys.class, StringDecoder.decode(""), StringDecoder.decode(""), 1);

        Reflection.factory.getClass();
        properties[0] = property;

        delegates = properties;
        PreferenceDataStoreSingletonDelegate delegate = li.x_2.l(StringDecoder.decode(""), null, 14);
        preferenceDelegate = delegate;
    }


    public static final PreferenceDataStoreSingletonDelegate preferenceDelegate;
}
