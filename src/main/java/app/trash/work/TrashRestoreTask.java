package app.trash.work;

import appstate.AppContext;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import filelist.FileListViewModel;
import files.FileItem;
import listnav.FilesListLauncher;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            FilesListLauncher.open(0, false, this.act);
        } else {
            FileListViewModel viewModel = AppContext.getFileListViewModel();
            FileItem item = (FileItem) this.files.get(0);
            th.g_2.e0(viewModel.createOpenIntent(item, this.act.getViewModel().label), this.act, false);
        }
        return Unit.INSTANCE;
    }
}
