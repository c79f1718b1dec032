/*
 * A suspending job that first works out paths for a list of names on the IO dispatcher. It then
 * looks up each path in the default FileBeanStore, one at a time. Last, it removes the names from
 * the document manager and refreshes the list fragment's view model. index holds the resume point,
 * and pending holds the iterator across suspensions, so the loop continues where it stopped.
 */
package app.browser;

import app.filebean.FileBeanStore;
import app.fileinfo.FileTasks;
import app.fileinfo.FileScanCoroutine;
import app.home.actions.MainViewModel;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class ListSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The iterator saved before each suspension in the lookup loop; state 2 reads it back on
     * resume.
     */
    public Iterator pending;
    /**
     * 0 means not started, 1 means waiting on the path scan, and 2 means waiting on a lookup; any
     * other value throws.
     */
    public int index;
    public final List names;
    public final BaseListFragment owner;

    public ListSaveCoroutine(List names, BaseListFragment owner, Continuation completion) {
        super(2, completion);
        this.names = names;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListSaveCoroutine(this.names, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike AdShowCoroutine, this returns what invokeSuspend returns, which can be
        // COROUTINE_SUSPENDED.
        return ((ListSaveCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.index;
        List names = this.names;
        Iterator paths;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                paths = this.pending;
                ResultKt.throwOnFailure(p1);
            } else {
                ResultKt.throwOnFailure(p1);
                // On resume from state 1, the value delivered is the scan's result list.
                paths = ((List) p1).iterator();
            }
        } else {
            ResultKt.throwOnFailure(p1);
            FileTasks tasks = FileTasks.INSTANCE;
            // The state is set before withContext. If the call suspends, the resumed invocation
            // then takes the state 1 branch instead of starting the scan again.
            this.index = 1;
            p1 = BuildersKt.withContext(Dispatchers.getIO(), new FileScanCoroutine(names, tasks, null), this);
            if (p1 == suspended) {
                return suspended;
            }
            // The scan finished without suspending, so its list is used at once on this same pass.
            paths = ((List) p1).iterator();
        }

        while (paths.hasNext()) {
            String path = (String) paths.next();
            FileBeanStore dao = FileBeanStore.DEFAULT;
            // The iterator and the state are both saved before every lookup, so a resume at state
            // 2 continues with the next path. For example, after the second of five paths
            // suspends, the next resume handles the third.
            this.pending = paths;
            this.index = 2;
            // The lookup's return value is not used; the loop waits only for each lookup to finish
            // before starting the next.
            if (dao.queryByKey(path, this) == suspended) {
                return suspended;
            }
        }

        BaseListFragment fragment = this.owner;
        fragment.getViewModel();
        int category = fragment.filter.fileType;
        // The original names are removed, not the scanned paths, under the category from the
        // fragment's filter fileType.
        MainViewModel.getDocumentManager().removeFiles(category, names);
        fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
