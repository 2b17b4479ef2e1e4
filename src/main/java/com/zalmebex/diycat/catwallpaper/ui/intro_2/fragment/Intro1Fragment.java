/*
 * Runs one page of an intro pager hosted by Intro2Activity: its next button asks the host for page
 * 1 and logs a click event. initView sizes the next-button row from a remote flag, starts a native
 * ad load and hides cricle4 unless the full-intro ad conditions all pass. The ad is requested on a
 * worker thread, and every view change is posted back to the UI thread. A network callback
 * registered in initView hides cricle4 and the ad container when a connection is lost, and
 * onDestroyView unregisters it.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.databinding.ItemIntro01Binding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseFragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Intro1Fragment extends BaseFragment<ItemIntro01Binding> {
    /**
     * Keeps the registered callback so onDestroyView can unregister that same instance; it stays
     * null until initView has run.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public Intro1Fragment() {
    }


    @Override
    public ItemIntro01Binding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the root unattached; the fragment framework attaches the returned
        // view itself.
        return ItemIntro01Binding.inflate(inflater, container, false);
    }

    @Override
    public void bindView() {
        binding.btnNext.setOnClickListener(view -> nextViewPager());
    }

    public void loadData() {

    }

    @Override
    public void initView() {

        // The cast assumes rlNext's parent is a ConstraintLayout; any other parent would throw
        // ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlNext.getLayoutParams();
        // With test_intro on, the row shrinks to its content; otherwise it spans the parent. The
        // params are set back below so the new width takes effect.
        if (RemoteConfig.test_intro) {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
        binding.rlNext.setLayoutParams(params);
        // Returns at once; the ad shows up later from the worker thread.
        loadNativeIntro();
        // cricle4 stays visible only when all four checks pass: a connection, a non-empty
        // full-intro ID list, the native_intro_full flag and CheckAds allowing ads. Failing any
        // one sets it to GONE, so it also gives up its layout space.
        if (IsNetWork.haveNetworkConnection(requireContext()) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && RemoteConfig.native_intro_full && CheckAds.getInstance().isShowAds(requireContext())) {
        } else {
            binding.cricle4.setVisibility(View.GONE);
        }
        // Each call registers a new callback and overwrites the field, so it must stay paired with
        // the unregister in onDestroyView.
        checkNetworkAndRemoveFragment();
    }



    private void nextViewPager() {
        // Acts only under Intro2Activity; under any other host the click does nothing and no event
        // is logged.
        if (requireActivity() instanceof Intro2Activity) {
            Intro2Activity introActivity = (Intro2Activity) requireActivity();
            introActivity.setPageViewPager(1);
            FirebaseHelper.logEvent(requireContext(), "Intro1_next_click");
        }
    }


    /**
     * Clears the ad container, adds a rounded-border frame holding a loading layout, then starts a
     * new load whose result replaces that placeholder. Does nothing once binding is null.
     */
    private void reloadAds1() {
        if (binding != null) {
            binding.nativeIntro.removeAllViews();
            FrameLayout newView = new FrameLayout(requireContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            newView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_radius));
            // The generated ID lets the frame be found through the activity's view tree, which
            // works only after addView has attached it.
            int frameLayoutId = View.generateViewId();
            newView.setId(frameLayoutId);
            newView.setLayoutParams(layoutParams);
            binding.nativeIntro.addView(newView);
            FrameLayout frameLayout = requireActivity().findViewById(frameLayoutId);
            frameLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_radius));
            NativeAdView adViewLoading = (NativeAdView) LayoutInflater.from(requireContext()).inflate(R.layout.layout_native_loading_1, null, false);
            frameLayout.addView(adViewLoading);
            loadNativeIntro();
        }

    }
    /**
     * Checks and the load request run on a new thread, and views are touched only through
     * runOnUiThread. Every outcome other than a loaded ad leaves nativeIntro INVISIBLE, which
     * keeps its space, unlike GONE.
     */
    private void loadNativeIntro() {
        new Thread(() -> {
            try {
                // Same gate as for cricle4, but using the regular intro ID list and the
                // native_intro flag.
                if (IsNetWork.haveNetworkConnection(requireContext()) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.native_intro && CheckAds.getInstance().isShowAds(requireContext())) {
                    Admob.getInstance().loadNativeAd(requireContext(), CommonAdsApi.listIDAdsNativeIntro, new AdCallback() {

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            try {
                                // requireActivity throws IllegalStateException if the fragment is
                                // detached when the callback arrives; the catch turns a late
                                // callback into a no-op.
                                requireActivity().runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            try {
                                requireActivity().runOnUiThread(() -> {

                                    // A fresh ad view is inflated for each load, and
                                    // removeAllViews runs first so the container holds only this
                                    // ad, dropping any loading placeholder.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext()).inflate(R.layout.layout_native_show_small_dark_1, null);
                                    binding.nativeIntro.removeAllViews();binding.nativeIntro.addView(adView);
                                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                    CheckAds.checkAds(adView, "IN");
                                });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    try {
                        requireActivity().runOnUiThread(() ->binding.nativeIntro.setVisibility(View.INVISIBLE));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    requireActivity().runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));


                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        }).start();
    }

    /**
     * Runs on every resume, so conditions that changed while paused are picked up; it can only
     * hide cricle4, never show it again.
     */
    public void onResume() {
        super.onResume();
        if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(requireContext())) {
            binding.cricle4.setVisibility(View.GONE);
        }
    }

    private void checkNetworkAndRemoveFragment() {
        // Callbacks registered without a Handler run off the main thread, which is why onLost
        // posts its view changes with runOnUiThread.
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        connectivityManager.registerNetworkCallback(
                new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {

                    }

                    @Override
                    public void onLost(Network network) {

                        try {
                            requireActivity().runOnUiThread(() -> {
                                binding.cricle4.setVisibility(View.GONE);
                                binding.nativeIntro.setVisibility(View.INVISIBLE);

                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (networkCallback != null) {
            // The null check covers a view destroyed before initView registered anything.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }


}
