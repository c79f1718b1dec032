/*
 * Receives flow values for the merge loading screen and acts on them according to mode. In mode 0
 * a true event schedules an ad display once the activity is resumed. In any other mode each number
 * is written to the progress bar.
 */
package app.pdfmerge;

import com.prilaria.tools.all.ui.func.pdf.merge.load.MergeAnimateAct;

import app.ui.binding.LoadingBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector {
    public final int mode;
    public final MergeAnimateAct activity;

    public ProgressCollector(MergeAnimateAct mergeAnimateAct, int mode) {
        this.mode = mode;
        this.activity = mergeAnimateAct;
    }

    // Mode 0 reacts to boolean events, any other mode to progress values.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MergeAnimateAct activity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast unboxes the value: false is ignored and a non-Boolean throws
                // ClassCastException.
                if ((Boolean) obj) {
                    int i = MergeAnimateAct.REQUEST_CODE_NONE;
                    // launchWhenResumed holds ShowInterstitialCoroutine until the activity's
                    // lifecycle is at least RESUMED.
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ShowInterstitialCoroutine(activity, null));
                }
                return unit;
            default:
                {
                    // Any Number is accepted and truncated toward zero, so 42.7 becomes 42.
                    int intValue = ((Number) obj).intValue();
                    ((LoadingBinding) activity.getBinding()).progressBar.setProgress(intValue);
                    return unit;
                }
        }
    }
}
