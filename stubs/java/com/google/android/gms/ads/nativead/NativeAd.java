// Stand-in for Google Mobile Ads' NativeAd; the ad stand-ins never make one.
package com.google.android.gms.ads.nativead;

/**
 * Made with new here; Google's NativeAd is abstract.
 */
public class NativeAd {
}
