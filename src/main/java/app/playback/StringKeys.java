/*
 * Holds only compile-time String constants, so the compiler copies each value into every class
 * that reads it; changing a value means rebuilding those callers, and renaming a string resource
 * means changing its constant here to match. Error keys and the one error text come first, then
 * the remaining label keys.
 */
package app.playback;

/**
 * Keys of the SDK's localized strings (LocalizedStrings.getString). Each key is the name of a string
 * resource (res/values/sdkpartner_strings.xml). The ERROR_KEY_* and *_ERROR_KEY keys also name the
 * error a request or the player reports; the strings of those keys are JSON objects with the
 * dialog's title, description and button text. DEFAULT_ERROR is a text, not a key.
 */
public abstract class StringKeys {

    /**
     * These keys and the *_ERROR_KEY ones below share the sdk_error_ prefix, as do NO_NETWORK_KEY
     * and PREROLL_ERROR, so only the suffix keeps them apart; a new error key needs a suffix not
     * used here.
     */
    public static final String ERROR_KEY_CLOSABLE = "sdk_error_closable";
    public static final String ERROR_KEY_BLOCKING = "sdk_error_blocking";
    public static final String ERROR_KEY_BLOCKING_SECONDARY = "sdk_error_blocking_secondary";
    public static final String ERROR_KEY_DIRECT = "sdk_error_direct";
    public static final String DETAILS_ERROR_KEY = "sdk_error_details";
    public static final String PLAYBACK_ERROR_KEY = "sdk_error_playback";
    public static final String SUBSCRIPTION_ERROR_KEY = "sdk_error_subscription";
    public static final String LOCALIZED_ERROR_KEY = "sdk_error_localized";
    public static final String NO_NETWORK_KEY = "sdk_error_no_network";
    public static final String PREROLL_ERROR = "sdk_error_preroll";
    /**
     * ERROR_TITLE_KEY and ERROR_TITLE are separate keys with different values; swapping them looks
     * up a different string.
     */
    public static final String ERROR_TITLE_KEY = "sdk_error_dialog_title";
    public static final String TRY_AGAIN_KEY = "sdk_error_dialog_try_again";
    public static final String ERROR_TITLE = "sdk_player_error_title";
    public static final String ERROR_DESCRIPTION = "sdk_player_error_description";
    public static final String DEFAULT_ERROR = "Something went wrong";

    /**
     * From here on each value is sdk_ plus the constant's name in lower snake case, e.g.
     * SKIP_INTRO gives sdk_skip_intro, and goLiveLabel, split at its capitals, gives
     * sdk_go_live_label.
     */
    public static final String PLACEHOLDER_LABEL = "sdk_placeholder_label";
    public static final String NONE_LABEL = "sdk_none_label";
    public static final String CLOSE_LABEL = "sdk_close_label";
    public static final String SEEK_LABEL = "sdk_seek_label";
    public static final String DURATION_PLACEHOLDER = "sdk_duration_placeholder";
    public static final String SETTINGS_LABEL = "sdk_settings_label";
    public static final String SETTINGS_TITLE = "sdk_settings_title";
    public static final String VIDEO_QUALITY_LABEL = "sdk_video_quality_label";
    public static final String SUBTITLE_AUDIO_LABEL = "sdk_subtitle_audio_label";
    public static final String AUDIO_LANGUAGE_LABEL = "sdk_audio_language_label";
    public static final String VIDEO_LABEL = "sdk_video_label";
    public static final String SUBTITLES_LABEL = "sdk_subtitles_label";
    public static final String SUBTITLE_TITLE = "sdk_subtitle_title";
    public static final String AUDIO_TITLE = "sdk_audio_title";
    public static final String CERTIFICATE_LABEL = "sdk_certificate_label";
    public static final String SUBSCRIBE = "sdk_subscribe";
    public static final String SUBSCRIBE_TITLE = "sdk_subscribe_title";
    public static final String FREE_PREVIEW = "sdk_free_preview";
    public static final String SKIP_HINT = "sdk_skip_hint";
    public static final String SKIP_INTRO = "sdk_skip_intro";
    public static final String AD_COUNTER = "sdk_ad_counter";
    public static final String NETWORK_RETRY = "sdk_network_retry";
    public static final String REPLAY = "sdk_replay";
    public static final String RETRY = "sdk_retry";
    /**
     * goLiveLabel and streamingLabel are camelCase, unlike the rest; callers must use these exact
     * names.
     */
    public static final String goLiveLabel = "sdk_go_live_label";
    public static final String streamingLabel = "sdk_streaming_label";
}
