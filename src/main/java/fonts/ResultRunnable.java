/*
 * Runnable that, when run, delivers the stored typeface to a font request callback. kind and owner
 * are stored but run does not read them.
 */
package fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public ResultRunnable(int kind, Object owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // Passes the typeface as given, with no null check.
        this.callback.onTypefaceRetrieved(this.typeface);
    }
}
