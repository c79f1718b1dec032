/*
 * A function reference bound to a receiver that reacts to picker and page-number results. Kind 0
 * takes a sort option for a TabbedFragment: it stores the option, sorts all documents, and starts
 * a WarmupJob. Kinds 1 and 2 take a page number and move an office viewer or a PDF viewer to that
 * page. The kind also picks the owner class passed to the reference base class.
 */
package app.browser;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.home.actions.MainViewModel;
import filelist.FileListViewModel;
import app.picker.PickerOption;
import app.context.AppContext;
import strings.StringDecoder;
import app.ui.binding.DocumentViewerBinding;
import pager.PdfPager;
import com.prilaria.tools.all.ui.func.office.OfficeAct;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;
import com.wxiwei.office.macro.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageChangeHandler extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public PageChangeHandler(Object receiver, int kind) {
        // The receiver must match the class chosen here: 1 is OfficeAct, 2 is PDFAct, and any
        // other value is TabbedFragment.
        super(1, receiver,
                kind == 1 ? OfficeAct.class : kind == 2 ? PDFAct.class : TabbedFragment.class,
                StringDecoder.decode(""), StringDecoder.decode(""), 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PickerOption result = (PickerOption) p1;
                TabbedFragment fragment = (TabbedFragment) this.receiver;
                int fab = TabbedFragment.DEFAULT_FLAGS;
                FileListViewModel listModel = AppContext.getFileListViewModel();
                // The option is stored on the shared list view model before the sort, so later
                // list loads use the same order.
                listModel.sortOrder = result;
                fragment.getViewModel();
                MainViewModel.getDocumentManager().sortAll(result, true);
                // The WarmupJob runs in the fragment's lifecycle scope and is cancelled if the
                // fragment's lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarmupJob(null));
                return unit;
            }
            case 1:
                // Page numbers arrive as a boxed Number and are narrowed to int.
                this.goToPage(((Number) p1).intValue());
                return unit;
            default:
                this.goToPage(((Number) p1).intValue());
                return unit;
        }

    }

    /**
     * The index is passed on unchanged to the viewer API that kind selects.
     */
    public final void goToPage(int index) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 1: {
                OfficeAct officeAct = (OfficeAct) receiver;
                Application officeApp = officeAct.officeApp;
                // officeApp may not exist yet. Each call checks for null, and both showPage and
                // showSlide get the same index.
                if (officeApp != null) {
                    officeApp.showPage(index);
                }

                Application slideApp = officeAct.officeApp;
                if (slideApp != null) {
                    slideApp.showSlide(index);
                }

                return;
            }
            // Every kind other than 1 lands here and casts the receiver to PDFAct.
            default: {
                PDFAct pdfAct = (PDFAct) receiver;
                DocumentViewerBinding documentViewerBinding = (DocumentViewerBinding) pdfAct.getBinding();
                MyPDFView pagerView = documentViewerBinding.pdfView;
                // A pager that does not exist yet is skipped. Any exception from moving the view
                // is printed and swallowed, so a bad index does not crash the activity.
                try {
                    PdfPager documentView = pagerView.pager;
                    if (documentView != null) {
                        documentView.setDisplayedViewIndex(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
        }

    }
}
