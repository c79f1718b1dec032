/*
 * Gives blocking and suspending access to preferences in one static DataStore, which must be
 * assigned before any read or write or an UninitializedPropertyAccessException is thrown. Each
 * instance pairs a preference name with a value whose runtime type decides how the entry is read;
 * commit and getValue block on SetPrefValueCoroutine, and setValue blocks on SetValueCoroutine.
 */
package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrefsStore {
    /**
     * One store for every instance; readString, writeString and SetPrefValueCoroutine each check
     * it for null first.
     */
    public static DataStore dataStore;

    public final String name;
    public final Object value;

    public PrefsStore(String name, Object value) {
        this.name = name;
        this.value = value;
    }


    public static final Object readString(PrefsStore prefs, String key, String defaultValue, Continuation continuation) {
        // Throws NullPointerException when prefs is null; the instance is otherwise unused.
        prefs.getClass();

        DataStore dataStore = PrefsStore.dataStore;
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }


        Flow data = dataStore.getData();
        StringPrefReader reader = new StringPrefReader(data, key, defaultValue);
        // first suspends until the reader emits once and then stops collecting, so the result is
        // that single emitted value.
        return FlowKt.first(reader, continuation);
    }

    public static final Object writeString(PrefsStore prefs, String key, String value, Continuation continuation) {

        prefs.getClass();
        DataStore dataStore = PrefsStore.dataStore;
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Function2 trailingLambda = new SaveStringSetting(key, value, null);
        Object edit = PreferencesKt.edit(dataStore, trailingLambda, continuation);
        // edit returns the suspension marker when it suspends; otherwise the write is done and
        // Unit is returned.
        if (edit != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return edit;
    }


    public final Object commit() {
        String str = name;
        Object obj = value;
        try {
            // runBlocking holds the calling thread until the read finishes and returns what was
            // read; an interrupt while waiting becomes IllegalStateException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetPrefValueCoroutine(obj, this, str, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }


    /**
     * Nothing is cached: each call runs commit and reads the store again.
     */
    public final Object getValue() {
        return commit();
    }

    public final void setValue(Object obj) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetValueCoroutine(obj, this, name, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
