/*
 * Shows the user's saved wallpaper images from device storage in a two-column grid, with a banner
 * ad above it. initView builds the adapter once, and every onResume reloads the file list and
 * pushes it into that adapter. The folder that is scanned depends on the Android version: Android
 * 10 reads an app-specific Downloads subfolder, and other versions read a folder under the public
 * Downloads directory. Tapping an image opens ViewActivity through resultLauncher. Two flags,
 * isStartActivity and shouldShowWelcomeBack, tie the click guard and the welcome-back screen to
 * the activity lifecycle and to those results.
 */
package com.zalmebex.diycat.catwallpaper.ui.collection;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.admob.Admob;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityCollectionBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.collection.adapter.MyCreationAdapter;
import com.zalmebex.diycat.catwallpaper.ui.collection.model.LoadImage;
import com.zalmebex.diycat.catwallpaper.ui.view.ViewActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.StorageUtills;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CollectionActivity extends BaseActivitty<ActivityCollectionBinding> {

    MyCreationAdapter creationAdapter;
    List<LoadImage> images = new ArrayList<>();
    /**
     * Paths are lowercased before they are compared with these suffixes, so only the lowercase
     * entries can ever match.
     */
    String[] imageExtensions = {"jpg", "jpeg", "JPG", "JPEG", "png", "PNG"};
    /**
     * This guards against launching ViewActivity more than once from fast repeated taps. A click
     * sets it false, and only resultLauncher's callback sets it true again.
     */
    private boolean isStartActivity = true;

    /**
     * When ViewActivity returns with RESULT_OK, the banner is rebuilt. The result is delivered
     * before onResume, so clearing shouldShowWelcomeBack here cancels the flag that onRestart just
     * set, and coming back from viewing an image skips the welcome screen.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    reloadBanner();
                }
                shouldShowWelcomeBack = false;
                isStartActivity = true;
            });
    boolean shouldShowWelcomeBack = false;
    /**
     * Only a RESULT_OK from WelcomeBackActivity clears the flag. With any other result, the flag
     * set again by onRestart stays true, and onResume shows the welcome screen again.
     */
    ActivityResultLauncher<Intent> welcomeBackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    shouldShowWelcomeBack = false;
                }
            });
    private boolean checkStoragePermission() {
        // On Android 13 (TIRAMISU) and above, this returns true without asking; below that, it
        // needs both read and write storage permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Used only on Android 10. Each entry in the folder is added with no extension filter and no
     * sorting, and its URI is built from the raw path, with no scheme. Any exception, such as a
     * null listing from a missing folder, is swallowed and leaves the list empty or partly filled.
     */
    private List<LoadImage> loadAllImages() {
        List<LoadImage> imageList = new ArrayList<>();
        try {
            File[] files;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // ANDROID 10
                File imageFolder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/" + getString(R.string.app_name));
                files = imageFolder.listFiles();
            } else {
                // Other Android versions
                files = new StorageUtills(this)
                        .getCreateStorageDirectoryPath(this.getString(R.string.folder))
                        .listFiles();
            }

            for (File file : files) {
                Uri uri = Uri.parse(file.getPath());
                String title = file.getName();
                String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(file.lastModified()));
                imageList.add(new LoadImage(uri, title, date));
            }

        } catch (Exception e) {
        }
        return imageList;
    }




    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> {
            FirebaseHelper.logEvent(CollectionActivity.this, "collection_back_click");
            onBack();
        });
    }

    /**
     * The target folder is dir plus "/" plus the folder string. Only plain files ending in a
     * listed extension are kept, and they come back newest first.
     */
    private List<LoadImage> loadAllImagesApi(String dir) {

        HashMap<File, LoadImage> imageMap = new HashMap<>();
        File directory = new File(dir, "/" + getString(R.string.folder));
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {

                for (File file : files) {
                    if (!file.isDirectory()) {

                        for (String extension : imageExtensions) {
                            if (file.getAbsolutePath().toLowerCase().endsWith(extension)) {
                                Uri uri = Uri.fromFile(file);
                                String title = file.getName();
                                String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(file.lastModified()));

                                // Keyed by the file, so files with the same timestamp are all kept.
                                imageMap.put(file, new LoadImage(uri, title, date));
                            }
                        }
                    }
                }
            }
        }

        // If the image map is empty, return an empty list
        if (imageMap.isEmpty()) {
            return new ArrayList<>();
        }

        // Sort the files by timestamp in descending order
        List<File> sortedFiles = new ArrayList<>(imageMap.keySet());
        // b is compared before a, which gives descending order. For example, modification times of
        // 300, 100 and 200 come out as 300, 200, 100.
        Collections.sort(sortedFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        // Create a new list to store the sorted images
        List<LoadImage> sortedImages = new ArrayList<>();

        // Add the images to the list in the same order as the files
        for (File file : sortedFiles) {
            sortedImages.add(imageMap.get(file));
        }

        return sortedImages;
    }

    /**
     * Called from each onResume, so files saved or deleted while the activity was in the
     * background show up on return.
     */
    private void loadListImage(){
        // This empties the list object the adapter currently holds before the reassignment below
        // swaps in a new one. setData then gives the adapter the new reference.
        images.clear();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // ANDROID 10
            images = loadAllImages();
        } else {
            // Other Android versions
            images = loadAllImagesApi(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        }
        if (creationAdapter != null){
            creationAdapter.setData(images);
        }
        // The empty-state layout tracks the result, showing when no image was found and hiding
        // otherwise.
        if (images.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(this, "collection_view");

        // The worker thread only posts straight back to the UI thread, so the network check and
        // the banner load both run on the main thread.
        new Thread(() -> {
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnection(this)
                        && !CommonAdsApi.listIDAdsBannerAll.isEmpty()) {
                    if (RemoteConfig.banner_all) {
                        Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBannerAll);
                        binding.rlBanner.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }
            });
        }).start();

        // This only warns the user. Loading still goes ahead, and with no access it ends up with
        // an empty list.
        if (!checkStoragePermission()) {
            Toast.makeText(this, getString(R.string.please_grant_storage_permissions_to_use_this_feature), Toast.LENGTH_SHORT).show();
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvCollection.setLayoutManager(gridLayoutManager);

        // The adapter and its click handler are built only once. The list loaded here is loaded
        // again straight away by onResume through loadListImage.
        if (creationAdapter == null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // ANDROID 10
                images = loadAllImages();
            } else {
                images = loadAllImagesApi(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
            }
            // The tapped item, not just its position, is passed to ViewActivity as the extra
            // "VIEW_IMAGE_URI".
            creationAdapter = new MyCreationAdapter(images, this, (position, image) -> {
                if (isStartActivity){
                    FirebaseHelper.logEvent(CollectionActivity.this, "collection_wallpaper_click");
                    isStartActivity = false;

                    Intent intent = new Intent(CollectionActivity.this, ViewActivity.class);
                    intent.putExtra("VIEW_IMAGE_URI", image);
                    resultLauncher.launch(intent);
                }
            });
            binding.rvCollection.setAdapter(creationAdapter);
        }

    }

    @Override
    public void onBack() {
        // RESULT_OK is reported to whichever activity started this one before it closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity comes back after being stopped, so a first launch
        // never shows the welcome screen.
        shouldShowWelcomeBack = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldShowWelcomeBack) {
            welcomeBackLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
        loadListImage();
    }

    /**
     * The banner container's children are replaced with a fresh copy of the ad library's banner
     * layout, and then a new ad is requested under the same network and remote-config checks that
     * initView uses.
     */
    public void reloadBanner() {
        binding.rlBanner.removeAllViews();
        RelativeLayout flBanner = (RelativeLayout) LayoutInflater.from(this).inflate(com.ads.sapp.R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(flBanner);

        new Thread(() -> {
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnection(this)
                        && !CommonAdsApi.listIDAdsBannerAll.isEmpty()) {
                    if (RemoteConfig.banner_all) {
                        Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBannerAll);
                        findViewById(R.id.rlBanner).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.rlBanner).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.rlBanner).setVisibility(View.GONE);
                }
            });
        }).start();
    }

    @Override
    public ActivityCollectionBinding getBinding() {
        return ActivityCollectionBinding.inflate(getLayoutInflater());
    }
}
