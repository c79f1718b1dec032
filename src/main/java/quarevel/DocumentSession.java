/*
 * Wraps one MuPDF document and keeps a single loaded page and the structured text of a single
 * page, swapping them as other indices are asked for; the methods touching them are synchronized
 * so a render job on the IO dispatcher and touch handling cannot destroy a page the other is
 * using. Page sizes are cached per index, annotations it creates carry the author "reader", and
 * the listener is told after each change whether the page has visible and hidden annotations of
 * that author.
 */
package quarevel;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;

import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFPage;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Point;
import com.artifex.mupdf.fitz.Quad;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.SeekableInputStream;
import com.artifex.mupdf.fitz.StructuredText;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * An open PDF document: its pages, their sizes and renderings, and the annotations this app adds to them.
 */
public final class DocumentSession {
    public static final String AUTHOR = "reader";
    public PDFDocument document;
    public Page page;
    public int pageIndex = -1;
    public int pageCount;
    public String password;
    public String fileName;
    public final String author = AUTHOR;
    public PageStateListener annotationListener;
    /**
     * Page widths and heights in PDF units by index, filled lazily by pageSize and cleared on
     * close.
     */
    public final SparseArray pageSizes = new SparseArray();
    public StructuredText text;
    /**
     * Index the cached text belongs to; -1 when none is cached.
     */
    public int textIndex = -1;

    public final Object open(SeekableInputStream source, String fileName, String password, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new OpenDocumentCoroutine(this, password, source, fileName, null), continuation);
    }

    /**
     * Closes the current document under the lock, then reopens from path with the password and
     * file name of the earlier open.
     */
    public final Object load(String path, Continuation continuation) {
        synchronized (this) {
            this.close();
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new OpenDocumentCoroutine(this, this.password, new ContentSeekableStream(path), this.fileName, null), continuation);
    }

    public final Object saveToFile(String path, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveSessionCoroutine(this, path, null), continuation);
    }

    /**
     * Native page, text and document objects are destroyed and the fields reset, so later loadPage
     * and save calls return early.
     */
    public final synchronized void close() {
        Page current = this.page;
        if (current != null) {
            current.destroy();
        }
        this.page = null;
        this.pageIndex = -1;
        this.pageSizes.clear();
        StructuredText currentText = this.text;
        if (currentText != null) {
            currentText.destroy();
        }
        this.text = null;
        this.textIndex = -1;
        PDFDocument current2 = this.document;
        if (current2 != null) {
            current2.destroy();
        }
        this.document = null;
    }

    /**
     * Keeps at most one page alive: asking for another index destroys the loaded one first, and
     * asking for the loaded index again does nothing.
     */
    public final synchronized void loadPage(int index) {
        PDFDocument document = this.document;
        if (document == null || (this.page != null && this.pageIndex == index)) {
            return;
        }
        Page current = this.page;
        if (current != null) {
            current.destroy();
        }
        this.page = document.loadPage(index);
        this.pageIndex = index;
    }

    public final synchronized PointF pageSize(int index) {
        PointF size = (PointF) this.pageSizes.get(index);
        if (size == null) {
            this.loadPage(index);
            Page page = this.page;
            // The 612x792 letter-size fallback is used only when no page could be loaded, as with
            // no document, and is not cached, so a call after opening measures the real page.
            if (page == null) {
                return new PointF(612.0F, 792.0F);
            }
            Rect bounds = page.getBounds();
            // Size from the page bounds, e.g. bounds from 0,0 to 612,792 give 612x792.
            size = new PointF(bounds.x1 - bounds.x0, bounds.y1 - bounds.y0);
            this.pageSizes.put(index, size);
        }
        return size;
    }

    /** Renders the page into the bitmap, fitted into width x height. */
    public final synchronized void decodeInto(Bitmap bitmap, int index, int width, int height) {
        this.loadPage(index);
        Page page = this.page;
        Intrinsics.checkNotNull(page);
        PointF size = this.pageSize(index);
        // Fits the whole page: a 612x792 page into 1080x1397 takes min(1.7647, 1.7639) = 1.7639,
        // so the height decides and the width comes to about 1079.5 pixels.
        float scale = Math.min(width / size.x, height / size.y);
        page.render(bitmap, scale, 0, 0);
    }

    /**
     * True when any annotation by this author lacks flag value 2, the PDF Hidden flag, so the page
     * still shows some of its additions.
     */
    public final boolean annotationSummary(PDFPage page) {
        for (PDFAnnotation annotation : page.getAnnotations()) {
            if (Intrinsics.areEqual(annotation.getAuthor(), this.author) && (annotation.getFlags() & 2) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counterpart of annotationSummary: true when some annotation of this author is hidden, which
     * save treats as undone.
     */
    public final boolean pageSummary(PDFPage page) {
        for (PDFAnnotation annotation : page.getAnnotations()) {
            if (Intrinsics.areEqual(annotation.getAuthor(), this.author) && (annotation.getFlags() & 2) > 0) {
                return true;
            }
        }
        return false;
    }

    public final synchronized boolean isPageModified(int index) {
        if (this.document == null || index < 0 || index >= this.pageCount) {
            return false;
        }
        this.loadPage(index);
        // Modified means at least one visible annotation of this author on the page.
        return this.page instanceof PDFPage && this.annotationSummary((PDFPage) this.page);
    }

    public final synchronized boolean hasText(int index) {
        if (this.document == null || index < 0 || index >= this.pageCount) {
            return false;
        }
        // A page counts as having text when its structured text has at least one block.
        return this.textOf(index).getBlocks().length > 0;
    }

    public final synchronized Quad[] selectText(int index, PointF from, PointF to) {
        return this.textOf(index).highlight(new Point(from.x, from.y), new Point(to.x, to.y));
    }

    /**
     * Only reached from synchronized methods; the text is rebuilt when the index changes, after
     * loadPage, so it comes from the requested page.
     */
    private StructuredText textOf(int index) {
        if (this.text == null || this.textIndex != index) {
            this.loadPage(index);
            StructuredText previous = this.text;
            if (previous != null) {
                previous.destroy();
            }
            this.text = this.page.toStructuredText();
            this.textIndex = index;
        }
        return this.text;
    }

    /** Adds an ink annotation; each stroke is x0, y0, x1, y1, ... in page space. */
    public final synchronized void addInk(int index, float[][] strokes, float[] color, float width) {
        this.loadPage(index);
        PDFPage page = (PDFPage) this.page;
        // Ink points stay in page space, so a stroke keeps its place at any zoom; width becomes
        // the border width.
        PDFAnnotation annotation = page.createAnnotation(PDFAnnotation.TYPE_INK);
        annotation.setAuthor(this.author);
        annotation.setColor(color);
        annotation.setBorder(width);
        annotation.setInkList(strokes);
        // update regenerates the appearance, so the next render shows the new annotation.
        annotation.update();
        this.notifyAnnotations(page);
    }

    /** Adds a highlight, underline or strike-out over the given text quads. */
    public final synchronized void addMarkup(int index, int type, Quad[] quads, float[] color) {
        this.loadPage(index);
        PDFPage page = (PDFPage) this.page;
        PDFAnnotation annotation = page.createAnnotation(type);
        annotation.setAuthor(this.author);
        annotation.setColor(color);
        annotation.setQuadPoints(quads);
        annotation.update();
        this.notifyAnnotations(page);
    }

    public final synchronized void notifyAnnotations(int index) {
        this.loadPage(index);
        if (this.page instanceof PDFPage) {
            this.notifyAnnotations((PDFPage) this.page);
        }
    }

    /**
     * Both flags are recomputed from the whole page, so the listener sees the page's state, not
     * just the last change.
     */
    private void notifyAnnotations(PDFPage page) {
        PageStateListener listener = this.annotationListener;
        if (listener != null) {
            listener.onStateChanged(this.annotationSummary(page), this.pageSummary(page));
        }
    }

    /** Saves the document to the path; the annotations undone (hidden) are dropped unless keepHidden. */
    public final synchronized void save(String path, boolean keepHidden) {
        PDFDocument document = this.document;
        if (document == null) {
            return;
        }
        // Pages are loaded straight from the document instead of through loadPage, leaving the
        // cached page and index untouched; each is destroyed after its hidden annotations of this
        // author are deleted.
        if (!keepHidden) {
            for (int i = 0; i < this.pageCount; i++) {
                PDFPage page = (PDFPage) document.loadPage(i);
                for (PDFAnnotation annotation : page.getAnnotations()) {
                    if (Intrinsics.areEqual(annotation.getAuthor(), this.author) && (annotation.getFlags() & 2) > 0) {
                        page.deleteAnnotation(annotation);
                    }
                }
                page.destroy();
            }
        }
        document.save(path, "");
    }
}
