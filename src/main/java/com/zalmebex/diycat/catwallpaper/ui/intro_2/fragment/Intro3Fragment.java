/*
 * Shows the third intro page, with a small native ad and a Next button that hands off to the
 * activity's startNextActivity. It also sets the page indicators according to whether a
 * full-screen native ad page will appear. initView sizes the Next container, starts the ad load on
 * a background thread, sets the indicators and registers a connectivity callback, which
 * onDestroyView removes. The ad load checks the network, the ID list, a remote flag and ad
 * permission first, and hides the ad slot when any check fails. onResume repeats the indicator
 * check, so a page revisited after going offline drops cricle4.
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
import com.zalmebex.diycat.catwallpaper.databinding.ItemIntro03Binding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseFragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.Intro2Activity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Intro3Fragment extends BaseFragment<ItemIntro03Binding> {
    /**
     * Kept so onDestroyView can unregister the same callback instance; it stays null if initView
     * never ran, which the null check there covers.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public ItemIntro03Binding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ItemIntro03Binding.inflate(inflater, container, false);
    }

    @Override
    public void bindView() {
        binding.btnNext.setOnClickListener(v -> nextViewPager());
    }

    @Override
    public void initView() {
        // The cast assumes rlNext sits in a ConstraintLayout; test_intro picks a wrap-content Next
        // container instead of a full-width one.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlNext.getLayoutParams();
        if (RemoteConfig.test_intro) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlNext.setLayoutParams(params);

        loadNativeIntro();

        // Uses the full-screen ad's ID list and flag rather than the small ad's, because the
        // indicators reflect whether the extra full-screen page will appear; any single failing
        // condition hides cricle4 and gives cricle3 the ic_intro_s drawable.
        if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(requireContext())) {
            binding.cricle4.setVisibility(View.GONE);
            binding.cricle3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_intro_s));
        }

        // Registered after the first load has been started, so a connection lost later still hides
        // whatever the slot shows by then.
        checkNetworkAndRemoveFragment();
    }

    // Hides the native ad when the connection is lost.
    private void checkNetworkAndRemoveFragment() {
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only networks that offer internet capability are watched, so onLost fires when such a
        // network goes away.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
            }

            @Override
            public void onLost(Network network) {
                try {
                    // Connectivity callbacks do not arrive on the UI thread, so the view change is
                    // posted there; requireActivity throws IllegalStateException once the fragment
                    // is detached, and the catch absorbs that.
                    requireActivity().runOnUiThread(() -> {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        cm.registerNetworkCallback(request, networkCallback);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here ties the callback to the view's lifetime, so onLost no longer fires
        // after the view is destroyed.
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            cm.unregisterNetworkCallback(networkCallback);
        }
    }

    private void nextViewPager() {
        // Returns silently when the host is another activity, so no click event is logged in that
        // case.
        if (!(requireActivity() instanceof Intro2Activity)) return;
        Intro2Activity activity = (Intro2Activity) requireActivity();

        FirebaseHelper.logEvent(requireContext(), "Intro3_next_click");

        activity.startNextActivity();
    }

    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-runs the initView check so that returning to the page picks up a lost connection or
        // changed flags; it can only hide cricle4, never show it again.
        if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(requireContext())) {
            binding.cricle4.setVisibility(View.GONE);
            binding.cricle3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_intro_s));
        }
    }

    private void loadNativeIntro() {
        // The availability checks and the load request run off the UI thread, and every view
        // change is posted back with runOnUiThread.
        new Thread(() -> {
            try {
                // No connection, an empty small-ad ID list, native_intro turned off or ads
                // disabled each skip the request; INVISIBLE keeps the slot's space in the layout.
                if (!IsNetWork.haveNetworkConnection(requireContext()) || CommonAdsApi.listIDAdsNativeIntro.isEmpty() || !RemoteConfig.native_intro || !CheckAds.getInstance().isShowAds(requireContext())) {
                    try {
                        requireActivity().runOnUiThread(() -> {
                            binding.nativeIntro.setVisibility(View.INVISIBLE);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                Admob.getInstance().loadNativeAd(requireContext(), CommonAdsApi.listIDAdsNativeIntro, new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        try {
                            requireActivity().runOnUiThread(() -> {
                                // Inflated with a null parent, so the root's layout attributes are
                                // dropped and nativeIntro's container decides the size.
                                NativeAdView adView = (NativeAdView) LayoutInflater
                                        .from(requireContext())
                                        .inflate(R.layout.layout_native_show_small_dark_1, null);

                                // Clearing first means a loading placeholder or an earlier ad is
                                // replaced rather than stacked.
                                binding.nativeIntro.removeAllViews();
                                binding.nativeIntro.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adView);
                                CheckAds.checkAds(adView, "IN");
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                        try {
                            requireActivity().runOnUiThread(() -> {
                                binding.nativeIntro.setVisibility(View.INVISIBLE);
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Reached mainly when requireContext fails because the fragment detached before
                // the thread ran; hiding the slot may then throw as well, hence the inner catch.
                e.printStackTrace();
                try {
                    requireActivity().runOnUiThread(() -> {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }



    private void reloadAds1() {
        if (binding == null) return;

        binding.nativeIntro.removeAllViews();

        FrameLayout frameLayout = new FrameLayout(requireContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_radius));
        // A generated id lets the frame be found again through the activity's view tree, which
        // only works while nativeIntro is attached to it.
        int frameId = View.generateViewId();
        frameLayout.setId(frameId);
        frameLayout.setLayoutParams(params);
        binding.nativeIntro.addView(frameLayout);
        FrameLayout adFrame = requireActivity().findViewById(frameId);
        adFrame.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.border_radius));
        // The loading layout fills the frame until loadNativeIntro's success callback clears
        // nativeIntro and adds the ad; on failure or a skipped request the slot is hidden instead.
        adFrame.addView(LayoutInflater
                .from(requireContext())
                .inflate(R.layout.layout_native_loading_1, null, false));
        loadNativeIntro();
    }
}
