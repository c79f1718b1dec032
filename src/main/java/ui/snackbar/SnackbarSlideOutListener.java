/*
 * Per-frame listener that copies an animator's current int value into the translationY of the
 * controller's view.
 */
package ui.snackbar;

import android.animation.ValueAnimator;

import logging.SnackbarLog;

public final class SnackbarSlideOutListener implements ValueAnimator.AnimatorUpdateListener {

    public final SnackbarController snackbar;

    public SnackbarSlideOutListener(SnackbarController snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Unboxing as Integer requires the animator to produce int values.
        int value = (Integer) animator.getAnimatedValue();
        SnackbarLog log = SnackbarController.log;
        snackbar.view.setTranslationY(value);
    }
}
