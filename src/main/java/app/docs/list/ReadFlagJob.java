/*
 * Coroutine body that makes one suspending put call to store Boolean.TRUE under a fixed key in
 * FileRepository, then finishes with Unit.
 */
package app.docs.list;

import app.fileinfo.FileRepository;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;




public final class ReadFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ReadFlagJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReadFlagJob(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance without using the scope argument and runs it at once, returning
        // either COROUTINE_SUSPENDED or Unit.
        return new ReadFlagJob((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 performs the write and label 1 is the resume after put suspended; any other
        // label throws IllegalStateException.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FileRepository fileRepository = FileRepository.INSTANCE;
                String key = StringDecoder.decode("");
                Boolean boolValueOf = Boolean.TRUE;
                // label is raised before put, so a resumed call skips the write instead of
                // repeating it.
                this.label = 1;
                Object orPut = fileRepository.put(key, true, boolValueOf, this);
                // The result of put is compared only to detect suspension; its value is otherwise
                // dropped.
                if (orPut == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
