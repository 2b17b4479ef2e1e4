/*
 * Gives every screen one shared onCreate sequence and a reusable loading overlay. onCreate applies
 * the locale, inflates the subclass's binding through getBinding, installs it, hides the
 * navigation bar and routes Back. Only then does it call initView and bindView, so both can use
 * binding freely. showLoading and hideLoading share one lazily built dialog and switch touch
 * blocking on and off for the activity window.
 */
package com.zalmebex.diycat.catwallpaper.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.zalmebex.diycat.catwallpaper.databinding.DialogLoadingBinding;
import com.zalmebex.diycat.catwallpaper.utils.SystemUtil;

/**
 * Base of every screen: applies the saved language, sets the binding's root as content, hides the
 * navigation bar, then runs initView and bindView. System Back goes to onBack.
 */
public abstract class BaseActivitty<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate from getBinding and null before that, so subclasses must not use it from
     * field initialisers.
     */
    protected T binding;
    private Dialog loadingDialog;

    public abstract T getBinding();

    public abstract void initView();

    public abstract void bindView();

    public abstract void onBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getBinding, so the locale is set before any layout is inflated.
        SystemUtil.setLocale(this);
        binding = getBinding();
        setContentView(binding.getRoot());
        hideNavigation();
        // The callback is created enabled, so system Back never finishes the activity on its own;
        // each subclass decides what happens in onBack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
        initView();
        bindView();
    }

    /**
     * Shows a modal spinner and makes the screen ignore touches until hideLoading.
     */
    public void showLoading() {
        // Built on the first call and reused after that. Because it is not cancelable, Back does
        // not close it; only hideLoading does.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCancelable(false);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Blocks touches on the whole activity window, not just the dialog area, and stays set
        // until hideLoading clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Can be called when showLoading never ran: clearing an unset flag does nothing, and the
        // null check skips the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideNavigation() {
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        // The bar stays hidden, but a swipe from the edge shows it briefly before it hides again.
        controller.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
