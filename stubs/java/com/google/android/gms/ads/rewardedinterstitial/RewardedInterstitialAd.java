// Stand-in for Google Mobile Ads' RewardedInterstitialAd; made only when a test switches a rewarded ad on.
package com.google.android.gms.ads.rewardedinterstitial;

/**
 * Made with new here; Google's RewardedInterstitialAd is abstract and comes from its load call.
 */
public class RewardedInterstitialAd {
}
