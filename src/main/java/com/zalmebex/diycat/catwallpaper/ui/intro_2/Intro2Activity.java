/*
 * Runs a swipeable intro of three content pages, with an optional native-ad page placed between
 * the second and third. initView starts a background interstitial load, builds the page list and
 * styles the pager. It also registers a network callback that drops the ad page when the
 * connection is lost. When a page is selected, its fragment loads its data. startNextActivity
 * shows the interstitial if remote settings and timing allow, then startNextScreen opens the
 * permission or main screen. introItems is shared by reference with the adapter, interstitialAd is
 * filled in asynchronously, and the ad timestamps live in static RemoteConfig fields.
 */
package com.zalmebex.diycat.catwallpaper.ui.intro_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.util.CheckAds;
import com.zalmebex.diycat.catwallpaper.CallApiAds.CommonAdsApi;
import com.zalmebex.diycat.catwallpaper.CallApiAds.RemoteConfig;
import com.zalmebex.diycat.catwallpaper.databinding.ActivityIntro2Binding;
import com.zalmebex.diycat.catwallpaper.ui.base.BaseActivitty;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro1Fragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro2Fragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.Intro3Fragment;
import com.zalmebex.diycat.catwallpaper.ui.intro_2.fragment.IntroNativeFragment;
import com.zalmebex.diycat.catwallpaper.ui.main.MainActivity;
import com.zalmebex.diycat.catwallpaper.ui.permission.PermissionActivity;
import com.zalmebex.diycat.catwallpaper.ui.welcome.WelcomeBackActivity;
import com.zalmebex.diycat.catwallpaper.utils.FirebaseHelper;
import com.zalmebex.diycat.catwallpaper.utils.IsNetWork;
import com.zalmebex.diycat.catwallpaper.utils.SharePrefUtils;

import java.util.ArrayList;

public class Intro2Activity extends BaseActivitty<ActivityIntro2Binding> {

    Intro2Adapter pagerAdapter;
    ArrayList introItems;
    ApInterstitialAd interstitialAd;
    /**
     * Lets the navigation in startNextActivity run at most once per activity instance.
     */
    private boolean isStartActivity = true;
    /**
     * Set on every return from the stopped state, and cleared only when WelcomeBackActivity
     * finishes with RESULT_OK.
     */
    boolean returnedFromBackground = false;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity reaches STARTED.
     */
    ActivityResultLauncher startActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    returnedFromBackground = false; // Đặt tắt
                }
            });

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, and it runs before onResume, so the
        // flag is already set when onResume checks it.
        returnedFromBackground = true; // Đánh dấu khi quay lại
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (returnedFromBackground) {
            // Any result other than RESULT_OK leaves the flag true, so each later resume opens the
            // welcome screen again.
            startActivityLauncher.launch(new Intent(this, WelcomeBackActivity.class));
        }
    }

    @Override
    public void initView() {
        // Called first so the interstitial request runs while the pages are built.
        loadInterIntro();
        introItems = new ArrayList();
        introItems.add(new Intro(new Intro1Fragment(), "intro1"));
        introItems.add(new Intro(new Intro2Fragment(), "intro2"));
        // The ad page is added only when the device is online, native ad ids exist, the remote
        // flag is on and the ad check passes. Otherwise the list is intro1, intro2, intro3.
        if (IsNetWork.haveNetworkConnection(this)) {
            if (!CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && RemoteConfig.native_intro_full && CheckAds.getInstance().isShowAds(this)) {
                introItems.add(new Intro(new IntroNativeFragment(), "native"));
            }
        }


        introItems.add(new Intro(new Intro3Fragment(), "intro3"));

        binding.viewPager2.setClipToPadding(false);
        binding.viewPager2.setClipChildren(false);
        // With four pages, a limit of 3 keeps every page attached on either side of the current
        // one.
        binding.viewPager2.setOffscreenPageLimit(3);

        // Child 0 of a ViewPager2 is its internal RecyclerView, so the overscroll glow applies to
        // the paged list.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        int MARGIN = 100;
        compositePageTransformer.addTransformer(new MarginPageTransformer(MARGIN));
        compositePageTransformer.addTransformer((page, position) -> {
            // r is 1 at the centre and 0 one page away. At an offset of 0.5, r is 0.5, so the
            // scale is 0.9 and the alpha is 0.65. At an offset of ±1, the scale is 0.8 and the
            // alpha is 0.3.
            float r = 1 - Math.abs(position);
            // Only the centred page (offset 0) logs, with the event of its own index.
            int index = position == 0f ? ((RecyclerView) binding.viewPager2.getChildAt(0)).getChildAdapterPosition(page) : -1;
            page.setScaleY(0.8f + r * 0.2f);
            page.setAlpha(1f - 0.7f * Math.abs(position));
            // This repeats the insertion test to work out the page layout. With the ad page,
            // intro3 sits at index 3 and the ad at index 2 logs nothing. Without it, intro3 is at
            // index 2.
            if (IsNetWork.haveNetworkConnection(this)&&!CommonAdsApi.listIDAdsNativeIntroFull.isEmpty() && RemoteConfig.native_intro_full && CheckAds.getInstance().isShowAds(this)) {
                // The transformer runs for every visible page on each scroll frame; a page's
                // event fires only when it settles in the centre.
                if (index == 0) {
                    FirebaseHelper.logEvent(this,"Intro1_view");
                } else if (index == 1) {
                    FirebaseHelper.logEvent(this,"Intro2_view");
                } else if (index == 3) {
                    FirebaseHelper.logEvent(this,"Intro3_view");
                }
            }else{
                if (index == 0) {
                    FirebaseHelper.logEvent(this,"Intro1_view");
                } else if (index == 1) {
                    FirebaseHelper.logEvent(this,"Intro2_view");
                } else if (index == 2) {
                    FirebaseHelper.logEvent(this,"Intro3_view");
                }
            }
        });
        binding.viewPager2.setPageTransformer(compositePageTransformer);
        // The adapter keeps the same list object, so removals from introItems change what it
        // reports.
        pagerAdapter = new Intro2Adapter(this, introItems);
        binding.viewPager2.setAdapter(pagerAdapter);
        // Registered after the adapter exists, because the removal path replaces pagerAdapter.
        checkNetworkAndRemoveFragment();

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Indexing introItems directly is valid because it is the adapter's own list.
                Intro item = (Intro) introItems.get(position);
                if (item != null) {
                    if (item.getFragment() instanceof Intro1Fragment) {
                        Intro1Fragment fragment = (Intro1Fragment) item.getFragment();
                        fragment.loadData();
                    } else if (item.getFragment() instanceof Intro2Fragment) {
                        Intro2Fragment fragment = (Intro2Fragment) item.getFragment();
                        fragment.loadData();
                    } else if (item.getFragment() instanceof IntroNativeFragment) {
                        IntroNativeFragment fragment = (IntroNativeFragment) item.getFragment();
                        fragment.loadData();
                    } else if (item.getFragment() instanceof Intro3Fragment) {
                        Intro3Fragment fragment = (Intro3Fragment) item.getFragment();
                        fragment.loadData();
                    }
                }
            }
        });
        // Logs the first page once at setup, because the pager opens on index 0.
        FirebaseHelper.logEvent(Intro2Activity.this,"Intro1_view");
    }

    @Override
    public void onBack() {
        // Back closes every activity of this task below and including this one, so the intro
        // cannot be skipped back to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered in initView; released here so a lost network no longer reaches this screen.
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
    }


    /**
     * Moves the pager to the given page with the default smooth scroll.
     */
    public void setPageViewPager(int position) {
        binding.viewPager2.setCurrentItem(position);
    }

    private void checkNetworkAndRemoveFragment() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        // The callback is stored while being passed in, so onDestroy unregisters the same
        // instance. onAvailable does nothing, so a regained connection does not bring the ad page
        // back.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
            }

            // Network callbacks are not delivered on the main thread, so the list and adapter
            // change is posted to the UI thread.
            @Override
            public void onLost(Network network) {
                // Not connected to the internet
                runOnUiThread(() -> removeIntroNativeFragment(introItems));
            }
        });
    }

    /**
     * Finds the first item named "native". If there is none, nothing changes. After removing it,
     * the pager is detached and a fresh adapter is attached over the shortened list, so pages are
     * rebuilt from the new positions.
     */
    private void removeIntroNativeFragment(ArrayList<Intro> introItems) {
        for (int i = 0; i < introItems.size(); i++) {
            if (introItems.get(i).getName().equals("native")) {
                Log.e("skdjf", "Remove: " + introItems.get(i).getName());
                introItems.remove(introItems.get(i));
                pagerAdapter.notifyItemRemoved(i);
                binding.viewPager2.setAdapter(null);
                pagerAdapter = new Intro2Adapter(this, introItems);
                binding.viewPager2.setAdapter(pagerAdapter);

                // The ad page is only ever added alongside three content pages, so indices 0 to 2
                // exist after its removal.
                Log.e("dsdfff", "Item: " + introItems.get(0).getName());
                Log.e("dsdfff", "Item: " + introItems.get(1).getName());
                Log.e("dsdfff", "Item: " + introItems.get(2).getName());
                break;
            }
        }

    }

    public void startNextActivity() {
        // Every branch below ends in startNextScreen, either directly or through onNextAction
        // after the ad.
        if (isStartActivity) {
            FirebaseHelper.logEvent(this,"Intro3_next_click");
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnection(Intro2Activity.this)) {
                    if (!CommonAdsApi.listIDAdsInterIntro.isEmpty() && RemoteConfig.inter_intro && CheckAds.getInstance().isShowAds(Intro2Activity.this)) {
                        try {
                            // The remote intervals are multiplied by 1000, so they are in seconds
                            // against millisecond clocks. For example, with
                            // remote_interval_between_interstitial = 30, an ad shows only if more
                            // than 30000 ms have passed since time_interval_old. Both this gap and
                            // the gap since interval_interstitial_from_start must pass.
                            if (System.currentTimeMillis() - RemoteConfig.interval_interstitial_from_start > RemoteConfig.remote_interval_interstitial_from_start_old * 1000L) {
                                if (System.currentTimeMillis() - RemoteConfig.time_interval_old > RemoteConfig.remote_interval_between_interstitial * 1000L) {
                                    if (interstitialAd != null) {
                                        // onNextAction carries the navigation after the ad flow.
                                        // onAdClosedByTime records the moment, which restarts the
                                        // between-ads interval.
                                        CommonAd.getInstance().forceShowInterstitial(Intro2Activity.this, interstitialAd, new CommonAdCallback() {
                                            @Override
                                            public void onNextAction() {
                                                startNextScreen();
                                            }

                                            @Override
                                            public void onAdClosedByTime() {
                                                super.onAdClosedByTime();
                                                RemoteConfig.time_interval_old = System.currentTimeMillis();
                                            }
                                        }, true);
                                    } else {
                                        startNextScreen();
                                    }
                                } else {
                                    startNextScreen();
                                }

                            } else {
                                startNextScreen();
                            }
                        } catch
                        (Exception e) {
                            // Any exception in the ad path still moves the user on rather than
                            // leaving them on the last page.
                            startNextScreen();
                        }
                    } else {
                        startNextScreen();
                    }
                } else {
                    startNextScreen();
                }
            });
            // Cleared right after the task is posted, not after it runs, so repeated taps before
            // it executes are ignored.
            isStartActivity = false;
        }

    }

    @Override
    public void bindView() {

    }

    @Override
    public ActivityIntro2Binding getBinding() {
        return ActivityIntro2Binding.inflate(getLayoutInflater());
    }


    /**
     * Returns true when both storage permissions are granted. On API 33 and above it returns true
     * regardless, so those devices never get the permission screen from here.
     */
    private boolean checkStoragePermission() {
        // Check for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions
        boolean isReadPermissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean isWritePermissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (isReadPermissionGranted && isWritePermissionGranted) {
            return true;  // Permission already granted
        } else {
            // Android 13 (Tiramisu) and above
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }

    private void startNextScreen() {
        if (!checkStoragePermission()) {
            // Without the permissions the user goes to PermissionActivity, and the open-app
            // counter is not increased.
            startActivity(new Intent(this, PermissionActivity.class));
        } else {
            SharePrefUtils.increaseCountOpenApp(this);
            startActivity(new Intent(this, MainActivity.class));
        }

        // Runs on both branches, so the intro cannot be returned to from the next screen.
        finishAffinity();
    }

    private void loadInterIntro() {
        // The network check runs off the main thread, while the ad request itself is posted back
        // to the UI thread.
        Thread thread = new Thread(() -> {
            if (IsNetWork.haveNetworkConnection(Intro2Activity.this)) {
                if(interstitialAd==null){
                if (CommonAdsApi.listIDAdsInterIntro != null) {
                    if (RemoteConfig.inter_intro) {
                        if (CheckAds.getInstance().isShowAds(Intro2Activity.this)) {
                            if (!CommonAdsApi.listIDAdsInterIntro.isEmpty()) {
                                runOnUiThread(() -> {
                                    // interstitialAd stays null until this posted task runs. If
                                    // the user finishes the intro before then, startNextActivity
                                    // skips the ad.
                                    interstitialAd = CommonAd.getInstance().getInterstitialAds(Intro2Activity.this, CommonAdsApi.listIDAdsInterIntro);
                                });
                            }
                        }
                    }

                }
            }
            }
        });
        thread.start();
    }

}
