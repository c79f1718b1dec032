/*
 * Publishes the list of locales, with the current locale first, into the view model's shared flow.
 * invokeSuspend is a two-state machine. State 0 builds the list and emits it. State 1 is the
 * resume point after emit has suspended; it only rethrows a failure and then finishes with Unit.
 */
package app.language;

import app.locale.LocaleManager;

import java.util.ArrayList;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;


public final class LanguageFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel viewModel;
    /**
     * Label of the suspend state machine: 0 before the first run and 1 once emit has been started;
     * any other value is rejected with IllegalStateException.
     */
    public int state;

    public LanguageFetchCoroutine(LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over, so every new instance starts with state 0.
        return new LanguageFetchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow mutableSharedFlow = this.viewModel.stateFlow;
            LocaleManager.appHolder.getClass();
            LocaleManager.DEFAULT.getClass();
            ArrayList localesWithCurrentFirst = LocaleManager.localesWithCurrentFirst();
            // Set before emit so that, if emit suspends, the resumed call skips straight to the
            // end instead of building and emitting the list a second time.
            this.state = 1;
            // When emit suspends, the marker is returned to the caller and this method is later
            // re-entered with state 1.
            if (mutableSharedFlow.emit(localesWithCurrentFirst, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
