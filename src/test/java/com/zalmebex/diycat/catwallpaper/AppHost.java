package com.zalmebex.diycat.catwallpaper;

import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part that Robolectric leaves out: Android names every network type, which IsNetWork reads.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void nameNetworks() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ReflectionHelpers.setField(manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), "mTypeName", "MOBILE");
        ReflectionHelpers.setField(manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI), "mTypeName", "WIFI");
    }
}
