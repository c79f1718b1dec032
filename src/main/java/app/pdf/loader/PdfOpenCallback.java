/*
 * A one-argument callback whose behaviour is chosen by kind. Each constructor fills the four
 * Object fields with different types. Kinds 0 and 2 handle password-dialog submits for a file
 * handle and for a URI document. On a correct password they show progress and pass control to a
 * kind 1 or kind 3 callback, which closes the document and asks the activity to open it with that
 * password. Kind 4 checks a password on a selection screen and passes the item on. Kind 5, the
 * default, acts on a boolean answer by marking an item password-protected and launching jobs, or
 * by showing a toast.
 */
package app.pdf.loader;

import android.net.Uri;
import android.os.Parcelable;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;

import app.dialog.AlertParams;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialog;
import app.document.UriDocument;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.singleselect.RefreshAction;
import app.singleselect.RunRemoveJob;
import app.singleselect.SaveNameJob;
import app.singleselect.SingleSelectViewModel;
import strings.StringDecoder;
import app.trash.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PdfOpenCallback implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 4 runs the default branch, which the
     * constructor sets as 5.
     */
    public final int kind;
    /**
     * Holds the DocumentHandle in every kind except 2 and 3, where it holds a UriDocument.
     */
    public final Object checker;
    /**
     * Holds the viewer activity in kinds 0 to 3, the selection activity in kind 4 and the
     * OptionDialog in kind 5.
     */
    public final Object host;
    /**
     * Holds the FileItem in kinds 0, 1, 4 and 5, the Uri in kind 2 and the password in kind 3.
     */
    public final Object model;
    /**
     * Holds the PasswordDialog in kinds 0, 2 and 4, the password in kind 1, the Uri in kind 3 and
     * the selection activity in kind 5.
     */
    public final Object extra;

    @Override
    public final Object invoke(Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        int kind = this.kind;
        boolean z = true;
        Object model = this.model;
        Object extra = this.extra;
        Object checker = this.checker;
        switch (kind) {
            case 0:
                {
                    DocumentHandle handle = (DocumentHandle) checker;
                    PasswordDialog dialog = (PasswordDialog) extra;
                    PDFAct act = (PDFAct) host;
                    FileItem item = (FileItem) model;
                    String s = (String) arg1;
                    boolean ok = handle.authenticate(s);
                    // Progress is turned on only for an accepted password. A wrong one turns it
                    // off and launches nothing.
                    dialog.setProgressVisible(ok);
                    if (ok) {
                        // The open runs on the activity's lifecycle scope, so it is cancelled if
                        // that lifecycle is destroyed first.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenPdfCoroutine(act, handle, item, s, null));
                    }
                    return unit;
                }
            case 1:
                {
                    DocumentHandle handle = (DocumentHandle) checker;
                    PDFAct act = (PDFAct) host;
                    FileItem item = (FileItem) model;
                    String s = (String) extra;
                    ((Boolean) arg1).booleanValue();
                    handle.close();
                    // A null Uri marks this as a file open; kind 3 passes a null item instead.
                    PDFAct.openDocument(act, item, null, s);
                    return unit;
                }
            case 2:
                {
                    UriDocument uriDoc = (UriDocument) checker;
                    PasswordDialog dialog = (PasswordDialog) extra;
                    PDFAct act = (PDFAct) host;
                    Uri uri = (Uri) model;
                    String s = (String) arg1;
                    Document document = (PDFDocument) uriDoc.document;
                    // A null document counts as a failed password, the same as a rejected one.
                    if (document == null || !document.authenticatePassword(s)) {
                        z = false;
                    }
                    dialog.setProgressVisible(z);
                    if (z) {
                        // The four-argument URI constructor builds kind 3, carrying the Uri and
                        // the entered password.
                        PdfOpenCallback callback = new PdfOpenCallback(uriDoc, act, uri, s);
                        int i = PDFAct.INITIAL_VALUE;
                        act.launchWithCallback(callback);
                    }
                    return unit;
                }
            case 3:
                {
                    UriDocument uriDoc = (UriDocument) checker;
                    PDFAct act = (PDFAct) host;
                    Uri uri = (Uri) extra;
                    String s = (String) model;
                    ((Boolean) arg1).booleanValue();
                    // The URI document is closed before the activity reopens the Uri with the
                    // password.
                    uriDoc.close();
                    PDFAct.openDocument(act, null, uri, s);
                    return unit;
                }
            case 4:
                {
                    DocumentHandle handle = (DocumentHandle) checker;
                    PasswordDialog dialog = (PasswordDialog) extra;
                    FileItem item = (FileItem) model;
                    SingleSelectAct act = (SingleSelectAct) host;
                    String s = (String) arg1;
                    int i = SingleSelectAct.defaultValue;
                    boolean ok = handle.authenticate(s);
                    dialog.setProgressVisible(ok);
                    if (ok) {
                        // On success the handle is closed and the password is stored on the item
                        // before the item is passed on, so later opens can use it.
                        handle.close();
                        item.password = s;
                        act.onItemClicked(item);
                    }
                    return unit;
                }
            default:
                {
                    FileItem item = (FileItem) model;
                    SingleSelectAct act = (SingleSelectAct) extra;
                    OptionDialog dialog = (OptionDialog) host;
                    DocumentHandle handle = (DocumentHandle) checker;
                    boolean booleanValue = (Boolean) arg1;
                    int i = SingleSelectAct.defaultValue;
                    // false only shows a toast. Both answers then close the handle and dismiss the
                    // dialog.
                    if (booleanValue) {
                        item.passwordProtected = true;
                        // The item is marked protected and its password is reset to an empty
                        // string.
                        item.password = "";
                        String string = act.getString(R.string.fo);
                        AlertParams params = new AlertParams();
                        params.title = StringDecoder.decode("");
                        params.message = StringDecoder.decode("");
                        params.text = string;
                        params.item = item;
                        params.onConfirm = new RefreshAction(act, item, 1);
                        params.show(act.getSupportFragmentManager());
                        // The removal job runs on the option dialog's lifecycle scope, while the
                        // save below runs on the view model scope, so it is not tied to the
                        // dialog.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunRemoveJob(act, item, null));
                        SingleSelectViewModel viewModel = act.getViewModel();
                        String path = item.path;
                        // This reads the flag just set to true, so the save job always receives
                        // true here.
                        boolean enabled = item.passwordProtected;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNameJob(path, enabled, null));
                    } else {
                        ViewUtils.showToast(R.string.e0);
                    }
                    handle.close();
                    dialog.dismiss();
                    return unit;
                }
        }
    }

    public PdfOpenCallback(DocumentHandle arg1, PasswordDialog arg2, FileItem arg3, SingleSelectAct arg4) {
        this.kind = 4;
        this.checker = arg1;
        this.extra = arg2;
        this.model = arg3;
        this.host = arg4;
    }

    public PdfOpenCallback(DocumentHandle arg1, PDFAct arg2, FileItem arg3, String arg4) {
        this.kind = 1;
        this.checker = arg1;
        this.host = arg2;
        this.model = arg3;
        this.extra = arg4;
    }

    public PdfOpenCallback(UriDocument arg1, PDFAct arg2, Uri arg3, String arg4) {
        this.kind = 3;
        this.checker = arg1;
        this.host = arg2;
        this.extra = arg3;
        this.model = arg4;
    }

    public PdfOpenCallback(FileItem arg1, SingleSelectAct arg2, OptionDialog arg3, DocumentHandle arg4) {
        this.kind = 5;
        this.model = arg1;
        this.extra = arg2;
        this.host = arg3;
        this.checker = arg4;
    }

    /**
     * Used for kinds 0 and 2, with arg5 as the kind. The model is a FileItem for kind 0 or a Uri
     * for kind 2.
     */
    public PdfOpenCallback(Object arg1, PasswordDialog arg2, PDFAct arg3, Parcelable arg4, int arg5) {
        this.kind = arg5;
        this.checker = arg1;
        this.extra = arg2;
        this.host = arg3;
        this.model = arg4;
    }
}
