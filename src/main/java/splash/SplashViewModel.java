/*
 * Splash-screen state: label and subtitle text, a launch mode and source, a pending file, and a
 * progress value from 0 to 100. A ten-second linear ValueAnimator is created with update and
 * lifecycle listeners that receive this ViewModel. Progress is exposed read-only as loadFlow. The
 * animator's listeners are detached and the animator stopped when the ViewModel is cleared.
 */
package splash;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModel;

import app.anim.load.ProgressAnimatorListener;
import app.anim.load.ProgressUpdateListener;
import app.fileinfo.PrefsStore;
import app.files.FileItem;
import strings.StringDecoder;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplashViewModel extends ViewModel {
    public static final String MODE_DEFAULT = StringDecoder.decode("");
    public static final String MODE_FILE = StringDecoder.decode("");
    public static final String MODE_ACTION_A = StringDecoder.decode("");
    public static final String MODE_ACTION_B = StringDecoder.decode("");
    public static final String EXTRA_INDEX = StringDecoder.decode("");
    public static final String EXTRA_VALUE = StringDecoder.decode("");

    public String label = "";
    public String subtitle = "";
    public String mode = MODE_DEFAULT;
    public String source = "";
    public FileItem pendingFile;
    public boolean running = true;
    public boolean analyticsSent;
    /**
     * Starts at 0, the low end of the animator's 0 to 100 range.
     */
    public final MutableStateFlow progress = StateFlowKt.MutableStateFlow(0);
    /**
     * The same object as progress, typed as a read-only StateFlow for observers.
     */
    public final StateFlow loadFlow = progress;
    /**
     * No replay and no buffer, with SUSPEND: emit waits until every current collector takes the
     * value, and a value emitted while nothing collects is lost.
     */
    public final MutableSharedFlow readyFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final ValueAnimator loadingAnimator;

    public SplashViewModel() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // Linear over 10000 ms, so the value rises about one step every 100 ms.
        animator.setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ProgressUpdateListener(this, 3));
        animator.addListener(new ProgressAnimatorListener(this, 3));
        this.loadingAnimator = animator;
    }

    public static boolean needsLanguage() {
        // The result of commit is unboxed, so a null result throws NullPointerException.
        return (Boolean) new PrefsStore(StringDecoder.decode(""), Boolean.TRUE).commit();
    }

    public static boolean isEnabled() {
        // Always true.
        return true;
    }

    @Override
    public final void onCleared() {
        ValueAnimator animator = this.loadingAnimator;
        // Listeners are removed before cancel, so the cancel and end callbacks that cancel fires
        // reach none of them.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
    }
}
