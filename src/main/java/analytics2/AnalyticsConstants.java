/*
 * String keys and values for the analytics hits that AnalyticsTracker builds. The tracker puts
 * these keys into a Map<String,String> and fills some values itself: platform, client and session
 * IDs, screen name, user type and subscription status. It then posts the map as the parameters of
 * one named event. The other keys and values reach a hit only when a caller places them in the map
 * it hands to sendEvent. CLIENT_ID_CACHE is the one mutable member: ClientIdFetchTask writes it
 * and the tracker reads it on every send.
 */
package analytics2;

/**
 * Declared abstract with only static members, so it acts as a namespace and no instance is needed
 * to read any value.
 */
public abstract class AnalyticsConstants {
    // ---------------------------------------------------------------------
    // Engine toggles
    // ---------------------------------------------------------------------

    public static final boolean DEBUG_MODE = false;

    /** GA tracking ID. */
    public static final String TRACKING_ID = "YOUR_GA_TRACKING_ID";

    /**
     * Holds the GA client ID found by ClientIdFetchTask and stays empty until that task finishes;
     * the task stores "NA" when it finds no ID. AnalyticsTracker treats empty and "NA" alike and
     * sends its Firebase app instance ID under ClientID instead. Any other value written here
     * replaces that ID in the ClientID parameter of every later hit.
     */
    public static String CLIENT_ID_CACHE = "";


    // ---------------------------------------------------------------------
    // Required GA core parameter keys (use as Map<String,String> keys)
    // ---------------------------------------------------------------------

    /** Protocol version */
    public static final String PARAM_PROTOCOL_VERSION   = "v";
    /** Hit type: e.g. {@link #HIT_EVENT}, {@link #HIT_SCREENVIEW} */
    public static final String PARAM_HIT_TYPE           = "t";
    /** Tracking ID */
    public static final String PARAM_TRACKING_ID        = "tid";
    /** Client ID */
    public static final String PARAM_CLIENT_ID          = "ClientID";
    /** App name */
    public static final String PARAM_APP_NAME           = "an";
    /** App ID (package or bundle) */
    public static final String PARAM_APP_ID             = "aid";


    // ---------------------------------------------------------------------
    // Event parameter keys
    // ---------------------------------------------------------------------

    public static final String PARAM_EVENT_CATEGORY     ="eventCategory";  // Field to track category under which events will be sent
    /**
     * sendEvent writes its category, action and label arguments under this key and the two around
     * it after merging the caller's map, so a caller entry under any of them is replaced.
     */
    public static final String PARAM_EVENT_ACTION       ="eventAction";    // Field to track action being performed in the event
    public static final String PARAM_EVENT_LABEL        ="eventLabel";     // Field to track label being performed in the event
    public static final String PARAM_EVENT_VALUE        ="ev";             // Field to track a value of any custom variables being passed in event


    // ---------------------------------------------------------------------
    // Default parameter values
    // ---------------------------------------------------------------------

    public static final String VALUE_APP_NAME           = "ExampleAndroidPartnerSDK";
    /**
     * addCommonParams writes this text under Platform in every hit that sendEvent and
     * sendScreenView send. VALUE_APP_NAME above goes into cd55 instead, and only on screen views.
     */
    public static final String VALUE_PLATFORM_APP       = "Example Partner Android App";

    /**
     * Keys in the GA custom metric form cm<index>. The tracker fills none of them, so each one is
     * sent only when a caller adds it to the map given to sendEvent.
     */
    public static final String METRIC_1                 = "cm1";
    public static final String METRIC_2                 = "cm2";
    public static final String METRIC_3                 = "cm3";
    public static final String METRIC_9                 = "cm9";
    public static final String METRIC_12                = "cm12";
    public static final String METRIC_13                = "cm13";
    public static final String METRIC_16                = "cm16";

    // ---------------------------------------------------------------------
    // GA Hit types
    // ---------------------------------------------------------------------

    public static final String HIT_EVENT                = "event";
    public static final String HIT_SCREENVIEW           = "screenview";
    /**
     * sendScreenView posts this as the event name of every screen view; postEvent passes the name
     * unchanged into Events together with the parameter map.
     */
    public static final String HIT_SCREENVIEW_MANUAL    = "screenview_manual";

    // ---------------------------------------------------------------------
    // Event Names
    // ---------------------------------------------------------------------

    public static final String EVENT_DOUBLE_TAP                     = "double_tap";
    /**
     * Event names are passed as the eventName argument of sendEvent and sent verbatim, so changing
     * one of these strings sends later hits under a different event name.
     */
    public static final String EVENT_BACK_CLICK                     = "back_click";
    public static final String EVENT_QUALITY_CHANGE                  = "video_quality_change";
    public static final String EVENT_LANGUAGE_CHANGE                 = "video_language_change";
    public static final String EVENT_SUBTITLE_SELECTED               = "video_subtitle_selected";
    public static final String EVENT_SUBTITLE_AUDIO_ICON_CLICK       = "video_subtitle_audio_icon_click";

    public static final String EVENT_PLAY_PAUSE                      = "play_pause";
    public static final String EVENT_VIDEO_SCRUB                     = "video_scrub";
    public static final String EVENT_VIDEO_FORWARD                   = "video_forward";
    public static final String EVENT_VIDEO_REWIND                    = "video_rewind";
    public static final String EVENT_AD_PLAY_PAUSE_CLICK             = "ad_play_pause_click";

    public static final String EVENT_VIDEO_PLAY_START                = "video_play_start";
    public static final String EVENT_VIDEO_STOP                      = "video_stop";
    public static final String EVENT_EBVS                            = "ebvs";
    public static final String EVENT_VIDEO_START                     = "video_start";
    public static final String EVENT_VIDEO_AD_START                  = "video_ad_start";
    public static final String EVENT_VIDEO_START_FAILURE             = "video_start_failure";
    public static final String EVENT_VIDEO_AD_ERROR                  = "video_ad_error";

    public static final String EVENT_STREAM_CONCURRENCY_POPUP         = "stream_concurrency_popup";
    public static final String EVENT_STREAM_CONCURRENCY_POPUP_CLICK   = "stream_concurrency_popup_click";
    public static final String EVENT_DAI_AD_INTERACTION              = "dai_ad_interaction";

    // ---------------------------------------------------------------------
    // Event Parameters
    // ---------------------------------------------------------------------

    public static final String PARAM_SESSION_ID          = "session_id";
    /**
     * addCommonParams writes the same session ID under both session_id and SessionID. That ID is
     * the Firebase app instance ID, an underscore and the clock in milliseconds when the lookup
     * finished: "abc" at 12345 gives "abc_12345". Until the lookup completes, both keys map to
     * null.
     */
    public static final String PARAM_SESSION_ID_CAMEL    = "SessionID";
    public static final String PARAM_SCREEN_NAME         = "ScreenName";
    /**
     * Same string as PARAM_SCREEN_NAME, so both constants address one map entry and the last put
     * wins. For example, sendEvent overwrites any screen name the caller supplied with
     * SCREEN_VIDEO_PLAYER.
     */
    public static final String PARAM_SCREEN_NAME_ALT     = "ScreenName"; // duplicate
    public static final String PARAM_USER_TYPE           = "UserType";
    /**
     * sendScreenView always sets this key to VALUE_NO.
     */
    public static final String PARAM_CHROMECAST          = "ChromeCast";
    public static final String PARAM_PLATFORM            = "Platform";
    /**
     * addCommonParams writes the fixed strings "2.2" under AppVersion and "13" under VersionCode;
     * neither is read from the installed package.
     */
    public static final String PARAM_APP_VERSION         = "AppVersion";
    public static final String PARAM_VERSION_CODE        = "VersionCode";
    /**
     * sendScreenView writes SVOD here when the session key from SdkConfigManager equals "2"
     * ignoring case, and AVOD otherwise, null included. The same value also goes to cd17.
     */
    public static final String PARAM_SUBSCRIPTION_STATUS = "SubscriptionStatus";
    /**
     * sendScreenView fills PPID and CPID with the same profile ID, or with "NA" when that ID is
     * null or empty.
     */
    public static final String PARAM_PPID                = "PPID";
    public static final String PARAM_CPID                = "CPID";

    // Video Metadata
    public static final String PARAM_VIDEO_SESSION_ID    = "VideoSessionID";
    /**
     * The tracker never fills the video, playback, ad and popup keys in these groups. They travel
     * only in the map a caller passes to sendEvent, and the common keys and event fields are then
     * added to that map.
     */
    public static final String PARAM_VIDEO_TITLE         = "VideoTitle";
    public static final String PARAM_VIDEO_GENRE         = "VideoGenre";
    public static final String PARAM_VIDEO_LANGUAGE      = "VideoLanguage";
    public static final String PARAM_VIDEO_QUALITY       = "VideoQuality";
    public static final String PARAM_SUBTITLE            = "Subtitle";
    public static final String PARAM_VIDEO_LENGTH        = "VideoLength";
    public static final String PARAM_SHOW_NAME           = "ShowName";
    public static final String PARAM_SEASON_NUMBER      = "SeasonNumber";
    public static final String PARAM_EPISODE_NUMBER      = "EpisodeNumber";

    // Playback Info
    public static final String PARAM_PLAYER_MODE         = "PlayerMode";
    public static final String PARAM_WATCH_TIME          = "WatchTime";
    public static final String PARAM_CONTENT_ID          = "ContentId";
    public static final String PARAM_LIV_ID              = "LivID";
    public static final String PARAM_DEVICE_NAME         = "DeviceName";

    // Ad Parameters
    public static final String PARAM_AD_CLASS                 = "AdClass";
    public static final String PARAM_VIDEO_VIEW_TYPE          = "VideoViewType";
    public static final String PARAM_AD_FORMAT                = "AdFormat";
    public static final String PARAM_VIDEO_SUB_TYPE           = "VideoSubType";
    public static final String PARAM_TIME_TO_LOAD_PLAYER      = "TimeToLoadPlayer";
    public static final String PARAM_VIDEO_AD_TIME_POSITION   = "VideoAdTimePosition";

    // UI / Popup
    public static final String PARAM_POPUP_TITLE             = "PopUpTitle";
    public static final String PARAM_SUBSCRIBED_PACK_SKU     = "SubscribedPackSKU";


    // ---------------------------------------------------------------------
    // Event Categories
    // ---------------------------------------------------------------------

    public static final String CATEGORY_VIDEO_PLAYER_CONTROL           = "Video Player Control";
    /**
     * Categories are the category argument of sendEvent and are sent under eventCategory.
     */
    public static final String CATEGORY_VIDEO_AD                       = "Video Ad";
    public static final String CATEGORY_VIDEO_EVENTS                   = "Video Events";
    public static final String CATEGORY_VIDEO_PLAYBACK                 = "Video Playback";
    /**
     * Same text as LABEL_STREAM_CONCURRENCY_POPUP below, although the two are sent under different
     * keys.
     */
    public static final String CATEGORY_STREAM_CONCURRENCY_POPUP       = "stream concurrency popup";

    public static final String SCREEN_SPLASH                 = "splash screen";
    public static final String SCREEN_PLAYER                 = "Player Screen";
    public static final String SCREEN_ERROR                  = "Error Screen";
    /**
     * sendEvent writes SCREEN_VIDEO_PLAYER under ScreenName on every generic event, replacing any
     * caller value. Screen views carry the name passed to sendScreenView instead.
     */
    public static final String SCREEN_VIDEO_PLAYER           = "video player screen";
    public static final String LABEL_STREAM_CONCURRENCY_POPUP= "stream concurrency popup";

    // ---------------------------------------------------------------------
    // Event Labels
    // ---------------------------------------------------------------------
    public static final String LABEL_PLAY_PAUSE                    = "Play Pause";
    /**
     * Labels are the label argument of sendEvent and are sent under eventLabel.
     */
    public static final String LABEL_VIDEO_SCRUB                   = "Video Scrub";
    public static final String LABEL_VIDEO_FORWARD                 = "Video Forward";
    public static final String LABEL_VIDEO_REWIND                  = "Video Rewind";

    public static final String LABEL_VIDEO_START_FAILURE            = "Video Start Failure";
    public static final String LABEL_AD_START                      = "Ad Start";
    public static final String LABEL_START                         = "Start";
    public static final String LABEL_TRY_AGAIN                     = "Try Again";
    public static final String LABEL_EBVS                          = "EBVS";

    public static final String LABEL_BACK_CLICK                    = "Back Click";
    public static final String LABEL_QUALITY_CHANGE                 = "Quality Change";
    public static final String LABEL_VIDEO_SUBTITLE_SELECT          = "Video Subtitle Select";
    public static final String LABEL_CHANGE_LANGUAGE_SUBMIT         = "Change Language Submit";
    public static final String LABEL_SUBTITLE_AUDIO_ICON_CLICK      = "Video Subtitle Audio Icon Click";

    public static final String LABEL_STOP                           = "Stop";
    public static final String LABEL_PLAY                           = "Play";
    public static final String LABEL_PLAYER                         = "Player";
    public static final String LABEL_AD_PLAY_PAUSE_CLICK            = "Ad Play Pause Click";
    public static final String LABEL_AD_COMPANION_CLICK             = "Ad Companion Click";
    public static final String LABEL_AD_LOAD_ERROR                   = "Ad Load Error";
    public static final String LABEL_VIDEO_SHOW_CASE                = "Video Show Case";
    /**
     * Same text as LABEL_PLAY, so hits that use either label cannot be told apart by their label
     * alone.
     */
    public static final String LABEL_PLAY_BUTTON                   = "Play";
    public static final String LABEL_PAUSE                          = "Pause";
    public static final String LABEL_STREAM_CONCURRENCY_POPUP_CLICK = "Stream Concurrency Popup Click";

    public static final String LABEL_STREAM_CONCURRENCY_POPUP_VIEW  = "Stream Concurrency Popup View";

    public static final String LABEL_STREAM_CONCURRENCY   = "Stream Concurrency";

    // ---------------------------------------------------------------------
    // dimensions
    // ---------------------------------------------------------------------
    public static final String DIMENSION_2   = "cd2";
    /**
     * Keys in the GA custom dimension form cd<index>. The tracker writes only two of them, both in
     * sendScreenView: cd17 gets the subscription status and cd55 gets VALUE_APP_NAME.
     */
    public static final String DIMENSION_7   = "cd7";
    public static final String DIMENSION_17  = "cd17";
    /**
     * Same key as DIMENSION_17, so a put under either one replaces the other's value in the same
     * map.
     */
    public static final String DIMENSION_17_ALT = "cd17"; // duplicate
    public static final String DIMENSION_24  = "cd24";
    public static final String DIMENSION_26  = "cd26";
    public static final String DIMENSION_46  = "cd46";
    public static final String DIMENSION_47  = "cd47";
    /**
     * Same key as DIMENSION_47, so a put under either one replaces the other's value in the same
     * map.
     */
    public static final String DIMENSION_47_ALT  = "cd47"; // duplicate
    public static final String DIMENSION_51  = "cd51";
    public static final String DIMENSION_55  = "cd55";
    public static final String DIMENSION_66  = "cd66";
    public static final String DIMENSION_69  = "cd69";
    public static final String DIMENSION_70  = "cd70";
    public static final String DIMENSION_73  = "cd73";
    public static final String DIMENSION_75  = "cd75";
    public static final String DIMENSION_80  = "cd80";
    public static final String DIMENSION_87  = "cd87";
    public static final String DIMENSION_91  = "cd91";
    public static final String DIMENSION_92  = "cd92";
    public static final String DIMENSION_100 = "cd100";
    public static final String DIMENSION_103 = "cd103";
    public static final String DIMENSION_113 = "cd113";
    public static final String DIMENSION_114 = "cd114";
    public static final String DIMENSION_132 = "cd132";
    public static final String DIMENSION_138 = "cd138";
    public static final String DIMENSION_143 = "cd143";
    public static final String DIMENSION_144 = "cd144";
    public static final String DIMENSION_145 = "cd145";
    public static final String DIMENSION_146 = "cd146";

    // ---------------------------------------------------------------------
    // Values
    // ---------------------------------------------------------------------
    public static final String VALUE_AVOD                  = "AVOD";
    public static final String VALUE_SVOD                  = "SVOD";
    public static final String VALUE_AD_SUPPORTED          = "AD_SUPPORTED";
    /**
     * Same text as VALUE_AVOD, so equals comparisons against either constant match the same
     * values.
     */
    public static final String VALUE_AVOD_ALT              = "AVOD"; // dup of VALUE_AVOD
    public static final String VALUE_VIDEO_VIEW            = "VideoView";
    public static final String VALUE_GUEST                 = "Guest";
    /**
     * Both send paths in the tracker write VALUE_SIGNED_IN under UserType unconditionally;
     * VALUE_GUEST is not chosen anywhere in the tracker.
     */
    public static final String VALUE_SIGNED_IN             = "Signed In";
    public static final String VALUE_POSTROLL              = "POSTROLL";
    public static final String VALUE_MIDROLL               = "MIDROLL";
    public static final String VALUE_PREROLL               = "PREROLL";
    public static final String VALUE_PLAYER                = "player";

    public static final String VALUE_PREVIEW               = "Preview";

    public static final String VALUE_FREE  = "FREE";
    public static final String VALUE_ONE   = "1";
    public static final String VALUE_NO    = "No";


}
