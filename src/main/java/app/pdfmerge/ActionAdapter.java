/*
 * Wraps a file request as a no-argument function. When invoked, it launches a coroutine in the
 * target view model's scope that processes the FileItem and later resumes the given continuation.
 * The mode decides which view model type the target is cast to and which coroutine runs. invoke
 * returns Unit right away, and the result arrives only through the continuation.
 */
package app.pdfmerge;

import app.files.FileItem;

import app.export.ExportViewModel;

import app.export.ResultDeliverJob;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;

public final class ActionAdapter implements Function0 {
    /**
     * The mode must agree with the target's runtime type: 0 needs a PdfMergeViewModel and any
     * other value needs an ExportViewModel, or the cast in start throws ClassCastException.
     */
    public final int mode;
    public final ViewModel target;
    public final FileItem request;
    public final CancellableContinuation continuation;

    public ActionAdapter(ViewModel viewModel, FileItem fileItem, CancellableContinuation resultContinuation, int mode) {
        this.mode = mode;
        this.target = viewModel;
        this.request = fileItem;
        this.continuation = resultContinuation;
    }

    // Mode 0 resolves through the merge view model, any other mode through the export view model.
    public final void start() {
        FileItem fileItem = this.request;
        CancellableContinuation resultContinuation = this.continuation;
        ViewModel target = this.target;
        switch (this.mode) {
            case 0:
                {
                    PdfMergeViewModel viewModel = (PdfMergeViewModel) target;
                    // The launch does not wait for the job. ResolveCoroutine resumes the
                    // continuation later, and the job is cancelled together with the view model's
                    // scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveCoroutine(fileItem, viewModel, resultContinuation, null));
                    return;
                }
            default:
                {
                    ExportViewModel viewModel = (ExportViewModel) target;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultDeliverJob(fileItem, viewModel, resultContinuation, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call start, so the mode only matters inside start.
        switch (this.mode) {
            case 0:
                start();
                return unit;
            default:
                start();
                return unit;
        }
    }
}
