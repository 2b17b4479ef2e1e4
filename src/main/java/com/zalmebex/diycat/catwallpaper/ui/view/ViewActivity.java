/*
 * Displays one picture chosen from the collection and offers share, delete, preview and
 * set-as-wallpaper, with a native ad below. initView turns the parcelled LoadImage into the File
 * every handler uses; sharing, the wallpaper sheet and the ad come from SaveActivity's static
 * helpers. The welcome-back flag works as in SaveActivity: onRestart sets it, any result from
 * resultLauncher clears it, and onResume opens WelcomeBackActivity only while it is still set.
 */
package com.zalmebex.diycat.catwallpaper.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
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

import java.io.File;

/**
 * One saved picture from the collection ("VIEW_IMAGE_URI", a LoadImage): share, delete, preview
 * and set as wallpaper. Its Uri is file:// or, on Android 10, a bare path; both name the file.
 */
public class ViewActivity extends BaseActivitty<ActivityViewBinding> {
    /**
     * Built once in initView; every action, including the share and wallpaper helpers, works on
     * this one file.
     */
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
            // delete returns false when the file is missing or cannot be removed; the screen then
            // stays open and shows a toast.
            if (file.delete()) {
                // A scan request for the now-missing file lets the media store drop its entry;
                // only after that is RESULT_OK set and the screen closed.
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
        // Same sheet as the save screen, but SuccessActivity is told TYPE_VIEW instead of
        // TYPE_SAVE.
        binding.tvSetWallpaper.setOnClickListener(v -> SaveActivity.showSetWallpaper(this, resultLauncher, file.getPath(), IdHelp.TYPE_VIEW));
    }

    @Override
    public void initView() {
        LoadImage image = getIntent().getParcelableExtra(IdHelp.VIEW_IMAGE_URI);
        file = new File(image.getUri().getPath());
        Glide.with(this).load(file).into(binding.ivView);
        SaveActivity.loadNativeAd(this, binding.nativeView, CommonAdsApi.listIDAdsNativeView, RemoteConfig.native_view);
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
