package app.fileinfo;

import ci.PropertyReference1Impl;
import ci.Reflection;
import hi.KProperty;
import ld.StringDecoder;

public abstract class PrefKeys {
    public static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(PrefKeys.class, StringDecoder.decode(""), StringDecoder.decode(""), 1);

        Reflection.factory.getClass();
        properties[0] = property;

        delegates = properties;
        a1.c_2 delegate = li.x_2.l(StringDecoder.decode(""), null, 14);
        preferenceDelegate = delegate;
    }


    public static final a1.c_2 preferenceDelegate;
}
