/*
 * Mutable settings for an overlay: offset, gravity, width, duration and a content view.
 */
package overlay;

import android.view.View;

public final class OverlayOptions {
    public int offset;
    public int gravity;
    public int width;
    public int duration;
    public View contentView;

    public OverlayOptions() {
    }

    /**
     * Copies every field; the content view is shared by reference, not cloned.
     */
    public OverlayOptions(OverlayOptions options) {
        this.offset = options.offset;
        this.gravity = options.gravity;
        this.width = options.width;
        this.duration = options.duration;
        this.contentView = options.contentView;
    }
}
