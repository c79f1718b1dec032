/*
 * Coroutine body that stores true through FileRepository.put under a decoded key. It is written as
 * a state machine: label 0 makes the call, and label 1 resumes after the call suspends.
 */
package app.settings;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;








public final class SettingsSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds 0 before the put call and 1 afterwards; any other value is rejected.
     */
    public int label;

    public SettingsSaveCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsSaveCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope is ignored, and a fresh instance starting at label 0 runs immediately.
        return new SettingsSaveCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            Boolean value = Boolean.TRUE;
            // The label is set before the call so that a later resumption enters the label 1
            // branch instead of calling put again.
            this.label = 1;
            if (fileRepository.put(key, true, value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            // On resumption obj is put's result. A failure is rethrown here; otherwise Unit is
            // returned.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
