/*
 * Click handler for ConfirmDialog buttons. Id 0 runs the dialog's onConfirm callback and then
 * dismisses the dialog, and any other id only dismisses.
 */
package app.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final ConfirmDialog owner;

    public DialogClickListener(ConfirmDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0 -> {
                // The field is read at click time, so a function assigned after setupListeners
                // still takes effect.
                owner.onConfirm.invoke();
                owner.dismiss();
            }
            default -> {
                owner.dismiss();
            }
        }
    }
}
