/*
 * Coroutine body that takes one item out of the activity's list adapter and reports the removed
 * row, so the list can update. It never suspends. RunRemoveAfterJob runs it on the main
 * dispatcher.
 */
package app.singleselect;

import app.files.FileItem;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.List;

import ui.list.MultiTypeAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class RemoveItemAfterDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSelectAct activity;
    public final FileItem item;

    public RemoveItemAfterDeleteJob(SingleSelectAct activity, FileItem item, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveItemAfterDeleteJob(this.activity, this.item, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Starts a fresh copy and yields Unit to the caller.
        RemoveItemAfterDeleteJob job = (RemoveItemAfterDeleteJob) create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MultiTypeAdapter adapter = this.activity.adapter;
        List items = adapter.items;
        FileItem item = this.item;
        // The position is looked up before removing, because afterwards the item is gone.
        // remove(Object) drops the first equal element, which is the one at this index. Example:
        // items [A, B, C] and item B give index 1, the list becomes [A, C], and row 1 is reported
        // removed. An item not in the list gives -1, and nothing changes.
        int indexOf = items.indexOf(item);
        if (indexOf != -1 && items.remove(item)) {
            // Tell the list that one row was removed at this position.
            adapter.notifyItemRangeRemoved(indexOf, 1);
        }
        return Unit.INSTANCE;
    }
}
