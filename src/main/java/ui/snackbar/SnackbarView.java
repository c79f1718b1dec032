/*
 * FrameLayout that carries an animation mode integer, 0 until assigned, read back through
 * getAnimationMode.
 */
package ui.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class SnackbarView extends FrameLayout {
    public int animationMode;

    public SnackbarView(Context context) {
        super(context);
    }

    public final int getAnimationMode() {
        return this.animationMode;
    }
}
