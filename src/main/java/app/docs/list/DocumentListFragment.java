/*
 * Shows the files of one category, picked by the shared view model's filterType, in a
 * RecyclerView. The toolbar's buttons and title react to whether the list is empty and whether
 * selection mode is on. Two lifecycle coroutines feed ListStateCollector: one with the category's
 * file list, one with the view model's selection-mode flag. Both the back press and an empty list
 * write to that flag, and the toolbar follows it through the collector. startProcessing runs a
 * delete or the other action on chosen items behind a LoadingDialog, and ads are loaded or shown
 * through the shared AdManager at several points.
 */
package app.docs.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.load.AnimateLoadActionListener;
import app.ads.AdManager;
import app.browser.BrowserListener;
import app.browser.ClickAdapter;
import app.browser.ItemToggleListener;
import app.browser.ViewModelExtrasProvider;
import app.dialog.LoadingDialog;
import app.filelist2.FolderState;
import app.files.FileItem;
import app.files.MimeTypes;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.trashbin.ui.ThreeButtonDialog;
import app.ui.binding.AnimatedFrameBinding;
import app.ui.binding.DocumentListBinding;
import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.NavDrawerBinding;

import app.context.AppContext;

import base.ListOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import overlay.OverlayOptions;

import popup.PopupWindowHelper;

import banner.ActionBannerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class DocumentListFragment extends ListOwner<DocumentListBinding> {
    public static final int defaultTab;
    /**
     * Set in setupContent. ListStateCollector checks it on every emission and throws
     * UninitializedPropertyAccessException if it is still unset, so the collectors must not start
     * before it is assigned.
     */
    public FolderState adapter;
    /**
     * Holds the dialog from the latest startProcessing call; each call replaces it with a new
     * dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds the DismissAdCoroutine job from the latest startProcessing call. The next call cancels
     * it before launching another, so at most one from this method is active.
     */
    public Job pendingJob;
    /**
     * Resolved on the first getViewModel call. The store and factory come from the host activity
     * through ActivityViewModelProvider ids 0 and 1, so every fragment of that activity asking for
     * DocumentListViewModel gets the same instance and shares filterType and state.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentListViewModel.class),
            new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 14),
            new ActivityViewModelProvider(this, 1));

    static {
        defaultTab = 0;
    }

    @Override
    public void initViews() {
        OnBackPressedCallback backCallback = backPressedCallback;
        // backPressedCallback can be null here; once it is enabled, the callback intercepts back
        // presses instead of letting them pass through.
        if (backCallback != null) {
            backCallback.setEnabled(true);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // Each required child is looked up in turn, and i holds the id being checked. If one is
        // missing, the nested ifs fall through and the NullPointerException names that id. For
        // example, with R.id.k0 absent, i is R.id.k0 at the throw.
        View view = inflater.inflate(R.layout.c6, parent, false);
        int i = R.id.jw;
        LinearLayout ll_menu = (LinearLayout) ViewBindings.findChildViewById(view, R.id.jw);
        if (ll_menu != null) {
            i = R.id.jx;
            View nav = ViewBindings.findChildViewById(view, R.id.jx);
            if (nav != null) {
                NavDrawerBinding navBinding = NavDrawerBinding.bind(nav);
                i = R.id.k0;
                View include3 = ViewBindings.findChildViewById(view, R.id.k0);
                if (include3 != null) {
                    ListProgressBinding progressBinding = ListProgressBinding.bind(include3);
                    i = R.id.k1;
                    View listEmptyView = ViewBindings.findChildViewById(view, R.id.k1);
                    if (listEmptyView != null) {
                        // This view is searched inside listEmptyView rather than the root, and i
                        // does not track it, so a missing one throws at once with R.id.bh's name.
                        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(listEmptyView, R.id.bh);
                        if (animationView == null) {
                            String resourceName = listEmptyView.getResources().getResourceName(R.id.bh);
                            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
                        }
                        AnimatedFrameBinding emptyViewBinding = new AnimatedFrameBinding((FrameLayout) listEmptyView, animationView, 1);
                        i = R.id.rr;
                        View mainLayout = ViewBindings.findChildViewById(view, R.id.rr);
                        if (mainLayout != null) {
                            InnerLayoutBinding innerLayoutBinding = InnerLayoutBinding.bind(mainLayout);
                            // The root is cast to ConstraintLayout and listEmptyView to
                            // FrameLayout, so a layout using other types fails here with
                            // ClassCastException.
                            return new DocumentListBinding((ConstraintLayout) view, ll_menu, navBinding, progressBinding, emptyViewBinding, innerLayoutBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void setupContent() {
        // The adapter must exist before the observers submit lists to it. It is rebuilt on each
        // call, and the RecyclerView is pointed at the new instance.
        this.adapter = new FolderState(true, new ItemToggleListener(this, 2));
        RecyclerView recyclerView = listBinding(this).listContent.recyclerView;
        FolderState folderState = this.adapter;
        if (folderState == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        recyclerView.setAdapter(folderState);
    }

    @Override
    public void initListeners() {
        InnerLayoutBinding innerLayoutBinding = listBinding(this).toolbar;
        AppCompatImageView appCompatImageView = innerLayoutBinding.startButton;
        appCompatImageView.setImageResource(R.drawable.ls);
        // TrashClickListener instances are told apart by their id, 0 to 4, one per button wired in
        // this method.
        appCompatImageView.setOnClickListener(new TrashClickListener(this, 0));
        Toast toast = ViewUtils.toast;
        appCompatImageView.setVisibility(View.VISIBLE);
        AppCompatTextView appCompatTextView = innerLayoutBinding.titleText;
        appCompatTextView.setTextAppearance(requireActivity(), R.style.h7);
        MimeTypes mimeTypes = MimeTypes.INSTANCE;
        // The title shows filterType as it is at this moment; a later change to filterType does
        // not retitle the toolbar.
        int filterType = getViewModel().filterType;
        mimeTypes.getClass();
        // Title text for the selected document category
        int stringRes;
        switch (filterType) {
            case 1:
                stringRes = R.string.jl;
                break;
            case 2:
                stringRes = R.string.n5;
                break;
            case 3:
                stringRes = R.string.e3;
                break;
            case 4:
                stringRes = R.string.k8;
                break;
            case 5:
                stringRes = R.string.mx;
                break;
            case 6:
                stringRes = R.string.fe;
                break;
            // Any filterType outside 1 to 6, including 0 and negative values, gets this default
            // title.
            default:
                stringRes = R.string.a4;
                break;
        }
        appCompatTextView.setText(stringRes);
        appCompatTextView.setVisibility(View.VISIBLE);
        // ListStateCollector swaps this icon to R.drawable.n3 when selection mode turns on and
        // back to R.drawable.lu when it turns off.
        AppCompatImageView appCompatImageView2 = innerLayoutBinding.selectButton;
        appCompatImageView2.setImageResource(R.drawable.lu);
        appCompatImageView2.setOnClickListener(new ClickAdapter(6, this, appCompatImageView2));
        AppCompatImageView appCompatImageView3 = innerLayoutBinding.firstActionButton;
        appCompatImageView3.setImageResource(R.drawable.lv);
        appCompatImageView3.setOnClickListener(new TrashClickListener(this, 1));
        AppCompatImageView appCompatImageView4 = innerLayoutBinding.secondActionButton;
        appCompatImageView4.setImageResource(R.drawable.ly);
        appCompatImageView4.setOnClickListener(new TrashClickListener(this, 2));
        NavDrawerBinding navDrawerBinding = listBinding(this).navBar;
        navDrawerBinding.iconButton.setOnClickListener(new TrashClickListener(this, 3));
        TrashClickListener textListener = new TrashClickListener(this, 4);
        navDrawerBinding.textButton.setOnClickListener(textListener);
    }

    @Override
    public void loadData() {
        // Requests two ads from the shared AdManager under different tags. The first carries a
        // one-entry extras map and TrashBinCallback id 1, and the second has no extras and
        // TrashBinCallback id 2.
        AdManager worker5Result = AdManager.shared;
        String adTag = StringDecoder.decode("");
        TrashBinCallback callback = new TrashBinCallback(this, 1);
        Pair[] pairArr = new Pair[1];
        String extraKey = StringDecoder.decode("");
        String extraValue = StringDecoder.decode("");
        pairArr[0] = new Pair(extraKey, extraValue);
        AdManager.loadAdWithDefaults(worker5Result, requireActivity(), adTag, callback, MapsKt.linkedMapOf(pairArr), 16);
        AdManager.loadAdWithDefaults(worker5Result, requireActivity(), StringDecoder.decode(""), new TrashBinCallback(this, 2), null, 24);
    }

    @Override
    public void handleBack() {
        // The value is cast straight to Boolean; state starts at FALSE and is only ever given
        // Booleans here.
        Boolean value = (Boolean) getViewModel().state.getValue();
        // While selection mode is on, back only turns it off, and the selection collector then
        // restores the normal toolbar. Otherwise an ad is shown with TrashTaskRunnable id 0,
        // wrapped in an AnimateLoadActionListener, as its listener.
        if (value.booleanValue()) {
            getViewModel().state.setValue(Boolean.FALSE);
        } else {
            TrashTaskRunnable taskRunnable = new TrashTaskRunnable(this, 0);
            AdManager.showAd(AdManager.shared, requireActivity(), StringDecoder.decode(""), new AnimateLoadActionListener(taskRunnable, 6), 0, null, null, 56);
        }
    }

    @Override
    public void startObservers() {
        // Both coroutines run in the fragment's lifecycle scope and are cancelled when that
        // lifecycle is destroyed. Each suspends inside a collect that never returns normally, so
        // they stay alive until then.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDocumentsJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSelectionJob(this, null));
    }

    public final DocumentListViewModel getViewModel() {
        // The first call creates or fetches the activity-scoped view model, and later calls return
        // the same object.
        return (DocumentListViewModel) viewModel.getValue();
    }

    /**
     * Shows a LoadingDialog whose onShown is a BrowserListener carrying isDelete. It then runs
     * DelayedRunCoroutine on selectedItems when isDelete is true, or TrashScanCoroutine otherwise.
     * The processing coroutine is not kept in pendingJob, so only the DismissAdCoroutine is
     * cancelled by a later call.
     */
    public final void startProcessing(List selectedItems, boolean isDelete) {
        LoadingDialog dialogFragment = new LoadingDialog();
        dialogFragment.onShown = new BrowserListener(this, isDelete, 2);
        dialogFragment.reportAndShow(getParentFragmentManager(), StringDecoder.decode(""));
        loadingDialog = dialogFragment;
        Job it = pendingJob;
        if (it != null) {
            JobKt.cancel(it, null);
        }
        if (isDelete) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRunCoroutine(selectedItems, this, null));
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrashScanCoroutine(selectedItems, this, null));
        }
        pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissAdCoroutine(this, null));
        TrashBinCallback callback = new TrashBinCallback(this, 0);
        // An ad under another tag is requested only after all three coroutines are launched, with
        // TrashBinCallback id 0 as its callback.
        AdManager.loadAdWithDefaults(AdManager.shared, requireActivity(), StringDecoder.decode(""), callback, null, 24);
    }

    public final void setAllSelected(boolean selected) {
        // The list from getFilteredItems is cast to ArrayList of FileItem, so a non-FileItem
        // element would throw ClassCastException in the loop. Only items whose flag differs are
        // written, and they are changed in place.
        for (FileItem file : (ArrayList<FileItem>) getViewModel().getFilteredItems()) {
            if (file.selected != selected) {
                file.selected = selected;
            }
        }
        DocumentManagerApp.appState.getClass();
        // Runs after every flag is set, so the app-wide FileListViewModel reloads once per call
        // rather than once per item.
        AppContext.getFileListViewModel().reloadFiles();
    }

    public final void showDeleteDialog(List selectedItems) {
        ThreeButtonDialog threeButtonDialog = new ThreeButtonDialog();
        // selectedItems must be an ArrayList or this cast throws ClassCastException. The confirm
        // and cancel handlers share that same list and are told apart by TrashListRunnable ids 0
        // and 1.
        ArrayList items = (ArrayList) selectedItems;
        threeButtonDialog.onConfirm = new TrashListRunnable(this, items, 0);
        threeButtonDialog.onCancel = new TrashListRunnable(this, items, 1);
        threeButtonDialog.show(getParentFragmentManager());
    }

    /**
     * Gives other classes a way to run ListOwner's handleBack, skipping this class's override with
     * its selection check and ad.
     */
    public static void superHandleBack(DocumentListFragment $this) {
        $this.superHandleBack();
    }

    /**
     * Static access to the ListOwner binding, used by the collectors and the ad jobs in this
     * package.
     */
    public static final DocumentListBinding listBinding(DocumentListFragment $this) {
        return $this.getBinding();
    }

    public static final void showHintBanner(DocumentListFragment $this, boolean show) {
        // When show is true, an ActionBannerView wired to TrashTaskRunnable id 1 appears as an
        // overlay anchored at this fragment's root view. Otherwise only a toast with R.string.mj
        // is shown.
        if (show) {
            View viewRequireView = $this.requireView();
            TrashTaskRunnable disposition = new TrashTaskRunnable($this, 1);
            DocumentManagerApp.appState.getClass();
            // The banner is built on the context from AppContext, not on the fragment's activity.
            Context context = AppContext.getContext();
            ActionBannerView selectedDisposition = new ActionBannerView(context);
            selectedDisposition.setClickListener(disposition);
            OverlayOptions config = new OverlayOptions();
            // The int cast truncates the float from dpToPx toward zero; for example, 288.75
            // becomes 288.
            config.offset = (int) FormatUtils.dpToPx(110.0f);
            config.gravity = 80;
            config.width = -1;
            config.duration = 3000;
            config.contentView = selectedDisposition;
            PopupWindowHelper.show(viewRequireView, new OverlayOptions(config));
        } else {
            ViewUtils.showToast(R.string.mj);
        }
    }

    /**
     * A super call can only be made from instance code, which is why the static superHandleBack
     * delegates here.
     */
    private void superHandleBack() {
        super.handleBack();
    }
}
