/*
 * Shows a language list with an animated header and a confirm button, backed by a lazily created
 * LanguageViewModel. createViewBinding checks the layout's children in turn and throws a
 * NullPointerException naming the first absent one. initView themes the header, starts a fetch in
 * the view model's scope and stores the launching intent's FileItem on the view model. It then
 * logs an analytics event and starts a load coroutine in the activity's lifecycle scope.
 * startObservers launches a separate setup coroutine, and ClickHandler with code 6 handles the
 * button.
 */
package com.prilaria.tools.all.ui.home.info.language;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsLogger;

import base.BaseActivity;

import app.ui.binding.AnimatedFrameBinding;
import binding.LanguageBinding;

import app.ui2.ClickHandler;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;

import app.files.FileItem;

import app.language.LanguageFetchCoroutine;
import app.language.LanguageLoadCoroutine;
import app.language.LanguageSetupCoroutine;
import app.language.LanguageViewModel;

import strings.StringDecoder;

import theme.DarkThemeChecker;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class LanguageAct extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModel;

    public LanguageAct() {
        final ViewModelFactoryLambda factoryPromise = new ViewModelFactoryLambda(this, 18);
        // Per the ViewModelLazy constructor, lambda 19 produces the store, lambda 18 the factory
        // and lambda 9 the creation extras; nothing is created until getViewModel first reads the
        // value.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelFactoryLambda(this, 19),
                factoryPromise, new CreationExtrasLambda(this, 9));
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.a7, null, false);
        // Id of the child that is looked up next, reported if it is missing
        int i = R.id.cy;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cy);
        if (button != null) {
            i = R.id.ju;
            View frameView = ViewBindings.findChildViewById(view, R.id.ju);
            if (frameView != null) {
                // The animation is looked up inside the frame child, not the root, and its absence
                // throws at once with its own resource name, since i still holds ju.
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(frameView, R.id.bh);
                if (animationView == null) {
                    String resourceName = frameView.getResources().getResourceName(R.id.bh);
                    throw new NullPointerException(StringDecoder.decode("")
                            .concat(resourceName));
                }
                AnimatedFrameBinding frame = new AnimatedFrameBinding((FrameLayout) frameView, animationView, 0);
                i = R.id.os;
                LanguageView languageView = (LanguageView) ViewBindings.findChildViewById(view, R.id.os);
                if (languageView != null) {
                    i = R.id.ta;
                    // The ta view is only checked for presence; it is not kept in the binding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta) != null) {
                        return new LanguageBinding((ConstraintLayout) view, button, frame, languageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {
    }

    @Override
    public final void setupListeners() {
        LanguageBinding binding = (LanguageBinding) getBinding();
        ClickHandler clickHandler = new ClickHandler(this, 6);
        binding.button.setOnClickListener(clickHandler);
    }

    @Override
    public final void startObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSetupCoroutine(this, null));
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initView() {
        final View root = ((LanguageBinding) getBinding()).frame.root;
        DarkThemeChecker themeChecker = DarkThemeChecker.instance;
        // isDark is invoked separately for the background and the animation: drawable de and raw b
        // are used when it is true, df and raw c otherwise.
        root.setBackgroundResource(((Boolean) themeChecker.isDark.invoke()).booleanValue() ? R.drawable.de : R.drawable.df);
        ((LanguageBinding) getBinding()).frame.animation.setAnimation(((Boolean) themeChecker.isDark.invoke()).booleanValue() ? R.raw.b : R.raw.c);
        final LanguageViewModel viewModel = this.getViewModel();
        final Intent intent = this.getIntent();
        // The fetch runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than to this activity instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageFetchCoroutine(viewModel, null));
        // getParcelableExtra returns null when the extra is absent, in which case pendingFile is
        // set to null.
        viewModel.pendingFile = (FileItem) intent.getParcelableExtra(StringDecoder.decode(""));
        this.getViewModel();
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        // The load runs in the lifecycle scope, so it is cancelled when this activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageLoadCoroutine(this, null));
    }

    @Override
    public final void onBackPressed(){}

}
