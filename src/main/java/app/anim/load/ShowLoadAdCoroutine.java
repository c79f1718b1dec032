/*
 * Coroutine body launched for each true event from the loading screen's events flow. It asks
 * AdManager to show an ad with the view model's fileName and gives it an AnimateLoadActionListener
 * in mode 0, which moves the screen on when the ad closes or fails and posts a delayed step on a
 * result. The body has no suspension point, so it runs to completion in one pass.
 */
package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ads.AdManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class ShowLoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimateLoadAct activity;

    public ShowLoadAdCoroutine(AnimateLoadAct animateLoadAct, Continuation continuation) {
        super(2, continuation);
        this.activity = animateLoadAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadAdCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same activity; the scope argument itself is not
        // kept.
        ShowLoadAdCoroutine coroutine = (ShowLoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly and its value is discarded, since there is no suspension to
        // report.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.shared;
        AnimateLoadAct animateLoadAct = activity;
        // Each call makes a new listener bound to this activity; 0, the three nulls and 56 are
        // passed to showAd unchanged.
        AdManager.showAd(adManager, animateLoadAct, animateLoadAct.getViewModel().fileName, new AnimateLoadActionListener(activity, 0), 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
