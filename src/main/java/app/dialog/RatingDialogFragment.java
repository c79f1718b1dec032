/*
 * Shows a rating prompt with a rate button and a close button, both handled by RatingClickListener
 * with 0 and 1. Building the views stores the current time in a PrefsStore entry. onConfirm starts
 * as a non-null ActionLambda that callers may replace. createBinding inflates the layout and
 * throws with the missing view's resource name if any expected child is absent.
 */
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
import strings.StringDecoder;
import app.ui.binding.RatingBinding;
import com.prilaria.tools.all.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class RatingDialogFragment extends BaseDialog<RatingBinding> {
    /**
     * Two Kotlin property references for this class, built once when the class loads. initViews
     * reads the first one.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(RatingDialogFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0),
            new MutablePropertyReference1Impl(RatingDialogFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0)};

    /**
     * Starts as an ActionLambda built with 5, so it is non-null unless a caller assigns null.
     */
    public Function1 onConfirm=new ActionLambda(5);

    @Override
    public final void setupListeners() {
        RatingBinding binding;
        // 0 goes to the rate button and 1 to the close button. Both listeners hold this same
        // fragment, so the index alone tells which one was tapped.
        getBinding().rateButton.setOnClickListener(new RatingClickListener(this, 0));
        binding = getBinding();
        binding.closeButton.setOnClickListener(new RatingClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        // The store is given 0L as its default. setValue then overwrites the entry with the time
        // the views were built, in milliseconds since the epoch. E.g. opening the dialog twice
        // keeps only the later time.
        PrefsStore prefsStore=new PrefsStore(StringDecoder.decode(""), 0L);
        long currentTimeMillis=System.currentTimeMillis();
        KProperty property=delegatedProperties[0];
        prefsStore.setValue( currentTimeMillis);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View inflate=inflater.inflate( R.layout.bu, group, false);
        int i=R.id.cl;
        AppCompatImageView appCompatImageView=(AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i=R.id.d1;
            AppCompatButton appCompatButton=(AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton != null) {
                i=R.id.ds;
                ConstraintLayout constraintLayout=(ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (constraintLayout != null) {
                    i=R.id.dz;
                    ConstraintLayout constraintLayout2=(ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout2 != null) {
                        i=R.id.oa;
                        AppCompatRatingBar appCompatRatingBar=(AppCompatRatingBar) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatRatingBar != null) {
                            i=R.id.s8;
                            AppCompatTextView appCompatTextView=(AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView != null) {
                                i=R.id.ta;
                                AppCompatTextView appCompatTextView2=(AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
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
        // Reached only when a lookup returned null, and reports the missing child through the
        // resource name of i.
        throw new NullPointerException( StringDecoder.decode("") .concat(resourceName));
    }
}
