package app.export;

import base.ResultKt;

import com.bumptech.glide.c_2;
import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import coroutines.CancellableContinuation;
import coroutines.CoroutineScope;

import functions.Function2;

import interception.IntrinsicsKt;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import runtime.ActivityLauncher;
import runtime.Continuation;

import text.StringDecoder;

public final class RefreshJob extends SuspendLambda implements Function2 {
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
				int i = SplitAnimateAct.STATE;
				ExportViewModel _viewModel = this.activity.getViewModel();
				this.state = 1;
				CancellableContinuation cancellable = new CancellableContinuation(1, IntrinsicsKt.intercepted(this));
				cancellable.initCancellability();
				ActivityLauncher.launch(c_2.b0(_viewModel), null, new RefreshBlock(_viewModel, cancellable, null), 3);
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
