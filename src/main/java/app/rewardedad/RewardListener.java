package app.rewardedad;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The reward needs no handling here: the placement goes on when the ad is closed. */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int kind;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
    }
}
