/*
 * End-of-entrance listener for SnackbarController: every mode calls onShown when its animation
 * ends. In mode 0, used with the slide, the start callback also fades the message text and a
 * visible action button from transparent to opaque, timed to finish with the slide. Other modes do
 * nothing at start.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {

    public final int mode;

    public final SnackbarController snackbar;

    public SnackbarFadeInListener(SnackbarController snackbar, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SnackbarController snackbar;
        // Both branches pick the same controller, so onShown runs whatever the mode.
        switch (this.mode) {
            case 0:
                snackbar = this.snackbar;
                break;
            default:
                snackbar = this.snackbar;
                break;
        }
        snackbar.onShown();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                SnackbarController snackbar = this.snackbar;
                ContentViewCallback view = snackbar.contentView;
                int animSlide = snackbar.slideDuration;
                int animFade = snackbar.animationDuration;
                // contentView must be a SnackbarContentLayout, or the cast throws.
                SnackbarContentLayout contentView = (SnackbarContentLayout) view;
                TextView snackbarTextView = contentView.getMessageView();
                snackbarTextView.setAlpha(0.0f);
                // Start delay is slideDuration minus animationDuration so the fade ends when the
                // slide does; for example, slide 250 and fade 150 give a delay of 100.
                ViewPropertyAnimator snackbarContentViewAnimator = snackbarTextView.animate().alpha(1.0f).setDuration(animFade).setInterpolator(snackbar.contentInterpolator).setStartDelay(animSlide - animFade);
                snackbarContentViewAnimator.start();
                // 0 is View.VISIBLE; a hidden action button is left untouched.
                if (contentView.getActionView().getVisibility() == 0) {
                    Button confirmationButton = contentView.getActionView();
                    confirmationButton.setAlpha(0.0f);
                    ViewPropertyAnimator confirmationViewAnimator = confirmationButton.animate().alpha(1.0f).setDuration(animFade).setInterpolator(snackbar.contentInterpolator).setStartDelay(animSlide - animFade);
                    confirmationViewAnimator.start();
                    return;
                }
                return;
            default:
                // AnimatorListenerAdapter's version does nothing.
                super.onAnimationStart(animation);
                return;
        }
    }
}
