/*
 * Per-frame listener for the fade-and-scale entrance: mode 0 copies the animated float to the
 * view's alpha, and any other mode copies it to both scale axes.
 */
package ui.snackbar;

import android.animation.ValueAnimator;

public final class SnackbarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final SnackbarController snackbar;

    public SnackbarUpdateListener(SnackbarController snackbar, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SnackbarController snackbar;
        switch (this.mode) {
            case 0:
                snackbar = this.snackbar;
                // Values are Float because SnackbarAnimRunnable builds these animators with
                // ofFloat.
                snackbar.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
            default:
                // The same value on X and Y keeps the view's proportions while it grows from 0.8
                // to 1.
                float scale = ((Float) animation.getAnimatedValue()).floatValue();
                snackbar = this.snackbar;
                snackbar.view.setScaleX(scale);
                snackbar.view.setScaleY(scale);
                return;
        }
    }
}
