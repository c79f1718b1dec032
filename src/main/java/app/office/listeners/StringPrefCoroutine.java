/*
 * Coroutine body that stores Boolean true under a key in PreferenceStore, suspending while the
 * write is pending and finishing with Unit.
 */
package app.office.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import prefs.PreferenceStore;
import strings.StringDecoder;

public final class StringPrefCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the write is started, 1 once it has been issued and the body may be resumed.
     */
    public int label;

    public StringPrefCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringPrefCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance from the continuation alone and ignores the scope, since the
        // body needs no captured state.
        return new StringPrefCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label besides 0 and 1 is a state this body never sets.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PreferenceStore store = PreferenceStore.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean value = Boolean.TRUE;
            // Set before the call so a resumed invocation takes the label-1 branch instead of
            // writing again.
            this.label = 1;
            // Stores the flag; resumes here once the suspended write completes
            if (store.putValue(key, true, value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
