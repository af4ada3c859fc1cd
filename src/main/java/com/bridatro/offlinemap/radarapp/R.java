package com.bridatro.offlinemap.radarapp;

/**
 * The Class R.
 */
public final class R {

    /**
     * Instantiates a new r.
     */
    private R() {
    }

    /**
     * The Class color.
     */
    public static final class color {

        /**
         * Instantiates a new color.
         */
        private color() {
        }

        /**
         * The black.
         */
        public static final int black = 2131099745;

        /**
         * The blue.
         */
        public static final int blue = 2131099746;

        /**
         * The color 1.
         */
        public static final int color_1 = 2131099796;

        /**
         * The green.
         */
        public static final int green = 2131099869;

        /**
         * The purple 200.
         */
        public static final int purple_200 = 2131100542;

        /**
         * The purple 500.
         */
        public static final int purple_500 = 2131100543;

        /**
         * The purple 700.
         */
        public static final int purple_700 = 2131100544;

        /**
         * The red.
         */
        public static final int red = 2131100547;

        /**
         * The teal 700.
         */
        public static final int teal_700 = 2131100560;

        /**
         * The transparent.
         */
        public static final int transparent = 2131100564;

        /**
         * The white.
         */
        public static final int white = 2131100582;

        /**
         * The yellow.
         */
        public static final int yellow = 2131100583;
    }

    /**
     * The Class drawable.
     */
    public static final class drawable {

        /**
         * Instantiates a new drawable.
         */
        private drawable() {
        }

        /**
         * The appicon splash.
         */
        public static final int appicon_splash = 2131230926;

        /**
         * The bar search.
         */
        public static final int bar_search = 2131231014;

        /**
         * The bg exit dialog.
         */
        public static final int bg_exit_dialog = 2131231020;

        /**
         * The bg exit dialog 2.
         */
        public static final int bg_exit_dialog_2 = 2131231021;

        /**
         * The bg paywall.
         */
        public static final int bg_paywall = 2131231030;

        /**
         * The bg splash.
         */
        public static final int bg_splash = 2131231031;

        /**
         * The box offer.
         */
        public static final int box_offer = 2131231037;

        /**
         * The btn cta 2.
         */
        public static final int btn_cta_2 = 2131231047;

        /**
         * The btn downloaded maps.
         */
        public static final int btn_downloaded_maps = 2131231049;

        /**
         * The btn exit.
         */
        public static final int btn_exit = 2131231050;

        /**
         * The btn explore.
         */
        public static final int btn_explore = 2131231051;

        /**
         * The btn location passive.
         */
        public static final int btn_location_passive = 2131231052;

        /**
         * The btn menu.
         */
        public static final int btn_menu = 2131231053;

        /**
         * The btn offline maps.
         */
        public static final int btn_offline_maps = 2131231055;

        /**
         * The btn radar.
         */
        public static final int btn_radar = 2131231058;

        /**
         * The btn select.
         */
        public static final int btn_select = 2131231063;

        /**
         * The btn zoom in.
         */
        public static final int btn_zoom_in = 2131231066;

        /**
         * The btn zoom out.
         */
        public static final int btn_zoom_out = 2131231067;

        /**
         * The chevron grey.
         */
        public static final int chevron_grey = 2131231102;

        /**
         * The chevron white.
         */
        public static final int chevron_white = 2131231103;

        /**
         * The circle 1.
         */
        public static final int circle1 = 2131231117;

        /**
         * The circle 2.
         */
        public static final int circle2 = 2131231118;

        /**
         * The circle 3.
         */
        public static final int circle3 = 2131231119;

        /**
         * The circle 4.
         */
        public static final int circle4 = 2131231120;

        /**
         * The circle 5.
         */
        public static final int circle5 = 2131231121;

        /**
         * The circle 6.
         */
        public static final int circle6 = 2131231122;

        /**
         * The ic ad preferences.
         */
        public static final int ic_ad_preferences = 2131231541;

        /**
         * The ic arrow back.
         */
        public static final int ic_arrow_back = 2131231542;

        /**
         * The ic choose area.
         */
        public static final int ic_choose_area = 2131231552;

        /**
         * The ic close paywall.
         */
        public static final int ic_close_paywall = 2131231556;

        /**
         * The ic close popup.
         */
        public static final int ic_close_popup = 2131231557;

        /**
         * The ic country world.
         */
        public static final int ic_country_world = 2131231558;

        /**
         * The ic delete.
         */
        public static final int ic_delete = 2131231559;

        /**
         * The ic download.
         */
        public static final int ic_download = 2131231560;

        /**
         * The ic emoji.
         */
        public static final int ic_emoji = 2131231561;

        /**
         * The ic home.
         */
        public static final int ic_home = 2131231564;

        /**
         * The ic hud.
         */
        public static final int ic_hud = 2131231565;

        /**
         * The ic location finder.
         */
        public static final int ic_location_finder = 2131231569;

        /**
         * The ic new location finder.
         */
        public static final int ic_new_location_finder = 2131231582;

        /**
         * The ic offline maps.
         */
        public static final int ic_offline_maps = 2131231584;

        /**
         * The ic premium img.
         */
        public static final int ic_premium_img = 2131231586;

        /**
         * The ic radar.
         */
        public static final int ic_radar = 2131231587;

        /**
         * The ic rate.
         */
        public static final int ic_rate = 2131231590;

        /**
         * The ic satellite.
         */
        public static final int ic_satellite = 2131231591;

        /**
         * The ic search.
         */
        public static final int ic_search = 2131231592;

        /**
         * The ic settings.
         */
        public static final int ic_settings = 2131231594;

        /**
         * The ic share.
         */
        public static final int ic_share = 2131231595;

        /**
         * The ic viewing targets.
         */
        public static final int ic_viewing_targets = 2131231597;

        /**
         * The ic zoom level.
         */
        public static final int ic_zoom_level = 2131231599;

        /**
         * The img 1.
         */
        public static final int img1 = 2131231605;

        /**
         * The img 2.
         */
        public static final int img2 = 2131231606;

        /**
         * The img 3.
         */
        public static final int img3 = 2131231607;

        /**
         * The img empty place holder.
         */
        public static final int img_empty_place_holder = 2131231608;

        /**
         * The line selected area.
         */
        public static final int line_selected_area = 2131231629;

        /**
         * The notif icon.
         */
        public static final int notif_icon = 2131231701;

        /**
         * The product selected.
         */
        public static final int product_selected = 2131231728;

        /**
         * The product unselected.
         */
        public static final int product_unselected = 2131231729;

        /**
         * The radio selected.
         */
        public static final int radio_selected = 2131231731;

        /**
         * The radio unselected.
         */
        public static final int radio_unselected = 2131231732;

        /**
         * The selector btn exit.
         */
        public static final int selector_btn_exit = 2131231787;

        /**
         * The selector btn explore.
         */
        public static final int selector_btn_explore = 2131231788;
    }

    /**
     * The Class id.
     */
    public static final class id {

        /**
         * Instantiates a new id.
         */
        private id() {
        }

        /**
         * The btn close.
         */
        public static final int btnClose = 2131362135;

        /**
         * The btn privacy policy.
         */
        public static final int btnPrivacyPolicy = 2131362136;

        /**
         * The btn restore.
         */
        public static final int btnRestore = 2131362137;

        /**
         * The btn upgrade.
         */
        public static final int btnUpgrade = 2131362138;

        /**
         * The btn exit.
         */
        public static final int btn_exit = 2131362143;

        /**
         * The btn explore.
         */
        public static final int btn_explore = 2131362144;

        /**
         * The circle page 1a.
         */
        public static final int circlePage1a = 2131362190;

        /**
         * The circle page 1b.
         */
        public static final int circlePage1b = 2131362191;

        /**
         * The circle page 2a.
         */
        public static final int circlePage2a = 2131362192;

        /**
         * The circle page 2b.
         */
        public static final int circlePage2b = 2131362193;

        /**
         * The circle page 3a.
         */
        public static final int circlePage3a = 2131362194;

        /**
         * The circle page 3b.
         */
        public static final int circlePage3b = 2131362195;

        /**
         * The frame layout 9.
         */
        public static final int frameLayout9 = 2131362404;

        /**
         * The image view 11.
         */
        public static final int imageView11 = 2131362493;

        /**
         * The image view 3.
         */
        public static final int imageView3 = 2131362505;

        /**
         * The image view 34.
         */
        public static final int imageView34 = 2131362510;

        /**
         * The linear layout 11.
         */
        public static final int linearLayout11 = 2131362578;

        /**
         * The linear layout 7.
         */
        public static final int linearLayout7 = 2131362584;

        /**
         * The lottie anim V.
         */
        public static final int lottieAnimV = 2131362598;

        /**
         * The map view.
         */
        public static final int mapView = 2131362605;

        /**
         * The offer name.
         */
        public static final int offer_name = 2131362721;

        /**
         * The offer price.
         */
        public static final int offer_price = 2131362722;

        /**
         * The onboarding btn text V.
         */
        public static final int onboardinBtnTextV = 2131362732;

        /**
         * The onboarding btn.
         */
        public static final int onboardingBtn = 2131362733;

        /**
         * The onboarding btn progress.
         */
        public static final int onboardingBtnProgress = 2131362734;

        /**
         * The onboarding dots indicator.
         */
        public static final int onboardingDotsIndicator = 2131362735;

        /**
         * The progress bar.
         */
        public static final int progressBar = 2131362771;

        /**
         * The recycler view.
         */
        public static final int recyclerView = 2131362793;

        /**
         * The text TextV.
         */
        public static final int textTextV = 2131362954;

        /**
         * The text view 12.
         */
        public static final int textView12 = 2131362959;

        /**
         * The text view 24.
         */
        public static final int textView24 = 2131362970;

        /**
         * The text view 26.
         */
        public static final int textView26 = 2131362972;

        /**
         * The text view 27.
         */
        public static final int textView27 = 2131362973;

        /**
         * The text view 28.
         */
        public static final int textView28 = 2131362974;

        /**
         * The text view 32.
         */
        public static final int textView32 = 2131362976;

        /**
         * The text view 33.
         */
        public static final int textView33 = 2131362977;

        /**
         * The text view 34.
         */
        public static final int textView34 = 2131362978;

        /**
         * The title TextV.
         */
        public static final int titleTextV = 2131363007;

        /**
         * The upgrade TextV.
         */
        public static final int upgradeTextV = 2131363035;

        /**
         * The view 5.
         */
        public static final int view5 = 2131363044;
    }

    /**
     * The Class layout.
     */
    public static final class layout {

        /**
         * Instantiates a new layout.
         */
        private layout() {
        }

        /**
         * The activity subscription.
         */
        public static final int activity_subscription = 2131558431;

        /**
         * The dialog exit.
         */
        public static final int dialog_exit = 2131558525;

        /**
         * The fragment onboarding.
         */
        public static final int fragment_onboarding = 2131558539;

        /**
         * The item offer.
         */
        public static final int item_offer = 2131558554;

        /**
         * The map view.
         */
        public static final int map_view = 2131558592;

        /**
         * The onboarding common.
         */
        public static final int onboarding_common = 2131558674;
    }

    /**
     * The Class mipmap.
     */
    public static final class mipmap {

        /**
         * Instantiates a new mipmap.
         */
        private mipmap() {
        }

        /**
         * The ic launcher.
         */
        public static final int ic_launcher = 2131755008;

        /**
         * The ic launcher background.
         */
        public static final int ic_launcher_background = 2131755009;

        /**
         * The ic launcher foreground.
         */
        public static final int ic_launcher_foreground = 2131755010;

        /**
         * The ic launcher round.
         */
        public static final int ic_launcher_round = 2131755011;
    }

    /**
     * The Class raw.
     */
    public static final class raw {

        /**
         * Instantiates a new raw.
         */
        private raw() {
        }

        /**
         * The onb 1.
         */
        public static final int onb1 = 2131951672;

        /**
         * The onb 2.
         */
        public static final int onb2 = 2131951673;

        /**
         * The onb 3.
         */
        public static final int onb3 = 2131951674;

        /**
         * The splash progress.
         */
        public static final int splash_progress = 2131951676;
    }

    /**
     * The Class string.
     */
    public static final class string {

        /**
         * Instantiates a new string.
         */
        private string() {
        }

        /**
         * The ad preferences.
         */
        public static final int ad_preferences = 2132017260;

        /**
         * The admob app id.
         */
        public static final int admob_app_id = 2132017263;

        /** The app name. */
        public static final int app_name = 2132017335;

        /**
         * The applovin sdk key.
         */
        public static final int applovin_sdk_key = 2132017346;

        /**
         * The appname recommends that you update to the latest version.
         */
        public static final int appname_recommends_that_you_update_to_the_latest_version = 2132017349;

        /**
         * The auto renewal cancel anytime.
         */
        public static final int auto_renewal_cancel_anytime = 2132017358;

        /**
         * The best price.
         */
        public static final int best_price = 2132017377;

        /**
         * The cancel download.
         */
        public static final int cancel_download = 2132017411;

        /**
         * The choose area.
         */
        public static final int choose_area = 2132017424;

        /**
         * The com google firebase crashlytics mapping file id.
         */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017432;

        /**
         * The connection error.
         */
        public static final int connection_error = 2132017456;

        /**
         * The continue.
         */
        public static final int continue_ = 2132017462;

        /**
         * The could not purchase.
         */
        public static final int could_not_purchase = 2132017466;

        /**
         * The country info.
         */
        public static final int country_info = 2132017467;

        /**
         * The current location.
         */
        public static final int current_location = 2132017474;

        /**
         * The default web client id.
         */
        public static final int default_web_client_id = 2132017486;

        /**
         * The download.
         */
        public static final int download = 2132017504;

        /**
         * The downloaded maps.
         */
        public static final int downloaded_maps = 2132017505;

        /**
         * The downloading map.
         */
        public static final int downloading_map = 2132017506;

        /**
         * The error.
         */
        public static final int error = 2132017518;

        /**
         * The exit anyway.
         */
        public static final int exit_anyway = 2132017527;

        /**
         * The explore.
         */
        public static final int explore = 2132017582;

        /**
         * The facebook app id.
         */
        public static final int facebook_app_id = 2132017586;

        /**
         * The facebook token.
         */
        public static final int facebook_token = 2132017587;

        /**
         * The gcm defaultSenderId.
         */
        public static final int gcm_defaultSenderId = 2132017624;

        /**
         * The general.
         */
        public static final int general = 2132017625;

        /**
         * The get started.
         */
        public static final int get_started = 2132017631;

        /**
         * The go premium.
         */
        public static final int go_premium = 2132017636;

        /**
         * The google api key.
         */
        public static final int google_api_key = 2132017639;

        /**
         * The google app id.
         */
        public static final int google_app_id = 2132017640;

        /**
         * The google crash reporting api key.
         */
        public static final int google_crash_reporting_api_key = 2132017641;

        /**
         * The google map api key.
         */
        public static final int google_map_api_key = 2132017642;

        /**
         * The google storage bucket.
         */
        public static final int google_storage_bucket = 2132017643;

        /**
         * The have you tried all the awesome features yet.
         */
        public static final int have_you_tried_all_the_awesome_features_yet = 2132017655;

        /**
         * The hud.
         */
        public static final int hud = 2132017666;

        /**
         * The image description.
         */
        public static final int image_description = 2132017683;

        /**
         * The keep your loved ones safe and secure with location finder.
         */
        public static final int keep_your_loved_ones_safe_and_secure_with_location_finder = 2132017705;

        /**
         * The licences.
         */
        public static final int licences = 2132017737;

        /**
         * The location finder.
         */
        public static final int location_finder = 2132017743;

        /**
         * The location tracker.
         */
        public static final int location_tracker = 2132017745;

        /**
         * The maintain speed limits optimize safe driving experience.
         */
        public static final int maintain_speed_limits_optimize_safe_driving_experience = 2132017766;

        /**
         * The map settings.
         */
        public static final int map_settings = 2132017778;

        /**
         * The navigate in offline maps and download map views easily.
         */
        public static final int navigate_in_offline_maps_and_download_map_views_easily = 2132017894;

        /**
         * The next.
         */
        public static final int next = 2132017902;

        /**
         * The no ads.
         */
        public static final int no_ads = 2132017907;

        /**
         * The no map yet.
         */
        public static final int no_map_yet = 2132017912;

        /**
         * The not now.
         */
        public static final int not_now = 2132017918;

        /**
         * The offline maps.
         */
        public static final int offline_maps = 2132017928;

        /**
         * The offline maps radar detector.
         */
        public static final int offline_maps_radar_detector = 2132017929;

        /**
         * The project id.
         */
        public static final int project_id = 2132017966;

        /**
         * The purchase made successfully.
         */
        public static final int purchase_made_successfully = 2132017968;

        /**
         * The radar.
         */
        public static final int radar = 2132017971;

        /**
         * The radar detector.
         */
        public static final int radar_detector = 2132017974;

        /**
         * The radar maps.
         */
        public static final int radar_maps = 2132017976;

        /**
         * The rate.
         */
        public static final int rate = 2132017981;

        /**
         * The restore.
         */
        public static final int restore = 2132017994;

        /**
         * The restore is done successfully.
         */
        public static final int restore_is_done_successfully = 2132017995;

        /**
         * The restore is not done.
         */
        public static final int restore_is_not_done = 2132017996;

        /**
         * The revenuecat api key.
         */
        public static final int revenuecat_api_key = 2132017997;

        /**
         * The revenuecat entitlement id.
         */
        public static final int revenuecat_entitlement_id = 2132017998;

        /**
         * The satellite perspective.
         */
        public static final int satellite_perspective = 2132018022;

        /**
         * The search.
         */
        public static final int search = 2132018026;

        /**
         * The settings.
         */
        public static final int settings = 2132018046;

        /**
         * The share.
         */
        public static final int share = 2132018049;

        /**
         * The terms of use amp privacy policy.
         */
        public static final int terms_of_use_amp_privacy_policy = 2132018100;

        /**
         * The update.
         */
        public static final int update = 2132018262;

        /**
         * The username cant be empty.
         */
        public static final int username_cant_be_empty = 2132018266;

        /**
         * The wait.
         */
        public static final int wait = 2132018278;

        /**
         * The zoom level.
         */
        public static final int zoom_level = 2132018292;
    }

    /**
     * The Class style.
     */
    public static final class style {

        /**
         * Instantiates a new style.
         */
        private style() {
        }

        /**
         * The theme offline maps.
         */
        public static final int Theme_OfflineMaps = 2132083407;
    }

    /**
     * The Class xml.
     */
    public static final class xml {

        /**
         * Instantiates a new xml.
         */
        private xml() {
        }

        /**
         * The data extraction rules.
         */
        public static final int data_extraction_rules = 2132213761;
    }
}
