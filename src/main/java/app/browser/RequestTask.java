/*
 * A coroutine body that asks FileRepository to observe a keyed value, passing a DispatchFunction
 * bound to the owner fragment as the handler for results. It suspends on its first run and
 * completes with Unit when resumed.
 */
package app.browser;

import app.fileinfo.FileRepository;
import app.remoteconfig.DispatchFunction;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class RequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 after observe has been called.
     */
    public int state;

    // Captured Variables
    public final BaseListFragment owner;

    public RequestTask(BaseListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = completion;
        return new RequestTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RequestTask createdCoroutine = (RequestTask) this.create(
                (CoroutineScope) p1,
                (Continuation) p2);
        return createdCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 1:
                // On resume, rethrows any failure delivered to the coroutine; otherwise it
                // finishes with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            case 0:
                ResultKt.throwOnFailure(obj);
                FileRepository fileRepository = FileRepository.INSTANCE;
                String value = StringDecoder.decode("");
                // This kind-1 DispatchFunction, tied to the owner, is the handler handed to
                // observe.
                DispatchFunction pipeline = new DispatchFunction(owner, 1);
                // Set before calling observe, so a later resume takes case 1 rather than calling
                // observe again.
                state = 1;
                fileRepository.observe(value, pipeline, this);
                return coroutineSuspended;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
