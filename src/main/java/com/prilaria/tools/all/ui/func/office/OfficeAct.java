/*
 * Hosts a document viewer screen. It binds a layout holding a bottom bar, side bar, toolbar and
 * scalable image view, reads a FileItem and two strings from the launch intent into an
 * OfficeViewModel, logs analytics and loads an ad. setupContent loads four animations, and
 * setupListeners wires the toolbar buttons and side bar. Back first closes an open search;
 * otherwise it saves rangeEnd and either exits to home at once or runs OpenFileCoroutine with a
 * callback. The officeApp engine, when non-null, is cleared of highlights when search closes and
 * disposed in onDestroy.
 */
package com.prilaria.tools.all.ui.func.office;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.InnerLayoutBinding;
import binding.MainBinding;
import app.ui.binding.SideBarBinding;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.AppMainAct;
import com.prilaria.tools.all.ui.views.bottom.MultiBottomBar;
import com.prilaria.tools.all.ui.views.side.VerticalSideBar;
import com.wxiwei.office.macro.Application;

import app.fileinfo.ActivityStack;

import app.office.listeners.ActivityRefListener;
import app.office.listeners.ClearCacheJob;
import app.office.listeners.EnterKeyListener;
import app.office.listeners.OfficeClickListener;
import app.office.listeners.OfficeLoadCallback;
import app.office.listeners.OfficeViewModel;
import app.office.listeners.OpenFileCoroutine;
import app.office.listeners.ShowFirstPageJob;
import app.office.listeners.ShowSecondPageJob;
import app.office.listeners.StringPrefCoroutine;
import app.office.listeners.ZoomOrKeyboardTask;

import app.dialog.LoadingDialog;

import app.files.FileItem;

import app.ads.AdManager;

import app.trash.ViewUtils;

import base.BaseActivity;

import java.io.File;

import strings.StringDecoder;

import navigation.ActivityLauncher;

import analytics.AnalyticsLogger;

import events.EventCategory;

import callbacks.BackCallback;

import app.context.AppContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class OfficeAct extends BaseActivity {
    public static final int defaultMode = 0;
    public LoadingDialog bottomState;
    /**
     * The animation fields stay null until setupContent runs; onBackPressed passes hideAnim to the
     * bottom bar when it closes search.
     */
    public Animation hideAnim;
    /**
     * May be null, so each use here checks it first.
     */
    public Application officeApp;
    public Job pendingJob;
    /**
     * When true, Back skips OpenFileCoroutine and leaves through exitToHome at once.
     */
    public boolean shouldFinishDirectly;
    public Animation showAnim;
    public Animation slideInAnim;
    public Animation slideOutAnim;
    /**
     * Resolved on the first getViewModel() call and retained across configuration changes like any
     * ViewModelProvider-backed model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OfficeViewModel.class), new ViewModelFactoryLambda(this, 3), new ViewModelFactoryLambda(this, 2), new CreationExtrasLambda(this, 1));

    @Override // base.BaseActivity
    public final ViewBinding createViewBinding() {
        // The layout is inflated without a parent and each required child is looked up in turn;
        // before each lookup i2 is set to that child's id, so the first failed lookup falls out of
        // the nesting with i2 naming the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.a8, null, false);
        int i2 = R.id.c1;
        MultiBottomBar multiBottomBar = (MultiBottomBar) ViewBindings.findChildViewById(inflate, R.id.c1);
        if (multiBottomBar != null) {
            i2 = R.id.e3;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.e3);
            if (constraintLayout != null) {
                i2 = R.id.i5;
                SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(inflate, R.id.i5);
                if (subsamplingScaleImageView != null) {
                    i2 = R.id.ib;
                    // The ib and sd views must exist for binding to succeed, though they are not
                    // among the MainBinding constructor arguments.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ib);
                    if (appCompatImageView != null) {
                        i2 = R.id.it;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.it);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.ju;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ju);
                            if (linearLayout != null) {
                                i2 = R.id.k4;
                                View findChildView = ViewBindings.findChildViewById(inflate, R.id.k4);
                                if (findChildView != null) {
                                    // The k4 and k5 children get their own bindings, so their
                                    // inner views are resolved by those bind calls.
                                    SideBarBinding bind = SideBarBinding.bind(findChildView);
                                    i2 = R.id.k5;
                                    View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.k5);
                                    if (findChildView2 != null) {
                                        InnerLayoutBinding bind2 = InnerLayoutBinding.bind(findChildView2);
                                        i2 = R.id.kk;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.kk);
                                        if (linearLayout2 != null) {
                                            i2 = R.id.ko;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ko);
                                            if (linearLayout3 != null) {
                                                i2 = R.id.sd;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sd);
                                                if (appCompatTextView != null) {
                                                    i2 = R.id.st;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.st);
                                                    if (appCompatTextView2 != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top element must be one.
                                                        return new MainBinding((ConstraintLayout) inflate, multiBottomBar, constraintLayout, subsamplingScaleImageView, appCompatImageView2, linearLayout, bind, bind2, linearLayout2, linearLayout3, appCompatTextView2);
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
            }
        }
        // Reached only when a lookup failed; the message is a decoded prefix joined with the full
        // resource name of the missing id.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    public final void exitToHome() {
        // AppMainAct is started only when none is already in the stack, so leaving never opens a
        // second home screen; StringPrefCoroutine is then launched and the activity finishes.
        if (!ActivityStack.INSTANCE.hasMainActivity()) {
            getViewModel();
            ActivityLauncher.startActivity(ActivityLauncher.withComponent(new Intent(), AppMainAct.class), this, false);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringPrefCoroutine(null));
        finish();
    }

    public final boolean isLandscape() {
        // Any orientation other than ORIENTATION_LANDSCAPE, including undefined or square, counts
        // as not landscape.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final OfficeViewModel getViewModel() {
        return (OfficeViewModel) this.viewModelLazy.getValue();
    }

    @Override // base.BaseActivity
    public final void setupContent() {
        // Loaded once per activity instance and then reused for every hide and show.
        this.hideAnim = AnimationUtils.loadAnimation(this, R.anim.a5);
        this.showAnim = AnimationUtils.loadAnimation(this, R.anim.ak);
        this.slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.a3);
        this.slideInAnim = AnimationUtils.loadAnimation(this, R.anim.am);
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Visibility 0 is View.VISIBLE. While the search bar shows, Back only closes search: it
        // leaves navigate mode, clears highlights and input, hides the search bar and layout,
        // restores the next and menu buttons, animates the bar away and returns without leaving
        // the screen.
        if (((MainBinding) getBinding()).toolbar.searchBar.getVisibility() == 0) {
            ((MainBinding) getBinding()).bar.setNavigateMode(false);
            Application application = this.officeApp;
            if (application != null) {
                application.removeHighLight();
            }
            ((MainBinding) getBinding()).toolbar.searchInput.setText("");
            ((MainBinding) getBinding()).toolbar.searchBar.setVisibility(View.GONE);
            ((MainBinding) getBinding()).layout.setVisibility(View.GONE);
            ((MainBinding) getBinding()).toolbar.nextButton.setVisibility(View.VISIBLE);
            ((MainBinding) getBinding()).toolbar.menuButton.setVisibility(View.VISIBLE);
            ViewUtils.hideWithAnimation(((MainBinding) getBinding()).bar, this.hideAnim);
            return;
        }
        // rangeEnd is saved under a decoded key on both exit paths below, but not when Back only
        // closes search.
        StringDecoder.save(StringDecoder.decode(""), getViewModel().rangeEnd);
        if (!this.shouldFinishDirectly) {
            BackCallback backCallback = new BackCallback(this, 2);
            // launchWhenResumed holds OpenFileCoroutine until the activity is resumed, and the
            // coroutine receives a BackCallback built with code 2.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new OpenFileCoroutine(this, backCallback, null));
        } else {
            exitToHome();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ((MainBinding) getBinding()).root.postDelayed(new ZoomOrKeyboardTask(this, 0), 150L);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Skipped when no engine was set; otherwise the engine is disposed before the base class
        // teardown.
        Application application = this.officeApp;
        if (application != null) {
            application.dispose();
        }
        super.onDestroy();
    }

    @Override // base.BaseActivity
    public final void initView() {
        OfficeViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // The FileItem arrives as a Parcelable extra and may be absent.
        FileItem fileItem = (FileItem) intent.getParcelableExtra(StringDecoder.decode(""));
        String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Missing strings become empty, so rangeStart and rangeEnd are never null in the analytics
        // maps or in the save done by onBackPressed.
        viewModel.rangeStart = stringExtra;
        String stringExtra2 = intent.getStringExtra(StringDecoder.decode(""));
        viewModel.rangeEnd = stringExtra2 != null ? stringExtra2 : "";
        intent.getIntExtra(StringDecoder.decode(""), 3);
        // Only a FileItem from the intent clears cache and replaces pageState; without one,
        // pageState keeps whatever the retained view model already holds, for example after the
        // activity is recreated.
        if (fileItem != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheJob(fileItem, null));
            viewModel.pageState.setValue(fileItem);
        }
        OfficeViewModel viewModel2 = getViewModel();
        // Reads back pageState, which may be the item just set or one stored earlier.
        FileItem fileItem2 = (FileItem) viewModel2.pageState.getValue();
        if (fileItem2 != null) {
            Context context = AppContext.getContext();
            String path = fileItem2.path;
            // An extra event is logged only for paths that start with a decoded subdirectory of
            // the app's internal files dir; the comparison is case-sensitive.
            if (StringsKt.startsWith(path, new File(context.getFilesDir(), StringDecoder.decode("")).getPath(), false)) {
                AnalyticsLogger.log(StringDecoder.decode(""), null, MapsKt.mapOf(new Pair(StringDecoder.decode(""), viewModel2.rangeEnd)), 10);
            }
        }
        OfficeViewModel viewModel3 = getViewModel();
        // This event is logged on every initView, with both strings, after the conditional one
        // above.
        AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.DEFAULT, MapsKt.mapOf(new Pair(StringDecoder.decode(""), viewModel3.rangeStart), new Pair(StringDecoder.decode(""), viewModel3.rangeEnd)), 8);
        ((MainBinding) getBinding()).bar.setListener(new ActivityRefListener(this, 0));
        // The ad request uses the view model's key prefix and default params, and
        // OfficeLoadCallback reports the result back to this activity.
        AdManager.loadAdWithDefaults(AdManager.shared, this, getViewModel().keyPrefix, new OfficeLoadCallback(this, 0), getViewModel().defaultParams(), 16);
    }

    @Override // base.BaseActivity
    public final void setupListeners() {
        ((VerticalSideBar) ((MainBinding) getBinding()).sideBar.verticalBar).setSeekbarProgressListener(new ActivityRefListener(this, 0));
        InnerLayoutBinding innerLayoutBinding = ((MainBinding) getBinding()).toolbar;
        // The toolbar's background and icons are set here; back, next and menu are made visible,
        // while navButton keeps the visibility the layout gives it.
        innerLayoutBinding.getRoot().setBackgroundResource(R.color.ak);
        AppCompatImageView appCompatImageView = innerLayoutBinding.backButton;
        appCompatImageView.setImageResource(R.drawable.ls);
        appCompatImageView.setVisibility(View.VISIBLE);
        // Each toolbar control gets an OfficeClickListener with its own code: back 0, next 1, nav
        // 2, menu 3 and search 4.
        appCompatImageView.setOnClickListener(new OfficeClickListener(this, 0));
        AppCompatImageView appCompatImageView2 = innerLayoutBinding.nextButton;
        appCompatImageView2.setImageResource(R.drawable.lr);
        appCompatImageView2.setVisibility(View.VISIBLE);
        appCompatImageView2.setOnClickListener(new OfficeClickListener(this, 1));
        AppCompatImageView appCompatImageView3 = innerLayoutBinding.navButton;
        appCompatImageView3.setImageResource(R.drawable.lu);
        appCompatImageView3.setOnClickListener(new OfficeClickListener(this, 2));
        AppCompatImageView appCompatImageView4 = innerLayoutBinding.menuButton;
        appCompatImageView4.setVisibility(View.VISIBLE);
        appCompatImageView4.setImageResource(R.drawable.lt);
        appCompatImageView4.setOnClickListener(new OfficeClickListener(this, 3));
        innerLayoutBinding.searchButton.setOnClickListener(new OfficeClickListener(this, 4));
        // Key events on the search input go to EnterKeyListener, which receives the whole toolbar
        // binding.
        innerLayoutBinding.searchInput.setOnKeyListener(new EnterKeyListener(innerLayoutBinding, 0));
    }

    @Override // base.BaseActivity
    public final void startObservers() {
        // Both jobs run on the lifecycle scope, so they are cancelled together with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowFirstPageJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSecondPageJob(this, null));
    }
}
