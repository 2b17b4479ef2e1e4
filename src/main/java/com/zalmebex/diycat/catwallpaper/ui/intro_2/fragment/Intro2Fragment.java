/*
 * Runs the second page of the intro pager in Intro2Activity: its next button asks the host for
 * page 2 and logs a click event. initView sets the next-button row's width from a remote flag,
 * loads a native ad off the main thread into nativeIntro, and hides cricle4 unless every
 * full-intro ad condition holds. A network callback registered in initView makes the ad container
 * invisible when connectivity drops; unlike the first page it leaves cricle4 alone there.
 * onDestroyView removes that callback again.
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
import com.zalmebex.diycat.catwallpaper.databinding.ItemIntro02Binding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseFragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Intro2Fragment extends BaseFragment<ItemIntro02Binding> {

    /**
     * Holds the registered callback for onDestroyView to unregister; it stays null until initView
     * registers one.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public Intro2Fragment() {
    }


    @Override
    public ItemIntro02Binding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned view.
        return ItemIntro02Binding.inflate(inflater, container, false);
    }

    @Override
    public void bindView() {
        binding.btnNext.setOnClickListener(view -> nextViewPager());
    }

    public void loadData() {

    }

    @Override
    public void initView() {


        // Casting requires rlNext to sit directly in a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlNext.getLayoutParams();
        // test_intro on gives a content-wide row, off gives a parent-wide row; setLayoutParams
        // below applies the change.
        if (RemoteConfig.test_intro) {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
        binding.rlNext.setLayoutParams(params);
        loadNativeIntro();
        // Each of the four checks must pass to keep cricle4: connectivity, at least one full-intro
        // ID, native_intro_full, and CheckAds allowing ads. Otherwise it becomes GONE and frees
        // its space.
        if (IsNetWork.haveNetworkConnection(requireContext()) && !CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && RemoteConfig.native_intro_full && CheckAds.getInstance().isShowAds(requireContext())) {
        } else {
            binding.cricle4.setVisibility(View.GONE);
        }
        // Overwrites networkCallback on each call; the unregister in onDestroyView only covers the
        // newest one.
        checkNetworkAndRemoveFragment();
    }



    private void nextViewPager() {
        // When the host is not Intro2Activity, nothing happens and no event is logged.
        if (requireActivity() instanceof Intro2Activity) {
            Intro2Activity introActivity = (Intro2Activity) requireActivity();
            introActivity.setPageViewPager(2);
            FirebaseHelper.logEvent(requireContext(), "Intro2_next_click");
        }
    }

    /**
     * Swaps the ad container's content for a bordered frame holding a loading layout, then reloads
     * so the real ad replaces it. Skipped when binding is null.
     */
    private void reloadAds1() {
        if (binding != null) {
            binding.nativeIntro.removeAllViews();
            FrameLayout newView = new FrameLayout(requireContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            newView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_radius));
            // Gives the frame an ID so findViewById on the activity can reach it, which only works
            // once addView has attached it.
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
     * The request is made from a new thread, and each view update goes through runOnUiThread. If
     * the gate fails, the load fails or an exception occurs, nativeIntro ends up INVISIBLE but
     * still takes up its space.
     */
    private void loadNativeIntro() {
        new Thread(() -> {
            try {
                // Gated on the regular intro ID list and the native_intro flag, not on the
                // full-intro values used for cricle4.
                if (IsNetWork.haveNetworkConnection(requireContext()) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.native_intro && CheckAds.getInstance().isShowAds(requireContext())) {
                    Admob.getInstance().loadNativeAd(requireContext(), CommonAdsApi.listIDAdsNativeIntro, new AdCallback() {

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            try {
                                // If the fragment has been detached, requireActivity throws; the
                                // catch makes this late callback harmless.
                                requireActivity().runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            try {
                                requireActivity().runOnUiThread(() -> {
                                    // Inflates a new ad view per load; clearing the container
                                    // first leaves just this ad, with no placeholder or older ad
                                    // beside it.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext()).inflate(R.layout.layout_native_show_small_dark_1, null);
                                    binding.nativeIntro.removeAllViews();
                                    binding.nativeIntro.addView(adView);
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
                        requireActivity().runOnUiThread(() -> binding.nativeIntro.setVisibility(View.INVISIBLE));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Also covers exceptions raised before the request, such as requireContext on a
                // detached fragment, and still attempts to hide the container.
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
     * Repeats the gate on every resume but only ever hides cricle4; nothing here makes it visible
     * again.
     */
    public void onResume() {
        super.onResume();
        if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(requireContext())) {
            binding.cricle4.setVisibility(View.GONE);
        }
    }

    private void checkNetworkAndRemoveFragment() {
        // With no Handler given, callbacks arrive off the main thread, hence the runOnUiThread in
        // onLost.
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
                                // Only the ad container is hidden here; cricle4 keeps whatever
                                // visibility it had.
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

        // Null when the view is destroyed before initView registered a callback.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

}
