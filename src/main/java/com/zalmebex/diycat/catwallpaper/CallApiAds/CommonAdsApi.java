/*
 * Keeps process-wide lists of ad unit ids, one list per screen placement, plus one shared
 * interstitial slot, all as public static fields with no methods. Every list starts empty and the
 * slot starts null, so readers see nothing until something fills them. The lists are mutable and
 * shared, so a change made through any reference is seen by every screen that reads the same
 * field.
 */
package com.zalmebex.diycat.catwallpaper.CallApiAds;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;

public class CommonAdsApi {
    public static ArrayList<String> listIDAdsBSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsOpenSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterSplash = new ArrayList<>();

    public static ArrayList<String> listIDAdsNativeLanguage = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeIntro = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeIntroFull = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterIntro = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativePermission = new ArrayList<>();

    public static ArrayList<String> listIDAdsCollapseBannerHome = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeHome = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterHome = new ArrayList<>();
    public static ArrayList<String> listIDAdsCollapseBannerCrop = new ArrayList<>();
    public static ArrayList<String> listIDAdsRewardStickerCat = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeSave = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeSuccess = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeSetting = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeView = new ArrayList<>();
    public static ArrayList<String> listIDAdsBannerAll = new ArrayList<>();

    public static ArrayList<String> listDriveID = new ArrayList<>();

    public static ArrayList<String> native_item = new ArrayList<>();
    public static ArrayList<String> inter_back = new ArrayList<>();

    public static ArrayList<String> native_wb = new ArrayList<>();

    public static ArrayList<String> listResume = new ArrayList<>();

    public static ArrayList<String> native_dialog = new ArrayList<>();

    /**
     * Holds at most one interstitial object for reuse across screens. It stays null until
     * assigned, so callers have to check for null before using it.
     */
    public static ApInterstitialAd mInterAll = null;

}
