/*
 * Shows a loading screen with a progress animation, then hands off according to the mode read from
 * the launching intent. initView copies the intent's message and mode into a DocumentViewModel,
 * picks the label, logs an event and starts the animator and LoadAnimationCoroutine.
 * startObservers launches two more coroutines on the lifecycle scope. navigateNext trims the
 * activity stack and, in mode 1, opens PDFAct with the view model's document. Back presses are
 * ignored, so the screen leaves only through this flow.
 */
package com.prilaria.tools.all.ui.anim;

import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import app.anim.load.LoadAnimateStartCoroutine;
import app.anim.load.LoadAnimateRetryCoroutine;
import app.anim.load.CreationExtrasLambda;
import app.anim.load.LoadAnimationCoroutine;
import app.anim.load.DocumentViewModel;
import app.anim.load.ViewModelFactoryLambda;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.home.AppMainAct;

import app.fileinfo.ActivityStack;

import strings.StringDecoder;

import navigation.ActivityLauncher;

import base.BaseActivity;

import app.ui.binding.LoadingBinding;

import analytics.AnalyticsLogger;

import events.EventCategory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnimateLoadAct extends BaseActivity {
    public static final int defaultMode = 0;
    public final ViewModelLazy viewModelLazy;

    public AnimateLoadAct() {
        // The view model is resolved on the first getViewModel() call through the given factory
        // and creation-extras lambdas, and is then retained like any ViewModelProvider-backed
        // model.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), new ViewModelFactoryLambda(this, 1), new ViewModelFactoryLambda(this, 0), new CreationExtrasLambda(this, 0));
    }

    public static final void navigateNext(AnimateLoadAct animateLoadAct) {
        // Dereferences the argument so a null activity fails here first.
        animateLoadAct.getClass();
        // finishOthers gets AppMainAct when mode is 1 and PDFAct for any other value, for example
        // the default 3, in which case no new activity is started below.
        ActivityStack.INSTANCE.finishOthers((animateLoadAct.getViewModel().mode == 1 ? 1 : 0) != 0 ? AppMainAct.class : PDFAct.class);
        if ((animateLoadAct.getViewModel().mode == 1 ? 1 : 0) != 0) {
            DocumentViewModel viewModel = animateLoadAct.getViewModel();
            Intent intentFor = ActivityLauncher.intentFor(PDFAct.class);
            // The document goes along with an int 1 and a decoded string, each under its own
            // decoded key.
            ActivityLauncher.putExtras(intentFor, new Pair(StringDecoder.decode(""), viewModel.document), new Pair(StringDecoder.decode(""), 1), new Pair(StringDecoder.decode(""), StringDecoder.decode("")));
            ActivityLauncher.startActivity(intentFor, animateLoadAct, true);
        }
    }

    @Override // base.BaseActivity
    public final ViewBinding createViewBinding() {
        return LoadingBinding.inflate(getLayoutInflater());
    }

    public final DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModelLazy.getValue();
    }

    @Override // base.BaseActivity
    public final void setupContent() {
    }

    /**
     * The empty override swallows Back so the loading flow cannot be abandoned midway.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // The animator lives in the view model, so pausing here and resuming in onResume keeps
        // progress from advancing while the screen is hidden.
        getViewModel().progressAnimator.pause();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        getViewModel().progressAnimator.resume();
    }

    @Override // base.BaseActivity
    public final void initView() {
        DocumentViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        int i = 0;
        String stringExtra2 = intent.getStringExtra(StringDecoder.decode(""));
        if (stringExtra2 == null) {
            // A missing extra becomes an empty string, so the analytics map below never holds
            // null.
            stringExtra2 = "";
        }
        viewModel.errorMessage = stringExtra2;
        // Mode defaults to 3 when absent; only 1 gets the first label and an event without the
        // message, and every other value takes the second branch.
        int intExtra = intent.getIntExtra(StringDecoder.decode(""), 3);
        viewModel.mode = intExtra;
        // The file name is chosen from three decoded constants: one for mode 1, one for mode 2 and
        // one for any other value.
        viewModel.fileName = StringDecoder.decode(intExtra != 1 ? intExtra != 2 ? "" : "" : "");
        LoadingBinding loadingBinding = (LoadingBinding) getBinding();
        if (getViewModel().mode == 1) {
            i = R.string.jm;
        } else {
            i = R.string.jn;
        }
        loadingBinding.text.setText(getString(i));
        DocumentViewModel viewModel2 = getViewModel();
        if ((viewModel2.mode == 1 ? 1 : 0) != 0) {
            AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
        } else {
            AnalyticsLogger.log(StringDecoder.decode(""), EventCategory.DEFAULT, MapsKt.mapOf(new Pair(StringDecoder.decode(""), viewModel2.errorMessage)), 8);
        }
        // The animator starts before the loading coroutine is launched, and from then on it is
        // paused and resumed with the activity.
        viewModel2.progressAnimator.start();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAnimationCoroutine(this, null));
    }

    @Override // base.BaseActivity
    public final void setupListeners() {
    }

    @Override // base.BaseActivity
    public final void startObservers() {
        // Both coroutines run on the lifecycle scope and are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAnimateStartCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAnimateRetryCoroutine(this, null));
    }
}
