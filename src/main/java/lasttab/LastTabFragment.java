/*
 * Tabbed host screen for favorites. It opens on the FAVORITES tab, draws its loading state and
 * filter events from a lazily created FavoritesViewModel, and builds its pages with a TabAdapter.
 * Its four observe hooks are empty, so no data, filter, setting or selection observation happens
 * here.
 */
package lasttab;

import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;
import app.docs.list.ActivityViewModelProvider;
import app.tabs.TabAdapter;

import com.prilaria.tools.all.R;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import tabs.MainTab;

public final class LastTabFragment extends TabbedFragment {

    /**
     * Uses extras kind 2, where FavoriteListFragment uses kind 3, with the same two
     * ActivityViewModelProvider arguments.
     */
    public final Lazy favoritesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 2), new ActivityViewModelProvider(this, 1));

    public LastTabFragment() {
        // The ordinal of MainTab.FAVORITES picks the tab shown first.
        this.startIndex = MainTab.FAVORITES.ordinal();
    }

    public final FavoritesViewModel getFavoritesViewModel() {
        return (FavoritesViewModel) this.favoritesViewModel.getValue();
    }

    @Override
    public final MutableStateFlow getStateFlow() {
        return getFavoritesViewModel().loadingState;
    }

    @Override
    public final TabAdapter createAdapter() {
        // The child fragment manager and this fragment's lifecycle bind the pages to this fragment
        // rather than to the activity.
        return new TabAdapter(getChildFragmentManager(), getLifecycle(), 0);
    }

    @Override
    public final MutableSharedFlow getFilterFlow() {
        return getFavoritesViewModel().events;
    }

    @Override
    public final int getTitleResId() {
        return R.string.tab_favorites;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void observeFilters() {
    }

    @Override
    public final void observeSettings() {
    }

    @Override
    public final void observeSelection() {
    }
}
