/*
 * Reacts to file events by adding newly seen supported documents to the shared file list. onEvent
 * filters on whatever thread delivers the event, asks the media scanner to index the file, then
 * posts addDocument to the main thread. There the view model's lists are changed and a reload job
 * is launched.
 */
package app.filewatch;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.callback.Callback;
import app.context.AppContext;
import app.files.FileItem;
import app.files.MimeTypes;
import app.trash.ViewUtils;

import filelist.FileListViewModel;
import filelist.ReloadFilesJob;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentWatchListener implements Callback {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onEvent(int event, String fileName, String parentDir) {
        // The event code is ignored; only the file name and its folder matter.
        if (fileName == null || parentDir == null) {
            return;
        }
        String path = new File(parentDir, fileName).getAbsolutePath();
        if (!new File(path).isFile() || !MimeTypes.isSupported(MimeTypes.mimeTypeOf(path))) {
            return;
        }
        MediaScannerConnection.scanFile(AppContext.getContext(), new String[]{path}, null, null);
        mainHandler.post(() -> addDocument(path));
    }

    public final void addDocument(String path) {
        FileListViewModel viewModel = AppContext.getFileListViewModel();
        for (FileItem item : viewModel.allFiles) {
            if (path.equals(item.path)) {
                return;
            }
        }
        FileItem fileItem = ViewUtils.createFileItem(path);
        if (fileItem == null) {
            return;
        }
        ArrayList<FileItem> category = viewModel.listForCategory(fileItem.getType());
        // The category insert is skipped when the category list is allFiles itself, which would
        // otherwise receive the item twice.
        if (category != viewModel.allFiles) {
            category.add(0, fileItem);
        }
        viewModel.allFiles.add(0, fileItem);
        // The new item sits at index 0 of both lists before the reload job starts in the view
        // model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadFilesJob(viewModel, null));
    }
}
