/*
 * A list fragment whose title and data flow come from a TranslateViewModel. refresh and setupViews
 * do nothing. Changing edit mode launches a TabPositionSaver coroutine for the parent
 * TabbedFragment.
 */
package app.translate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.browser.BaseListFragment;
import app.browser.TabPositionSaver;
import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;
import app.docs.list.ActivityViewModelProvider;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslateListFragment extends BaseListFragment {
    /**
     * The store and factory come from ActivityViewModelProvider, variants 0 and 1, and the extras
     * from ViewModelExtrasProvider. The view model is created on first access, so the fragment
     * must be attached by then.
     */
    public final Lazy viewModel5 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslateViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 13), new ActivityViewModelProvider(this, 1));

    public final TranslateViewModel getViewModel5() {
        return (TranslateViewModel) this.viewModel5.getValue();
    }

    @Override
    public final String getScreenTitle() {
        return getViewModel5().eventName;
    }

    @Override
    public final MutableStateFlow getDataFlow() {
        // The loading flow of the view model serves as this list's data flow.
        return getViewModel5().loading;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setEditMode(boolean enabled) {
        Fragment parent = getParentFragment();
        // When the parent is not a TabbedFragment, the edit-mode change has no effect here.
        if (parent instanceof TabbedFragment) {
            // Runs in the fragment's lifecycle scope, so the work is cancelled if that lifecycle
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabPositionSaver((TabbedFragment) parent, enabled, null));
        }
    }
}
