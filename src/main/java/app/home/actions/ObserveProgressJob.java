/*
 * Coroutine body that collects the view model's loadingFlow with a kind 3 UiStateCollector. true
 * removes the bottom navigation from layout with GONE, and false shows it again. ResetLoadingJob
 * emits false into the same flow. Collection is expected to run until the scope is cancelled, so
 * any normal return is rejected with a throw.
 */
package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import strings.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {

  public final AppMainAct activity;
  public int label;

  public ObserveProgressJob(AppMainAct activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new ObserveProgressJob(activity, continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ((ObserveProgressJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    // The suspension marker is returned without checking what invokeSuspend actually produced.
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        AppMainAct a = activity;
        MainViewModel vm = a.getViewModel();
        UiStateCollector collector = new UiStateCollector(a, 3);
        // label becomes 1 before collect, so resuming this continuation does not subscribe to
        // loadingFlow a second time.
        label = 1;
        if (vm.loadingFlow.collect(collector, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        // Rethrows a failure such as cancellation that arrives when the suspended collect resumes.
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    // A normal end of collect is not a valid outcome for this job, so it is reported by throwing.
    throw new KotlinNothingValueException();
  }
}
