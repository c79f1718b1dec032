/*
 * Hosts a set of tabs, backed by a TranslateViewModel that createViewModelLazy builds on first
 * access from the three given provider objects. Filter and settings observation each send an
 * analytics event that carries the view model's eventName. The view model's errors and loading
 * flows are handed to the base class as the filter and state flows; the remaining hooks do
 * nothing.
 */
package app.translate;

import app.docs.list.ActivityViewModelProvider;

import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;

import strings.StringDecoder;

import app.tabs.TabAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TranslateFragment extends TabbedFragment {

    /**
     * Built on the first getValue call; later calls return the same instance.
     */
    public final Lazy viewModel4 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslateViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 5), new ActivityViewModelProvider(this, 1));

    public final TranslateViewModel getViewModel4() {
        return (TranslateViewModel) this.viewModel4.getValue();
    }

    @Override
    public final TabAdapter createAdapter() {
        // The adapter gets this fragment's child fragment manager and lifecycle rather than the
        // activity's.
        return new TabAdapter(getChildFragmentManager(), getLifecycle(), 1);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void observeFilters() {
        // Passes the view model's own eventName as the value, so whether the event gets a
        // parameter depends on that field being non-empty.
        getViewModel4().sendEvent(StringDecoder.decode(""), getViewModel4().eventName);
    }

    @Override
    public final void observeSelection() {
    }

    @Override
    public final void observeSettings() {
        getViewModel4().sendEvent(StringDecoder.decode(""), getViewModel4().eventName);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void startObservers() {
        super.startObservers();
    }

    @Override
    public final MutableSharedFlow getFilterFlow() {
        return getViewModel4().errors;
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return getViewModel4().loading;
    }
}
