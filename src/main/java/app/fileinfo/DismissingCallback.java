/*
 * Wraps a Boolean result callback so that the progress dialog is dismissed first and the wrapped
 * callback then receives the same Boolean; both mode branches do exactly this.
 */
package app.fileinfo;

import app.dialog.ProgressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissingCallback implements Function1 {
    public final int mode;
    public final ProgressDialog progressDialog;
    public final Function1 callback;

    public DismissingCallback(ProgressDialog progressDialog, Function1 callback, int mode) {
        this.mode = mode;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a Boolean, or the cast throws ClassCastException before the dialog is
        // dismissed. Dismissing before forwarding means the wrapped callback runs with the dialog
        // already gone.
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) result).booleanValue();
                progressDialog.dismissDialog();
                callback.invoke(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) result).booleanValue();
                progressDialog.dismissDialog();
                callback.invoke(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
        }
    }
}
