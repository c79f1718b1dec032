package app.trash.work;

import app.trash.ViewUtils;
import app.trashbin.TrashAdapter;
import app.trashbin.TrashItem;
import app.ui.binding.TrashBinding;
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

                act.backPressedCallback.setEnabled(inSelectionMode);

                TrashBinding b0 = act.binding();
                b0.selectBar.checkBox.setImageResource(
                        inSelectionMode ? R.drawable.n3
                                : R.drawable.lv
                );

                TrashAdapter adapter = act.adapter;
                adapter.selectMode = inSelectionMode;

                ArrayList<TrashItem> selected = adapter.selectedItems;
                if (!inSelectionMode) {
                    for (TrashItem item : adapter.items) {
                        item.selected = false;
                    }
                    selected.clear();
                }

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

                TrashBinding b1 = act.binding();
                ViewUtils.setVisible(b1.bottomBar.actions, inSelectionMode);

                TrashBinding b2 = act.binding();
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
                    mapped.add(new TrashItem(file));
                }

                ArrayList<TrashItem> target = adapter.items;
                target.clear();
                target.addAll(mapped);

                ArrayList<TrashItem> selected = adapter.selectedItems;
                selected.clear();

                SelectionBarController ctl = adapter.selectionListener;
                if (ctl != null) {
                    ctl.updateSelectionState(
                            selected.size() > 0,
                            adapter.isAllSelected()
                    );
                }

                adapter.refresh();

                TrashAdapter adapter2 = act.adapter;
                boolean hasItems = !adapter2.items.isEmpty();

                TrashBinding b3 = act.binding();
                ViewUtils.setVisible(b3.emptyState.container.label, !hasItems);

                TrashBinding b4 = act.binding();
                ViewUtils.setVisible(b4.selectBar.checkBox, hasItems);

                TrashBinding b5 = act.binding();
                ViewUtils.hide(b5.emptyState.action);

                if (adapter2.items.isEmpty()) {
                    act.getViewModel().loading.h(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
