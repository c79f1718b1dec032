/*
 * Coroutine body that asks the shared AdManager to load an ad into the main binding's ad
 * container, using the view model's key prefix, a fresh LoadingView and the default parameter map.
 * It never suspends, so one call runs it to completion and invoke returns Unit.
 */
package app.office.listeners;

import com.prilaria.tools.all.ui.func.office.OfficeAct;

import app.ads.AdManager;
import binding.MainBinding;
import app.dialog.LoadingView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackPageViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfficeAct act;

    public TrackPageViewJob(OfficeAct officeAct, Continuation continuation) {
        super(2, continuation);
        this.act = officeAct;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackPageViewJob(this.act, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TrackPageViewJob trackPageViewJob = (TrackPageViewJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        trackPageViewJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdManager adManager = AdManager.shared;
        OfficeAct officeAct = this.act;
        // The binding is cast to MainBinding, so any other binding type throws ClassCastException.
        // defaultParams builds a new map on each call, so every run passes its own map.
        AdManager.showAd(adManager, ((MainBinding) officeAct.getBinding()).adContainer, officeAct.getViewModel().keyPrefix, new LoadingView(), 0, null, officeAct.getViewModel().defaultParams(), 24);
        return Unit.INSTANCE;
    }
}
