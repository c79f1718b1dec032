/*
 * One click listener class serves several lists: kind picks the behavior, and the three Object
 * slots hold that kind's arguments. Kind 0 is a trash row; in select mode it toggles the item and
 * the adapter's selected list and tells the selection controller, otherwise it opens the item's
 * info dialog with restore and delete actions. Kind 1 passes a menu entry and its row position to
 * a callback. Kind 2 toggles a file in the multi-select adapter and reports the count, and any
 * other kind forwards to a static handler on the adapter in the first slot.
 */
package app.trashbin;

import android.view.View;

import com.prilaria.tools.all.ui.func.trash.TrashAct;
import com.thinkup.debug.adapter.PlaceListAdapter;
import com.thinkup.debug.bean.OnlinePlcInfo;

import app.trash.work.SingleItemAction;
import app.trash.work.SelectionBarController;
import app.trashbin.ui.TrashItemInfoDialog;

import java.util.ArrayList;

import app.files.FileItem;

import actions.ActionHolder;
import app.multiselect.MultiSelectAdapter;
import app.multiselect.MultiSelectViewHolder;
import app.ui.MenuItemSpec;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrashItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slot types must match kind, because onClick casts them without checks; a mismatch throws
     * ClassCastException.
     */
    public TrashItemClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        boolean z = false;
        switch (i) {
            case 0:
                TrashAdapter trashAdapter = (TrashAdapter) obj3;
                TrashItem trashItem = (TrashItem) obj2;
                TrashViewHolder trashViewHolder = (TrashViewHolder) obj;
                if (trashAdapter.selectMode) {
                    boolean z2 = !trashItem.selected;
                    trashItem.selected = z2;
                    trashViewHolder.binding.checkBox.setSelected(z2);
                    boolean z3 = trashItem.selected;
                    ArrayList arrayList = trashAdapter.selectedItems;
                    // The contains check stops a repeated add from duplicating the item, which
                    // would throw off the size comparison in isAllSelected.
                    if (z3) {
                        if (!arrayList.contains(trashItem)) {
                            arrayList.add(trashItem);
                        }
                    } else {
                        arrayList.remove(trashItem);
                    }
                    SelectionBarController selectionBarController = trashAdapter.selectionListener;
                    if (selectionBarController != null) {
                        if (arrayList.size() > 0) {
                            z = true;
                        }
                        // The first argument says whether anything is selected, and the second
                        // says whether every row is.
                        selectionBarController.updateSelectionState(z, trashAdapter.isAllSelected());
                        return;
                    }
                    return;
                }
                SelectionBarController selectionBarController2 = trashAdapter.selectionListener;
                if (selectionBarController2 != null) {
                    TrashItemInfoDialog trashItemInfoDialog = new TrashItemInfoDialog();
                    TrashAct trashAct = selectionBarController2.activity;
                    // Both actions are bound to this one item; kind 0 is set as the restore
                    // handler and kind 1 as the delete handler.
                    trashItemInfoDialog.onRestore = new SingleItemAction(trashAct, trashItem, 0);
                    trashItemInfoDialog.onDelete = new SingleItemAction(trashAct, trashItem, 1);
                    trashItemInfoDialog.trashFile = trashItem;
                    trashItemInfoDialog.show(trashAct.getSupportFragmentManager());
                    return;
                }
                return;
            case 1:
                Function2 p_2Var = (Function2) obj3;
                MenuItemSpec menuItemSpec = (MenuItemSpec) obj2;
                ViewHolder q1_2Var = (ActionHolder) obj;
                // The position is read at click time rather than bind time, so it stays correct
                // after rows move; it is -1 (NO_POSITION) once the holder is no longer bound.
                p_2Var.invoke(menuItemSpec, Integer.valueOf(q1_2Var.getBindingAdapterPosition()));
                return;
            case 2:
                FileItem fileItem = (FileItem) obj3;
                MultiSelectViewHolder multiSelectViewHolder = (MultiSelectViewHolder) obj2;
                MultiSelectAdapter multiSelectAdapter = (MultiSelectAdapter) obj;
                fileItem.selected = !fileItem.selected;
                multiSelectViewHolder.binding.checkBox.setSelected(fileItem.selected);
                boolean z4 = fileItem.selected;
                ArrayList arrayList2 = multiSelectAdapter.selectedItems;
                // This is the same toggle as kind 0 but with no select-mode check; the listener
                // gets the new count so the screen can update.
                if (z4 && !arrayList2.contains(fileItem)) {
                    arrayList2.add(fileItem);
                } else if (!fileItem.selected) {
                    arrayList2.remove(fileItem);
                }
                Function1 l_2Var = multiSelectAdapter.listener;
                if (l_2Var != null) {
                    l_2Var.invoke(Integer.valueOf(arrayList2.size()));
                    return;
                }
                return;
            default:
                PlaceListAdapter.b((PlaceListAdapter) obj3, (View) obj2, (OnlinePlcInfo.PlcData) obj, view);
                return;
        }
    }
}
