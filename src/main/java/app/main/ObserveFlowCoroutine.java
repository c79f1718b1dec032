/*
 * Suspend lambda that collects FileListViewModel.channelSeven, obtained from AppContext. Each
 * emitted map goes to an action-0 StateCollector, which updates matching item states and refreshes
 * the fragment's adapter. A shared flow's collect never completes normally, so the code after it
 * only throws KotlinNothingValueException. The coroutine ends only through cancellation or an
 * exception.
 */
package app.main;

import app.context.AppContext;

import filelist.FileListViewModel;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ObserveFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CacheFragment fragment;

    public ObserveFlowCoroutine(CacheFragment cacheFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cacheFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveFlowCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveFlowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // the collection never finishes normally, so the caller always sees a suspension
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FileListViewModel fileListViewModel = AppContext.getFileListViewModel();
            StateCollector stateCollector = new StateCollector(this.fragment, 0);
            // The label is set to 1 before collecting, so a resume after suspension takes the else
            // branch, which only rethrows a failure.
            this.label = 1;
            MutableSharedFlow flow = fileListViewModel.channelSeven;
            if (flow.collect(stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 cannot occur in this two-state machine, so any other value
            // throws IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // This line is reached only if collect returns, which a shared flow does not do.
        throw new KotlinNothingValueException();
    }
}
