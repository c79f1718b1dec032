package app.language;

import collectors.ActivityCollector;

import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import concurrent.Continuation;

import coroutines.CoroutineScope;

import errors.CancelledException;

import flow.MutableSharedFlow;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import runtime.ResultKt;

import strings.StringDecoder;

import suspending.SuspendLambda;

public final class LanguageSetupCoroutine extends SuspendLambda implements Function2 {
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
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            int defaultState = LanguageAct.DEFAULT_STATE;
            LanguageAct languageAct = this.activity;
            LanguageViewModel viewModel = languageAct.getViewModel();
            ActivityCollector activityCollector = new ActivityCollector(languageAct, 4);
            this.state = 1;
            MutableSharedFlow stateFlow = viewModel.stateFlow;
            stateFlow.getClass();
            if (MutableSharedFlow.collect(stateFlow, activityCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        throw new CancelledException(0);
    }
}
