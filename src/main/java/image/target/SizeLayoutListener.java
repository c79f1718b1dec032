/*
 * Pre-draw listener that hands a ViewSizeHelper's view size to its pending size callbacks once the
 * size is usable, then unregisters itself and empties the callback list.
 */
package image.target;

import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Waits for the view to be laid out, then hands its size to the waiting callbacks.
public final class SizeLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak, so a registered listener does not keep the helper and its view alive; once the helper
     * is collected, onPreDraw does nothing.
     */
    public final WeakReference helperRef;

    public SizeLayoutListener(ViewSizeHelper helper) {
        this.helperRef = new WeakReference(helper);
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeHelper helper = (ViewSizeHelper) this.helperRef.get();
        if (helper == null || helper.callbacks.isEmpty()) {
            return true;
        }
        int width = helper.getWidth();
        int height = helper.getHeight();
        // Each dimension must be positive or Integer.MIN_VALUE; for example, width 0 on an early
        // pass keeps the listener waiting for a later frame.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            // Iterates over a copy so a callback that changes the list does not break the loop.
            for (Object callback : new ArrayList(helper.callbacks)) {
                ((SizeReadyCallback) callback).onSizeReady(width, height);
            }
            ViewTreeObserver observer = helper.view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(helper.preDrawListener);
            }
            helper.preDrawListener = null;
            helper.callbacks.clear();
        }
        // Returning true never cancels the pending draw.
        return true;
    }
}
