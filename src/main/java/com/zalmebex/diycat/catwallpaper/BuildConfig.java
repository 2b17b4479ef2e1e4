package com.zalmebex.diycat.catwallpaper;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.zalmebex.diycat.catwallpaper";
   public static final String banner_all = "YOUR_BANNER_ALL_AD_UNIT_ID";
   public static final String banner_splash = "YOUR_BANNER_SPLASH_AD_UNIT_ID";
   public static final String collapse_banner_crop = "YOUR_COLLAPSE_BANNER_CROP_AD_UNIT_ID";
   public static final String collapse_banner_home = "YOUR_COLLAPSE_BANNER_HOME_AD_UNIT_ID";
   public static final Boolean build_debug = false;
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String FLAVOR = "appRelease";
   public static final String inter_back = "YOUR_INTER_BACK_AD_UNIT_ID";
   public static final String inter_home = "YOUR_INTER_HOME_AD_UNIT_ID";
   public static final String inter_intro = "YOUR_INTER_INTRO_AD_UNIT_ID";
   public static final String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";
   public static final String native_dialog = "YOUR_NATIVE_DIALOG_AD_UNIT_ID";
   public static final String native_home = "YOUR_NATIVE_HOME_AD_UNIT_ID";
   public static final String native_intro = "YOUR_NATIVE_INTRO_AD_UNIT_ID";
   public static final String native_intro_full = "YOUR_NATIVE_INTRO_FULL_AD_UNIT_ID";
   public static final String native_item = "YOUR_NATIVE_ITEM_AD_UNIT_ID";
   public static final String native_language = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
   public static final String native_permission = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID";
   public static final String native_save = "YOUR_NATIVE_SAVE_AD_UNIT_ID";
   public static final String native_setting = "YOUR_NATIVE_SETTING_AD_UNIT_ID";
   public static final String native_success = "YOUR_NATIVE_SUCCESS_AD_UNIT_ID";
   public static final String native_view = "YOUR_NATIVE_VIEW_AD_UNIT_ID";
   public static final String native_wb = "YOUR_NATIVE_WB_AD_UNIT_ID";
   public static final String open_splash = "YOUR_OPEN_SPLASH_AD_UNIT_ID";
   public static final String reward_sticker_cat = "YOUR_REWARD_STICKER_CAT_AD_UNIT_ID";
   public static final int VERSION_CODE = 107;
   public static final String VERSION_NAME = "1.0.7";
}
