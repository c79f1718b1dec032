/*
 * Forwards native ad callbacks for one AdSession: a click calls reportClick on the session's
 * tracker, while impression and video events do nothing here.
 */
package app.ads2;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeEventListener;

import ads.tracker.AdEventCallback;

public final class NativeAdEventListener implements TUNativeEventListener {
    public final AdSession owner;

    public NativeAdEventListener(AdSession session) {
        this.owner = session;
    }

    @Override
    public final void onAdClicked(TUNativeAdView view, TUAdInfo info) {
        AdEventCallback listener = this.owner.tracker;
        // The tracker is read at click time; when the session has none, the click is dropped
        // without error.
        if (listener != null) {
            listener.reportClick();
        }
    }

    @Override
    public final void onAdImpressed(TUNativeAdView view, TUAdInfo info) {
    }

    @Override
    public final void onAdVideoEnd(TUNativeAdView view) {
    }

    @Override
    public final void onAdVideoProgress(TUNativeAdView view, int i) {
    }

    @Override
    public final void onAdVideoStart(TUNativeAdView view) {
    }
}
