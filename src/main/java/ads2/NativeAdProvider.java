package ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.NativeAd;

import java.util.Optional;

import callbacks.NativeAdCallback;
import config.AdInfo;
import app.ads2.AdLoaderBase;
import model.AdErrorCode;
import model.AdFormat;
import request.AdRequestParams;
import screens.AppContext;
import strings.StringDecoder;
import ads.tracker.AdListener2;
import ads.tracker.AdTracker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class NativeAdProvider extends AdLoaderBase {
    public @Nullable NativeAd nativeAd;

    @Override public Object doLoad(final FragmentActivity host, final AdInfo adInfo, final AdListener2 ctrlCallback, final Continuation continuation) {
        final var stopper = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
        stopper.prepare();
        final var nativeAd = new NativeAd(host, adInfo.placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(null)
            .withBid(adInfo.bidPayload==null ? "" : adInfo.bidPayload)
            .build());
        this.nativeAd = nativeAd;
        return stopper.getResult();
    }

    @Override public void bindView(final Object target, final AdTracker tracker) {
        final var nativeAd = this.nativeAd;
        if (target instanceof ViewGroup) {
            final var type = AdFormat.NATIVE;
            final var adSession = Optional.ofNullable(nativeAd).map(x -> tracker.createAdapter(new AdRequestParams(type, getAdConfig().options, x))).orElse(null);
            if (adSession == null) tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            else if (Optional.ofNullable(nativeAd).filter(NativeAd::isAdInvalidated).isPresent()) tracker.reportFailure(AdErrorCode.INVALIDATED.code, StringDecoder.decode(""));
            else {
                attachView((ViewGroup) target, adSession.view);
                tracker.attach(target, ready, this);
            }
        } else if (!(target instanceof Activity)) tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
        else {
            final var type = AdFormat.NATIVE_INTERSTITIAL;
            final var adSession = Optional.ofNullable(nativeAd).map(x -> tracker.createAdapter(new AdRequestParams(type, getAdConfig().options, x))).orElse(null);
            if (adSession == null) tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            else AppContext.showNativeInterstitial((Activity) target, adSession, new NativeAdCallback(tracker, target, this, 1));
        }
    }

    @Override public void show() {
        if(nativeAd!=null) nativeAd.destroy();
        nativeAd = null;
    }
}
