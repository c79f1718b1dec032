/*
 * Flow collector shared by the two trash-screen observers, branching on key: 0 handles the Boolean
 * selection-mode flow and every other key handles a list of TrashBinFile from the trash flow. Both
 * branches update TrashAdapter's items, selection list and state, then sync SelectionBarController
 * and the bars' visibility. The trash branch sets the selection flow to false when the list is
 * empty, which feeds back into the key-0 branch. Neither branch suspends, and emit always returns
 * Unit.
 */
package app.trash.work;

import app.trash.ViewUtils;
import app.trashbin.TrashAdapter;
import app.trashbin.TrashItem;
import databinding.ActivityTrashBinding;
import app.value.BoolHolder;

import com.amaze.trashbin.TrashBinFile;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.trash.TrashAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrashStateCollector implements FlowCollector {

    public final int key;
    public final TrashAct activity;

    public TrashStateCollector(TrashAct activity,
                               int kind) {
        this.key      = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {

        Unit unit = Unit.INSTANCE;
        TrashAct act = this.activity;

        switch (this.key) {

            /* ─────────────────── selection-mode flow ─────────────────── */
            case 0: {
                boolean inSelectionMode = ((Boolean) value).booleanValue();

                // The back callback is enabled only while selection mode is on, so it handles back
                // presses only then.
                act.backPressedCallback.setEnabled(inSelectionMode);

                ActivityTrashBinding b0 = TrashAct.getTrashBinding(act);
                b0.selectBar.checkBox.setImageResource(
                        inSelectionMode ? R.drawable.n3
                                : R.drawable.lv
                );

                TrashAdapter adapter = act.adapter;
                adapter.selectMode = inSelectionMode;

                ArrayList<TrashItem> selected = adapter.selectedItems;
                // Leaving selection mode clears every item's flag and the selection list; entering
                // it keeps any existing selection.
                if (!inSelectionMode) {
                    for (TrashItem item : adapter.items) {
                        item.selected = false;
                    }
                    selected.clear();
                }

                // The BoolHolder(false) payload goes to every row, even when selection mode is
                // being entered.
                adapter.notifyItemRangeChanged(
                        0,
                        adapter.getItemCount(),
                        CollectionsKt.arrayListOf(new BoolHolder[]{new BoolHolder(false)})
                );

                SelectionBarController ctl = adapter.selectionListener;
                if (ctl != null) {
                    ctl.updateSelectionState(
                            selected.size() > 0,
                            adapter.isAllSelected()
                    );
                }

                ActivityTrashBinding b1 = TrashAct.getTrashBinding(act);
                // Action buttons show only in selection mode and the normal bar only outside it,
                // so exactly one of the two is visible.
                ViewUtils.setVisible(b1.bottomBar.actions, inSelectionMode);

                ActivityTrashBinding b2 = TrashAct.getTrashBinding(act);
                ViewUtils.setVisible(b2.normalBar, !inSelectionMode);

                return unit;
            }

            /* ─────────────────── trash-changes flow ─────────────────── */
            default: {
                List<TrashBinFile> items = (List<TrashBinFile>) value;

                TrashAdapter adapter = act.adapter;
                act.getViewModel();
                ArrayList<TrashItem> mapped = new ArrayList<>();
                for (TrashBinFile file : items) {
                    // Each file gets a new TrashItem, so earlier selection flags do not carry
                    // over.
                    mapped.add(new TrashItem(file));
                }

                ArrayList<TrashItem> target = adapter.items;
                target.clear();
                target.addAll(mapped);

                ArrayList<TrashItem> selected = adapter.selectedItems;
                // Cleared so the selection cannot refer to TrashItem objects that are no longer in
                // the list.
                selected.clear();

                SelectionBarController ctl = adapter.selectionListener;
                if (ctl != null) {
                    // After the clear this always reports no selection; with an empty list,
                    // isAllSelected decides the checkbox state.
                    ctl.updateSelectionState(
                            selected.size() > 0,
                            adapter.isAllSelected()
                    );
                }

                // A full refresh, because the list was replaced outright rather than changed item
                // by item.
                adapter.notifyDataSetChanged();

                TrashAdapter adapter2 = act.adapter;
                boolean hasItems = !adapter2.items.isEmpty();

                ActivityTrashBinding b3 = TrashAct.getTrashBinding(act);
                ViewUtils.setVisible(b3.emptyState.container.label, !hasItems);

                ActivityTrashBinding b4 = TrashAct.getTrashBinding(act);
                ViewUtils.setVisible(b4.selectBar.checkBox, hasItems);

                ActivityTrashBinding b5 = TrashAct.getTrashBinding(act);
                // The empty-state action is hidden in every case, whatever the item count.
                ViewUtils.hide(b5.emptyState.action);

                if (adapter2.items.isEmpty()) {
                    // An empty trash turns selection mode off, which the key-0 collector in
                    // ObserveSelectionCoroutine receives from the same flow, clearing the
                    // selection bars.
                    act.getViewModel().loading.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
