/*
 * Runs a three-page onboarding ViewPager with dot indicators. Next shows on the first two pages
 * and Start on the last, and each view and tap is logged to Firebase. initView wires the views and
 * starts two background threads, one loading a native ad into nativeIntro and one requesting an
 * interstitial. The first Start tap checks connectivity, ad ids, remote flags and two time
 * intervals. If all pass and the interstitial is ready, it is shown and goToHome runs afterwards;
 * otherwise goToHome runs at once.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityIntroBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.intro.adapter.SlideAdapter;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.ui.permission.PermissionActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class IntroActivity extends BaseActivitty<ActivityIntroBinding> {
    /**
     * Three dot indicators, filled in initView in page order.
     */
    ImageView[] circles = null;
    TextView btnNext, btnStart, tvTitle;
    ViewPager viewPager;
    int currentPage = 0;
    String[] titles;
    /**
     * Stays null until loadInterIntro's UI-thread assignment runs. Start skips the ad while it is
     * null.
     */
    ApInterstitialAd interstitialAd;
    /**
     * Lets only the first tap on Start begin navigation.
     */
    private boolean isStartActivity = true;

    /**
     * Syncs the title, dots and buttons with page i. i must be 0..2, because titles and circles
     * each have three entries and a larger i throws on titles[i].
     */
    private void changeContentInit(int i) {
        //Change Title
        tvTitle.setText(titles[i]);

        for (int index = 0; index < 3; index++) {
            if (index == i)
                circles[index].setImageResource(R.drawable.ic_intro_s);
            else
                circles[index].setImageResource(R.drawable.ic_intro_sn);
        }
        // Only the last page shows Start. Any other value of i leaves both buttons' visibility
        // unchanged.
        switch (i) {
            case 0:
            case 1:
                btnNext.setVisibility(View.VISIBLE);
                btnStart.setVisibility(View.GONE);
                break;
            case 2:
                btnNext.setVisibility(View.GONE);
                btnStart.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Granted only when both read and write storage permissions are held.
     */
    private boolean checkStoragePermission() {
        boolean granted;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        } else {
            granted = true;
        }

        // On Android 13 (API 33) and above this returns true regardless of the check, so those
        // devices always go to MainActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }

        return granted;
    }

    public void goToHome() {
        if (!checkStoragePermission()) {
            startActivity(new Intent(IntroActivity.this, PermissionActivity.class));
        } else {
            startActivity(new Intent(IntroActivity.this, MainActivity.class));
        }
        // finishAffinity closes this activity and those below it in the task, so going back from
        // the next screen does not return to the intro.
        finishAffinity();
    }

    @Override
    public void initView() {
        // Both ad loads start before the views are looked up. Their work runs on background
        // threads and reaches views only through runOnUiThread.
        loadAds();
        loadInterIntro();
        // Logged here as well as in onPageSelected, because ViewPager does not report the
        // initially shown page as selected.
        FirebaseHelper.logEvent(this, "Intro1_view");
        viewPager = findViewById(R.id.view_pager2);
        btnNext = findViewById(R.id.btnNext);
        btnStart = findViewById(R.id.btnStart);
        tvTitle = findViewById(R.id.tv_title);

        circles = new ImageView[]{findViewById(R.id.cricle_1),
                findViewById(R.id.cricle_2),
                findViewById(R.id.cricle_3)};

        titles = new String[]{getResources().getString(R.string.titleIntro1), getResources().getString(R.string.titleIntro2), getResources().getString(R.string.titleIntro3)};

        SlideAdapter viewPagerAdapter = new SlideAdapter(IntroActivity.this);
        viewPager.setAdapter(viewPagerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {
                changeContentInit(position);
                // Every position past 1 logs the third-page event.
                switch (position) {
                    case 0:
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro1_view");
                        break;
                    case 1:
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro2_view");
                        break;
                    default:
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro3_view");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        btnNext.setOnClickListener(view ->
                {
                    if (viewPager.getCurrentItem() == 0) {
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro1_next_click");
                    }
                    if (viewPager.getCurrentItem() == 1) {
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro2_next_click");
                    }
                    // Moves one page forward. Next is hidden on the last page by
                    // changeContentInit.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
        );

        btnStart.setOnClickListener(view ->
                {
                    if (isStartActivity) {
                        FirebaseHelper.logEvent(IntroActivity.this, "Intro3_next_click");

                            // The click handler already runs on the UI thread, so this runnable
                            // executes immediately, before the flag below is cleared.
                            runOnUiThread(() ->
                            {
                                // All four must hold before an ad is considered: a connection, at
                                // least one interstitial id, the remote switch, and the ads check.
                                // Otherwise navigation proceeds without an ad.
                                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsInterIntro.isEmpty() && RemoteConfig.inter_intro && CheckAds.getInstance().isShowAds(this)) {
                                    try
                                    {
                                        // First gate: enough time since
                                        // interval_interstitial_from_start. The remote value is in
                                        // seconds and is multiplied by 1000 to compare against
                                        // milliseconds.
                                        if (System.currentTimeMillis() - RemoteConfig.interval_interstitial_from_start > (RemoteConfig.remote_interval_interstitial_from_start_old * 1000L)
                                        )
                                        {
                                            // Second gate. Example: with
                                            // remote_interval_between_interstitial at 20 the limit
                                            // is 20000 ms, so if the last interstitial closed
                                            // 15000 ms ago no ad is shown and goToHome runs.
                                            if (System.currentTimeMillis() - RemoteConfig.time_interval_old > (RemoteConfig.remote_interval_between_interstitial * 1000L))
                                            {
                                                if (interstitialAd != null)
                                                {
                                                    // goToHome is left to onNextAction, so navigation
                                                    // waits for the ad flow to finish.
                                                    CommonAd.getInstance().forceShowInterstitial(this, interstitialAd, new CommonAdCallback() {
                                                        @Override
                                                        public void onAdClosedByTime() {
                                                            super.onAdClosedByTime();
                                                            // Records the close time that the
                                                            // between-interstitials check compares against.
                                                            RemoteConfig.time_interval_old = System.currentTimeMillis();
                                                        }

                                                        @Override
                                                        public void onNextAction() {

                                                            goToHome();
                                                        }
                                                    }, true);
                                                } else {

                                                    goToHome();
                                                }
                                            } else {

                                                goToHome();
                                            }
                                        } else {

                                            goToHome();
                                        }
                                    }
                                    catch (Exception e)
                                    {

                                        // A failure anywhere in the ad path still navigates away
                                        // from the intro.
                                        goToHome();
                                    }
                                } else {

                                    goToHome();
                                }
                            });
                        // Runs after the runnable above has already navigated. Any later tap on
                        // Start then does nothing.
                        isStartActivity = false;
                    }
                }
        );
    }

    /**
     * Loads the native ad off the UI thread. The failure, skip and exception paths all hide
     * nativeIntro with INVISIBLE, which keeps its space in the layout.
     */
    public void loadAds() {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.native_intro) {
                    Admob.getInstance().loadNativeAd(IntroActivity.this, CommonAdsApi.listIDAdsNativeIntro, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            IntroActivity.this.runOnUiThread(() ->
                            {
                                // Inflated with no parent and added after clearing the container,
                                // so a repeated load replaces the ad view instead of stacking a
                                // second one.
                                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this)
                                        .inflate(R.layout.layout_native_show_small_dark, null);
                                binding.nativeIntro.removeAllViews();
                                binding.nativeIntro.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                CheckAds.checkAds(adView, "IN");
                            });
                        }
                    });
                } else
                    runOnUiThread(() -> {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));
            }
        }).start();
    }
    /**
     * Requests the interstitial only when none is held yet. The null check on the id list comes
     * before isEmpty, so a missing list is skipped without an exception.
     */
    private void loadInterIntro() {
        new Thread(() ->
        {
            if (IsNetWork.haveNetworkConnection(IntroActivity.this)) {

                if (interstitialAd == null && CommonAdsApi.listIDAdsInterIntro != null && RemoteConfig.inter_intro && CheckAds.getInstance().isShowAds(this)) {
                    if (!CommonAdsApi.listIDAdsInterIntro.isEmpty()) {
                        // The assignment runs on the UI thread, which is also where the Start
                        // handler reads interstitialAd.
                        runOnUiThread(() -> interstitialAd = CommonAd.getInstance().getInterstitialAds(IntroActivity.this, CommonAdsApi.listIDAdsInterIntro));
                    }
                }
            }
        }).start();
    }

    @Override
    public void onBack() {
        // Back closes this activity and those below it in the task rather than paging back.
        finishAffinity();
    }

    @Override
    public void bindView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the title, dots and buttons for the current page each time the activity
        // becomes visible. This relies on initView having already assigned viewPager.
        changeContentInit(viewPager.getCurrentItem());
    }

    @Override
    public ActivityIntroBinding getBinding() {
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }
}
