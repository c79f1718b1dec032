/*
 * A no-argument callback for the merge selection screen whose kind picks the action. Kind 0 sets
 * the merge button's enabled state from the selection size. Any other kind runs the activity's
 * superclass back handling.
 */
package app.merge.select;

import app.ui.binding.ListPanelBinding;

import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class MergeSelectUpdater implements Function0 {
    public final int kind;
    public final MergeSelectAct activity;

    public MergeSelectUpdater(MergeSelectAct mergeSelectAct, int kind) {
        this.kind = kind;
        this.activity = mergeSelectAct;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MergeSelectAct mergeSelectAct = this.activity;
        switch (this.kind) {
            case 0:
                // Merging needs at least two selected files
                ListPanelBinding listPanelBinding = (ListPanelBinding) mergeSelectAct.getBinding();
                // For example, one selected file gives 1 >= 2, which is false, so the button is
                // disabled. Two or more files enable it.
                boolean enabled = mergeSelectAct.getViewModel().selectedFiles.size() >= 2;
                listPanelBinding.button.setEnabled(enabled);
                return unit;
            default:
                // Every kind other than 0 ends here, including unexpected values.
                MergeSelectAct.callSuperOnBackPressed(mergeSelectAct);
                return unit;
        }
    }
}
