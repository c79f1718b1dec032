package app.trashbin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsLogger;
import app.dialog.BaseDialog;
import app.text.StringDecoder;
import app.ui.binding.ThreeButtonBinding;

import com.prilaria.tools.all.R;

/**
 * A dialog with two buttons and a close icon; each click is logged before the dialog closes.
 */
public final class ThreeButtonDialog extends BaseDialog<ThreeButtonBinding> {
    public bi.a_2 onConfirm;
    public bi.a_2 onCancel;

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public h2.a_2 onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bp, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl;
        AppCompatImageView closeView = (AppCompatImageView) com.bumptech.glide.e_2.q(R.id.cl, view);
        if (closeView != null) {
            id = R.id.cn;
            AppCompatButton confirmButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cn, view);
            if (confirmButton != null) {
                id = R.id.cu;
                AppCompatButton cancelButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cu, view);
                if (cancelButton != null) {
                    id = R.id.ds;
                    if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.ds, view) != null) {
                        id = R.id.dt;
                        if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.dt, view) != null) {
                            id = R.id.dz;
                            if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.dz, view) != null) {
                                id = R.id.t2;
                                if ((AppCompatTextView) com.bumptech.glide.e_2.q(R.id.t2, view) != null) {
                                    id = R.id.ta;
                                    if ((AppCompatTextView) com.bumptech.glide.e_2.q(R.id.ta, view) != null) {
                                        return new ThreeButtonBinding((LinearLayout) view, closeView, confirmButton, cancelButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void showInfo() {
        AnalyticsLogger.log(StringDecoder.decode(""), null, null, 14);
    }

    @Override
    public void bindListeners() {
        ThreeButtonBinding b = getBinding();
        b.confirmButton.setOnClickListener(new DialogButtonListener(this, 0));
        ThreeButtonBinding b2 = getBinding();
        b2.cancelButton.setOnClickListener(new DialogButtonListener(this, 1));
        ThreeButtonBinding b3 = getBinding();
        b3.closeView.setOnClickListener(new DialogButtonListener(this, 2));
    }
}
