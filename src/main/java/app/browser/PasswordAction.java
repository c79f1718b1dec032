/*
 * Checks an entered password against the document handle and reports the outcome to the password
 * dialog. Only when the password matches does it save the protected document back to the handle's
 * path. That save is given a kind-1 SignOutConfirmAction to run afterwards.
 */
package app.browser;

import app.dialog.PasswordDialogFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.office.dialogs.SignOutConfirmAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordAction implements Function1 {
    public final DocumentHandle handle;
    public final PasswordDialogFragment dialog;
    public final BaseListFragment fragment;
    public final FileItem file;
    public final Function0 onDone;

    public PasswordAction(DocumentHandle handle, PasswordDialogFragment dialog, BaseListFragment fragment, FileItem file, Function0 onDone) {
        this.handle = handle;
        this.dialog = dialog;
        this.fragment = fragment;
        this.file = file;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        String password = (String) value;
        DocumentHandle handle = this.handle;
        boolean authenticated = handle.authenticate(password);
        // The dialog hears the result before any save starts, so a wrong password is reported
        // without touching the file.
        this.dialog.onPasswordChecked(authenticated);
        if (authenticated) {
            // The same password that authenticated is reused for saving.
            handle.saveProtected(this.fragment.requireActivity(), password, handle.path, new SignOutConfirmAction(this.file, handle, this.onDone, this.dialog, 1));
        }
        return Unit.INSTANCE;
    }
}
