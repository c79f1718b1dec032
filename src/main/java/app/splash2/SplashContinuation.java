/*
 * A suspend lambda that emits TRUE once into the view model's readyFlow and then completes.
 * invokeSuspend is a two-state machine keyed on label: 0 is the first entry, and 1 is the
 * resumption after an emit that suspended.
 */
package app.splash2;

import splash.SplashViewModel;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SplashViewModel viewModel;
   public int label;

   public SplashContinuation(SplashViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a fresh instance bound to the same view model.
      return new SplashContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SplashContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            // label is set before emit, so that when it resumes after suspending, execution enters
            // case 1 rather than emitting again.
            this.label = 1;
            // If emit suspends, the suspension marker is returned to the caller and this method
            // runs again later with emit's result.
            if (this.viewModel.readyFlow.emit(Boolean.TRUE, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Rethrows a failure from the suspended emit.
            ResultKt.throwOnFailure($result);
            break;
         default:
            // Any other label is an invalid state.
            throw new IllegalStateException(StringDecoder.decode(""));
      }
      return Unit.INSTANCE;
   }
}
