/*
 * Suspends a coroutine until an ad load started for the activity reports back, turning the
 * callback-based AdManager.loadAdWithDefaults call into a suspending result. It wraps its own
 * intercepted continuation in a cancellable continuation and passes that to a ResumeBoolListener.
 * It returns COROUTINE_SUSPENDED until the continuation is resumed, and the delivered value is
 * then returned from the state 1 branch.
 */
package app.export;

import app.ads.AdManager;
import app.anim.load.ResumeBoolListener;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class AwaitLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final SplitAnimateAct activity;

	public AwaitLoadJob(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		return new AwaitLoadJob(this.activity, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return ((AwaitLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				// The state is set before suspending so that, on resume, invokeSuspend takes case
				// 1 and hands back the delivered value instead of starting a second load.
				this.state = 1;
				int i = SplitAnimateAct.DEFAULT_VALUE;
				SplitAnimateAct activity = this.activity;
				// Resume mode 1 is the cancellable mode, and initCancellability links the wait to
				// this coroutine's job, so cancelling the coroutine also ends the wait.
				CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
				cancellable.initCancellability();
				AdManager.loadAdWithDefaults(AdManager.shared, activity, activity.getViewModel().tag, new ResumeBoolListener(cancellable, 2), null, 24);
				// If the callback already resumed the continuation synchronously, the value comes
				// back here and is returned without suspending.
				Object result = cancellable.getResult();
				if (result == coroutineSingletons) {
					return coroutineSingletons;
				}
				return result;
			case 1:
				ResultKt.throwOnFailure(obj);
				return obj;
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
	}
}
