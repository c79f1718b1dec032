/*
 * Suspend lambda that asks FileRepository for a flow of file data and returns the first value it
 * emits, or null if the flow ends empty. It follows the coroutine state machine layout: label 0
 * starts firstOrNull and may suspend, label 1 resumes with the result in obj, and any other label
 * throws IllegalStateException.
 */
package app.anim.load;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;







public final class EmptyLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the first run, 1 once firstOrNull has been started.
     */
    public int state;

    public EmptyLoadCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyLoadCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String query = StringDecoder.decode("");
            // Set before the suspending call, so a later resume takes the label 1 branch and
            // returns the value in obj.
            this.state = 1;
            // The second getFlow argument is true; firstOrNull returns null when the flow
            // completes without emitting.
            obj = FlowKt.firstOrNull(fileRepository.getFlow(query, true), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
