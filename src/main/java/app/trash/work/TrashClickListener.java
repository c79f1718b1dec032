/*
 * One listener class serves four trash-screen buttons, chosen by action: 0 goes back, 1 toggles
 * select-all, 2 asks to delete the selection permanently and any other value restores it. The view
 * model's loading flow acts as the selection-mode switch: actions 2 and 3 only show a toast unless
 * it is true and something is selected.
 */
package app.trash.work;

import android.view.View;

import app.trash.ViewUtils;
import app.trashbin.TrashAdapter;
import app.trashbin.TrashItem;
import app.value.BoolHolder;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.trash.TrashAct;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrashClickListener implements View.OnClickListener {

    public final int action;
    public final TrashAct activity;

    public TrashClickListener(TrashAct activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignored) {
        int sel = this.action;

        TrashAct a = this.activity;

        switch (sel) {

            /*──────── back action ────────*/
            case 0:
                TrashAct.Companion.getClass();
                a.onBackPressed();
                return;

            /*──────── select-all toggle ────────*/
            case 1: {
                TrashAct.Companion.getClass();
                // Unboxes the flow's current value, so it must be non-null; true means selection
                // mode is on.
                boolean isLoading = (boolean) a.getViewModel().loading.getValue();
                if (isLoading) {
                    TrashAdapter adapter      = a.adapter;
                    // Toggles against the current state: if every item is already selected this
                    // clears them all, otherwise it selects them all.
                    boolean      selectAll    = !adapter.isAllSelected();

                    for (TrashItem item : adapter.items) {
                        item.selected = selectAll;
                        if (selectAll) {
                            // The contains check keeps selectedItems free of duplicates when some
                            // items were already selected.
                            if (!adapter.selectedItems.contains(item)) {
                                adapter.selectedItems.add(item);
                            }
                        } else {
                            adapter.selectedItems.remove(item);
                        }
                    }
                    // Sends a BoolHolder payload over the whole range, so rows can rebind just
                    // that change instead of rebinding fully.
                    adapter.notifyItemRangeChanged(
                            0,
                            adapter.getItemCount(),
                            CollectionsKt.arrayListOf(new BoolHolder[]{new BoolHolder(selectAll)})
                    );
                    SelectionBarController ctrl = adapter.selectionListener;
                    if (ctrl != null) {
                        ctrl.updateSelectionState(
                                adapter.selectedItems.size() > 0,
                                adapter.isAllSelected()
                        );
                    }
                } else {
                    // Outside selection mode the first press only turns the mode on; items are
                    // selected on the next press.
                    a.getViewModel().loading.setValue(Boolean.TRUE);
                }
                return;
            }

            /*──────── permanent-delete selected ────────*/
            case 2:
                TrashAct.Companion.getClass();
                if ((boolean) a.getViewModel().loading.getValue() &&
                        !a.adapter.selectedItems.isEmpty()) {
                    // true marks a bulk delete, against false from SingleItemAction for one item.
                    a.showConfirmDialog(a.adapter.selectedItems, true);
                } else {
                    ViewUtils.showToast(R.string.mp);
                }
                return;

            /*──────── restore selected ────────*/
            default:
                TrashAct.Companion.getClass();
                if ((boolean) a.getViewModel().loading.getValue() &&
                        !a.adapter.selectedItems.isEmpty()) {

                    List<TrashItem> chosen = a.adapter.selectedItems;
                    // The adapter's selected list is handed over as is, with true as the flag, on
                    // the activity's lifecycle scope.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RestoreLauncherCoroutine(a, chosen, true, null));
                } else {
                    ViewUtils.showToast(R.string.mp);
                }
        }
    }
}
