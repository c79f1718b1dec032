/*
 * Suspend lambda that keeps the trash screen in step with the view model's loading flow. It
 * collects that flow with a TrashStateCollector of kind 0, whose emit treats each Boolean as the
 * selection-mode flag. Collection is meant to last until the coroutine is cancelled, and the state
 * field separates the first entry from the resumption after collect suspends.
 */
package app.trash.work;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;
import kotlin.ResultKt;

public final class ObserveSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Captured reference to the Activity */
    public final TrashAct activity;
    public int state;  // state-machine label

    public ObserveSelectionCoroutine(TrashAct activity,
                                     Continuation cont) {
        super(2, cont);
        this.activity = activity;
    }

    public final Continuation create(Object value,
                                     Continuation completion) {
        // Fresh instance per launch, carrying only the captured activity.
        return new ObserveSelectionCoroutine(activity, completion);
    }

    public final Object invoke(Object p1,
                               Object p2) {
        ((ObserveSelectionCoroutine) create(p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
        // invokeSuspend either returns the suspension marker or throws, so returning the marker
        // here matches every path that returns normally.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /* ---------------------------------------------------------------------
       invokeSuspend → collects the selection-mode flow; never completes normally
       --------------------------------------------------------------------- */
    @Override
    public final Object invokeSuspend(Object result) {

        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.state) {

            /* ------------------------------------------------------------------
               case 0 → initial entry
               ----------------------------------------------------------------- */
            case 0: {
                ResultKt.throwOnFailure(result);

                TrashAct.Companion.getClass();
                TrashAct act = this.activity;

                TrashViewModel vm      = act.getViewModel();

                // Kind 0 selects the selection-mode branch of TrashStateCollector.emit.
                TrashStateCollector collector =
                        new TrashStateCollector(act, 0);

                // Set before collect so a resumption lands in case 1 rather than starting a second
                // collection.
                this.state = 1;
                if (vm.loading.collect(collector, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
                break;
            }

            /* ------------------------------------------------------------------
               case 1 → resumed after suspension
               ----------------------------------------------------------------- */
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                // Only states 0 and 1 exist; any other value is rejected.
                throw new IllegalStateException(
                        StringDecoder.decode(""));
        }

        // Reached only when collect returns or resumes without error; the lambda's result is typed
        // Nothing, so that case ends in this exception.
        throw new KotlinNothingValueException();
    }
}
