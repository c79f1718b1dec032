/*
 * Shows an ad for the split activity using the view model's tag, with an AnimateLoadActionListener
 * of kind 2 as the callback. The body never suspends, so it needs no state field and runs straight
 * through. It is started from SplitStateCollector through launchWhenResumed, so it runs only once
 * the activity has reached the resumed state. invoke discards the body's result and returns Unit.
 */
package app.export;

import app.ads.AdManager;
import app.anim.load.AnimateLoadActionListener;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class ShowAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SplitAnimateAct activity;

	public ShowAdJob(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override 
	public Continuation create(Object obj, Continuation continuation) {
		return new ShowAdJob(this.activity, continuation);
	}

	@Override 
	public Object invoke(Object obj, Object obj2) {
		ShowAdJob job = (ShowAdJob) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		AdManager instance = AdManager.shared;
		int i = SplitAnimateAct.DEFAULT_VALUE;
		SplitAnimateAct loadAct = this.activity;
		AdManager.showAd(instance, loadAct, loadAct.getViewModel().tag, new AnimateLoadActionListener(loadAct, 2), 0, null, null, 56);
		return Unit.INSTANCE;
	}
}
