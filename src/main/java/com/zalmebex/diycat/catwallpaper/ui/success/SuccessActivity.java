/*
 * Shows the screen reached after a save or a collection view, fills a native ad slot from a worker
 * thread and sends the user on to MainActivity. initView starts the ad load and reads the type
 * extra that the home button uses to pick its analytics event. onRestart sets
 * shouldShowWelcomeBack and onResume reads it, so coming back from the background opens
 * WelcomeBackActivity through activityLauncher. The launcher's callback clears the flag on
 * RESULT_OK. Results arrive after onRestart and before onResume, so returning from the welcome
 * screen does not open it again.
 */
package com.zalmebex.diycat.catwallpaper.ui.success;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.databinding.ActivitySuccessBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SuccessActivity extends BaseActivitty<ActivitySuccessBinding> {
    /**
     * Holds the TYPE_SUCCESS extra once initView runs. It is matched against IdHelp.TYPE_VIEW to
     * choose between the collection and save event names.
     */
    private String type="";
    boolean shouldShowWelcomeBack = false;
    /**
     * Only RESULT_OK clears the flag, so a welcome screen that closes another way leaves it set.
     */
    ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
        if (result.getResultCode() == RESULT_OK) {
            shouldShowWelcomeBack = false;
        }
    });

    @Override
    public void bindView() {
        binding.tvGoHome.setOnClickListener(view -> {
            if (type.equals(IdHelp.TYPE_VIEW)){
                FirebaseHelper.logEvent(this,"collection_success_home_click");
            }
            else {
                FirebaseHelper.logEvent(this,"save_success_home_click");
            }
            // Counts home taps: a stored GO_BACK of 2 becomes 3, and a missing key starts from 0
            // and becomes 1.
            SPUtils.setInt(this,SPUtils.GO_BACK,SPUtils.getInt(this,SPUtils.GO_BACK,0)+1);
            activityLauncher.launch(new Intent(this, MainActivity.class));
            // finishAffinity closes this activity and the ones below it in the task, so back from
            // MainActivity does not lead here or to earlier screens.
            finishAffinity();
        });

    }

    @Override
    public void initView() {
        loadAds();
        type=getIntent().getStringExtra(IdHelp.TYPE_SUCCESS);
    }

    public void loadAds() {
        // The checks run off the main thread. Every change to the ad container is posted with
        // runOnUiThread, because views may only be touched on the main thread.
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(this)) {
                    // An ad is requested only when the success ID list has entries, native_success
                    // is on and CheckAds allows ads. In any other case the slot is hidden.
                    if (!CommonAdsApi.listIDAdsNativeSuccess.isEmpty()&& RemoteConfig.native_success && CheckAds.getInstance().isShowAds(this)) {
                        Admob.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeSuccess, new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                                runOnUiThread(() -> {
                                    binding.nativeSuccess.setVisibility(View.GONE);
                                });
                            }

                            @Override
                            public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                                runOnUiThread(() -> {
                                    // The view is inflated with no parent and added only after the
                                    // container is cleared, so a repeated callback replaces the ad
                                    // instead of stacking it.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(SuccessActivity.this).inflate(R.layout.layout_native_show_lang, null);
                                    binding.nativeSuccess.removeAllViews();
                                    binding.nativeSuccess.addView(adView);
                                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                    CheckAds.checkAds(adView, "OT");
                                });
                            }
                        });
                    } else {
                        runOnUiThread(() -> {
                            binding.nativeSuccess.setVisibility(View.GONE);
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        binding.nativeSuccess.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.nativeSuccess.setVisibility(View.GONE);
                });
            }
        }).start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns from being stopped, never on first launch,
        // so the first onResume does not open the welcome screen.
        shouldShowWelcomeBack = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldShowWelcomeBack) {
            activityLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }

    }

    @Override
    public ActivitySuccessBinding getBinding() {
        return ActivitySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBack() {

    }
}
