package com.ads.sapp;

public final class R {
    private R() {
    }

    public static final class array {
        public static int list_id_test = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int layoutCustomNativeAd = 2130969239;
        public static int layoutLoading = 2130969242;
        public static int layoutPlaceHolder = 2130969244;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099723;
        public static int colorAds = 2131099724;
        public static int colorGrayAds = 2131099725;
        public static int colorPrimary = 2131099726;
        public static int colorPrimaryDark = 2131099727;
        public static int colorWhite = 2131099728;
        public static int colorindicator = 2131099781;
        public static int gntAdGreen = 2131099858;
        public static int gntBlack = 2131099859;
        public static int gntBlue = 2131099860;
        public static int gntGray = 2131099861;
        public static int gntGreen = 2131099862;
        public static int gntOutline = 2131099863;
        public static int gntRed = 2131099864;
        public static int gntTestBackgroundColor = 2131099865;
        public static int gntTestBackgroundColor2 = 2131099866;
        public static int gntWhite = 2131099867;
        public static int lightTransparent = 2131099895;
        public static int stockeCard = 2131100627;
        public static int textColor = 2131100634;
        public static int text_exit = 2131100635;
        public static int whiteBlur = 2131100654;

        private color() {
        }
    }

    public static final class dimen {
        public static int banner_height = 2131166034;
        public static int gnt_ad_indicator_bar_height = 2131166119;
        public static int gnt_ad_indicator_bottom_margin = 2131166120;
        public static int gnt_ad_indicator_height = 2131166121;
        public static int gnt_ad_indicator_text_size = 2131166122;
        public static int gnt_ad_indicator_top_margin = 2131166123;
        public static int gnt_ad_indicator_width = 2131166124;
        public static int gnt_default_margin = 2131166125;
        public static int gnt_media_view_weight = 2131166126;
        public static int gnt_medium_cta_button_height = 2131166127;
        public static int gnt_medium_template_bottom_weight = 2131166128;
        public static int gnt_medium_template_top_weight = 2131166129;
        public static int gnt_no_margin = 2131166130;
        public static int gnt_no_size = 2131166131;
        public static int gnt_small_cta_button_height = 2131166132;
        public static int gnt_text_row_weight = 2131166133;
        public static int gnt_text_size_large = 2131166134;
        public static int gnt_text_size_small = 2131166135;
        public static int height_full_ads = 2131166136;
        public static int height_native_ads = 2131166137;
        public static int height_native_small_ads = 2131166138;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ads_bg_lib = 2131230862;
        public static int ads_icon = 2131230863;
        public static int ads_icon2 = 2131230864;
        public static int bg_card_ads = 2131230924;
        public static int bg_purcharse = 2131230943;
        public static int gnt_outline_shape = 2131231016;
        public static int gnt_rounded_corners_shape = 2131231017;
        public static int ic_close = 2131231067;
        public static int ic_inapp = 2131231080;
        public static int ic_ratingbar_staroff = 2131231110;
        public static int ic_ratingbar_staron = 2131231111;
        public static int ic_warning = 2131231128;
        public static int ratingbar_full = 2131231405;
        public static int selector_bg_button_ads = 2131231427;
        public static int selector_button_exit = 2131231428;
        public static int selector_button_exit_transfer = 2131231429;
        public static int shape_bg_exit_dialog = 2131231430;
        public static int shape_bg_exit_dialog3 = 2131231431;
        public static int shape_bg_native = 2131231432;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361879;
        public static int ad_app_icon = 2131361880;
        public static int ad_body = 2131361881;
        public static int ad_call_to_action = 2131361882;
        public static int ad_choices_container = 2131361883;
        public static int ad_choices_container_load = 2131361884;
        public static int ad_headline = 2131361887;
        public static int ad_media = 2131361888;
        public static int ad_options_view = 2131361889;
        public static int ad_price = 2131361891;
        public static int ad_stars = 2131361892;
        public static int ad_unit = 2131361893;
        public static int ad_unit_content = 2131361894;
        public static int banner_container = 2131361940;
        public static int btnCancel = 2131361966;
        public static int btnExit = 2131361967;
        public static int button2 = 2131361974;
        public static int fl_adplaceholder = 2131362134;
        public static int fl_shimemr = 2131362135;
        public static int frAds = 2131362139;
        public static int imageView2 = 2131362219;
        public static int iv_close = 2131362304;
        public static int line1 = 2131362317;
        public static int linearLayout = 2131362320;
        public static int linearLayout2 = 2131362321;
        public static int linearLayout3 = 2131362322;
        public static int ll_ads = 2131362362;
        public static int loading_dialog_tv = 2131362365;
        public static int native_ad_body = 2131362636;
        public static int native_ad_call_to_action = 2131362637;
        public static int native_ad_icon = 2131362638;
        public static int native_ad_icon_load = 2131362639;
        public static int native_ad_media = 2131362640;
        public static int native_ad_social_context = 2131362641;
        public static int native_ad_sponsored_label = 2131362642;
        public static int native_ad_sponsored_label_load = 2131362643;
        public static int native_ad_title = 2131362644;
        public static int native_icon_view = 2131362649;
        public static int relativeLayout = 2131362732;
        public static int relativeLayout2 = 2131362733;
        public static int shimmer_container_banner = 2131362791;
        public static int shimmer_container_native = 2131362792;
        public static int spin_kit = 2131362815;
        public static int textAd = 2131362858;
        public static int textView = 2131362864;
        public static int textView2 = 2131362865;
        public static int textView3 = 2131362866;
        public static int tv_old_price = 2131362961;
        public static int tv_price = 2131362962;
        public static int tv_pucharse = 2131362963;
        public static int txtRate = 2131362965;
        public static int view = 2131362975;
        public static int view_split = 2131362978;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_native_admob_free_size = 2131558465;
        public static int custom_native_admob_small = 2131558466;
        public static int custom_native_admod_medium = 2131558467;
        public static int custom_native_admod_medium2 = 2131558468;
        public static int custom_native_admod_medium_rate = 2131558469;
        public static int custom_native_max_free_size = 2131558470;
        public static int custom_native_max_medium = 2131558471;
        public static int custom_native_max_small = 2131558472;
        public static int dialog_inapp = 2131558491;
        public static int dialog_prepair_loading_ads = 2131558495;
        public static int dialog_resume_loading = 2131558498;
        public static int fb_native_ad = 2131558501;
        public static int fb_native_ad_small = 2131558502;
        public static int layout_banner_control = 2131558535;
        public static int layout_inline_banner_control = 2131558536;
        public static int layout_native_control = 2131558538;
        public static int layout_native_fan = 2131558539;
        public static int layout_native_free_size = 2131558540;
        public static int layout_native_medium = 2131558551;
        public static int layout_native_small = 2131558563;
        public static int load_fb_banner = 2131558564;
        public static int load_fb_inline_banner = 2131558565;
        public static int load_fb_native = 2131558566;
        public static int load_native_fan = 2131558567;
        public static int loading_native_free_size = 2131558569;
        public static int loading_native_medium = 2131558570;
        public static int loading_native_small = 2131558571;
        public static int native_exit1 = 2131558695;
        public static int native_exit3 = 2131558696;
        public static int view_dialog_exit1 = 2131558721;
        public static int view_dialog_exit2 = 2131558722;
        public static int view_dialog_exit3 = 2131558723;

        private layout() {
        }
    }

    public static final class raw {
        public static int resume_loading = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static int app_open_test = 2131886121;
        public static int are_you_sure_you_want_to_exit = 2131886135;
        public static int buy_now = 2131886145;
        public static int cancel = 2131886156;
        public static int close = 2131886162;
        public static int exit = 2131886244;
        public static int loading_ads = 2131886303;
        public static int remove_ads = 2131886501;
        public static int remove_all_anoying_ads_forever_by_just = 2131886502;
        public static int well_comeback = 2131886669;

        private string() {
        }
    }

    public static final class style {
        public static int AdsAppTheme = 2131951616;
        public static int AppTheme = 2131951629;
        public static int AppTheme_Ads = 2131951630;
        public static int NoTitleDialog = 2131951949;

        private style() {
        }
    }

    public static final class styleable {
        public static int CommonNativeAdView_layoutCustomNativeAd = 0;
        public static int CommonNativeAdView_layoutLoading = 1;
        public static int CommonNativeAdView_layoutPlaceHolder = 2;
        public static int[] CommonNativeAdView = {2130969239, 2130969242, 2130969244};

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132082691;

        private xml() {
        }
    }
}
