// Stand-in for Google Mobile Ads' LoadAdError; the ad stand-ins pass it only as null.
package com.google.android.gms.ads;

public class LoadAdError {
}
