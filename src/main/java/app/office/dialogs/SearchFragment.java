/*
 * Search screen over the file list. The user types a query, SearchViewModel filters allFiles into
 * results, and a FolderState adapter shows them. The view model is created by createViewModelLazy
 * on first access through getFilterViewModel. inflateBinding, initViews, setupContent and
 * initListeners override ListOwner hooks, and setupContent must have run before updateVisibility,
 * which reads the adapter. processItems sends the chosen files to the bin or to an import job,
 * removes them from the results at once, and shows a loading dialog while an ad loads.
 */
package app.office.dialogs;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ads.AdManager;
import app.browser.BrowserListener;
import app.browser.ItemToggleListener;
import app.browser.ListActionHandler;
import app.browser.TaskCallback;
import app.browser.ViewModelExtrasProvider;
import app.context.AppContext;
import app.dialog.LoadingDialog;
import app.docs.list.ActivityViewModelProvider;
import app.filelist2.FolderState;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.trash2.TrashManager;

import banner.ActionBannerView;

import base.ListOwner;

import binding.SearchBinding;

import com.prilaria.tools.all.R;

import companion.ActivityCompanion;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import overlay.OverlayOptions;

import popup.PopupWindowHelper;

public final class SearchFragment extends ListOwner<SearchBinding> {
    public static final Object nullAdSlot = new Object();
    public final Lazy filterViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 6), new ActivityViewModelProvider(this, 1));
    public FolderState adapter;
    public LoadingDialog adDialog;

    public static final SearchViewModel getFilterViewModel(SearchFragment fragment) {
        return (SearchViewModel) fragment.filterViewModel.getValue();
    }

    /**
     * On success a banner overlay opens, and a click on it opens the trash screen; on failure a
     * toast is shown instead.
     */
    public static final void showTip(SearchFragment fragment, boolean success) {
        if (success) {
            Context context = AppContext.getContext();
            ActionBannerView bannerView = new ActionBannerView(context);
            bannerView.setClickListener(() -> {
                ActivityCompanion.openTrash(false, fragment.requireActivity());
                return Unit.INSTANCE;
            });
            OverlayOptions options = new OverlayOptions();
            // Offset is 110 dp converted to pixels. Gravity 80 is Gravity.BOTTOM, width -1 is
            // MATCH_PARENT, and the duration is 3000.
            options.offset = (int) FormatUtils.dpToPx(110.0F);
            options.gravity = 80;
            options.width = -1;
            options.duration = 3000;
            options.contentView = bannerView;
            PopupWindowHelper.show(fragment.requireView(), new OverlayOptions(options));
        } else {
            ViewUtils.showToast(R.string.mj);
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return SearchBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        SearchBinding binding = (SearchBinding) getBinding();
        binding.searchLayout.title.setVisibility(View.GONE);
        binding.searchLayout.searchBar.setVisibility(View.VISIBLE);
        binding.searchLayout.startIcon.setVisibility(View.VISIBLE);
        binding.searchLayout.searchInput.requestFocus();
    }

    @Override
    public final void setupContent() {
        // showIcon is true, and item toggles go to ItemToggleListener in mode 1.
        this.adapter = new FolderState(true, new ItemToggleListener(this, 1));
        SearchBinding binding = (SearchBinding) getBinding();
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(this.adapter);
    }

    @Override
    public final void initListeners() {
        SearchBinding binding = (SearchBinding) getBinding();
        // ToolbarClickListener mode 0 serves the start icon and mode 1 the search button; the
        // keyboard action goes to EditorDoneListener.
        binding.searchLayout.startIcon.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.searchLayout.searchButton.setOnClickListener(new ToolbarClickListener(this, 1));
        binding.searchLayout.searchInput.setOnEditorActionListener(new EditorDoneListener(this));
    }

    /**
     * Nothing is loaded up front: results come only from performSearch.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void startObservers() {
    }

    public final void switchFragment() {
        getParentFragmentManager().popBackStack();
    }

    public final void performSearch(View view) {
        Editable text = ((SearchBinding) getBinding()).searchLayout.searchInput.getText();
        // A null Editable counts as an empty query, which the filter turns into zero results.
        String query = text != null ? text.toString() : "";
        // Android's Filter runs the matching off the main thread and publishResults on it.
        // FilterCompleteListener gets the view and this fragment so it can react when filtering is
        // done.
        getFilterViewModel(this).getFilter().filter(query, new FilterCompleteListener(view, this));
    }

    public final void updateVisibility(int count) {
        // The adapter copies results, so later changes to the view model's list show up only after
        // another call here.
        this.adapter.submitList(getFilterViewModel(this).results);
        ((SearchBinding) getBinding()).list.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * toTrash chooses the bin move; otherwise an import job runs in the fragment's lifecycle
     * scope. The dialog is kept in adDialog.
     */
    public final void processItems(List list, boolean toTrash) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.onShown = new BrowserListener(this, toTrash, 1);
        dialog.reportAndShow(getParentFragmentManager(), getFilterViewModel(this).placeholder);
        this.adDialog = dialog;
        if (toTrash) {
            TrashManager.moveFilesToBin(new ListActionHandler(this, list, 4), list);
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportFilesJob(list, this, null));
        }
        // removeAll uses FileItem.equals over all fields, selected flag included, so only items
        // equal to those in list leave results.
        getFilterViewModel(this).results.removeAll(list);
        updateVisibility(getFilterViewModel(this).results.size());
        // The ad load starts after the dialog is shown and reports back through TaskCallback in
        // mode 3.
        AdManager.loadAdWithDefaults(AdManager.shared, requireActivity(), getFilterViewModel(this).placeholder, new TaskCallback(this, 3), null, 24);
    }
}
