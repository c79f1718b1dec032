package app.language;

import adsources.AdSourceLoadCoroutine;
import adsources.AdSourceRegistry;
import adsources.ConfigHolder;

import app.ads.AdManager;

import com.prilaria.tools.all.ui.home.info.language.LanguageAct;

import concurrent.ActivityLauncher;
import concurrent.Continuation;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import runtime.ResultKt;

import strings.StringDecoder;

import suspending.SuspendLambda;

import text.StringUtils;

public final class LanguageLoadCoroutine extends SuspendLambda implements Function2 {
    public final LanguageAct activity;
    public int state;

    public LanguageLoadCoroutine(LanguageAct languageAct, Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            AdManager adManager = AdManager.shared;
            String key = StringDecoder.decode("");
            this.state = 1;
            adManager.getClass();
            ConfigHolder.instance.getClass();
            if (StringUtils.isBlank(key)) {
                obj = Boolean.FALSE;
            } else {
                AdSourceRegistry.companion.getClass();
                obj = ActivityLauncher.withContext(this, Dispatchers.background, new AdSourceLoadCoroutine(AdSourceRegistry.instance, key, null));
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        int defaultState = LanguageAct.DEFAULT_STATE;
        LanguageAct languageAct = this.activity;
        languageAct.getClass();
        com.bumptech.glide.e_2.r(languageAct).d(new LanguageLayoutCoroutine(languageAct, null));
        return Unit.INSTANCE;
    }
}
