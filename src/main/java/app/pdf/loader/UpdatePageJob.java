/*
 * Runs once without suspending; PageButtonsListener.onPageChanged launches it in the activity's
 * lifecycle scope. invoke builds a fresh instance for each launch and discards the body's result.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.preview.ui.PageThumbnailAdapter;
import kotlin.ResultKt;

/**
 * Selects the page in the thumbnail list and updates the page indicator.
 * {@code page} is zero-based; the indicator gets {@code page + 1}.
 */
public final class UpdatePageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFAct activity;
    public final int page;
    public final int pageCount;

    public UpdatePageJob(PDFAct activity, int page, int pageCount, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePageJob(this.activity, this.page, this.pageCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UpdatePageJob job = (UpdatePageJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PDFAct pdfActivity = this.activity;
        PageThumbnailAdapter pageThumbnailAdapter = pdfActivity.presenter;
        int currentPage = this.page;
        // presenter stays null until LoadDocumentJob installs its adapter, so a page change before
        // that only updates the indicator.
        if (pageThumbnailAdapter != null) {
            pageThumbnailAdapter.selectPage(currentPage, PDFAct.viewerBinding(pdfActivity).thumbnails);
        }
        // Example: page 0 of 12 selects thumbnail 0 and the indicator shows 1 of 12.
        currentPage++;
        PDFAct.updatePageIndicator(pdfActivity, currentPage, this.pageCount);
        return Unit.INSTANCE;
    }
}
