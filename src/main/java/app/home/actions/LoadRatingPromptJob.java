/*
 * Coroutine body that hands a kind 0 RatingPromptAction to FileRepository.observe for one stored
 * key, so each true value may start the rating prompt checks in that action. Label 0 registers the
 * observer and suspends. When the continuation is resumed, label 1 rethrows any failure or
 * completes with Unit.
 */
package app.home.actions;

import com.prilaria.tools.all.ui.home.AppMainAct;

import app.fileinfo.FileRepository;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRatingPromptJob extends SuspendLambda implements Function2<Object, Object, Object> {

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
    // invoke starts a new instance from create and returns either COROUTINE_SUSPENDED or the final
    // Unit.
    return ((LoadRatingPromptJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        FileRepository repository = FileRepository.INSTANCE;
        String key = StringDecoder.decode("");
        RatingPromptAction callback = new RatingPromptAction(activity, 0);
        // Moving to label 1 first means a resumed call skips the registration and goes straight to
        // completion.
        label = 1;
        repository.observe(key, callback, this);
        // The return value of observe is ignored, so this path always reports suspension.
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    return coroutineSuspended;
  }
}
