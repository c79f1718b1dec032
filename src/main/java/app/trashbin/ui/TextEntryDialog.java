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
import app.ui.binding.TextEntryBinding;

import com.prilaria.tools.all.R;

import ph.i_2;

import app.ads2.LazyInitSupplier;

/**
 * A dialog with a title text and two buttons.
 */
public final class TextEntryDialog extends BaseDialog<TextEntryBinding> {
    public String title;

    public bi.a_2 onConfirm = new LazyInitSupplier(27);

    public String message = "";

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public h2.a_2 onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bv, container, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cl;
        AppCompatButton cancelButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cl, view);
        if (cancelButton != null) {
            id = R.id.cz;
            AppCompatButton confirmButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id.cz, view);
            if (confirmButton != null) {
                id = R.id.ds;
                if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.ds, view) != null) {
                    id = R.id.dz;
                    if ((ConstraintLayout) com.bumptech.glide.e_2.q(R.id.dz, view) != null) {
                        id = R.id.s8;
                        AppCompatTextView titleView = (AppCompatTextView) com.bumptech.glide.e_2.q(R.id.s8, view);
                        if (titleView != null) {
                            id = R.id.ta;
                            if ((AppCompatTextView) com.bumptech.glide.e_2.q(R.id.ta, view) != null) {
                                return new TextEntryBinding((LinearLayout) view, cancelButton, confirmButton, titleView);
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
        showMessage(StringDecoder.decode(""));
        TextEntryBinding b = getBinding();
        String string = title;
        b.titleView.setText(string == null ? "" : string);
    }

    @Override
    public void bindListeners() {
        TextEntryBinding b = getBinding();
        b.cancelButton.setOnClickListener(new TextDialogClickListener(this, 0));
        TextEntryBinding b2 = getBinding();
        b2.confirmButton.setOnClickListener(new TextDialogClickListener(this, 1));
    }

    public void showMessage(String name) {
        AnalyticsLogger.log(name, EventCategory.DIALOG, bg.c_2.D(new i_2[]{new i_2(StringDecoder.decode(""), message)}), 8);
    }
}
