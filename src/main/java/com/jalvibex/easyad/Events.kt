/*
 * String names for app events. They cover ad load, display and error outcomes, page views, back
 * presses, onboarding and tutorial flow, remote config, consent, permissions, transfers, rating
 * and sharing. Nothing here records or sends them. Values that end in an underscore stop before a
 * final word, unlike the complete names around them.
 */
package com.jalvibex.easyad

/**
 * App-open ad outcomes at launch; the FAILED constant's value uses the word error rather than
 * failed.
 */
const val AD_DISPLAYED_APP_OPEN_START = "ad_displayed_app_open_start"
const val AD_FAILED_APP_OPEN_START = "ad_error_app_open_start"
const val AD_LOADED_APP_OPEN_START = "ad_loaded_app_open_start"

const val AD_DISPLAYED_APP_OPEN_RESUME = "ad_displayed_app_open_start"
const val AD_FAILED_APP_OPEN_RESUME = "ad_error_app_open_start"
const val AD_LOADED_APP_OPEN_RESUME = "ad_loaded_app_open_start"


/**
 * Per-format ad outcomes for native, banner and interstitial, grouped as displayed, error and
 * loaded; AD_FAILED_INTERS still maps to an ad_error_ value.
 */
const val AD_DISPLAYED_NATIVE = "ad_displayed_native"
const val AD_DISPLAYED_BANNER = "ad_displayed_banner"
const val AD_DISPLAYED_INTERS = "ad_displayed_inters"

const val AD_ERROR_NATIVE = "ad_error_native"
const val AD_ERROR_BANNER = "ad_error_banner"
const val AD_FAILED_INTERS = "ad_error_inters"

const val AD_LOADED_NATIVE = "ad_loaded_native"
const val AD_LOADED_BANNER = "ad_loaded_banner"
const val AD_LOADED_INTERS = "ad_loaded_inters"

const val TIME_KEY = "time2"

/**
 * Screen views, back presses, remote config results, launch delay and consent are all complete
 * names with no trailing underscore.
 */
const val HOME_PAGE_SEEN = "home_page_seen"
const val SPLASH_PAGE_SEEN = "splash_page_seen"

const val SPLASH_BACK_PRESSED = "splash_back_pressed"
const val ONBOARDING_BACK_PRESSED = "onboarding_back_pressed"

const val ONBOARDING_PAGE_LAUNCHED = "onboarding_page_launched"
const val PAYWALL_PAGE_LAUNCHED = "paywall_page_launched"
const val MAIN_PAGE_LAUNCHED = "main_page_launched"


const val REMOTE_CONFIG_LOADED = "remote_config_loaded"
const val REMOTE_CONFIG_FAILED = "remote_config_failed"

const val LAUNCHED_WITHOUT_DELAY = "launched_without_delay"
const val LAUNCHED_WITH_DELAY = "launched_with_delay"

const val USER_PASSED_GOOGLE_CONSENT = "user_passed_google_consent"

/**
 * From here, most values end in an underscore; TUTORIAL_LAST_PAGE_BUTTON_CLICKED and
 * NOTIFICATION_CLICKED are the complete ones.
 */
const val TUTORIAL_PAGE_ = "tutorial_page_"
const val TUTORIAL_LAST_PAGE_BUTTON_CLICKED = "tutorial_last_page_button_clicked"
const val ONBOARDING_ = "onboarding_"
const val RESULT_FAILED_ = "result_failed_"
const val RESULT_SUCCESSFUL_ = "result_successful_"

const val HOME_MENU_CLICKED_ = "home_menu_clicked_"
const val HOME_LOCKED_MENU_CLICKED_ = "home_locked_menu_clicked_"

const val NOTIFICATION_CLICKED = "notification_clicked"

const val BOTTOM_MENU_CLICKED_ = "bottom_menu_clicked_"
const val SETTINGS_MENU_CLICKED_ = "settings_menu_clicked_"

/**
 * Reasons a flow was skipped, one for a disabled onboarding and two for an active subscription.
 */
const val ONBOARDING_SKIPPED_BECAUSE_DISABLED = "onboarding_skipped_because_disabled"
const val TUTORIAL_SKIPPED_BECAUSE_SUBSCRIPTION = "tutorial_skipped_because_subscription"
const val ONBOARDING_SKIPPED_BECAUSE_SUBSCRIPTION = "onboarding_skipped_because_subscription"


/**
 * Success and failure pairs for API, login, download, upload and permission steps;
 * PERMISSION_SHOWED is the only complete name in the group.
 */
const val  API_LOAD_FAILED_ = "api_load_failed_"
const val  USER_LOGIN_FAILED_ = "user_login_failed_"
const val  API_LOAD_SUCCESSFUL_ = "api_load_successful_"
const val  USER_LOGIN_SUCCESSFUL_ = "user_login_successful_"

const val  DOWNLOAD_SUCCESSFUL_ = "download_successful_"
const val  DOWNLOAD_FAILED_ = "download_failed_"
const val  UPLOAD_SUCCESSFUL_ = "upload_successful_"
const val  UPLOAD_FAILED_ = "upload_failed_"
const val  PERMISSION_DENIED_ = "permission_denied_"
const val  PERMISSION_SHOWED = "permission_showed"
const val  PERMISSION_GRANTED_ = "permission_granted_"


/**
 * MENU_CLICK is a complete name while TOOLBAR_MENU_CLICKED_ ends in an underscore.
 */
const val  TOOLBAR_MENU_CLICKED_ = "toolbar_menu_clicked_"
const val  MENU_CLICK = "menu_click"

const val  RESULT_SAVED_ = "result_saved_"
const val  RESULT_SHARED_ = "result_shared_"

/**
 * The rate dialog and the rate button each have dismiss and rated outcomes, plus showed for the
 * dialog and clicked for the button.
 */
const val  RATE_DIALOG_DISMISS = "rate_dialog_dismiss"
const val  RATE_DIALOG_RATED = "rate_dialog_rated"
const val  RATE_DIALOG_SHOWED = "rate_dialog_showed"
const val  RATE_BUTTON_DISMISS = "rate_button_dismiss"
const val  RATE_BUTTON_RATED = "rate_button_rated"
const val  RATE_BUTTON_CLICKED = "rate_button_clicked"

const val  SHARE_BUTTON_CLICKED = "share_button_clicked"
