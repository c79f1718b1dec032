/*
 * Flow collector shared by the loading screen's two watchers, which switches on mode: mode 0 takes
 * Boolean events and, for each true, launches the ad coroutine once the activity is resumed, while
 * any other mode takes a Number and sets it as the progress bar value.
 */
package app.anim.load;

import com.prilaria.tools.all.ui.anim.AnimateLoadAct;

import app.ui.binding.LoadingBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;




public final class LoadProgressCallback implements FlowCollector {
    public final AnimateLoadAct activity;
    public final int mode;

    public LoadProgressCallback(AnimateLoadAct animateLoadAct, int mode) {
        this.mode = mode;
        this.activity = animateLoadAct;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    AnimateLoadAct animateLoadAct = activity;
                    // launchWhenResumed keeps the ad coroutine from running until the activity is
                    // resumed, so the ad is not shown over a paused screen.
                    LifecycleOwnerKt.getLifecycleScope(animateLoadAct).launchWhenResumed(new ShowLoadAdCoroutine(animateLoadAct, null));
                }
                return Unit.INSTANCE;
            default:
                // intValue truncates, so a value of 42.9 sets the progress to 42.
                int intValue = ((Number) obj).intValue();
                ((LoadingBinding) activity.getBinding()).progressBar.setProgress(intValue);
                return Unit.INSTANCE;
        }
    }
}
