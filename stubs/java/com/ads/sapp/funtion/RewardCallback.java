// Stand-in for the ad wrapper's RewardCallback.
package com.ads.sapp.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onRewardedAdFailedToShow(int errorCode);

    void onUserEarnedReward(RewardItem rewardItem);

    void onRewardedAdClosed();

    void onAdClicked();
}
