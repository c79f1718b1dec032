/*
 * Dialog that lets the user pick one PickerOption from all of PickerOption.values(), starting from
 * initialSelection, and passes the confirmed choice to onSelected. createBinding inflates the
 * layout and verifies that its children exist. initViews builds the OptionAdapter and attaches it
 * to the option list. setupListeners wires the cancel and confirm buttons to
 * SelectionClickListener. The confirm listener reads the adapter field, so initViews must have run
 * before a confirm click; otherwise that click throws an uninitialized-property exception.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialog;

import binding.DialogPickerBinding;

import com.prilaria.tools.all.R;

import app.config2.ActionLambda;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PickerDialog extends BaseDialog<DialogPickerBinding> {

    public OptionAdapter adapter;

    /**
     * Must be set before initViews, because the adapter reads it only when it is constructed
     * there.
     */
    public PickerOption initialSelection = PickerOption.DEFAULT;

    /**
     * Invoked with the adapter's selected option when confirm is clicked, just before the dialog
     * is dismissed.
     */
    public Function1 onSelected = new ActionLambda(6);

    public static final int DISMISS_ACTION = 0;

    @Override // app.base.BaseDialog
    public final boolean isDialogCancelable() {
        // Returning false reports the dialog as not cancelable, which leaves the two buttons as
        // the way to close it.
        return false;
    }

    @Override // app.base.BaseDialog
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.bh, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // absent child.
        int missingId = R.id.cw;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.cw);
        if (appCompatButton != null) {
            missingId = R.id.cy;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.cy);
            if (appCompatButton2 != null) {
                missingId = R.id.dz;
                // These two ConstraintLayouts are only checked for presence; the binding does not
                // keep them.
                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.dz)) != null) {
                    missingId = R.id.kf;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.kf)) != null) {
                        missingId = R.id.ow;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.ow);
                        if (recyclerView != null) {
                            return new DialogPickerBinding((LinearLayout) viewInflate, appCompatButton, appCompatButton2, recyclerView);
                        }
                    }
                }
            }
        }
        // Thrown when any required child is missing, with that child's resource name appended to
        // the message.
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // app.base.BaseDialog
    public final void initViews() {
        // Built from every PickerOption value, so the list has one row per enum value.
        this.adapter = new OptionAdapter(PickerOption.values(), this.initialSelection);
        DialogPickerBinding dialogPickerBinding = (DialogPickerBinding) getBinding();
        OptionAdapter optionAdapter = this.adapter;
        if (optionAdapter != null) {
            dialogPickerBinding.optionList.setAdapter(optionAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override // app.base.BaseDialog
    public final void setupListeners() {
        DialogPickerBinding dialogPickerBinding = (DialogPickerBinding) getBinding();
        // Action 0 only dismisses; action 1 delivers the selection and then dismisses.
        dialogPickerBinding.cancelButton.setOnClickListener(new SelectionClickListener(this, 0));
        ((DialogPickerBinding) getBinding()).confirmButton.setOnClickListener(new SelectionClickListener(this, 1));
    }
}
