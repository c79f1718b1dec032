/*
 * Loads a native ad and renders it either inline inside a ViewGroup or full screen over an
 * Activity. doLoad starts the SDK load with a FacebookNativeListener tied to a cancellable
 * continuation and stores the ad. bindView asks the tracker to build an AdSession from the stored
 * ad, choosing NATIVE for a ViewGroup and NATIVE_INTERSTITIAL for an Activity. show() destroys the
 * ad and clears the field.
 */
package ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.NativeAd;

import java.util.Optional;

import app.ads2.AdSession;
import app.rewardedad.FullScreenCallback;
import model.AdInfo;
import app.ads2.AdLoaderBase;
import ads.AdErrorCode;
import model.AdFormat;
import adrequest.AdRequestParams;
import strings.StringDecoder;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class NativeAdProvider extends AdLoaderBase {
    public @Nullable NativeAd nativeAd;

    @Override public Object doLoad(final FragmentActivity host, final AdInfo adInfo, final AdEventCallback ctrlCallback, final Continuation continuation) {
        final var stopper = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        stopper.initCancellability();
        final var nativeAd = new NativeAd(host, adInfo.adUnitId);
        // The listener is created inline and not kept in a field, so bindView has no handle to it.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(this, stopper))
            .withBid(adInfo.bidPayload==null ? "" : adInfo.bidPayload)
            .build());
        this.nativeAd = nativeAd;
        return stopper.getResult();
    }

    @Override public void bindView(final Object target, final AdTracker tracker) {
        // The local copy keeps both Optional lookups on the same ad even if show() clears the
        // field in between.
        final var nativeAd = this.nativeAd;
        if (target instanceof ViewGroup) {
            final var type = AdFormat.NATIVE;
            // With no stored ad the Optional is empty and adSession becomes null; it is also null
            // if createAdapter returns null, because Optional.map maps a null result to empty.
            final var adSession = Optional.ofNullable(nativeAd).map(x -> tracker.createAdapter(new AdRequestParams(type, getAdConfig().adUnitId, x))).orElse(null);
            // AD_MISSING is reported before the invalidation check, so an invalidated ad still
            // passes through createAdapter first.
            if (adSession == null) tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            else if (Optional.ofNullable(nativeAd).filter(NativeAd::isAdInvalidated).isPresent()) tracker.reportFailure(AdErrorCode.INVALIDATED.code, StringDecoder.decode(""));
            else {
                // The session supplies the view placed into the target, and attach then registers
                // it with the tracker using the inherited ready value.
                attachView((ViewGroup) target, adSession.view);
                tracker.attach(target, ready, this);
            }
        } else if (!(target instanceof Activity)) tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
        else {
            // Reached only for an Activity target; targets that are neither a ViewGroup nor an
            // Activity have already failed with WRONG_TARGET.
            final var type = AdFormat.NATIVE_INTERSTITIAL;
            final var adSession = Optional.ofNullable(nativeAd).map(x -> tracker.createAdapter(new AdRequestParams(type, getAdConfig().adUnitId, x))).orElse(null);
            // Full-screen display passes the tracker, the target and this provider to
            // FullScreenCallback.
            if (adSession == null) tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            else AdSession.showFullScreen((Activity) target, adSession, new FullScreenCallback(tracker, target, this, 1));
        }
    }

    @Override public void show() {
        // Releases the native ad, so a bindView afterwards reports AD_MISSING until a new doLoad
        // runs.
        if(nativeAd!=null) nativeAd.destroy();
        nativeAd = null;
    }
}
