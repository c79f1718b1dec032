/*
 * Runs one of three item actions when invoked, chosen by kind. Kind 0 opens a multi-select screen
 * for the item's path. Kind 1 passes a copy of the item to ListActionHandler once any password
 * check has passed. Every other kind shows a password prompt or an option dialog. A DocumentHandle
 * opened on the path decides whether a prompt is needed. On the prompt paths the open handle goes
 * to the dialog's submit action instead of being closed here. For kind 0 the dialog passed in is
 * dismissed directly; for the other kinds it is wrapped in a DismissAction and handed to the next
 * step.
 */
package app.browser;

import androidx.fragment.app.FragmentManager;
import app.ads2.LazyInitSupplier;
import app.dialog.DialogHost;
import app.dialog.OptionDialog;
import app.dialog.PasswordDialog;
import app.dialog.PasswordDialogFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.home.actions.MainViewModel;
import navigation.ActivityLauncher;
import app.base.BaseDialog;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds the list fragment, the file item and the hosting dialog. invoke() returns Unit for every
 * kind, so callers can ignore its result.
 */
public final class ActionCallback implements Function0 {
    /**
     * Selects the branch in invoke(): 0, 1, or any other value, which falls to the default branch.
     */
    public final int kind;
    public final BaseListFragment owner;
    public final FileItem item;
    public final DialogHost dialog;

    public ActionCallback(BaseListFragment owner, FileItem item, DialogHost dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        List dir;
        boolean needsPassword;
        BaseDialog passwordDialog;
        DocumentHandle docHandle;
        PasswordDialogFragment pwDialog;
        switch (kind) {
            case 0: {
                String itemPath = item.path;
                int i = BaseListFragment.DEFAULT_MODE;
                owner.getViewModel();
                // Category-one files are saved through the document manager before the
                // multi-select intent is built from that same manager.
                MainViewModel.getDocumentManager().saveCategoryOneFiles();
                owner.getViewModel();
                // The intent gets a one-element list holding only this item's path; for example,
                // an item at a.pdf yields the list [a.pdf].
                dir = CollectionsKt.listOf(itemPath);
                ActivityLauncher.startActivity(MainViewModel.getDocumentManager().createMultiSelectIntent(dir), owner.requireActivity(), false);
                DialogHost dialog = this.dialog;
                // The dialog is dismissed only after the launch call returns.
                dialog.dismiss();
                break;
            }
            case 1: {
                // DismissAction kind 1 takes its plain dismiss branch; it is handed to
                // ListActionHandler rather than run here.
                DismissAction dismissAction = new DismissAction(dialog, 1);
                int i = BaseListFragment.DEFAULT_MODE;
                owner.getClass();
                ListActionHandler handler = new ListActionHandler(owner, dismissAction, 0);
                // Everything below reads fields from the FileItem.copyOf result, and that same
                // object is what the handler receives.
                FileItem fileCopy = FileItem.copyOf(item);
                DocumentHandle handle = new DocumentHandle(fileCopy.path);
                boolean needsPw = handle.needsPassword();
                String pwAttempt = fileCopy.password;
                // The stored password is only tried when the document is protected
                if (!needsPw || handle.authenticate(pwAttempt)) {
                    // On this path the handle is closed before the handler runs; on the prompt
                    // path it stays open and goes to NameCheckHandler.
                    handle.close();
                    handler.invoke(fileCopy);
                    break;
                } else {
                    PasswordDialog pwDialog2 = new PasswordDialog();
                    pwDialog2.filePath = fileCopy.name;
                    pwDialog2.highlighted = false;
                    // Submitted input goes to NameCheckHandler, which receives the still-open
                    // handle, the dialog, the copied item and the handler.
                    pwDialog2.onSubmit = new NameCheckHandler(handle, pwDialog2, fileCopy, handler, 0);
                    pwDialog2.onCancel = new LazyInitSupplier(8);
                    pwDialog2.show(owner.getParentFragmentManager());
                    break;
                }
            }
            // Any kind other than 0 and 1 lands here.
            default: {
                DismissAction dismissAction = new DismissAction(dialog, 0);
                int i = BaseListFragment.DEFAULT_MODE;
                owner.getClass();
                docHandle = new DocumentHandle(item.path);
                needsPassword = docHandle.needsPassword();
                // A protected document gets a password prompt; otherwise an OptionDialog is shown.
                // In both cases the same handle, item and DismissAction go to the dialog's
                // callback.
                if (needsPassword) {
                    pwDialog = new PasswordDialogFragment();
                    BaseListFragment tf = owner;
                    FileItem pwItem = item;
                    pwDialog.onPasswordEntered = new PasswordAction(docHandle, pwDialog, tf, pwItem, dismissAction);
                    passwordDialog = pwDialog;
                } else {
                    OptionDialog optDialog = new OptionDialog();
                    BaseListFragment tf2 = owner;
                    FileItem pwItem2 = item;
                    optDialog.onSubmit = new OptionAction(docHandle, tf2, pwItem2, dismissAction, optDialog);
                    passwordDialog = optDialog;
                }
                // Both dialog types share BaseDialog.show, which is why one variable can hold
                // either before it is shown in the parent fragment manager.
                FragmentManager fragManager = owner.getParentFragmentManager();
                passwordDialog.show(fragManager);
            }
        }
        return result;
    }
}
