/*
 * Shows a full-screen native ad page inside the intro pager, with a close button that moves the
 * pager to index 3. initView starts one ad load and shows the ivGif animation for one second,
 * while loadData rebuilds the slot with a loading layout and loads again. isReloadAds is set
 * before a reload and cleared on the UI thread by every outcome of loadNativeIntro, so calls to
 * loadData in between are ignored. The load runs on a background thread and skips the request,
 * hiding the slot, when the full-screen ad is not allowed or has no IDs.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemIntroNativeBinding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseFragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class IntroNativeFragment extends BaseFragment<ItemIntroNativeBinding> {
    /**
     * True from the moment loadData starts a reload until loadNativeIntro reports success or
     * failure, or skips the request.
     */
    private boolean isReloadAds = false;
    /**
     * Counts the reloads loadData has started; only the value 1 triggers the two-second animation.
     */
    private int count = 0;

    @Override
    public ItemIntroNativeBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ItemIntroNativeBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView() {
        binding.imgClose.setOnClickListener(v -> nextViewPager());

    }

    @Override
    public void initView() {
        loadNativeIntro();
        binding.ivGif.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's looper, which is the main thread in
        // initView; after 1000 ms the animation is hidden whether or not the ad has arrived.
        new Handler().postDelayed(() -> {
            binding.ivGif.setVisibility(View.GONE);
        },1000);
    }

    private void loadNativeIntro() {
        new Thread(() -> {
            try {
                // Mirrors the indicator check in Intro3Fragment: being offline, an empty full-ad
                // ID list, native_intro_full turned off or ads disabled each skip the request.
                if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(requireContext())) {
                    try {
                        requireActivity().runOnUiThread(() -> {
                            // The flag is reset even when the load is skipped, so a later loadData
                            // can try again, for example once the connection returns.
                            isReloadAds = false;
                            binding.nativeIntro.setVisibility(View.INVISIBLE);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                Admob.getInstance().loadNativeAd(requireContext(), CommonAdsApi.listIDAdsNativeIntroFull, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        try {
                            requireActivity().runOnUiThread(() -> {
                                // layout_native_show_full is inflated without a parent and
                                // replaces the loading view that reloadAds1 put in nativeIntro.
                                NativeAdView adView = (NativeAdView) LayoutInflater
                                        .from(requireContext())
                                        .inflate(R.layout.layout_native_show_full, null);

                                binding.nativeIntro.removeAllViews();
                                binding.nativeIntro.addView(adView);
                                // A failed load before may have hidden the slot.
                                binding.nativeIntro.setVisibility(View.VISIBLE);
                                Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adView);
                                CheckAds.checkAds(adView, "IN");

                                isReloadAds = false;
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                        try {
                            requireActivity().runOnUiThread(() -> {
                                isReloadAds = false;
                                binding.nativeIntro.setVisibility(View.INVISIBLE);
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    requireActivity().runOnUiThread(() -> {
                        isReloadAds = false;
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }



    private void nextViewPager() {
        if (requireActivity() instanceof Intro2Activity) {
            Intro2Activity activity = (Intro2Activity) requireActivity();
            // Index 3 goes straight to the activity's pager; clicks do nothing when the host is
            // another activity.
            activity.setPageViewPager(3);
        }
    }


    private void reloadAds1() {
        if (binding == null) return;

        binding.nativeIntro.removeAllViews();

        FrameLayout frameLayout = new FrameLayout(requireContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The frame is found again through the activity by its generated id; if that lookup
        // returns null, no placeholder is added and no load starts.
        int frameId = View.generateViewId();
        frameLayout.setId(frameId);
        frameLayout.setLayoutParams(params);
        binding.nativeIntro.addView(frameLayout);
        FrameLayout adFrame = requireActivity().findViewById(frameId);
        // Shown as the placeholder while the request is pending.
        NativeAdView adView = (NativeAdView) LayoutInflater
                .from(requireContext())
                .inflate(R.layout.layout_native_load_full, null, false);

        if (adFrame != null) {
            adFrame.addView(adView);
            loadNativeIntro();
        }
    }

    public void loadData() {
        if (binding == null) return;

        // Example: on two quick calls, the first sets the flag, rebuilds the slot and raises count
        // to 1 with the 2000 ms animation, and the second returns at once. Once the load callback
        // clears the flag, a third call reloads with count 2 and no animation.
        if (!isReloadAds) {
            isReloadAds = true;
            reloadAds1();
            count++;
            // Only the first call shows the loading animation.
            if (count == 1) {
                binding.ivGif.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    binding.ivGif.setVisibility(View.GONE);
                },2000);
            }
        }
    }
}
