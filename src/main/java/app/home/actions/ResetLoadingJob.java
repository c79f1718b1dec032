package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import base.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import scope.CoroutineScope;
import strings.StringDecoder;
import support.ResultChecks;

public final class ResetLoadingJob extends SuspendLambda implements Function2 {

  public final AppMainAct activity;
  public int label;

  public ResetLoadingJob(AppMainAct activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new ResetLoadingJob(activity, continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((ResetLoadingJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (label) {
      case 0:
        ResultChecks.throwOnFailure(result);
        MainViewModel vm = activity.getViewModel();
        Boolean value = Boolean.FALSE;
        label = 1;
        if (vm.loading.emit(value, this) == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        ResultChecks.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    return Unit.INSTANCE;
  }
}
