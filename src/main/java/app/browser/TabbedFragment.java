/*
 * An abstract base for a screen whose content is a set of pages in a ViewPager2, paired with a
 * TabLayout and shown under a toolbar, a floating button and an action bar. initViews reads the
 * start index, registers the permission and activity-result handlers, builds the pager from the
 * subclass's adapter and links the tabs to it. initListeners styles the toolbar and wires the
 * click handlers, and startObservers launches four coroutines in the lifecycle scope. Subclasses
 * supply the adapter and the flows. The page-change callback registered in initViews is removed
 * again in onDestroy.
 */
package app.browser;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.docs.list.ActivityViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.LazyInitSupplier;
import base.ListOwner;
import app.callbacks.TabPageCallback;
import app.home.actions.MainViewModel;
import app.permission.PermissionHelper;
import app.remoteconfig.CallbackWrapper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;
import com.google.android.material.tabs.TabLayoutMediator;
import strings.StringDecoder;
import app.ui.binding.ActionLayoutBinding;
import app.ui.binding.FragmentTabsBinding;
import app.ui.binding.InnerLayoutBinding;

import com.prilaria.tools.all.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class TabbedFragment extends ListOwner<FragmentTabsBinding> {
    public static final int DEFAULT_FLAGS;
    public ActivityResultLauncher launcher;
    public LoadingListener loadingListener;
    public BaseFragmentPagerAdapter adapter;
    /**
     * Built lazily from the three providers on the first getViewModel call; later calls return
     * that same MainViewModel.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 1), new ActivityViewModelProvider(this, 1));
    public final PermissionHelper pendingActions = new PermissionHelper();
    public Function0 selectionHandler = new LazyInitSupplier(9);
    /**
     * A value of -1 means no start index was given in the arguments.
     */
    public int startIndex = -1;
    /**
     * Kept in a field so that the same instance registered in initViews can be unregistered in
     * onDestroy.
     */
    public final TabPageCallback pageChangeCallback = new TabPageCallback(this, 2);

    static {
        DEFAULT_FLAGS = 0;
    }

    public static final FragmentTabsBinding binding(TabbedFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public final void initViews() {
        // Without arguments, startIndex keeps -1. With arguments but no entry under the key,
        // getInt also falls back to -1.
        BaseBundle args = getArguments();
        if (args != null) {
            this.startIndex = args.getInt(StringDecoder.decode(""), -1);
        }

        StringPrefCollector stringPrefCollector = new StringPrefCollector(this, 0);
        this.pendingActions.register(this, stringPrefCollector);

        // Launches an IntentSender and delivers its result to FragmentCallbacks. The launcher is
        // kept in the public launcher field.
        ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new FragmentCallbacks(this));
        this.launcher = activityResultLauncher;

        // The adapter comes from the subclass and must be set on the pager before the
        // TabLayoutMediator attaches, because attach requires the pager to already have an
        // adapter.
        BaseFragmentPagerAdapter pagerAdapter = this.createAdapter();
        this.adapter = pagerAdapter;

        ViewPager2 viewPager = this.getBinding().viewPager;
        viewPager.setUserInputEnabled(true);
        // Keeps up to three pages on each side of the current one alive, so switching to nearby
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(this.adapter);

        FragmentTabsBinding binding = this.getBinding();
        FragmentTabsBinding pagerBinding = this.getBinding();
        FragmentCallbacks tabConfigurator = new FragmentCallbacks(this);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 pager = pagerBinding.viewPager;

        // Links each tab to its page, and FragmentCallbacks configures every tab as the mediator
        // creates it.
        new TabLayoutMediator(tabLayout, pager, tabConfigurator).attach();

        FragmentTabsBinding colorBinding = this.getBinding();
        TabColorListener tabColorListener = new TabColorListener(this);
        colorBinding.tabLayout.addOnTabSelectedListener(tabColorListener);

        FragmentTabsBinding binding2 = this.getBinding();
        TabPageCallback pageChangeCallback = this.pageChangeCallback;
        binding2.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each child view is looked up in turn, and missingId always holds the id currently being
        // checked. If a view is absent, the thrown NullPointerException therefore names the first
        // missing one.
        View view = getLayoutInflater().inflate(R.layout.c4, viewGroup, false);
        int missingId = R.id.ce;
        AppCompatImageView floatingButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ce);
        if (floatingButton != null) {
            missingId = R.id.k3;
            View actionView = ViewBindings.findChildViewById(view, R.id.k3);
            if (actionView != null) {
                ActionLayoutBinding actionLayout = ActionLayoutBinding.bind(actionView);
                missingId = R.id.qw;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.qw);
                if (tabLayout != null) {
                    missingId = R.id.rr;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.rr);
                    if (toolbarView != null) {
                        InnerLayoutBinding toolbar = InnerLayoutBinding.bind(toolbarView);
                        missingId = R.id.u0;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.u0);
                        if (viewPager != null) {
                            // Reached only when all five child views were found.
                            return new FragmentTabsBinding((ConstraintLayout) view, floatingButton, actionLayout, tabLayout, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
    }

    @Override
    public final void initListeners() {
        InnerLayoutBinding toolbar = this.getBinding().toolbar;
        // The toolbar gets fixed colors, and its title comes from getTitleResId, which subclasses
        // may override.
        toolbar.getRoot().setBackgroundColor(ContextCompat.getColor(toolbar.getRoot().getContext(), R.color.zf));
        String string = getString(this.getTitleResId());
        AppCompatTextView textView = toolbar.titleView;
        textView.setText(string);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.yz));
        AppCompatImageView startIcon = toolbar.startIcon;
        startIcon.setVisibility(View.VISIBLE);
        startIcon.setImageResource(R.drawable.pu);
        startIcon.setOnClickListener(new ClickAdapter(0, this, startIcon));
        // The menu icon is shown and wired only when this fragment is not an
        // app.tabs.TabbedFragment. Otherwise it keeps whatever state the layout gives it.
        if (!(this instanceof app.tabs.TabbedFragment)) {
            AppCompatImageView menuIcon = toolbar.menuIcon;
            menuIcon.setVisibility(View.VISIBLE);
            menuIcon.setImageResource(R.drawable.pv);
            menuIcon.setOnClickListener(new FragmentClickListener(this, 0));
        }
        AppCompatImageView endIcon = toolbar.endIcon;
        endIcon.setImageResource(R.drawable.ls);
        // FragmentClickListener indices 0 to 3 pick the handler for the menu icon, end icon,
        // floating button and action bar, in that order.
        endIcon.setOnClickListener(new FragmentClickListener(this, 1));
        FragmentTabsBinding binding = this.getBinding();
        FragmentClickListener floatingClickListener = new FragmentClickListener(this, 2);
        binding.floatingButton.setOnClickListener(floatingClickListener);
        this.getBinding().actionLayout.container.setOnClickListener(new FragmentClickListener(this, 3));
    }

    @Override
    public void loadData() {
    }

    @Override
    public final void handleBack() {
        // Back handling only resets the subclass's state flow to false; this method does not pop
        // the fragment.
        this.getStateFlow().setValue(Boolean.FALSE);
    }

    @Override
    public void startObservers() {
        // The four coroutines run independently in the lifecycle scope and are cancelled along
        // with it when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStateJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentPageJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageCollectJob(this, null));
    }

    @Override
    public final void onDestroy() {
        FragmentTabsBinding binding = this.getBinding();
        TabPageCallback pageChangeCallback = this.pageChangeCallback;
        // Removes the callback added in initViews before the superclass tears the fragment down.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    /**
     * The first call triggers creation of the lazily built view model.
     */
    public final MainViewModel getViewModel() {
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        return mainViewModel;
    }

    public int getTitleResId() {
        return R.string.me;
    }

    /**
     * Configures the ML Kit document scanner to allow gallery import, take up to 100 pages and
     * produce PDF output. It then asks the scanner for a start intent for the host activity, and
     * on success the result goes to a kind-1 StringPrefCollector. requireActivity throws if the
     * fragment is not attached.
     */
    public final void startDocumentScanner() {
        GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
        builder.setGalleryImportAllowed(true);
        builder.setPageLimit(100);
        builder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_PDF);
        GmsDocumentScannerOptions options = builder.build();
        GmsDocumentScanner scanner = GmsDocumentScanning.getClient(options);
        Task task = scanner.getStartScanIntent(requireActivity());
        StringPrefCollector stringPrefCollector = new StringPrefCollector(this, 1);
        task.addOnSuccessListener(new CallbackWrapper(1, stringPrefCollector));
    }

    /**
     * handleBack writes false to this flow; the subclass decides what the flag drives.
     */
    public abstract MutableStateFlow getStateFlow();

    /**
     * Called once from initViews; the result is stored in adapter and handed to the pager.
     */
    public abstract BaseFragmentPagerAdapter createAdapter();

    public abstract MutableSharedFlow getFilterFlow();

    public abstract void observeData();

    public abstract void observeSettings();

    public abstract void observeFilters();

    public abstract void observeSelection();
}
