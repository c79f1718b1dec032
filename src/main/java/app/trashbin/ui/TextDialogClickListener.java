/*
 * Handles the two buttons of a TextEntryDialog. Index 0 only dismisses, while any other index logs
 * an event via showMessage, invokes onConfirm and then dismisses.
 */
package app.trashbin.ui;

import android.view.View;

import strings.StringDecoder;

/**
 * A View.OnClickListener for the text entry dialog buttons.
 */
public final class TextDialogClickListener implements View.OnClickListener {

    public final TextEntryDialog dialog;
    public final int index; // 0 = cancel, otherwise confirm

    public TextDialogClickListener(TextEntryDialog dialog, int index) {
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
                // Called without a null check; this relies on onConfirm keeping the non-null
                // default that the dialog gives it.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                break;
        }
    }
}
