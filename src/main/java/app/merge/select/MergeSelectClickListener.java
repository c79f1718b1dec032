/*
 * One click listener class serves three buttons of the merge selection screen, chosen by kind.
 * Kind 0 logs an event and launches MergeSelectLoopCoroutine to check the passwords of the
 * selected files. Kind 1 goes back. Any other kind opens the multi-select screen through the
 * activity's picker launcher, passing the paths of the files already selected.
 */
package app.merge.select;

import android.content.Intent;
import android.view.View;

import app.files.FileItem;

import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.func.pdf.merge.select.MergeSelectAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import navigation.ActivityLauncher;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;

import app.context.AppContext;

import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MergeSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final MergeSelectAct activity;

    public MergeSelectClickListener(MergeSelectAct mergeSelectAct, int kind) {
        this.kind = kind;
        this.activity = mergeSelectAct;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MergeSelectAct mergeSelectAct = this.activity;
        switch (kind) {
            case 0: {
                int requestCode = MergeSelectAct.REQUEST_CODE_NONE;
                MergeSelectViewModel.logEvent(mergeSelectAct.getViewModel(), StringDecoder.decode(""));
                // Launched in the activity's lifecycle scope, so the check loop is cancelled if
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mergeSelectAct), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergeSelectLoopCoroutine(mergeSelectAct, null));
                return;
            }
            case 1: {
                int requestCode = MergeSelectAct.REQUEST_CODE_NONE;
                mergeSelectAct.onBackPressed();
                return;
            }
            default: {
                DocumentManagerApp.appState.getClass();
                AppContext.getFileListViewModel().saveCategoryOneFiles();
                ActivityResultLauncher resultLauncher = mergeSelectAct.pickerLauncher;
                MergeSelectViewModel viewModel = mergeSelectAct.getViewModel();
                ArrayList arrayList = new ArrayList();
                // Paths are gathered in selection order. An empty selection sends an empty list.
                for (FileItem fileItem : (ArrayList<FileItem>) viewModel.selectedFiles) {
                    arrayList.add(fileItem.path);
                }
                Intent intent = ActivityLauncher.intentFor(MultiSelectAct.class);
                // Two extras are attached under separate keys: a Boolean set to true, then the
                // path list.
                ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), Boolean.TRUE)});
                ActivityLauncher.putExtras(intent, new Pair[]{new Pair(StringDecoder.decode(""), arrayList)});
                // The picker's result is delivered to the callback registered with this launcher
                // in the activity.
                resultLauncher.launch(intent);
                return;
            }
        }
    }
}
