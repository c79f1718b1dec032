package app.tabs;

import androidx.fragment.app.r1_2;

import browser.BaseTabbedFragment;
import app.browser.ViewModelExtrasProvider;

import com.prilaria.tools.all.R;

import pager.TabPagerAdapter;

import strings.StringDecoder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class TabbedFragment extends BaseTabbedFragment {

    public final ViewModelLazy viewModel3;

    public TabbedFragment() {
        this.viewModel3 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickerViewModel.class), new r1_2(this, 25), new ViewModelExtrasProvider(this, 12), new r1_2(this, 26));
    }

    public final PickerViewModel getViewModel3() {
        return (PickerViewModel) this.viewModel3.getValue();
    }

    @Override // browser.BaseTabbedFragment
    public final MutableStateFlow getStateFlow() {
        return getViewModel3().loadingState;
    }

    @Override // browser.BaseTabbedFragment
    public final TabPagerAdapter createAdapter() {
        return new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), 2);
    }

    @Override // browser.BaseTabbedFragment
    public final SharedFlow getFilterFlow() {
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
