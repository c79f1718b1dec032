/*
 * Asks the shared AdManager to show an ad for the merge screen. It passes an
 * AnimateLoadActionListener in mode 1 to receive the outcome. ProgressCollector launches it with
 * launchWhenResumed, so the body runs while the activity is resumed.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import app.ads.AdManager;

import app.anim.load.AnimateLoadActionListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MergeAnimateAct activity;

    public ShowInterstitialCoroutine(MergeAnimateAct mergeAnimateAct, Continuation continuation) {
        super(2, continuation);
        this.activity = mergeAnimateAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInterstitialCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowInterstitialCoroutine coroutine = (ShowInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // invoke discards invokeSuspend's value and returns Unit. The body never suspends, so the
        // caller sees the same result either way.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any ad is requested.
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        MergeAnimateAct mergeAnimateAct = this.activity;
        AdManager.showAd(adManager, mergeAnimateAct, mergeAnimateAct.getViewModel().title, new AnimateLoadActionListener(this.activity, 1), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
