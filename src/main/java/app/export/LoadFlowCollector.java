/*
 * Collects the view model's eventFlow, a MutableSharedFlow, and passes each value to a
 * SplitStateCollector of kind 0. On a true value, that collector shows an ad once the activity is
 * resumed. Collecting a shared flow does not complete normally, so either the lambda stays
 * suspended or the collection fails and the exception propagates. invoke reports
 * COROUTINE_SUSPENDED whatever invokeSuspend returned.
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
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LoadFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final SplitAnimateAct activity;

	public LoadFlowCollector(SplitAnimateAct splitAnimateAct, Continuation continuation) {
		super(2, continuation);
		this.activity = splitAnimateAct;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		return new LoadFlowCollector(this.activity, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		((LoadFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	@Override 
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				int i = SplitAnimateAct.DEFAULT_VALUE;
				SplitAnimateAct activity = this.activity;
				ExportViewModel _viewModel = activity.getViewModel();
		        // Kind 0 is the Boolean branch of SplitStateCollector.emit; a non-Boolean event
		        // would fail its cast.
		        SplitStateCollector flowCollector = new SplitStateCollector(activity, 0);
		        // Recorded before collecting so a resume after cancellation or failure enters case
		        // 1 and rethrows.
		        this.state = 1;
		        MutableSharedFlow eventFlow = _viewModel.eventFlow;
		        if (eventFlow.collect(flowCollector, this) == coroutineSingletons) {
		            return coroutineSingletons;
		        }
				
				// Only reached if collect returned, which a shared flow does not do.
				throw new KotlinNothingValueException();
			case 1:
				ResultKt.throwOnFailure(obj);
				throw new KotlinNothingValueException();
			default:
				throw new IllegalStateException(StringDecoder.decode(""));
		}
	}
}
