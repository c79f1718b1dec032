/*
 * Dialog built on BaseDialog around a LanguageSelectBinding layout. Its only wiring is a
 * ClickHandler of kind 3 on the binding's button, and initViews does nothing.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.base.BaseDialog;
import app.ui.binding.LanguageSelectBinding;
import app.ui2.ClickHandler;

import kotlin.jvm.functions.Function0;

public final class SingleSelectBottomSheet extends BaseDialog<LanguageSelectBinding> {
    public static final int DEFAULT_STATE = 0;
    public Function0 onConfirm;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, leaving attachment to the container's owner.
        return LanguageSelectBinding.inflate(inflater, container, false);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupListeners() {
        // The handler receives this dialog and kind 3, which selects what a click does.
        this.getBinding().button.setOnClickListener(new ClickHandler(this, 3));
    }
}
