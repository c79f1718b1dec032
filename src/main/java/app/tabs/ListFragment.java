/*
 * List screen that shows PickerViewModel's items through BaseListFragment, sorted largest first by
 * size. An item counts as selectable only when it has a positive size and its hidden flag is true.
 * Items, the screen title and the loading flow all come from the view model. Toggling edit mode
 * launches a coroutine that publishes this fragment's tag and the new mode on the view model's
 * events flow.
 */
package app.tabs;

import app.docs.list.ActivityViewModelProvider;

import app.browser.BaseListFragment;
import app.browser.ViewModelExtrasProvider;

import app.filebean.FileBean;

import app.files.FileItem;

import java.util.ArrayList;
import java.util.List;

import sorting.ComparatorWrapper;

import strings.StringDecoder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListFragment extends BaseListFragment {

    /**
     * Lazy, so the view model is created on the first getValue call, which happens in
     * getPickerViewModel.
     */
    public final Lazy pickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickerViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 11), new ActivityViewModelProvider(this, 1));

    public static final int DEFAULT_ID = 0;

    @Override // app.browser.BaseListFragment
    public final List filterItems(List list) {
        // sortedWith returns a new list and is stable, so items of equal size keep their incoming
        // order.
        return CollectionsKt.sortedWith((Iterable) list, new ComparatorWrapper(new ComparatorLambda(this, 0), 8));
    }

    @Override // app.browser.BaseListFragment
    public final boolean isItemSelectable(FileItem fileItem) {
        FileBean fileBean = fileItem.bean;
        Object hiddenFlag = null;
        Long size = fileBean != null ? fileBean.size : null;
        long sizeValue = size != null ? size.longValue() : 0L;
        if (fileBean != null) {
            hiddenFlag = fileBean.hidden;
        }
        // Both conditions must hold: size 5 with hidden TRUE passes, while size 0, or a hidden
        // flag that is null or false, fails; areEqual compares the possibly null flag without
        // unboxing it.
        return sizeValue > 0 && Intrinsics.areEqual(hiddenFlag, Boolean.TRUE);
    }

    public final PickerViewModel getPickerViewModel() {
        return (PickerViewModel) this.pickerViewModel.getValue();
    }

    @Override // app.browser.BaseListFragment
    public final ArrayList getItems(int type) {
        // The list is fetched from the view model by type on every call.
        return getPickerViewModel().getListByType(type);
    }

    @Override // app.browser.BaseListFragment
    public final String getScreenTitle() {
        return getPickerViewModel().logTag;
    }

    @Override // app.browser.BaseListFragment
    public final MutableStateFlow getDataFlow() {
        return getPickerViewModel().loadingState;
    }

    @Override // app.browser.BaseListFragment
    public final void refresh() {
    }

    @Override // app.browser.BaseListFragment
    public final void setEditMode(boolean z) {
        // Runs in the lifecycle scope, so a pending emit is cancelled if the lifecycle is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TagEmitCoroutine(this, z, null));
    }

    @Override // app.browser.BaseListFragment
    public final void setupViews() {
        // Logs the view model's logTag when views are set up.
        StringDecoder.log(StringDecoder.decode(""), getPickerViewModel().logTag);
    }
}
