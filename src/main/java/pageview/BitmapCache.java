/*
 * Hands out ARGB_8888 bitmaps of an exact size, reusing whichever of the two held slots matches
 * before allocating, and takes bitmaps back into a free slot; both are synchronized so a slot is
 * checked and cleared in one step.
 */
package pageview;

import android.graphics.Bitmap;

/**
 * Keeps up to two page bitmaps that left the screen, for the next page of the same size.
 */
public final class BitmapCache {
    public Bitmap primary;
    public Bitmap secondary;

    public final synchronized Bitmap obtain(int width, int height) {
        Bitmap bitmap = this.primary;
        if (fits(bitmap, width, height)) {
            this.primary = null;
            return bitmap;
        }
        bitmap = this.secondary;
        if (fits(bitmap, width, height)) {
            this.secondary = null;
            return bitmap;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public final synchronized void release(Bitmap bitmap) {
        // Recycled bitmaps and ones under two pixels wide, such as the 1x1 placeholders views
        // hold, are not kept; with both slots full the returned bitmap is recycled instead.
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() < 2) {
            return;
        }
        if (this.primary == null) {
            this.primary = bitmap;
        } else if (this.secondary == null) {
            this.secondary = bitmap;
        } else {
            bitmap.recycle();
        }
    }

    /**
     * Only an exact width and height match counts, so a bitmap one pixel off is left in its slot
     * and a new one is allocated.
     */
    private static boolean fits(Bitmap bitmap, int width, int height) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() == width && bitmap.getHeight() == height;
    }
}
