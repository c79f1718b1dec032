/*
 * Builds a screen with a text field, a button and a top bar from layout a5, throwing a
 * NullPointerException that names the first missing child view. setupListeners styles the bar and
 * attaches FeedbackClickListener to the bar icon with code 0 and to the button with code 1. It
 * also adds FeedbackTextWatcher to the field and brings up the keyboard shortly after. Its casts
 * assume getBinding returns the InputBarBinding made by createViewBinding.
 */
package com.prilaria.tools.all.ui.home.info.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.InputBarBinding;

import app.feedback.FeedbackClickListener;
import app.feedback.FeedbackTextWatcher;
import app.feedback.ShowKeyboardRunnable;

import com.prilaria.tools.all.R;

import strings.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FeedbackAct extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.a5, null, false);
        // Id of the child that is looked up next, reported if it is missing
        int i = R.id.cr;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cr);
        // A null from any lookup skips the rest and drops to the throw, with i still holding that
        // lookup's id; for example, a missing gm leaves i = R.id.gm.
        if (button != null) {
            i = R.id.gm;
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.gm);
            if (editText != null) {
                i = R.id.rr;
                View barView = ViewBindings.findChildViewById(view, R.id.rr);
                if (barView != null) {
                    // The rr child is bound as a nested InnerLayoutBinding, which supplies the
                    // startIcon and title used in setupListeners.
                    InnerLayoutBinding bar = InnerLayoutBinding.bind(barView);
                    return new InputBarBinding((ConstraintLayout) view, button, editText, bar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void setupContent() {

    }

    @Override
    public final void setupListeners() {
        InnerLayoutBinding bar = ((InputBarBinding) getBinding()).bar;
        bar.getRoot().setBackgroundResource(R.color.ak);
        AppCompatImageView icon = bar.startIcon;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.ls);
        icon.setOnClickListener(new FeedbackClickListener(this, 0));

        AppCompatTextView title = bar.title;
        title.setTextAppearance(this, R.style.h6);
        title.setText(R.string.eg);
        InputBarBinding binding = (InputBarBinding) getBinding();
        FeedbackTextWatcher textWatcher = new FeedbackTextWatcher(this);
        AppCompatEditText editText = binding.editText;
        editText.addTextChangedListener(textWatcher);
        // The keyboard request is posted to the field's queue with a 150 ms delay, so it runs
        // later rather than during setupListeners.
        editText.postDelayed(new ShowKeyboardRunnable(editText), 150L);
        InputBarBinding buttonBinding = (InputBarBinding) getBinding();
        buttonBinding.button.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    @Override
    public final void startObservers() {

    }

    @Override
    public final void initView() {

    }
}
