/*
 * Collects the view model's stateFlow for the whole life of the coroutine and passes every value
 * to a SplitStateCollector of kind 1, which writes it to the activity's progress bar. The collect
 * call is treated as never returning, so the lambda either suspends or throws. invoke ignores
 * invokeSuspend's outcome and reports COROUTINE_SUSPENDED.
 */
package app.export;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
				int i = SplitAnimateAct.DEFAULT_VALUE;
				ExportViewModel _viewModel = this.activity.getViewModel();
				// Kind 1 selects the progress branch of SplitStateCollector.emit, which casts each
				// value to Number.
				SplitStateCollector flowCollector = new SplitStateCollector(this.activity, 1);
				// Set before collect so that a resume lands in case 1.
				this.state = 1;
		        if (_viewModel.stateFlow.collect(flowCollector, this) == coroutineSingletons) {
		            return coroutineSingletons;
		        }
				// Reaching here would mean collect returned, which the code treats as impossible.
				throw new KotlinNothingValueException();
			case 1:
				ResultKt.throwOnFailure(obj);
				throw new KotlinNothingValueException();
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
	}
}
