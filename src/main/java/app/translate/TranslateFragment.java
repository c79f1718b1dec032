package app.translate;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.h1_2;

import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;

import app.flow.MutableStateFlow;
import app.flow.SharedFlow;

import app.lang.Reflection;

import app.strings.StringDecoder;

import app.tabs.TabAdapter;

public final class TranslateFragment extends TabbedFragment {

    public final h1_2 viewModel4 = com.bumptech.glide.d_2.q(this, Reflection.classOf(TranslateViewModel.class), new r1_2(this, 11), new ViewModelExtrasProvider(this, 5), new r1_2(this, 12));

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
