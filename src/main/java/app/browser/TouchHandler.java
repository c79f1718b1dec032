/*
 * A touch listener with three behaviors chosen by kind. Kind 0 consumes touches on a
 * TabbedFragment according to a boolean state flow. Kind 1 watches up events on an end-icon field
 * to follow taps within a 300 ms window. Any other kind hands the event to a GestureHelper.
 */
package app.browser;

import android.view.MotionEvent;
import android.view.View;

import app.gestures.GestureHelper;
import inputfield.EndIconHandler;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object input;

    public TouchHandler(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            case 0: {
                TabbedFragment fragment = (TabbedFragment) input;
                int nameCheckCount = TabbedFragment.DEFAULT_FLAGS;
                // The flow's current value is the listener's result: true swallows the touch and
                // false lets it through. The value must be a non-null Boolean, or unboxing fails.
                return (Boolean) fragment.getStateFlow().getValue();
            }
            case 1: {
                EndIconHandler detector = (EndIconHandler) input;
                // Action 1 is MotionEvent.ACTION_UP; other actions leave the tap state untouched.
                if (e.getAction() == 1) {
                    // A negative interval can only mean the clock went backwards, and it is
                    // treated like a timeout.
                    long interval = System.currentTimeMillis() - detector.lastUpTime;
                    long maxDelay = 300L;
                    // An up event outside the window since the last one does not continue the tap.
                    if (interval < 0L || interval > maxDelay) {
                        detector.tapPending = false;
                    }

                    detector.resetTap();
                    detector.tapPending = true;
                    // The time of this up event becomes the reference for the next one.
                    detector.lastUpTime = System.currentTimeMillis();
                }

                // Returning false leaves the event to the view's own handling.
                return false;
            }
            default: {
                GestureHelper helper = (GestureHelper) input;
                // The helper's result decides whether the event is consumed.
                return GestureHelper.dispatch(helper, v, e);
            }
        }

    }
}
