/*
 * Mirrors the selection on the trash screen's bars: the select-all checkbox is marked when every
 * item is selected, and the bottom bar is fully opaque only while something is selected, half
 * otherwise.
 */
package app.trash.work;

import com.prilaria.tools.all.ui.func.trash.TrashAct;

public final class SelectionBarController {
    public final TrashAct activity;

    public SelectionBarController(TrashAct trashAct) {
        this.activity = trashAct;
    }

    public final void updateSelectionState(boolean hasSelection, boolean allSelected) {
        TrashAct.getTrashBinding(this.activity).selectBar.checkBox.setSelected(allSelected);
        TrashAct.getTrashBinding(this.activity).bottomBar.container.setAlpha(hasSelection ? 1.0f : 0.5f);
    }
}
