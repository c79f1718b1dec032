/*
 * Loads one Pangle ad as a suspending call and later binds it to a target. doLoad picks the SDK
 * call by kind, stores the loaded ad in the matching field, and resumes the caller with this
 * loader, or with a CodedException on error. bindView needs a ViewGroup for banners and an
 * Activity for the other kinds, and reports problems to the tracker. show() releases the ads, and
 * PangleAdListener calls it on dismissal.
 */
package app.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import ads.tracker.AdTracker;
import app.ads2.AdLoaderBase;
import app.errors.CodedException;
import model.AdInfo;
import strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A Pangle ad; {@link #kind} 0 is a banner, 1 an interstitial, 2 a rewarded ad. */
public final class PangleLoader extends AdLoaderBase {
    public final int kind;
    public PAGBannerAd bannerAd;
    public PAGInterstitialAd interstitialAd;
    public PAGRewardedAd rewardedAd;

    public PangleLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doLoad(FragmentActivity activity, AdInfo adConfig, AdEventCallback listener, Continuation continuation) {
        // Resume mode 1 is the cancellable mode. With initCancellability, a cancelled caller stops
        // waiting, and a late SDK callback then finds the continuation inactive.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        switch (kind) {
            case 0:
                // Banners are requested at 320x50.
                PAGBannerAd.loadAd(adConfig.adUnitId, new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
                    @Override
                    public void onAdLoaded(PAGBannerAd ad) {
                        bannerAd = ad;
                        loaded(cancellable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        failed(cancellable, code, message);
                    }
                });
                break;
            case 1:
                PAGInterstitialAd.loadAd(adConfig.adUnitId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        interstitialAd = ad;
                        loaded(cancellable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        failed(cancellable, code, message);
                    }
                });
                break;
            // Any kind other than 0 or 1 loads a rewarded ad.
            default:
                PAGRewardedAd.loadAd(adConfig.adUnitId, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
                    @Override
                    public void onAdLoaded(PAGRewardedAd ad) {
                        rewardedAd = ad;
                        loaded(cancellable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        failed(cancellable, code, message);
                    }
                });
                break;
        }
        // Returns COROUTINE_SUSPENDED while the SDK is still loading, or the result if a callback
        // has already resumed the continuation.
        return cancellable.getResult();
    }

    /**
     * The resumed value is the loader itself, which the caller of doLoad receives.
     */
    private void loaded(CancellableContinuationImpl cancellable) {
        // A callback that arrives after cancellation is dropped.
        if (cancellable.isActive()) {
            cancellable.resumeWith(this);
        }
    }

    private static void failed(CancellableContinuationImpl cancellable, int code, String message) {
        if (cancellable.isActive()) {
            // The failure wraps the SDK code and message, so the caller's suspended call throws
            // CodedException.
            cancellable.resumeWith(ResultKt.createFailure(new CodedException(code, message)));
        }
    }

    @Override
    public final void bindView(Object target, AdTracker tracker) {
        PangleAdListener listener = new PangleAdListener(tracker, target, this);
        // Banner path: the target must be a ViewGroup and the banner must be loaded. The banner
        // view is placed in the target and attach is reported at once, without waiting for
        // onAdShowed.
        if (kind == 0) {
            if (!(target instanceof ViewGroup)) {
                tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
            } else if (bannerAd == null) {
                tracker.reportFailure(AdErrorCode.AD_MISSING.code, StringDecoder.decode(""));
            } else {
                bannerAd.setAdInteractionListener(listener);
                attachView((ViewGroup) target, bannerAd.getBannerView());
                tracker.attach(target, ready, this);
            }
            return;
        }
        // Full-screen path: it needs an Activity, and the ad that matches kind must be loaded;
        // every other case reports NOT_LOADED.
        if (!(target instanceof Activity)) {
            tracker.reportFailure(AdErrorCode.WRONG_TARGET.code, StringDecoder.decode(""));
        } else if (kind == 1 && interstitialAd != null) {
            interstitialAd.setAdInteractionListener(listener);
            interstitialAd.show((Activity) target);
        } else if (kind == 2 && rewardedAd != null) {
            rewardedAd.setAdInteractionListener(listener);
            rewardedAd.show((Activity) target);
        } else {
            tracker.reportFailure(AdErrorCode.NOT_LOADED.code, StringDecoder.decode(""));
        }
    }

    @Override
    public final void show() {
        // The banner is destroyed before it is dropped; the other ads are only released.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        interstitialAd = null;
        rewardedAd = null;
    }
}
