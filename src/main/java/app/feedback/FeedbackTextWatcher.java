/*
 * Keeps the feedback screen's button enabled only while the input holds some non-whitespace text,
 * checking again after every edit.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.InputBarBinding;

import com.prilaria.tools.all.ui.home.info.feedback.FeedbackAct;

import kotlin.text.StringsKt;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackAct activity;

    public FeedbackTextWatcher(FeedbackAct activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Example: "   " disables the button, " a" enables it, and a null Editable disables it.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        ((InputBarBinding) this.activity.getBinding()).button.setEnabled(s != null && !StringsKt.isBlank(s));
    }
}
