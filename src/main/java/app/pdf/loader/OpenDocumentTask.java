/*
 * Starts opening a document for each value a viewer flow emits, with kind choosing the input type.
 * Kind 0 takes a FileItem with a path and a stored password, and any other kind takes a URI
 * string. If the document needs a password that is not already satisfied, it calls
 * checkPermissionThen with true and shows a PasswordDialog. The dialog's submit action is a
 * PdfOpenCallback of kind 0 or 2 and its cancel action is an activity lambda. Otherwise it calls
 * checkPermissionThen with false and a task that opens the document directly. A null item or an
 * empty string opens nothing.
 */
package app.pdf.loader;

import android.net.Uri;
import android.text.TextUtils;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

import app.ads2.LazyInitSupplier;
import app.dialog.PasswordDialog;
import app.document.UriDocument;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.office.listeners.FileOpenTask;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OpenDocumentTask implements FlowCollector {
    public final PDFAct pdfAct;

    @Override
    public final Object emit(Object arg1, Continuation arg2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PDFAct act = this.pdfAct;
        switch (kind) {
            case 0:
                {
                    FileItem item = (FileItem) arg1;
                    // A null item opens nothing and emit still returns Unit.
                    if (item == null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } else {
                        DocumentHandle handle = new DocumentHandle(item.path);
                        // The stored password is tried first. If the handle needs no password,
                        // authenticate is skipped. If the stored password unlocks it, the
                        // direct-open branch is taken and no dialog appears.
                        if (handle.needsPassword() && !handle.authenticate(item.password)) {
                            PDFAct.checkPermissionThen(act, true, new LazyInitSupplier(29));
                            PasswordDialog dialog = new PasswordDialog();
                            PDFAct act1 = this.pdfAct;
                            dialog.password = StringDecoder.decode("");
                            dialog.message = StringDecoder.decode("");
                            dialog.caption = StringDecoder.decode("");
                            dialog.filePath = item.name;
                            dialog.highlighted = true;
                            // Kind 0 keeps the still-open handle, so the callback can authenticate
                            // the entered password against it.
                            dialog.onSubmit = new PdfOpenCallback(handle, dialog, act1, item, 0);
                            dialog.onCancel = new ActivityActionLambda(act1, 3);
                            dialog.show(act1.getSupportFragmentManager());
                        } else {
                            // In the direct path the handle is closed here, and the updater
                            // receives only the item.
                            handle.close();
                            PDFAct.checkPermissionThen(act, false, new ToolStateUpdater(act, item, 1));
                        }
                    }
                    return unit;
                }
            default:
                {
                    String s1 = (String) arg1;
                    // isEmpty is true for both null and "", so either opens nothing.
                    if (TextUtils.isEmpty(s1)) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    } else {
                        Uri uri = Uri.parse(s1);
                        UriDocument uriDoc = new UriDocument(act, uri);
                        // A null document counts as not needing a password and goes to the
                        // direct-open branch.
                        Document c = (PDFDocument) uriDoc.document;
                        if ((c != null && c.needsPassword() ? 1 : 0) != 0) {
                            Document c1 = (PDFDocument) uriDoc.document;
                            // needsPassword is checked again here; inside this branch it is true,
                            // so true is passed.
                            PDFAct.checkPermissionThen(act, c1 != null && c1.needsPassword(), new SettingsItemsProvider(0));
                            PasswordDialog dialog = new PasswordDialog();
                            dialog.password = StringDecoder.decode("");
                            dialog.message = StringDecoder.decode("");
                            dialog.caption = StringDecoder.decode("");
                            // A string resource is shown in place of a file name, since a URI has
                            // no item name here.
                            dialog.filePath = act.getString(R.string.ej);
                            dialog.highlighted = true;
                            // Kind 2 passes the Uri as the model, so the callback can pass it on
                            // after the password is accepted.
                            dialog.onSubmit = new PdfOpenCallback(uriDoc, dialog, act, uri, 2);
                            dialog.onCancel = new ActivityActionLambda(act, 4);
                            dialog.show(act.getSupportFragmentManager());
                        } else {
                            PDFAct.checkPermissionThen(act, false, new FileOpenTask(uriDoc, act, uri));
                        }
                    }
                    return unit;
                }
        }
    }
    /**
     * 0 means values are FileItems; any other value means they are URI strings.
     */
    public final int kind;

    public OpenDocumentTask(PDFAct arg3, int arg4) {
        super();
        this.kind = arg4;
        this.pdfAct = arg3;
    }
}
