/*
 * Receives values from the TabbedFragment's flows and applies them to the tab screen. kind is
 * chosen by the job that creates it: LoadStateJob uses 0, CurrentPageJob 1, RefreshJob 2 and
 * PageCollectJob 3. Kinds 0 and 1 take a page index and act only when it equals startIndex, on the
 * selection of the list fragment shown in the pager: kind 0 opens the picker after a storage
 * permission check, and kind 1 starts a share intent. Kind 2 takes a Boolean loading flag and
 * toggles the state layout, bottom panel and swiping; kind 3 takes a Pair keyed by page.
 */
package app.browser;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.files.FileItem;
import app.filelist2.FolderState;
import app.home.actions.MainViewModel;
import app.trash.ViewUtils;
import app.ui.binding.FragmentTabsBinding;
import com.prilaria.tools.all.R;
import app.permission.PermissionHelper;
import app.permission.StoragePermissions;
import navigation.ActivityLauncher;
import strings.StringDecoder;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each emit returns Unit without suspending.
 */
public final class PageStateCollector implements FlowCollector {
    public final int kind;
    public final TabbedFragment owner;

    public PageStateCollector(TabbedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * pageIndex only decides whether anything happens; the pager's current item chooses the list
     * fragment. Example: with startIndex 1, an emitted 1 while the pager shows page 0 acts on page
     * 0's selection.
     */
    public final Object onPageChanged(int pageIndex) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                boolean shouldUpdate = owner.startIndex == pageIndex;
                if (!shouldUpdate) break;
                BaseFragmentPagerAdapter pagerAdapter = owner.adapter;
                // With no adapter, or no fragment at the current position, nothing happens and no
                // toast is shown.
                if (pagerAdapter != null) {
                    FragmentTabsBinding viewBinding = owner.getBinding();
                    int currentItem = viewBinding.pager.getCurrentItem();
                    BaseListFragment listFragment = pagerAdapter.getFragmentAt(currentItem);
                    if (listFragment != null) {
                        FolderState folderState = listFragment.adapter;
                        if (folderState == null) {
                            // The folder state has not been initialised yet
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        // True here means the selection is empty, which leads to the mp toast.
                        boolean stillSelecting = folderState.selectedItems.isEmpty();
                        int toastRes = R.string.mp;
                        if (!stillSelecting) {
                            StoragePermissions permissionCheck = PermissionHelper.Companion;
                            FragmentActivity fragActivity = listFragment.requireActivity();
                            permissionCheck.getClass();
                            boolean granted = StoragePermissions.isGranted(fragActivity);
                            if (!granted) {
                                // Items are selected but storage permission is missing, so the
                                // toast switches to the ml string and the picker is not opened.
                                toastRes = R.string.ml;
                            } else {
                                FolderState fs = listFragment.adapter;
                                if (fs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                    throw null;
                                }
                                // With permission, the picker gets the adapter's own selectedItems
                                // list and the method returns without a toast.
                                listFragment.showPicker(fs.selectedItems);
                                break;
                            }
                        }
                        ViewUtils.showToast(toastRes);
                    }
                }
                break;
            }
            // Reached from emit only for kind 1.
            default: {
                boolean shouldUpdate2 = owner.startIndex == pageIndex;
                if (!shouldUpdate2) break;
                BaseFragmentPagerAdapter pagerAdapter = owner.adapter;
                if (pagerAdapter != null) {
                    FragmentTabsBinding viewBinding = owner.getBinding();
                    int currentItem = viewBinding.pager.getCurrentItem();
                    BaseListFragment listFragment = pagerAdapter.getFragmentAt(currentItem);
                    if (listFragment != null) {
                        FolderState folderState = listFragment.adapter;
                        if (folderState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                        boolean empty = folderState.selectedItems.isEmpty();
                        int toastRes = R.string.mp;
                        // With nothing selected, only the mp toast is shown.
                        if (empty) {
                            ViewUtils.showToast(toastRes);
                            break;
                        } else {
                            listFragment.getViewModel();
                            FolderState currentFolder = listFragment.adapter;
                            if (currentFolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                throw null;
                            }
                            ArrayList selected = currentFolder.selectedItems;
                            FileItem firstItem = (FileItem) CollectionsKt.first(selected);
                            // The intent's type comes from the first selected item only. For
                            // example, a PDF followed by a DOCX is shared under the PDF's
                            // mimeType, with both items attached.
                            String resolvedPath = firstItem.mimeType;
                            ActivityLauncher.startActivity(MainViewModel.getDocumentManager().createShareIntent(resolvedPath, selected), listFragment.getActivity(), false);
                        }
                    }
                }
                break;
            }
        }
        return result;
    }

    /**
     * value is unboxed by kind: kinds 0 and 1 expect a Number, kind 2 a Boolean, and any other
     * kind a Pair. A value of another type throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1: {
                int pageIndex = ((Number) value).intValue();
                onPageChanged(pageIndex);
                return result;
            }
            case 2: {
                boolean isLoading = (Boolean) value;
                int mode = TabbedFragment.DEFAULT_FLAGS;
                FragmentTabsBinding viewBinding = owner.getBinding();
                // Loading shows the n3 icon and hides the title and subtitle; otherwise the pu
                // icon shows, with the title and subtitle visible.
                int iconRes = isLoading ? R.drawable.n3 : R.drawable.pu;
                viewBinding.stateLayout.stateIcon.setImageResource(iconRes);
                int visibility = isLoading ? View.GONE : View.VISIBLE;
                viewBinding.stateLayout.stateTitle.setVisibility(visibility);
                viewBinding.stateLayout.stateSubtitle.setVisibility(visibility);
                // The literals 0 and 8 are View.VISIBLE and View.GONE, so the action view shows
                // only while loading and the bottom panel only while not loading.
                int actionVis = isLoading ? 0 : 8;
                viewBinding.stateLayout.stateAction.setVisibility(actionVis);
                int panelVis = isLoading ? 8 : 0;
                viewBinding.bottomPanel.setVisibility(panelVis);
                // Pager swiping is disabled while loading and enabled again when the flag turns
                // false.
                viewBinding.pager.setUserInputEnabled(!isLoading);
                LoadingListener loadingListener = owner.loadingListener;
                if (loadingListener != null) {
                    // The optional listener gets the same flag after the views are updated.
                    loadingListener.onLoadingChanged(isLoading);
                }
                MainViewModel mainVM = owner.getViewModel();
                // The flag is copied into the view model's errorFlow, so observers of that flow
                // see true while loading.
                mainVM.errorFlow.setValue(isLoading);
                return result;
            }
            default: {
                Pair pair = (Pair) value;
                FragmentTabsBinding viewBinding = TabbedFragment.binding(owner);
                int currentItem = viewBinding.pager.getCurrentItem();
                // The visible page index becomes a string to compare with the pair's key. Page 2
                // gives "2", which matches a key of "2" but not an Integer 2, because areEqual
                // uses equals.
                String activePageKey = "" + currentItem;
                TabbedFragment fragment = owner;
                Object pairKey = pair.getFirst();
                boolean pairMatch = Intrinsics.areEqual(activePageKey, pairKey);
                if (pairMatch) {
                    FragmentTabsBinding viewBinding2 = fragment.getBinding();
                    // The pair's second element must be a Boolean; it becomes the icon's selected
                    // state.
                    viewBinding2.stateLayout.stateIcon.setSelected((Boolean) pair.getSecond());
                }
                return result;
            }
        }
    }
}
