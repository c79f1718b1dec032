package app.tabs;

import app.docs.list.ActivityViewModelProvider;

import app.browser.ViewModelExtrasProvider;

import com.prilaria.tools.all.R;


import strings.StringDecoder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TabbedFragment extends app.browser.TabbedFragment {

    public final Lazy viewModel3;

    public TabbedFragment() {
        this.viewModel3 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickerViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 12), new ActivityViewModelProvider(this, 1));
    }

    public final PickerViewModel getViewModel3() {
        return (PickerViewModel) this.viewModel3.getValue();
    }

    @Override // browser.BaseTabbedFragment
    public final MutableStateFlow getStateFlow() {
        return getViewModel3().loadingState;
    }

    @Override // browser.BaseTabbedFragment
    public final TabAdapter createAdapter() {
        return new TabAdapter(getChildFragmentManager(), getLifecycle(), 2);
    }

    @Override // browser.BaseTabbedFragment
    public final MutableSharedFlow getFilterFlow() {
        return getViewModel3().events;
    }

    @Override // browser.BaseTabbedFragment
    public final int getTitleResId() {
        return R.string.mg;
    }

    @Override // browser.BaseTabbedFragment
    public final void observeData() {
    }

    @Override // browser.BaseTabbedFragment
    public final void observeFilters() {
        getViewModel3().logEvent(StringDecoder.decode(""), getViewModel3().logTag);
    }

    @Override // browser.BaseTabbedFragment
    public final void observeSettings() {
        getViewModel3().logEvent(StringDecoder.decode(""), getViewModel3().logTag);
    }

    @Override // browser.BaseTabbedFragment
    public final void observeSelection() {
    }
}
