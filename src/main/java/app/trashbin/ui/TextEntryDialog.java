/*
 * Shows a non-cancelable dialog with a title and two buttons. createBinding inflates the layout
 * and verifies six views in turn, keeping the root, both buttons and the title view. initViews
 * logs an event and fills in the title, and setupListeners attaches a TextDialogClickListener to
 * each button. Confirming logs another event, runs onConfirm and dismisses, and the message field
 * is attached to every logged event.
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
import app.ui.binding.TextEntryBinding;

import com.prilaria.tools.all.R;

import app.ads2.LazyInitSupplier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * A dialog with a title text and two buttons.
 */
public final class TextEntryDialog extends BaseDialog<TextEntryBinding> {
    public static final int layoutRes = 0;
    /**
     * Optional title text. A null value is shown as an empty string.
     */
    public String title;

    /**
     * A non-null default, so the confirm listener can invoke it directly. A caller may replace it
     * with its own action.
     */
    public Function0 onConfirm = new LazyInitSupplier(27);

    public String message = "";

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bv, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl;
        // Every lookup records its id before searching, so a failure names the first missing view.
        // The two layouts and the last text view are only checked for presence and are not kept.
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cl);
        if (cancelButton != null) {
            id = R.id.cz;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cz);
            if (confirmButton != null) {
                id = R.id.ds;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                    id = R.id.dz;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                        id = R.id.s8;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.s8);
                        if (titleView != null) {
                            id = R.id.ta;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta) != null) {
                                return new TextEntryBinding((LinearLayout) view, cancelButton, confirmButton, titleView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title view is missing, id is R.id.s8 here and its resource name is
        // appended to the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void initViews() {
        showMessage(StringDecoder.decode(""));
        TextEntryBinding b = getBinding();
        String string = title;
        // title is read only here, so changing the field after the views are initialized does not
        // update the shown text.
        b.titleView.setText(string == null ? "" : string);
    }

    @Override
    public void setupListeners() {
        TextEntryBinding b = getBinding();
        // Cancel gets index 0 and confirm gets index 1, matching the listener's switch.
        b.cancelButton.setOnClickListener(new TextDialogClickListener(this, 0));
        TextEntryBinding b2 = getBinding();
        b2.confirmButton.setOnClickListener(new TextDialogClickListener(this, 1));
    }

    public void showMessage(String name) {
        // Builds a one-entry ordered map holding message and logs it under the DIALOG category
        // with the given name.
        AnalyticsLogger.log(name, EventCategory.DIALOG, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), message)}), 8);
    }
}
