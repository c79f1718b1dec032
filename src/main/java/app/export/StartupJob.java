/*
 * Starts the ad load and the view model refresh together as async children of the receiver scope,
 * waits for the ad load and then for the refresh, and afterwards updates the view model's
 * progressAnimator. The pending field carries the scope into case 0, and then carries the refresh
 * Deferred across the first suspension, because locals do not survive a resume. The results of
 * both awaits are discarded; only their completion matters.
 */
package app.export;

import app.trash.ViewUtils;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
		// The receiver CoroutineScope is kept in pending so that invokeSuspend can use it as the
		// parent for both async calls.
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
				Deferred adLoad = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitLoadJob(this.activity, null));
				// Both jobs start before either await, so they run concurrently rather than one
				// after the other.
				await = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this.activity, null));
				// The refresh Deferred replaces the scope in pending, since case 1 must find it
				// after resuming.
				this.pending = await;
				this.state = 1;
				if (adLoad.await(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				// Cleared once it has been moved back to a local, so the completed Deferred is no
				// longer referenced by this lambda.
				this.pending = null;
				this.state = 2;
				if (await.await(this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			case 1:
				// Resumed after the ad load finished; the refresh handle is taken back out of
				// pending.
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
		int i = SplitAnimateAct.DEFAULT_VALUE;
		// Runs only after both jobs have completed, whichever path through the switch led here.
		ViewUtils.updateAnimator(this.activity.getViewModel().progressAnimator);
		return Unit.INSTANCE;
	}
}
