/*
 * Applies a search result to the PDF viewer screen in one pass, without suspending. It stores the
 * result on the activity. When the result has pages and the view shows a different page, it moves
 * the view to the result's current page, then redraws. Whatever the result, it then hides the
 * keyboard for the search input and sets the bottom bar's navigate mode and the search panel's
 * visibility from whether any pages were found. The progress dialog is dismissed last.
 */
package app.pdf.loader;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.views.viewer.MyPDFView;

import java.util.Collection;

import app.ui.binding.DocumentViewerBinding;
import app.dialog.ProgressDialog;
import search.PdfSearchResult;
import pager.PdfPager;
import strings.StringDecoder;
import app.trash.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyPageStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFAct pdfAct;
    public final PdfSearchResult pageState;
    public final ProgressDialog sidebar;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The copy is bound to the given continuation and its body runs directly. The body never
        // suspends, so Unit is returned without checking for the suspended marker.
        ApplyPageStateCoroutine coroutine = (ApplyPageStateCoroutine) this.create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg3) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg3);
        PDFAct act1 = this.pdfAct;
        PdfSearchResult state = this.pageState;
        // The result is stored even when it is null, so a null result replaces the previous one.
        act1.extraHelper = state;
        boolean z;
        // z is true only for a non-null result with at least one page; a null result or an empty
        // pages list both give false and skip the page jump and redraw.
        if (state != null) {
            z = !((Collection) state.pages).isEmpty();
        } else {
            z = false;
        }
        if (state != null && z) {
            // The page change is skipped when the view already shows that page, but the redraw
            // below still runs.
            if (state.currentPage != ((DocumentViewerBinding) act1.getBinding()).pdfView.getCurrentPage()) {
                DocumentViewerBinding binding = (DocumentViewerBinding) act1.getBinding();
                int pageIndex = state.currentPage;
                MyPDFView pdfView = binding.pdfView;
                pdfView.getClass();
                try {
                    PdfPager core = pdfView.pager;
                    // With no pager, no jump is made. An exception from the pager is printed and
                    // swallowed so the redraw and UI updates that follow still run.
                    if (core != null) {
                        core.setDisplayedViewIndex(pageIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ((DocumentViewerBinding) act1.getBinding()).pdfView.redraw();
        }
        View view = ((DocumentViewerBinding) act1.getBinding()).pageBar.searchInput;
        Object systemService = view.getContext().getSystemService(StringDecoder.decode(""));
        InputMethodManager manager;
        // The instanceof test also turns a null service into a null manager, so nothing is hidden
        // in that case.
        if (systemService instanceof InputMethodManager) {
            manager = (InputMethodManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        ((DocumentViewerBinding) act1.getBinding()).bottomBar.setNavigateMode(z);
        DocumentViewerBinding binding = (DocumentViewerBinding) act1.getBinding();
        int visibility = ViewUtils.toVisibility(!z);
        binding.searchPanel.setVisibility(visibility);
        // This is reached on every path, after all UI changes.
        this.sidebar.dismissDialog();
        return Unit.INSTANCE;
    }

    public ApplyPageStateCoroutine(PDFAct arg1, PdfSearchResult arg2, ProgressDialog arg3, Continuation arg4) {
        super(2, arg4);
        this.pdfAct = arg1;
        this.pageState = arg2;
        this.sidebar = arg3;
    }

    @Override
    public final Continuation create(Object arg3, Continuation arg4) {
        return new ApplyPageStateCoroutine(this.pdfAct, this.pageState, this.sidebar, arg4);
    }
}
