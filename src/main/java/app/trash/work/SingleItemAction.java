/*
 * Zero-argument callback for one trash item: key 0 launches a RestoreLauncherCoroutine for it on
 * the activity's lifecycle scope, and every other key asks the activity to confirm a permanent
 * delete. Either way the item is wrapped in a one-element list, so single items go through the
 * same list-based paths as selections.
 */
package app.trash.work;

import app.trashbin.TrashItem;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SingleItemAction implements Function0 {

    public final TrashAct  activity;
    public final TrashItem item;
    public final int key;

    public SingleItemAction(TrashAct activity, TrashItem item, int kind) {

        this.key  = kind;
        this.activity = activity;
        this.item     = item;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        switch (this.key) {

            /* ─────────────────── restore the item ─────────────────── */
            case 0: {
                List<TrashItem> list =
                        CollectionsKt.listOf(this.item);
                TrashAct.Companion.getClass();

                // Bound to the activity's lifecycle scope, so the restore is cancelled if the
                // activity is destroyed; it passes false where a bulk restore from
                // TrashClickListener passes true.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RestoreLauncherCoroutine(this.activity, list, false, null));
                return unit;
            }

            /* ─────────────────── permanent delete (with confirm) ─── */
            default: {
                List<TrashItem> list =
                        CollectionsKt.listOf(this.item);
                TrashAct.Companion.getClass();
                // Passes false here, where TrashClickListener passes true for the selected items.
                this.activity.showConfirmDialog(list, false);
                return unit;
            }
        }
    }
}
