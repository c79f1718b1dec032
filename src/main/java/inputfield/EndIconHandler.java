/*
 * On end-icon clicks, toggles an autocomplete field's dropdown, unless a pending tap within the
 * last 300 ms absorbs the click.
 */
package inputfield;

import android.widget.AutoCompleteTextView;

public final class EndIconHandler {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean tapPending;
    /**
     * Long.MAX_VALUE makes the first interval negative, so tapPending starts out cleared.
     */
    public long lastUpTime = Long.MAX_VALUE;

    public EndIconHandler(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public final void handleClick() {
        resetTap();
    }

    public final void resetTap() {
        long interval = System.currentTimeMillis() - this.lastUpTime;
        // A negative interval (the clock moved back) or one over 300 ms drops a stale pending tap.
        if (interval < 0L || interval > 300L) {
            this.tapPending = false;
        }
        // A fresh pending tap is consumed without toggling the dropdown.
        if (this.tapPending) {
            this.tapPending = false;
            return;
        }
        if (this.autoCompleteTextView.isPopupShowing()) {
            this.autoCompleteTextView.dismissDropDown();
        } else {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        }
    }
}
