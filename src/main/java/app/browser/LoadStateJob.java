/*
 * Collects the view model's eventsOne shared flow for a TabbedFragment through a
 * PageStateCollector of kind 0. When the emitted index equals startIndex, that collector opens the
 * file picker for the current page's selection. The structure matches CurrentPageJob: invoke
 * starts a fresh instance and reports suspension, and the body stays suspended in collect.
 */
package app.browser;

import app.home.actions.MainViewModel;
import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LoadStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TabbedFragment owner;

    public LoadStateJob(TabbedFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadStateJob(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope outer = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        LoadStateJob job = (LoadStateJob) create(outer, cont);
        // The return value of invokeSuspend is ignored; the caller always gets the suspended
        // marker.
        job.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int mode = TabbedFragment.DEFAULT_FLAGS;
                MainViewModel vm = owner.getViewModel();
                // Kind 0 routes each emitted index to the picker branch of onPageChanged.
                FlowCollector collector = new PageStateCollector(owner, 0);
                // label is set before collect, so a resume after suspension enters case 1.
                label = 1;
                MutableSharedFlow events = vm.eventsOne;
                events.getClass();
                if (events.collect(collector, this) == singleton) {
                    return singleton;
                }
                break;
            }
            // Reached only on resume; a failure passed in as the result, such as cancellation, is
            // rethrown here.
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
        // Collecting the flow never completes normally
        throw new KotlinNothingValueException();
    }
}
