// Stand-in for the ad wrapper's consent manager: gathers no consent and reports it on the main thread.
// Test switch: setConsent(true) makes consent given.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoogleMobileAdsConsentManager {
    private static final GoogleMobileAdsConsentManager INSTANCE = new GoogleMobileAdsConsentManager();
    private static boolean consent;

    public interface ConsentListener {
        void onConsentGathered(boolean consentGathered);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        return INSTANCE;
    }

    public static boolean getConsentResult(Context context) {
        return consent;
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public void setSetTagForUnderAge(boolean underAge) {
    }

    public void gatherConsent(Activity activity, ConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentGathered(consent));
    }

    public boolean canRequestAds() {
        return consent;
    }
}
