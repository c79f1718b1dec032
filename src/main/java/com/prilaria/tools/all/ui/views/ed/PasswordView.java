/*
 * Builds its children in code. A single-line password EditText fills the width, and a 40 dp square
 * image view sits at the end. The toggle's click goes to a ClickHandler given this view. The typed
 * text is read through getPasswordText and watched through setDoAfterTextChanged.
 */
package com.prilaria.tools.all.ui.views.ed;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewKt;

import app.trash.FormatUtils;
import app.ui2.ClickHandler;

import kotlin.jvm.functions.Function1;

/**
 * A password field with an eye button that shows or hides what was typed.
 */
public final class PasswordView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public final AppCompatEditText editText;
    public final AppCompatImageView toggle;
    /**
     * Starts false, matching the masked input set up in the constructor.
     */
    public boolean passwordVisible;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) FormatUtils.dpToPx(40.0F);
        this.editText = new AppCompatEditText(context);
        this.editText.setSingleLine(true);
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Only the end padding is replaced, by the toggle's 40 dp width, so typed text stops
        // before the icon. Start, top and bottom keep the EditText defaults.
        this.editText.setPaddingRelative(this.editText.getPaddingStart(), this.editText.getPaddingTop(), size, this.editText.getPaddingBottom());
        this.addView(this.editText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        this.toggle = new AppCompatImageView(context);
        this.toggle.setImageResource(android.R.drawable.ic_menu_view);
        this.toggle.setScaleType(AppCompatImageView.ScaleType.CENTER_INSIDE);
        this.toggle.setOnClickListener(new ClickHandler(this, 8));
        this.addView(this.toggle, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public final String getPasswordText() {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        return String.valueOf(this.editText.getText());
    }

    public final void setDoAfterTextChanged(Function1 action) {
        TextViewKt.doAfterTextChanged(this.editText, action);
    }
}
