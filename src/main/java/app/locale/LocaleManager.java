/*
 * Resolves the app's locale from a stored language tag and applies it to Android contexts.
 * currentLocale builds a preference store with the system locale's tag and parses the committed
 * value back into a Locale. localesWithCurrentFirst builds a fixed list of supported locales and
 * moves the first one matching currentLocale to the front, inserting the current locale itself
 * when none matches. applyLocale derives a context whose configuration uses a given locale,
 * falling back to currentLocale when it is null.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import app.context.AppContext;
import app.fileinfo.PrefsStore;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocaleManager {
    /**
     * Property references built once in the static block; currentLocale reads the first entry.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final AppContext appHolder;
    public static final LocaleManager DEFAULT;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl localeProperty = new PropertyReference1Impl(LocaleManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.property1(localeProperty);
        properties[0] = localeProperty;
        properties[1] = new MutablePropertyReference1Impl(LocaleManager.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        $$delegatedProperties = properties;
        appHolder = new AppContext();
        DEFAULT = new LocaleManager();
    }

    public static Locale currentLocale() {
        // Locale.getDefault() is read on every call, and applyLocale overwrites that default, so
        // the tag handed to the store can differ from one call to the next.
        PrefsStore prefStore = new PrefsStore(StringDecoder.decode(""), Locale.getDefault().toLanguageTag());
        KProperty kProperty = $$delegatedProperties[0];
        return Locale.forLanguageTag((String) prefStore.commit());
    }

    // Returns the supported locales with the current one moved to the front
    public static ArrayList localesWithCurrentFirst() {
        ArrayList locales = new ArrayList(Arrays.asList(new Locale(StringDecoder.decode(""), StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode("")),
                new Locale(StringDecoder.decode("")), new Locale(StringDecoder.decode(""), StringDecoder.decode("")),
                new Locale(StringDecoder.decode(""), StringDecoder.decode(""))));
        // Linear search: index counts the entries skipped before the first match and becomes -1
        // when the list runs out without one.
        Iterator<Locale> iterator = locales.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Locale next = iterator.next();
            // For one language the country has to match as well
            if (Intrinsics.areEqual(currentLocale().getLanguage(), StringDecoder.decode("")) ? !Intrinsics.areEqual(next.getLanguage(), currentLocale().getLanguage()) || !Intrinsics.areEqual(next.getCountry(), currentLocale().getCountry()) : !Intrinsics.areEqual(next.getLanguage(), currentLocale().getLanguage())) {
                index++;
            } else {
                break;
            }
        }
        // Example: with a list [A, B, C] and the current locale matching C, index ends at 2,
        // remove(2) returns C and it is reinserted at 0, giving [C, A, B]. With no match, the
        // current locale is prepended and the list grows by one entry.
        locales.add(0, index == -1 ? currentLocale() : locales.remove(index));
        return locales;
    }

    public static Context applyLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        // A null locale means the stored one; the same fallback is also written into
        // Locale.setDefault, which changes the process-wide default.
        configuration.setLocale(locale == null ? currentLocale() : locale);
        Locale.setDefault(locale == null ? currentLocale() : locale);
        // Callers must use the returned context for resources to reflect the locale;
        // updateConfiguration re-applies the configuration with the new context's display metrics.
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        createConfigurationContext.getResources().updateConfiguration(configuration, createConfigurationContext.getResources().getDisplayMetrics());
        return createConfigurationContext;
    }
}
