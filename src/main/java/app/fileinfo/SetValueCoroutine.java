/*
 * Suspending block that writes one value into the preferences store under key, choosing the write
 * by the value's runtime type. Strings go through PrefsStore.writeString. Integer, Long, Float and
 * Boolean go through a DataStore edit with a matching Save*Setting block, and any other type
 * writes an empty string. It is a two-state machine: state 0 starts the write, and state 1 is the
 * resume after the write suspended.
 */
package app.fileinfo;

import strings.StringDecoder;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import prefs.SaveBooleanSetting;

public final class SetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final PrefsStore store;
    public final Object value;
    /**
     * 0 before the write starts and 1 after it; any other value is rejected.
     */
    public int state;

    public SetValueCoroutine(Object obj, PrefsStore store, String str, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.store = store;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueCoroutine(this.value, this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetValueCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object next) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(next);
                Object obj = this.value;
                String str = this.key;
                PrefsStore prefStore = this.store;
                // This is set before the write so that a resume goes to case 1 instead of writing
                // twice.
                state = 1;
                if (obj instanceof String) {
                    next = PrefsStore.writeString(prefStore, str, (String) obj, this);
                } else if (!(obj instanceof Integer || obj instanceof Long || obj instanceof Float || obj instanceof Boolean)) {
                    next = PrefsStore.writeString(prefStore, str, "", this);
                } else {
                    prefStore.getClass();
                    DataStore dataStore = PrefsStore.dataStore;
                    // The store's DataStore must be set before any typed write; otherwise this
                    // throws an uninitialized-property exception.
                    if (dataStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        throw null;
                    }
                    Function2 save;
                    // Example: value 3L picks SaveLongSetting(key, 3). true picks
                    // SaveBooleanSetting, the only branch left once Integer, Long and Float are
                    // excluded.
                    if (obj instanceof Integer) {
                        save = new SaveIntSetting(str, ((Number) obj).intValue(), null);
                    } else if (obj instanceof Long) {
                        save = new SaveLongSetting(str, ((Number) obj).longValue(), null);
                    } else if (obj instanceof Float) {
                        save = new SaveFloatSetting(str, ((Number) obj).floatValue(), null);
                    } else {
                        save = new SaveBooleanSetting(str, ((Boolean) obj).booleanValue(), null);
                    }
                    // edit applies the block as one DataStore update and may suspend until it is
                    // persisted.
                    next = PreferencesKt.edit(dataStore, save, this);
                }
                if (next == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume only a failed write is rethrown.
                ResultKt.throwOnFailure(next);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
