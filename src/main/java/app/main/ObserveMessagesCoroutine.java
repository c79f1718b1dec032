/*
 * Suspend lambda that collects the settings view model's eventsThree shared flow into an action-2
 * StateCollector. That collector accepts Boolean emissions and, while the view model is busy,
 * launches DelayedHideCoroutine. Collection never finishes normally, so the coroutine ends only by
 * cancellation or an exception. The line after the collect loop therefore only throws
 * KotlinNothingValueException.
 */
package app.main;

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
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ObserveMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CacheFragment fragment;

    public ObserveMessagesCoroutine(CacheFragment cacheFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cacheFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveMessagesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // the collection never finishes normally, so the caller always sees a suspension
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CacheFragment cacheFragment = this.fragment;
            MainViewModel settingsViewModel = cacheFragment.getSettingsViewModel();
            StateCollector stateCollector = new StateCollector(cacheFragment, 2);
            // The label is moved to 1 before collect can suspend, so a resumed call goes to the
            // else branch, where a stored failure is rethrown.
            this.label = 1;
            MutableSharedFlow flow = settingsViewModel.eventsThree;
            if (flow.collect(stateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // The only valid labels are 0 and 1, so any other label is an illegal state.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // If collect ever returned, falling through to this line would throw.
        throw new KotlinNothingValueException();
    }
}
