package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.fileinfo.FileRepository;
import base.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import scope.CoroutineScope;
import strings.StringDecoder;
import support.ResultChecks;

public final class LoadRatingPromptJob extends SuspendLambda implements Function2 {

  public final AppMainAct activity;
  public int label;

  public LoadRatingPromptJob(AppMainAct activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new LoadRatingPromptJob(activity, continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((LoadRatingPromptJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (label) {
      case 0:
        ResultChecks.throwOnFailure(result);
        FileRepository repository = FileRepository.INSTANCE;
        String key = StringDecoder.decode("");
        RatingPromptAction callback = new RatingPromptAction(activity, 0);
        label = 1;
        repository.observe(key, callback, this);
        break;
      case 1:
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    return coroutineSuspended;
  }
}
