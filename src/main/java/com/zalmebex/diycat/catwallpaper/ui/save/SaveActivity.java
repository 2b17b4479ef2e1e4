/*
 * Displays the picture whose path arrives in the starting intent, with a native ad below it, and
 * offers share and set-as-wallpaper actions. The static helpers loadNativeAd, share and
 * showSetWallpaper take the activity and launcher as arguments, so ViewActivity reuses them
 * unchanged. Every screen opened here goes through resultLauncher, whose callback clears
 * showWelcomeBack; onRestart sets the flag and onResume reads it. A result is delivered before
 * onResume, so coming back from a screen launched here clears the flag first, and
 * WelcomeBackActivity opens only when the user returns from elsewhere.
 */
package com.zalmebex.diycat.catwallpaper.ui.save;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalmebex.diycat.catwallpaper.BuildConfig;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivitySaveBinding;
import com.zalmebex.diycat.catwallpaper.databinding.BottomSetWallpaperBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.success.SuccessActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Shows the picture just saved under "PATH_SAVE": share it, set it as wallpaper and go on to
 * SuccessActivity. Back returns RESULT_OK, on which the editor hides its loading view.
 */
public class SaveActivity extends BaseActivitty<ActivitySaveBinding> {
    /**
     * Stored by initView from the PATH_SAVE extra; the click handlers read it when clicked, not
     * when bound, so they see the value initView stored.
     */
    private String path;
    boolean showWelcomeBack = false;
    /**
     * Registered as a field initializer, before the activity is created, as
     * registerForActivityResult requires; the callback ignores the result and only clears
     * showWelcomeBack.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showWelcomeBack = false);

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        // A new File is built from path on each click; share throws IllegalArgumentException if
        // that file lies outside the FileProvider's configured roots.
        binding.ivShare.setOnClickListener(v -> share(this, resultLauncher, new File(path)));
        // TYPE_SAVE is handed on to SuccessActivity; ViewActivity passes TYPE_VIEW through the
        // same helper.
        binding.tvSetWallpaper.setOnClickListener(v -> showSetWallpaper(this, resultLauncher, path, IdHelp.TYPE_SAVE));
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra(IdHelp.PATH_SAVE);
        Glide.with(this).load(path).into(binding.ivView);
        // The list and the switch differ per screen; ViewActivity calls the same helper with its
        // own ids and RemoteConfig flag.
        loadNativeAd(this, binding.nativeSave, CommonAdsApi.listIDAdsNativeSave, RemoteConfig.native_save);
    }

    /**
     * The screen's native ad in nativeAds, gated like the other screens' ads; hidden when none
     * comes.
     */
    public static void loadNativeAd(Activity activity, ViewGroup nativeAds, List<String> ids, boolean enabled) {
        try {
            // All four must hold: a network connection, at least one ad id, the remote-config
            // switch and CheckAds' own verdict. If any fails the container is hidden and no
            // request is made; a null ids list throws here and reaches the catch, which also hides
            // it.
            if (IsNetWork.haveNetworkConnection(activity) && !ids.isEmpty() && enabled && CheckAds.getInstance().isShowAds(activity)) {
                Admob.getInstance().loadNativeAd(activity, ids, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // Both callbacks change views through runOnUiThread, so they work
                        // whichever thread the ad library calls them on.
                        activity.runOnUiThread(() -> {
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_show_dark, null);
                            // Clears any earlier ad so a repeated load replaces it instead of
                            // stacking a second one.
                            nativeAds.removeAllViews();
                            nativeAds.addView(adView);
                            // The layout's root must be a NativeAdView for the cast above; it is
                            // filled in after being attached to the container.
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            CheckAds.checkAds(adView, "OT");
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                        activity.runOnUiThread(() -> nativeAds.setVisibility(View.GONE));
                    }
                });
            } else {
                nativeAds.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Covers exceptions thrown while the request is being started; the container is hidden
            // so no empty slot remains.
            e.printStackTrace();
            nativeAds.setVisibility(View.GONE);
        }
    }

    /**
     * Shares the picture through the app's FileProvider.
     */
    public static void share(Activity activity, ActivityResultLauncher<Intent> launcher, File file) {
        // getUriForFile maps the file into a content Uri under one of the provider's roots; the
        // authority string must equal the one the provider is declared under.
        Uri uri = FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content Uri without any storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Goes through the launcher so that returning from the chooser clears showWelcomeBack.
        launcher.launch(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Asks home, lock or both, sets the picture there, then goes on to SuccessActivity with
     * typeSuccess.
     */
    public static void showSetWallpaper(Activity activity, ActivityResultLauncher<Intent> launcher, String path, String typeSuccess) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomSetWallpaperBinding sheet = BottomSetWallpaperBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        // flags and choices are matched by index: home gets FLAG_SYSTEM (1), lock FLAG_LOCK (2),
        // and both their OR, 3.
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
        View[] choices = {sheet.clSetHome, sheet.clSetLock, sheet.clSetBoth};
        for (int i = 0; i < choices.length; i++) {
            // Copied into a fresh local each iteration so every lambda captures its own flag.
            int which = flags[i];
            choices[i].setOnClickListener(v -> {
                // The sheet closes before the wallpaper is set, so it is gone whether setting
                // succeeds or fails.
                dialog.dismiss();
                try {
                    // A null crop hint makes the whole bitmap the wallpaper; the file is decoded
                    // only when a choice is tapped.
                    WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(path), null, true, which);
                } catch (IOException e) {
                    Toast.makeText(activity, R.string.an_error_occurred_please_try_again_later, Toast.LENGTH_SHORT).show();
                    // On failure the user stays on this screen; SuccessActivity is opened only
                    // after setBitmap returns normally.
                    return;
                }
                Toast.makeText(activity, R.string.wallpaper_set_successfully, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, SuccessActivity.class);
                intent.putExtra(IdHelp.TYPE_SUCCESS, typeSuccess);
                launcher.launch(intent);
            });
        }
        dialog.show();
    }

    @Override
    public void onBack() {
        // Set before finish so the caller receives RESULT_OK on every back.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the stopped activity comes back; a result from resultLauncher clears the
        // flag again before onResume checks it.
        showWelcomeBack = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showWelcomeBack) {
            // WelcomeBackActivity is also launched through resultLauncher, so its own return
            // clears the flag and it does not reopen in a loop.
            resultLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }

    @Override
    public ActivitySaveBinding getBinding() {
        return ActivitySaveBinding.inflate(getLayoutInflater());
    }
}
