/*
 * An AdLoader that serves only rewarded ads. loadRewarded hands each request to a new
 * RewardedAdController and returns whatever its suspending load returns. Banner, interstitial,
 * native and app-open requests each throw NamedException with AdErrorCode.UNSUPPORTED instead of
 * loading anything. initialize keeps no state, so loadRewarded does not depend on it having run.
 */
package app.rewardedad;

import android.app.Application;

import ads.AdErrorCode;
import ads.tracker.AdEventCallback;
import app.ads2.AdLoader;
import app.config.AppConfig;
import app.errors.NamedException;
import model.AdInfo;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Google Mobile Ads: rewarded ads. */
public final class AdMobAdapter extends AdLoader {

    @Override
    public final void initialize(Application context, AppConfig config) {
    }

    @Override
    public final Object loadRewarded(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) {
        // A fresh controller per call means that no load state is shared between requests through
        // this adapter.
        return new RewardedAdController().load(activity, info, listener, continuation);
    }

    @Override
    public final Object loadBanner(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        // Unsupported formats fail at once, before any network work.
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadInterstitial(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadNative(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }

    @Override
    public final Object loadAppOpen(FragmentActivity activity, AdInfo info, AdEventCallback listener, ContinuationImpl continuation) throws NamedException {
        throw new NamedException(AdErrorCode.UNSUPPORTED);
    }
}
