package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import app.context.AppContext;
import app.fileinfo.PrefStore;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleManager {
    public static final hi.j_2[] $$delegatedProperties;
    public static final AppContext appHolder;
    public static final LocaleManager DEFAULT;

    static {
        hi.j_2[] properties = new hi.j_2[2];
        ci.p_2 localeProperty = new ci.p_2(LocaleManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        ci.w.a.getClass();
        properties[0] = localeProperty;
        properties[1] = new ci.l_2(LocaleManager.class, StringDecoder.decode(""), StringDecoder.decode(""));
        $$delegatedProperties = properties;
        appHolder = new AppContext();
        DEFAULT = LocaleDefaults.INSTANCE;
    }

    public static Locale currentLocale() {
        PrefStore prefStore = new PrefStore(StringDecoder.decode(""), Locale.getDefault().toLanguageTag());
        hi.j_2 kProperty = $$delegatedProperties[0];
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
        Iterator<Locale> iterator = locales.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Locale next = iterator.next();
            // For one language the country has to match as well
            if (ci.j_2.g(currentLocale().getLanguage(), StringDecoder.decode("")) ? !ci.j_2.g(next.getLanguage(), currentLocale().getLanguage()) || !ci.j_2.g(next.getCountry(), currentLocale().getCountry()) : !ci.j_2.g(next.getLanguage(), currentLocale().getLanguage())) {
                index++;
            } else {
                break;
            }
        }
        locales.add(0, index == -1 ? currentLocale() : locales.remove(index));
        return locales;
    }

    public static Context applyLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale == null ? currentLocale() : locale);
        Locale.setDefault(locale == null ? currentLocale() : locale);
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        createConfigurationContext.getResources().updateConfiguration(configuration, createConfigurationContext.getResources().getDisplayMetrics());
        return createConfigurationContext;
    }
}
