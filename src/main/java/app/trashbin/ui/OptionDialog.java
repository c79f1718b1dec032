package app.trashbin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsLogger;
import app.dialog.BaseDialog;
import app.events.EventCategory;
import app.text.StringDecoder;
import app.ui.binding.ButtonRowBinding;

import com.prilaria.tools.all.R;

import ph.i_2;

import app.ads2.LazyInitSupplier;

/**
 * A Option Dialog with description and two buttons
 */
public final class OptionDialog extends BaseDialog<ButtonRowBinding> {
    public bi.a_2 onConfirm = new LazyInitSupplier(26);
    public String message = "";

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public h2.a_2 onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.br, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cn;
        AppCompatButton confirmButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cn, view);
        if (confirmButton != null) {
            id = R.id.cw;
            AppCompatButton cancelButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cw, view);
            if (cancelButton != null) {
                id = R.id.ds;
                if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.ds, view) != null) {
                    id = R.id.dz;
                    if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.dz, view) != null) {
                        id = R.id.sa;
                        if ((AppCompatTextView) com.bumptech.glide.e_2.q(R.id.sa, view) != null) {
                            return new ButtonRowBinding((LinearLayout) view, confirmButton, cancelButton);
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
        showMessage(StringDecoder.decode(""));
    }

    @Override
    public void bindListeners() {
        ButtonRowBinding b = getBinding();
        b.cancelButton.setOnClickListener(new OptionClickListener(this, 0));
        ButtonRowBinding b2 = getBinding();
        b2.confirmButton.setOnClickListener(new OptionClickListener(this, 1));
    }

    public void showMessage(String name) {
        AnalyticsLogger.log(name, EventCategory.DIALOG, bg.c_2.D(new i_2[]{new i_2(StringDecoder.decode(""), message)}), 8);
    }
}
