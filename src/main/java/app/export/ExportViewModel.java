/*
 * Holds the state for exporting selected pages of a PDF: the source file, the chosen page list and
 * the output path, all read by PdfExportContinuation. It also holds a state flow, an event flow
 * and a progress animator. The animator counts from 0 to 100 over the configured animation
 * duration and is torn down in onCleared.
 */
package app.export;

import android.animation.ValueAnimator;

import app.anim.load.ProgressAnimatorListener;
import app.anim.load.ProgressUpdateListener;
import app.config2.ConfigLoader;
import app.files.FileItem;

import java.util.List;

import strings.StringDecoder;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ExportViewModel extends ViewModel {

    public final String tag;

    /**
     * Starts at 0.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(0);

    /**
     * Replay 0 and extra buffer 0: a value emitted while nobody collects is not kept for later
     * collectors.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public FileItem backupFile;

    public String filePath;

    /**
     * Page numbers read as Numbers during export; if this is null or empty, the export resumes its
     * caller with null.
     */
    public List selectedPages;

    public FileItem sourceFile;

    public final ValueAnimator progressAnimator;

    public ExportViewModel() {
        long jDuration = ConfigLoader.INSTANCE.config.animation.duration;
        this.tag = StringDecoder.decode("");
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 100);
        valueAnimatorOfInt.setDuration(jDuration);
        valueAnimatorOfInt.addUpdateListener(new ProgressUpdateListener(this, 2));
        valueAnimatorOfInt.addListener(new ProgressAnimatorListener(this, 2));
        this.progressAnimator = valueAnimatorOfInt;
    }

    @Override
    public final void onCleared() {
        ValueAnimator valueAnimator = this.progressAnimator;
        // Listeners are removed before cancel so that cancelling while the view model is cleared
        // does not call back into them.
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
    }
}
