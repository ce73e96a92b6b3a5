/*
 * Holds shared playback constants (content-type names, quality labels, ad query fragments, image
 * sizes, preference keys) in one abstract class that is never instantiated. Several public static
 * non-final fields act as process-wide mutable playback state that any class can read and write
 * without synchronization. The nested ImageType enum lists the image kinds and offers a helper
 * that returns all eight.
 */
package app.playback;

/**
 * Declared abstract with only static members, so it serves as a namespace and can't be created
 * with new.
 */
public abstract class Constants {

    /**
     * Non-final statics like this one are global mutable state shared by every user of the class,
     * and they reset only when the process restarts.
     */
    public static boolean sPlaybackFlag = false;

    public static final String ON_LOAD_DAI_URL = "ON_LOAD_DAI_URL";
    /**
     * TIMEOUT_LONG_MS and TIMEOUT_MS both hold 5000 but are separate constants, so changing one
     * leaves the other as it is.
     */
    public static final int TIMEOUT_LONG_MS = 5000;
    public static final int TIMEOUT_MS = 5000;
    public static final int TIMEOUT_SHORT_MS = 3000;
    /**
     * Mutable limit that starts at 120; sTimeout below also starts at 120 but is a separate field.
     */
    public static int sTimeoutLimit = 120;

    public static final String PROFILE_TYPE = "profile_type";
    public static final String AGE = "age";
    public static final String GENDER = "gen";
    public static final String SKU_FAMILY = "skuFamily";
    public static final String APP_VERSION = "appV";
    public static final String UST = "ust";
    public static final String G_ID = "gId";
    public static final String LANGUAGE = "lng";
    public static final String APP_VER = "app_ver";
    public static final String SPTY = "spty";
    public static final String PT = "pt";
    public static final String VER_VID = "ver_vid";
    public static final String PP_ID = "ppid";
    public static final String ANDROID = "android";

    /**
     * Paired with STATE_ENABLED further down: 0 for disabled, 1 for enabled.
     */
    public static final int STATE_DISABLED = 0x0;
    public static final String UNKNOWN = "Unknown";
    public static final String AUTO = "Auto";
    public static final String PLAY = "play";


    public static final String PRE_ROLL = "pre_roll";
    public final static String REFERRER_URL_PLACEHOLDER = "[referrer_url]";
    public final static String DESCRIPTION_URL_PLACEHOLDER = "[description_url]";

    public final static String HEIGHT_PREFIX = "h_";
    public final static String WIDTH_PREFIX = "w_";
    public final static String IMAGE_BASE_URL = "http://resources.streaming.example/image/";
    public final static String DETAILS_PATH = "/details/";
    public final static String FETCH_PATH = "/fetch";
    public final static int IMAGE_WIDTH_LARGE = 300;
    public final static int IMAGE_WIDTH_MEDIUM = 120;
    public final static int IMAGE_WIDTH_SMALL = 80;

    /**
     * Unlike the constants, these fields can be reassigned at run time by any caller.
     */
    public static boolean sFeatureFlag = false;
    public static int sCounter;
    /**
     * The three level fields all start at 1, so current, selected and default match until
     * something changes one of them.
     */
    public static int sCurrentLevel = 1;
    public static int sSelectedLevel = 1;
    public static int sDefaultLevel = 1;
    public static int sTimeout = 120;
    public static boolean sPlayerFlag = false;
    public static boolean sStreamFlag = false;
    /**
     * In this combined declaration only playbackLevel and playerState start at 1;
     * videoConcurrency, continueWatchingInterval and sessionCounter start at 0.
     */
    public static int videoConcurrency, continueWatchingInterval, playbackLevel = 1, sessionCounter, playerState = 1;
    /**
     * All four flags start false.
     */
    public static boolean isSessionActive, isAdLoaded, isAdStarted, subtitleToggled;

    public static final String CURRENT_PLAYING_ASSET = "CurrentPlayingAsset";
    public static final String NETWORK_SWITCH = "NetworkSwitch";

    public static final String LIVE_CHANNEL = "LIVE_CHANNEL";
    public static final String NONE = "NONE";
    public static final String NONE_VALUE = "None";
    public static final String SPORTS_CLIPS = "SPORTS_CLIPS";
    public static final String LIVE_SPORT  = "LIVE_SPORT";
    public static final String TRAILER = "TRAILER";
    public static final String EPISODE = "EPISODE";
    public static final String MOVIE = "MOVIE";
    public static final String CLIP = "CLIP";

    public static final String DASH = "-";
    public static final String SPACE = " ";


    public static final String AUTO_QUALITY = "Auto";
    public static final String DATA_SAVER_MODE = "Data Saver";
    public static final String QUALITY_GOOD = "Good";
    public static final String QUALITY_HIGH = "High";
    public static final String QUALITY_HD = "HD";


    /**
     * Ready-made query-string fragments that include the leading ampersand and the equals sign, so
     * a value can be appended straight after them.
     */
    public static final String PP_ID_QUERY ="&ppid=";
    public static final String APP_VERSION_PARAM = "&appV=";
    public static final String VID_PARAM = "&vid=";
    public static final String VOD_ID_PARAM = "&vodid=";
    public static final String SPNB_PAGE_ID_PARAM = "&spnbpageid=";
    public static final String SPNB_PARENT_ID_PARAM = "&spnbparentid=";
    public static final String SPNB_VOD_ID_PARAM = "&spnbvodid=";
    /**
     * Unlike the other *_PARAM fragments, AGE_PARAM has no leading ampersand.
     */
    public static final String AGE_PARAM = "age=";
    public static final String GENDER_PARAM = "&gen=";
    public static final String SKU_FAMILY_PARAM = "&skuFamily=";
    public static final String UST_PARAM = "&ust=";
    public static final String G_ID_PARAM = "&gId=";
    public static final String LANGUAGE_PARAM = "&lng=";
    public static final String APP_VER_PARAM = "&app_ver=";
    public static final String SPTY_PARAM = "&spty=";
    public static final String PT_PARAM = "&pt=";
    public static final String VER_VID_PARAM = "&ver_vid=";
    public static final String PROFILE_TYPE_PARAM = "&profile_type=";
    public static final String PP_ID_PARAM = "&ppId=";

    public static final String LIVE_EVENT = "LIVE_EVENT";
    public static final String CUST_PARAMS_PARAM = "&cust_params=";

    public static final String PROMOTION = "PROMOTION";
    public static final String TEASER = "TEASER";
    public static final String BEHIND_THE_SCENES = "BEHIND_THE_SCENES";


    public static final String USER_TYPE = "userType";
    public static final String USER_TYPE_PARAM = "&userType=";
    public static final String ADULT_PROFILE = "adult";
    public static final String KID_PROFILE = "Kid";
    public static final String KIDS = "kids";
    public static final String KIDS_SAFE = "kids_safe";
    public static final String ADVANCED_PREFIX = "Advanced-";
    public static final String SLASH = "/";


    public static final String SPNB_VOD_ID = "spnbvodid";
    public static final String SPNB_PARENT_ID = "spnbparentid";
    public static final String SPNB_PAGE_ID = "spnbpageid";

    public static final String HLG = "HLG";
    public static final String DOLBY_VISION = "DOLBY_VISION";
    public static final String HDR10 = "HDR10";
    public static final String HDR10_PLUS = "HDR10_PLUS";

    public static final String LANGUAGE_PREFS_KEY = "key_language_file_shared_preference";

    public static final String COUNTRY_CODE_PREFS_KEY = "key_country_code_file_shared_preference";

    public static final String LANGUAGE_CONFIG_PREFS_KEY = "key_language_file_shared_preference_config";

    public static final String WEB = "web";
    public static final String ANSWER_NO = "No";
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int ELEVEN = 11;

    /**
     * Counterpart of STATE_DISABLED (0x0).
     */
    public static final int STATE_ENABLED = 0x1;

    /**
     * 160x90 matches the default frame size in PreviewThumbnailUtil, and THUMB_HEIGHT is the
     * minimum sprite height that class pads to.
     */
    public static final int THUMB_WIDTH = 160;
    public static final int THUMB_HEIGHT = 90;
    public static final String COUNTRY_INDIA = "IN";

    public static final int ASPECT_RATIO_16_9_CAST = 169;
    public static final int HEIGHT_1080 = 1080;
    public static final int HEIGHT_2160 = 2160;
    public static final String RESOLUTION_1080 = "1080";
    /**
     * Header name given as a string for code that sets or reads the playback session header.
     */
    public static final String PLAYBACK_SESSION_ID_HEADER = "x-playback-session-id";

    /**
     * The eight image kinds known to the player; the declaration order here is the order
     * getAllTypes returns.
     */
    public enum ImageType {

        PORTRAIT,
        LANDSCAPE,
        BANNER,
        POSTER,
        LANDSCAPEIMAGE,
        PORTRAITIMAGE,
        SMALLBANNERIMAGE,
        SQUAREIMAGE;

        /*This method is used to get an array of all the enums*/
        public static ImageType[] getAllTypes() {
            // A new array is built on each call, so callers may change it freely; any constant
            // added to the enum must also be added here or it will be missing from the result.
            return new ImageType[]{
                    PORTRAIT,
                    LANDSCAPE,
                    BANNER,
                    POSTER,
                    LANDSCAPEIMAGE,
                    PORTRAITIMAGE,
                    SMALLBANNERIMAGE,
                    SQUAREIMAGE
            };
        }
    }


}
