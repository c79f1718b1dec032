/*
 * Coroutine that walks a placement's ad units in list order and stops at the first one that loads.
 * Each try gets a fresh AdTracker, looks up the unit's network in the registry, and calls its load
 * with this job as the continuation. A failure is reported to that tracker and moves on to the
 * next unit. A success stamps times on the loader and the tracker and passes the loader to
 * handleLoaded. Since label and index are fields, a resume continues with the same unit.
 */
package adsources;

import java.util.List;

import ads.AdErrorCode;
import ads.tracker.AdTracker;
import app.ads.TimedLoadCallback;
import app.ads2.AdLoader;
import app.ads2.AdLoaderBase;
import app.errors.NamedException;
import model.AdInfo;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Tries a placement's ad units in turn until one loads; state 1 resumes with the loaded ad of unit {@link #index}. */
public final class AdSourceLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSourceRegistry registry;
    public final FragmentActivity activity;
    public final List<AdInfo> units;
    public final TimedLoadCallback listener;
    public int label;
    public int index;
    public AdTracker tracker;

    public AdSourceLoadJob(AdSourceRegistry registry, FragmentActivity activity, List<AdInfo> units, TimedLoadCallback listener, Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
        this.activity = activity;
        this.units = units;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdSourceLoadJob(registry, activity, units, listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdSourceLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed after a suspended load: result holds the loader or the failure for unit index,
        // and on failure the loop continues with the next unit.
        if (label == 1) {
            label = 0;
            try {
                ResultKt.throwOnFailure(result);
                loaded((AdLoaderBase) result);
                return Unit.INSTANCE;
            } catch (Throwable error) {
                tracker.reportError(error);
                index++;
            }
        } else if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        while (index < units.size()) {
            AdInfo info = units.get(index);
            // A new tracker per unit keeps each attempt's error and timing reports apart; its
            // session id is the unit's placement.
            tracker = new AdTracker(listener);
            tracker.setAdInfo(info);
            tracker.sessionId = info.placement;
            AdLoader network = registry.networks.get(info.network);
            try {
                if (network == null) {
                    // Thrown inside the try, so an unknown network counts as a failed unit and the
                    // loop moves on.
                    throw new NamedException(AdErrorCode.LOADER_NOT_FOUND);
                }
                // Set before calling load so that a later resume lands in the label 1 branch.
                label = 1;
                Object loader = network.load(activity, info, tracker, this);
                if (loader == suspended) {
                    return suspended;
                }
                // load returned without suspending, so the loader is handled here directly.
                label = 0;
                loaded((AdLoaderBase) loader);
                return Unit.INSTANCE;
            } catch (Throwable error) {
                label = 0;
                tracker.reportError(error);
                index++;
            }
        }
        // Reached only when the units run out. For example, with two units that both fail, index
        // ends at 2, equal to the list size, and the listener gets NO_FILL.
        listener.onFailure(new NamedException(AdErrorCode.NO_FILL));
        return Unit.INSTANCE;
    }

    private void loaded(AdLoaderBase loader) {
        // One timestamp is used for both the loader's last update and the tracker's load time.
        long now = System.currentTimeMillis();
        loader.lastUpdate = now;
        loader.ready = true;
        tracker.requestTime = loader.startTime;
        tracker.loadTime = now;
        tracker.handleLoaded(loader);
    }
}
