/*
 * Handles a password submitted in the merge password dialog. It tries the password on the document
 * handle. On success it closes the handle, stores the password on the file item and resumes the
 * waiting continuation with true. A wrong password leaves the continuation pending, so the dialog
 * can take another try.
 */
package app.merge.select;

import app.dialog.PasswordDialog;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;




public final class MergePathCallback implements Function1 {
    public final CancellableContinuationImpl continuation;
    public final DocumentHandle checker;
    public final PasswordDialog dialog;
    public final FileItem file;

    public MergePathCallback(DocumentHandle documentHandle, PasswordDialog passwordDialog, FileItem fileItem, CancellableContinuationImpl cancellableContinuationImpl) {
        this.checker = documentHandle;
        this.dialog = passwordDialog;
        this.file = fileItem;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        DocumentHandle documentHandle = this.checker;
        boolean authenticate = documentHandle.authenticate(it);
        // Progress is shown when the password is accepted and hidden when it is rejected.
        this.dialog.setProgressVisible(authenticate);
        // Resumes only once the entered password opens the document
        if (authenticate) {
            documentHandle.close();
            // Storing the password lets MergeSelectLoopCoroutine's authenticate check on this file
            // item pass later without prompting again.
            this.file.password = it;
            this.continuation.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
