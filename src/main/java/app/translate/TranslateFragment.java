package app.translate;

import androidx.fragment.app.r1_2;

import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;

import app.strings.StringDecoder;

import app.tabs.TabAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class TranslateFragment extends TabbedFragment {

    public final ViewModelLazy viewModel4 = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslateViewModel.class), new r1_2(this, 11), new ViewModelExtrasProvider(this, 5), new r1_2(this, 12));

    public final TranslateViewModel getViewModel4() {
        return (TranslateViewModel) this.viewModel4.getValue();
    }

    @Override
    public final TabAdapter createAdapter() {
        return new TabAdapter(getChildFragmentManager(), getLifecycle(), 1);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void observeFilters() {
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
    public final void onHidden() {
    }

    @Override
    public final void setupViews() {
        super.setupViews();
    }

    @Override
    public final SharedFlow getFilterFlow() {
        return getViewModel4().errors;
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return getViewModel4().loading;
    }
}
