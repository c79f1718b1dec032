/*
 * Suspending task that writes two strings onto a FileBean and persists it through
 * FileBeanStore.DEFAULT.saveBean. It is a two-state machine: state 0 updates the bean and starts
 * the save, and state 1 resumes after the save suspended. Both paths end by returning Unit.
 */
package app.dialog;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * The caller's bean object is modified in place by invokeSuspend.
     */
    public final FileBean bean;
    public final String name;
    public final String path;

    public SaveNameCoroutine(FileBean bean, String name, String path, Continuation continuation) {
        super(2, continuation);
        this.bean = bean;
        this.name = name;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNameCoroutine(this.bean, this.name, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The fields are set before the save starts, so the in-memory bean already carries the
            // new values even if saveBean later fails.
            this.bean.path = this.name;
            this.bean.name = this.path;
            FileBeanStore fileBeanStore = FileBeanStore.DEFAULT;
            // Set before the call so that a suspended save resumes in the state-1 branch, which
            // only rethrows a failure.
            this.state = 1;
            if (fileBeanStore.saveBean(this.bean, this) == obj2) {
                return obj2;
            }
        } else if (i != 1) {
            // Any state other than 0 or 1 cannot come from this machine and is rejected.
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
