/*
 * Key describing a bitmap by width, height and config, compared by those three values so
 * separately built keys match in hash maps; offer() hands the key back to the pool that made it
 * for reuse.
 */
package pool;

import android.graphics.Bitmap;

import objpool.BaseKeyPool;

// Width, height and config of a pooled bitmap.
public final class SizeKey {
    public final BaseKeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(BaseKeyPool pool) {
        this.pool = pool;
    }

    public final void offer() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizeKey) {
            SizeKey other = (SizeKey) o;
            return this.width == other.width && this.height == other.height && this.config == other.config;
        }
        return false;
    }

    /**
     * Example: 100x200 with no config gives 31*100+200 = 3300, then 31*3300+0 = 102300.
     */
    @Override
    public final int hashCode() {
        int result = this.width;
        result = 31 * result + this.height;
        return 31 * result + (this.config != null ? this.config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "[" + this.width + "x" + this.height + "], " + this.config;
    }
}
