/*
 * A dialog holding a single Lottie animation view. Once started, it runs a callback and schedules
 * a follow-up task on the main thread half a second later. createBinding requires only the
 * animation view, and initViews and setupListeners do nothing. reportAndShow logs the given screen
 * name before showing. showOnce is guarded by an AtomicBoolean, so its body runs at most once per
 * instance.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ads2.LazyInitSupplier;
import analytics.AnalyticsLogger;
import app.base.BaseDialog;
import strings.StringDecoder;
import app.anim.load.NextScreenRunnable;
import app.ui.binding.SideBarBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.prilaria.tools.all.R;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class LoadingDialog extends BaseDialog<SideBarBinding> {

    public static final int DEFAULT_MODE = 0;
    /**
     * Set by the first showOnce call and never cleared, so an instance can start only once.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    /**
     * Invoked by showOnce before the delayed task is posted. It defaults to a LazyInitSupplier
     * instance.
     */
    public Function0 onShown = new LazyInitSupplier(17);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.b_, container, false);
        // The animation view is the only required child. If it is missing, the exception names its
        // resource.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.hz);
        if (animationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.hz);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        // The root is cast to ConstraintLayout. The leading 0 is passed to SideBarBinding
        // unchanged.
        return new SideBarBinding(0, animationView, (ConstraintLayout) view);
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void setupListeners() {

    }

    // Only the first call has an effect
    public final void showOnce() {
        // getAndSet checks and sets the flag in one atomic step, so two threads calling at once
        // still run the body a single time.
        if (!started.getAndSet(true)) {
            onShown.invoke();
            // Posting to the main looper runs the task on the UI thread, whatever thread called
            // showOnce.
            var handler = new Handler(Looper.getMainLooper());
            // A 500 ms delay. The runnable receives this dialog and id 12.
            handler.postDelayed(new NextScreenRunnable(this, 12), 500L);
        }
    }

    public final void reportAndShow(FragmentManager fragmentManager, String screenName) {
        // The event is logged before show, so it is recorded even if showing fails.
        AnalyticsLogger.logEvent(screenName, null, null, 14);
        show(fragmentManager);
    }
}
