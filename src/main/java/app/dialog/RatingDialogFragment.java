package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialog;
import app.config2.ActionLambda;
import app.fileinfo.PrefsStore;
import app.strings.StringDecoder;
import app.ui.binding.RatingBinding;
import com.prilaria.tools.all.R;

public final class RatingDialogFragment extends BaseDialog<RatingBinding> {
    public static final hi.j_2[] delegatedProperties = {new ci.l_2(RatingDialogFragment.class, StringDecoder.decode(""), StringDecoder.decode("")),
            new ci.l_2(RatingDialogFragment.class, StringDecoder.decode(""), StringDecoder.decode(""))};

    public bi.l_2 onConfirm=new ActionLambda(5);

    @Override
    public final void bindListeners() {
        RatingBinding binding;
        ((RatingBinding) getBinding()).rateButton.setOnClickListener(new RatingClickListener(this, 0));
        binding = (RatingBinding) getBinding();
        binding.closeButton.setOnClickListener(new RatingClickListener(this, 1));
    }

    @Override
    public final void bindView() {
        PrefsStore prefsStore=new PrefsStore(StringDecoder.decode(""), 0L);
        long currentTimeMillis=System.currentTimeMillis();
        hi.j_2 property=delegatedProperties[0];
        prefsStore.setValue( currentTimeMillis);
    }

    @Override
    public final h2.a_2 createBinding(LayoutInflater inflater, ViewGroup group) {
        View inflate=inflater.inflate( R.layout.bu, group, false);
        int i=R.id_2.cl;
        AppCompatImageView appCompatImageView=(AppCompatImageView) com.bumptech.glide.e_2.q( i, inflate);
        if (appCompatImageView != null) {
            i=R.id_2.d1;
            AppCompatButton appCompatButton=(AppCompatButton) com.bumptech.glide.e_2.q( i, inflate);
            if (appCompatButton != null) {
                i=R.id_2.ds;
                ConstraintLayout constraintLayout=(ConstraintLayout) com.bumptech.glide.e_2.q( i, inflate);
                if (constraintLayout != null) {
                    i=R.id_2.dz;
                    ConstraintLayout constraintLayout2=(ConstraintLayout) com.bumptech.glide.e_2.q( i, inflate);
                    if (constraintLayout2 != null) {
                        i=R.id_2.oa;
                        AppCompatRatingBar appCompatRatingBar=(AppCompatRatingBar) com.bumptech.glide.e_2.q( i, inflate);
                        if (appCompatRatingBar != null) {
                            i=R.id_2.s8;
                            AppCompatTextView appCompatTextView=(AppCompatTextView) com.bumptech.glide.e_2.q( i, inflate);
                            if (appCompatTextView != null) {
                                i=R.id_2.ta;
                                AppCompatTextView appCompatTextView2=(AppCompatTextView) com.bumptech.glide.e_2.q( i, inflate);
                                if (appCompatTextView2 != null) {
                                    return new RatingBinding((ConstraintLayout) inflate, appCompatImageView, appCompatButton, appCompatRatingBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName=inflate.getResources().getResourceName(i);
        throw new NullPointerException( StringDecoder.decode("") .concat(resourceName));
    }
}
