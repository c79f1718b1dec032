/*
 * Password-result callback. For a non-null password it asks the document handle to save a copy
 * with that password, using the fragment's activity. It passes along a kind-1 SignInConfirmAction
 * carrying the file, the handle, the completion callback and the dialog.
 */
package app.browser;

import app.dialog.OptionDialog;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.office.dialogs.SignInConfirmAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionAction implements Function1 {
    public final DocumentHandle handle;
    public final BaseListFragment fragment;
    public final FileItem file;
    public final Function0 onDone;
    public final OptionDialog dialog;

    public OptionAction(DocumentHandle handle, BaseListFragment fragment, FileItem file, Function0 onDone, OptionDialog dialog) {
        this.handle = handle;
        this.fragment = fragment;
        this.file = file;
        this.onDone = onDone;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        String password = (String) value;
        // A null value skips saving entirely and still returns Unit.
        if (password != null) {
            this.handle.saveCopy(this.fragment.requireActivity(), password, new SignInConfirmAction(this.file, this.handle, this.onDone, this.dialog, 1));
        }
        return Unit.INSTANCE;
    }
}
