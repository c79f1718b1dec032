/*
 * Dispatches a one-argument callback from the viewer activity by an action code fixed at
 * construction. Code 0 navigates home and ignores the argument. Code 1 reads the argument as a
 * Boolean and starts a ResolveDocumentJob in the view model's coroutine scope. Any other code
 * reloads the thumbnail presenter on the IO dispatcher when one is set, then refreshes the PDF
 * view.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.preview.ui.PageThumbnailAdapter;
import app.preview.ui.ReloadDocumentJob;
import app.ui.binding.DocumentViewerBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActivityCallbackLambda implements Function1 {
    public final int action;
    public final PDFAct activity;

    public ActivityCallbackLambda(PDFAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PDFAct activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    activity.navigateHome();
                    return unit;
                }
            case 1:
                {
                    // The unboxing cast throws if the argument is null or not a Boolean, so
                    // callers must pass one for code 1.
                    boolean booleanValue = (Boolean) obj;
                    PdfViewModel viewModel = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveDocumentJob(viewModel, booleanValue, null));
                    return unit;
                }
            default:
                {
                    PageThumbnailAdapter pageThumbnailAdapter = activity.presenter;
                    if (pageThumbnailAdapter != null) {
                        // The reload runs in a fresh scope that is not tied to the activity
                        // lifecycle. The refresh below runs at once on the calling thread and does
                        // not wait for it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadDocumentJob(pageThumbnailAdapter, null));
                    }
                    ((DocumentViewerBinding) activity.getBinding()).pdfView.refresh();
                    return unit;
                }
        }
    }
}
