/*
 * Click listener whose action code, fixed at construction, picks a branch in onClick. Codes 0 and
 * 1 have their own cases, and every other value takes the default; each branch returns without
 * using the clicked view.
 */
package app.dialog;

import android.view.View;

import com.prilaria.tools.all.ui.func.pdf.viewer.PDFAct;

public final class ViewerClickListener implements View.OnClickListener {
    public final int action;

    public ViewerClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        int popBackStack = this.action;
        switch (popBackStack) {
            case 0: {
                int flags = DialogHost.defaultFlags;
                return;
            }
            case 1: {
                int flags = DialogHost.defaultFlags;
                return;
            }
            default: {
                return;
            }
        }
    }
}
