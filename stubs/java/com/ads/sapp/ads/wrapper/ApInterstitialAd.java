// Stand-in for the ad wrapper's interstitial holder; the stand-in never makes one.
package com.ads.sapp.ads.wrapper;

public class ApInterstitialAd {
}
