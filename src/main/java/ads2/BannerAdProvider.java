/*
 * Loads a banner ad inside a suspending load call and later places its view into a ViewGroup.
 * doLoad builds a BannerAdListener around a cancellable continuation and starts the SDK load, and
 * the coroutine stays suspended until that listener resumes it. bindView relies on a prior doLoad
 * because it uses the stored adView and listener. show() destroys the view and drops the listener.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import model.AdInfo;
import app.ads2.AdLoaderBase;
import ads.AdErrorCode;
import strings.StringDecoder;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BannerAdProvider extends AdLoaderBase {
    public @Nullable BannerAdListener listener;
    public @Nullable AdView adView;

    @Override public Object doLoad(final FragmentActivity host, final AdInfo adInfo, final AdEventCallback ctrlCallback, final Continuation continuation) {
        // Wraps the caller's continuation so the listener can resume it; mode 1 together with
        // initCancellability makes the wait cancellable.
        final var stopper = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        stopper.initCancellability();
        listener = new BannerAdListener(this, stopper, ctrlCallback);
        final var adView = new AdView(host, adInfo.adUnitId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener)
            .withBid(adInfo.bidPayload==null ? "" : adInfo.bidPayload)
            .build());
        this.adView = adView;
        // Returns the suspended marker while the listener has not yet resumed the continuation;
        // otherwise it returns the delivered result.
        return stopper.getResult();
    }

    @Override public void bindView(final Object target, final AdTracker tracker) {
        if (target instanceof ViewGroup) {
            if(adView==null) tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            else {
                // Hands the tracker to the listener so that later clicks reach it.
                if(listener!=null) listener.clickListener = tracker;
                attachView((ViewGroup) target, adView);
                tracker.attach(target, ready, this);
            }
        } else tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
    }

    @Override public void show() {
        if(adView!=null) adView.destroy();
        listener = null;
    }
}
