/*
 * ViewModel with a resume flag flow that starts false. Its refresh reloads the app-wide
 * FileListViewModel obtained through AppContext.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.context.AppContext;

import filelist.FileListViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DocumentViewModel extends ViewModel {
    public final MutableStateFlow resumeEvent = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static FileListViewModel getLists() {
        return AppContext.getFileListViewModel();
    }

    public final void refresh() {
        getLists().reloadFiles();
    }
}
