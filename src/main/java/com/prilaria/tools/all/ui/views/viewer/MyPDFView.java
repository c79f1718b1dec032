/*
 * Keeps the open document's source and state in fields and drives a PdfPager child. loadDocument
 * and loadUri record the source, password and annotation listener, then run an OpenPdfJob on the
 * main dispatcher. attach installs a DocumentSession with a fresh PageRenderer as the pager's
 * adapter. Page changes and taps go to the PageButtonsListener. While pageStatus is not NONE, the
 * pager is scroll-locked and the session reports annotations for the current page.
 */
package com.prilaria.tools.all.ui.views.viewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.files.FileItem;
import app.pdf.edit.EditType;
import app.pdf.edit.PageStatus;
import app.pdf.loader.PageButtonsListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import pageview.PageView;
import pager.PdfPager;
import quarevel.DocumentSession;
import quarevel.PageStateListener;
import render.PageRenderer;
import search.PdfSearchResult;

/**
 * The PDF page view: opens a document from a file or a content uri, shows its pages in a scrolling column,
 * marks search hits, and adds ink or text-markup annotations while a tool is on.
 */
public class MyPDFView extends FrameLayout {
    public static final int FLAGS = 0;
    public final PdfPager pager;
    public DocumentSession session;
    public PageRenderer pageRenderer;
    public PageButtonsListener listener;
    public PageStateListener annotationListener;
    public PdfSearchResult searchResult;
    /**
     * Any value other than NONE locks pager scrolling and makes page changes report annotations.
     */
    public PageStatus pageStatus = PageStatus.NONE;
    public EditType editType = EditType.DEFAULT;
    public String filePath;
    public Uri uri;
    public String fileName;
    public String password;

    public MyPDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pager = new PdfPager(context, this);
        this.addView(this.pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final Object loadDocument(FileItem document, String password, PageStateListener listener, Function0 onLoaded, Continuation continuation) {
        // Loading from a file clears any earlier uri, and loadUri does the reverse, so only the
        // newest source is kept.
        this.filePath = document.path;
        this.uri = null;
        this.fileName = document.name;
        this.password = password;
        this.annotationListener = listener;
        // onLoaded goes to the job here. refresh(Continuation) reruns the same job with null in
        // its place.
        return BuildersKt.withContext(Dispatchers.getMain(), new OpenPdfJob(this, onLoaded, null), continuation);
    }

    public final Object loadUri(Uri uri, String password, PageStateListener listener, Function0 onLoaded, Continuation continuation) {
        this.filePath = null;
        this.uri = uri;
        this.fileName = "";
        this.password = password;
        this.annotationListener = listener;
        return BuildersKt.withContext(Dispatchers.getMain(), new OpenPdfJob(this, onLoaded, null), continuation);
    }

    /** Opens the document again from its file or uri, dropping the changes not saved. */
    public final Object refresh(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), new OpenPdfJob(this, null, null), continuation);
    }

    public final void attach(DocumentSession session) {
        DocumentSession previous = this.session;
        // The old session is closed only when a different one replaces it, so attaching the same
        // session twice keeps it open.
        if (previous != null && previous != session) {
            previous.close();
        }
        this.session = session;
        // The listener passed to the last load call moves onto the new session.
        session.annotationListener = this.annotationListener;
        // Keeps the current page if the new document has it, otherwise the last page. With
        // currentPage 12 and 5 pages, page becomes min(12, 4) = 4. With no pages, max(0, -1) = 0
        // gives page 0.
        int page = Math.min(this.pager.currentPage, Math.max(0, session.pageCount - 1));
        this.pageRenderer = new PageRenderer(this, session);
        this.pager.setAdapter(this.pageRenderer);
        // Offset 0 aligns the page's top with the list's top, and currentPage is updated only
        // after the scroll is requested.
        this.pager.layout.scrollToPositionWithOffset(page, 0);
        this.pager.currentPage = page;
        if (this.pageStatus != PageStatus.NONE) {
            session.notifyAnnotations(page);
        }
    }

    public final int getCurrentPage() {
        return this.pager.currentPage;
    }

    /**
     * Ignored until a session is attached. The listener receives the new page and the session's
     * page count.
     */
    public final void onPageChanged(int page) {
        DocumentSession session = this.session;
        if (session == null) {
            return;
        }
        PageButtonsListener listener = this.listener;
        if (listener != null) {
            listener.onPageChanged(page, session.pageCount);
        }
        if (this.pageStatus != PageStatus.NONE) {
            session.notifyAnnotations(page);
        }
    }

    public final void onTap() {
        PageButtonsListener listener = this.listener;
        if (listener != null) {
            listener.onTap();
        }
    }

    /** Renders the pages on screen again. */
    public final void refresh() {
        PageRenderer renderer = this.pageRenderer;
        if (renderer == null) {
            return;
        }
        // Iterates by index over the renderer's pageViews and calls redraw on each. redraw() below
        // only invalidates them instead.
        for (int i = 0; i < renderer.pageViews.size(); i++) {
            ((PageView) renderer.pageViews.valueAt(i)).redraw();
        }
    }

    /** Draws the pages on screen again, with the search hits. */
    public final void redraw() {
        PageRenderer renderer = this.pageRenderer;
        if (renderer == null) {
            return;
        }
        for (int i = 0; i < renderer.pageViews.size(); i++) {
            ((PageView) renderer.pageViews.valueAt(i)).invalidate();
        }
    }

    public final void relayout() {
        PageRenderer renderer = this.pageRenderer;
        if (renderer != null) {
            // Makes the pager rebind all pages from the current renderer.
            renderer.notifyDataSetChanged();
        }
    }

    public final void setPdfSearchResult(PdfSearchResult result) {
        this.searchResult = result;
    }

    public final void setListener(PageButtonsListener listener) {
        this.listener = listener;
    }

    public final void setPageStatus(PageStatus status) {
        this.pageStatus = status;
        // Scrolling is locked for any status but NONE, and the current page's annotations are
        // reported at once. Switching back to NONE only unlocks scrolling.
        this.pager.scrollLocked = status != PageStatus.NONE;
        DocumentSession session = this.session;
        if (session != null && status != PageStatus.NONE) {
            session.notifyAnnotations(this.getCurrentPage());
        }
    }

    public final void setEditType(EditType editType) {
        this.editType = editType;
    }

    public final boolean supportsTextTool(int page) {
        DocumentSession session = this.session;
        try {
            // A missing session, and any exception from hasText, both count as the page having no
            // text.
            return session != null && session.hasText(page);
        } catch (Exception e) {
            return false;
        }
    }
}
