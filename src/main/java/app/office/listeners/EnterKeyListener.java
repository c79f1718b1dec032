/*
 * Key listener that turns an Enter key release into a click on a form's submit button (type 0) or
 * a page bar's go button (any other type), but only while that button is visible.
 */
package app.office.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.InnerLayoutBinding;
import app.ui.binding.PageBarBinding;

public final class EnterKeyListener implements View.OnKeyListener {
    public final int type;
    public final ViewBinding target;

    public EnterKeyListener(ViewBinding target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int type = this.type;
        ViewBinding target = this.target;
        switch (type) {
            case 0:
                // 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so key-downs and other keys
                // return false and keep their normal handling.
                if (i != 66 || keyEvent == null || keyEvent.getAction() != 1) {
                    return false;
                }
                InnerLayoutBinding innerLayoutBinding = (InnerLayoutBinding) target;
                // 0 is View.VISIBLE; a hidden or gone button leaves the key unconsumed.
                if (innerLayoutBinding.submitButton.getVisibility() != 0) {
                    return false;
                }
                innerLayoutBinding.submitButton.performClick();
                return true;
            default:
                if (i != 66 || keyEvent == null || keyEvent.getAction() != 1) {
                    return false;
                }
                PageBarBinding pageBarBinding = (PageBarBinding) target;
                if (pageBarBinding.goButton.getVisibility() != 0) {
                    return false;
                }
                pageBarBinding.goButton.performClick();
                return true;
        }
    }
}
