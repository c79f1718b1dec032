/*
 * Runs as a coroutine body with two states: the first run starts the suspending bean save, and a
 * resume after that save only checks the result and finishes. create copies the captured bean into
 * a fresh instance for each launch, and invoke runs that copy from state 0.
 */
package app.pdf.loader;

import app.filebean.FileBean;
import app.filebean.FileBeanStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlin.ResultKt;

/**
 * Saves the given file bean through the file bean store.
 */
public final class ConsumeStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the save starts and 1 once the save has been called; any other value
     * is rejected with an exception.
     */
    public int state;
    public final FileBean settings;

    public ConsumeStateJob(FileBean settings, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeStateJob(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConsumeStateJob) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        FileBeanStore propertyStorage = FileBeanStore.DEFAULT;
        // Set before the call so that, if the save suspends and later resumes this continuation,
        // invokeSuspend takes the state 1 branch instead of saving a second time.
        this.state = 1;
        Object saveOperation = propertyStorage.saveBean(this.settings, this);
        return saveOperation == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
