/*
 * A callback that takes no arguments, with its behaviour chosen by a mode fixed at construction.
 * LoadDocumentJob passes a mode 0 instance to the PDF view's file load, and every call returns
 * Unit.
 */
package app.pdf.loader;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.filebean.FileBean;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.binding.DocumentViewerBinding;

/**
 * Mode 0 enables the text tool for the document's last page; any other mode
 * opens the document.
 */
public final class ToolStateUpdater implements Function0 {
    public final int mode;
    public final PDFAct activity;
    /**
     * Must be non-null in mode 0, where its bean is read directly.
     */
    public final FileItem document;

    public ToolStateUpdater(PDFAct activity, FileItem document, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                DocumentViewerBinding binding = (DocumentViewerBinding) activity.getBinding();
                DocumentViewerBinding viewerBinding = (DocumentViewerBinding) activity.getBinding();
                FileBean bean = document.bean;
                Integer lastPage;
                int pageIndex;
                // A missing bean or saved page falls back to page 0. The text tool follows
                // whatever supportsTextTool reports for that page, so the call can also disable
                // it. Unlike LoadDocumentJob, this code does not check the saved page against the
                // page count.
                if (bean != null && (lastPage = bean.lastPage) != null) {
                    pageIndex = lastPage;
                } else {
                    pageIndex = 0;
                }
                boolean isEnabled = viewerBinding.pdfView.supportsTextTool(pageIndex);
                binding.bottomBar.setTextToolEnable(isEnabled);
                return unit;
            }
            default:
                PDFAct.openDocument(activity, document, null, "");
                return unit;
        }
    }
}
