/*
 * One Runnable whose mode selects a step in showing the snackbar held by SnackbarController. Mode
 * 0 measures how far the view's bottom sits above the window bottom and, if that gap is below
 * minOffset, grows the bottom margin to close it. Mode 1 calls onHidden. Any other mode makes the
 * view visible and starts the entrance: a fade plus scale when the view's animation mode is 1,
 * otherwise a slide up from below. Per-frame and end work sits in SnackbarUpdateListener,
 * SnackbarSlideListener and SnackbarFadeInListener, whose end callback calls onShown.
 */
package ui.snackbar;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import logging.SnackbarLog;

public final class SnackbarAnimRunnable implements Runnable {

    public final int mode;

    public final SnackbarController snackbar;

    public SnackbarAnimRunnable(SnackbarController snackbar, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Nothing happens unless both the view and the context exist.
                if (this.snackbar.view != null) {
                    Context context = this.snackbar.context;
                    if (context != null) {
                        // "window" is the value of Context.WINDOW_SERVICE.
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        Rect outRect;
                        // API 30 and up read bounds from WindowMetrics. Older versions build a
                        // rect from the display's real size, so left and top stay 0 and the height
                        // equals point.y.
                        if (Build.VERSION.SDK_INT >= 30) {
                            outRect = windowManager.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display display = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            display.getRealSize(point);
                            outRect = new Rect();
                            outRect.right = point.x;
                            outRect.bottom = point.y;
                        }
                        int windowHeight = outRect.height();
                        int[] loc = new int[2];
                        View view = this.snackbar.view;
                        view.getLocationInWindow(loc);
                        int bottom = loc[1] + view.getHeight();
                        // getLocationInWindow includes translation, so adding translationY back
                        // measures from the resting position. Example: window 2000, view top 1800,
                        // height 150 and translationY 0 give off = 50.
                        int off = windowHeight - bottom + ((int) view.getTranslationY());
                        int minOffs = this.snackbar.minOffset;
                        // Gap already wide enough: only offset is recorded and the layout is
                        // untouched.
                        if (off >= minOffs) {
                            this.snackbar.offset = minOffs;
                        } else {
                            ViewGroup.LayoutParams lp = view.getLayoutParams();
                            if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
                                // Without margin params the view is left as is and offset is not
                                // updated.
                                SnackbarLog log = SnackbarController.log;
                            } else {
                                // Raise the bottom margin so the view keeps minOffset above the window bottom
                                SnackbarController snackbar = this.snackbar;
                                snackbar.offset = snackbar.minOffset;
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
                                // With off = 50 and minOffset = 80, the margin grows by 30,
                                // lifting the bottom to 80 above the window edge.
                                params.bottomMargin = params.bottomMargin + (snackbar.minOffset - off);
                                view.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 1:
                this.snackbar.onHidden();
                return;
            default:
                if (this.snackbar.view == null) {
                    return;
                }
                SnackbarView snackbarView2 = this.snackbar.view;
                // Visibility is set only while the view is attached to a parent.
                if (snackbarView2.getParent() != null) {
                    snackbarView2.setVisibility(View.VISIBLE);
                }
                if (snackbarView2.getAnimationMode() == 1) {
                    // Alpha 0 to 1 and scale 0.8 to 1 run together over animationDuration. Update
                    // listener mode 0 applies alpha and mode 1 applies scale; the set's end
                    // listener calls onShown.
                    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
                    alphaAnimator.setInterpolator(this.snackbar.fadeInInterpolator);
                    alphaAnimator.addUpdateListener(new SnackbarUpdateListener(this.snackbar, 0));
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
                    scaleAnimator.setInterpolator(this.snackbar.scaleInterpolator);
                    scaleAnimator.addUpdateListener(new SnackbarUpdateListener(this.snackbar, 1));
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleAnimator);
                    set.setDuration(this.snackbar.animationDuration);
                    set.addListener(new SnackbarFadeInListener(this.snackbar, 1));
                    set.start();
                    return;
                }
                // Start offset is the height plus the bottom margin, so the view begins fully
                // below its resting place; for example, height 120 and margin 16 start at 136.
                int translationYBottom = snackbarView2.getHeight();
                ViewGroup.LayoutParams layoutParams = snackbarView2.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    translationYBottom = translationYBottom + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                }
                // Applied before start so the first frame is not drawn at the final position.
                snackbarView2.setTranslationY(translationYBottom);
                ValueAnimator slideUpAnimator = new ValueAnimator();
                // Uses int values because SnackbarSlideListener casts each animated value to
                // Integer.
                slideUpAnimator.setIntValues(translationYBottom, 0);
                slideUpAnimator.setInterpolator(this.snackbar.slideInterpolator);
                slideUpAnimator.setDuration(this.snackbar.slideDuration);
                // Mode 0 fades the message and action in during the slide and calls onShown at the
                // end.
                slideUpAnimator.addListener(new SnackbarFadeInListener(this.snackbar, 0));
                slideUpAnimator.addUpdateListener(new SnackbarSlideListener(this.snackbar, translationYBottom));
                slideUpAnimator.start();
                return;
        }
    }
}
