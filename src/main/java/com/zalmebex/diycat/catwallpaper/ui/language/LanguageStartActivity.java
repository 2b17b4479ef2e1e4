/*
 * Runs the first language-choice screen: it orders a fixed list of eight languages, shows a native
 * ad in the nativeLang slot, and on done saves the chosen code and opens the intro screen in a
 * fresh task. initData puts the saved language (returning user) or the device language (first run)
 * first, and English last. A native ad is loaded on a worker thread at start and reloaded on a row
 * tap when no load is pending, with isReloadAds as the in-flight flag shared by the tap handler
 * and the ad callbacks. A return from the background opens WelcomeBackActivity unless it has
 * already returned OK.
 */
package com.zalmebex.diycat.catwallpaper.ui.language;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityLanguageStartBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.ui.language.adapter.LanguageStartAdapter;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LanguageStartActivity extends BaseActivitty<ActivityLanguageStartBinding> {
    List<LanguageModel> languageModels;
    /**
     * Replaced by the device language in initView, and after that by each tapped row's code.
     */
    String selectedLocale = "";


    /**
     * Stops a second done tap from saving and navigating again.
     */
    private boolean isStartActivity = true;
    /**
     * True while a native ad request is pending. initView sets it before the first load so a tap
     * during that load does not start another. Every load outcome resets it on the main thread.
     */
    private boolean isReloadAds = false;

    boolean launchWelcomeOnResume = false;
    ActivityResultLauncher<Intent> welcomeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            launchWelcomeOnResume = false;
        }
    });


    private void initData() {
        languageModels = new ArrayList<>();
        languageModels.add(new LanguageModel("Chinese", "zh"));
        languageModels.add(new LanguageModel("English", "en"));
        languageModels.add(new LanguageModel("French", "fr"));
        languageModels.add(new LanguageModel("German", "de"));
        languageModels.add(new LanguageModel("Hindi", "hi"));
        languageModels.add(new LanguageModel("Indonesian", "in"));
        languageModels.add(new LanguageModel("Portuguese", "pt"));
        languageModels.add(new LanguageModel("Spanish", "es"));
        String language = Locale.getDefault().getLanguage();
       Log.e("Lang1",language);
        String getLanguageSaved =  SystemUtil.getPreLanguage(getBaseContext());

        int countRun =  SharePrefUtils.getCountOpenApp(this);

        // The saved order needs more than one recorded app open and a non-empty saved code;
        // otherwise the device language decides the order.
        if (countRun>1 &&!getLanguageSaved.isEmpty()){
            // Returning user: sorted by name, saved language first, English last
            Collections.sort(languageModels, (v1, v2) -> v1.getName().compareToIgnoreCase(v2.getName()));
            // Moves the first match only. With saved "fr", the sorted list becomes French,
            // Chinese, English, German, Hindi, Indonesian, Portuguese, Spanish.
            for (int i = 0; i<languageModels.size();i++){
                if (languageModels.get(i).getCode().equals(getLanguageSaved)){
                    LanguageModel model = languageModels.remove(i);
                    languageModels.add(0,model);
                    break;
                }
            }


            // Runs after the move to the front, so English ends last even when it is the saved
            // language. The "fr" example ends as French, Chinese, German, Hindi, Indonesian,
            // Portuguese, Spanish, English.
            for (int i =0;i<languageModels.size();i++){
                if (languageModels.get(i).getCode().equals("en")){
                  LanguageModel lang = languageModels.remove(i);
                    languageModels.add(lang);
                    break;
                }
            }

        }else {

            // First run: device language first, English last
            for (int i = 0; i<languageModels.size();i++){
                // No sort is needed here because the rows were added in name order. Device
                // language "de" gives German, Chinese, French, Hindi, Indonesian, Portuguese,
                // Spanish, English once English is moved. A language outside the list moves only
                // English.
                if (languageModels.get(i).getCode().equals(language)){
                    LanguageModel model = languageModels.remove(i);
                    languageModels.add(0,model);

                    break;
                }
            }


            for (int i =0;i<languageModels.size();i++){
                if (languageModels.get(i).getCode().equals("en")){
                    LanguageModel lang = languageModels.remove(i);
                    languageModels.add(lang);
                    break;
                }
            }


        }

        FirebaseHelper.logEvent(this, "language_fo_open");
    }

    // Shows a loading placeholder in the ad slot, then reloads the native ad
    private void reloadAds1(){
        // Clears the old ad first, so the slot holds only the placeholder frame until loadAds
        // replaces or clears it.
        binding.nativeLang.removeAllViews();
        View frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        // The generated id lets the attached frame be found again with findViewById.
        int id = View.generateViewId();
        frameLayout.setId(id);
        frameLayout.setLayoutParams(layoutParams);

        binding.nativeLang.addView(frameLayout);
        FrameLayout adFrame = findViewById(id);

        adFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));

        View preLoad = LayoutInflater.from(this).inflate(R.layout.layout_native_load_lang_on,null,false);
        adFrame.addView(preLoad);
        loadAds();
    }

    @Override
    public ActivityLanguageStartBinding getBinding() {
        return ActivityLanguageStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {

        binding.ivDone.setOnClickListener(view -> {

            // Done proceeds only when some row reports active. The saved code is selectedLocale
            // from the row callback, not the active model's own code.
            for (LanguageModel languageModel : languageModels) {

                if (languageModel.getActive()) {
                    // isStartActivity turns false after the first pass, so later taps reach the
                    // return without acting.
                    if (isStartActivity) {
                        FirebaseHelper.logEvent(this, "language_fo_save_click");
                        SystemUtil.saveLocale(getBaseContext(), selectedLocale);
                        startActivity(new Intent(this, Intro2Activity.class));
                        finishAffinity();
                        isStartActivity = false;
                    }
                    return;
                }
            }

            Toast.makeText(this, getString(R.string.please_choose_your_language), Toast.LENGTH_SHORT).show();


        });
    }

    @Override
    public void initView() {
        isReloadAds = true;
        // Starts the first ad load before the list is built; the flag set just above keeps row
        // taps from starting a second load on top of it.
        loadAds();
        binding.ivDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lang_done_sn));

        initData();
        selectedLocale = Locale.getDefault().getLanguage();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LanguageStartAdapter languageAdapter = new LanguageStartAdapter(languageModels, code -> {
            // The done icon changes 1000 ms after each tap, and several quick taps each post their
            // own change.
            new Handler().postDelayed(() -> binding.ivDone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_done_language)), 1000);
            selectedLocale = code;

            // Reloads only once the previous load has finished or failed; taps during a pending
            // load change the selection but do not touch the ad.
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds1();}

        }, this);
        binding.rcvLangStart.setLayoutManager(linearLayoutManager);
        binding.rcvLangStart.setAdapter(languageAdapter);

    }

    public void loadAds(){
        // The network and config checks run off the main thread, and every view change is posted
        // back with runOnUiThread.
        new Thread(() -> {
            try {
                // An ad is requested only when there is a connection, at least one native ad unit
                // id and the native_language remote flag set; otherwise the slot is hidden.
                if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsNativeLanguage.isEmpty() && RemoteConfig.native_language) {
                    Admob.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeLanguage, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            runOnUiThread(() -> {
                                isReloadAds = false;
                                // Clearing the slot on failure also removes the loading
                                // placeholder added by reloadAds1.
                                binding.nativeLang.removeAllViews();
                            });
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

                            runOnUiThread(() -> {
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native_show_lang_on, null);
                                // Drops any placeholder frame before the ad view goes in.
                                binding.nativeLang.removeAllViews();
                                binding.nativeLang.addView(adView);
                                // A load without network before may have hidden the slot.
                                binding.nativeLang.setVisibility(View.VISIBLE);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                isReloadAds = false;

                            });
                        }

                    });
                }else {
                    runOnUiThread(() -> {
                        isReloadAds = false;
                        // GONE collapses the slot, unlike the removals on failure; a later
                        // successful load makes it visible again.
                        binding.nativeLang.setVisibility(View.GONE);
                    });
                }
            }catch (Exception e){
                // An exception thrown while starting the request is handled like a failed load.
                e.printStackTrace();
                runOnUiThread(() -> {
                    isReloadAds = false;
                    binding.nativeLang.removeAllViews();
                });
            }
        }).start();
    }

    @Override
    public void onBack() {
        // Closes every activity in this task, not just this one.
        finishAffinity();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // As on the other language screen, an OK result from WelcomeBackActivity arrives before
        // onResume and clears this flag.
        launchWelcomeOnResume = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (launchWelcomeOnResume) {
            welcomeLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }
}
