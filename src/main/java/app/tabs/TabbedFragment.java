package app.tabs;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.h1_2;

import browser.BaseTabbedFragment;
import app.browser.ViewModelExtrasProvider;

import com.prilaria.tools.all.R;

import flow.MutableStateFlow;
import flow.SharedFlow;

import internal.Reflection;

import pager.TabPagerAdapter;

import strings.StringDecoder;

public final class TabbedFragment extends BaseTabbedFragment {

    public final h1_2 viewModel3;

    public TabbedFragment() {
        this.viewModel3 = com.bumptech.glide.d_2.q(this, Reflection.getKotlinClass(PickerViewModel.class), new r1_2(this, 25), new ViewModelExtrasProvider(this, 12), new r1_2(this, 26));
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
