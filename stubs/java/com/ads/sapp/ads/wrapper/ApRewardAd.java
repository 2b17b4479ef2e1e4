// Stand-in for the ad wrapper's rewarded-ad holder: ready once a rewarded ad is set.
package com.ads.sapp.ads.wrapper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class ApRewardAd {
    private RewardedInterstitialAd admobRewardInter;

    public void setAdmobReward(RewardedInterstitialAd ad) {
        admobRewardInter = ad;
    }

    public RewardedInterstitialAd getAdmobRewardInter() {
        return admobRewardInter;
    }

    public boolean isReady() {
        return admobRewardInter != null;
    }
}
