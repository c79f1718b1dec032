/*
 * Wraps an AnimatedImageDrawable as a Glide Resource, so the cache can hand out the drawable,
 * weigh it by byte size and release it.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

// A decoded animated image; its size counts two frames.
public final class DrawableHolder implements Resource {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public DrawableHolder(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }

    @Override
    public final int getSize() {
        // Example: a 100 x 50 image at 4 bytes per ARGB_8888 pixel counts 100 * 50 * 4 * 2 =
        // 40,000 bytes.
        return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public final void recycle() {
        // Recycling stops the animation and drops its registered callbacks.
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }
}
