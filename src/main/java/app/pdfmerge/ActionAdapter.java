package app.pdfmerge;

import androidx.lifecycle.g1_2;

import functions.Function0;

import core.Unit;

import coroutines.ActivityLauncher;

import app.files.FileItem;

import jobs.ResultContinuation;

import app.export.ExportViewModel;

import app.export.ResultDeliverJob;

public final class ActionAdapter implements Function0 {
    public final int mode;
    public final g1_2 target;
    public final FileItem request;
    public final ResultContinuation continuation;

    public ActionAdapter(g1_2 viewModel, FileItem fileItem, ResultContinuation resultContinuation, int mode) {
        this.mode = mode;
        this.target = viewModel;
        this.request = fileItem;
        this.continuation = resultContinuation;
    }

    // Mode 0 resolves through the merge view model, any other mode through the export view model.
    public final void start() {
        FileItem fileItem = this.request;
        ResultContinuation resultContinuation = this.continuation;
        g1_2 target = this.target;
        switch (this.mode) {
            case 0:
                {
                    PdfMergeViewModel viewModel = (PdfMergeViewModel) target;
                    ActivityLauncher.launch(com.bumptech.glide.c_2.b0(viewModel), null, new ResolveCoroutine(fileItem, viewModel, resultContinuation, null), 3);
                    return;
                }
            default:
                {
                    ExportViewModel viewModel = (ExportViewModel) target;
                    ActivityLauncher.launch(com.bumptech.glide.c_2.b0(viewModel), null, new ResultDeliverJob(fileItem, viewModel, resultContinuation, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
