/*
 * Routes each click on a ThreeButtonDialog control to one of three branches chosen by a fixed
 * index. Index 0 and 1 report an event, run the dialog's onConfirm or onCancel callback if one is
 * set, and then dismiss. Any other index reports an event and only dismisses.
 */
package app.trashbin.ui;

import android.view.View;

import strings.StringDecoder;

/**
 * A View.OnClickListener for the dialog buttons.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final ThreeButtonDialog dialog;
    /**
     * Fixed at construction. Any value other than 0 or 1, such as the 2 given to the close icon,
     * falls to the default branch.
     */
    public final int index; // 0 = confirm, 1 = cancel, otherwise close

    public DialogButtonListener(ThreeButtonDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                StringDecoder.report(StringDecoder.decode(""), StringDecoder.decode(""));
                // The callback may be null, so it is checked first. The dialog is dismissed
                // whether or not a callback ran.
                if (dialog.onConfirm != null) {
                    dialog.onConfirm.invoke();
                }
                dialog.dismiss();
                break;
            case 1:
                StringDecoder.report(StringDecoder.decode(""), StringDecoder.decode(""));
                if (dialog.onCancel != null) {
                    dialog.onCancel.invoke();
                }
                dialog.dismiss();
                break;
            default:
                StringDecoder.report(StringDecoder.decode(""), StringDecoder.decode(""));
                dialog.dismiss();
                break;
        }
    }
}
