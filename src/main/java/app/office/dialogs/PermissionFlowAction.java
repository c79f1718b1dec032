/*
 * Receives a dialog's result, applies it to the open document handle, then chains a confirm action
 * that updates the file item. Kinds 0 and 2 treat the value as a password: it is checked with
 * authenticate, the answer is reported back to the password dialog, and on success the document is
 * saved with saveProtected and a SignOutConfirmAction. Kinds 1 and 3 treat the value as a nullable
 * string passed to saveCopy with a SignInConfirmAction. Kinds 0 and 1 serve a SearchFragment;
 * kinds 2 and 3 serve a DocumentListFragment.
 */
package app.office.dialogs;

import androidx.fragment.app.Fragment;

import app.browser.DismissAction;
import base.ListOwner;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialogFragment;
import app.docs.list.DocumentListFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionFlowAction implements Function1 {
    public final int kind;
    /**
     * algorithmId and password each hold one of two fragments. Which role each plays depends on
     * the constructor used, and invoke casts them to match.
     */
    public final Fragment algorithmId;
    public final FileItem file;
    public final Fragment password;
    public final DocumentHandle permissionHelper;
    public final Function0 target;

    /**
     * Used for kinds 0 and 2. The password dialog goes in algorithmId and the list owner in
     * password. The owner must be a SearchFragment for kind 0 and a DocumentListFragment for kind
     * 2, or the cast in invoke fails with ClassCastException.
     */
    public PermissionFlowAction(DocumentHandle documentHandle, PasswordDialogFragment passwordDialogFragment, ListOwner listOwner, FileItem fileItem, DismissAction dismissAction, int kind) {
        this.kind = kind;
        this.permissionHelper = documentHandle;
        this.algorithmId = passwordDialogFragment;
        this.password = listOwner;
        this.file = fileItem;
        this.target = dismissAction;
    }

    public PermissionFlowAction(DocumentHandle documentHandle, SearchFragment searchFragment, FileItem fileItem, DismissAction dismissAction, OptionDialog optionDialog) {
        this.kind = 1;
        this.permissionHelper = documentHandle;
        this.password = searchFragment;
        this.file = fileItem;
        this.target = dismissAction;
        this.algorithmId = optionDialog;
    }

    /**
     * Kind 3 swaps the slots: the list fragment goes in algorithmId and the option dialog in
     * password. The default branch of invoke relies on this order.
     */
    public PermissionFlowAction(DocumentHandle documentHandle, DocumentListFragment documentListFragment, FileItem fileItem, DismissAction dismissAction, OptionDialog optionDialog) {
        this.kind = 3;
        this.permissionHelper = documentHandle;
        this.algorithmId = documentListFragment;
        this.file = fileItem;
        this.target = dismissAction;
        this.password = optionDialog;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        DocumentHandle documentHandle = this.permissionHelper;
        Fragment fragment = this.password;
        Fragment otherFragment = this.algorithmId;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                SearchFragment searchFragment = (SearchFragment) fragment;
                FileItem fileItem = this.file;
                Function0 function0 = this.target;
                String str = (String) value;
                Object encoderConfig = SearchFragment.nullAdSlot;
                // On a failed check only the dialog is told. Nothing is saved, the handle stays
                // open and the dismiss action is not run.
                boolean authenticate = documentHandle.authenticate(str);
                ((PasswordDialogFragment) otherFragment).onPasswordChecked(authenticate);
                if (authenticate) {
                    SignOutConfirmAction signOutConfirmAction = new SignOutConfirmAction(fileItem, documentHandle, function0, (PasswordDialogFragment) otherFragment, 0);
                    // The checked password and the handle's own path are passed along. If
                    // SignOutConfirmAction kind 0 is called back, it closes the handle, runs the
                    // dismiss action and dismisses the password dialog.
                    documentHandle.saveProtected(searchFragment.requireActivity(), str, documentHandle.path, signOutConfirmAction);
                    break;
                }
                break;
            }
            case 1: {
                SearchFragment searchFragment = (SearchFragment) fragment;
                FileItem fileItem = this.file;
                Function0 function0 = this.target;
                String str = (String) value;
                Object encoderConfig = SearchFragment.nullAdSlot;
                // A null result does nothing: no copy is saved and the option dialog stays open.
                if (str != null) {
                    documentHandle.saveCopy(searchFragment.requireActivity(), str, new SignInConfirmAction(fileItem, documentHandle, function0, (OptionDialog) otherFragment, 0));
                    break;
                }
                break;
            }
            // Same steps as kind 0, but for a DocumentListFragment owner and with
            // SignOutConfirmAction kind 1.
            case 2: {
                DocumentListFragment documentListFragment = (DocumentListFragment) fragment;
                FileItem fileItem = this.file;
                Function0 function0 = this.target;
                String str = (String) value;
                int tab = DocumentListFragment.defaultTab;
                boolean authenticate = documentHandle.authenticate(str);
                ((PasswordDialogFragment) otherFragment).onPasswordChecked(authenticate);
                if (authenticate) {
                    SignOutConfirmAction signOutConfirmAction = new SignOutConfirmAction(fileItem, documentHandle, function0, (PasswordDialogFragment) otherFragment, 1);
                    documentHandle.saveProtected(documentListFragment.requireActivity(), str, documentHandle.path, signOutConfirmAction);
                    break;
                }
                break;
            }
            // Reached by kind 3 and by any value not matched above. Here algorithmId holds the
            // list fragment and password holds the option dialog, the reverse of kind 1.
            default: {
                DocumentListFragment documentListFragment = (DocumentListFragment) otherFragment;
                FileItem fileItem = this.file;
                Function0 function0 = this.target;
                String str = (String) value;
                int tab = DocumentListFragment.defaultTab;
                if (str != null) {
                    documentHandle.saveCopy(documentListFragment.requireActivity(), str, new SignInConfirmAction(fileItem, documentHandle, function0, (OptionDialog) fragment, 1));
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
