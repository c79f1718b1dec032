/*
 * A paid-event listener for one rewarded ad. On each paid event it reads the controller's current
 * ad config and forwards the network, the ad unit id, the placement, the value and its precision
 * type to the callback.
 */
package app.rewardedad;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.tracker.AdEventCallback;
import model.AdInfo;

/** Reports the revenue of a paid rewarded ad. */
public final class PaidReportHandler implements OnPaidEventListener {
    public final AdEventCallback callback;
    public final RewardedAd ad;
    public final RewardedAdController owner;
    public final int kind;

    public PaidReportHandler(AdEventCallback callback, RewardedAd ad, RewardedAdController owner, int kind) {
        this.callback = callback;
        this.ad = ad;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // The config is read when the event fires, not when the handler is created.
        AdInfo info = owner.getAdConfig();
        // The value is in micros of the currency, as the Mobile Ads SDK reports it; for example,
        // 1500 means 0.0015.
        callback.reportWatchProgress(info.network, ad.getAdUnitId(), info.placement, value.getValueMicros(), value.getPrecisionType());
    }
}
