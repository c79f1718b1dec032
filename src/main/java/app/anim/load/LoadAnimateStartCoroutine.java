package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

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








/**
 * Coroutine body that watches the view model's events flow and triggers the loading-screen ad
 * whenever it sees true. It collects with LoadProgressCallback in mode 0, which reads each value
 * as a Boolean and launches ShowLoadAdCoroutine on the activity's lifecycle scope for every true
 * value. Like the pageIndex watcher, it has no normal result, and both paths after collect end by
 * throwing KotlinNothingValueException.
 */
public final class LoadAnimateStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loading screen that supplies the view model and the lifecycle scope for the ad launch.
     */
    public final AnimateLoadAct activity;
    /**
     * 0 before collection starts, 1 after collect has suspended; any other value is an illegal
     * resume.
     */
    public int state;

    public LoadAnimateStartCoroutine(AnimateLoadAct animateLoadAct, Continuation continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAnimateStartCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadAnimateStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            AnimateLoadAct animateLoadAct = activity;
            DocumentViewModel viewModel = animateLoadAct.getViewModel();
            // In mode 0, values must be Boolean or the cast in emit fails; false values are
            // ignored.
            LoadProgressCallback loadProgressCallback = new LoadProgressCallback(animateLoadAct, 0);
            // Set before collect, so a resume takes the label 1 branch, where throwOnFailure
            // rethrows any failure.
            this.state = 1;
            MutableSharedFlow events = viewModel.events;
            if (events.collect(loadProgressCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Collecting never completes normally
            throw new KotlinNothingValueException();
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(obj);
            throw new KotlinNothingValueException();
        }
    }
}
