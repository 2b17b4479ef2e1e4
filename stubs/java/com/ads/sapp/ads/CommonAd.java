// Stand-in for the ad wrapper's CommonAd: shows no ad; each call answers "no ad" on the main thread.
package com.ads.sapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.config.AdsConfig;

import java.util.List;

public class CommonAd {
    private static final CommonAd INSTANCE = new CommonAd();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CommonAd getInstance() {
        return INSTANCE;
    }

    public void init(Application application, AdsConfig config, Boolean enableDebug) {
    }

    public void loadSplashInterstitialAdsCheck(Activity activity, List<String> ids, long timeout, long timeDelay, CommonAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(null));
    }

    public ApInterstitialAd getInterstitialAds(Context context, List<String> ids) {
        return null;
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, CommonAdCallback callback, boolean reload) {
        mainHandler.post(callback::onNextAction);
    }

    public void forceShowInterstitialByTime(Context context, ApInterstitialAd ad, CommonAdCallback callback, boolean reload) {
        mainHandler.post(callback::onNextAction);
    }

    public void loadCollapsibleBannerFloor(Activity activity, List<String> ids, String gravity) {
    }
}
