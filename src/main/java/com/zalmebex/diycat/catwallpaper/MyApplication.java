/*
 * Sets up process-wide services at app start and watches activity lifecycles. onCreate installs a
 * VM policy, configures the ad library, starts the Facebook and Adjust SDKs and registers this
 * class for its own lifecycle callbacks. initAds overrides a base-class hook and passes the ad
 * configuration on to CommonAd. Adjust is told of every activity resume and pause, and on first
 * launch a non-splash entry activity is sent back through SplashActivity.
 */
package com.zalmebex.diycat.catwallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.application.AdsMultiDexApplication;
import com.zalmebex.diycat.catwallpaper.ui.splash.SplashActivity;
import com.facebook.FacebookSdk;

public class MyApplication extends AdsMultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays true until the first activity creation that is not redirected, so only the app's first
     * entry is checked.
     */
    private boolean isStartApp = true;

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        Admob.getInstance().setNumToShowAds(0);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setUpAdjust();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void initAds() {
        // adsConfig and testDeviceList come from the base application class. They are filled here
        // before CommonAd.init reads the config.
        adsConfig.setMediationProvider(0);
        adsConfig.setVariant(Boolean.TRUE);
        adsConfig.setListDeviceTest(testDeviceList);
        adsConfig.setMediationFloor(1);
        CommonAd.getInstance().init(MyApplication.this, adsConfig, Boolean.FALSE);
        Admob.getInstance().setOpenActivityAfterShowInterAds(true);
        Admob.getInstance().setDisableAdResumeWhenClickAds(true);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isStartApp) {
            // A non-launcher MAIN entry on first start is redirected through the splash screen
            if (!activity.getClass().getName().equals(SplashActivity.class.getName())
                    && activity.getIntent() != null && !activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                    && activity.getIntent().getAction() != null && activity.getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finishAffinity();
                // Returning here leaves isStartApp true, so the check runs again when
                // SplashActivity is created. That activity fails the first test, which clears the
                // flag.
                return;
            }
        }
        isStartApp = false;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Paired with onActivityPaused, so Adjust learns of every foreground switch between
        // activities.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Builds the Adjust config for the production environment with verbose logging and background
     * sending, then starts and enables the SDK. It runs once, from onCreate.
     */
    private void setUpAdjust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        config.setLogLevel(LogLevel.VERBOSE);
        config.setDefaultTracker("YOUR_ADJUST_APP_TOKEN");
        config.setSendInBackground(true);
        Adjust.onCreate(config);
        Adjust.setEnabled(true);
    }
}
