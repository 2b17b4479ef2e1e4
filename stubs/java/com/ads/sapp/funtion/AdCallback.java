// Stand-in for the ad wrapper's AdCallback: every event is a no-op the app may override.
package com.ads.sapp.funtion;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdFailedToLoad(@Nullable LoadAdError error) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onRewardAdLoaded(RewardedInterstitialAd rewardAd) {
    }
}
