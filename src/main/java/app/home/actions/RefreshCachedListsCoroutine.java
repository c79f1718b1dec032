/*
 * Rescans files on the IO dispatcher and rebuilds the file list view model's per-category lists.
 * FileScanCoroutine returns a map from an integer category key to the files found. For each entry,
 * the matching list is cleared and refilled, and then every list is re-sorted with the default
 * sort. The state field only records whether the scan's withContext call has already been started.
 */
package app.home.actions;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import filelist.FileListViewModel;
import app.files.FileScanCoroutine;
import app.files.StateHolder;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RefreshCachedListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public int state;

    public RefreshCachedListsCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCachedListsCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCachedListsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // A fresh StateHolder built from 0 and 0 is handed to each scan run.
            StateHolder stateHolder = new StateHolder(0, 0);
            this.state = 1;
            // Dispatchers.IO keeps the scan off the caller's thread. withContext then returns to
            // this coroutine's own context, so the list updates below run there.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new FileScanCoroutine(stateHolder, null), this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Map map = (Map) obj;
        viewModel.getClass();
        FileListViewModel documentManager = MainViewModel.getDocumentManager();
        // Only categories present in the map are touched, so a category missing from the scan
        // keeps its old contents. An empty map leaves every list unchanged but still triggers the
        // sort.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ArrayList list = documentManager.listForCategory(((Number) entry.getKey()).intValue());
            // Clearing before copying replaces the list instead of appending to it, so running the
            // refresh again does not duplicate entries.
            list.clear();
            CollectionsKt.toCollection((Iterable) entry.getValue(), list);
        }
        // Sorting runs once, after all categories are filled, with false as the second argument.
        MainViewModel.getDocumentManager().sortAll(FileListViewModel.defaultSort, false);
        return Unit.INSTANCE;
    }
}
