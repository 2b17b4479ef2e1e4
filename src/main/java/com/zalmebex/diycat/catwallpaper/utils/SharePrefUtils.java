package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;

/**
 * How often the app was opened, whether the user has rated it, and the support mail details.
 */
public class SharePrefUtils {
    public static String email = "support@example.com";
    public static String subject = "DIY Cat Wallpaper";
    private static final String COUNT_OPEN_APP = "COUNT_OPEN_APP";
    private static final String RATED = "RATED";

    /**
     * Starts at 1, so a value above 1 means the onboarding was finished before.
     */
    public static int getCountOpenApp(Context context) {
        return SPUtils.getInt(context, COUNT_OPEN_APP, 1);
    }

    public static void increaseCountOpenApp(Context context) {
        // The first call turns the default 1 into 2.
        SPUtils.setInt(context, COUNT_OPEN_APP, getCountOpenApp(context) + 1);
    }

    public static boolean isRated(Context context) {
        // False until forceRated has run.
        return SPUtils.getBoolean(context, RATED, false);
    }

    /**
     * Nothing here sets it back to false.
     */
    public static void forceRated(Context context) {
        SPUtils.setBoolean(context, RATED, true);
    }
}
