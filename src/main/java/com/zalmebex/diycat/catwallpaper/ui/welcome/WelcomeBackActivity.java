/*
 * Shows a return screen with a native ad and a close button. Closing tries an app-open ad and then
 * finishes with RESULT_OK. initView starts the ad load on a worker thread and shows the close
 * button. The close tap goes to showAppOpenSplash, which either hands splashCallback to
 * AppOpenManager, whose onNextAction leads to onFinish, or finishes at once when ads are not
 * allowed. Both paths set RESULT_OK, the result SuccessActivity's launcher checks to clear its
 * flag.
 */
package com.zalmebex.diycat.catwallpaper.ui.welcome;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityWelcomeBackBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class WelcomeBackActivity extends BaseActivitty<ActivityWelcomeBackBinding> {
    /**
     * Set by the first close tap, so later taps cannot start a second app-open ad load.
     */
    private boolean isClosing=false;
    /**
     * The callback handed to AppOpenManager; its onNextAction ends the screen through onFinish.
     */
    AdCallback splashCallback;

    @Override
    public void bindView() {
        binding.ivClose.setOnClickListener(view -> {
            // The loading view is shown on every tap, including taps after isClosing is already
            // set.
            showLoading();
            if (!isClosing) {
                isClosing = true;
                showAppOpenSplash();
            }
        });
    }


    @Override
    public void initView() {
        loadAds();
        binding.ivClose.setVisibility(View.VISIBLE);
    }
    public void loadAds() {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(this)) {
                    // Loads only when the native_wb ID list is non-empty, the remote native_wb
                    // flag is on and CheckAds allows ads. Otherwise, as on failure or an
                    // exception, the container is only emptied, and it stays in the layout.
                    if (CommonAdsApi.native_wb.size()!=0 && RemoteConfig.native_wb && CheckAds.getInstance().isShowAds(this))  {
                        Admob.getInstance().loadNativeAd(this, CommonAdsApi.native_wb, new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                                runOnUiThread(() -> {
                                    binding.nativeWelcome.removeAllViews();
                                });
                            }

                            @Override
                            public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                                runOnUiThread(() -> {
                                    // Any earlier ad view is removed before the new one is added,
                                    // so the container holds at most one.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(WelcomeBackActivity.this).inflate(R.layout.layout_native_show_wb, null);
                                    binding.nativeWelcome.removeAllViews();
                                    binding.nativeWelcome.addView(adView);
                                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                    CheckAds.checkAds(adView, "OT");
                                });
                            }
                        });
                    } else {
                        runOnUiThread(() -> {
                            binding.nativeWelcome.removeAllViews();
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        binding.nativeWelcome.removeAllViews();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.nativeWelcome.removeAllViews();
                });
            }
        }).start();
    }
    /**
     * Reached through the app-open callback's onNextAction.
     */
    private void onFinish() {
        setResult(RESULT_OK);
        finish();

    }

    private void showAppOpenSplash() {
        // All four conditions must hold for an app-open attempt. With no network or consent, an
        // empty resume ID list, the remote flag off or ads disabled, the screen closes at once
        // with the same result.
        if(IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listResume.isEmpty() && RemoteConfig.appopen_resume && CheckAds.getInstance().isShowAds(this)) {
            splashCallback =new AdCallback(){
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    WelcomeBackActivity.this.onFinish();
                }
            };
            AppOpenManager.getInstance().loadOpenAppAdSplashFloorCheck(this, CommonAdsApi.listResume, true,splashCallback);
        }else {
            setResult(RESULT_OK);
            finish();
        }


    }
    @Override
    public ActivityWelcomeBackBinding getBinding() {
        return ActivityWelcomeBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBack() {

    }
}
