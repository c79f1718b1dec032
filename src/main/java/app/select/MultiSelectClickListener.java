/*
 * Handles the two buttons of the multi-select screen, chosen by kind: kind 0 confirms the current
 * selection and any other kind acts as back. On confirm in add mode it returns the adapter's
 * selected items to the caller as a result and closes the screen. Otherwise it logs an event,
 * opens the merge-selection screen with those items, then clears every item's selected flag and
 * the adapter's selection list, so the list shows nothing selected afterwards.
 */
package app.select;

import android.content.Intent;
import android.view.View;

import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import java.util.ArrayList;
import java.util.Iterator;

import app.files.FileItem;
import app.multiselect.MultiSelectAdapter;
import strings.StringDecoder;

import navigation.ActivityLauncher;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MultiSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiSelectAct activity;

    public MultiSelectClickListener(MultiSelectAct multiSelectAct, int i) {
        this.kind = i;
        this.activity = multiSelectAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MultiSelectAct multiSelectAct = this.activity;
        switch (i) {
            case 0:
                boolean addMode = multiSelectAct.getViewModel().addMode;
                MultiSelectAdapter multiSelectAdapter = multiSelectAct.adapter;
                // In add mode the selection goes back to the caller with result code -1
                // (RESULT_OK) instead of opening a new screen.
                if (addMode) {
                    multiSelectAct.getViewModel();
                    ArrayList arrayList3 = multiSelectAdapter.selectedItems;
                    Intent intent = new Intent();
                    ActivityLauncher.putExtras(intent, new Pair(MultiSelectViewModel.extraSelectedKey, arrayList3));
                    multiSelectAct.setResult(-1, intent);
                    multiSelectAct.finish();
                    return;
                }
                MultiSelectViewModel.logEvent(multiSelectAct.getViewModel(), StringDecoder.decode(""));
                multiSelectAct.getViewModel();
                ArrayList arrayList = multiSelectAdapter.selectedItems;
                // The extra is attached before the selection is cleared below, so these steps must
                // keep this order.
                Intent newIntent = ActivityLauncher.intentFor(MergeSelectAct.class);
                ActivityLauncher.putExtras(newIntent, new Pair(MultiSelectViewModel.extraSelectedKey, arrayList));
                ActivityLauncher.startActivity(newIntent, multiSelectAct, false);
                Iterator it = multiSelectAdapter.items.iterator();
                while (it.hasNext()) {
                    ((FileItem) it.next()).selected = false;
                }
                ArrayList arrayList2 = multiSelectAdapter.selectedItems;
                arrayList2.clear();
                // A null payload makes every row do a full bind, so each checkbox redraws as
                // unchecked; the listener then gets the new count, which is 0.
                multiSelectAdapter.notifyItemRangeChanged(0, multiSelectAdapter.getItemCount(), null);
                Function1 l_2Var = multiSelectAdapter.listener;
                if (l_2Var != null) {
                    l_2Var.invoke(Integer.valueOf(arrayList2.size()));
                    return;
                }
                return;
            default:
                // Any kind other than 0 behaves like the system back button.
                multiSelectAct.onBackPressed();
                return;
        }
    }
}
