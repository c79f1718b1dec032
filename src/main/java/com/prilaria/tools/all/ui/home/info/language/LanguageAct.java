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

import runtime.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.home.info.language.view.LanguageView;

import coroutines.ActivityLauncher;

import files.FileItem;

import app.language.LanguageFetchCoroutine;
import app.language.LanguageLoadCoroutine;
import app.language.LanguageSetupCoroutine;
import app.language.LanguageViewModel;

import strings.StringDecoder;

import theme.DarkThemeChecker;

import viewbinding.ViewBinding;

public final class LanguageAct extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModel;

    public LanguageAct() {
        final ViewModelFactoryLambda factoryPromise = new ViewModelFactoryLambda(this, 18);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelFactoryLambda(this, 19),
                factoryPromise, new CreationExtrasLambda(this, 9));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.a7, null, false);
        // Id of the child that is looked up next, reported if it is missing
        int i = R.id.cy;
        AppCompatButton button = (AppCompatButton) e_2.q(R.id.cy, view);
        if (button != null) {
            i = R.id.ju;
            View frameView = e_2.q(R.id.ju, view);
            if (frameView != null) {
                LottieAnimationView animationView = (LottieAnimationView) e_2.q(R.id.bh, frameView);
                if (animationView == null) {
                    String resourceName = frameView.getResources().getResourceName(R.id.bh);
                    throw new NullPointerException(StringDecoder.decode("")
                            .concat(resourceName));
                }
                AnimatedFrameBinding frame = new AnimatedFrameBinding((FrameLayout) frameView, animationView, 0);
                i = R.id.os;
                LanguageView languageView = (LanguageView) e_2.q(R.id.os, view);
                if (languageView != null) {
                    i = R.id.ta;
                    if ((AppCompatTextView) e_2.q(R.id.ta, view) != null) {
                        return new LanguageBinding((ConstraintLayout) view, button, frame, languageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initAdapter() {
    }

    @Override
    public final void setupViews() {
        LanguageBinding binding = (LanguageBinding) getBinding();
        ClickHandler clickHandler = new ClickHandler(this, 6);
        binding.button.setOnClickListener(clickHandler);
    }

    @Override
    public final void loadData() {
        ActivityLauncher.launch(e_2.r(this), null, new LanguageSetupCoroutine(this, null), 3);
    }

    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void updateViews() {
        final View root = ((LanguageBinding) getBinding()).frame.root;
        DarkThemeChecker themeChecker = DarkThemeChecker.instance;
        root.setBackgroundResource(((Boolean) themeChecker.isDark.invoke()).booleanValue() ? R.drawable.de : R.drawable.df);
        ((LanguageBinding) getBinding()).frame.animation.setAnimation(((Boolean) themeChecker.isDark.invoke()).booleanValue() ? R.raw.b : R.raw.c);
        final LanguageViewModel viewModel = this.getViewModel();
        final Intent intent = this.getIntent();
        ActivityLauncher.launch(c_2.b0(viewModel), null, new LanguageFetchCoroutine(viewModel, null), 3);
        viewModel.pendingFile = (FileItem) intent.getParcelableExtra(StringDecoder.decode(""));
        this.getViewModel();
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        ActivityLauncher.launch(e_2.r(this), null, new LanguageLoadCoroutine(this, null), 3);
    }

    @Override
    public final void onBackPressed(){}

}
