/*
 * Coroutine body that deletes the popup records stored before the start of the current day.
 * invokeSuspend is a two-state machine on label: state 0 starts the delete and returns the
 * suspended marker if the database call suspends, and the coroutine resumes in state 1, where a
 * failure of the delete is rethrown; any other label means resume came before invoke.
 */
package popupdb;

import com.prilaria.tools.all.popup.room.PopDB;

import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PopupCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PopDB db;

    public PopupCleanupTask(PopDB db, Continuation continuation) {
        super(2, continuation);
        this.db = db;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PopupCleanupTask(this.db, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PopupCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call, so a resumed run lands in state 1 instead of deleting
            // again.
            this.label = 1;
            if (this.db.deleteBefore(PopDB.startOfToday(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
