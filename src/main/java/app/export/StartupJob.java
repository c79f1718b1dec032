package app.export;

import app.trash.ViewUtils;

import base.ResultKt;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import coroutines.CoroutineScope;
import coroutines.Deferred;
import coroutines.DeferredCoroutine;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import runtime.ActivityLauncher;
import runtime.Continuation;

import text.StringDecoder;

public final class StartupJob extends SuspendLambda implements Function2 {
	public int state;
	public Object pending;
	public final SplitAnimateAct activity;

	public StartupJob(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		StartupJob job = new StartupJob(this.activity, continuation);
		job.pending = obj;
		return job;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return ((StartupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		Deferred await;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				CoroutineScope coroutineScope = (CoroutineScope) this.pending;
				DeferredCoroutine adLoad = ActivityLauncher.async(coroutineScope, null, new AwaitLoadJob(this.activity, null), 3);
				await = ActivityLauncher.async(coroutineScope, null, new RefreshJob(this.activity, null), 3);
				this.pending = await;
				this.state = 1;
				if (adLoad.await(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				this.pending = null;
				this.state = 2;
				if (await.await(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			case 1:
				await = (Deferred) this.pending;
				ResultKt.throwOnFailure(obj);
				this.pending = null;
				this.state = 2;
				if (await.await(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			case 2:
				ResultKt.throwOnFailure(obj);
				break;
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
		int i = SplitAnimateAct.STATE;
		ViewUtils.updateAnimator(this.activity.getViewModel().progressAnimator);
		return Unit.INSTANCE;
	}
}
