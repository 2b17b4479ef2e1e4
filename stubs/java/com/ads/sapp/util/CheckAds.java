// Stand-in for the ad wrapper's CheckAds: ads may show only with consent, which is off unless a test switches it on.
package com.ads.sapp.util;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class CheckAds {
    private static final CheckAds INSTANCE = new CheckAds();

    public static CheckAds getInstance() {
        return INSTANCE;
    }

    public static void checkAds(NativeAdView adView, String tag) {
    }

    public void init(Context context, List<String> driveIds, boolean enable) {
    }

    public boolean isShowAds(Context context) {
        return GoogleMobileAdsConsentManager.getConsentResult(context);
    }
}
