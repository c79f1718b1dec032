/*
 * Per-frame listener for the entrance slide: writes each animated int as the translationY of the
 * controller's view.
 */
package ui.snackbar;

import android.animation.ValueAnimator;

import logging.SnackbarLog;

public final class SnackbarSlideListener implements ValueAnimator.AnimatorUpdateListener {

    public final SnackbarController snackbar;

    public SnackbarSlideListener(SnackbarController snackbar, int unused) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Needs an int-valued animator, as built with setIntValues in SnackbarAnimRunnable.
        int value = (Integer) animator.getAnimatedValue();
        SnackbarLog log = SnackbarController.log;
        snackbar.view.setTranslationY(value);
    }
}
