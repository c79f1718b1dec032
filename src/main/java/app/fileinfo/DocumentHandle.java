package app.fileinfo;

import app.dialog.ProgressDialog;
import app.pdf.loader.SettingsItemsProvider;
import bi.Function1;
import ci.LazyKt;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import ld.StringDecoder;
import li.CoroutineScope;
import ph.Lazy;

public final class DocumentHandle {
    public final Lazy scope;
    public final String path;
    public final String password;
    public PDFDocument document;

    public DocumentHandle(String path) {
        this.path = path;
        this.password = StringDecoder.decode("");
        scope = LazyKt.lazy(new SettingsItemsProvider(10));
        PDFDocument pdfDocument;
        try {
            Document openDocument = Document.openDocument(path);
            ci.j_2.q(openDocument, StringDecoder.decode(""));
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

    public final void saveCopy(androidx.fragment.app.g0_2 activity, String str, Function1 callback) {
        ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.show();


        callback = new DismissingCallback(progressDialog, callback, 1);


        if (document != null) {
            if (!needsPassword()) {
                Object value = scope.getValue();

                th.g_2.X((CoroutineScope) value, null, new SaveDocument(this, str, callback, null), 3);
                return;
            } else {
                String decoded = StringDecoder.decode("");
            }
        }

        callback.invoke(Boolean.FALSE);
    }


    public final void close() {
        PDFDocument mupdfDocument = this.document;
        if (mupdfDocument != null) {
            mupdfDocument.destroy();
        }

    }


    public final void saveProtected(androidx.fragment.app.g0_2 activity, String str, String str2, Function1 callback) {

        ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.show();


        callback = new DismissingCallback(progressDialog, callback, 0);


        if (document != null) {
            if (needsPassword()) {
                th.g_2.X((CoroutineScope) scope.getValue(), null, new SaveProtectedDocument(this, str, callback, str2, null), 3);
                return;
            } else {
                String decoded = StringDecoder.decode("");
            }
        }

        callback.invoke(Boolean.FALSE);
    }
}
