/*
 * Receives flow values for the split activity and acts on them according to kind. With kind 0, a
 * true Boolean schedules ShowAdJob on the activity's lifecycle scope. With any other kind, an
 * integer sets the loading progress bar. Each value is handled without suspending and emit returns
 * Unit.
 */
package app.export;

import app.ui.binding.LoadingBinding;

import com.prilaria.tools.all.ui.func.pdf.split.load.SplitAnimateAct;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;




public final class SplitStateCollector implements FlowCollector {
    /**
     * 0 for Boolean ad events; any other value means integer progress updates.
     */
    public final int kind;
    public final SplitAnimateAct activity;

    public SplitStateCollector(SplitAnimateAct splitAnimateAct, int i) {
        this.kind = i;
        this.activity = splitAnimateAct;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SplitAnimateAct activity = this.activity;
        switch (kind) {
            case 0:                
                // False values are ignored.
                if (((Boolean) obj).booleanValue()) {
                	int i = SplitAnimateAct.DEFAULT_VALUE;
					// The launch is tied to the activity lifecycle and waits until the activity is
					// resumed, so no ad is shown while it is in the background.
					LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ShowAdJob(activity, null));
                }
                return unit;
            default: {
            	// Throws ClassCastException if a non-numeric value reaches a non-zero kind.
            	int progress = ((Number) obj).intValue();
            	int i = SplitAnimateAct.DEFAULT_VALUE;
            	((LoadingBinding) activity.getBinding()).progressBar.setProgress(progress);
            	return unit;
            }
        }
    }
}
