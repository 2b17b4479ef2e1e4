// Stand-in for the ad wrapper's base Application: holds the config the app fills in; loads no ads.
package com.ads.sapp.application;

import android.app.Application;

import com.ads.sapp.config.AdsConfig;

import java.util.ArrayList;
import java.util.List;

public class AdsMultiDexApplication extends Application {
    protected AdsConfig adsConfig;
    protected List<String> testDeviceList;

    @Override
    public void onCreate() {
        super.onCreate();
        adsConfig = new AdsConfig();
        testDeviceList = new ArrayList<>();
    }

    public void initAds() {
    }
}
