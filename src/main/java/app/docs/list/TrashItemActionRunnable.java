/*
 * Callback run from an item's option dialog in the document list, with the action code choosing
 * one of three flows for the captured file. Action 0 calls saveCategoryOneFiles on the shared file
 * list view model, starts a multi-select activity for the file's path, and then dismisses the host
 * dialog. Action 1 opens a copy of the file and hands it to a ListActionHandler, first asking for
 * a password if the copy's stored one does not unlock it. Any other code shows a
 * PasswordDialogFragment or an OptionDialog, depending on whether the document needs a password,
 * and wires either one to a PermissionFlowAction.
 */
package app.docs.list;

import app.pdf.loader.SettingsItemsProvider;
import app.context.AppContext;
import app.base.BaseDialog;
import app.browser.DismissAction;
import app.browser.ListActionHandler;
import app.browser.NameCheckHandler;
import app.dialog.DialogHost;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.office.dialogs.PermissionFlowAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import navigation.ActivityLauncher;

public final class TrashItemActionRunnable implements Function0 {

    public final int action;
    public final DocumentListFragment fragment;
    public final FileItem item;
    public final DialogHost dialog;

    public TrashItemActionRunnable(DocumentListFragment fragment, FileItem fileItem, DialogHost dialogHost, int i) {
        this.action = i;
        this.fragment = fragment;
        this.item = fileItem;
        this.dialog = dialogHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        FileItem item = this.item;
        DialogHost dialog = this.dialog;
        DocumentListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                String path = item.path;
                int tab = DocumentListFragment.defaultTab;
                AppContext.getFileListViewModel().saveCategoryOneFiles();
                // The intent carries a one-element list holding only this item's path.
                ActivityLauncher.startActivity(AppContext.getFileListViewModel().createMultiSelectIntent(CollectionsKt.listOf(path)), fragment.requireActivity(), false);
                dialog.dismiss();
                return unit;
            case 1:
                DismissAction dismissAction = new DismissAction(dialog, 5);
                int tab2 = DocumentListFragment.defaultTab;
                ListActionHandler listActionHandler = new ListActionHandler(fragment, dismissAction, 5);
                FileItem copy = FileItem.copyOf(item);
                DocumentHandle handle = new DocumentHandle(copy.path);
                String str = copy.name;
                // Short-circuit: when no password is needed, the stored password is never tried.
                // When one is needed and the copy's stored password authenticates, the handle is
                // closed and the handler runs at once without any dialog.
                if (!handle.needsPassword() || handle.authenticate(copy.password)) {
                    handle.close();
                    listActionHandler.invoke(copy);
                } else {
                    // Shown only when the stored password fails. Submission goes to a
                    // NameCheckHandler holding the same handle, copy and handler, so the handle is
                    // not closed on this path.
                    PasswordDialog passwordDialog = new PasswordDialog();
                    passwordDialog.filePath = str;
                    passwordDialog.highlighted = false;
                    NameCheckHandler editPermissionCheck = new NameCheckHandler(handle, passwordDialog, copy, listActionHandler, 2);
                    passwordDialog.onSubmit = editPermissionCheck;
                    // Cancelling the password dialog runs a SettingsItemsProvider instead of the
                    // list handler.
                    passwordDialog.onCancel = new SettingsItemsProvider(6);
                    passwordDialog.show(fragment.getParentFragmentManager());
                }
                return unit;
            default:
                BaseDialog dialog2;
                // editLauncher is a DismissAction over the host dialog, which the
                // PermissionFlowAction receives so it can close that dialog.
                DismissAction editLauncher = new DismissAction(dialog, 6);
                int tab3 = DocumentListFragment.defaultTab;
                DocumentHandle openPasswordFlow = new DocumentHandle(item.path);
                // Both dialogs receive a PermissionFlowAction built over the same handle,
                // fragment, item and editLauncher; only the dialog type and the action's argument
                // order differ.
                if (openPasswordFlow.needsPassword()) {
                    PasswordDialogFragment passwordFragment = new PasswordDialogFragment();
                    dialog2 = passwordFragment;
                    passwordFragment.onPasswordEntered = new PermissionFlowAction(openPasswordFlow, passwordFragment, fragment, item, editLauncher, 2);
                } else {
                    OptionDialog optionDialog = new OptionDialog();
                    dialog2 = optionDialog;
                    optionDialog.onSubmit = new PermissionFlowAction(openPasswordFlow, fragment, item, editLauncher, optionDialog);
                }
                dialog2.show(fragment.getParentFragmentManager());
                return unit;
        }
    }
}
