/*
 * Callback for the password flow of the single-select screen, with two modes chosen by kind. Mode
 * 0 receives the typed password and checks it with the DocumentHandle; on success it passes a
 * mode-1 instance as the completion callback of saveProtected. Mode 1 receives whether saving
 * worked. On success it clears the item's password fields, shows an alert whose onConfirm opens
 * the PDF viewer, drops the row from the list and stores the new state. Either way it closes the
 * handle and dismisses the dialog.
 */
package app.singleselect;

import app.dialog.AlertParams;
import app.dialog.PasswordDialogFragment;
import app.fileinfo.DocumentHandle;
import app.files.FileItem;
import app.trash.ViewUtils;

import strings.StringDecoder;

import com.prilaria.tools.all.R;
import com.prilaria.tools.all.ui.select.singleselect.SingleSelectAct;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class ImportAction implements Function1 {
    /**
     * 0 for the password callback, 1 for the save-result callback; the constructors differ only in
     * parameter order and each sets its own value.
     */
    public final int kind;
    public final DocumentHandle validator;
    public final PasswordDialogFragment dialog;
    public final SingleSelectAct activity;
    public final FileItem item;

    public ImportAction(DocumentHandle validator, PasswordDialogFragment dialog, SingleSelectAct activity, FileItem item) {
        this.kind = 0;
        this.validator = validator;
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
    }

    public ImportAction(FileItem item, PasswordDialogFragment dialog, SingleSelectAct activity, DocumentHandle validator) {
        this.kind = 1;
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
        this.validator = validator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SingleSelectAct activity = this.activity;
        FileItem item = this.item;
        PasswordDialogFragment dialog = this.dialog;
        DocumentHandle validator = this.validator;
        switch (i) {
            case 0: {
                // Password entered: check it and, if valid, save the document and come back with the result.
                String password = (String) obj;
                int defaultValue = SingleSelectAct.defaultValue;
                boolean flag = validator.authenticate(password);
                dialog.onPasswordChecked(flag);
                if (flag) {
                    // The follow-up shares the same handle, dialog, activity and item, so the save
                    // result is handled against the same row.
                    ImportAction importAction = new ImportAction(item, dialog, activity, validator);
                    validator.saveProtected(activity, password, validator.path, importAction);
                }
                return unit;
            }
            default: {
                boolean saved = (Boolean) obj;
                int defaultValue = SingleSelectAct.defaultValue;
                if (saved) {
                    // Cleared before SaveNameJob is created below, so that job stores false as the
                    // protection flag.
                    item.passwordProtected = false;
                    item.password = "";
                    AlertParams alertParams = new AlertParams();
                    alertParams.title = StringDecoder.decode("");
                    alertParams.message = StringDecoder.decode("");
                    alertParams.text = activity.getString(R.string.n2);
                    alertParams.item = item;
                    alertParams.onConfirm = new RefreshAction(activity, item, 0);
                    alertParams.show(activity.getSupportFragmentManager());
                    // Tied to the dialog's lifecycle scope; it removes the item's row from the
                    // adapter on the main dispatcher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunRemoveAfterJob(activity, item, null));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNameJob(item.name, item.passwordProtected, null));
                } else {
                    ViewUtils.showToast(R.string.e0);
                }
                // Reached on both outcomes, so the handle is closed and the dialog dismissed
                // whether or not the save worked.
                validator.close();
                dialog.dismiss();
                return unit;
            }
        }
    }
}
