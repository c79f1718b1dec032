package app.browser;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r1_2;
import androidx.recyclerview.widget.k1_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.LazyInitSupplier;
import app.base.ListOwner;
import app.callbacks.TabPageCallback;
import app.home.actions.MainViewModel;
import app.pager.FilePagerAdapter;
import app.permission.PermissionHelper;
import app.remoteconfig.CallbackWrapper;
import app.result.ResultLauncher;
import app.result.contract.ResultContract;
import app.scanner.ScannerOptions;
import app.scanner.ScannerOptionsBuilder;
import app.scanner.client.DocumentScanner;
import app.tablayout.PagerTabSelectedListener;
import app.tablayout.TabLayoutPageListener;
import app.tablayout.TabMediator;
import app.tabs.SimpleTabsFragment;
import app.text.StringDecoder;
import app.ui.binding.ActionLayoutBinding;
import app.ui.binding.FragmentTabsBinding;
import app.ui.binding.ToolbarBinding;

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
import androidx.lifecycle.ViewModelLazy;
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
    public static final int DEFAULT_INDEX;
    public ResultLauncher launcher;
    public BaseFragmentPagerAdapter adapter;
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new r1_2(this, 3), new ViewModelExtrasProvider(this, 1), new r1_2(this, 4));
    public final PermissionHelper pendingActions = new PermissionHelper();
    public Function0 selectionHandler = new LazyInitSupplier(9);
    public int startIndex = -1;
    public final TabPageCallback pageChangeCallback = new TabPageCallback(this, 2);

    static {
        DEFAULT_INDEX = 0;
    }

    public static final FragmentTabsBinding binding(TabbedFragment fragment) {
        return (FragmentTabsBinding) fragment.getBinding();
    }

    @Override
    public final void setupViews() {
        BaseBundle args = getArguments();
        if (args != null) {
            this.startIndex = args.getInt(StringDecoder.decode(""), -1);
        }

        StringPrefCollector stringPrefCollector = new StringPrefCollector(this, 0);
        this.pendingActions.attach(this, stringPrefCollector);

        ResultLauncher activityResultLauncher = this.registerForActivityResult(
                new ResultContract(),
                new FragmentCallbacks(this));
        this.launcher = activityResultLauncher;

        FilePagerAdapter pagerAdapter = this.createAdapter();
        this.adapter = pagerAdapter;

        ViewPager2 viewPager = ((FragmentTabsBinding) this.getBinding()).viewPager;
        viewPager.setUserInputEnabled(true);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(this.adapter);

        FragmentTabsBinding binding = (FragmentTabsBinding) this.getBinding();
        FragmentTabsBinding pagerBinding = (FragmentTabsBinding) this.getBinding();
        FragmentCallbacks tabConfigurator = new FragmentCallbacks(this);
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 pager = pagerBinding.viewPager;

        // Links the tabs to the pager the way TabLayoutMediator.attach() does
        TabMediator tabLayoutMediator = new TabMediator(tabLayout, pager, tabConfigurator);
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabLayoutPageListener pageListener = new TabLayoutPageListener(tabLayout);
        ((List) pager.c.b).add(pageListener);
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(pager, true);
        ArrayList selectedListeners = tabLayout.P;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        k1_2 adapterObserver = new k1_2(tabLayoutMediator, 2);
        tabLayoutMediator.adapter.a.registerObserver(adapterObserver);
        tabLayoutMediator.populateTabs();
        tabLayout.h(pager.getCurrentItem(), 0.0F, true, true, true);

        FragmentTabsBinding colorBinding = (FragmentTabsBinding) this.getBinding();
        TabColorListener tabColorListener = new TabColorListener(this);
        ArrayList colorListeners = colorBinding.tabLayout.P;
        if (!colorListeners.contains(tabColorListener)) {
            colorListeners.add(tabColorListener);
        }

        FragmentTabsBinding binding2 = (FragmentTabsBinding) this.getBinding();
        TabPageCallback pageChangeCallback = this.pageChangeCallback;
        List pageChangeCallbacks = (List) binding2.viewPager.c.b;
        pageChangeCallbacks.add(pageChangeCallback);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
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
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        missingId = R.id.u0;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.u0);
                        if (viewPager != null) {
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
    public final void onVisible() {
    }

    @Override
    public final void setupToolbar() {
        ToolbarBinding toolbar = ((FragmentTabsBinding) this.getBinding()).toolbar;
        toolbar.getRoot().setBackgroundColor(ContextCompat.getColor(toolbar.getRoot().getContext(), R.color.zf));
        String string = getString(this.getTitleResId());
        AppCompatTextView textView = toolbar.titleView;
        textView.setText(string);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.yz));
        AppCompatImageView startIcon = toolbar.startIcon;
        startIcon.setVisibility(0);
        startIcon.setImageResource(R.drawable.pu);
        startIcon.setOnClickListener(new ClickAdapter(0, this, startIcon));
        if (!(this instanceof SimpleTabsFragment)) {
            AppCompatImageView menuIcon = toolbar.menuIcon;
            menuIcon.setVisibility(0);
            menuIcon.setImageResource(R.drawable.pv);
            menuIcon.setOnClickListener(new FragmentClickListener(this, 0));
        }
        AppCompatImageView endIcon = toolbar.endIcon;
        endIcon.setImageResource(R.drawable.ls);
        endIcon.setOnClickListener(new FragmentClickListener(this, 1));
        FragmentTabsBinding binding = (FragmentTabsBinding) this.getBinding();
        FragmentClickListener floatingClickListener = new FragmentClickListener(this, 2);
        binding.floatingButton.setOnClickListener(floatingClickListener);
        ((LinearLayout) ((FragmentTabsBinding) this.getBinding()).actionLayout.container).setOnClickListener(new FragmentClickListener(this, 3));
    }

    @Override
    public void refreshData() {
    }

    @Override
    public final void stopLoading() {
        this.getStateFlow().setValue(Boolean.FALSE);
    }

    @Override
    public void launchCollectors() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStateJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentPageJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageCollectJob(this, null));
    }

    @Override
    public final void onDestroy() {
        FragmentTabsBinding binding = (FragmentTabsBinding) this.getBinding();
        TabPageCallback pageChangeCallback = this.pageChangeCallback;
        List pageChangeCallbacks = (List) binding.viewPager.c.b;
        pageChangeCallbacks.remove(pageChangeCallback);
        super.onDestroy();
    }

    public final MainViewModel getViewModel() {
        MainViewModel mainViewModel = (MainViewModel) this.viewModel.getValue();
        return mainViewModel;
    }

    public int getTitleResId() {
        return R.string.me;
    }

    public final void startDocumentScanner() {
        ScannerOptionsBuilder builder = new ScannerOptionsBuilder();
        builder.featureEnabled = true;
        Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1");
        builder.pageLimit = 100;
        int[] moreFormats = new int[0];
        Preconditions.checkArgument(true, "moreFormats cannot be null");
        builder.resultFormats = Arrays.copyOf(moreFormats, 1);
        builder.resultFormats[0] = 102;
        builder.validate();

        ScannerOptions options = new ScannerOptions(builder);
        DocumentScanner scanner = new DocumentScanner(options);
        Task task = scanner.getStartScanIntent(requireActivity());
        StringPrefCollector stringPrefCollector = new StringPrefCollector(this, 1);
        task.addOnSuccessListener(new CallbackWrapper(1, stringPrefCollector));
    }

    public abstract MutableStateFlow getStateFlow();

    public abstract FilePagerAdapter createAdapter();

    public abstract MutableSharedFlow getFilterFlow();

    public abstract void observeData();

    public abstract void observeSettings();

    public abstract void observeFilters();

    public abstract void observeSelection();
}
