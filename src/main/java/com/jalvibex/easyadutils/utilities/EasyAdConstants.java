/*
 * Shared constants with no state: timeouts, an intent extra key, a store link prefix, notification
 * channel ids, notification ids, tag strings and the native layout size enum. EasyAdUtils reads
 * MANUAL_LAUNCHER in its launcher-flag helpers and NATIVE_TYPE when it picks a container height.
 */
package com.jalvibex.easyadutils.utilities;

public class EasyAdConstants {
    /**
     * The 3000 and 30000 values carry 3-second and 30-second names, so these timeouts count
     * milliseconds and this default is 15 seconds.
     */
    public static final int DEFAULT_TIMEOUT = 15000;
    public static final int _3_SEC_TIMEOUT = 3000;

    // extras
    public static final String MANUAL_LAUNCHER = "manual_launcher";

    /**
     * Ends at the id query parameter, so callers append a package name to get a full details link.
     */
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    // channel id
    public static final String NOTIFICATION_CHANNEL_ID_PERIODIC_NOTIFICATION = "7000";
    /**
     * Channel ids are strings, and every value in this group is distinct; a new channel needs an
     * unused value, or Android would treat it as the existing channel with that id.
     */
    public static final String NOTIFICATION_CHANNEL_ID_DRINK_WATER = "7020";
    public static final String NOTIFICATION_CHANNEL_ID_ICON_CHANGER = "7030";
    public static final String NOTIFICATION_CHANNEL_ID_PREGNANCY = "7050";
    public static final String NOTIFICATION_CHANNEL_ID_MEDICATION_REMINDER = "7080";
    public static final String NOTIFICATION_CHANNEL_ID_PRAYER_TIMES_1 = "7010";
    public static final String NOTIFICATION_CHANNEL_ID_PRAYER_TIMES_2 = "7011";
    public static final String NOTIFICATION_CHANNEL_ID_PRAYER_TIMES_3 = "7012";
    public static final String NOTIFICATION_CHANNEL_ID_PERIOD_TRACKER_1 = "7040";
    public static final String NOTIFICATION_CHANNEL_ID_PERIOD_TRACKER_2 = "7041";
    public static final String NOTIFICATION_CHANNEL_ID_PERIOD_TRACKER_3 = "7042";
    public static final String NOTIFICATION_CHANNEL_ID_QURAN = "7090";
    public static final String NOTIFICATION_CHANNEL_ID_ISLAMIC_REMINDER_1 = "7060";
    public static final String NOTIFICATION_CHANNEL_ID_ISLAMIC_REMINDER_2 = "7061";
    public static final String NOTIFICATION_CHANNEL_ID_APP_LOCKER = "7110";
    public static final String NOTIFICATION_CHANNEL_ID_DOWNLOAD_UTILS = "7070";
    public static final String NOTIFICATION_CHANNEL_ID_STEP_COUNTER = "7100";

    // notification id
    public static final int NOTIFICATION_ID_NOTIFICATION = 9000;
    /**
     * These ids are distinct ints in the 9000s and do not overlap the 8000s service ids, so
     * posting one never replaces another's notification.
     */
    public static final int NOTIFICATION_ID_PERIODIC_NOTIFICATION = 9005;
    public static final int NOTIFICATION_ID_PRAYER_TIMES = 9010;
    public static final int NOTIFICATION_ID_DRINK_WATER = 9015;
    public static final int NOTIFICATION_ID_ICON_CHANGER = 9020;
    public static final int NOTIFICATION_ID_PREGNANCY = 9035;
    public static final int NOTIFICATION_ID_PERIOD_TRACKER = 9030;
    public static final int NOTIFICATION_ID_PERIOD_TRACKER_2 = 9031;
    public static final int NOTIFICATION_ID_PERIOD_TRACKER_3 = 9032;
    public static final int NOTIFICATION_ID_MEDICATION_REMINDER = 9025;
    public static final int NOTIFICATION_ID_ISLAMIC_REMINDER = 9040;

    // service notification id
    public static final int SERVICE_NOTIFICATION_ID_PRAYER_TIMES = 8000;
    public static final int SERVICE_NOTIFICATION_ID_ICON_CHANGER = 8005;
    public static final int SERVICE_NOTIFICATION_ID_QURAN = 8010;
    public static final int SERVICE_NOTIFICATION_ID_QURAN_2 = 8011;
    public static final int SERVICE_NOTIFICATION_ID_DOWNLOAD_UTILS = 8020;
    public static final int SERVICE_NOTIFICATION_ID_STEP_COUNTER = 8015;

    public static final int _30_SEC_TIMEOUT = 30000;

    /**
     * Tag strings; all except the lifecycle tag share the EASYAD_ prefix, so related entries can
     * be filtered together.
     */
    public static final String TAG_LIFECYCLE_CALLBACK = "LIFECYCLE_CALLBACK";
    public static final String TAG_BANNER = "EASYAD_BANNER";
    public static final String TAG_NATIVE = "EASYAD_NATIVE";
    public static final String TAG_INTERS = "EASYAD_INTERS";
    public static final String TAG_MODULE = "EASYAD_MODULE";
    public static final String TAG_SUBSCRIPTION = "EASYAD_SUBSCRIPTION";
    public static final String TAG_RC = "EASYAD_RC";
    public static final String TAG_POPUP_RATE = "EASYAD_POPUP_RATE";
    public static final String TAG_SAMPLE = "EASYAD_SAMPLE";

    /**
     * EasyAdUtils.setInitialHeightForNative sets 85 dp for NATIVE_BANNER, 120 dp for NATIVE_120
     * and 180 dp for NATIVE_LARGE, and leaves NATIVE_XL untouched.
     */
    public enum NATIVE_TYPE {
        NATIVE_BANNER,
        NATIVE_120,
        NATIVE_LARGE,
        NATIVE_XL
    }

}
