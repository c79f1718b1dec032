/*
 * Follow-up run for the trash activity. When fromList is true, it calls
 * CoroutineContextHolder.open with the activity. Otherwise it builds an open intent for the first
 * captured file, tagged with the trash view model's label, and starts that intent from the
 * activity.
 */
package app.trash.work;

import app.context.AppContext;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import filelist.FileListViewModel;
import app.files.FileItem;
import app.coroutine.CoroutineContextHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.ActivityLauncher;

public final class TrashRestoreTask implements Function0 {

    public final boolean fromList;
    public final TrashAct act;
    public final List files;

    public TrashRestoreTask(TrashAct act, ArrayList files, boolean fromList) {
        this.fromList = fromList;
        this.act = act;
        this.files = files;
    }

    @Override
    public final Object invoke() {
        if (this.fromList) {
            CoroutineContextHolder.open(0, false, this.act);
        } else {
            FileListViewModel viewModel = AppContext.getFileListViewModel();
            // Only the first file is used, so files must be non-empty on this path or get throws
            // IndexOutOfBoundsException.
            FileItem item = (FileItem) this.files.get(0);
            ActivityLauncher.startActivity(viewModel.createOpenIntent(item, this.act.getViewModel().label), this.act, false);
        }
        return Unit.INSTANCE;
    }
}
