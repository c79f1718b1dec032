/*
 * Receives the ad SDK's load outcome and completes the continuation that
 * RewardedAdController.doLoad is suspended on. On success it stores the ad in the controller
 * before resuming. On failure it resumes with an exception carrying the SDK's error code and
 * message.
 */
package app.rewardedad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.tracker.AdEventCallback;
import app.errors.CodedException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RewardedAdLoader extends RewardedAdLoadCallback {

    public final CancellableContinuationImpl continuation;

    public final AdEventCallback callback;

    public final RewardedAdController owner;

    public RewardedAdLoader(RewardedAdController owner, CancellableContinuationImpl continuation, AdEventCallback callback) {
        super();
        this.owner = owner;
        this.continuation = continuation;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // Resuming with a failure result makes the suspended doLoad throw this CodedException at
        // its call site.
        CodedException exception = new CodedException(error.getCode(), error.getMessage());
        this.continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final void onAdLoaded(RewardedAd value) {
        RewardedAd ad = (RewardedAd) value;
        super.onAdLoaded(ad);
        // Paid-event reporting is attached before the ad is stored, so paid events from this ad
        // reach callback.
        ad.setOnPaidEventListener(new PaidReportHandler(this.callback, ad, this.owner, 3));
        // Storing the ad before resuming means code running after doLoad returns already sees it
        // in owner.ad. The continuation resumes with the controller itself.
        this.owner.ad = ad;
        this.continuation.resumeWith(this.owner);
    }
}
