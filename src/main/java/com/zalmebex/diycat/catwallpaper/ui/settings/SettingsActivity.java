/*
 * Runs the settings screen, with rows for language, rating, sharing and about, plus a native ad
 * slot. The language and about rows open through resultLauncher, and isStartActivity blocks a
 * second launch until a result comes back. An OK result from either screen reloads the ad. The ad
 * is requested on a worker thread, and its callbacks change views only through runOnUiThread.
 * Rating opens a dialog that leads either to Play in-app review or to an email chooser. As in the
 * other screens, onRestart and onResume bring up the welcome-back screen. Anything launched
 * through chooserLauncher clears that flag on return, and this includes the welcome screen itself,
 * so it shows once per restart.
 */
package com.zalmebex.diycat.catwallpaper.ui.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivitySettingsBinding;
import com.zalmebex.diycat.catwallpaper.ui.about.AboutActivity;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.dialog.IClickDialogRate;
import com.zalmebex.diycat.catwallpaper.ui.dialog.RatingDialog;
import com.zalmebex.diycat.catwallpaper.ui.language.LanguageActivity;
import com.zalmebex.diycat.catwallpaper.ui.language.model.LanguageModel;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseActivitty<ActivitySettingsBinding> {

    /**
     * Created anew on each rate tap; reviewInfo keeps the request result that launchReviewFlow
     * needs.
     */
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    /**
     * Used only to map the saved language code to a display name.
     */
    List<LanguageModel> languageList;
    /**
     * Reset in the resultLauncher callback for every result code, so a cancelled return also
     * re-enables the language and about rows.
     */
    private boolean isStartActivity = true;
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result reloads the ad and stops the welcome screen on this resume;
                // other codes leave showWelcomeOnResume as onRestart set it.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    reloadAds();
                    showWelcomeOnResume=false;
                }
                isStartActivity = true;
            });
    boolean showWelcomeOnResume=false;
    /**
     * Used for the share chooser, the email chooser and the welcome screen.
     */
    ActivityResultLauncher chooserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (result.getResultCode() ==RESULT_OK){

                }
                // Results arrive after onRestart and before onResume, so clearing the flag here
                // for every result code stops the welcome screen on the resume that follows.
                showWelcomeOnResume=false;
            });
    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(view -> onBack());
        binding.clLanguage.setOnClickListener(view -> {
            FirebaseHelper.logEvent(SettingsActivity.this, "setting_language_click");
            // Only the first tap launches; later taps do nothing until the result callback sets
            // the flag back to true.
            if (isStartActivity) {
                resultLauncher.launch(new Intent(this, LanguageActivity.class));
                isStartActivity = false;
            }
        });
        binding.clRate.setOnClickListener(v -> {
            FirebaseHelper.logEvent(SettingsActivity.this, "setting_rate_click");
            // The extra parameter name and value are logged as given.
            FirebaseHelper.logEvent(SettingsActivity.this, "rate_show", "kịch bản ads", "1.0.1");

            rateApp();
        });
        binding.clShare.setOnClickListener(v -> {
            FirebaseHelper.logEvent(SettingsActivity.this, "setting_share_click");
            shareApp();
        });
        binding.clAbout.setOnClickListener(v -> {
            FirebaseHelper.logEvent(SettingsActivity.this, "setting_about_click");
            if (isStartActivity) {
                // Here the flag is cleared before the launch and in the language row after it.
                // Both steps run in the same click on the UI thread, so the order has no effect.
                isStartActivity = false;
                resultLauncher.launch(new Intent(this, AboutActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(SettingsActivity.this, "setting_view");

        loadAds();
        // Once the app is marked rated, the rate row stays hidden on every later open.
        if (SharePrefUtils.isRated(this)) {
            binding.clRate.setVisibility(View.GONE);
        }
        languageList = new ArrayList<>();
        languageList.add(new LanguageModel("Chinese", "zh"));
        languageList.add(new LanguageModel("English", "en"));
        languageList.add(new LanguageModel("Portuguese", "pt"));
        languageList.add(new LanguageModel("Spanish", "es"));
        languageList.add(new LanguageModel("German", "de"));
        languageList.add(new LanguageModel("French", "fr"));
        languageList.add(new LanguageModel("Hindi", "hi"));
        languageList.add(new LanguageModel("Indonesia", "in"));
        String lang = SystemUtil.getPreLanguage(this);
        // Linear search where the first matching code wins. If no code matches, the label keeps
        // its layout text.
        for (int i = 0; i < languageList.size(); i++) {
            if (lang.equals(languageList.get(i).getCode())) {
                binding.tvNameLang.setText(languageList.get(i).getName());
                break;
            }
        }
    }

    public void loadAds() {
        // The network check runs off the UI thread; the ad slot is touched only through
        // runOnUiThread.
        new Thread(() -> {
            try {
                // All four checks must pass: a connection, at least one native ID, the remote
                // flag, and the ads library's own isShowAds check. If any fails, the slot is
                // hidden.
                if (IsNetWork.haveNetworkConnection(SettingsActivity.this) && !CommonAdsApi.listIDAdsNativeSetting.isEmpty() && RemoteConfig.native_setting && CheckAds.getInstance().isShowAds(SettingsActivity.this)) {
                    Admob.getInstance().loadNativeAd(SettingsActivity.this, CommonAdsApi.listIDAdsNativeSetting, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            runOnUiThread(() -> {
                                // Each successful load inflates a new ad view and replaces
                                // whatever the slot holds, including the placeholder that
                                // reloadAds adds.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(SettingsActivity.this).inflate(R.layout.layout_native_show_dark, null);
                                binding.nativeSetting.removeAllViews();
                                binding.nativeSetting.addView(adView);
                                // A failed load before may have hidden the slot.
                                binding.nativeSetting.setVisibility(View.VISIBLE);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                CheckAds.checkAds(adView, "OT");
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            runOnUiThread(() -> {
                                binding.nativeSetting.setVisibility(View.GONE);
                            });
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        binding.nativeSetting.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    binding.nativeSetting.setVisibility(View.GONE);
                });
            }
        }).start();

    }
/**
 * Clears the slot and fills it with a rounded FrameLayout holding the loading layout, then calls
 * loadAds. That call replaces the placeholder when an ad arrives, or hides the slot if the load
 * fails. Visibility is not changed here, so a slot that was GONE shows nothing until an ad loads.
 */
private void reloadAds(){
    binding.nativeSetting.removeAllViews();
    FrameLayout adContainer = new FrameLayout(SettingsActivity.this);

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    adContainer.setBackground(ContextCompat.getDrawable(SettingsActivity.this, R.drawable.border_radius));
    // The generated ID lets the findViewById below return this same container.
    int adContainerId = View.generateViewId();
    adContainer.setId(adContainerId);
    adContainer.setLayoutParams(params);

    // Thêm adContainer vào giao diện của Activity
    binding.nativeSetting.addView(adContainer);

    // Xuất hiện quảng cáo vào adContainer
    FrameLayout adContainerView = findViewById(adContainerId);
    adContainerView.setBackground(ContextCompat.getDrawable(SettingsActivity.this, R.drawable.border_radius));
    NativeAdView adView = (NativeAdView) LayoutInflater.from(SettingsActivity.this).inflate(R.layout.layout_native_load, null);
    adContainerView.addView(adView);
    loadAds();
}
    @Override
    public void onBack() {
        // The caller always gets RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Raised only when returning from a stopped state; the result callbacks may clear it again
        // before onResume.
        showWelcomeOnResume=true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The welcome screen goes through chooserLauncher, whose callback clears the flag for any
        // result, so it is not launched again on the next resume.
        if (showWelcomeOnResume){
            chooserLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }
    @Override
    public ActivitySettingsBinding getBinding() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    private void rateApp() {
        RatingDialog ratingDialog = new RatingDialog(this, true);

        ratingDialog.setCancelable(true);
        // The back key dismisses the dialog, but a touch outside it does not.
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void later() {
                ratingDialog.dismiss();
            }

            @Override
            public void rate() {
                // Requests review info first and launches the review flow only if that request
                // succeeds. Only a successful launch hides the row, marks the app rated and closes
                // the dialog. A failed request just closes the dialog without marking the app
                // rated.
                reviewManager = ReviewManagerFactory.create(SettingsActivity.this);
                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                task.addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        reviewInfo = task1.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(SettingsActivity.this, reviewInfo);
                        flow.addOnSuccessListener(v -> {
                            binding.clRate.setVisibility(View.GONE);
                            SharePrefUtils.forceRated(SettingsActivity.this);
                            ratingDialog.dismiss();
                        });
                    } else {
                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void send() {
                // The row is hidden and the dialog closed before the email intent is built.
                binding.clRate.setVisibility(View.GONE);

                ratingDialog.dismiss();
                // Builds a mailto Uri whose subject is "Review for " plus the subject value. The
                // body carries that subject, a "Rate : " line with the dialog's rating, and an
                // empty "Content: " line.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "?subject=" + "Review for " + SharePrefUtils.subject + "&body=" + SharePrefUtils.subject + "\n" + "Rate : " + ratingDialog.getRating() + '\n' + "Content: ");
                Intent send = new Intent(Intent.ACTION_SENDTO);
                send.setData(uri);
                try {
                    // If no activity can handle the chooser, the exception is thrown before
                    // forceRated, so the app is not marked rated. The row is still hidden by the
                    // step above.
                    chooserLauncher.launch(Intent.createChooser(send, getString(R.string.Send_Email)));

                    SharePrefUtils.forceRated(SettingsActivity.this);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SettingsActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // BadTokenException is thrown when the activity's window is no longer valid, for
            // example while it is finishing; it is only printed here.
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void shareApp() {
        // Shares plain text with the app name as the subject and a Play Store link built from this
        // package name. The chooser goes through chooserLauncher, so returning from it does not
        // bring up the welcome screen.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Download application :" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent shareIntent = Intent.createChooser(sendIntent, "Share with");
        chooserLauncher.launch(shareIntent);
    }
}
