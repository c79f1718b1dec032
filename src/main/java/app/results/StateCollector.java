/*
 * The coroutine body launched by ResultFragment: it reads the fragment's MainViewModel and
 * collects its storage state flow into a new FragmentRouter for the same fragment. It is a
 * suspend-lambda state machine in which state 0 starts the collection and state 1 is the resume
 * point after collect suspends.
 */
package app.results;

import strings.StringDecoder;

import app.home.actions.MainViewModel;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;




public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collection has started; any other value is rejected.
     */
    public int state;
    public final ResultFragment owner;

    public StateCollector(ResultFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCollector(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each invocation gets a fresh instance from create, so its state machine starts at 0.
        return ((StateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Reached only when state holds a value other than 0 or 1.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume, any failure the collection ended with is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ResultFragment resultFragment = owner;
            MainViewModel viewModel = (MainViewModel) resultFragment.viewModel.getValue();
            FragmentRouter fragmentRouter = new FragmentRouter(resultFragment);
            // Set before collect so that a later resume lands in the state-1 branch.
            this.state = 1;
            // If collect suspends, the suspension marker is passed back to the caller; otherwise
            // execution falls through to the throw below.
            if (viewModel.storageStateFlow.collect(fragmentRouter, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Collecting the state flow never completes normally.
        throw new KotlinNothingValueException();
    }
}
