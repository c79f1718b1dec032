/*
 * A coroutine body, run for the multi-select activity, that fetches the file list once and fills
 * the activity's adapter. It takes the first value of a SharedFlow from FileRepository and drops
 * that flow from the repository's map. It then filters files by the view model's lock type, copies
 * each one, marks preselected paths, sorts the results and replaces the adapter's items and
 * selection. Last, it reports the selected count to the adapter listener and switches between the
 * list and the empty view. label drives the state machine: 0 starts the work and 1 resumes after
 * firstOrNull suspends.
 */
package app.select;

import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import app.fileinfo.FileRepository;
import app.lambdas.SortKeySelector;
import app.multiselect.MultiSelectAdapter;
import app.trash.ViewUtils;
import app.ui.binding.ListPanelBinding;
import sorting.ComparatorWrapper;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.files.FileItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;







public final class SelectedFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MultiSelectAct activity;

    public SelectedFileLoader(MultiSelectAct multiSelectAct, Continuation e_2Var) {
        super(2, e_2Var);
        this.activity = multiSelectAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation e_2Var) {
        // Each launch gets a fresh instance, so label starts at 0 every time.
        return new SelectedFileLoader(this.activity, e_2Var);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedFileLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is not a valid resume point and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String decode = StringDecoder.decode("");
            // label is set before the suspending call, so a resume enters the label-1 branch with
            // the list already in obj.
            this.label = 1;
            SharedFlow flow = fileRepository.getFlow(decode, true);
            // The entry leaves the repository's flows map as soon as it is taken; the reference
            // held here still serves firstOrNull.
            fileRepository.flows.remove(decode);
            obj = FlowKt.firstOrNull(flow, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        List list = (List) obj;
        // A flow that completes without emitting gives null, and then the adapter is left
        // unchanged.
        if (list == null) {
            return Unit.INSTANCE;
        }
        // The first list collects rows in their normal order, the second collects preselected rows
        // to show first, and the third collects the items that start in the adapter's selection.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        MultiSelectAct multiSelectAct = this.activity;
        for (Object obj2 : list) {
            FileItem fileItem = (FileItem) obj2;
            // lock type 2 keeps only locked files, lock type 1 only unlocked ones
            if (multiSelectAct.getViewModel().lockType == 2 ? !fileItem.passwordProtected : multiSelectAct.getViewModel().lockType == 1 && fileItem.passwordProtected) {
                continue;
            }
            FileItem copy = FileItem.copyOf(fileItem);
            // In add mode a preselected file only gets its flag set and keeps its sorted place;
            // outside add mode it moves to the second and third lists and goes to the top.
            if (multiSelectAct.getViewModel().addMode) {
                List list2 = multiSelectAct.getViewModel().selectedPaths;
                if (list2 != null && !list2.isEmpty()) {
                    List list3 = multiSelectAct.getViewModel().selectedPaths;
                    Intrinsics.checkNotNull(list3);
                    copy.selected = list3.contains(copy.path);
                }
            } else {
                List list4 = multiSelectAct.getViewModel().selectedPaths;
                if (list4 != null && !list4.isEmpty()) {
                    List list5 = multiSelectAct.getViewModel().selectedPaths;
                    Intrinsics.checkNotNull(list5);
                    if (list5.contains(copy.path)) {
                        copy.selected = true;
                        arrayList2.add(copy);
                        arrayList3.add(copy);
                        continue;
                    }
                }
            }
            arrayList.add(copy);
        }
        // The two groups are sorted with different comparators, then the preselected group is
        // inserted at index 0; with two preselected and five other files, rows 0 and 1 are the
        // preselected ones.
        SortKeySelector keySelector = new SortKeySelector(4);
        CollectionsKt.sortWith(arrayList, new ComparatorWrapper(keySelector, 9));
        SortKeySelector keySelector2 = new SortKeySelector(5);
        CollectionsKt.sortWith(arrayList2, new ComparatorWrapper(keySelector2, 10));
        arrayList.addAll(0, arrayList2);
        MultiSelectAct multiSelectAct2 = this.activity;
        // In add mode the selection is rebuilt in the order of selectedPaths, not list order. A
        // path with no matching item is skipped, and a path listed twice adds its item twice.
        if (multiSelectAct2.getViewModel().addMode) {
            List list6 = multiSelectAct2.getViewModel().selectedPaths;
            if (list6 != null) {
                for (String str : (List<String>) list6) {
                    Iterator it2 = arrayList.iterator();
                    Object next;
                    // This is a linear search for the first item whose path equals str; next ends
                    // as null when nothing matches.
                    do {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                    } while (!Intrinsics.areEqual(((FileItem) next).path, str));
                    FileItem fileItem2 = (FileItem) next;
                    if (fileItem2 != null) {
                        arrayList3.add(fileItem2);
                    }
                }
            }
        }
        MultiSelectAdapter multiSelectAdapter = multiSelectAct2.adapter;
        ArrayList items = multiSelectAdapter.items;
        // Both lists are cleared and refilled in place because other code, such as the click
        // listeners, keeps using these same ArrayList objects.
        items.clear();
        ArrayList arrayList4 = multiSelectAdapter.selectedItems;
        arrayList4.clear();
        items.addAll(arrayList);
        arrayList4.addAll(arrayList3);
        multiSelectAdapter.notifyDataSetChanged();
        Function1 l_2Var = multiSelectAdapter.listener;
        if (l_2Var != null) {
            l_2Var.invoke(Integer.valueOf(arrayList4.size()));
        }
        // When no rows survive the filter, the recycler view is hidden and the empty-layout button
        // is shown; otherwise the reverse.
        boolean isEmpty = arrayList.isEmpty();
        ListPanelBinding binding = (ListPanelBinding) multiSelectAct2.getBinding();
        binding.rvHistory.setVisibility(ViewUtils.toVisibility(!isEmpty));
        ((ListPanelBinding) multiSelectAct2.getBinding()).layoutEmpty.button.setVisibility(ViewUtils.toVisibility(isEmpty));
        return Unit.INSTANCE;
    }
}
