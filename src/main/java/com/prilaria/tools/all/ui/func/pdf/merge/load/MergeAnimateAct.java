/*
 * Shows a loading animation while a PDF merge runs in a PdfMergeViewModel held by a ViewModelLazy.
 * setupContent copies the page list and output path from the launching intent into the view model
 * and starts ParallelLoadCoroutine. startObservers starts collecting the view model's state and
 * events, and initView logs an analytics event and starts the view model's progressAnimator.
 * onPause and onResume pause and resume that animator, and the back button does nothing.
 * openPdfViewer hands the merged document to PDFAct.
 */
package com.prilaria.tools.all.ui.func.pdf.merge.load;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelLazy;

import app.fileinfo.ActivityStack;

import analytics.AnalyticsLogger;

import base.BaseActivity;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.select.multiselect.MultiSelectAct;

import app.ui.binding.LoadingBinding;

import events.EventCategory;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import app.pdfmerge.CollectEventCoroutine;
import app.pdfmerge.CollectStateCoroutine;
import app.pdfmerge.ParallelLoadCoroutine;
import app.pdfmerge.PdfMergeViewModel;

import strings.StringDecoder;

import navigation.ActivityLauncher;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MergeAnimateAct extends BaseActivity {

    /**
     * Creates the PdfMergeViewModel on the first getValue from the producers built in the
     * constructor, then returns the same instance on every later call.
     */
    public final ViewModelLazy viewModelDelegate;
    public static final int REQUEST_CODE_NONE = 0;

    public MergeAnimateAct() {
        final ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 4);
        final ViewModelFactoryLambda storeProducer = new ViewModelFactoryLambda(this, 5);
        final CreationExtrasLambda extrasProducer = new CreationExtrasLambda(this, 2);
        // ViewModelLazy takes the store producer before the factory producer, so the argument
        // order differs from the order in which the lambdas were built. Swapping them would pass a
        // factory where a store is expected.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PdfMergeViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Static and takes the activity explicitly. The viewer gets three extras under decoded keys:
     * the view model's selectedDocument, the integer 4 and a decoded string.
     */
    public static final void openPdfViewer(final MergeAnimateAct act) {
        ActivityStack.INSTANCE.finishOthers(MultiSelectAct.class);
        final PdfMergeViewModel viewModel = act.getViewModel();
        final Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        final Pair[] pairs = {new Pair(StringDecoder.decode(""), viewModel.selectedDocument), new Pair(StringDecoder.decode(""), Integer.valueOf(4)), new Pair(StringDecoder.decode(""), StringDecoder.decode(""))};
        ActivityLauncher.putExtras(intent, pairs);
        ActivityLauncher.startActivity(intent, act, true);
        StringDecoder.decode("");
        StringDecoder.decode("");
        act.getViewModel();
    }

    @Override
    public final ViewBinding createViewBinding() {
        return LoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupContent() {
        final PdfMergeViewModel viewModel = this.getViewModel();
        final Intent intent = this.getIntent();
        if (intent != null) {
            // An absent extra or a non-List value gives null, so an intent without the page list
            // clears any pages the view model held before.
            final Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(""));
            viewModel.pages = serializableExtra instanceof List ? ((List) serializableExtra) : null;
            viewModel.outputPath = intent.getStringExtra(StringDecoder.decode(""));
        }
        // Runs after pages and outputPath are assigned, so the coroutine has both values when it
        // starts. It is tied to the lifecycle scope and is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelLoadCoroutine(this, null));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void startObservers() {
        // Two separate launches let the state collector and the event collector run independently,
        // so neither waits on the other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStateCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectEventCoroutine(this, null));
    }

    public final PdfMergeViewModel getViewModel() {
        return (PdfMergeViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Does not call super, so pressing back leaves this screen open while the merge is loading.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the animator with the activity and resuming it in onResume keeps progress from
        // advancing while the screen is hidden.
        this.getViewModel().progressAnimator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getViewModel().progressAnimator.resume();
    }

    @Override
    public final void initView() {
        ((LoadingBinding) this.getBinding()).animation.setAnimation(R.raw.h);
        ((LoadingBinding) this.getBinding()).text.setText(R.string.gy);
        final PdfMergeViewModel viewModel = this.getViewModel();
        final String eventName = StringDecoder.decode("");
        EventCategory category;
        int defaultsMask;
        LinkedHashMap params;
        // The checked literal is always empty, so the event goes out without category or parameters
        if (TextUtils.isEmpty("")) {
            category = null;
            defaultsMask = 14;
            params = null;
        } else {
            category = EventCategory.EVENT;
            params = MapsKt.linkedMapOf(new Pair[] { new Pair(StringDecoder.decode(""), "") });
            defaultsMask = 8;
        }
        AnalyticsLogger.logEvent(eventName, category, params, defaultsMask);
        viewModel.progressAnimator.start();
    }

}
