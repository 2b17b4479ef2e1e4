/*
 * Runs a permission screen with a storage toggle, a native ad slot and a continue button that
 * opens MainActivity. Below API 33, tapping the toggle requests read and write storage. Each
 * result refreshes the toggle icon and counts denials that come with no rationale, saving the
 * count in preferences. From the second such denial, a dialog offers the app's system settings
 * page. The isReloadAds flag is set before every ad load and cleared on the UI thread when the
 * load ends, so a dialog dismissal or permission result starts at most one reload at a time.
 */
package com.zalmebex.diycat.catwallpaper.ui.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityPermissionBinding;
import com.zalmebex.diycat.catwallpaper.databinding.DialogPermissionBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PermissionActivity extends BaseActivitty<ActivityPermissionBinding> {
    /**
     * Set to false once MainActivity is started, so repeated taps on continue do not start it
     * again.
     */
    private boolean isStartActivity = true;
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request.
     */
    private final int REQUEST_CODE_STORAGE_PERMISSION = 124;
    /**
     * Counts denials made with no rationale left to show; it is stored under "STORAGE", so it
     * carries across launches.
     */
    private int countStorage = 0;
    /**
     * True while the settings dialog is up. It blocks a second dialog and keeps the
     * permission-result path from showing the ad under the dialog.
     */
    private boolean isShowDialog = false;
    /**
     * Kept so onResume can close the dialog once storage is granted.
     */
    private Dialog dialog;
    /**
     * True while an ad load is in flight; no reload starts until a load callback clears it.
     */
    private boolean isReloadAds = false;

    /**
     * On API 33 and above this always reports granted, so the toggle shows on and no request is
     * made there. Below that, both READ and WRITE must be granted.
     */
    private boolean checkStoragePermission() {
        boolean storage;
        storage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return storage;
    }

    /**
     * Syncs the toggle icon with the grant state; it is called at start, after each permission
     * result and on every resume.
     */
    private void checkSwStorage() {
        if (checkStoragePermission()) {
            binding.ivStorage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sw_on));
        } else {
            binding.ivStorage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sw_off));
        }
    }

    /**
     * Replaces the slot's contents with the layout_native_load_success view inside a new rounded
     * frame, then calls loadAds, which swaps in the real ad if loading succeeds.
     */
    private void reloadAds1() {
        binding.nativePer.removeAllViews();
        FrameLayout frameLayout = new FrameLayout(PermissionActivity.this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        // A generated id lets the frame be found again with findViewById once it is attached to
        // nativePer.
        int generatedId = View.generateViewId();
        frameLayout.setId(generatedId);
        frameLayout.setLayoutParams(layoutParams);
        binding.nativePer.addView(frameLayout);
        FrameLayout adFrame = findViewById(generatedId);
        adFrame.setBackground(ContextCompat.getDrawable(this, R.drawable.border_radius));
        NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_load_success, null, false);
        adFrame.addView(adView);
        loadAds();
    }

    /**
     * The ad slot is hidden while the dialog is up, and the dialog can only be closed through its
     * two buttons because back presses and outside touches are disabled.
     */
    private void showDialogGotoSetting() {
        binding.nativePer.setVisibility(View.INVISIBLE);
        dialog = new Dialog(this);
        SystemUtil.setLocale(PermissionActivity.this);
        DialogPermissionBinding bindingDialog = DialogPermissionBinding.inflate(getLayoutInflater());
        dialog.setContentView(bindingDialog.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        bindingDialog.tvStay.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Dismissing first runs the dismiss listener, which restores the ad slot, and then this
        // app's details page opens in system settings.
        bindingDialog.tvAgree.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", PermissionActivity.this.getPackageName(), null);
            intent.setData(uri);
            dialog.dismiss();
            settingsLauncher.launch(intent);
        });

        // Runs after either button. It clears isShowDialog, shows the slot only when the network,
        // ad id list and show-ads flags allow it, and starts a reload unless one is already
        // running.
        dialog.setOnDismissListener(dialog -> {
            isShowDialog = false;
            if (IsNetWork.haveNetworkConnection(PermissionActivity.this) &&
                    !CommonAdsApi.listIDAdsNativePermission.isEmpty() &&
                    RemoteConfig.native_per && CheckAds.getInstance().isShowAds(PermissionActivity.this) &&
                    CheckAds.getInstance().isShowAds(PermissionActivity.this)) {
                binding.nativePer.setVisibility(View.VISIBLE);
            } else {
                binding.nativePer.setVisibility(View.INVISIBLE);
            }
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds1();
            }
        });
        dialog.show();
    }

    /**
     * Logs the click, bumps the stored open-app count, opens MainActivity and finishes every
     * activity in this task, so back cannot return here.
     */
    private void startNextActivity() {
        FirebaseHelper.logEvent(PermissionActivity.this,"permission_continue_click");
        SharePrefUtils.increaseCountOpenApp(this);
        startActivity(new Intent(PermissionActivity.this, MainActivity.class));
        finishAffinity();
        isStartActivity = false;
    }

    @Override
    public void bindView() {
        binding.tvContinue.setOnClickListener(v -> {
            if (isStartActivity) {
                startNextActivity();
            }
        });
        binding.ivStorage.setOnClickListener(v -> {
            FirebaseHelper.logEvent(PermissionActivity.this,"permission_allow_click");
            // When storage is missing, the ad slot is hidden while the system prompt is up. On API
            // 33 and above the check is always true, so a tap only logs the event.
            if (!checkStoragePermission()) {
                binding.nativePer.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Stack the native ad and the continue button at the bottom of the screen
        if (!RemoteConfig.test_permission) {
            // The constraints are rebuilt bottom-up: tvContinue on the parent bottom, nativePer
            // directly above it, and nvPer above nativePer.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.getRoot());
            constraintSet.clear(binding.nativePer.getId(), ConstraintSet.BOTTOM);
            constraintSet.clear(binding.tvContinue.getId(), ConstraintSet.BOTTOM);
            constraintSet.clear(binding.nvPer.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.tvContinue.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(binding.nativePer.getId(), ConstraintSet.BOTTOM, binding.tvContinue.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(binding.nvPer.getId(), ConstraintSet.BOTTOM, binding.nativePer.getId(), ConstraintSet.TOP, 0);
            constraintSet.applyTo(binding.getRoot());
        }

        // Marks a load as in flight before it starts, so a permission result arriving meanwhile
        // does not begin a second one.
        isReloadAds = true;
        loadAds();
        // Restores the denial count, so the step that opens the dialog resumes from earlier
        // sessions.
        countStorage = SPUtils.getInt(PermissionActivity.this, "STORAGE", 0);
        checkSwStorage();
        FirebaseHelper.logEvent(PermissionActivity.this,"permission_open");
    }

    /**
     * On a background thread, checks the network, the permission ad id list and the show-ads
     * flags, then asks Admob to load a native ad from those ids. Success, failure, skip and
     * exception each clear isReloadAds on the UI thread; failure, skip and exception also hide the
     * slot.
     */
    public void loadAds() {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(PermissionActivity.this) &&
                        !CommonAdsApi.listIDAdsNativePermission.isEmpty() &&
                        RemoteConfig.native_per && CheckAds.getInstance().isShowAds(PermissionActivity.this)) {
                    Admob.getInstance().loadNativeAd(PermissionActivity.this, CommonAdsApi.listIDAdsNativePermission, new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            runOnUiThread(() -> {
                                isReloadAds = false;
                                binding.nativePer.setVisibility(View.INVISIBLE);
                            });
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            runOnUiThread(() -> {
                                // On success, the loaded ad replaces any placeholder the container
                                // held.
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_show_success, null);
                                binding.nativePer.removeAllViews();
                                binding.nativePer.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                CheckAds.checkAds(adView, "PE");
                                isReloadAds = false;
                            });
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        isReloadAds = false;
                        binding.nativePer.setVisibility(View.INVISIBLE);
                    });
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                runOnUiThread(() -> {
                    isReloadAds = false;
                    binding.nativePer.setVisibility(View.INVISIBLE);
                });
            }
        }).start();
    }

    @Override
    public void onBack() {
        // Back finishes every activity in the task instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which is READ_EXTERNAL_STORAGE given the order of the
        // request array.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkSwStorage();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkSwStorage();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // A denial with no rationale for either permission is counted. For example,
                    // the first such denial gives a count of 1 and no dialog; the second gives 2
                    // and opens the settings dialog.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        countStorage++;
                        SPUtils.setInt(PermissionActivity.this, "STORAGE", countStorage);
                        if (countStorage > 1 && !isShowDialog) {
                            isShowDialog = true;
                            showDialogGotoSetting();
                        }
                    }
                }
            }
        }
        // When no dialog is showing, the slot hidden by the toggle tap comes back if ads are
        // allowed, and one reload starts unless a load is running.
        if (!isShowDialog) {
            if (IsNetWork.haveNetworkConnection(PermissionActivity.this) &&
                    !CommonAdsApi.listIDAdsNativePermission.isEmpty() &&
                    RemoteConfig.native_per && CheckAds.getInstance().isShowAds(PermissionActivity.this)) {
                binding.nativePer.setVisibility(View.VISIBLE);
            } else {
                binding.nativePer.setVisibility(View.INVISIBLE);
            }
            if (!isReloadAds) {
                isReloadAds = true;
                reloadAds1();
            }
        }
    }

    /**
     * Starts both the settings page and WelcomeBackActivity. Whatever the result, the callback
     * resets isRestarted, so the next resume does not open WelcomeBackActivity again.
     */
    ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                result.getResultCode();
                isRestarted = false;
            });

    /**
     * Set by onRestart, read by onResume and cleared only by the launcher callback.
     */
    boolean isRestarted = false;

    @Override
    protected void onRestart() {
        super.onRestart();
        isRestarted = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkSwStorage();
        // Returning to the app shows the welcome-back screen
        if (isRestarted) {
            // isRestarted is not cleared here; it is cleared when this launch returns its result.
            settingsLauncher.launch(new Intent(PermissionActivity.this, WelcomeBackActivity.class));
        }
        // Once storage is granted, an open settings dialog is closed, which also runs its dismiss
        // listener and restores the ad slot.
        if (checkStoragePermission()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public ActivityPermissionBinding getBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }
}
