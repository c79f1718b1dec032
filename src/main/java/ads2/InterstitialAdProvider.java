/*
 * Loads a full-screen interstitial ad through a suspending load call and shows it on a
 * FragmentActivity. doLoad registers a FacebookInterstitialListener with a cancellable
 * continuation and keeps the ad. bindView checks the target type, then that the ad is loaded and
 * not invalidated, and gives the listener the activity and tracker before showing. show() destroys
 * the ad and clears both fields, so a new doLoad is needed afterwards.
 */
package ads2;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.InterstitialAd;

import model.AdInfo;
import app.ads2.AdLoaderBase;
import ads.AdErrorCode;
import strings.StringDecoder;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class InterstitialAdProvider extends AdLoaderBase {
    public @Nullable FacebookInterstitialListener listener;
    public @Nullable InterstitialAd interstitialAd;

    @Override public Object doLoad(final FragmentActivity host, final AdInfo adInfo, final AdEventCallback ctrlCallback, final Continuation continuation) {
        final var stopper = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        stopper.initCancellability();
        listener = new FacebookInterstitialListener(this, stopper);
        final var ad = new InterstitialAd(host, adInfo.adUnitId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener)
            .withBid(adInfo.bidPayload==null ? "" : adInfo.bidPayload)
            .build());
        interstitialAd = ad;
        return stopper.getResult();
    }

    @Override public void bindView(final Object target, final AdTracker tracker) {
        // Any target other than a FragmentActivity fails with WRONG_TARGET without touching the
        // ad.
        if (!(target instanceof FragmentActivity)) tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode("wKmjirmg0by0mruz"));
        else {
            // Reads the field once into a local so every check and the final show act on the same
            // instance.
            final var ad = interstitialAd;
            // A null ad and an ad that has not finished loading both report NOT_LOADED;
            // invalidation is tested only after this passes.
            if(ad==null || !ad.isAdLoaded()) tracker.reportFailure(AdErrorCode.NOT_LOADED.code, StringDecoder.decode("saywl7uh0cOxibCmug=="));
            else if (ad.isAdInvalidated()) tracker.reportFailure(AdErrorCode.INVALIDATED.code, StringDecoder.decode("saywkrqjs8OrjK21u7k="));
            else {
                // The activity and tracker are assigned before ad.show(), so they are already in
                // place for any callback the show triggers.
                if (listener !=null) listener.activity = (FragmentActivity) target;
                if (listener !=null) listener.callback = tracker;
                ad.show();
            }
        }
    }

    @Override public void show() {
        final var ad = interstitialAd;
        if(ad!=null) ad.destroy();
        interstitialAd = null;
        listener = null;
    }
}
