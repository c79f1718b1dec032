/*
 * Forwards each animation frame to a target chosen by kind. Kinds 0 to 3 write the animated
 * Integer into a state flow of DocumentViewModel, PdfMergeViewModel, ExportViewModel or
 * SplashViewModel. Any other kind sets a FadeTarget view's alpha from a Float. The animator must
 * produce the matching value type, ints for 0 to 3 and floats otherwise, or the cast throws.
 */
package app.anim.load;

import android.animation.ValueAnimator;

import splash.SplashViewModel;
import app.pdfmerge.PdfMergeViewModel;
import app.export.ExportViewModel;

import effects.FadeTarget;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public ProgressUpdateListener(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i10 = this.kind;
        Object obj = this.owner;
        switch (i10) {
            case 0:
                MutableStateFlow stateFlow = ((DocumentViewModel) obj).pageIndex;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // getAnimatedValue returns null when the animator has no values, which fails this
                // check before the cast.
                Intrinsics.checkNotNull(animatedValue, StringDecoder.decode(""));
                // A state flow ignores a value equal to its current one, so repeated frames with
                // the same int do not notify collectors again.
                stateFlow.setValue((Integer) animatedValue);
                return;
            case 1:
                MutableStateFlow stateFlow2 = ((PdfMergeViewModel) obj).progress;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue2, StringDecoder.decode(""));
                stateFlow2.setValue((Integer) animatedValue2);
                return;
            case 2:
                MutableStateFlow stateFlow3 = ((ExportViewModel) obj).stateFlow;
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue3, StringDecoder.decode(""));
                stateFlow3.setValue((Integer) animatedValue3);
                return;
            case 3:
                MutableStateFlow stateFlow4 = ((SplashViewModel) obj).progress;
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                Intrinsics.checkNotNull(animatedValue4, StringDecoder.decode(""));
                stateFlow4.setValue((Integer) animatedValue4);
                return;
            default:
                final FadeTarget alphaTarget = (FadeTarget) obj;
                alphaTarget.getClass();
                // Unboxing here throws if the animator produces anything but a Float.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                alphaTarget.view.setAlpha(floatValue);
                return;
        }
    }
}
