package com.zalmebex.diycat.catwallpaper;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int scale_center_release = 0x7f020032;
        public static int scale_center_touch = 0x7f020033;

        private anim() {
        }
    }

    public static final class array {

        public static int color_background_array = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {

        public static int borderAlpha = 0x7f01007c;
        public static int borderColor = 0x7f01007d;
        public static int bringToFrontCurrentSticker = 0x7f010098;
        public static int brush = 0x7f010099;
        public static int brush_color = 0x7f01009a;
        public static int brush_size = 0x7f01009b;
        public static int drawing_background_color = 0x7f0101b9;
        public static int showBorder = 0x7f010445;
        public static int showIcons = 0x7f010448;
        public static int textStrokeColor = 0x7f0104f0;
        public static int textStrokeWidth = 0x7f0104f1;

        private attr() {
        }
    }

    public static final class color {

        public static int _33363f = 0x7f060000;
        public static int black = 0x7f060037;
        public static int c60047 = 0x7f060044;
        public static int color_01 = 0x7f060051;
        public static int color_02 = 0x7f060052;
        public static int color_03 = 0x7f060053;
        public static int color_04 = 0x7f060054;
        public static int color_05 = 0x7f060055;
        public static int color_06 = 0x7f060056;
        public static int color_07 = 0x7f060057;
        public static int color_08 = 0x7f060058;
        public static int color_09 = 0x7f060059;
        public static int color_10 = 0x7f06005a;
        public static int color_11 = 0x7f06005b;
        public static int color_12 = 0x7f06005c;
        public static int color_13 = 0x7f06005d;
        public static int color_14 = 0x7f06005e;
        public static int color_15 = 0x7f06005f;
        public static int color_16 = 0x7f060060;
        public static int color_17 = 0x7f060061;
        public static int color_18 = 0x7f060062;
        public static int color_19 = 0x7f060063;
        public static int color_20 = 0x7f060064;
        public static int color_21 = 0x7f060065;
        public static int color_22 = 0x7f060066;
        public static int color_23 = 0x7f060067;
        public static int color_24 = 0x7f060068;
        public static int color_25 = 0x7f060069;
        public static int color_26 = 0x7f06006a;
        public static int color_27 = 0x7f06006b;
        public static int color_28 = 0x7f06006c;
        public static int color_29 = 0x7f06006d;
        public static int color_30 = 0x7f06006e;
        public static int color_31 = 0x7f06006f;
        public static int color_32 = 0x7f060070;
        public static int color_33 = 0x7f060071;
        public static int color_34 = 0x7f060072;
        public static int color_35 = 0x7f060073;
        public static int color_36 = 0x7f060074;
        public static int color_37 = 0x7f060075;
        public static int color_38 = 0x7f060076;
        public static int color_39 = 0x7f060077;
        public static int color_40 = 0x7f060078;
        public static int color_41 = 0x7f060079;
        public static int color_42 = 0x7f06007a;
        public static int color_43 = 0x7f06007b;
        public static int color_44 = 0x7f06007c;
        public static int color_45 = 0x7f06007d;
        public static int color_46 = 0x7f06007e;
        public static int color_47 = 0x7f06007f;
        public static int color_48 = 0x7f060080;
        public static int color_49 = 0x7f060081;
        public static int color_50 = 0x7f060082;
        public static int color_51 = 0x7f060083;
        public static int color_52 = 0x7f060084;
        public static int fb327b = 0x7f0600cf;
        public static int white = 0x7f0603ed;

        private color() {
        }
    }

    public static final class drawable {

        public static int bg_album = 0x7f0800c5;
        public static int bg_bs_background = 0x7f0800c6;
        public static int bg_button_center_setting = 0x7f0800c7;
        public static int bg_button_privacy_setting = 0x7f0800c8;
        public static int bg_button_share_setting = 0x7f0800c9;
        public static int bg_cancel_ads = 0x7f0800ca;
        public static int bg_cancel_quit = 0x7f0800cb;
        public static int bg_dialog_thresh = 0x7f0800cd;
        public static int bg_edt = 0x7f0800ce;
        public static int bg_font = 0x7f0800cf;
        public static int bg_font_sl = 0x7f0800d0;
        public static int bg_icon_sl = 0x7f0800d1;
        public static int bg_intro = 0x7f0800d2;
        public static int bg_item_bs_per = 0x7f0800d3;
        public static int bg_item_bs_per_select = 0x7f0800d4;
        public static int bg_item_bs_per_selected = 0x7f0800d5;
        public static int bg_item_nsl_01 = 0x7f0800d6;
        public static int bg_item_nsl_02 = 0x7f0800d7;
        public static int bg_item_perr = 0x7f0800d8;
        public static int bg_item_sl_01 = 0x7f0800d9;
        public static int bg_item_sl_02 = 0x7f0800da;
        public static int bg_lang_item_s = 0x7f0800db;
        public static int bg_lang_item_sn = 0x7f0800dc;
        public static int bg_ll_edit = 0x7f0800dd;
        public static int bg_per = 0x7f0800de;
        public static int bg_quit = 0x7f0800e0;
        public static int bg_tv_color = 0x7f0800e1;
        public static int bg_white = 0x7f0800e2;
        public static int border_radius = 0x7f0800e3;
        public static int border_radius_ads = 0x7f0800e4;
        public static int border_radius_ads_dialog_per = 0x7f0800e5;
        public static int border_radius_ads_lang = 0x7f0800e6;
        public static int border_radius_ads_small = 0x7f0800e7;
        public static int border_radius_ads_wb = 0x7f0800e8;
        public static int border_radius_template = 0x7f0800e9;
        public static int btn_gradient_install = 0x7f0800ee;
        public static int btn_gradient_install_lang = 0x7f0800ef;
        public static int btn_gradient_install_lang_on = 0x7f0800f0;
        public static int btn_gradient_install_sound = 0x7f0800f1;
        public static int custom_thumb_1 = 0x7f080120;
        public static int custom_track_1 = 0x7f080121;
        public static int fast_scroll_recy = 0x7f080127;
        public static int ic_about = 0x7f080149;
        public static int ic_ads = 0x7f08014a;
        public static int ic_album = 0x7f08014b;
        public static int ic_back_preview = 0x7f08014d;
        public static int ic_background = 0x7f08014e;
        public static int ic_both = 0x7f08014f;
        public static int ic_change_color = 0x7f080158;
        public static int ic_close = 0x7f08015b;
        public static int ic_close_crop = 0x7f08015c;
        public static int ic_color = 0x7f08015d;
        public static int ic_color_sl = 0x7f08015e;
        public static int ic_delete = 0x7f08015f;
        public static int ic_demo = 0x7f080160;
        public static int ic_done_background = 0x7f080161;
        public static int ic_done_crop = 0x7f080162;
        public static int ic_done_language = 0x7f080163;
        public static int ic_empty = 0x7f080164;
        public static int ic_flip_stcker = 0x7f080165;
        public static int ic_font = 0x7f080166;
        public static int ic_font_sl = 0x7f080167;
        public static int ic_intro_s = 0x7f080169;
        public static int ic_intro_sn = 0x7f08016a;
        public static int ic_item_ads = 0x7f08016b;
        public static int ic_keyboad_test = 0x7f08016c;
        public static int ic_keyboard = 0x7f08016d;
        public static int ic_keyboard_sl = 0x7f08016f;
        public static int ic_lang_done_sn = 0x7f080170;
        public static int ic_lang_en = 0x7f080171;
        public static int ic_lang_es = 0x7f080172;
        public static int ic_lang_fr = 0x7f080173;
        public static int ic_lang_ge = 0x7f080174;
        public static int ic_lang_hi = 0x7f080175;
        public static int ic_lang_in = 0x7f080176;
        public static int ic_lang_pt = 0x7f080177;
        public static int ic_lang_zh = 0x7f080178;
        public static int ic_language = 0x7f080179;
        public static int ic_load = 0x7f08017a;
        public static int ic_lock = 0x7f08017b;
        public static int ic_no_image = 0x7f080183;
        public static int ic_permission = 0x7f080184;
        public static int ic_rate = 0x7f080185;
        public static int ic_right_collection_home = 0x7f080188;
        public static int ic_right_language = 0x7f080189;
        public static int ic_set_home = 0x7f08018b;
        public static int ic_share = 0x7f08018c;
        public static int ic_step_1 = 0x7f08018d;
        public static int ic_step_3 = 0x7f08018e;
        public static int ic_sticker = 0x7f08018f;
        public static int ic_sw_off = 0x7f080190;
        public static int ic_sw_on = 0x7f080191;
        public static int ic_text = 0x7f080192;
        public static int ic_thum_1 = 0x7f080193;
        public static int ic_thumb_color = 0x7f080194;
        public static int ic_track_off_1 = 0x7f080195;
        public static int ic_track_on = 0x7f080196;
        public static int ic_vector_top_bacground = 0x7f080197;
        public static int ic_watch_ads = 0x7f080199;
        public static int ic_zoom_sticker = 0x7f08019b;
        public static int img_add_new_home = 0x7f08019c;
        public static int img_add_sticker = 0x7f08019d;
        public static int img_ads = 0x7f08019e;
        public static int img_back = 0x7f08019f;
        public static int img_bg_all = 0x7f0801a0;
        public static int img_bg_item_edit_nsl = 0x7f0801a1;
        public static int img_bg_item_edit_sl = 0x7f0801a2;
        public static int img_bg_keyboad = 0x7f0801a3;
        public static int img_button_collection_home = 0x7f0801a4;
        public static int img_button_go_home = 0x7f0801a5;
        public static int img_button_setwallpaper = 0x7f0801a6;
        public static int img_choose_color = 0x7f0801a7;
        public static int img_close_wb = 0x7f0801a8;
        public static int img_done_language = 0x7f0801a9;
        public static int img_home = 0x7f0801aa;
        public static int img_logo = 0x7f0801ab;
        public static int img_no_internet = 0x7f0801ac;
        public static int img_preview = 0x7f0801ad;
        public static int img_save = 0x7f0801ae;
        public static int img_settings = 0x7f0801af;
        public static int img_share_view = 0x7f0801b0;
        public static int img_step_2 = 0x7f0801b1;
        public static int img_step_4 = 0x7f0801b2;
        public static int img_success = 0x7f0801b3;
        public static int img_text_collection_home = 0x7f0801b4;
        public static int img_welcome_back = 0x7f0801b5;
        public static int intro_1 = 0x7f0801b7;
        public static int intro_2 = 0x7f0801b8;
        public static int intro_3 = 0x7f0801b9;
        public static int rating_0 = 0x7f0802a7;
        public static int rating_1 = 0x7f0802a8;
        public static int rating_2 = 0x7f0802a9;
        public static int rating_3 = 0x7f0802aa;
        public static int rating_4 = 0x7f0802ab;
        public static int rating_5 = 0x7f0802ac;
        public static int ripple_add_new_home = 0x7f0802ae;
        public static int ripple_back = 0x7f0802af;
        public static int ripple_bg_album = 0x7f0802b0;
        public static int ripple_bg_cancel_ads = 0x7f0802b1;
        public static int ripple_bg_cancel_quit = 0x7f0802b2;
        public static int ripple_button_center_setting = 0x7f0802b3;
        public static int ripple_button_ok_dialog = 0x7f0802b4;
        public static int ripple_button_privacy_setting = 0x7f0802b5;
        public static int ripple_button_share_setting = 0x7f0802b6;
        public static int ripple_home = 0x7f0802b7;
        public static int ripple_img_add_sticker = 0x7f0802b8;
        public static int ripple_img_button_go_to_home = 0x7f0802b9;
        public static int ripple_img_button_setwallpaper = 0x7f0802ba;
        public static int ripple_img_change_color = 0x7f0802bb;
        public static int ripple_keyboard = 0x7f0802bc;
        public static int ripple_lang_s = 0x7f0802bd;
        public static int ripple_lang_sn = 0x7f0802be;
        public static int ripple_preview = 0x7f0802bf;
        public static int ripple_save = 0x7f0802c0;
        public static int ripple_setting = 0x7f0802c1;
        public static int ripple_share = 0x7f0802c2;
        public static int sticker_transparent_background = 0x7f0802c9;

        private drawable() {
        }
    }

    public static final class font {

        public static int inter_300 = 0x7f090000;
        public static int inter_400 = 0x7f090001;
        public static int inter_500 = 0x7f090002;
        public static int inter_600 = 0x7f090003;
        public static int inter_700 = 0x7f090004;
        public static int pro_300 = 0x7f090005;
        public static int pro_400 = 0x7f090006;
        public static int pro_500 = 0x7f090007;
        public static int pro_700 = 0x7f090008;
        public static int sf_pro_rounded_600 = 0x7f090009;
        public static int svn_genica_pro = 0x7f09000a;
        public static int svn_gilroy_300 = 0x7f09000b;
        public static int svn_gilroy_400 = 0x7f09000c;
        public static int svn_gilroy_500 = 0x7f09000d;
        public static int svn_gilroy_600 = 0x7f09000e;
        public static int svn_gilroy_700 = 0x7f09000f;

        private font() {
        }
    }

    public static final class id {

        public static int ad_advertiser = 0x7f0a0057;
        public static int ad_app_icon = 0x7f0a0058;
        public static int ad_body = 0x7f0a0059;
        public static int ad_call_to_action = 0x7f0a005a;
        public static int ad_headline = 0x7f0a005f;
        public static int ad_media = 0x7f0a0060;
        public static int ad_price = 0x7f0a0063;
        public static int ad_unit_content = 0x7f0a0066;
        public static int air_brush = 0x7f0a006b;
        public static int alphaSlideBar = 0x7f0a0070;
        public static int banner = 0x7f0a0092;
        public static int bottom_sheet = 0x7f0a009f;
        public static int brightnessSlide = 0x7f0a00a6;
        public static int btnNext = 0x7f0a00b0;
        public static int btnNotNow = 0x7f0a00b1;
        public static int btnRateUs = 0x7f0a00b2;
        public static int btnStart = 0x7f0a00b3;
        public static int calligraphy = 0x7f0a00be;
        public static int clAbout = 0x7f0a00d0;
        public static int clAds = 0x7f0a00d1;
        public static int clAudio = 0x7f0a00d2;
        public static int clBackground = 0x7f0a00d3;
        public static int clCamera = 0x7f0a00d4;
        public static int clCrop = 0x7f0a00d5;
        public static int clItem = 0x7f0a00d6;
        public static int clLanguage = 0x7f0a00d7;
        public static int clNotification = 0x7f0a00d8;
        public static int clRate = 0x7f0a00d9;
        public static int clSetBoth = 0x7f0a00da;
        public static int clSetHome = 0x7f0a00db;
        public static int clSetLock = 0x7f0a00dc;
        public static int clShare = 0x7f0a00dd;
        public static int clStep = 0x7f0a00de;
        public static int clTop = 0x7f0a00df;
        public static int colorPickerView = 0x7f0a00e8;
        public static int content_container = 0x7f0a00fc;
        public static int coordinatorLayout = 0x7f0a0100;
        public static int cricle_1 = 0x7f0a0104;
        public static int cricle_2 = 0x7f0a0105;
        public static int cricle_3 = 0x7f0a0106;
        public static int cricle_4 = 0x7f0a0107;
        public static int cropImageView = 0x7f0a0108;
        public static int cvItem = 0x7f0a010d;
        public static int eraser = 0x7f0a013f;
        public static int etText = 0x7f0a0141;
        public static int flBottom = 0x7f0a0151;
        public static int flColor = 0x7f0a0152;
        public static int flFont = 0x7f0a0153;
        public static int flItem = 0x7f0a0154;
        public static int flKeyboard = 0x7f0a0155;
        public static int fr_ads_intro = 0x7f0a015c;
        public static int fr_ads_lang = 0x7f0a015d;
        public static int fr_ads_main = 0x7f0a015e;
        public static int icLang = 0x7f0a01a1;
        public static int im_LogoSlide = 0x7f0a01a8;
        public static int imgIcon = 0x7f0a01ad;
        public static int img_close = 0x7f0a01ae;
        public static int itemImg = 0x7f0a01bb;
        public static int ivA = 0x7f0a01bd;
        public static int ivAbout = 0x7f0a01be;
        public static int ivAccessory = 0x7f0a01bf;
        public static int ivAddNew = 0x7f0a01c0;
        public static int ivAddSticker = 0x7f0a01c1;
        public static int ivAds = 0x7f0a01c2;
        public static int ivAds1 = 0x7f0a01c3;
        public static int ivB = 0x7f0a01c4;
        public static int ivBack = 0x7f0a01c5;
        public static int ivBackground = 0x7f0a01c6;
        public static int ivC = 0x7f0a01c7;
        public static int ivChangeColor = 0x7f0a01c8;
        public static int ivChooseBackground = 0x7f0a01c9;
        public static int ivChooseColor = 0x7f0a01ca;
        public static int ivClose = 0x7f0a01cb;
        public static int ivCollection = 0x7f0a01cc;
        public static int ivColor = 0x7f0a01cd;
        public static int ivD = 0x7f0a01ce;
        public static int ivDelete = 0x7f0a01cf;
        public static int ivDone = 0x7f0a01d0;
        public static int ivE = 0x7f0a01d1;
        public static int ivF = 0x7f0a01d2;
        public static int ivFont = 0x7f0a01d3;
        public static int ivG = 0x7f0a01d4;
        public static int ivGif = 0x7f0a01d5;
        public static int ivGone = 0x7f0a01d6;
        public static int ivH = 0x7f0a01d7;
        public static int ivHome = 0x7f0a01d8;
        public static int ivI = 0x7f0a01d9;
        public static int ivItem = 0x7f0a01da;
        public static int ivJ = 0x7f0a01db;
        public static int ivK = 0x7f0a01dc;
        public static int ivKeyboard = 0x7f0a01dd;
        public static int ivL = 0x7f0a01de;
        public static int ivLanguage = 0x7f0a01df;
        public static int ivLayer = 0x7f0a01e0;
        public static int ivLogo = 0x7f0a01e1;
        public static int ivM = 0x7f0a01e2;
        public static int ivN = 0x7f0a01e3;
        public static int ivO = 0x7f0a01e4;
        public static int ivP = 0x7f0a01e5;
        public static int ivPer3 = 0x7f0a01e6;
        public static int ivPermission = 0x7f0a01e7;
        public static int ivPreview = 0x7f0a01e8;
        public static int ivQ = 0x7f0a01e9;
        public static int ivR = 0x7f0a01ea;
        public static int ivRate = 0x7f0a01eb;
        public static int ivRight = 0x7f0a01ec;
        public static int ivRightAbout = 0x7f0a01ed;
        public static int ivRightLang = 0x7f0a01ee;
        public static int ivS = 0x7f0a01ef;
        public static int ivSetBoth = 0x7f0a01f0;
        public static int ivSetHome = 0x7f0a01f1;
        public static int ivSetLock = 0x7f0a01f2;
        public static int ivSetting = 0x7f0a01f3;
        public static int ivShare = 0x7f0a01f4;
        public static int ivStorage = 0x7f0a01f5;
        public static int ivSuccess = 0x7f0a01f6;
        public static int ivT = 0x7f0a01f7;
        public static int ivTop = 0x7f0a01f8;
        public static int ivU = 0x7f0a01f9;
        public static int ivV = 0x7f0a01fa;
        public static int ivView = 0x7f0a01fb;
        public static int ivW = 0x7f0a01fc;
        public static int ivX = 0x7f0a01fd;
        public static int ivY = 0x7f0a01fe;
        public static int ivZ = 0x7f0a01ff;
        public static int layoutItem = 0x7f0a0207;
        public static int llA = 0x7f0a0216;
        public static int llB = 0x7f0a0217;
        public static int llBackground = 0x7f0a0218;
        public static int llBottom = 0x7f0a0219;
        public static int llC = 0x7f0a021a;
        public static int llChooseAlbum = 0x7f0a021b;
        public static int llD = 0x7f0a021c;
        public static int llE = 0x7f0a021d;
        public static int llEmpty = 0x7f0a021e;
        public static int llF = 0x7f0a021f;
        public static int llG = 0x7f0a0220;
        public static int llH = 0x7f0a0221;
        public static int llI = 0x7f0a0222;
        public static int llJ = 0x7f0a0223;
        public static int llK = 0x7f0a0224;
        public static int llKeyboad = 0x7f0a0225;
        public static int llL = 0x7f0a0226;
        public static int llM = 0x7f0a0227;
        public static int llN = 0x7f0a0228;
        public static int llNoInternet = 0x7f0a0229;
        public static int llO = 0x7f0a022a;
        public static int llP = 0x7f0a022b;
        public static int llPer1 = 0x7f0a022c;
        public static int llPer2 = 0x7f0a022d;
        public static int llQ = 0x7f0a022e;
        public static int llR = 0x7f0a022f;
        public static int llS = 0x7f0a0230;
        public static int llSticker = 0x7f0a0231;
        public static int llT = 0x7f0a0232;
        public static int llText = 0x7f0a0233;
        public static int llU = 0x7f0a0234;
        public static int llV = 0x7f0a0235;
        public static int llW = 0x7f0a0236;
        public static int llX = 0x7f0a0237;
        public static int llY = 0x7f0a0238;
        public static int llZ = 0x7f0a0239;
        public static int ll_ads = 0x7f0a023a;
        public static int ll_cricle = 0x7f0a023b;
        public static int ll_text = 0x7f0a023c;
        public static int main = 0x7f0a0240;
        public static int mcvCollection = 0x7f0a0315;
        public static int mcvColor = 0x7f0a0316;
        public static int nativeAds = 0x7f0a0340;
        public static int nativeBs = 0x7f0a0341;
        public static int nativeDialog = 0x7f0a0342;
        public static int nativeIntro = 0x7f0a0343;
        public static int nativeLang = 0x7f0a0344;
        public static int nativePer = 0x7f0a0345;
        public static int nativeSave = 0x7f0a0346;
        public static int nativeSetting = 0x7f0a0347;
        public static int nativeSuccess = 0x7f0a0348;
        public static int nativeTemplate = 0x7f0a0349;
        public static int nativeView = 0x7f0a034a;
        public static int nativeWelcome = 0x7f0a034b;
        public static int nvIntro = 0x7f0a036f;
        public static int nvPer = 0x7f0a0370;
        public static int nvSettings = 0x7f0a0371;
        public static int pb_loading = 0x7f0a0394;
        public static int pen = 0x7f0a0396;
        public static int pencil = 0x7f0a0397;
        public static int progressBar = 0x7f0a039e;
        public static int rcv_lang = 0x7f0a03a9;
        public static int rcv_lang_start = 0x7f0a03aa;
        public static int rivColor = 0x7f0a03bb;
        public static int rivTemplate = 0x7f0a03bc;
        public static int rlBanner = 0x7f0a03bd;
        public static int rlBottom = 0x7f0a03be;
        public static int rlNext = 0x7f0a03bf;
        public static int rl_bottom = 0x7f0a03c0;
        public static int rl_image = 0x7f0a03c1;
        public static int rtb = 0x7f0a03c4;
        public static int rvAlbum = 0x7f0a03c5;
        public static int rvBackground = 0x7f0a03c6;
        public static int rvCollection = 0x7f0a03c7;
        public static int rvColor = 0x7f0a03c8;
        public static int rvFont = 0x7f0a03c9;
        public static int rvGone = 0x7f0a03ca;
        public static int rvItem = 0x7f0a03cb;
        public static int rvTemplate = 0x7f0a03cc;
        public static int rvType = 0x7f0a03cd;
        public static int shimmer_container_native = 0x7f0a03e8;
        public static int stickerView = 0x7f0a0412;
        public static int swCamera = 0x7f0a0418;
        public static int swStorage = 0x7f0a0419;
        public static int tvA = 0x7f0a0450;
        public static int tvAbout = 0x7f0a0451;
        public static int tvAgree = 0x7f0a0452;
        public static int tvB = 0x7f0a0453;
        public static int tvBackground = 0x7f0a0454;
        public static int tvC = 0x7f0a0455;
        public static int tvCancel = 0x7f0a0456;
        public static int tvColor = 0x7f0a0457;
        public static int tvContent = 0x7f0a0458;
        public static int tvContinue = 0x7f0a0459;
        public static int tvD = 0x7f0a045a;
        public static int tvE = 0x7f0a045b;
        public static int tvF = 0x7f0a045c;
        public static int tvFont = 0x7f0a045d;
        public static int tvG = 0x7f0a045e;
        public static int tvGoHome = 0x7f0a045f;
        public static int tvH = 0x7f0a0460;
        public static int tvI = 0x7f0a0461;
        public static int tvImage = 0x7f0a0462;
        public static int tvJ = 0x7f0a0463;
        public static int tvK = 0x7f0a0464;
        public static int tvL = 0x7f0a0465;
        public static int tvLang = 0x7f0a0466;
        public static int tvM = 0x7f0a0467;
        public static int tvN = 0x7f0a0468;
        public static int tvName = 0x7f0a0469;
        public static int tvNameActivity = 0x7f0a046a;
        public static int tvNameLang = 0x7f0a046b;
        public static int tvNext = 0x7f0a046c;
        public static int tvO = 0x7f0a046d;
        public static int tvOK = 0x7f0a046e;
        public static int tvOk = 0x7f0a046f;
        public static int tvP = 0x7f0a0470;
        public static int tvPer = 0x7f0a0471;
        public static int tvPolicy = 0x7f0a0472;
        public static int tvQ = 0x7f0a0473;
        public static int tvQuit = 0x7f0a0474;
        public static int tvR = 0x7f0a0475;
        public static int tvRate = 0x7f0a0476;
        public static int tvS = 0x7f0a0477;
        public static int tvSave = 0x7f0a0478;
        public static int tvSetWallpaper = 0x7f0a0479;
        public static int tvShare = 0x7f0a047a;
        public static int tvStartPer = 0x7f0a047b;
        public static int tvStay = 0x7f0a047c;
        public static int tvStep1 = 0x7f0a047d;
        public static int tvStep2 = 0x7f0a047e;
        public static int tvStep3 = 0x7f0a047f;
        public static int tvSticker = 0x7f0a0480;
        public static int tvSuccess = 0x7f0a0481;
        public static int tvT = 0x7f0a0482;
        public static int tvText = 0x7f0a0483;
        public static int tvTime = 0x7f0a0484;
        public static int tvTitle = 0x7f0a0485;
        public static int tvType = 0x7f0a0486;
        public static int tvU = 0x7f0a0487;
        public static int tvV = 0x7f0a0488;
        public static int tvVersion = 0x7f0a0489;
        public static int tvW = 0x7f0a048a;
        public static int tvWatchAds = 0x7f0a048b;
        public static int tvWelcome = 0x7f0a048c;
        public static int tvX = 0x7f0a048d;
        public static int tvY = 0x7f0a048e;
        public static int tvZ = 0x7f0a048f;
        public static int tv_load = 0x7f0a0490;
        public static int tv_title = 0x7f0a0494;
        public static int v1 = 0x7f0a049c;
        public static int view_pager2 = 0x7f0a04a1;
        public static int web_view = 0x7f0a04aa;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_about = 0x7f0d001c;
        public static int activity_collection = 0x7f0d001d;
        public static int activity_crop = 0x7f0d001e;
        public static int activity_edit = 0x7f0d001f;
        public static int activity_intro = 0x7f0d0020;
        public static int activity_intro_2 = 0x7f0d0021;
        public static int activity_language = 0x7f0d0022;
        public static int activity_language_start = 0x7f0d0023;
        public static int activity_main = 0x7f0d0024;
        public static int activity_permission = 0x7f0d0025;
        public static int activity_preview = 0x7f0d0026;
        public static int activity_save = 0x7f0d0027;
        public static int activity_settings = 0x7f0d0028;
        public static int activity_splash = 0x7f0d0029;
        public static int activity_success = 0x7f0d002a;
        public static int activity_view = 0x7f0d002b;
        public static int activity_web = 0x7f0d002c;
        public static int activity_welcome_back = 0x7f0d002d;
        public static int bottom_set_wallpaper = 0x7f0d0031;
        public static int bottom_sheet_album = 0x7f0d0032;
        public static int bottom_sheet_background = 0x7f0d0033;
        public static int bottom_sheet_edit_sticker = 0x7f0d0034;
        public static int bottom_sheet_permission = 0x7f0d0035;
        public static int bottom_sheet_sticker = 0x7f0d0036;
        public static int bottom_sheet_text = 0x7f0d0037;
        public static int dialog_ads = 0x7f0d0058;
        public static int dialog_color = 0x7f0d0059;
        public static int dialog_loading = 0x7f0d005c;
        public static int dialog_permission = 0x7f0d005d;
        public static int dialog_permission_in_home = 0x7f0d005e;
        public static int dialog_quit = 0x7f0d0060;
        public static int dialog_rating_app = 0x7f0d0061;
        public static int intro_slide_layout = 0x7f0d0076;
        public static int item_accessory = 0x7f0d0077;
        public static int item_ads = 0x7f0d0078;
        public static int item_background = 0x7f0d0079;
        public static int item_collection = 0x7f0d007a;
        public static int item_color = 0x7f0d007b;
        public static int item_color_text = 0x7f0d007c;
        public static int item_edit_sticker = 0x7f0d007d;
        public static int item_font = 0x7f0d007e;
        public static int item_intro_01 = 0x7f0d007f;
        public static int item_intro_02 = 0x7f0d0080;
        public static int item_intro_03 = 0x7f0d0081;
        public static int item_intro_native = 0x7f0d0082;
        public static int item_language = 0x7f0d0083;
        public static int item_load_image = 0x7f0d0084;
        public static int item_template = 0x7f0d0085;
        public static int item_type_edit = 0x7f0d0086;
        public static int layout_keyboard = 0x7f0d0089;
        public static int layout_native_load = 0x7f0d008d;
        public static int layout_native_load_dialog_per = 0x7f0d008e;
        public static int layout_native_load_full = 0x7f0d008f;
        public static int layout_native_load_lang_on = 0x7f0d0090;
        public static int layout_native_load_small_home = 0x7f0d0091;
        public static int layout_native_load_success = 0x7f0d0092;
        public static int layout_native_load_template = 0x7f0d0093;
        public static int layout_native_load_wb = 0x7f0d0094;
        public static int layout_native_loading = 0x7f0d0095;
        public static int layout_native_loading_1 = 0x7f0d0096;
        public static int layout_native_show_dark = 0x7f0d0098;
        public static int layout_native_show_dialog_per = 0x7f0d0099;
        public static int layout_native_show_full = 0x7f0d009a;
        public static int layout_native_show_lang = 0x7f0d009b;
        public static int layout_native_show_lang_on = 0x7f0d009c;
        public static int layout_native_show_small_dark = 0x7f0d009d;
        public static int layout_native_show_small_dark_1 = 0x7f0d009e;
        public static int layout_native_show_small_sound = 0x7f0d009f;
        public static int layout_native_show_success = 0x7f0d00a0;
        public static int layout_native_show_template = 0x7f0d00a1;
        public static int layout_native_show_wb = 0x7f0d00a2;

        private layout() {
        }
    }

    public static final class string {

        public static int Send_Email = 0x7f120001;
        public static int There_is_no = 0x7f120002;
        public static int about = 0x7f12001e;
        public static int activate_permission = 0x7f12001f;
        public static int add_sticker = 0x7f120020;
        public static int ads_loading_failed = 0x7f120021;
        public static int agree = 0x7f120022;
        public static int album = 0x7f120023;
        public static int an_error_occurred_please_choose_another_photo = 0x7f120024;
        public static int an_error_occurred_please_try_again_later = 0x7f120025;
        public static int app_id = 0x7f120027;
        public static int app_name = 0x7f120028;
        public static int appopen_resume = 0x7f120036;
        public static int are_you_sure_you_want_to_quit_app = 0x7f120038;
        public static int back = 0x7f120039;
        public static int background = 0x7f12003a;
        public static int cancel = 0x7f12004c;
        public static int choose_background_color = 0x7f120050;
        public static int close = 0x7f120052;
        public static int collection = 0x7f120053;
        public static int color = 0x7f120054;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120055;
        public static int continue1 = 0x7f12007f;
        public static int continue_without_permission = 0x7f120080;
        public static int crop_image = 0x7f120082;
        public static int demo = 0x7f120085;
        public static int done = 0x7f120086;
        public static int easily_create_your_own_cat_wallpaper = 0x7f120098;
        public static int edit_sticker = 0x7f120099;
        public static int edit_type_01 = 0x7f12009a;
        public static int edit_type_02 = 0x7f12009b;
        public static int edit_type_03 = 0x7f12009c;
        public static int edit_type_04 = 0x7f12009d;
        public static int edit_type_05 = 0x7f12009e;
        public static int edit_type_06 = 0x7f12009f;
        public static int edit_type_07 = 0x7f1200a0;
        public static int enter_here = 0x7f1200a1;
        public static int facebook_client_token = 0x7f1200a8;
        public static int fb_app_id = 0x7f1200ac;
        public static int file_does_not_exist = 0x7f1200ae;
        public static int folder = 0x7f1200af;
        public static int font_name_01 = 0x7f1200b0;
        public static int font_name_02 = 0x7f1200b1;
        public static int font_name_03 = 0x7f1200b2;
        public static int font_name_04 = 0x7f1200b3;
        public static int font_name_05 = 0x7f1200b4;
        public static int font_name_06 = 0x7f1200b5;
        public static int font_name_07 = 0x7f1200b6;
        public static int font_name_08 = 0x7f1200b7;
        public static int font_name_09 = 0x7f1200b8;
        public static int gcm_defaultSenderId = 0x7f1200b9;
        public static int get_started = 0x7f1200ba;
        public static int go_home = 0x7f1200bb;
        public static int go_to_home = 0x7f1200bc;
        public static int google_api_key = 0x7f1200bd;
        public static int google_app_id = 0x7f1200be;
        public static int google_crash_reporting_api_key = 0x7f1200bf;
        public static int google_storage_bucket = 0x7f1200c0;
        public static int home_screen = 0x7f1200c2;
        public static int home_screen_and_lock_screen = 0x7f1200c3;
        public static int if_you_enjoy_this_know_your_device_would_you_mind_rating_us_on_the_google_play_then = 0x7f1200d0;
        public static int image = 0x7f1200d1;
        public static int keyboard = 0x7f1200d3;
        public static int language = 0x7f1200d4;
        public static int languages = 0x7f1200d5;
        public static int lock_screen = 0x7f1200e0;
        public static int logo = 0x7f1200e1;
        public static int more_than_50_items_at_once = 0x7f12013a;
        public static int next = 0x7f12017c;
        public static int no_data_here = 0x7f12017d;
        public static int no_file_in_here = 0x7f12017e;
        public static int no_image_in_here = 0x7f12017f;
        public static int no_internet_connection = 0x7f120180;
        public static int not_enough_memory_to_create_the_image_free_up_your_memory = 0x7f120181;
        public static int not_now = 0x7f120182;
        public static int note_you_can_also_grant_permission_in_setting_app_permission = 0x7f120183;
        public static int ok = 0x7f12018f;
        public static int permission = 0x7f120195;
        public static int permission_denied = 0x7f120196;
        public static int please_choose_your_language = 0x7f120197;
        public static int please_complete_step_1_and_step_2_first = 0x7f120198;
        public static int please_complete_step_1_first = 0x7f120199;
        public static int please_complete_step_2_first = 0x7f12019a;
        public static int please_grant_permissions_for_the_feature_to_be_used_normally = 0x7f12019b;
        public static int please_grant_storage_permissions_to_use_this_feature = 0x7f12019c;
        public static int preview = 0x7f12019d;
        public static int privacy_policy = 0x7f12019e;
        public static int privacy_policy1 = 0x7f12019f;
        public static int project_id = 0x7f1201a0;
        public static int quit = 0x7f1201a1;
        public static int quit_app = 0x7f1201a2;
        public static int rate = 0x7f1201a3;
        public static int rate_us = 0x7f1201a4;
        public static int reward_will_be_shown_after_the_video = 0x7f1201a7;
        public static int save = 0x7f1201af;
        public static int set_wallpaper = 0x7f1201b4;
        public static int setting = 0x7f1201b5;
        public static int settings = 0x7f1201b6;
        public static int share = 0x7f1201b7;
        public static int some_thing = 0x7f1201ba;
        public static int stay = 0x7f1201bc;
        public static int step_1 = 0x7f1201bd;
        public static int step_2 = 0x7f1201be;
        public static int step_3 = 0x7f1201bf;
        public static int sticker = 0x7f1201c0;
        public static int storage_access = 0x7f1201c1;
        public static int success = 0x7f1201c2;
        public static int template = 0x7f1201c3;
        public static int text = 0x7f1201c4;
        public static int thank_you = 0x7f1201c5;
        public static int this_action_may_contain_advertising = 0x7f1201c6;
        public static int this_app_requires_the_following_permissions_to_provide_services_for_you = 0x7f1201c7;
        public static int titleIntro1 = 0x7f1201c8;
        public static int titleIntro2 = 0x7f1201c9;
        public static int titleIntro3 = 0x7f1201ca;
        public static int title_dialog_per = 0x7f1201cb;
        public static int version = 0x7f120246;
        public static int wallpaper_set_successfully = 0x7f120247;
        public static int watch_ads = 0x7f120248;
        public static int watch_now = 0x7f120249;
        public static int welcome = 0x7f12024b;
        public static int welcome_nback = 0x7f12024c;
        public static int your_opinion_matter_to_us = 0x7f12024e;

        private string() {
        }
    }

    public static final class style {

        public static int BaseDialog = 0x7f130123;
        public static int NoActionBarApp = 0x7f13014c;

        private style() {
        }
    }

    public static final class styleable {

        public static int DrawingView_brush = 0x00000000;
        public static int DrawingView_brush_color = 0x00000001;
        public static int DrawingView_brush_size = 0x00000002;
        public static int DrawingView_drawing_background_color = 0x00000003;
        public static int StickerView_borderAlpha = 0x00000000;
        public static int StickerView_borderColor = 0x00000001;
        public static int StickerView_bringToFrontCurrentSticker = 0x00000002;
        public static int StickerView_showBorder = 0x00000003;
        public static int StickerView_showIcons = 0x00000004;
        public static int StrokedTextAttrs_textStrokeColor = 0x00000000;
        public static int StrokedTextAttrs_textStrokeWidth = 0x00000001;
        public static int[] DrawingView =
            {
                R.attr.brush,
                R.attr.brush_color,
                R.attr.brush_size,
                R.attr.drawing_background_color
            };
        public static int[] StickerView = {
            R.attr.borderAlpha,
            R.attr.borderColor,
            R.attr.bringToFrontCurrentSticker,
            R.attr.showBorder,
            R.attr.showIcons
        };
        public static int[] StrokedTextAttrs =
            {
                R.attr.textStrokeColor,
                R.attr.textStrokeWidth
            };

        private styleable() {
        }
    }

    public static final class xml {

        public static int network_security_config = 0x7f150003;
        public static int provider_paths = 0x7f150004;
        public static int remote_config_defaults = 0x7f150005;

        private xml() {
        }
    }
}
