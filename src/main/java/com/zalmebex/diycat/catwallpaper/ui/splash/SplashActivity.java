/*
 * Runs the launch screen: it resets some stored preferences, decides from network state and a
 * stored consent flag whether ads may be used, and, when they may, fetches ad unit ids from a
 * remote API into the static lists of CommonAdsApi before loading a splash banner and then an
 * app-open or interstitial ad. The consent form, the API call and the ad callbacks all run
 * asynchronously, and the ad paths end in startAct, which opens the language screen and closes
 * this task's activities. RemoteConfig flags, fetched in parallel by callRemoteConfig, decide
 * which splash ads are shown, and isInit keeps application ad setup to one call per activity
 * instance.
 */
package com.zalmebex.diycat.catwallpaper.ui.splash;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.util.CheckAds;
import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.zalmebex.diycat.catwallpaper.CallApiAds.AdsModel;
import com.zalmebex.diycat.catwallpaper.CallApiAds.ApiService;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.MyApplication;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivitySplashBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.language.LanguageStartActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivitty<ActivitySplashBinding> {
    /**
     * Holds the ad-id API subscription so onDestroy can clear it and a late result is not handled
     * after the screen is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    GoogleMobileAdsConsentManager consentManager;
    /**
     * Stays null until showAppOpenSplash requests an open ad; onResume checks it to decide whether
     * to hand it back to AppOpenManager.
     */
    AdCallback openAppAdCallback;
    /**
     * Set just before the first initAds call on each path, so the application's ad setup runs at
     * most once per activity instance even when the consent flow and the API result both reach it.
     */
    private boolean isInit = false;
    /**
     * Raw list of default ints that initView writes to preferences under INT_LIST.
     */
    List intList;

    @Override
    public void onBack() {

    }

    @Override
    public ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Resets GO_BACK to 0 on every launch of the splash.
        SPUtils.setInt(this, "GO_BACK", 0);
        intList = new ArrayList<>();
        intList.add(0);
        intList.add(1);
        intList.add(4);
        // Writes [0, 1, 4] only when INT_LIST is not yet stored, so values saved by later screens
        // survive a restart.
        SPUtils.setIntListIfNotExists(this, "INT_LIST", intList);
        // When the launcher starts this activity on top of an existing task, for example by
        // tapping the icon while the app is already open, finishing here returns the user to the
        // running task instead of replaying the splash and its ads.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // Starts from empty ad-id lists so ids left in the static fields by an earlier run are not
        // reused; listResume is the only list refilled here.
        clearAds();
        if (IsNetWork.haveNetworkConnection(this)) {
            // CONSENT_CHECK is written by callConsent: 0 means consent has not been gathered yet,
            // 1 means ads may be requested, and 2 means they may not, so case 2 just waits two
            // seconds and moves on.
            switch (SPUtils.getInt(this, "CONSENT_CHECK", 0)) {
                case 0:
                    callConsent();
                    Log.e("abcd", "initView: 0");
                    break;
                case 1:
                    // With consent stored from an earlier launch, ad setup runs without showing
                    // the form again, before the API call.
                    if (!isInit){
                        isInit = true;
                        ((MyApplication)getApplication()).initAds();
                    }
                    callApi();
                    Log.e("abcd", "initView: 1");
                    break;
                case 2:
                    binding.rlBanner.setVisibility(View.GONE);
                    new Handler().postDelayed(this::startAct, 2000);
                    Log.e("abcd", "initView: 2");
                    break;
            }
        } else {
            // Without a network connection no consent, API or ad work is attempted; the banner
            // area is hidden and the next screen opens after two seconds.
            binding.rlBanner.setVisibility(View.GONE);
            new Handler().postDelayed(this::startAct, 2000);
            Log.e("abcd", "initView: 3");
        }
        // Runs for every launch that passed the task-root check, independently of the consent and
        // API flow, so the RemoteConfig fields update whenever its fetch succeeds.
        callRemoteConfig();
    }

    private void callConsent() {
        consentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        consentManager.setSetTagForUnderAge(false);
        // Called after the consent flow ends. Ad setup starts here only if consent was gathered
        // and ads may be requested; the stored result then lets the next launch take case 1 or 2
        // in initView without asking again.
        consentManager.gatherConsent(this, consentGathered -> {
            if (consentGathered && consentManager.canRequestAds() && !isInit){
                isInit=true;
                ((MyApplication)getApplication()).initAds();
            }
            if (GoogleMobileAdsConsentManager.getConsentResult(this)) {
                SPUtils.setInt(this, "CONSENT_CHECK", 1);
            } else {
                SPUtils.setInt(this, "CONSENT_CHECK", 2);
            }
            // Ad ids are fetched only when both the stored result and canRequestAds allow ads;
            // otherwise the next screen opens after 1.5 seconds with no API call.
            if (GoogleMobileAdsConsentManager.getConsentResult(this) && consentManager.canRequestAds()) {
                callApi();
            } else {
                new Handler().postDelayed(this::startAct, 1500);
            }
        });
    }

    /**
     * Replaces every static ad-id list in CommonAdsApi with a new empty list, then puts the resume
     * app-open id from string resources into listResume. It runs at start and again before each
     * fill in callApi, so entries from an earlier fill never pile up.
     */
    private void clearAds(){
        CommonAdsApi.listIDAdsBSplash = new ArrayList<>();
        CommonAdsApi.listIDAdsOpenSplash = new ArrayList<>();
        CommonAdsApi.listIDAdsInterSplash = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeLanguage = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeIntro = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeIntroFull = new ArrayList<>();
        CommonAdsApi.listIDAdsInterIntro = new ArrayList<>();
        CommonAdsApi.listIDAdsNativePermission = new ArrayList<>();
        CommonAdsApi.listIDAdsCollapseBannerHome = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeHome = new ArrayList<>();
        CommonAdsApi.listIDAdsInterHome = new ArrayList<>();
        CommonAdsApi.listIDAdsCollapseBannerCrop = new ArrayList<>();
        CommonAdsApi.listIDAdsRewardStickerCat = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeSave = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeSuccess = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeSetting = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeView = new ArrayList<>();
        CommonAdsApi.listIDAdsBannerAll = new ArrayList<>();
        CommonAdsApi.listDriveID = new ArrayList<>();
        CommonAdsApi.native_item = new ArrayList<>();
        CommonAdsApi.inter_back = new ArrayList<>();
        CommonAdsApi.native_wb = new ArrayList<>();
        CommonAdsApi.listResume = new ArrayList<>();
        CommonAdsApi.native_dialog = new ArrayList<>();
        CommonAdsApi.listResume.add(getString(R.string.appopen_resume));
    }

    /**
     * Appends one local id to each splash and screen list. Because it runs after the API entries
     * are added, remote ids come first and the local id is last; listDriveID and listResume are
     * not touched. Every path in callApi calls it before loadBannerSplash, so each of these lists
     * holds at least one id by the time ads load.
     */
    private void addAdsInGradle(){
        CommonAdsApi.listIDAdsBSplash.add("YOUR_AD_UNIT_ID_BANNER_SPLASH");
        CommonAdsApi.listIDAdsOpenSplash.add("YOUR_AD_UNIT_ID_OPEN_SPLASH");
        CommonAdsApi.listIDAdsInterSplash.add("YOUR_AD_UNIT_ID_INTER_SPLASH");
        CommonAdsApi.listIDAdsNativeLanguage.add("YOUR_AD_UNIT_ID_NATIVE_LANGUAGE");
        CommonAdsApi.listIDAdsNativeIntro.add("YOUR_AD_UNIT_ID_NATIVE_INTRO");
        CommonAdsApi.listIDAdsNativeIntroFull.add("YOUR_AD_UNIT_ID_NATIVE_INTRO_FULL");
        CommonAdsApi.listIDAdsInterIntro.add("YOUR_AD_UNIT_ID_INTER_INTRO");
        CommonAdsApi.listIDAdsNativePermission.add("YOUR_AD_UNIT_ID_NATIVE_PERMISSION");
        CommonAdsApi.listIDAdsCollapseBannerHome.add("YOUR_AD_UNIT_ID_COLLAPSE_BANNER_HOME");
        CommonAdsApi.listIDAdsNativeHome.add("YOUR_AD_UNIT_ID_NATIVE_HOME");
        CommonAdsApi.listIDAdsInterHome.add("YOUR_AD_UNIT_ID_INTER_HOME");
        CommonAdsApi.listIDAdsCollapseBannerCrop.add("YOUR_AD_UNIT_ID_COLLAPSE_BANNER_CROP");
        CommonAdsApi.listIDAdsRewardStickerCat.add("YOUR_AD_UNIT_ID_REWARD_STICKER_CAT");
        CommonAdsApi.listIDAdsNativeSave.add("YOUR_AD_UNIT_ID_NATIVE_SAVE");
        CommonAdsApi.listIDAdsNativeSuccess.add("YOUR_AD_UNIT_ID_NATIVE_SUCCESS");
        CommonAdsApi.listIDAdsNativeSetting.add("YOUR_AD_UNIT_ID_NATIVE_SETTING");
        CommonAdsApi.listIDAdsNativeView.add("YOUR_AD_UNIT_ID_NATIVE_VIEW");
        CommonAdsApi.listIDAdsBannerAll.add("YOUR_AD_UNIT_ID_BANNER_ALL");
        CommonAdsApi.native_item.add("YOUR_AD_UNIT_ID_NATIVE_ITEM");
        CommonAdsApi.inter_back.add("YOUR_AD_UNIT_ID_INTER_BACK");
        CommonAdsApi.native_wb.add("YOUR_AD_UNIT_ID_NATIVE_WB");
        CommonAdsApi.native_dialog.add("YOUR_AD_UNIT_ID_NATIVE_DIALOG");

    }

    /**
     * Fetches ad ids on the io scheduler and handles the result on the main thread. Each outcome
     * (ids received, empty list, null, exception while mapping, request error) ends in
     * loadBannerSplash, and all but the first use local ids only and start ad setup if it has not
     * run yet.
     */
    private void callApi() {
        if (IsNetWork.haveNetworkConnection(this)) {
            // The 10-second timeout turns a slow response into the error branch, so the splash
            // falls back to local ids instead of waiting on the network.
            compositeDisposable.add(ApiService.apiService.callAdsSplash().timeout(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(adsModels -> {
                                try {
                                    if (adsModels != null) {
                                        if (!adsModels.isEmpty()) {
                                            // Discards ids from any earlier fill so only this
                                            // response's ids plus the local ones remain.
                                            clearAds();
                                            for (AdsModel model : adsModels) {
                                                // Each model is routed by name to its list; names
                                                // not listed here are ignored, and several models
                                                // with the same name all go to that list in response
                                                // order. A null name throws inside the try and sends
                                                // the whole response to the local fallback in the
                                                // catch block.
                                                switch (model.getName()) {
                                                    case "banner_splash" -> CommonAdsApi.listIDAdsBSplash.add(model.getAds_id());
                                                    case "open_splash" -> CommonAdsApi.listIDAdsOpenSplash.add(model.getAds_id());
                                                    case "inter_splash" -> CommonAdsApi.listIDAdsInterSplash.add(model.getAds_id());
                                                    case "native_language" -> CommonAdsApi.listIDAdsNativeLanguage.add(model.getAds_id());
                                                    case "native_intro" -> CommonAdsApi.listIDAdsNativeIntro.add(model.getAds_id());
                                                    case "native_intro_full" -> CommonAdsApi.listIDAdsNativeIntroFull.add(model.getAds_id());
                                                    case "inter_intro" -> CommonAdsApi.listIDAdsInterIntro.add(model.getAds_id());
                                                    case "native_permission" -> CommonAdsApi.listIDAdsNativePermission.add(model.getAds_id());
                                                    case "collapse_banner_home" -> CommonAdsApi.listIDAdsCollapseBannerHome.add(model.getAds_id());
                                                    case "native_home" -> CommonAdsApi.listIDAdsNativeHome.add(model.getAds_id());
                                                    case "inter_home" -> CommonAdsApi.listIDAdsInterHome.add(model.getAds_id());
                                                    case "collapse_banner_crop" -> CommonAdsApi.listIDAdsCollapseBannerCrop.add(model.getAds_id());
                                                    case "reward_sticker_cat" -> CommonAdsApi.listIDAdsRewardStickerCat.add(model.getAds_id());
                                                    case "native_save" -> CommonAdsApi.listIDAdsNativeSave.add(model.getAds_id());
                                                    case "native_success" -> CommonAdsApi.listIDAdsNativeSuccess.add(model.getAds_id());
                                                    case "native_setting" -> CommonAdsApi.listIDAdsNativeSetting.add(model.getAds_id());
                                                    case "native_view" -> CommonAdsApi.listIDAdsNativeView.add(model.getAds_id());
                                                    case "banner_all" -> CommonAdsApi.listIDAdsBannerAll.add(model.getAds_id());
                                                    case "drive_id_test" -> CommonAdsApi.listDriveID.add(model.getAds_id());
                                                    case "native_item" -> CommonAdsApi.native_item.add(model.getAds_id());
                                                    case "inter_back" -> CommonAdsApi.inter_back.add(model.getAds_id());
                                                    case "native_wb" -> CommonAdsApi.native_wb.add(model.getAds_id());
                                                    case "native_dialog" -> CommonAdsApi.native_dialog.add(model.getAds_id());
                                                }
                                            }
                                            // For example, a response with two banner_splash
                                            // entries leaves listIDAdsBSplash as [remote1,
                                            // remote2, local].
                                            addAdsInGradle();
                                            Log.d("checkAds", "Dir: API");
                                            loadBannerSplash();
                                        } else {
                                            // An empty list [] from the API falls back to local
                                            // ids only.
                                            clearAds();
                                            addAdsInGradle();
                                            if (!isInit){
                                                isInit = true;
                                                ((MyApplication)getApplication()).initAds();
                                            }
                                            Log.d("checkAds", "Dir: Local, If API Empty or []");
                                            loadBannerSplash();
                                        }
                                    } else {
                                        clearAds();
                                        addAdsInGradle();
                                        if (!isInit){
                                            isInit = true;
                                            ((MyApplication)getApplication()).initAds();
                                        }
                                        Log.d("checkAds", "Dir: Local, If API Null");
                                        loadBannerSplash();
                                    }
                                } catch (Exception e) {
                                    // Reached when mapping the response throws; the clear drops
                                    // any entries already added from the partial response.
                                    clearAds();
                                    addAdsInGradle();
                                    if (!isInit){
                                        isInit = true;
                                        ((MyApplication)getApplication()).initAds();
                                    }
                                    Log.d("checkAds", "Dir: Local, If API Exception");
                                    loadBannerSplash();
                                }
                            },
                            error -> {
                                // Timeouts and request or parse failures land here and use local
                                // ids only.
                                clearAds();
                                addAdsInGradle();
                                if (!isInit){
                                    isInit = true;
                                    ((MyApplication)getApplication()).initAds();
                                }
                                Log.d("checkAds", "Dir: Local");
                                loadBannerSplash();
                            }));
        } else {
            // The connection was lost between initView and this call: ads are skipped and the next
            // screen opens after two seconds.
            binding.rlBanner.setVisibility(View.GONE);
            new Handler().postDelayed(this::startAct, 2000);
        }
    }

    /**
     * Reads the first entry of remote_aoa_openSplash as the percentage chance of choosing the
     * app-open ad over the interstitial. A null, empty or non-numeric value fails parseInt and
     * returns false, so the interstitial path is taken.
     */
    private boolean isShowAppOpenOrInter() {
        String adsValue = RemoteConfig.remote_aoa_openSplash.get(0);
        if (adsValue == null || adsValue.isEmpty()) {
            Log.e("Splash ads", "remote_aoa_openSplash is empty or null");
        }

        int probabilityPercentage;
        try {
            probabilityPercentage = Integer.parseInt(adsValue);
        } catch (NumberFormatException e) {
            Log.e("Splash ads", "remote_aoa_openSplash is not a valid number: " + adsValue);
            return false;
        }

        Random random = new Random();
        // nextInt(99) returns 0 to 98, so randomValue is 1 to 99; with a rate of 30 the values 1
        // to 30 pass, 30 of 99 draws, a rate of 0 never passes, and 99 or more always does.
        int randomValue = random.nextInt(99) + 1;
        Log.e("Splash ads",String.valueOf(randomValue));
        return randomValue <= probabilityPercentage;
    }

    private void loadBannerSplash() {
        // The Runnable is started on a new thread but immediately posts its whole body to the main
        // thread, so all view and ad calls below run on the UI thread.
        new Thread(() -> runOnUiThread(() -> {
                    //false -> show appopen, inter only
            if (!RemoteConfig.banner_splash) {
                // With the banner disabled by RemoteConfig, the banner area is hidden, CheckAds is
                // set up with listDriveID, and the open-or-inter choice is made at once.
                binding.rlBanner.setVisibility(View.GONE);
                CheckAds.getInstance().init(this, CommonAdsApi.listDriveID, true);
                if (isShowAppOpenOrInter()){
                    showAppOpenSplash();
                } else {
                    showAppInterSplash();
                }
            } else {
                // Inflates the ad library's banner control layout and adds it to rlBanner before
                // the banner load starts.
                RelativeLayout adContainer = (RelativeLayout) LayoutInflater.from(SplashActivity.this).inflate(com.ads.sapp.R.layout.layout_banner_control, null, false);
                binding.rlBanner.addView(adContainer);
                if (!CommonAdsApi.listIDAdsBSplash.isEmpty()) {
                    BannerCallback adCallback = new BannerCallback() {
                        @Override
                        public void onCheckComplete() {
                            // The open-or-inter choice waits until the banner library reports its
                            // check complete, so the full-screen ad is chosen only after the
                            // banner step finishes.
                            super.onCheckComplete();
                            if (isShowAppOpenOrInter()){
                                showAppOpenSplash();
                            } else {
                                showAppInterSplash();
                            }
                        }
                    };
                    // Both the banner ids and listDriveID go to the library, and the callback
                    // above is the only route from here to the full-screen ad.
                    Admob.getInstance().loadBannerSplash(this, CommonAdsApi.listIDAdsBSplash, CommonAdsApi.listDriveID, adCallback, 2000);
                    // The container is made visible right after the load starts; if that throws,
                    // it is hidden instead.
                    if (binding != null) {
                        try {
                            binding.rlBanner.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.rlBanner.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }
            }
        })).start();
    }

    private void showAppInterSplash() {
        // Goes straight to the next screen when there is no network, no interstitial id, or the
        // inter_splash flag is off. Otherwise every callback overridden below (closed, failed to
        // load, failed to show) leads to startAct, so the user leaves the splash whether or not
        // the ad appears.
        if (!IsNetWork.haveNetworkConnection(SplashActivity.this) || CommonAdsApi.listIDAdsInterSplash.size() == 0 || !RemoteConfig.inter_splash) {

            startAct();
        } else {
            CommonAd.getInstance().loadSplashInterstitialAdsCheck(SplashActivity.this, CommonAdsApi.listIDAdsInterSplash, 15000, 3500, new CommonAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    startAct();
                }

                @Override
                public void onAdFailedToLoad(ApAdError adError) {
                    super.onAdFailedToLoad(adError);
                    startAct();
                }

                @Override
                public void onAdFailedToShow(ApAdError adError) {
                    super.onAdFailedToShow(adError);
                    startAct();
                }
            });
        }
    }

    private void showAppOpenSplash() {
        // Requests the app-open ad only when open ids exist and open_splash is on; otherwise it
        // opens the next screen at once. The callback is kept in openAppAdCallback so onResume can
        // pass it back to AppOpenManager, and its onNextAction leads to startAct.
        if (!CommonAdsApi.listIDAdsOpenSplash.isEmpty() && RemoteConfig.open_splash) {
            openAppAdCallback = new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.e("Splash ads","open success");
                    startAct();
                }
            };
            AppOpenManager.getInstance().loadOpenAppAdSplashFloorCheck(this, CommonAdsApi.listIDAdsOpenSplash, true, openAppAdCallback);
        } else {
            Log.e("Splash ads","open failed");
            startAct();
        }
    }

    @Override
    public void bindView() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-open full-screen callback held by AppOpenManager and disposes the API
        // subscription, so a late API result is not delivered to this destroyed screen.
        AppOpenManager.getInstance().removeFullScreenContentCallback();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after showAppOpenSplash has stored a callback does each resume pass it back to
        // AppOpenManager's onCheckShowSplashWhenFail check.
        if (openAppAdCallback != null) {
            AppOpenManager.getInstance().onCheckShowSplashWhenFail(this, openAppAdCallback, 1000);
        }
    }

    private void callRemoteConfig(){
        // On a successful fetch, copies each remote key into the matching static field of
        // RemoteConfig and logs them; on failure nothing is assigned and the fields keep their
        // earlier values. loadBannerSplash and the two show methods read their splash flags from
        // these fields.
        RemoteConfig.initRemoteConfig(task -> {
            if (task.isSuccessful()) {
                RemoteConfig.banner_splash = RemoteConfig.getRemoteConfigBoolean("banner_splash");
                RemoteConfig.open_splash = RemoteConfig.getRemoteConfigBoolean("open_splash");
                RemoteConfig.inter_splash = RemoteConfig.getRemoteConfigBoolean("inter_splash");
                RemoteConfig.native_language = RemoteConfig.getRemoteConfigBoolean("native_language");
                RemoteConfig.native_intro = RemoteConfig.getRemoteConfigBoolean("native_intro");
                RemoteConfig.native_intro_full = RemoteConfig.getRemoteConfigBoolean("native_intro_full");
                RemoteConfig.inter_intro = RemoteConfig.getRemoteConfigBoolean("inter_intro");
                RemoteConfig.native_per = RemoteConfig.getRemoteConfigBoolean("native_per");
                RemoteConfig.collapse_banner_home = RemoteConfig.getRemoteConfigBoolean("collapse_banner_home");
                RemoteConfig.native_home = RemoteConfig.getRemoteConfigBoolean("native_home");
                RemoteConfig.inter_home = RemoteConfig.getRemoteConfigBoolean("inter_home");
                RemoteConfig.collapse_banner_crop = RemoteConfig.getRemoteConfigBoolean("collapse_banner_crop");
                RemoteConfig.reward_sticker_cat = RemoteConfig.getRemoteConfigBoolean("reward_sticker_cat");
                RemoteConfig.native_save = RemoteConfig.getRemoteConfigBoolean("native_save");
                RemoteConfig.native_success = RemoteConfig.getRemoteConfigBoolean("native_success");
                RemoteConfig.native_setting = RemoteConfig.getRemoteConfigBoolean("native_setting");
                RemoteConfig.native_view = RemoteConfig.getRemoteConfigBoolean("native_view");
                RemoteConfig.banner_all = RemoteConfig.getRemoteConfigBoolean("banner_all");
                RemoteConfig.appopen_resume = RemoteConfig.getRemoteConfigBoolean("appopen_resume");
                RemoteConfig.show_ump = RemoteConfig.getRemoteConfigBoolean("show_ump");
                RemoteConfig.test_intro = RemoteConfig.getRemoteConfigBoolean("test_intro");
                RemoteConfig.test_permission = RemoteConfig.getRemoteConfigBoolean("test_permission");
                RemoteConfig.native_item = RemoteConfig.getRemoteConfigBoolean("native_item");
                RemoteConfig.inter_back = RemoteConfig.getRemoteConfigBoolean("inter_back");
                RemoteConfig.test_dialog = RemoteConfig.getRemoteConfigBoolean("test_dialog");
                RemoteConfig.native_wb = RemoteConfig.getRemoteConfigBoolean("native_wb");
                RemoteConfig.native_dialog = RemoteConfig.getRemoteConfigBoolean("native_dialog");
                // The list stored from key rate_aoa_inter_splash is where isShowAppOpenOrInter
                // reads its percentage, at index 0.
                RemoteConfig.remote_aoa_openSplash = RemoteConfig.getRemoteConfigOpenSplash("rate_aoa_inter_splash");
                RemoteConfig.remote_interval_interstitial_from_start_old = RemoteConfig.getRemoteConfigLong("interval_interstitial_from_start");
                // Records the fetch time in milliseconds as the start reference for interstitial
                // timing, next to the remote interval read on the line above.
                RemoteConfig.interval_interstitial_from_start = System.currentTimeMillis();
                RemoteConfig.remote_interval_between_interstitial = RemoteConfig.getRemoteConfigLong("interval_between_interstitial");
                Log.e("call_api", "banner_splash: " + RemoteConfig.banner_splash);
                Log.e("call_api", "open_splash: " + RemoteConfig.open_splash);
                Log.e("call_api", "inter_splash: " + RemoteConfig.inter_splash);
                Log.e("call_api", "native_language: " + RemoteConfig.native_language);
                Log.e("call_api", "native_intro: " + RemoteConfig.native_intro);
                Log.e("call_api", "native_intro_full: " + RemoteConfig.native_intro_full);
                Log.e("call_api", "inter_intro: " + RemoteConfig.inter_intro);
                Log.e("call_api", "native_per: " + RemoteConfig.native_per);
                Log.e("call_api", "collapse_banner_home: " + RemoteConfig.collapse_banner_home);
                Log.e("call_api", "native_home: " + RemoteConfig.native_home);
                Log.e("call_api", "inter_home: " + RemoteConfig.inter_home);
                Log.e("call_api", "collapse_banner_crop: " + RemoteConfig.collapse_banner_crop);
                Log.e("call_api", "reward_sticker_cat: " + RemoteConfig.reward_sticker_cat);
                Log.e("call_api", "native_save: " + RemoteConfig.native_save);
                Log.e("call_api", "native_success: " + RemoteConfig.native_success);
                Log.e("call_api", "native_setting: " + RemoteConfig.native_setting);
                Log.e("call_api", "native_view: " + RemoteConfig.native_view);
                Log.e("call_api", "banner_all: " + RemoteConfig.banner_all);
                Log.e("call_api", "appopen_resume: " + RemoteConfig.appopen_resume);
                Log.e("call_api", "show_ump: " + RemoteConfig.show_ump);
                Log.e("call_api", "test_intro: " + RemoteConfig.test_intro);
                Log.e("call_api", "test_permission: " + RemoteConfig.test_permission);
                Log.e("call_api", "native_item: " + RemoteConfig.native_item);
                Log.e("call_api", "inter_back: " + RemoteConfig.inter_back);
                Log.e("call_api", "test_dialog: " + RemoteConfig.test_dialog);
                Log.e("call_api", "native_wb: " + RemoteConfig.native_wb);
                Log.e("call_api", "native_dialog: " + RemoteConfig.native_dialog);
                Log.e("call_api", "rate_aoa_inter_splash: " + RemoteConfig.remote_aoa_openSplash);
                Log.e("call_api", "interval_interstitial_from_start: " + RemoteConfig.remote_interval_interstitial_from_start_old);
                Log.e("call_api", "interval_between_interstitial: " + RemoteConfig.remote_interval_between_interstitial);

            }
        });
    }

    public void startAct() {
        // Logs splash_open and opens LanguageStartActivity; finishAffinity then closes this
        // activity and those below it in the task, so pressing back on the language screen does
        // not return to the splash. Whether an ad closes, fails or is skipped, the splash is left
        // through here.
        FirebaseHelper.logEvent(this, "splash_open");
        startActivity(new Intent(this, LanguageStartActivity.class));
        finishAffinity();
    }
}
