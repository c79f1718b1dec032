/*
 * Shows a non-cancelable dialog with a confirm button, a cancel button and a close icon.
 * createBinding inflates the layout and verifies eight views, keeping the root and the three
 * clickable ones. initViews logs one event, and setupListeners gives each clickable view a
 * DialogButtonListener with its own index. Every click reports an event, runs the matching
 * callback if it is set, and dismisses.
 */
package app.trashbin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import strings.StringDecoder;
import app.ui.binding.ThreeButtonBinding;

import com.prilaria.tools.all.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * A dialog with two buttons and a close icon; each click is logged before the dialog closes.
 */
public final class ThreeButtonDialog extends BaseDialog<ThreeButtonBinding> {
    /**
     * Null unless a caller assigns it. DialogButtonListener checks for null before invoking it, so
     * leaving it unset only skips the action.
     */
    public Function0 onConfirm;
    /**
     * Run only by the cancel button; the close icon dismisses without calling it.
     */
    public Function0 onCancel;

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the container only provides layout parameters.
        View view = inflater.inflate(R.layout.bp, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl;
        // Lookups run in this order: close icon, confirm, cancel, then three layouts and two text
        // views. The layouts and text views must exist but are not stored in the binding.
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cl);
        if (closeView != null) {
            id = R.id.cn;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cn);
            if (confirmButton != null) {
                id = R.id.cu;
                AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cu);
                if (cancelButton != null) {
                    id = R.id.ds;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ds) != null) {
                        id = R.id.dt;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dt) != null) {
                            id = R.id.dz;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dz) != null) {
                                id = R.id.t2;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.t2) != null) {
                                    id = R.id.ta;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ta) != null) {
                                        return new ThreeButtonBinding((LinearLayout) view, closeView, confirmButton, cancelButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the close icon missing, id still holds R.id.cl, the first value it was
        // given.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void initViews() {
        // Logs a single event, with no category or parameters, when the views are set up.
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
    }

    @Override
    public void setupListeners() {
        ThreeButtonBinding b = getBinding();
        // Indexes 0, 1 and 2 select the confirm, cancel and close branches of the listener. Index
        // 2 reaches its default case.
        b.confirmButton.setOnClickListener(new DialogButtonListener(this, 0));
        ThreeButtonBinding b2 = getBinding();
        b2.cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
        ThreeButtonBinding b3 = getBinding();
        b3.closeView.setOnClickListener(new DialogButtonListener(this, 2));
    }
}
