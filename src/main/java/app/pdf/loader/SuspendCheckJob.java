/*
 * A coroutine body with one suspension point. State 0 calls the repository's suspending put with a
 * decoded key, true and Boolean.TRUE. State 1 is the resume after that put, and it only checks the
 * outcome before finishing with Unit.
 */
package app.pdf.loader;

import app.fileinfo.FileRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlin.ResultKt;

/**
 * Stores a TRUE value through the file repository.
 */
public final class SuspendCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public SuspendCheckJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendCheckJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds its own instance from the continuation alone and ignores the scope argument; the
        // job captures no values, so nothing else needs copying.
        return new SuspendCheckJob((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(obj);
        FileRepository repository = FileRepository.INSTANCE;
        String key = StringDecoder.decode("");
        // Set before the put so a resumed run finishes instead of writing the value again.
        this.state = 1;
        if (repository.put(
                key,
                true,
                Boolean.TRUE,
                this
        ) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
