/*
 * Decodes a wallpaper image and sets it as the content container's background. Edit previews
 * decode straight from a file path, and other previews open the Uri through the content resolver.
 * The preview type is read in initView and then steers which event the back button logs and
 * whether onDestroy removes the file. When the screen comes back from the background, onRestart
 * raises shouldShowWelcome and onResume launches the welcome-back screen. Only an OK result from
 * that screen clears the flag, and the back button always finishes with RESULT_OK.
 */
package com.zalmebex.diycat.catwallpaper.ui.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ads.sapp.admob.Admob;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityPreviewBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a wallpaper preview as the background of the content container, read from the
 * "PATH_PREVIEW" extra. For "EDIT_PREVIEW" the extra names a file that onDestroy deletes, unless
 * the activity is only being recreated for a configuration change.
 */
public class PreviewActivity extends BaseActivitty<ActivityPreviewBinding> {
    /**
     * Set from the "TYPE_PREVIEW" extra in initView; the back-click handler and onDestroy read it
     * later.
     */
    private String type;
    boolean shouldShowWelcome=false;
    /**
     * Results are delivered before onResume, so an OK result clears the flag before onResume
     * checks it. Any other result code leaves it set, and the welcome screen is launched again on
     * that resume.
     */
    ActivityResultLauncher welcomeLauncher= registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    shouldShowWelcome=false;
                }
            });
    /**
     * May return null when the stream cannot be decoded. The stream is closed once decoded.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        }
    }

    /**
     * If the stream could not be decoded, the null bitmap goes into the BitmapDrawable as it is.
     */
    private Drawable getDrawableFromUri(Uri uri) throws IOException {
        Bitmap bitmap = getBitmapFromUri(uri);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void bindView() {
        // The logged event name depends on the preview type; both branches then go through onBack.
        binding.ivBack.setOnClickListener(view -> {
            if (type.equals("EDIT_PREVIEW")) {
                FirebaseHelper.logEvent(PreviewActivity.this, "edit_preview_back_click");
            } else
                FirebaseHelper.logEvent(PreviewActivity.this, "collection_preview_back_click");
            onBack();
        });


    }

    @Override
    public void initView() {
        // The thread only posts the work back to the UI thread, so the network check and the
        // banner load both run on the UI thread.
        new Thread(() -> PreviewActivity.this.runOnUiThread(() -> {
            // The banner shows only with a network connection, at least one banner ID and the
            // remote flag on. Otherwise it is set to GONE, so no space is kept for it.
            if (IsNetWork.haveNetworkConnection(PreviewActivity.this) && !CommonAdsApi.listIDAdsBannerAll.isEmpty() && RemoteConfig.banner_all) {
                Admob.getInstance().loadBannerFloor(PreviewActivity.this, CommonAdsApi.listIDAdsBannerAll);
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        })).start();
        Intent intent = getIntent();
        String uriString = intent.getStringExtra("PATH_PREVIEW");

        type = intent.getStringExtra("TYPE_PREVIEW");
        // With no type extra, no background is set and the layout's own background stays.
        if (type != null) {
            Uri uri = Uri.parse(uriString);
            if (type.equals("EDIT_PREVIEW")) {
                if (uri.getPath() != null) {
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                        binding.contentContainer.setBackground(drawable);
                    } else {
                        // A missing file is only logged, and the container keeps its layout
                        // background.
                        Log.e("ImageDisplay", "Temporary file not found: " + file.getAbsolutePath());
                    }
                }
            } else {
                if (uri.getPath() != null) {
                    try {
                        Drawable drawable = getDrawableFromUri(uri);
                        binding.contentContainer.setBackground(drawable);
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }
        }
    }

    @Override
    public void onBack() {
        // The caller always gets RESULT_OK, whichever preview type was shown.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // type is null when no "TYPE_PREVIEW" extra was given, and then this call throws. Deleting
        // here removes the edit file once the preview is closed; a recreated preview still reads it.
        if (type.equals("EDIT_PREVIEW") && !isChangingConfigurations()) {
            // The path is read again from the intent because only the type is kept in a field.
            String uriString = getIntent().getStringExtra("PATH_PREVIEW");
            Uri uri = Uri.parse(uriString);
            if (uri.getPath() != null) {
                File file = new File(uri.getPath());
                if (file.exists()) {
                    // If the delete fails, the file is only logged and stays on disk.
                    if (!file.delete()) {
                        Log.e("FileDeletion", "Failed to delete temporary file: " + file.getAbsolutePath());
                    }
                }
            }
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns from being stopped, not on its first
        // start, so the welcome screen never shows on the initial launch.
        shouldShowWelcome=true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (shouldShowWelcome){
            welcomeLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }
    @Override
    public ActivityPreviewBinding getBinding() {
        // Inflates a new binding on each call.
        return ActivityPreviewBinding.inflate(getLayoutInflater());
    }
}
