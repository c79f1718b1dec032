package app.fileinfo;

import bi.Function2;
import ld.StringDecoder;
import oi.Flow;
import ph.Unit;
import th.Continuation;
import uh.CoroutineSingletons;
import y0.DataStore;

public final class PrefsStore {
    public static DataStore dataStore;

    public final String name;
    public final Object value;

    public PrefsStore(String name, Object value) {
        this.name = name;
        this.value = value;
    }


    public static final Object readString(PrefsStore prefs, String key, String defaultValue, Continuation continuation) {
        prefs.getClass();

        DataStore dataStore = PrefsStore.dataStore;
        if (dataStore == null) {
            ci.j_2.D0(StringDecoder.decode(""));
            throw null;
        }


        Flow data = dataStore.getData();
        StringPrefReader reader = new StringPrefReader(data, key, defaultValue);
        return ci.j_2.K(reader, continuation);
    }

    public static final Object writeString(PrefsStore prefs, String key, String value, Continuation continuation) {

        prefs.getClass();
        DataStore dataStore = PrefsStore.dataStore;
        if (dataStore == null) {
            ci.j_2.D0(StringDecoder.decode(""));
            throw null;
        }
        Function2 trailingLambda = new SaveStringSetting(key, value, null);
        Object edit = li.x_2.c(dataStore, trailingLambda, continuation);
        if (edit != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return edit;
    }


    public final Object commit() {
        String str = name;
        Object obj = value;
        return th.g_2.b0(new SetPrefValueCoroutine(obj, this, str, null));
    }


    public final void setValue(Object obj) {
        th.g_2.b0(new SetValueCoroutine(obj, this, name, null));
    }
}
