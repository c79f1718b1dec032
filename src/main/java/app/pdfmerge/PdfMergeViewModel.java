/*
 * Holds the state of the PDF merge screen: the selected pages and output path read by the merge
 * coroutine, an events flow written by the emit coroutine, and a progress state flow starting at
 * 0. A ValueAnimator counting from 0 to 100 over a configured duration has listeners bound to this
 * view model, and onCleared detaches them and cancels it.
 */
package app.pdfmerge;

import android.animation.ValueAnimator;

import androidx.lifecycle.ViewModel;

import app.anim.load.ProgressAnimatorListener;
import app.anim.load.ProgressUpdateListener;
import app.config2.ConfigLoader;
import app.files.FileItem;
import strings.StringDecoder;

import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PdfMergeViewModel extends ViewModel {
    public final MutableSharedFlow events;
    public final MutableStateFlow progress;
    public final ValueAnimator progressAnimator;

    public List pages;
    public String outputPath;
    public FileItem selectedDocument;
    public final String title;

    public PdfMergeViewModel() {
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        long duration = configLoader.config.timeConfig.duration;
        this.title = StringDecoder.decode("");
        this.progress = StateFlowKt.MutableStateFlow(0);
        // No replay and no extra buffer: an event emitted with no collector is lost, and emit
        // waits until existing collectors take it.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // The duration comes from the loaded config; the animator is only built here, not started.
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressUpdateListener(this, 1));
        animator.addListener(new ProgressAnimatorListener(this, 1));
        this.progressAnimator = animator;
    }

    @Override
    public final void onCleared() {
        // Listeners are removed before cancel so the cancel and end callbacks that cancel triggers
        // no longer reach this view model.
        this.progressAnimator.removeAllUpdateListeners();
        this.progressAnimator.removeAllListeners();
        this.progressAnimator.cancel();
    }
}
