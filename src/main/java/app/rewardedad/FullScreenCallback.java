/*
 * A full-screen content callback for Google Mobile Ads. When the ad shows, the tracker is attached
 * to the target along with the loader's ready state and the loader itself. Clicks and show
 * failures are forwarded to the tracker, and both a failed show and a dismissal end with
 * loader.show().
 */
package app.rewardedad;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;

/** Passes what a full-screen ad does on to its tracker, and releases the ad once it is closed. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdTracker tracker;
    public final Object target;
    public final AdLoaderBase loader;
    public final int kind;

    public FullScreenCallback(AdTracker tracker, Object target, AdLoaderBase loader, int kind) {
        this.tracker = tracker;
        this.target = target;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // This runs only once the ad is actually on screen, so the tracker is not attached for ads
        // that fail to show.
        tracker.attach(target, loader.ready, loader);
    }

    @Override
    public final void onAdClicked() {
        tracker.reportClick();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        tracker.reportFailure(error.getCode(), error.getMessage());
        // A failed show gets the same follow-up as a dismissal, so the loader continues whether or
        // not the ad appeared.
        loader.show();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        tracker.reportClose();
        loader.show();
    }
}
