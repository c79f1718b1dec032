/*
 * Exit listener for SnackbarController: every mode calls onHidden when its animation ends. Mode 1
 * also, at the start, fades the message text and any visible action button from opaque to
 * transparent over fadeOutDuration with no delay. Other modes do nothing at start.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final int mode;

    public final SnackbarController snackbar;

    /**
     * Only snackbar and mode are kept.
     */
    public SnackbarFadeOutListener(SnackbarController snackbar, int unused, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SnackbarController snackbar;
        // Both branches pick the same controller, so onHidden runs in any mode.
        switch (this.mode) {
            case 0:
                snackbar = this.snackbar;
                break;
            default:
                snackbar = this.snackbar;
                break;
        }
        snackbar.onHidden();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                SnackbarController snackbar = this.snackbar;
                SnackbarContentLayout contentView = (SnackbarContentLayout) snackbar.contentView;
                TextView textView = contentView.getMessageView();
                // Alpha is reset to 1 first, so the fade always starts from opaque.
                textView.setAlpha(1.0f);
                long alphaDuration = snackbar.fadeOutDuration;
                // No delay: content fades from the first frame, unlike the entrance, which waits
                // for slide minus fade.
                long startDelay = 0;
                ViewPropertyAnimator animator2 = textView.animate().alpha(0.0f).setDuration(alphaDuration).setInterpolator(snackbar.contentInterpolator).setStartDelay(startDelay);
                animator2.start();
                // 0 is View.VISIBLE; a hidden action button keeps its alpha.
                if (contentView.getActionView().getVisibility() == 0) {
                    Button button = contentView.getActionView();
                    button.setAlpha(1.0f);
                    ViewPropertyAnimator animator3 = button.animate().alpha(0.0f).setDuration(alphaDuration).setInterpolator(snackbar.contentInterpolator).setStartDelay(startDelay);
                    animator3.start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
