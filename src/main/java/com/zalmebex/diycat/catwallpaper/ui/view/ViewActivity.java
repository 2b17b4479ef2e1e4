package com.zalmebex.diycat.catwallpaper.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityViewBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;
import com.zalmebex.diycat.catwallpaper.ui.preview.PreviewActivity;
import com.zalmebex.diycat.catwallpaper.ui.save.SaveActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;

import java.io.File;

/**
 * One saved picture from the collection ("VIEW_IMAGE_URI", a LoadImage): share, delete, preview
 * and set as wallpaper. Its Uri is file:// or, on Android 10, a bare path; both name the file.
 */
public class ViewActivity extends BaseActivitty<ActivityViewBinding> {
    private File file;
    boolean showWelcomeBack = false;
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showWelcomeBack = false);

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        binding.ivShare.setOnClickListener(v -> SaveActivity.share(this, resultLauncher, file));
        binding.ivDelete.setOnClickListener(v -> {
            if (file.delete()) {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, R.string.file_does_not_exist, Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivPreview.setOnClickListener(v -> {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra(IdHelp.TYPE_PREVIEW, IdHelp.VIEW_PREVIEW);
            intent.putExtra(IdHelp.PATH_PREVIEW, Uri.fromFile(file).toString());
            resultLauncher.launch(intent);
        });
        binding.tvSetWallpaper.setOnClickListener(v -> SaveActivity.showSetWallpaper(this, resultLauncher, file.getPath(), IdHelp.TYPE_VIEW));
    }

    @Override
    public void initView() {
        LoadImage image = getIntent().getParcelableExtra(IdHelp.VIEW_IMAGE_URI);
        file = new File(image.getUri().getPath());
        Glide.with(this).load(file).into(binding.ivView);
        loadAds();
    }

    private void loadAds() {
        try {
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsNativeView.isEmpty() && RemoteConfig.native_view && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeView, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        runOnUiThread(() -> {
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(ViewActivity.this).inflate(R.layout.layout_native_show_dark, null);
                            binding.nativeView.removeAllViews();
                            binding.nativeView.addView(adView);
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            CheckAds.checkAds(adView, "OT");
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError i) {
                        runOnUiThread(() -> binding.nativeView.setVisibility(View.GONE));
                    }
                });
            } else {
                binding.nativeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showWelcomeBack = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showWelcomeBack) {
            resultLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }

    @Override
    public ActivityViewBinding getBinding() {
        return ActivityViewBinding.inflate(getLayoutInflater());
    }
}
