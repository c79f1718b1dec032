/*
 * Coroutine body that reads one stored tab index from FileRepository and selects the matching
 * bottom navigation item. It gets the flow for a key, drops that key from the repository's flows
 * map, and waits for the first value. If that wait suspends, case 1 picks up the value on
 * resumption. A missing value is read as 0.
 */
package app.home.actions;

import com.prilaria.tools.all.R;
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
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SelectTabJob extends SuspendLambda implements Function2<Object, Object, Object> {

  public final AppMainAct activity;
  public int label;

  public SelectTabJob(AppMainAct activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new SelectTabJob(activity, continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((SelectTabJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        FileRepository repository = FileRepository.INSTANCE;
        String key = StringDecoder.decode("");
        label = 1;
        // The flow is held locally before its entry is removed from flows, so firstOrNull still
        // has it to read.
        Flow flow = repository.getFlow(key, true);
        repository.flows.remove(key);
        // result is reused to hold the first value, so the direct path and the resumed path both
        // reach the index handling with it.
        result = FlowKt.firstOrNull(flow, this);
        if (result == coroutineSuspended) {
          return coroutineSuspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException(StringDecoder.decode(""));
    }
    Integer tabIndex = (Integer) result;
    // firstOrNull gives null for an empty flow, and that null becomes 0, which leaves the
    // selection unchanged.
    int index = tabIndex != null ? tabIndex.intValue() : 0;
    AppMainAct acc = activity;
    // Only the stored values 1 and 3 switch the bottom navigation.
    if (index != 1) {
      if (index == 3) {
        // A stored 3 selects item qt here, a stored 1 selects qu in the else branch, and a value
        // such as 2 changes nothing.
        AppMainAct.getMainBinding(acc).navigation.setSelectedItemId(R.id.qt);
      }
    } else {
      AppMainAct.getMainBinding(acc).navigation.setSelectedItemId(R.id.qu);
    }
    return Unit.INSTANCE;
  }
}
