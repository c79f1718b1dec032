/*
 * Suspends until the view model's ExportLauncherContinuation completes a cancellable continuation,
 * then returns the value it was resumed with. The work is launched in viewModelScope rather than
 * in this coroutine's scope, so it is not a child of this coroutine. Cancelling this coroutine
 * ends only the wait: the launched job keeps running under the view model until that scope is
 * cancelled. Case 0 starts the work, and case 1 returns the result when the continuation resumes
 * this lambda.
 */
package app.export;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final SplitAnimateAct activity;

	public RefreshJob(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		return new RefreshJob(this.activity, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		return ((RefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				int i = SplitAnimateAct.DEFAULT_VALUE;
				ExportViewModel _viewModel = this.activity.getViewModel();
				// The state must be 1 before getResult, because the continuation may resume this
				// lambda as soon as it suspends.
				this.state = 1;
				CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
				cancellable.initCancellability();
				BuildersKt.launch(ViewModelKt.getViewModelScope(_viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportLauncherContinuation(_viewModel, cancellable, null));
				// If ExportLauncherContinuation resumed before this point, the result is returned
				// directly without suspending.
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
