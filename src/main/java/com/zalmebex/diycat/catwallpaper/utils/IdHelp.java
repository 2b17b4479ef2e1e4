/*
 * Holds string and int constants shared across the app. SuccessActivity, for one, reads its
 * TYPE_SUCCESS extra by the key defined here.
 */
package com.zalmebex.diycat.catwallpaper.utils;

public class IdHelp {
    public static final String STICKER = "STICKER";
    public static final String TEXT = "TEXT";
    public static final String TEMPLATE_PATH = "TEMPLATE_PATH";
    public static final String POSITION_BG = "POSITION_BG";
    public static final String POSITION_CAT = "POSITION_CAT";
    public static final String TYPE_PREVIEW = "TYPE_PREVIEW";
    public static final String PATH_PREVIEW = "PATH_PREVIEW";
    /**
     * Extra key that SuccessActivity reads in initView. Its value decides which home-click event
     * is logged.
     */
    public static final String TYPE_SUCCESS = "TYPE_SUCCESS";
    public static final String PATH_CROPED = "PATH_CROPED";
    public static final String PATH_CROP = "PATH_CROP";
    public static final String VIEW_PREVIEW="VIEW_PREVIEW";
    public static final int EDITED_PHOTO = 100;
    /**
     * The value SuccessActivity compares that extra with: a match logs
     * collection_success_home_click, and anything else logs save_success_home_click.
     */
    public static final String TYPE_VIEW = "TYPE_VIEW";
    public static final String CAT = "cat";
    public static final String TAG = "tag";
    public static final String BACKGROUND = "background";
    public static final String TEMPLATE = "template";
    public static final String KEYBOARD = "keyboard";
    public static final String ACCESSORIES = "accessories";
    public static final String BED = "bed";
    public static final String FACE = "face";
    public static final String TOY = "toy";
    public static final String PATH_SAVE = "PATH_SAVE";
    public static final String TYPE_SAVE = "TYPE_SAVE";
    /**
     * Three int levels, ordered HIGH above STANDARD above LOW.
     */
    public static final int HIGH=1080;
    public static final int STANDARD=720;
    public static final int LOW=480;
    public static final String EDIT_PREVIEW = "EDIT_PREVIEW";
    public static final String VIEW_IMAGE_URI = "VIEW_IMAGE_URI";

}
