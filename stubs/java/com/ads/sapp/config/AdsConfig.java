// Stand-in for the ad wrapper's config: accepts the settings and keeps none, as no ad is loaded.
package com.ads.sapp.config;

import java.util.List;

public class AdsConfig {
    public void setMediationProvider(int provider) {
    }

    public void setVariant(Boolean variant) {
    }

    public void setListDeviceTest(List<String> devices) {
    }

    public void setMediationFloor(int floor) {
    }
}
