/*
 * Opens a PDF from a path with MuPDF, then lets callers test a password and start background saves
 * that report a Boolean through a callback wrapped to dismiss a progress dialog. The document
 * field stays null when opening fails, and every method checks it before use. Saves run as
 * coroutines in a lazily built scope, and close frees the native document.
 */
package app.fileinfo;

import app.dialog.ProgressDialog;
import app.pdf.loader.SettingsItemsProvider;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DocumentHandle {
    /**
     * Built on the first save request, so a handle that never saves never creates the scope.
     */
    public final Lazy scope;
    public final String path;
    public final String password;
    /**
     * Null when the open failed; close destroys the document but leaves this reference set.
     */
    public PDFDocument document;

    public DocumentHandle(String path) {
        this.path = path;
        this.password = StringDecoder.decode("");
        scope = LazyKt.lazy(new SettingsItemsProvider(10));
        PDFDocument pdfDocument;
        // Any exception here, including a failed cast, is printed and swallowed, leaving document
        // null instead of failing construction.
        try {
            Document openDocument = Document.openDocument(path);
            Intrinsics.checkNotNull(openDocument, StringDecoder.decode(""));
            if (!(openDocument instanceof PDFDocument)) {
                openDocument.destroy();
            }
            pdfDocument = (PDFDocument) openDocument;
            document = pdfDocument;
        } catch (Exception e) {
            e.printStackTrace();
            String decoded2 = StringDecoder.decode("");
            String message = e.getMessage();
        }
    }


    public final boolean authenticate(String str) {
        Document document = this.document;
        // With no open document there is nothing to unlock, so every password is rejected.
        if (document == null) {
            return false;
        }

        boolean authenticatePassword = document.authenticatePassword(str);

        return authenticatePassword;
    }


    public final boolean needsPassword() {
        Document document = this.document;

        if (document == null) {
            return false;
        }

        return document.needsPassword();
    }

    public final void saveCopy(FragmentActivity activity, String str, Function1 callback) {
        ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.show();


        // The wrapper dismisses the dialog before forwarding, so every exit below, including the
        // immediate FALSE, closes the dialog.
        callback = new DismissingCallback(progressDialog, callback, 1);


        if (document != null) {
            // A background save starts only for a document that does not need a password; a null
            // document or one that needs a password falls through to FALSE.
            if (!needsPassword()) {
                Object value = scope.getValue();

                BuildersKt.launch((CoroutineScope) value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDocument(this, str, callback, null));
                return;
            } else {
                String decoded = StringDecoder.decode("");
            }
        }

        callback.invoke(Boolean.FALSE);
    }


    /**
     * Frees MuPDF's native resources for the document; the field itself is not cleared.
     */
    public final void close() {
        PDFDocument mupdfDocument = this.document;
        if (mupdfDocument != null) {
            mupdfDocument.destroy();
        }

    }


    public final void saveProtected(FragmentActivity activity, String str, String str2, Function1 callback) {

        ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.show();


        callback = new DismissingCallback(progressDialog, callback, 0);


        // The reverse of saveCopy: the job runs only when a password is needed, with str passed as
        // the password and str2 as the output path.
        if (document != null) {
            if (needsPassword()) {
                BuildersKt.launch((CoroutineScope) scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveProtectedDocument(this, str, callback, str2, null));
                return;
            } else {
                String decoded = StringDecoder.decode("");
            }
        }

        callback.invoke(Boolean.FALSE);
    }
}
