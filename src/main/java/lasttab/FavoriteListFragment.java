/*
 * List page for favorite files, built on BaseListFragment and backed by a FavoritesViewModel.
 * Items come from the view model by type, only items whose bean is flagged favorite are
 * selectable, and the data flow is the view model's loadingState. Toggling edit mode launches a
 * TabPositionSaver coroutine on the parent tab fragment when there is one.
 */
package lasttab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.browser.BaseListFragment;
import app.browser.TabPositionSaver;
import app.browser.TabbedFragment;
import app.browser.ViewModelExtrasProvider;
import app.docs.list.ActivityViewModelProvider;
import app.filebean.FileBean;
import app.files.FileItem;

import com.prilaria.tools.all.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoriteListFragment extends BaseListFragment {

    /**
     * Resolved on first getValue, with the same view model class and ActivityViewModelProvider
     * arguments as LastTabFragment but extras kind 3.
     */
    public final Lazy favoritesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 3), new ActivityViewModelProvider(this, 1));

    public final FavoritesViewModel getFavoritesViewModel() {
        return (FavoritesViewModel) this.favoritesViewModel.getValue();
    }

    @Override
    public final boolean isItemSelectable(FileItem fileItem) {
        FileBean fileBean = fileItem.bean;
        // Boolean.TRUE.equals treats a null favorite flag as false, so a missing bean or flag
        // makes the item unselectable.
        return fileBean != null && Boolean.TRUE.equals(fileBean.favorite);
    }

    @Override
    public final ArrayList getItems(int type) {
        return getFavoritesViewModel().getListByType(type);
    }

    @Override
    public final String getScreenTitle() {
        return getString(R.string.tab_favorites);
    }

    @Override
    public final MutableStateFlow getDataFlow() {
        return getFavoritesViewModel().loadingState;
    }

    /**
     * Refreshing and view setup do nothing for this list.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setEditMode(boolean enabled) {
        Fragment parent = getParentFragment();
        // Without a TabbedFragment parent, the edit-mode change is not forwarded.
        if (parent instanceof TabbedFragment) {
            // Runs in this fragment's lifecycle scope, so the coroutine is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabPositionSaver((TabbedFragment) parent, enabled, null));
        }
    }
}
