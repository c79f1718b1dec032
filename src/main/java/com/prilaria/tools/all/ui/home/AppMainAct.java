/*
 * Runs the home screen: a ViewPager2 of pages, a bottom navigation bar, a nav drawer binding and
 * an animated frame, all bound by hand in createViewBinding. setupContent and setupListeners wire
 * the navigation bar and drawer to listener objects that receive this activity. startObservers
 * launches seven coroutines in lifecycleScope, and initView launches one more. initView also
 * configures the pager, registers the back callback and page-change callback, and requests two
 * ads. The page-change callback is removed again in onDestroy.
 */
package com.prilaria.tools.all.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdManager;

import androidx.activity.OnBackPressedDispatcher;

import base.BaseActivity;

import com.prilaria.tools.all.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.binding.AnimatedFrameBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.NavDrawerBinding;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import listeners.ItemSelectedListener;

import app.pdf.loader.DocumentLoadStub;

import app.home.actions.LoadCallback;
import app.home.actions.MainBackCallback;
import app.home.actions.LoadPromptFlagJob;
import app.home.actions.LoadRatingPromptJob;
import app.home.actions.MainPagerAdapter;
import app.home.actions.MainViewModel;
import app.home.actions.ObserveBannerJob;
import app.home.actions.ObserveFeedJob;
import app.home.actions.ObserveProgressJob;
import app.home.actions.ObserveSettingsJob;
import app.home.actions.ObserveTabsJob;
import app.home.actions.SelectTabJob;
import app.home.actions.TabClickListener;

import navbar.NavigationBar;

import pager.PageChangeListener;


import strings.StringDecoder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class AppMainAct extends BaseActivity {
    /**
     * Holds three Kotlin property references on AppMainAct, created once when the class loads.
     */
    public static final KProperty[] tabProperties;
    public boolean isPagerBound;
    public boolean isPageSelected;
    public boolean isFirstLoad;
    public boolean isMenuOpen;
    public boolean isPromptShown;
    public final ViewModelLazy vm;
    public boolean firstRun;
    /**
     * One instance lives for the activity's whole life. It is registered in initView, and
     * onDestroy removes that same reference, which the removal needs in order to match.
     */
    public final PageChangeListener pageChangeCallback;

    static {
        StringDecoder.decode("");
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl firstProperty = new PropertyReference1Impl(AppMainAct.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = firstProperty;
        properties[1] = new PropertyReference1Impl(AppMainAct.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[2] = new PropertyReference1Impl(AppMainAct.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        tabProperties = properties;
    }

    public static final MainScreenBinding getMainBinding(AppMainAct act) {
        return (MainScreenBinding) act.getBinding();
    }

    @Override
    public final int getThemeColor() {
        // Replaces the base theme color with R.color.z7, resolved through ContextCompat against
        // this activity's theme.
        return ContextCompat.getColor(this, R.color.z7);
    }

    /**
     * Uses the same binding chain that fails fast: id tracks the child being looked up, so if
     * R.id.tr is missing the exception names tr. The root is cast to ConstraintLayout only after
     * all five children are found.
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.a3, null, false);
        int id = R.id.c3;
        BottomNavigationView navigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.c3);
        if (navigationView != null) {
            id = R.id.jw;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.jw);
            if (layout != null) {
                id = R.id.jx;
                View drawerView = ViewBindings.findChildViewById(view, R.id.jx);
                if (drawerView != null) {
                    NavDrawerBinding drawer = NavDrawerBinding.bind(drawerView);
                    id = R.id.k1;
                    View frameView = ViewBindings.findChildViewById(view, R.id.k1);
                    if (frameView != null) {
                        AnimatedFrameBinding frame = AnimatedFrameBinding.bind(frameView);
                        id = R.id.tr;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.tr);
                        if (pager != null) {
                            return new MainScreenBinding((ConstraintLayout) view, navigationView, layout, drawer, frame, pager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
        NavigationBar navigation = ((MainScreenBinding) getBinding()).navigation;
        // A null tint list makes the bar draw its item icons in their own colors instead of
        // tinting them by selection state.
        navigation.setItemIconTintList(null);
        navigation.setOnItemSelectedListener(new ItemSelectedListener(this, 6));
    }

    @Override
    public final void setupListeners() {
        ((MainScreenBinding) getBinding()).drawer.btnBack.setOnClickListener(new TabClickListener(this, 0));
        ((MainScreenBinding) getBinding()).drawer.root.setOnClickListener(new TabClickListener(this, 1));
    }

    @Override
    public final void startObservers() {
        // Each job runs in lifecycleScope and stops when the activity is destroyed. The order of
        // the launches only fixes the order in which they start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTabsJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveBannerJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProgressJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTabJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRatingPromptJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPromptFlagJob(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSettingsJob(this, null));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) vm.getValue();
    }

    @Override
    public final void onDestroy() {
        // Removes the callback added in initView, so the pager no longer holds this activity's
        // listener.
        super.onDestroy();
        ((MainScreenBinding) getBinding()).pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public final void initView() {
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        MainBackCallback backCallback = new MainBackCallback(this);
        // Added without a lifecycle owner, so the callback stays registered with the dispatcher
        // for the activity's lifetime.
        dispatcher.addCallback(backCallback);
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        ViewPager2 pager = ((MainScreenBinding) getBinding()).pager;
        // Swiping is disabled, so pages change only through code that sets the current item.
        pager.setUserInputEnabled(false);
        // Keeps up to two pages on each side of the current one. With three pages and the first
        // one current, all three stay created.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        // Launched from initView, after the pager setup, rather than from startObservers.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFeedJob(this, null));
        AdManager adManager = AdManager.shared;
        String placement = StringDecoder.decode("");
        LoadCallback callback = new LoadCallback(this, 0);
        Pair[] params = new Pair[1];
        String sourceKey = StringDecoder.decode("");
        String sourceValue = StringDecoder.decode("");
        params[0] = new Pair(sourceKey, sourceValue);
        // The first ad request passes a LoadCallback and a map with one entry. The second passes a
        // DocumentLoadStub, no parameters and a trailing value of 24 instead of 16.
        AdManager.loadAdWithDefaults(adManager, this, placement, callback, MapsKt.linkedMapOf(params), 16);
        AdManager.loadAdWithDefaults(adManager, this, StringDecoder.decode(""), new DocumentLoadStub(), null, 24);
    }

    public AppMainAct() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 16);
        // Nothing is created here: MainViewModel is built only when getViewModel() first calls
        // getValue().
        vm = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelFactoryLambda(this, 17), factoryProducer, new CreationExtrasLambda(this, 8));
        // firstRun starts true for each new instance of the activity.
        firstRun = true;
        pageChangeCallback = new PageChangeListener(this, 3);
    }
}
