// Stand-in for the ad wrapper's Admob: shows no ad; each load answers "no ad" on the main thread.
// Test switch: setRewardReady(true) makes getRewardInterstitial deliver a rewarded ad that earns its reward.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;

public class Admob {
    private static final Admob INSTANCE = new Admob();
    private static boolean rewardReady;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Admob getInstance() {
        return INSTANCE;
    }

    public static void setRewardReady(boolean ready) {
        rewardReady = ready;
    }

    public void setNumToShowAds(int num) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
    }

    public void loadBannerSplash(Activity activity, List<String> ids, List<String> driveIds, BannerCallback callback, int timeout) {
        mainHandler.post(callback::onCheckComplete);
    }

    public void loadBannerFloor(Activity activity, List<String> ids) {
    }

    public void loadNativeAd(Context context, List<String> ids, AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(null));
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void getRewardInterstitial(Context context, String id, AdCallback callback) {
        if (rewardReady) {
            mainHandler.post(() -> callback.onRewardAdLoaded(new RewardedInterstitialAd()));
        } else {
            mainHandler.post(() -> callback.onAdFailedToLoad(null));
        }
    }

    public void showRewardInterstitial(Activity activity, RewardedInterstitialAd ad, RewardCallback callback) {
        mainHandler.post(() -> {
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}
