/*
 * Handles the two buttons of an OptionDialog. Index 0 only dismisses, while any other index logs
 * an event through the dialog's showMessage, runs its onConfirm callback and then dismisses.
 */
package app.trashbin.ui;

import android.view.View;

import strings.StringDecoder;

/**
 * A View.OnClickListener for the option dialog buttons.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final OptionDialog dialog;
    public final int index; // 0 = cancel, otherwise confirm

    public OptionClickListener(OptionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.showMessage(StringDecoder.decode(""));
                // Invoked without a null check; this relies on onConfirm keeping the non-null
                // value it starts with.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                break;
        }
    }
}
