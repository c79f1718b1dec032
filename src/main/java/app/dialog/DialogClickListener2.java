package app.dialog;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog2 dialog;

    public DialogClickListener2(ConfirmDialog2 confirmDialog2, int action) {
        this.action = action;
        this.dialog = confirmDialog2;
    }

    @Override
    public final void onClick(View view) {
        int popBackStack = this.action;
        ConfirmDialog2 dialog = this.dialog;
        switch (popBackStack) {
            case 0: {
                int flags = ConfirmDialog2.defaultFlags;
                dialog.dismiss();
                break;
            }
            case 1: {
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
