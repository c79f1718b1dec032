/*
 * Coroutine body that copies the current Firebase Remote Config string for each given key into
 * ConfigDatabase. DispatchFunction case 0 launches it with the key list. create builds a fresh
 * instance for each start, and invoke runs it. invokeSuspend is a two-state machine: state 0
 * builds the key and value pairs and calls saveConfigs, and state 1 resumes after that call has
 * suspended.
 */
package app.remoteconfig;

import app.storage.StringPair;
import strings.StringDecoder;

import com.prilaria.tools.all.common.config.room.ConfigDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class SaveConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the save, 1 after saveConfigs suspended.
     */
    public int label;
    public final List items;

    public SaveConfigCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveConfigCoroutine(this.items, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Only states 0 and 1 exist; any other label throws.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resumption, a failure from saveConfigs is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ArrayList arrayList = new ArrayList<>();
            List list = this.items;
            // A null key list still saves, with an empty list of pairs.
            if (list != null) {
                for (String key : (List<String>) list) {
                    arrayList.add(new StringPair(key, FirebaseRemoteConfig.getInstance().getString(key)));
                }
            }
            ConfigDatabase.appState.getClass();
            ConfigDatabase database = (ConfigDatabase) ConfigDatabase.lazyValue.getValue();
            // Set before the call so that, if it suspends, resumption takes the state 1 branch.
            this.label = 1;
            if (database.saveConfigs(arrayList, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
