/*
 * Coroutine that calls FileRepository.put once with a decoded key, true and Boolean.TRUE, waits
 * until that call completes, then returns Unit. It follows the label state machine: case 0 makes
 * the call, case 1 is the resume point, and any other label throws.
 */
package app.browser;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WarmupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public WarmupJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WarmupJob(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        // invoke builds a new instance directly instead of going through create; either way the
        // job starts with label 0.
        WarmupJob job = new WarmupJob(cont);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(param1);
                FileRepository repo = FileRepository.INSTANCE;
                String type = StringDecoder.decode("");
                boolean recursive = true;
                Boolean force = Boolean.TRUE;
                // label is set before the call, so a put that suspends resumes into case 1.
                label = 1;
                Object syncResult = repo.put(type, recursive, force, this);
                // Only whether put suspended matters here; its result is not kept, and both paths
                // end by returning Unit.
                if (syncResult == singleton) return singleton;
                break;
            }
            case 1: {
                // A failure from the resumed put is rethrown before the job reports completion.
                ResultKt.throwOnFailure(param1);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
        return Unit.INSTANCE;
    }
}
