/*
 * Shows a non-cancelable dialog with two buttons, built from an inflated layout whose child views
 * are verified one at a time. The overrides supply the binding, log an event when the views are
 * initialized, and wire both buttons to OptionClickListener. Confirming logs a second event, runs
 * onConfirm and dismisses. The message field travels with every logged event as its single
 * parameter.
 */
package app.trashbin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import events.EventCategory;
import strings.StringDecoder;
import app.ui.binding.ButtonRowBinding;

import com.prilaria.tools.all.R;

import app.ads2.LazyInitSupplier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * A Option Dialog with description and two buttons
 */
public final class OptionDialog extends BaseDialog<ButtonRowBinding> {
    public static final int layoutRes = 0;
    /**
     * Starts as a LazyInitSupplier, so the confirm listener can call it without checking for null.
     * A caller may assign its own action before the button is pressed.
     */
    public Function0 onConfirm = new LazyInitSupplier(26);
    /**
     * Sent as the value of the one entry in each event that showMessage logs. It stays empty
     * unless a caller sets it.
     */
    public String message = "";

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the view comes back unattached and the container
        // only supplies layout parameters.
        View view = inflater.inflate(R.layout.br, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cn;
        // Each lookup first stores its id, so a missing view is reported by its own resource name.
        // All five views must exist, though only the root and the two buttons go into the binding.
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cn);
        if (confirmButton != null) {
            id = R.id.cw;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cw);
            if (cancelButton != null) {
                id = R.id.ds;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                    id = R.id.dz;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                        id = R.id.sa;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sa) != null) {
                            return new ButtonRowBinding((LinearLayout) view, confirmButton, cancelButton);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id holds the last id tried. For example, if
        // the second button is absent, id is still R.id.cw.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void initViews() {
        // Logs the dialog's appearance as an event that carries the current message.
        showMessage(StringDecoder.decode(""));
    }

    @Override
    public void setupListeners() {
        ButtonRowBinding b = getBinding();
        // Index 0 makes the listener only dismiss; index 1 takes its confirm branch.
        b.cancelButton.setOnClickListener(new OptionClickListener(this, 0));
        ButtonRowBinding b2 = getBinding();
        b2.confirmButton.setOnClickListener(new OptionClickListener(this, 1));
    }

    public void showMessage(String name) {
        // Wraps message in a one-entry, insertion-ordered map and logs it under the DIALOG
        // category with the given event name.
        AnalyticsLogger.log(name, EventCategory.DIALOG, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), message)}), 8);
    }
}
