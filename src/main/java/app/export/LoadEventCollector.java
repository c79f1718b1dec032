package app.export;

import base.ResultKt;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import coroutines.CoroutineScope;

import errors.CancelledException;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import runtime.Continuation;

import text.StringDecoder;

public final class LoadEventCollector extends SuspendLambda implements Function2 {
	public int state;
	public final SplitAnimateAct activity;

	public LoadEventCollector(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override 
	public Continuation create(Object obj, Continuation continuation) {
		return new LoadEventCollector(this.activity, continuation);
	}

	@Override 
	public Object invoke(Object obj, Object obj2) {
		((LoadEventCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				int i = SplitAnimateAct.STATE;
				ExportViewModel _viewModel = this.activity.getViewModel();
				SplitStateCollector flowCollector = new SplitStateCollector(this.activity, 1);
				this.state = 1;
		        if (_viewModel.stateFlow.collect(flowCollector, this) == coroutineSingletons) {
		            return coroutineSingletons;
		        }
				throw new CancelledException(0);
			case 1:
				ResultKt.throwOnFailure(obj);
				throw new CancelledException(0);
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
	}
}
