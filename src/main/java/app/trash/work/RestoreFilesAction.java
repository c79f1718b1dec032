/*
 * Callback run with the deleted paths of files just restored from the trash bin. It maps each path
 * back to a captured TrashItem, turns the matches into FileItems and puts them at the front of the
 * shared FileListViewModel lists. It then starts a reload, refreshes the trash list and shows a
 * TextEntryDialog whose confirm action is a TrashRestoreTask. When nothing matches, or no trash
 * configuration exists, it only shows a toast.
 */
package app.trash.work;

import com.amaze.trashbin.TrashBinConfig;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;
import com.prilaria.tools.all.ui.func.trash.TrashAct;

import app.files.FileItem;
import app.trash.ViewUtils;
import app.trashbin.TrashItem;
import app.trashbin.ui.TextEntryDialog;
import app.trash2.TrashManager;

import app.context.AppContext;

import filelist.ReloadFilesJob;
import filelist.FileListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RestoreFilesAction implements Function1 {

    public final TrashAct activity;
    public final List<TrashItem> items;
    public final boolean undoable;

    public RestoreFilesAction(TrashAct activity, List<TrashItem> items, boolean undoable) {
        this.activity = activity;
        this.items    = items;
        this.undoable = undoable;
    }

    /*
     * Receives the deleted paths of the restored files.
     */
    @Override
    public final Object invoke(Object restoredPathsObj) {

        List<String> restoredPaths = (List<String>) restoredPathsObj;

        /* -------------------- first item matching each path ----- */
        ArrayList<TrashItem> matchedItems = new ArrayList<>();
        TrashManager.INSTANCE.getClass();

        TrashBinConfig cfg = TrashManager.getTrashConfig();
        if (cfg != null) {
            // For each path only the first item whose deleted path under cfg equals it is taken; a
            // path listed twice adds the same item twice, and paths with no match are dropped.
            for (String path : restoredPaths) {
                for (TrashItem it : items) {
                    if (Intrinsics.areEqual(path, it.file.getDeletedPath(cfg))) {
                        matchedItems.add(it);
                        break;
                    }
                }
            }
        }

        /* -------------------- proceed if we actually recovered something ------ */
        if (!matchedItems.isEmpty()) {

            // Counted on matched items before FileItem creation can drop any: with 2 matches and
            // one null FileItem, isMultiple is true and the message below shows the count 1.
            boolean isMultiple   = matchedItems.size() > 1;

            TrashAct.Companion.getClass();

            TrashAct act = this.activity;
            act.getViewModel();

            /* 1. Convert TrashItem -> FileItem via ViewUtils -------------------- */
            ArrayList<FileItem> fileItems = new ArrayList<>();
            for (TrashItem ti : matchedItems) {
                FileItem fi = ViewUtils.createFileItem(ti.file.getPath());
                // Items whose path gives no FileItem are left out of the lists and out of the
                // dialog.
                if (fi != null) {
                    fileItems.add(fi);
                }
            }

            /* 2. Put the files back into the file-list VM --------------------- */
            DocumentManagerApp.appState.getClass();
            FileListViewModel flvm = AppContext.getFileListViewModel();

            for (FileItem fi : fileItems) {
                List<FileItem> bucket = flvm.listForCategory(fi.getType());
                // Inserting at index 0 in item order puts the last restored file first; restoring
                // A then B leaves both lists starting with B, A.
                bucket.add(0, fi);
                flvm.allFiles.add(0, fi);
            }
            // The reload runs asynchronously in the view model's scope, so the steps below go on
            // before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(flvm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadFilesJob(flvm, null));

            /* 3. Reload the trash in FileListViewModel ------------------------- */
            DocumentManagerApp.appState.getClass();

            AppContext.getFileListViewModel().loadTrashFiles();

            /* -------- dialog text ----------------------- */
            String messageBody;
            if (isMultiple) {
                // With several matches the format argument is the FileItem count followed by a
                // decoded suffix, for example "3" plus that suffix.
                messageBody = act.getString(R.string.kf, fileItems.size() + StringDecoder.decode(""));
            } else if (!fileItems.isEmpty()) {
                // A single file is named inside straight double quotes, so report.pdf becomes
                // "report.pdf" with the quotes kept.
                messageBody = act.getString(R.string.kf, new StringBuilder("\"").append(((FileItem) fileItems.get(0)).name).append('\"').toString());
            } else {
                // Reached when every match failed FileItem creation; the dialog then gets an empty
                // title.
                messageBody = "";
            }

            String finalMessage = StringDecoder.decode(undoable ? "" : "");

            /* -------- show confirmation dialog ------ */
            TextEntryDialog dlg = new TextEntryDialog();
            dlg.title = messageBody;
            // The confirm handler gets the same FileItem list and multiplicity flag used to build
            // the title.
            dlg.onConfirm = new TrashRestoreTask(act, fileItems, isMultiple);
            dlg.message = finalMessage;
            dlg.show(act.getSupportFragmentManager());
        } else {
            ViewUtils.showToast(R.string.mt);
        }

        return Unit.INSTANCE;
    }
}
