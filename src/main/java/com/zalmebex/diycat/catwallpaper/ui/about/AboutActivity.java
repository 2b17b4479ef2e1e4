/*
 * Shows the app version and opens the privacy policy URL in an external viewer; the back button
 * finishes with RESULT_OK. onRestart sets a flag, and onResume then launches WelcomeBackActivity
 * when the screen returns from the background. Any result arriving through the shared launcher,
 * from the policy viewer or the welcome screen, clears that flag.
 */
package com.zalmebex.diycat.catwallpaper.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zalmebex.diycat.catwallpaper.BuildConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityAboutBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;

/**
 * App version and the privacy policy link, which opens in the browser.
 */
public class AboutActivity extends BaseActivitty<ActivityAboutBinding> {
    /**
     * Set by onRestart and read in onResume. The result callback of resultLauncher resets it to
     * false.
     */
    boolean showWelcomeBack = false;
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showWelcomeBack = false);

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        binding.tvPolicy.setOnClickListener(v -> {
            try {
                resultLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy))));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void initView() {
        // The string resource and VERSION_NAME are joined directly, with nothing inserted between
        // them.
        binding.tvVersion.setText(getString(R.string.version) + BuildConfig.VERSION_NAME);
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
    public ActivityAboutBinding getBinding() {
        // Each call inflates a fresh view tree from the current layout inflater.
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }
}
