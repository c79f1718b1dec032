/*
 * Finishes a save started by PermissionFlowAction kinds 1 and 3 by turning the Boolean outcome
 * into UI feedback and file state. On success, the item is marked password protected, its stored
 * password is cleared and the shared file list reloads. On failure, an error toast is shown.
 * Either way, the document handle is closed, the done callback runs and the option dialog is
 * dismissed.
 */
package app.office.dialogs;

import androidx.fragment.app.DialogFragment;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.core.DocumentManagerApp;

import app.dialog.OptionDialog;
import app.docs.list.DocumentListFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.context.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.trash.ViewUtils;

public final class SignInConfirmAction implements Function1 {
    /**
     * 0 when created for a SearchFragment and 1 for a DocumentListFragment; both branches take the
     * same steps.
     */
    public final int kind;
    public final OptionDialog optionDialog;
    public final FileItem file;
    public final Function0 onDone;
    public final DocumentHandle permissionHelper;

    public SignInConfirmAction(FileItem fileItem, DocumentHandle documentHandle, Function0 function0, OptionDialog optionDialog, int kind) {
        this.kind = kind;
        this.file = fileItem;
        this.permissionHelper = documentHandle;
        this.onDone = function0;
        this.optionDialog = optionDialog;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        DialogFragment dialogFragment = this.optionDialog;
        Function0 function0 = this.onDone;
        DocumentHandle documentHandle = this.permissionHelper;
        FileItem fileItem = this.file;
        switch (kind) {
            case 0: {
                // value must be a Boolean. Null fails unboxing with NullPointerException, and any
                // other type fails the cast.
                boolean booleanValue = ((Boolean) value).booleanValue();
                Object encoderConfig = SearchFragment.nullAdSlot;
                if (booleanValue) {
                    fileItem.passwordProtected = true;
                    // The stored password is reset to the empty string; the value used for the
                    // save is not kept on the item.
                    fileItem.password = "";
                    ViewUtils.showToast(R.string.fo);
                    DocumentManagerApp.appState.getClass();
                    AppContext.getFileListViewModel().reloadFiles();
                } else {
                    ViewUtils.showToast(R.string.e0);
                }
                // Teardown order is: close the handle, run onDone, then dismiss the dialog. It
                // runs on success and failure alike.
                documentHandle.close();
                function0.invoke();
                dialogFragment.dismiss();
                break;
            }
            default: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                int tab = DocumentListFragment.defaultTab;
                if (booleanValue) {
                    fileItem.passwordProtected = true;
                    fileItem.password = "";
                    ViewUtils.showToast(R.string.fo);
                    DocumentManagerApp.appState.getClass();
                    AppContext.getFileListViewModel().reloadFiles();
                } else {
                    ViewUtils.showToast(R.string.e0);
                }
                documentHandle.close();
                function0.invoke();
                dialogFragment.dismiss();
                break;
            }
        }
        return unit;
    }
}
