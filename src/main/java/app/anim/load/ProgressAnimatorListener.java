package app.anim.load;

import android.animation.Animator;

import androidx.lifecycle.ViewModel;

import app.pdfmerge.EmitSignalContinuation;
import app.pdfmerge.PdfMergeViewModel;
import app.export.ExportStateContinuation;
import app.export.ExportViewModel;
import app.splash2.SplashContinuation;
import app.splash2.SplashViewModel;

import kotlin.Pair;

import events.EventCategory;

import analytics.AnalyticsLogger;

import strings.StringDecoder;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final ViewModel owner;

    public ProgressAnimatorListener(ViewModel viewModel, int i10) {
        this.kind = i10;
        this.owner = viewModel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0:
                th.g_2.X(com.bumptech.glide.c_2.b0((DocumentViewModel) viewModel), null, new ShowLoadingCoroutine((DocumentViewModel) viewModel, null), 3);
                return;
            case 1:
                th.g_2.X(com.bumptech.glide.c_2.b0((PdfMergeViewModel) viewModel), null, new EmitSignalContinuation((PdfMergeViewModel) viewModel, null), 3);
                return;
            case 2:
                th.g_2.X(com.bumptech.glide.c_2.b0((ExportViewModel) viewModel), null, new ExportStateContinuation((ExportViewModel) viewModel, null), 3);
                return;
            default:
                SplashViewModel splashViewModel = (SplashViewModel) viewModel;
                boolean z10 = splashViewModel.analyticsSent;
                // The analytics event is sent only once per view model.
                if (!z10) {
                    String a10 = StringDecoder.decode("");
                    EventCategory eventCategory = EventCategory.SPLASH;
                    AnalyticsLogger.logEvent(a10, eventCategory, bg.c_2.D(new Pair[]{new Pair(StringDecoder.decode(""), splashViewModel.firstValue), new Pair(StringDecoder.decode(""), splashViewModel.secondValue)}), 8);
                }
                splashViewModel.analyticsSent = true;
                th.g_2.X(com.bumptech.glide.c_2.b0((SplashViewModel) viewModel), null, new SplashContinuation((SplashViewModel) viewModel, null), 3);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
