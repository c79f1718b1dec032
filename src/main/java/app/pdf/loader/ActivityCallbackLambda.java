package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.preview.ui.PageThumbnailAdapter;
import app.preview.ui.ReloadDocumentJob;
import app.ui.binding.DocumentViewerBinding;
import async.ActivityLauncher;
import functions.Function1;
import scope.Dispatchers;
import stdlib.Unit;

public final class ActivityCallbackLambda implements Function1 {
    public final int action;
    public final PDFAct activity;

    public ActivityCallbackLambda(PDFAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // functions.Function1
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
                    boolean booleanValue = (Boolean) obj;
                    int i = PDFAct.INITIAL_VALUE;
                    PdfViewModel viewModel = activity.getViewModel();
                    ActivityLauncher.launch(com.bumptech.glide.c_2.b0(viewModel), null, new ResolveDocumentJob(viewModel, booleanValue, null), 3);
                    return unit;
                }
            default:
                {
                    PageThumbnailAdapter pageThumbnailAdapter = activity.presenter;
                    if (pageThumbnailAdapter != null) {
                        ActivityLauncher.launch(com.bumptech.glide.c_2.d(Dispatchers.IO), null, new ReloadDocumentJob(pageThumbnailAdapter, null), 3);
                    }
                    ((DocumentViewerBinding) activity.getBinding()).pdfView.refresh();
                    return unit;
                }
        }
    }
}
