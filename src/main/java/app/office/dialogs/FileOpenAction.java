/*
 * Runs one of three file actions, chosen by kind, when invoked as a no-argument callback, and
 * always returns Unit. Kind 0 opens the file's path in a new activity and dismisses the host
 * dialog. Kind 1 checks whether the document needs a password before handing the item to a list
 * action. Any other kind shows either a password dialog or an option dialog, and that dialog's
 * result flows into PermissionFlowAction. In kind 1 and the default kind, the dialog host is
 * handed to a DismissAction instead of being dismissed directly.
 */
package app.office.dialogs;

import com.prilaria.tools.all.core.DocumentManagerApp;

import app.browser.DismissAction;
import app.browser.ListActionHandler;
import app.browser.NameCheckHandler;
import app.base.BaseDialog;
import app.dialog.DialogHost;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.context.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.pdf.loader.SettingsItemsProvider;
import navigation.ActivityLauncher;
import kotlin.collections.CollectionsKt;

public final class FileOpenAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 or anything else. Every value above 1 takes the same
     * default path.
     */
    public final int kind;
    public final DialogHost dialog;
    public final FileItem file;
    public final SearchFragment owner;

    public FileOpenAction(SearchFragment searchFragment, FileItem fileItem, DialogHost dialogHost, int kind) {
        this.kind = kind;
        this.owner = searchFragment;
        this.file = fileItem;
        this.dialog = dialogHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FileItem fileItem = this.file;
        DialogHost dialogHost = this.dialog;
        SearchFragment searchFragment = this.owner;
        switch (kind) {
            case 0: {
                String str = fileItem.path;
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.getClass();
                DocumentManagerApp.appState.getClass();
                AppContext.getFileListViewModel().saveCategoryOneFiles();
                // The single path is wrapped in a one-element list so the multi-select intent can
                // carry it. The host dialog is dismissed only after the launch call returns.
                ActivityLauncher.startActivity(AppContext.getFileListViewModel().createMultiSelectIntent(CollectionsKt.listOf(str)), searchFragment.requireActivity(), false);
                dialogHost.dismiss();
                break;
            }
            case 1: {
                DismissAction dismissAction = new DismissAction(dialogHost, 4);
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.getClass();
                ListActionHandler listActionHandler = new ListActionHandler(searchFragment, dismissAction, 3);
                // From here on, this branch works on the item returned by FileItem.copyOf, with
                // its path and password, rather than on the field.
                FileItem copy = FileItem.copyOf(fileItem);
                DocumentHandle documentHandle = new DocumentHandle(copy.path);
                // Ask for the password only when the stored one does not open the document.
                if (documentHandle.needsPassword() && !documentHandle.authenticate(copy.password)) {
                    PasswordDialog passwordDialog = new PasswordDialog();
                    passwordDialog.filePath = copy.name;
                    passwordDialog.highlighted = false;
                    // The still-open handle, the dialog, the item and the list action go to
                    // NameCheckHandler, which receives the submitted password. The handle is not
                    // closed in this branch.
                    passwordDialog.onSubmit = new NameCheckHandler(documentHandle, passwordDialog, copy, listActionHandler, 1);
                    passwordDialog.onCancel = new SettingsItemsProvider(3);
                    passwordDialog.show(searchFragment.getParentFragmentManager());
                } else {
                    // When no password prompt is needed, the handle is closed first and the item
                    // is passed straight to the list action.
                    documentHandle.close();
                    listActionHandler.invoke(copy);
                }
                break;
            }
            // Unlike kind 1, this branch opens the handle on the original item's path and never
            // tries a stored password. Any document that needs one gets a password prompt.
            default: {
                DismissAction dismissAction = new DismissAction(dialogHost, 3);
                Object encoderConfig = SearchFragment.nullAdSlot;
                searchFragment.getClass();
                DocumentHandle documentHandle = new DocumentHandle(fileItem.path);
                BaseDialog baseDialog;
                if (documentHandle.needsPassword()) {
                    PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                    baseDialog = passwordDialogFragment;
                    // A submitted password goes to PermissionFlowAction kind 0, which casts this
                    // fragment to SearchFragment and the dialog to PasswordDialogFragment.
                    passwordDialogFragment.onPasswordEntered = new PermissionFlowAction(documentHandle, passwordDialogFragment, searchFragment, fileItem, dismissAction, 0);
                } else {
                    OptionDialog optionDialog = new OptionDialog();
                    baseDialog = optionDialog;
                    // This constructor fixes the flow action to kind 1, which acts on the option
                    // dialog's string result.
                    optionDialog.onSubmit = new PermissionFlowAction(documentHandle, searchFragment, fileItem, dismissAction, optionDialog);
                }
                // Exactly one of the two dialogs is shown, through the fragment's parent fragment
                // manager.
                baseDialog.show(searchFragment.getParentFragmentManager());
                break;
            }
        }
        return unit;
    }
}
