/*
 * Declares shared constants: string keys, action names, codes, file extensions, a user-facing
 * error message, one int and two device strings. Every field except DEVICE_NAME and DEVICE_MODEL
 * is a compile-time constant that is inlined into readers. Those two are read from
 * android.os.Build once, when the class is initialised. Several fields share a value, so code that
 * compares strings cannot tell those fields apart.
 */
package app.constants;

import android.os.Build;

/**
 * The class is abstract and holds nothing but constants, so it is never instantiated directly and
 * is used only through its static fields.
 */
public abstract class AppConstants {
    /**
     * This is the text "true", not a boolean. Comparisons with it are string comparisons, so with
     * equals, "TRUE" or "True" do not match.
     */
    public static final String TRUE_VALUE = "true";
    public static final String ENG_LANGUAGE = "ENG";
    public static final String IN_LANGUAGE = "IN";
    /**
     * SR_LANGUAGE and CODE_SR both hold "SR". A switch on the string cannot distinguish them, and
     * listing both as case labels is a duplicate-label compile error.
     */
    public static final String SR_LANGUAGE = "SR";
    public static final String CODE_R = "R";
    public static final String CODE_A = "A";
    public static final String CODE_SR = "SR";
    public static final String CODE_SRK = "SRK";
    /**
     * ALL_TYPES, ALL_PARTNERS and ALL_FILTER all hold "ALL", so the same switch rule applies, and
     * any one of them matches input meant for another.
     */
    public static final String ALL_TYPES = "ALL";
    public static final String ALL_PARTNERS = "ALL";
    public static final String ALL_FILTER = "ALL";
    /**
     * The version numbers are held as strings, so comparing them is text comparison: equals
     * matches only the exact spelling, such as "2.0", and not "2".
     */
    public static final String VERSION_3_8 = "3.8";
    public static final String VERSION_2_2 = "2.2";
    public static final String VERSION_2_1 = "2.1";
    public static final String VERSION_1_9 = "1.9";
    public static final String VERSION_1_5 = "1.5";
    public static final String VERSION_1_4 = "1.4";
    public static final String VERSION_2_0 = "2.0";
    public static final String PLATFORM_SDK_NAME = "TATA_SKY_BINGE_SDK_ANDROID";
    /**
     * The value strings are spelled differently from the field names, and it is the value that
     * gets compared. Refer to these through the constant rather than retyping the text.
     */
    public static final String PARTNER_LOGIN_API = "PATNERLOGIN_API";
    public static final String PARTNER_VALIDATE_API = "PATNERVALIDATEAPI";
    /**
     * Action names from here through EMAIL_SIGN_IN_ACTION are upper snake_case, and each value is
     * distinct, so one handler can branch on them without collisions.
     */
    public static final String LOCATION_API_ACTION = "LOCATION_API";
    public static final String GET_SETTINGS_ACTION = "GET_SETTINGS";
    public static final String ADD_SETTINGS_ACTION = "ADD_SETTINGS";
    /**
     * The three watchlist actions differ only by a position word, which gives one distinct value
     * per position.
     */
    public static final String CENTER_WATCHLIST_ACTION = "CENTER_WATCHLIST";
    public static final String LEFT_WATCHLIST_ACTION = "LEFT_WATCHLIST";
    public static final String RIGHT_WATCHLIST_ACTION = "RIGHT_WATCHLIST";
    public static final String SET_ACTION = "SET";
    public static final String DELETE_ACTION = "DELETE";
    public static final String GET_CONTINUE_WATCHING_ACTION = "GET_CONTINUE_WATCHING";
    public static final String ADD_CONTINUE_WATCHING_ACTION = "ADD_CONTINUE_WATCHING";
    public static final String GET_MY_LIST_ACTION = "GET_MY_LIST";
    public static final String DELETE_MY_LIST_ACTION = "DELETE_MY_LIST";
    public static final String ADD_TO_MY_LIST_ACTION = "ADD_TO_MY_LIST";
    /**
     * The request ID values end in _REQUEST_KEY while their field names end in _ID. The value
     * string is what gets compared.
     */
    public static final String SEARCH_REQUEST_ID = "SEARCH_REQUEST_KEY";
    public static final String RECENT_SEARCH_REQUEST_ID = "RECENT_SEARCH_REQUEST_KEY";
    public static final String RECOMMENDATION_ACTION = "RECOMMENDATION";
    public static final String RECOMMENDATION_PAGINATION_ACTION = "RECOMMENDATION_PAGINATION";
    public static final String RECOMMENDATION_LIST_ACTION = "RECOMMENDATION_LIST";
    public static final String LISTING_REQUEST_ID = "LISTING_REQUEST_KEY";
    public static final String SEARCH_PAGINATION_REQUEST_ID = "SEARCH_PAGINATION_REQUEST_KEY";
    public static final String SEARCH_HORIZONTAL_PAGINATION_REQUEST_ID = "SEARCH_HORIZONTAL_PAGINATION_REQUEST_KEY";
    public static final String POPULAR_SEARCH_API_CALL_ACTION = "POPULAR_SEARCH_API_CALL";
    public static final String ADD_SEARCH_ITEM_ACTION = "ADD_SEARCH_ITEM";
    public static final String SEARCH_USER_ACC_ACTION = "SEARCH_USER_ACC";
    public static final String SOCIAL_LOGIN = "SOCIAL_LOGIN";
    public static final String USER_PREFERENCE_ACTION = "USER_PREFERENCE";
    public static final String SPORTS_WIDGET_ACTION = "SPORTS_WIDGET";
    public static final String USER_PROFILE_ACTION = "USER_PROFILE";
    public static final String UPDATE_PROFILE_ACTION = "UPDATE_PROFILE";
    public static final String UPDATE_PROFILE_FOR_KBC_ACTION = "UPDATE_PROFILE_FOR_KBC";
    public static final String EMAIL_SIGN_IN_ACTION = "EMAIL_SIGN_IN";
    /**
     * The two prefixes end in an underscore, so concatenating an ID gives, for example, "GU_" +
     * "42" = "GU_42" and "Facebook_42". FACEBOOK_PROVIDER has no underscore and is a separate
     * value.
     */
    public static final String GU_PREFIX = "GU_";
    public static final String FACEBOOK_PREFIX = "Facebook_";
    public static final String FACEBOOK_PROVIDER = "Facebook";
    public static final String GOOGLE_PROVIDER = "Google";
    public static final String RESET_PIN_ACTION = "RESET_PIN";
    public static final String REMOVE_DEVICE_ACTION = "REMOVE_DEVICE";
    public static final String ACTIVATE_DEVICE_ACTION = "ACTIVATE_DEVICE";
    public static final String CREATE_PIN_MORE_MENU_ACTION = "CREATE_PIN_MORE_MENU";
    public static final String DISABLE_PIN_MORE_MENU_ACTION = "DISABLE_PIN_MORE_MENU";
    public static final String CONSENT_REMINDER_LATER_ACTION = "CONSENT_REMINDER_LATER";
    /**
     * "ANDROID_TAB" and "ANDROID_PHONE" differ from ANDROID_TAB_KEY ("androidTab"),
     * ANDROID_MOBILE_KEY, and the "TABLET"/"MOBILE" strings from DeviceUtils.getDeviceType. None
     * of these can stand in for another.
     */
    public static final String PLATFORM_TAB = "ANDROID_TAB";
    public static final String PLATFORM_PHONE = "ANDROID_PHONE";
    /**
     * The extensions have no leading dot, so building a file name needs "." + MP4_EXTENSION.
     */
    public static final String MP4_EXTENSION = "mp4";
    public static final String GIF_EXTENSION = "gif";
    public static final String PNG_EXTENSION = "png";
    /**
     * Most keys from here on are camelCase. The exceptions are PPID and AGL in upper case, and
     * liv_id, otp_resend_wait_time and landscape_thumb in snake_case.
     */
    public static final String EMAIL_KEY = "email";
    public static final String MOBILE_NUMBER_KEY = "mobileNumber";
    public static final String PPID_KEY = "PPID";
    public static final String START_DATE_TIME_KEY = "startDateTime";
    public static final String END_DATE_TIME_KEY = "endDateTime";
    public static final String CHANNEL_ID_KEY = "channelId";
    public static final String SHOW_ICON_KEY = "showIcon";
    public static final String CHANNEL_NAME_KEY = "channelName";
    public static final String THUMBNAIL_KEY = "thumbnail";
    public static final String TITLE_KEY = "title";
    public static final String EPG_ID_KEY = "epgId";
    /**
     * Holds the same "channelId" as CHANNEL_ID_KEY, so both names write the same key.
     */
    public static final String CHANNEL_ID_PARAM = "channelId";
    public static final String LIV_ID_KEY = "liv_id";
    public static final String CHANNEL_PARTNER_ID_KEY = "channelPartnerID";
    public static final String OTP_RESEND_WAIT_TIME_KEY = "otp_resend_wait_time";
    public static final String AGL_KEY = "AGL";
    public static final String TIMESTAMP_KEY = "timestamp";
    /**
     * The only int in this class. Every other field is a String.
     */
    public static final int DEFAULT_STATUS = 0;
    public static final String RESULT_OBJ_KEY = "resultObj";
    /**
     * Held as text with its hyphen, so it matches only an error-code string written exactly the
     * same way.
     */
    public static final String ERROR_CODE_404_10143 = "404-10143";
    public static final String METADATA_KEY = "metadata";
    /**
     * Each combination of position (LEFT_ICON, RIGHT_ICON, CENTER), list (EPG, FIXTURE) and
     * operation (SET, DELETE) has its own value, making twelve. Together with plain SET_REMINDER
     * and DELETE_REMINDER that makes fourteen, and all fourteen values differ.
     */
    public static final String RIGHT_ICON_EPG_SET_REMINDER_ACTION = "RIGHT_ICON_EPG_SET_REMINDER";
    public static final String LEFT_ICON_EPG_SET_REMINDER_ACTION = "LEFT_ICON_EPG_SET_REMINDER";
    /**
     * Plain text with no formatting placeholders, so it can be shown as it is.
     */
    public static final String GENERIC_ERROR_MESSAGE = "Something went wrong. Please try again in sometime.";
    public static final String SET_REMINDER_ACTION = "SET_REMINDER";
    public static final String DELETE_REMINDER_ACTION = "DELETE_REMINDER";
    public static final String LEFT_ICON_EPG_DELETE_REMINDER_ACTION = "LEFT_ICON_EPG_DELETE_REMINDER";
    public static final String RIGHT_ICON_EPG_DELETE_REMINDER_ACTION = "RIGHT_ICON_EPG_DELETE_REMINDER";
    public static final String LEFT_ICON_FIXTURE_SET_REMINDER_ACTION = "LEFT_ICON_FIXTURE_SET_REMINDER";
    public static final String RIGHT_ICON_FIXTURE_SET_REMINDER_ACTION = "RIGHT_ICON_FIXTURE_SET_REMINDER";
    public static final String CENTER_FIXTURE_SET_REMINDER_ACTION = "CENTER_FIXTURE_SET_REMINDER";
    public static final String LEFT_ICON_FIXTURE_DELETE_REMINDER_ACTION = "LEFT_ICON_FIXTURE_DELETE_REMINDER";
    public static final String RIGHT_ICON_FIXTURE_DELETE_REMINDER_ACTION = "RIGHT_ICON_FIXTURE_DELETE_REMINDER";
    public static final String CENTER_FIXTURE_DELETE_REMINDER_ACTION = "CENTER_FIXTURE_DELETE_REMINDER";
    public static final String CENTER_EPG_SET_REMINDER_ACTION = "CENTER_EPG_SET_REMINDER";
    public static final String CENTER_EPG_DELETE_REMINDER_ACTION = "CENTER_EPG_DELETE_REMINDER";
    public static final String CONFIG_KEY = "config";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String FILE_NAME_KEY = "FILE_NAME";
    public static final String DOWNLOAD_PATH_KEY = "DOWNLOAD_PATH";
    public static final String DESTINATION_PATH_KEY = "DESTINATION_PATH";
    public static final String PAGE_TYPE = "PAGE";
    /**
     * Holds the same "metadata" as METADATA_KEY, so the two are interchangeable at run time.
     */
    public static final String METADATA_FIELD = "metadata";
    /**
     * These two are not compile-time constants. Build.DEVICE and Build.MODEL are read when this
     * class initialises, so readers get the running device's values.
     */
    public static final String DEVICE_NAME = Build.DEVICE;
    public static final String DEVICE_MODEL = Build.MODEL;
    public static final String TARGET_TYPE_KEY = "targetType";
    public static final String CREATION_DATE_KEY = "creationDate";
    public static final String DESC_ORDER = "desc";
    public static final String VIDEO_URL_KEY = "videoURL";
    public static final String ASSETS_KEY = "assets";
    public static final String LABEL_KEY = "label";
    public static final String URI_KEY = "uri";
    public static final String CONTAINERS_KEY = "containers";
    public static final String ACTIONS_KEY = "actions";
    public static final String MENU_KEY = "menu";
    public static final String ASSET_ID_KEY = "assetId";
    /**
     * The value is snake_case "landscape_thumb", unlike THUMBNAIL_KEY ("thumbnail"), and must be
     * matched exactly.
     */
    public static final String THUMBNAIL_LANDSCAPE_KEY = "landscape_thumb";
    public static final String ANDROID_MOBILE_KEY = "androidMobile";
    public static final String ANDROID_TAB_KEY = "androidTab";
    public static final String NAV_ID_KEY = "nav_id";
    public static final String COUNTRY_KEY = "country";
}
