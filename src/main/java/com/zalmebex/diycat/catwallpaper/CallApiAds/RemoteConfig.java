/*
 * Reads app settings from Firebase Remote Config and keeps placement switches and timing values as
 * public static fields with starting values. initRemoteConfig resets the config and then, after a
 * two-second delay, applies a one-hour minimum fetch interval, loads XML defaults and fetches. The
 * getters read whatever values are active when they are called, so before activation they return
 * defaults or the library's empty values.
 */
package com.zalmebex.diycat.catwallpaper.CallApiAds;

import android.os.Handler;

import com.zalmebex.diycat.catwallpaper.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;

public class RemoteConfig {
    public static boolean show_ump =  true;

    public static boolean open_splash = true;
    public static boolean inter_splash = true;
    public static boolean banner_splash = true;

    public static boolean native_language = true;
    public static boolean native_intro = true;
    public static boolean native_intro_full = true;
    public static boolean native_per = true;
    public static boolean inter_intro = true;

    public static boolean native_home= true;
    public static boolean collapse_banner_home= true;
    public static boolean collapse_banner_crop= false;
    public static boolean native_setting= true;
    public static boolean native_view= false;
    public static boolean native_save= false;
    public static boolean inter_home= true;

    public static boolean test_dialog= true;

    public static boolean native_item= true;
    public static boolean reward_sticker_cat= true;
    public static boolean inter_back= true;

    public static boolean native_wb= true;

    public static boolean native_success= true;
    public static boolean banner_all= true;

    public static boolean native_dialog= true;
    public static boolean test_intro= true;

    public static boolean test_permission= true;
    public static boolean appopen_resume = true;
    /**
     * Starts as ["10","90"], the same shape that getRemoteConfigOpenSplash returns for a value
     * such as "10_90".
     */
    public static ArrayList<String> remote_aoa_openSplash = new ArrayList<>(Arrays.asList("10", "90"));
    public static long interval_interstitial_from_start = 0;
    public static long remote_interval_interstitial_from_start_old = 0;
    public static long remote_interval_between_interstitial = 0;
    public static long time_interval_old = 0;
    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    /**
     * Splits the string value on underscores, so "10_90" gives ["10", "90"]. A value with no
     * underscore gives a one-element list holding the whole string.
     */
    public static ArrayList<String> getRemoteConfigOpenSplash(String key) {
        String s = FirebaseRemoteConfig.getInstance().getString(key);
        String[] list = s.split("_");
        return new ArrayList<>(Arrays.asList(list));
    }

    /**
     * Works like the underscore variant but splits on commas, so "a,b,c" gives three entries.
     * Entries are not trimmed, so "a, b" keeps the leading space in " b".
     */
    public static ArrayList<String> getRemoteConfigString(String key) {
        String s = FirebaseRemoteConfig.getInstance().getString(key);
        String[] list = s.split(",");
        return new ArrayList<>(Arrays.asList(list));
    }

    public static void initRemoteConfig(OnCompleteListener<Boolean> completeListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // reset clears previously activated values, fetched values and defaults before the new
        // settings and defaults are applied.
        mFirebaseRemoteConfig.reset();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // new Handler() binds to the calling thread's Looper, so callers need a thread that has
        // one. The three calls start one after another without waiting for the earlier async ones.
        // completeListener fires only when fetchAndActivate finishes, and it receives true when
        // fetched values were activated.
        new Handler().postDelayed(() -> {
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(completeListener);
        }, 2000);
    }
}
