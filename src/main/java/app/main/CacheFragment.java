/*
 * Runs a screen with two lists and a header, checks storage permission, and can show a guide
 * overlay over the grid. The base class's hooks are overridden here: inflateBinding builds the
 * binding, initViews sets up the header and the permission and result hooks, setupContent attaches
 * both adapters, initListeners wires the button and footer, and startObservers launches three
 * coroutines. The settings view model's busy flag is shared state. DialogDismissListener sets it
 * while the guide is visible, and onResume reads it before scheduling a delayed task. Stored
 * preference flags decide whether the first-run permission prompt or a once-a-day startup check
 * runs.
 */
package app.main;

import analytics.AnalyticsLogger;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.docs.list.ActivityViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.ViewModelExtrasProvider;
import app.dialog.ActionDialog;
import app.fileinfo.PrefsStore;
import app.home.actions.MainViewModel;
import app.popup.SpacerPopup;
import app.popup.TextItemPopup;
import app.trash.FormatUtils;
import app.trash.ViewUtils;
import app.ui.binding.CacheFragmentBinding;
import app.ui.binding.ActionLayoutBinding;
import app.ui.binding.InnerLayoutBinding;

import base.ListOwner;

import com.binioter.guideview.GuideBuilder;

import com.prilaria.tools.all.R;

import androidx.activity.result.contract.ActivityResultContracts;

import com.binioter.guideview.BuildException;
import com.binioter.guideview.Guide;
import com.binioter.guideview.Configuration;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import app.permission.PermissionHelper;
import app.permission.StoragePermissions;

import results.ResultCallbacks;

import kotlin.jvm.internal.PropertyReference1Impl;

import strings.StringDecoder;

import tasks.DelayedTask;

import ui.list.MultiTypeAdapter;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CacheFragment extends ListOwner<CacheFragmentBinding> {

    /**
     * Five property references filled once in the static block and indexed by position; slots 0, 3
     * and 4 are mutable references and slots 1 and 2 are read-only.
     */
    public static final KProperty[] properties;

    /**
     * Stays null until initViews registers it with a StartIntentSenderForResult contract, so
     * nothing may launch it before then.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Holds the guide most recently built by showCleanupDialog; each call replaces it.
     */
    public Guide dialog;
    /**
     * Nothing is created until the first getValue, which getCacheViewModel triggers; later calls
     * return the same instance.
     */
    public final Lazy cacheViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CacheViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 9), new ActivityViewModelProvider(this, 1));
    public final Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ViewModelExtrasProvider(this, 10), new ActivityViewModelProvider(this, 1));
    /**
     * The grid's adapter lives as long as the fragment; the second list instead gets a new adapter
     * on every setupContent call.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0);
    public final PermissionHelper permissionHelper = new PermissionHelper();

    static {
        KProperty[] array = new KProperty[5];
        int i = 0;
        // Only this first reference is passed through Reflection.mutableProperty1; the other four
        // are stored directly.
        MutablePropertyReference1Impl reference0 = new MutablePropertyReference1Impl(CacheFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        Reflection.mutableProperty1(reference0);
        array[i++] = reference0;
        array[i++] = new PropertyReference1Impl(CacheFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        array[i++] = new PropertyReference1Impl(CacheFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        array[i++] = new MutablePropertyReference1Impl(CacheFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        array[i] = new MutablePropertyReference1Impl(CacheFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties = array;
    }

    public final MainViewModel getSettingsViewModel() {
        return (MainViewModel)this.settingsViewModel.getValue();
    }

    public final CacheViewModel getCacheViewModel() {
        return (CacheViewModel)this.cacheViewModel.getValue();
    }

    // Builds the guide overlay over the grid and shows it; failures are swallowed.
    public final void showCleanupDialog(boolean showResult) {
        try {
            GuideBuilder builder = new GuideBuilder();
            RecyclerView listContainer = ((CacheFragmentBinding)this.getBinding()).grid;
            // A fresh builder has mBuilt false, so none of these guards fires here; if one did
            // throw, the catch below would absorb it and no guide would be shown.
            if(builder.mBuilt) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            ((Configuration)builder.mConfiguration).mTargetView = listContainer;
            if(builder.mBuilt) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            ((Configuration)builder.mConfiguration).mAlpha = 150;
            ((Configuration)builder.mConfiguration).mOutsideTouchable = false;
            // Worked example: on a screen with density 2, dpToPx(69) gives 138, so the top padding
            // becomes -138 px.
            int v2 = -((int)FormatUtils.dpToPx(69.0f));
            if(builder.mBuilt) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            if(v2 < 0) {
                ((Configuration)builder.mConfiguration).mPaddingTop = 0;
            }
            ((Configuration)builder.mConfiguration).mPaddingTop = v2;
            // With density 2 this gives 36 px of bottom padding.
            int v3 = (int)FormatUtils.dpToPx(18.0f);
            if(builder.mBuilt) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            if(v3 < 0) {
                ((Configuration)builder.mConfiguration).mPaddingBottom = 0;
            }
            ((Configuration)builder.mConfiguration).mPaddingBottom = v3;
            if(builder.mBuilt) {
                throw new BuildException("Already created. rebuild a new one.");
            }
            ((Configuration)builder.mConfiguration).mCorner = 0;
            if(builder.mBuilt) {
                throw new BuildException("Already created, rebuild a new one.");
            }
            ((Configuration)builder.mConfiguration).mOverlayTarget = true;
            // Components are added in this order: an offset spacer of (0, -15), then a text item
            // built from string f7 and ActionHandler index 0.
            builder.addComponent(new SpacerPopup(0, -15));
            builder.addComponent(new TextItemPopup(this.getString(R.string.f7), new ActionHandler(this, 0), 1));
            // The listener receives showResult, so it can log only when asked and can toggle the
            // busy flag while the guide is visible.
            DialogDismissListener listener = new DialogDismissListener(this, showResult);
            if(builder.mBuilt) {
                throw new BuildException("Already created, rebuild a new one.");
            }
            builder.mOnVisibilityChangedListener = listener;
            Guide anchor = builder.createGuide();
            // The guide is stored before show() is called, so the field already refers to it while
            // it is on screen.
            this.dialog = anchor;
            anchor.show(this.requireActivity());
        }
        catch(Exception v5) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            v5.getMessage();
        }
    }

    @Override
    public final void initViews() {
        InnerLayoutBinding v0 = ((CacheFragmentBinding)this.getBinding()).inner;
        View extractObjects = v0.root;
        // The header comes from the inner included layout: background colour, title text and
        // colour, and an icon that opens MenuClickListener index 0.
        extractObjects.setBackgroundColor(ContextCompat.getColor(extractObjects.getContext(), R.color.zf));
        AppCompatTextView v1 = v0.title;
        v1.setText(R.string.fb);
        Toast toast = ViewUtils.toast;
        v1.setVisibility(View.VISIBLE);
        v1.setTextColor(ContextCompat.getColor(v0.root.getContext(), R.color.yz));
        AppCompatImageView v2 = v0.icon;
        v2.setImageResource(R.drawable.lw);
        v2.setOnClickListener(new MenuClickListener(this, 0));
        v2.setVisibility(View.VISIBLE);
        EventHandler v4 = new EventHandler(this, 0);
        // Both registrations happen here because registerForActivityResult must run before the
        // fragment reaches STARTED, or it throws.
        this.permissionHelper.register(this, v4);
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultCallbacks(this, 7));
        Boolean v6 = Boolean.TRUE;
        // First-run branch: the flag is read with a default of true. If storage permission is
        // missing, an ActionDialog is shown. Two flags are then written false, and the early
        // return skips the daily check below.
        if(((Boolean) new PrefsStore(StringDecoder.decode(""), v6).commit()).booleanValue()) {
            PermissionHelper.Companion.getClass();
            if(!StoragePermissions.isGranted(this.requireActivity())) {
                ActionDialog v0_1 = new ActionDialog();
                v0_1.onAction = new ActionHandler(this, 2);
                v0_1.show(this.getChildFragmentManager());
            }

            new PrefsStore(StringDecoder.decode(""), v6).setValue(Boolean.FALSE);
            new PrefsStore(StringDecoder.decode(""), v6).setValue(Boolean.FALSE);
            return;
        }

        // The stored timestamp defaults to 0L, which is the epoch and never today, so the check is
        // launched when no value was ever stored. launchWhenResumed holds it until the fragment is
        // resumed.
        if(!DateUtils.isToday(((Number) new PrefsStore(StringDecoder.decode(""), 0L).commit()).longValue())) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new StartupCheckCoroutine(this, null));
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater is ignored in favour of the fragment's own; attachToRoot is false,
        // so the returned root is not yet attached to the container.
        View rootView = this.getLayoutInflater().inflate(R.layout.c7, container, false);
        // id is updated before each lookup, so when a lookup fails it names the first missing
        // view. Views iu, sv and tg must exist but are not handed to the binding.
        int id = R.id.cf;
        AppCompatButton buttonCtl = (AppCompatButton)ViewBindings.findChildViewById(rootView, R.id.cf);
        if(buttonCtl != null) {
            id = R.id.e4;
            ConstraintLayout bottomSheetLayoutCtl = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.e4);
            if(bottomSheetLayoutCtl != null) {
                id = R.id.h7;
                FrameLayout containerCtl = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.h7);
                if(containerCtl != null) {
                    id = R.id.iu;
                    AppCompatImageView extractObjects = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iu);
                    if(extractObjects != null) {
                        id = R.id.k3;
                        View extractObjects2 = ViewBindings.findChildViewById(rootView, R.id.k3);
                        if(extractObjects2 != null) {
                            // k3 and k5 are nested layouts, so their own bind methods create their
                            // sub-bindings.
                            ActionLayoutBinding rootCtl = ActionLayoutBinding.bind(extractObjects2);
                            id = R.id.k5;
                            View iconCtl = ViewBindings.findChildViewById(rootView, R.id.k5);
                            if(iconCtl != null) {
                                InnerLayoutBinding statusCtl = InnerLayoutBinding.bind(iconCtl);
                                id = R.id.or;
                                RecyclerView scrollCtl = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.or);
                                if(scrollCtl != null) {
                                    id = R.id.oy;
                                    RecyclerView backCtl = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.oy);
                                    if(backCtl != null) {
                                        id = R.id.sv;
                                        if(((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.sv)) != null) {
                                            id = R.id.tg;
                                            if(((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tg)) != null) {
                                                return new CacheFragmentBinding(((ConstraintLayout)rootView), ((AppCompatButton)buttonCtl), ((ConstraintLayout)bottomSheetLayoutCtl), ((FrameLayout)containerCtl), ((ActionLayoutBinding)rootCtl), ((InnerLayoutBinding)statusCtl), ((RecyclerView)scrollCtl), ((RecyclerView)backCtl));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if h7 is absent, id is still R.id.h7 and the exception message ends with that
        // view's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void setupContent() {
        CacheFragmentBinding gridBinding = (CacheFragmentBinding)this.getBinding();
        CacheViewModel viewModel = this.getCacheViewModel();
        // The grid shows the view model's seven fixed entries, and taps go to EventHandler index
        // 1.
        this.adapter.setItems(viewModel.items);
        this.adapter.setListener(new EventHandler(this, 1));
        gridBinding.grid.setAdapter(this.adapter);
        CacheFragmentBinding binding = (CacheFragmentBinding)this.getBinding();
        // Reading lazyValue here builds the second list on first access; the new adapter is
        // created with type 1 and gets EventHandler index 2.
        Lazy lazy = this.getCacheViewModel().lazyValue;
        MultiTypeAdapter adapter = new MultiTypeAdapter(((List)lazy.getValue()), 1);
        adapter.setListener(new EventHandler(this, 2));
        binding.list.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
        ((CacheFragmentBinding)this.getBinding()).button.setOnClickListener(new MenuClickListener(this, 1));
        ((LinearLayout)((CacheFragmentBinding)this.getBinding()).footer.bar).setOnClickListener(new DebouncedClickListener(this));
    }

    @Override
    public final void loadData() {
        // Only sends an analytics event; no data is fetched here.
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
    }

    @Override
    public final void startObservers() {
        // All three run on the fragment's lifecycle scope with default start, so each begins at
        // once and is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFlowCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveMessagesCoroutine(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // readyFlow is set on every resume, not only the first.
        this.getSettingsViewModel().readyFlow.setValue(Boolean.TRUE);
        // The delayed task runs only if three things hold: the stored flag is false (its default),
        // no guide has set busy, and storage permission is granted. It is posted on the root view
        // with a 500 ms delay.
        if(!((Boolean) new PrefsStore(StringDecoder.decode(""), Boolean.FALSE).commit()).booleanValue() && !this.getSettingsViewModel().busy) {
            PermissionHelper.Companion.getClass();
            if(StoragePermissions.isGranted(this.requireActivity())) {
                ((CacheFragmentBinding)this.getBinding()).root.postDelayed(new DelayedTask(this, 16), 500L);
            }
        }
    }
}
