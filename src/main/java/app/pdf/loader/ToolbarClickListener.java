/*
 * Click handler for the viewer's toolbar and bottom bar buttons, where the action code fixed at
 * construction picks the behaviour. The codes cover toggling orientation, opening the search bar,
 * going back, opening the document menu, the unsaved-changes check, running a search, entering
 * edit mode, and two annotation steps on the displayed page. The two annotation branches share one
 * pattern. Each loads the page from the session's document and picks an annotation by the
 * session's author and flag value 2. It then flips that flag, notifies the session listener,
 * destroys the page, and redraws the view only when an annotation changed.
 */
package app.pdf.loader;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ui.binding.DocumentViewerBinding;
import app.files.FileItem;
import app.dialog.MenuFragment;
import app.dialog.ProgressDialog;
import app.browser.PageChangeHandler;
import pager.PdfPager;
import pageview.PageView;
import comparators.AnnotationComparator;
import strings.StringDecoder;
import app.trash.ViewUtils;
import quarevel.DocumentSession;
import quarevel.PageStateListener;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 7 have their own cases and any other value falls
     * to the last branch.
     */
    public final int action;
    public final PDFAct activity;

    public ToolbarClickListener(PDFAct activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PDFAct activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    // Flips orientation: while landscape it requests 1, the Android portrait
                    // constant, and otherwise 0, the landscape constant.
                    activity.setRequestedOrientation(activity.isLandscape() ? 1 : 0);
                    return;
                }
            case 1:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    ((DocumentViewerBinding) activity.getBinding()).pageBar.searchBar.setVisibility(View.VISIBLE);
                    ((DocumentViewerBinding) activity.getBinding()).pageBar.iconFourth.setVisibility(View.GONE);
                    ((DocumentViewerBinding) activity.getBinding()).pageBar.iconSecond.setVisibility(View.GONE);
                    // Hides the back button with the activity's overlay animation while the search
                    // bar is shown.
                    ViewUtils.hideWithAnimation(((DocumentViewerBinding) activity.getBinding()).backButton, activity.showOverlayAnim);
                    DocumentViewerBinding documentViewerBinding = (DocumentViewerBinding) activity.getBinding();
                    FocusKeyboardRunnable focusKeyboardRunnable = new FocusKeyboardRunnable(activity, 0);
                    // Focusing and showing the keyboard is posted to the root view, so it runs on
                    // a later pass of the main looper, after the visibility changes above.
                    documentViewerBinding.root.post(focusKeyboardRunnable);
                    return;
                }
            case 2:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    activity.onBackPressed();
                    return;
                }
            case 3:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    // currentDocument may be null; PrintOrShareTask and OpenSelectorLambda each
                    // check for that themselves.
                    FileItem currentDocument = activity.getViewModel().currentDocument();
                    DocumentSession session = ((DocumentViewerBinding) activity.getBinding()).pdfView.session;
                    int pageCount;
                    // With no loaded session the page count is 0.
                    if (session != null) {
                        pageCount = session.pageCount;
                    } else {
                        pageCount = 0;
                    }
                    PrintOrShareTask printOrShareTask = new PrintOrShareTask(activity, currentDocument, pageCount);
                    // Falls back to 1 when there is no current document; otherwise the document's
                    // getType value is passed on as it is.
                    int documentPageCount = currentDocument != null ? currentDocument.getType() : 1;
                    PageChangeHandler pageChangeHandler = new PageChangeHandler(activity, 2);
                    // Action 1 of ActivityCallbackLambda makes the menu's Boolean callback launch
                    // ResolveDocumentJob in the view model scope.
                    ActivityCallbackLambda callback = new ActivityCallbackLambda(activity, 1);
                    activity.getViewModel();
                    boolean loading = activity.getViewModel().loading;
                    MenuFragment menuFragment = new MenuFragment(printOrShareTask, currentDocument, documentPageCount, pageCount, pageChangeHandler, callback, loading);
                    // The two OpenSelectorLambda instances are wired after construction because
                    // each needs the menu itself in order to dismiss it. Action 0 opens
                    // multi-select and action 1 opens split selection.
                    menuFragment.onDismiss = new OpenSelectorLambda(currentDocument, activity, menuFragment, 0);
                    menuFragment.onCancel = new OpenSelectorLambda(currentDocument, activity, menuFragment, 1);
                    menuFragment.show(activity.getSupportFragmentManager());
                    return;
                }
            case 4:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    boolean hasUnsavedChanges = false;
                    DocumentSession session = ((DocumentViewerBinding) activity.getBinding()).pdfView.session;
                    if (session != null) {
                        PDFDocument document = session.document;
                        if (document != null) {
                            // Only a loaded session with a non-null document can report unsaved
                            // changes; otherwise the toast branch runs.
                            hasUnsavedChanges = document.hasUnsavedChanges();
                        }
                    }
                    if (hasUnsavedChanges) {
                        activity.openLoadingScreen();
                    } else {
                        ViewUtils.showToast(R.string.mq);
                    }
                    return;
                }
            case 5:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    View pdfView = ((DocumentViewerBinding) activity.getBinding()).pdfView;
                    // The keyboard is hidden through the PDF view's window token before the query
                    // is read and the search starts.
                    Object systemService = pdfView.getContext().getSystemService(StringDecoder.decode(""));
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(pdfView.getWindowToken(), 0);
                    }
                    // String.valueOf never yields null, so PdfSearchCoroutine always receives a
                    // non-null query.
                    String query = String.valueOf(((DocumentViewerBinding) activity.getBinding()).pageBar.searchInput.getText());
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    // A new ProgressDialog is created for each search and passed into the
                    // coroutine, which shows it. The coroutine runs in the activity's lifecycle
                    // scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfSearchCoroutine(progressDialog, activity, query, null));
                    return;
                }
            case 6:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    ((DocumentViewerBinding) activity.getBinding()).bottomBar.enterEditMode();
                    return;
                }
            case 7:
                {
                    int i = PDFAct.INITIAL_VALUE;
                    // Nothing happens when there is no pager or the displayed view is not a
                    // PageView.
                    PdfPager pager = ((DocumentViewerBinding) activity.getBinding()).pdfView.pager;
                    if (pager != null) {
                        View displayedView = pager.getDisplayedView();
                        if (displayedView instanceof PageView) {
                            PageView pageView = (PageView) displayedView;
                            int pageIndex = pageView.pageIndex;
                            DocumentSession session = pageView.session;
                            boolean changed = false;
                            // Any exception while loading or editing the page is swallowed,
                            // leaving changed false so no redraw occurs.
                            try {
                                Document document = session.document;
                                Page loadedPage = document != null ? document.loadPage(pageIndex) : null;
                                // A missing document, or a page that is not a PDFPage, skips the
                                // whole step and leaves changed false.
                                PDFPage page = loadedPage instanceof PDFPage ? (PDFPage) loadedPage : null;
                                if (page != null) {
                                    boolean found = true;
                                    PDFAnnotation[] annotations = page.getAnnotations();
                                    if (annotations != null) {
                                        // Sets flag bit 2 on the last of the author's annotations that lack it
                                        ArrayList list = new ArrayList<>();
                                        for (PDFAnnotation annotation : annotations) {
                                            // Intrinsics.areEqual treats two null authors as
                                            // equal, so annotations without an author match a
                                            // session with no author.
                                            if (Intrinsics.areEqual(annotation.getAuthor(), session.author)
                                                    && (annotation.getFlags() & 2) <= 0) {
                                                list.add(annotation);
                                            }
                                        }
                                        // AnnotationComparator(5) fixes the order, and lastOrNull
                                        // takes the final element, or null for an empty list. For
                                        // example, with two matching annotations sorted as A then
                                        // B, B gets the flag.
                                        PDFAnnotation annotation = (PDFAnnotation) CollectionsKt.lastOrNull(CollectionsKt.sortedWith(list,
                                                new AnnotationComparator(5)));
                                        if (annotation != null) {
                                            // OR-ing with 2 sets the bit. Only annotations without
                                            // it were chosen, so the flags always change; for
                                            // example, flags 4 become 6.
                                            annotation.setFlags(2 | annotation.getFlags());
                                        } else {
                                            found = false;
                                        }
                                    } else {
                                        found = false;
                                    }
                                    PageStateListener listener = session.annotationListener;
                                    if (listener != null) {
                                        // The listener is told of the new summaries even when no
                                        // annotation changed, as long as the page loaded.
                                        listener.onStateChanged(session.annotationSummary(page), session.pageSummary(page));
                                    }
                                    // changed takes the value of found only after the listener
                                    // call and the page destroy, so a throw in either leaves it
                                    // false.
                                    page.destroy();
                                    changed = found;
                                }
                            } catch (Exception e) {}
                            if (changed) {
                                // Redrawing only on a real change avoids repainting when nothing
                                // was flagged.
                                pageView.redraw();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Mirrors action 7 with the opposite selection: annotations by the session
                    // author that have bit 2 set.
                    PdfPager pager = ((DocumentViewerBinding) activity.getBinding()).pdfView.pager;
                    if (pager != null) {
                        View displayedView = pager.getDisplayedView();
                        if (displayedView instanceof PageView) {
                            PageView pageView = (PageView) displayedView;
                            int pageIndex = pageView.pageIndex;
                            DocumentSession session = pageView.session;
                            boolean changed = false;
                            try {
                                Document document = session.document;
                                Page loadedPage = document != null ? document.loadPage(pageIndex) : null;
                                PDFPage page = loadedPage instanceof PDFPage ? (PDFPage) loadedPage : null;
                                if (page != null) {
                                    boolean found = true;
                                    PDFAnnotation[] annotations = page.getAnnotations();
                                    if (annotations != null) {
                                        // Clears flag bit 2 on the first of the author's annotations that have it
                                        ArrayList list = new ArrayList<>();
                                        for (PDFAnnotation annotation : annotations) {
                                            if (Intrinsics.areEqual(annotation.getAuthor(), session.author)
                                                    && (annotation.getFlags() & 2) > 0) {
                                                list.add(annotation);
                                            }
                                        }
                                        // AnnotationComparator(4) orders them, and firstOrNull
                                        // takes the leading one, or null when none match.
                                        PDFAnnotation annotation = (PDFAnnotation) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(list,
                                                new AnnotationComparator(4)));
                                        if (annotation != null) {
                                            // XOR with 2 clears the bit here because every
                                            // candidate had it set; for example, flags 6 become 4.
                                            annotation.setFlags(2 ^ annotation.getFlags());
                                        } else {
                                            found = false;
                                        }
                                    } else {
                                        found = false;
                                    }
                                    // As in action 7, the listener is notified whenever the page
                                    // loaded, whether or not anything changed.
                                    PageStateListener listener = session.annotationListener;
                                    if (listener != null) {
                                        listener.onStateChanged(session.annotationSummary(page), session.pageSummary(page));
                                    }
                                    page.destroy();
                                    changed = found;
                                }
                            } catch (Exception e) {}
                            // As in action 7, only a cleared flag triggers a redraw.
                            if (changed) {
                                pageView.redraw();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
