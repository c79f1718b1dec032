/*
 * Adapts an animation listener to a no-argument function: each end event calls the stored function
 * once, while start and repeat events do nothing.
 */
package anim;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function0 onEnd;

    public AnimationEndListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.onEnd.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
