/*
 * Decides whether the device is online by scanning every network ConnectivityManager reports for a
 * connected WIFI or MOBILE type. All three methods run the same scan. Only haveNetworkConnection
 * also requires GoogleMobileAdsConsentManager's consent result, so the ad loaders that call it
 * skip ads both when offline and when consent is missing.
 */
package com.zalmebex.diycat.catwallpaper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;

public class IsNetWork {

    public static boolean checkNetworkPolicy(Context context) {
        boolean isWifi = false;
        boolean isDataon = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();

        // Type names are compared ignoring case. Other types such as ETHERNET never count, so a
        // device on ethernet alone reports false.
        for (NetworkInfo ni : info) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isDataon = true;
        }
        return isWifi || isDataon;


    }
    public static boolean haveNetworkConnection(Context context) {
        boolean isWifi = false;
        boolean isDataon = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();

        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isDataon = true;
        }
        // Example: Wi-Fi connected but a false consent result gives false, the same answer as
        // having no connection.
        return (isWifi || isDataon) && GoogleMobileAdsConsentManager.getConsentResult(context);
    }
    public static boolean haveNetworkConnectionSplash(Context context) {
        boolean isWifi = false;
        boolean isDataon = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();

        for (NetworkInfo ni : info) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isDataon = true;
        }
        // Same scan as checkNetworkPolicy, with no consent check.
        return isWifi || isDataon;


    }
}
