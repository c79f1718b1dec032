/*
 * Click listener shared by the picker dialog's buttons; the int it is given chooses whether a
 * click just closes the owner dialog or first sends the adapter's selected option to the owner's
 * onSelected callback.
 */
package app.picker;

import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {

    public final int action;

    public final PickerDialog owner;

    public SelectionClickListener(PickerDialog pickerDialog, int action) {
        this.action = action;
        this.owner = pickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        PickerDialog pickerDialog = this.owner;
        // 0 only closes the dialog; any other action delivers the selected option first
        switch (currentAction) {
            case 0:
                pickerDialog.dismiss();
                break;
            default:
                OptionAdapter optionAdapter = pickerDialog.adapter;
                // adapter is assigned in PickerDialog.initViews; a confirm click before that ends
                // in the uninitialized-property exception below.
                if (optionAdapter != null) {
                    // The callback runs before dismiss, so if it throws, the dialog stays open.
                    pickerDialog.onSelected.invoke(optionAdapter.selected);
                    pickerDialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
        }
    }
}
