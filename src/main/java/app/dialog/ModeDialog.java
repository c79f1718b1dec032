/*
 * A page entry dialog on an edit form layout. It shows the valid range as a hint when a page count
 * is set, focuses the input, and hands itself to ClickHandler with code 4 for the button.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.ui.binding.EditFormBinding;
import app.ui2.ClickHandler;

import kotlin.jvm.functions.Function1;

/**
 * Asks for a page number and hands the zero-based page to onSelect.
 */
public final class ModeDialog extends BaseDialog<EditFormBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * The page count for the hint; 0 or less leaves the hint unset. For 12 the hint reads "1 -
     * 12".
     */
    public int extraMode;
    public Function1 onSelect;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditFormBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
        EditFormBinding binding = this.getBinding();
        if (this.extraMode > 0) {
            binding.input.setHint("1 - " + this.extraMode);
        }
        binding.input.requestFocus();
    }

    @Override
    public final void setupListeners() {
        this.getBinding().button.setOnClickListener(new ClickHandler(this, 4));
    }
}
