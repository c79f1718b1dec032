/*
 * Loads one ThinkUp native ad and shows it either inside a view group or full screen over an
 * activity. doLoad suspends until the TUNative listener stores the native ad and resumes with this
 * loader, or resumes with a CodedException of code -1. bindView builds an ad session in the format
 * that fits the target. It reports AD_MISSING if no session can be built and WRONG_TARGET for any
 * other kind of target. show destroys the native ad and clears the field.
 */
package ads.natives;

import android.app.Activity;
import android.view.ViewGroup;

import com.thinkup.core.api.AdError;
import com.thinkup.nativead.api.NativeAd;
import com.thinkup.nativead.api.TUNative;
import com.thinkup.nativead.api.TUNativeNetworkListener;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;
import app.ads2.AdSession;
import app.errors.CodedException;
import app.rewardedad.FullScreenCallback;
import model.AdFormat;
import model.AdInfo;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A ThinkUp native ad, shown in a view or full screen over an activity. */
public final class NativeAdLoader extends AdLoaderBase {
    public final int kind;
    public NativeAd nativeAd;

    public NativeAdLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doLoad(FragmentActivity activity, AdInfo adConfig, AdEventCallback callback, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // A one-element array lets the anonymous listener reach the TUNative that is created in
        // the same expression.
        TUNative[] request = new TUNative[1];
        request[0] = new TUNative(activity, adConfig.adUnitId, new TUNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Stored before resuming so bindView can use the ad as soon as the caller gets
                // this loader.
                nativeAd = request[0].getNativeAd();
                // The isActive check keeps the continuation from being resumed twice or after the
                // caller cancelled the load.
                if (cancellable.isActive()) {
                    cancellable.resumeWith(NativeAdLoader.this);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                if (cancellable.isActive()) {
                    cancellable.resumeWith(ResultKt.createFailure(new CodedException(-1, error.getFullErrorInfo())));
                }
            }
        });
        // The request starts only after the listener and the array slot are in place.
        request[0].makeAdRequest();
        return cancellable.getResult();
    }

    @Override
    public final void bindView(Object target, AdTracker tracker) {
        // A view group gets the ad inline and is attached to the tracker here. An activity instead
        // gets a full-screen session, whose FullScreenCallback receives the tracker, the target
        // and this loader.
        if (target instanceof ViewGroup) {
            AdSession session = buildAdapter(this, AdFormat.NATIVE, nativeAd, tracker);
            if (session == null) {
                tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            } else {
                attachView((ViewGroup) target, session.view);
                tracker.attach(target, ready, this);
            }
        } else if (target instanceof Activity) {
            AdSession session = buildAdapter(this, AdFormat.NATIVE_INTERSTITIAL, nativeAd, tracker);
            if (session == null) {
                tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            } else {
                AdSession.showFullScreen((Activity) target, session, new FullScreenCallback(tracker, target, this, 1));
            }
        } else {
            tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
        }
    }

    @Override
    public final void show() {
        // The null check makes repeated calls harmless, so destroy runs at most once per loaded
        // ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
    }
}
