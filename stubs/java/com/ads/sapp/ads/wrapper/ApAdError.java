// Stand-in for the ad wrapper's ad error type; passed only as null.
package com.ads.sapp.ads.wrapper;

public class ApAdError {
}
