/*
 * Wraps a load listener for AdManager.loadAdInternal so each load result first records how long
 * the load took and logs the placement's stage-1 message, then reaches the wrapped listener. The
 * timer and parameter map are shared with loadAdInternal, which stamps the start time and logs
 * stage 0 with the same map. Request-start, error and failure calls pass straight through.
 */
package app.ads;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;
import listeners.InternalListener;

public final class TimedLoadCallback implements InternalListener {

    public final InternalListener delegate;
    public final AdManager manager;
    public final String placementId;
    public final TimestampHolder timer;
    public final LinkedHashMap params;

    public TimedLoadCallback(
            AdLoadListener delegate,
            AdManager manager,
            String placementId,
            TimestampHolder timer,
            LinkedHashMap params) {
        this.delegate = delegate;
        this.manager = manager;
        this.placementId = placementId;
        this.timer = timer;
        this.params = params;
    }

    @Override
    public void onRequestStart() {
        delegate.onRequestStart();
    }

    @Override
    public void onResult(boolean z, boolean z2, String msg) {
        LinkedHashMap linkedHashMap = this.params;
        TimestampHolder timestampHolder = this.timer;
        if (timestampHolder != null) {
            // Example: a start 5400 ms ago stores "5" under the key; 8000 ms still stores "8",
            // while 8001 ms takes the upper fixed value.
            long currentTimeMillis = System.currentTimeMillis() - timestampHolder.startMillis;
            if (linkedHashMap != null) {
                String key = StringDecoder.decode("");
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Up to 3 s and above 8 s map to fixed values; in between the whole seconds are stored.
                linkedHashMap.put(key, currentTimeMillis <= timeUnit.toMillis(3)
                        ? StringDecoder.decode("")
                        : currentTimeMillis <= timeUnit.toMillis(8)
                        ? String.valueOf(currentTimeMillis / 1000)
                        : StringDecoder.decode(""));
            }
        }
        // Runs even with a null timer or map, so stage 1 is logged on every result, and the time
        // entry is already in the map when it is.
        manager.appendErrorMessage(placementId, 1, linkedHashMap);
        delegate.onResult(z, z2, msg);
    }

    @Override
    public void onError(Throwable th2) {
        delegate.onError(th2);
    }

    @Override
    public void onFailure(Throwable th2) {
        delegate.onFailure(th2);
    }
}
