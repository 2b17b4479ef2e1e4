package com.zalmebex.diycat.catwallpaper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part that Robolectric leaves out: Android names every network type, which IsNetWork reads.
 * src/test/resources/robolectric.properties registers it for every test.
 */
@Implements(NetworkInfo.class)
public class ShadowNamedNetworkInfo extends ShadowNetworkInfo {
    @Implementation
    protected String getTypeName() {
        // For example, TYPE_WIFI gives "WIFI" and TYPE_MOBILE gives "MOBILE", as on a device.
        return ConnectivityManager.getNetworkTypeName(getType());
    }
}
