/*
 * Shows a loading animation while an ExportViewModel job runs, then opens the PDF viewer on the
 * produced file. setupContent copies the source file, path and page list from the launching intent
 * into the view model and starts StartupJob. startObservers launches two collectors on the view
 * model. The view model's progressAnimator starts in initView and is paused and resumed with the
 * activity. startPdfViewer is the exit path that opens PDFAct with model.backupFile.
 */
package com.prilaria.tools.all.ui.func.pdf.split.load;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelLazy;

import app.fileinfo.ActivityStack;

import analytics.AnalyticsLogger;

import base.BaseActivity;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import app.ui.binding.LoadingBinding;

import app.export.ExportViewModel;
import app.export.LoadEventCollector;
import app.export.LoadFlowCollector;
import app.export.StartupJob;

import app.files.FileItem;

import java.io.Serializable;
import java.util.List;

import navigation.ActivityLauncher;

import app.anim.load.CreationExtrasLambda;
import app.anim.load.ViewModelFactoryLambda;

import strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class SplitAnimateAct extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Resolved on the first getValue() and cached, so every getViewModel() call returns the same
     * ExportViewModel.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the activity as an argument. It asks ActivityStack to finish SingleSelectAct before
     * starting PDFAct, and passes three extras: the result file, source type 5 and a fixed string.
     */
    public static final void startPdfViewer(SplitAnimateAct act) {
        ActivityStack.INSTANCE.finishActivity(SingleSelectAct.class);
        ExportViewModel model = act.getViewModel();
        Intent intent = ActivityLauncher.intentFor(PDFAct.class);
        Pair[] extras = new Pair[3];
        String fileKey = StringDecoder.decode("");
        FileItem resultFile = model.backupFile;
        extras[0] = new Pair(fileKey, resultFile);
        String typeKey = StringDecoder.decode("");
        Integer sourceType = 5;
        extras[1] = new Pair(typeKey, sourceType);
        String sourceKey = StringDecoder.decode("");
        String sourceValue = StringDecoder.decode("");
        extras[2] = new Pair(sourceKey, sourceValue);
        ActivityLauncher.putExtras(intent, extras);
        ActivityLauncher.startActivity(intent, act, true);
    }

    @Override
    public final ViewBinding createViewBinding() {
        return LoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupContent() {
        ExportViewModel model = getViewModel();
        Intent intent = getIntent();
        // A null intent leaves the view model fields as they were instead of clearing them.
        if (intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(""));
            // The instanceof check turns a missing extra, or one of another type, into null rather
            // than a ClassCastException.
            model.sourceFile = parcelableExtra instanceof FileItem ? (FileItem) parcelableExtra : null;
            model.filePath = intent.getStringExtra(StringDecoder.decode(""));
            Serializable serializableExtra = intent.getSerializableExtra(StringDecoder.decode(""));
            // The list is stored raw, so the types of its elements are not checked here.
            model.selectedPages = serializableExtra instanceof List ? (List) serializableExtra : null;
        }
        // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(this, null));
    }

    @Override
    public final void setupListeners() {}

    @Override
    public final void startObservers() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFlowCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEventCollector(this, null));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) viewModel.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with onResume, this keeps the progress animation from advancing while the screen
        // is not in the foreground.
        getViewModel().progressAnimator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().progressAnimator.resume();
    }

    @Override
    public final void initView() {
        ((LoadingBinding) getBinding()).animation.setAnimation(R.raw.j);
        ((LoadingBinding) getBinding()).text.setText(R.string.lo);
        ExportViewModel model = getViewModel();
        AnalyticsLogger.logEvent(StringDecoder.decode(""), null, null, 14);
        model.progressAnimator.start();
    }

    public SplitAnimateAct() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 10);
        // ViewModelLazy takes the class, a store producer (tag 11), a factory producer (tag 10)
        // and a creation-extras producer. Nothing is created until getViewModel() first runs.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExportViewModel.class), new ViewModelFactoryLambda(this, 11), factoryProducer, new CreationExtrasLambda(this, 5));
    }

    // Back press is ignored on this screen.
    @Override
    public final void onBackPressed() {}
}
