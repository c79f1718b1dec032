/*
 * Loads the file list once from FileRepository and shows it in the single-select screen. It takes
 * the shared flow for a fixed key and waits for its first value. It keeps the items the view
 * model's position allows, then copies and sorts them. It hands the result to the adapter and
 * switches between the list and the search bar depending on whether anything is left.
 */
package app.singleselect;

import app.fileinfo.FileRepository;
import app.files.FileItem;
import app.topic.sync.ReduceFunction;
import app.trash.ViewUtils;
import app.ui.binding.ListPanelBinding;

import strings.StringDecoder;

import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sorting.ComparatorWrapper;

import ui.list.MultiTypeAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;


public final class LoadListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final SingleSelectAct activity;

    public LoadListJob(SingleSelectAct activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadListJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((LoadListJob) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            FileRepository repo = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            // Set before the flow call so the resume after firstOrNull goes to state 1, where the
            // list is taken from result.
            this.state = 1;
            SharedFlow deferred = repo.getFlow(key, true);
            // Only removes the key from the repository's map; the local reference still serves the
            // wait below.
            repo.flows.remove(key);
            result = FlowKt.firstOrNull(deferred, this);
            if (result == suspended) {
                return suspended;
            }
        }
        List list = (List) result;
        // A null result, meaning no list was received, leaves the adapter and views as they were.
        if (list != null) {
            ArrayList filtered = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                FileItem item = (FileItem) iterator.next();
                int defaultValue = SingleSelectAct.defaultValue;
                // Mode 2 keeps only encrypted files, mode 1 only unencrypted ones.
                if (this.activity.getViewModel().position == 2 ? !item.passwordProtected : this.activity.getViewModel().position == 1 && item.passwordProtected) {
                    continue;
                }
                // Example: with items A (protected) and B (not), position 2 keeps A, position 1
                // keeps B, and any other position keeps both. Each kept item is added as a copy,
                // not the original.
                filtered.add(FileItem.copyOf(item));
            }
            ReduceFunction reduceFunction = new ReduceFunction(6);
            CollectionsKt.sortWith(filtered, new ComparatorWrapper(reduceFunction, 11));
            SingleSelectAct activity = this.activity;
            MultiTypeAdapter adapter = activity.adapter;
            adapter.setItems(filtered);
            // The list's visibility flag is true when items remain and the search bar's when none
            // do, so the two always get opposite flags.
            boolean empty = filtered.isEmpty();
            ListPanelBinding binding = (ListPanelBinding) this.activity.getBinding();
            int visibility = ViewUtils.toVisibility(!empty);
            binding.list.setVisibility(visibility);
            ((ListPanelBinding) this.activity.getBinding()).searchBar.root.setVisibility(ViewUtils.toVisibility(empty));
        }
        return Unit.INSTANCE;
    }
}
