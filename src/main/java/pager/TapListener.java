/*
 * Gesture listener that forwards confirmed single taps, which exclude double taps, to the pager
 * owner's onTap and consumes them.
 */
package pager;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {
    public final PdfPager pager;

    public TapListener(PdfPager pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        this.pager.owner.onTap();
        return true;
    }
}
