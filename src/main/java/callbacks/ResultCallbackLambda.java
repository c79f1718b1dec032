/*
 * Handles the activity result delivered to MergeSelectAct. On a successful result carrying a List
 * under the selected-files key, it replaces the view model's selection with that list. It then
 * points the adapter at the list, refreshes the whole list and notifies the selection listener if
 * one is set.
 */
package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.filelist.FileListAdapter;
import app.merge.select.MergeSelectViewModel;
import app.select.MultiSelectViewModel;

import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResultCallbackLambda implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MergeSelectAct activity = (MergeSelectAct) this.target;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; a cancelled result or one without data leaves the selection
        // unchanged.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        Serializable extra = data.getSerializableExtra(MultiSelectViewModel.extraSelectedKey);
        // instanceof is false for null too, so a missing extra is ignored.
        if (!(extra instanceof List)) {
            return;
        }
        MergeSelectViewModel viewModel = activity.getViewModel();
        ArrayList selectedFiles = viewModel.selectedFiles;
        selectedFiles.clear();
        selectedFiles.addAll((List) extra);
        FileListAdapter adapter = activity.adapter;
        // The adapter shares the view model's list object, so later changes to selectedFiles show
        // up in the adapter after the next notify.
        adapter.items = selectedFiles;
        adapter.notifyDataSetChanged();
        Function0 selectionListener = adapter.selectionListener;
        if (selectionListener != null) {
            selectionListener.invoke();
        }
    }
}
