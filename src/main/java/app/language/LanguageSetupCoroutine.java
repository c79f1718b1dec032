/*
 * Subscribes the language activity to its view model's shared flow, so every emitted locale list
 * is handed to an ActivityCollector bound to the activity. Collecting a shared flow does not
 * complete normally. The machine therefore either returns COROUTINE_SUSPENDED while collecting or
 * ends by throwing. Collection stops when the launching coroutine is cancelled, which surfaces
 * through throwOnFailure on resume.
 */
package app.language;

import collectors.ActivityCollector;

import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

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


public final class LanguageSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAct activity;
    public int state;

    public LanguageSetupCoroutine(LanguageAct languageAct, Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LanguageSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke always reports the suspended marker, whatever invokeSuspend returned, which
        // matches a collect that never yields a value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // On resume only a failure is expected. If a value arrives anyway, control falls
            // through to the KotlinNothingValueException below.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            LanguageAct languageAct = this.activity;
            LanguageViewModel viewModel = languageAct.getViewModel();
            ActivityCollector activityCollector = new ActivityCollector(languageAct, 4);
            // Set before collect so that a resume lands in the failure-only branch.
            this.state = 1;
            MutableSharedFlow stateFlow = viewModel.stateFlow;
            stateFlow.getClass();
            if (stateFlow.collect(activityCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Marks a normal return from collect as impossible.
        throw new KotlinNothingValueException();
    }
}
