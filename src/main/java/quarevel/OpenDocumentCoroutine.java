/*
 * Opens a MuPDF document from a seekable stream and file name, keeps it in the session only when
 * it is a PDF, and unlocks it with the given password when required. The session then receives the
 * password, file name and page count, and pageSize is called once for each page index before the
 * session is returned.
 */
package quarevel;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.SeekableInputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;



/**
 * Coroutine to open a document using MuPDF and store it in the session.
 * Only PDF documents are kept; a password is applied when the document needs one.
 */
public final class OpenDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentSession session;
    public final String password;
    public final SeekableInputStream source;
    public final String fileName;

    public OpenDocumentCoroutine(DocumentSession session, String password, SeekableInputStream source, String fileName, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.password = password;
        this.source = source;
        this.fileName = fileName;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenDocumentCoroutine(this.session, this.password, this.source, this.fileName, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((OpenDocumentCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is opened.
        ResultKt.throwOnFailure(obj);
        // The password is stored even when the document turns out not to be a PDF or needs none.
        this.session.password = this.password;
        Document openDocument = Document.openDocument(this.source, this.fileName);
        // A non-PDF result is destroyed at once and leaves the session's document null.
        this.session.document = openDocument instanceof PDFDocument ? (PDFDocument) openDocument : null;
        if (this.session.document == null && openDocument != null) {
            openDocument.destroy();
        }
        Document document = this.session.document;
        if (document != null && document.needsPassword() && document != null) {
            document.authenticatePassword(this.password);
        }
        this.session.fileName = this.fileName;
        // With no PDF the count is zero, so the loop below makes no pageSize calls.
        this.session.pageCount = document != null ? document.countPages() : 0;
        for (int i = 0; i < this.session.pageCount; i++) {
            this.session.pageSize(i);
        }
        return this.session;
    }
}
