/*
 * Builds the home grid from the template asset folder, inserts one full-width item at index 2, and
 * opens other screens through a single ActivityResultLauncher. isStartActivity lets only one
 * screen open at a time until its result returns. showWelcomeBack is set in onRestart and cleared
 * by the result callback; it decides whether onResume shows the welcome back screen.
 */
package com.zalmebex.diycat.catwallpaper.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.ads.CommonAd;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityMainBinding;
import com.zalmebex.diycat.catwallpaper.databinding.DialogPermissionInHomeBinding;
import com.zalmebex.diycat.catwallpaper.databinding.DialogQuitBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.collection.CollectionActivity;
import com.zalmebex.diycat.catwallpaper.ui.edit.EditActivity;
import com.zalmebex.diycat.catwallpaper.ui.main.adapter.TemplateSmallAdapter;
import com.zalmebex.diycat.catwallpaper.ui.main.model.Template;
import com.zalmebex.diycat.catwallpaper.ui.settings.SettingsActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FunctionUtils;
import com.zalmebex.diycat.catwallpaper.utils.IdHelp;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: the template grid (template i opens the editor on background i and, unless it is locked,
 * cat i), add new, collection, settings, the storage prompt below Android 13 and the quit dialog.
 */
public class MainActivity extends BaseActivitty<ActivityMainBinding> {
    /**
     * Request code that onRequestPermissionsResult matches to the storage prompt.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 124;
    TemplateSmallAdapter templateAdapter;
    Dialog dialogPermission;
    DialogPermissionInHomeBinding bindingPermission;
    /**
     * True while no screen launched through open is pending; it keeps double taps from opening two
     * screens.
     */
    private boolean isStartActivity = true;
    boolean showWelcomeBack = false;
    /**
     * Results are delivered before onResume. Returning from any screen opened here, the welcome
     * back screen included, clears showWelcomeBack before onResume checks it. Only a return from
     * outside these screens shows welcome back.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                showWelcomeBack = false;
                isStartActivity = true;
            });

    @Override
    public void bindView() {
        binding.ivAddNew.setOnClickListener(v -> open(new Intent(this, EditActivity.class)));
        binding.mcvCollection.setOnClickListener(v -> open(new Intent(this, CollectionActivity.class)));
        binding.ivSetting.setOnClickListener(v -> open(new Intent(this, SettingsActivity.class)));
    }

    @Override
    public void initView() {
        // The banner shows only with a network connection, at least one ad id and the remote
        // switch on; otherwise its space is removed.
        if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsCollapseBannerHome.isEmpty() && RemoteConfig.collapse_banner_home) {
            CommonAd.getInstance().loadCollapsibleBannerFloor(this, CommonAdsApi.listIDAdsCollapseBannerHome, "bottom");
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        List<String> paths = FunctionUtils.getListPathFromAssetFolder(this, IdHelp.TEMPLATE);
        List<Template> templates = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            templates.add(new Template(i, paths.get(i), false));
        }
        // Example: with five templates the list becomes t0, t1, the item with index -1, t2, t3,
        // t4. With one template, that item goes last.
        templates.add(Math.min(2, templates.size()), new Template(-1, "", true));
        boolean isNetWork = IsNetWork.haveNetworkConnection(this);
        templateAdapter = new TemplateSmallAdapter(templates, this, this::openTemplate, isNetWork);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The item whose view type is VIEW_TYPE_LOADING_ADS takes all three columns, and every
        // other cell takes one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return templateAdapter.getItemViewType(position) == TemplateSmallAdapter.VIEW_TYPE_LOADING_ADS ? 3 : 1;
            }
        });
        binding.rvTemplate.setLayoutManager(layoutManager);
        binding.rvTemplate.setAdapter(templateAdapter);
        templateAdapter.setData(templates, false, isNetWork);
        templateAdapter.setVisible(true);
        // checkStoragePermission is always true from Android 13, so the prompt only appears on
        // older versions.
        if (!checkStoragePermission()) {
            showDialogPermission();
        }
    }

    /**
     * The adapter reports positions in its own list, which keeps the ad placeholder at index 2
     * unless it filtered ads out.
     */
    private void openTemplate(int position) {
        // Example: with the ads item kept, the list is t0, t1, ad, t2, t3. Position 4 is t3 and
        // maps to index 3, while positions 0 and 1 are unchanged.
        int index = !templateAdapter.isRemoveAds && position > 2 ? position - 1 : position;
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra(IdHelp.POSITION_BG, index);
        // A cat still locked behind the rewarded ad is not handed out by its template.
        if (!SPUtils.getIntList(this, "INT_LIST").contains(index)) {
            intent.putExtra(IdHelp.POSITION_CAT, index);
        }
        open(intent);
    }

    private void open(Intent intent) {
        // Taps are ignored until the result callback sets the flag back.
        if (isStartActivity) {
            isStartActivity = false;
            resultLauncher.launch(intent);
        }
    }

    private boolean checkStoragePermission() {
        // Below Android 13, both read and write must be granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private void showDialogPermission() {
        bindingPermission = DialogPermissionInHomeBinding.inflate(getLayoutInflater());
        dialogPermission = showDialog(bindingPermission.getRoot());
        bindingPermission.swStorage.setOnClickListener(v -> requestStorage());
        bindingPermission.tvOk.setOnClickListener(v -> requestStorage());
    }

    private void requestStorage() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION && dialogPermission != null) {
            // The switch mirrors the current grant, and the dialog stays open until both
            // permissions are granted.
            bindingPermission.swStorage.setChecked(checkStoragePermission());
            if (checkStoragePermission()) {
                dialogPermission.dismiss();
            }
        }
    }

    private Dialog showDialog(View view) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // Full width with a transparent window, so only the layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    @Override
    public void onBack() {
        DialogQuitBinding bindingQuit = DialogQuitBinding.inflate(getLayoutInflater());
        Dialog dialog = showDialog(bindingQuit.getRoot());
        bindingQuit.tvStay.setOnClickListener(v -> dialog.dismiss());
        bindingQuit.tvQuit.setOnClickListener(v -> {
            dialog.dismiss();
            // Finishes this activity and those below it in the task that share its affinity.
            finishAffinity();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity comes back from being stopped, not on first
        // creation.
        showWelcomeBack = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showWelcomeBack) {
            // Launched through the same launcher, so its result clears the flag and the screen is
            // not shown again on the next resume.
            resultLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }

    @Override
    public ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
