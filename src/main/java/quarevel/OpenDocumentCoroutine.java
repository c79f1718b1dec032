package quarevel;

import bi.p_2;

import ci.i_2;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.SeekableInputStream;

import li.w;

import ph.y_2;

/**
 * Coroutine to open a document using MuPDF and store it in the session.
 * Only PDF documents are kept; a password is applied when the document needs one.
 */
public final class OpenDocumentCoroutine extends vh.g_2 implements p_2 {
    public final DocumentSession session;
    public final String password;
    public final SeekableInputStream source;
    public final String fileName;

    public OpenDocumentCoroutine(DocumentSession session, String password, SeekableInputStream source, String fileName, th.e_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.password = password;
        this.source = source;
        this.fileName = fileName;
    }

    public final th.e_2 create(Object obj, th.e_2 continuation) {
        return new OpenDocumentCoroutine(this.session, this.password, this.source, this.fileName, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((OpenDocumentCoroutine) create((w) obj, (th.e_2) continuation)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        uh.a_2 coroutineSingletons = uh.a_2.COROUTINE_SUSPENDED;
        i_2.t(obj);
        this.session.password = this.password;
        Document openDocument = Document.openDocument(this.source, this.fileName);
        this.session.document = openDocument instanceof PDFDocument ? (PDFDocument) openDocument : null;
        Document document = this.session.document;
        if (document != null && document.needsPassword() && document != null) {
            document.authenticatePassword(this.password);
        }
        this.session.fileName = this.fileName;
        this.session.pageCount = document != null ? document.countPages() : 0;
        return this.session;
    }
}
