/*
 * Handles clicks on TitledConfirmDialog's buttons: code 0 only dismisses, 1 runs onConfirm then
 * dismisses, and any other code runs onCancel then dismisses.
 */
package app.dialog;

import android.view.View;

public final class TitledConfirmClickListener implements View.OnClickListener {
    /**
     * TitledConfirmDialog passes 0 for the close image, 1 for confirm and 2 for cancel.
     */
    public final int action;
    public final TitledConfirmDialog dialog;

    public TitledConfirmClickListener(TitledConfirmDialog confirmDialog, int action) {
        this.action = action;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int popBackStack = this.action;
        TitledConfirmDialog dialog = this.dialog;
        switch (popBackStack) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                // Each callback runs before the dismiss; both start as LazyInitSupplier objects,
                // so they are non-null unless replaced.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                break;
            }
            default: {
                dialog.onCancel.invoke();
                dialog.dismiss();
                break;
            }
        }
    }
}
