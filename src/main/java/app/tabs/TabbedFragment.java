/*
 * Tabbed screen that connects the base TabbedFragment to PickerViewModel. The view model's loading
 * flow backs the state hook and its events flow backs the filter hook. Tabs come from a TabAdapter
 * built on the child fragment manager and this lifecycle. The filter and settings hooks only log
 * an analytics event carrying logTag, and the data and selection hooks do nothing.
 */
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

    public final Lazy pickerViewModel;

    public TabbedFragment() {
        this.pickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickerViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 12), new ActivityViewModelProvider(this, 1));
    }

    public final PickerViewModel getPickerViewModel() {
        // Forces the lazy view model on first use; every hook below goes through here.
        return (PickerViewModel) this.pickerViewModel.getValue();
    }

    @Override // browser.BaseTabbedFragment
    public final MutableStateFlow getStateFlow() {
        return getPickerViewModel().loadingState;
    }

    @Override // browser.BaseTabbedFragment
    public final TabAdapter createAdapter() {
        return new TabAdapter(getChildFragmentManager(), getLifecycle(), 2);
    }

    @Override // browser.BaseTabbedFragment
    public final MutableSharedFlow getFilterFlow() {
        // events is the flow that TagEmitCoroutine writes tag and mode pairs to. When both
        // fragments hold the same view model instance, the base class's filter handling receives
        // those pairs.
        return getPickerViewModel().events;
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
        // logTag is passed as the parameter value, so the event is logged as TAGGED unless logTag
        // is empty.
        getPickerViewModel().logEvent(StringDecoder.decode(""), getPickerViewModel().logTag);
    }

    @Override // browser.BaseTabbedFragment
    public final void observeSettings() {
        getPickerViewModel().logEvent(StringDecoder.decode(""), getPickerViewModel().logTag);
    }

    @Override // browser.BaseTabbedFragment
    public final void observeSelection() {
    }
}
