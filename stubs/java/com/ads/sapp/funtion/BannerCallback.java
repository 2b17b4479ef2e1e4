// Stand-in for the ad wrapper's BannerCallback.
package com.ads.sapp.funtion;

public class BannerCallback {
    public void onCheckComplete() {
    }
}
