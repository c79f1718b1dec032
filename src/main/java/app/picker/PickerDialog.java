package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialog;

import binding.DialogPickerBinding;

import com.prilaria.tools.all.R;

import app.config2.ActionLambda;

import functions.Function1;

import internal.Intrinsics;

import strings.StringDecoder;

import viewbinding.ViewBinding;

public final class PickerDialog extends BaseDialog<DialogPickerBinding> {

    public OptionAdapter adapter;

    public PickerOption initialSelection = PickerOption.DEFAULT;

    public Function1 onSelected = new ActionLambda(6);

    public static final int DISMISS_ACTION = 0;

    @Override // base.BaseDialog
    public final boolean showsToolbar() {
        return false;
    }

    @Override // base.BaseDialog
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.bh, viewGroup, false);
        int missingId = R.id_2.cw;
        AppCompatButton appCompatButton = (AppCompatButton) com.bumptech.glide.e_2.q(R.id_2.cw, viewInflate);
        if (appCompatButton != null) {
            missingId = R.id_2.cy;
            AppCompatButton appCompatButton2 = (AppCompatButton) com.bumptech.glide.e_2.q(R.id_2.cy, viewInflate);
            if (appCompatButton2 != null) {
                missingId = R.id_2.dz;
                if (((ConstraintLayout) com.bumptech.glide.e_2.q(R.id_2.dz, viewInflate)) != null) {
                    missingId = R.id_2.kf;
                    if (((ConstraintLayout) com.bumptech.glide.e_2.q(R.id_2.kf, viewInflate)) != null) {
                        missingId = R.id_2.ow;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.q(R.id_2.ow, viewInflate);
                        if (recyclerView != null) {
                            return new DialogPickerBinding((LinearLayout) viewInflate, appCompatButton, appCompatButton2, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // base.BaseDialog
    public final void setupViews() {
        this.adapter = new OptionAdapter(PickerOption.values(), this.initialSelection);
        DialogPickerBinding dialogPickerBinding = (DialogPickerBinding) getBinding();
        OptionAdapter optionAdapter = this.adapter;
        if (optionAdapter != null) {
            dialogPickerBinding.optionList.setAdapter(optionAdapter);
        } else {
            Intrinsics.throwUninitialized(StringDecoder.decode(""));
            throw null;
        }
    }

    @Override // base.BaseDialog
    public final void setupListeners() {
        DialogPickerBinding dialogPickerBinding = (DialogPickerBinding) getBinding();
        dialogPickerBinding.cancelButton.setOnClickListener(new SelectionClickListener(this, 0));
        ((DialogPickerBinding) getBinding()).confirmButton.setOnClickListener(new SelectionClickListener(this, 1));
    }
}
