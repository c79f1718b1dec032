/*
 * Coroutine body that scans the given paths on the IO dispatcher, looks up each returned key in
 * the default file bean store one at a time, then removes the paths from the shared file list view
 * model and reloads it. It works as a resumable state machine. Label 0 starts the scan, label 1
 * resumes with the scan result, and label 2 resumes inside the lookup loop from the saved
 * iterator.
 */
package app.office.dialogs;

import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.Iterator;
import java.util.List;

import app.fileinfo.FileScanCoroutine;
import app.fileinfo.FileTasks;
import app.filebean.FileBeanStore;
import app.context.AppContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import filelist.FileListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImportFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved before each lookup so that a resume at label 2 continues the loop from the next key
     * instead of restarting it.
     */
    public Iterator iterator;
    public int label;
    public final List paths;
    public final SearchFragment owner;

    public ImportFilesJob(List list, SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.paths = list;
        this.owner = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImportFilesJob(this.paths, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportFilesJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterator it;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        List list = this.paths;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                it = ((Iterable) result).iterator();
            } else {
                if (state != 2) {
                    // Only labels 0, 1 and 2 are ever stored; any other value means the coroutine
                    // was resumed in an invalid state.
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                it = this.iterator;
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
            FileTasks fileTasks = FileTasks.INSTANCE;
            this.label = 1;
            fileTasks.getClass();
            // The label is set to 1 before the call, so if the scan suspends, the resume lands in
            // the branch that reads the scan result from result.
            Object scanned = BuildersKt.withContext(Dispatchers.getIO(), new FileScanCoroutine(list, fileTasks, null), this);
            if (scanned == coroutineSingletons) {
                return coroutineSingletons;
            }
            it = ((Iterable) scanned).iterator();
        }
        while (it.hasNext()) {
            String str = (String) it.next();
            FileBeanStore fileBeanStore = FileBeanStore.DEFAULT;
            this.iterator = it;
            this.label = 2;
            // Each lookup's return value is unused; only suspension matters. Example: with three
            // keys, a suspension on the second resumes at label 2 with the iterator already past
            // it, so the third key is next.
            if (fileBeanStore.queryByKey(str, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        DocumentManagerApp.appState.getClass();
        FileListViewModel fileListViewModel = AppContext.getFileListViewModel();
        SearchFragment.getFilterViewModel(this.owner);
        // Removal uses the original path list passed in, not the scan result, and the reload
        // follows it.
        fileListViewModel.removeFiles(0, list);
        AppContext.getFileListViewModel().reloadFiles();
        return Unit.INSTANCE;
    }
}
