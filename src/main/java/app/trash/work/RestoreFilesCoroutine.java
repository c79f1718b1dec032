/*
 * Restores trash items from the app's trash bin and reports the outcome to a RestoreFilesAction.
 * It collects the file of each TrashItem and calls TrashBin.restore with those files and a
 * PathMatcher that holds a second, initially empty list. That second list is what the action
 * receives. With no items, or no trash bin available, the action receives an empty list. It never
 * suspends, and RestoreLauncherCoroutine runs it on the IO dispatcher.
 */
package app.trash.work;

import com.amaze.trashbin.TrashBin;
import com.prilaria.tools.all.ui.func.trash.TrashAct;
import strings.StringDecoder;
import app.trashbin.TrashItem;
import app.trash2.PathMatcher;
import app.trash2.TrashManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RestoreFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrashAct act;
    public final List items;
    public final boolean notify;

    public RestoreFilesCoroutine(TrashAct act, List items, boolean notify, Continuation continuation) {
        super(2, continuation);
        this.act = act;
        this.items = items;
        this.notify = notify;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreFilesCoroutine(this.act, this.items, this.notify, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model is read from the activity but is not needed for the restore call itself.
        TrashViewModel viewModel = this.act.getViewModel();
        ArrayList arrayList = new ArrayList();
        List items = this.items;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add(((TrashItem) it.next()).file);
        }
        // Built before restoring, with the same items and notify flag, and invoked exactly once
        // whichever branch runs.
        RestoreFilesAction action = new RestoreFilesAction(this.act, items, this.notify);
        Object list;
        // Example: two items give a two-entry file list and one restore call, while zero items
        // skip the trash bin entirely.
        if (arrayList.isEmpty()) {
            list = CollectionsKt.emptyList();
        } else {
            ArrayList arrayList2 = new ArrayList();
            list = arrayList2;
            TrashBin trashBin = TrashManager.getTrashBin();
            // getTrashBin can return null; the restore is then skipped and the action gets the
            // still-empty list.
            if (trashBin != null) {
                trashBin.restore(arrayList, false, new PathMatcher(arrayList2, 1));
            }
            StringDecoder.decode("");
            int size = arrayList.size();
            StringDecoder.decode("");
            int size2 = arrayList2.size();
        }
        action.invoke(list);
        return Unit.INSTANCE;
    }
}
