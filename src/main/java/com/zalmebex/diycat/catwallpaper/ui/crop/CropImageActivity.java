/*
 * Shows a cropping view for an image Uri passed in the intent, plus an optional collapsible bottom
 * banner. On done, it compresses the cropped bitmap to a PNG in the cache directory on an IO
 * thread, returns the file path and finishes. The crop view is removed from the layout in onPause
 * and rebuilt in onResume, then reloaded from the Uri string that initView stored. onRestart marks
 * a return from the background so that onResume opens a welcome-back screen; an OK result from
 * that screen clears the mark.
 */
package com.zalmebex.diycat.catwallpaper.ui.crop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.ads.sapp.ads.CommonAd;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityCropBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.edit.EditActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Lets the user crop the image whose Uri string arrives as "PATH_CROP" and returns the saved PNG
 * path as "PATH_CROPED" with result code IdHelp.EDITED_PHOTO.
 */
public class CropImageActivity extends BaseActivitty<ActivityCropBinding> {
    /**
     * The current crop view. It is null between onPause and the next onResume, and each rebuild
     * replaces it with a new instance.
     */
    private CropImageView mCropView;
    private Bitmap cropedbitmap;
    /**
     * Kept in a field so each rebuilt crop view can reload the same image.
     */
    private String pictureUriString;
    /**
     * Guards the done button so only one crop and save runs at a time; a failed save frees it
     * again.
     */
    private boolean isStartCrop = true;

    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity reaches the started state.
     */
    ActivityResultLauncher welcomeBackLauncher;
    /**
     * Set by onRestart and cleared only when the welcome-back screen returns RESULT_OK. While it
     * stays true, every onResume launches that screen again.
     */
    boolean returnedFromBackground = false;

    public CropImageActivity() {
        welcomeBackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                returnedFromBackground = false;
            }
        });
    }

    @Override
    public ActivityCropBinding getBinding() {
        return ActivityCropBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindView() {
        binding.ivClose.setOnClickListener(v -> {
            FirebaseHelper.logEvent(this, "edit_background_crop_cancel_click");
            onBack();
        });
        binding.ivDone.setOnClickListener(v -> {
            if (isStartCrop) {
                FirebaseHelper.logEvent(this, "edit_background_crop_done_click");

                // Cleared before the async save starts, so repeated taps are ignored until the
                // error handler re-arms it.
                isStartCrop = false;
                showLoading();
                // The crop itself runs synchronously on the UI thread; only the PNG write is moved
                // off it.
                cropedbitmap = mCropView.getCroppedBitmap();
                // saveBitmapToFile already delivers on the main thread, so both callbacks can
                // update views and finish the activity.
                saveBitmapToFile(cropedbitmap)
                        .subscribe(
                                filePath -> {
                                    hideLoading();
                                    launchEditActivity(filePath);
                                },
                                error -> {
                                    hideLoading();
                                    isStartCrop = true;
                                    // Touch flag is cleared and done is usable again only on
                                    // failure; on success the activity finishes instead.
                                    getWindow().clearFlags(
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    );
                                    Log.e("SaveBitmapToFile", "Error: " + error.getMessage());
                                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                                }
                        );
            }
        });

    }


    private void launchEditActivity(String imagePath) {
        // This intent is never started. It only serves as the result data that carries the saved
        // path back to the caller.
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("PATH_CROPED", imagePath);
        // EDITED_PHOTO tells the caller a crop path is attached; cancelling via onBack returns
        // RESULT_OK with no data.
        setResult(IdHelp.EDITED_PHOTO, intent);
        finish();
    }

    /**
     * Defers the write until subscription. It creates a uniquely named file starting with
     * temp_image and ending in .png in the cache directory, and writes the PNG (the quality value
     * 100 does not matter for lossless PNG). It emits the absolute path, runs the work on the IO
     * scheduler and delivers the result on the main thread.
     */
    private Single<String> saveBitmapToFile(Bitmap bitmap) {
        return Single.fromCallable(() -> {
            // An IOException here, outside the try, still reaches the subscriber's error callback,
            // because fromCallable accepts checked exceptions.
            File outputFile = File.createTempFile("temp_image", ".png", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (IOException e) {
                // Wrapping the exception sends a write failure to the same error callback, which
                // re-arms the done button.
                throw new RuntimeException("Error saving bitmap to file", e);
            }
            return outputFile.getAbsolutePath();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(this, "edit_background_crop_view");
        // The thread only posts straight back to the UI thread, so the network check, the config
        // check and the ad load all run on the main thread.
        new Thread(() -> runOnUiThread(() -> {
            // The banner is shown only when there is a network connection, the crop banner id list
            // is non-empty and the remote flag is on. Otherwise the banner view is hidden.
            if (IsNetWork.haveNetworkConnection(this) &&
                    !CommonAdsApi.listIDAdsCollapseBannerCrop.isEmpty() &&
                    RemoteConfig.collapse_banner_crop) {
                CommonAd.getInstance().loadCollapsibleBannerFloor(this, CommonAdsApi.listIDAdsCollapseBannerCrop, "bottom");
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        })).start();
        mCropView = binding.cropImageView;
        // The frame starts at the full image size with a free aspect ratio. The same settings are
        // repeated on the view rebuilt in onResume.
        mCropView.setInitialFrameScale(1f);
        mCropView.setHandleSizeInDp(8);
        mCropView.setCropMode(CropImageView.CropMode.FREE);
        mCropView.setAnimationEnabled(false);
        mCropView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        Intent intent = getIntent();
        if (intent != null) {
            pictureUriString = intent.getStringExtra("PATH_CROP");
        }
        mCropView.startLoad(Uri.parse(pictureUriString), new LoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                Toast.makeText(CropImageActivity.this, getString(R.string.an_error_occurred_please_choose_another_photo), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nulling the field is what tells onResume to rebuild the view. Removing the old view
        // first keeps two views with the same id out of the layout.
        if (mCropView != null) {
            binding.getRoot().removeView(mCropView);
            mCropView = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, not on first launch or after a pause
        // alone. That limits the welcome-back screen to real returns from the background.
        returnedFromBackground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (returnedFromBackground) {
            welcomeBackLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }

        // The crop view is removed in onPause, so it is rebuilt here
        if (mCropView == null) {
            ConstraintLayout mConstraintLayout = findViewById(R.id.clCrop);
            mCropView = new CropImageView(this);
            mCropView.setId(R.id.cropImageView);
            // FIT_IMAGE is overridden by the FREE mode set further down, after the view is laid
            // out.
            mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
            mCropView.setBackgroundColor(Color.parseColor("#D9000000"));
            mCropView.setFrameColor(ContextCompat.getColor(this, R.color.white));
            mCropView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
            mCropView.setGuideColor(ContextCompat.getColor(this, R.color.white));
            mCropView.setFrameColor(ContextCompat.getColor(this, R.color.white));
            mCropView.setFrameStrokeWeightInDp(1);
            mCropView.setGuideStrokeWeightInDp(1);
            mCropView.setHandleColor(ContextCompat.getColor(this, R.color.white));
            mCropView.setHandleShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
            mCropView.setOverlayColor(Color.parseColor("#80000000"));
            mCropView.setTouchPaddingInDp(12);
            // A height of 0 means match constraints, so once connected the view fills the space
            // between the close icon and the banner container.
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            0
                    );
            mCropView.setLayoutParams(layoutParams);
            mConstraintLayout.addView(mCropView);

            // The constraints are applied after addView because clone copies the constraints of
            // the layout's current children, which must include the new view.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mConstraintLayout);
            constraintSet.connect(mCropView.getId(), ConstraintSet.TOP, R.id.ivClose, ConstraintSet.BOTTOM);
            constraintSet.connect(mCropView.getId(), ConstraintSet.BOTTOM, R.id.rlBanner, ConstraintSet.TOP);
            constraintSet.connect(mCropView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(mCropView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.applyTo(mConstraintLayout);

            mCropView.setInitialFrameScale(1f);
            mCropView.setHandleSizeInDp(8);
            mCropView.setCropMode(CropImageView.CropMode.FREE);
            mCropView.setAnimationEnabled(false);
            mCropView.setGuideShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
            // Reloads from the stored Uri string into a fresh view, so any crop frame the user
            // adjusted before the pause is lost and starts again at full scale.
            mCropView.startLoad(Uri.parse(pictureUriString), new LoadCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                    Toast.makeText(CropImageActivity.this, getString(R.string.an_error_occurred_please_choose_another_photo), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
