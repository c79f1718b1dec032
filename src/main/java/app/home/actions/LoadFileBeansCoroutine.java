/*
 * Returns every stored file record by calling getAll on the database held by the default
 * FileBeanStore. Its result is the database value itself rather than Unit, which is why
 * LoadAndPublishCoroutine can await it and cast it to a List. State 0 makes the call, and state 1
 * is the resumption after getAll suspended.
 */
package app.home.actions;

import com.prilaria.tools.all.db.FileBeanDB;

import app.filebean.FileBeanStore;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFileBeansCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public LoadFileBeansCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFileBeansCoroutine(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileBeansCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FileBeanStore fileBeanStore = FileBeanStore.DEFAULT;
            this.state = 1;
            FileBeanDB database = fileBeanStore.db;
            // The store's db field must be set before this runs. If it is still null, Kotlin's
            // uninitialized-property exception is thrown and nothing is read.
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            obj = database.getAll(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both paths end here. On the direct path obj is getAll's return value; on the resumed
        // path it is the value the continuation was resumed with.
        return obj;
    }
}
