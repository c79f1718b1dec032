/*
 * Dispatches the end of a progress animation to one of four view model types by kind. Kind 0 is
 * DocumentViewModel, 1 is PdfMergeViewModel, 2 is ExportViewModel, and any other value is
 * SplashViewModel. Each case launches a coroutine in that view model's scope. The owner must be of
 * the type its kind expects, or the cast throws ClassCastException.
 */
package app.anim.load;

import android.animation.Animator;

import androidx.lifecycle.ViewModel;

import app.pdfmerge.EmitSignalContinuation;
import app.pdfmerge.PdfMergeViewModel;
import app.export.ExportStateContinuation;
import app.export.ExportViewModel;
import app.splash2.SplashContinuation;
import splash.SplashViewModel;

import kotlin.Pair;

import events.EventCategory;

import analytics.AnalyticsLogger;

import strings.StringDecoder;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final ViewModel owner;

    public ProgressAnimatorListener(ViewModel viewModel, int i10) {
        this.kind = i10;
        this.owner = viewModel;
    }

    /**
     * A cancel is followed by onAnimationEnd, so a cancelled animation still dispatches below
     * unless the listeners were removed first.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewModel viewModel = this.owner;
        switch (this.kind) {
            case 0:
                // ShowLoadingCoroutine emits true on the view model's events flow.
                BuildersKt.launch(ViewModelKt.getViewModelScope((DocumentViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingCoroutine((DocumentViewModel) viewModel, null));
                return;
            case 1:
                BuildersKt.launch(ViewModelKt.getViewModelScope((PdfMergeViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitSignalContinuation((PdfMergeViewModel) viewModel, null));
                return;
            case 2:
                BuildersKt.launch(ViewModelKt.getViewModelScope((ExportViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportStateContinuation((ExportViewModel) viewModel, null));
                return;
            default:
                // Reached for every kind other than 0, 1 and 2.
                SplashViewModel splashViewModel = (SplashViewModel) viewModel;
                boolean z10 = splashViewModel.analyticsSent;
                // The analytics event is sent only once per view model.
                if (!z10) {
                    String a10 = StringDecoder.decode("");
                    EventCategory eventCategory = EventCategory.SPLASH;
                    AnalyticsLogger.logEvent(a10, eventCategory, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(""), splashViewModel.source), new Pair(StringDecoder.decode(""), splashViewModel.mode)}), 8);
                }
                // Set on every end, so later ends of the same animation skip the log call.
                splashViewModel.analyticsSent = true;
                BuildersKt.launch(ViewModelKt.getViewModelScope((SplashViewModel) viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashContinuation((SplashViewModel) viewModel, null));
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
