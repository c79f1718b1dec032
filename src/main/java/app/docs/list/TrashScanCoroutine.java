/*
 * Scans a list of paths on the IO dispatcher with FileScanCoroutine and queries FileBeanStore for
 * each string the scan returns. It then removes the original paths from the shared file list under
 * the fragment's filter type and reloads that list. The state field marks where to resume: 0
 * starts the scan, 1 receives the scan's result, and 2 continues the per-key loop after a query
 * suspended. The iterator is kept in a field because locals do not survive a suspension.
 */
package app.docs.list;

import app.context.AppContext;
import app.fileinfo.FileScanCoroutine;
import app.fileinfo.FileTasks;
import filelist.FileListViewModel;
import app.filebean.FileBeanStore;
import strings.StringDecoder;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TrashScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentListFragment fragment;
    public final List paths;
    /**
     * Saved before each query so the loop can continue from the next key after a resumption; it
     * only matters while state is 2.
     */
    public Iterator iterator;
    public int state;

    public TrashScanCoroutine(List paths, DocumentListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.paths = paths;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrashScanCoroutine(this.paths, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrashScanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        List paths = this.paths;
        Iterator it;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                FileTasks fileTasks = FileTasks.INSTANCE;
                this.state = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new FileScanCoroutine(paths, fileTasks, null), this);
                // If the scan completed without suspending, its result is used right away and the
                // loop starts in this same call.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                it = ((Iterable) obj).iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                it = ((Iterable) obj).iterator();
                break;
            case 2:
                // The iterator already stands past the key whose query just finished, so the loop
                // goes on with the next key.
                it = this.iterator;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        while (it.hasNext()) {
            String str = (String) it.next();
            FileBeanStore fileBeanStore = FileBeanStore.DEFAULT;
            this.iterator = it;
            this.state = 2;
            // The query's result is not used; the loop only waits for each query to finish before
            // moving on.
            if (fileBeanStore.queryByKey(str, this) != coroutineSingletons) {
                continue;
            }
            return coroutineSingletons;
        }

        FileListViewModel viewModel = AppContext.getFileListViewModel();
        int tab = DocumentListFragment.defaultTab;
        // Removal uses the original paths, not the scan's output, and reloadFiles follows so the
        // shared list reflects the removal.
        viewModel.removeFiles(this.fragment.getViewModel().filterType, paths);
        AppContext.getFileListViewModel().reloadFiles();
        return Unit.INSTANCE;
    }
}
