package com.rennolin.logixsdk.logixplayer.util;

/**
 * Shared sentinel values and mode codes. Several unset markers use -1, so a real value of -1
 * cannot be told apart from unset.
 */
public class PlaybackConstants {
    /** Represents an unset {@code int} index, position or value. */
    public static final int INDEX_UNSET = -1;
    /** Represents an unset or unknown time or duration. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** Represents an unset {@code int} length. */
    public static final int LENGTH_UNSET = -1;
    /** Represents an unset {@code int} position. */
    public static final int POSITION_UNSET = -1;

    /**
     * The default scaling mode is scale-to-fit, value 1.
     */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;
    public static final int VIDEO_SCALING_MODE_DEFAULT = VIDEO_SCALING_MODE_SCALE_TO_FIT;
    /**
     * -1 lies outside the STEREO_MODE range 0 to 3, so it can only mean unrecognized.
     */
    public static final int ERROR_STEREO_MODE_UNRECOGNIZED = -1;

    /** Stereo mode for monoscopic video. */
    public static final int STEREO_MODE_MONO = 0;
    /** Stereo mode with the left view displayed on top. */
    public static final int STEREO_MODE_TOP_BOTTOM = 1;
    /** Stereo mode with the left view displayed on the left. */
    public static final int STEREO_MODE_LEFT_RIGHT = 2;
    /** Stereo mode where the video specifies its own stereo layout. */
    public static final int STEREO_MODE_STEREO_MESH = 3;

    // Values for DiscontinuityReason
    int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    /**
     * Like the field above, these and the repeat-mode fields have no modifiers, so in this class
     * they are package-private instance fields, not static constants.
     */
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_SEEK_ADJUSTMENT = 2;
    int DISCONTINUITY_REASON_AD_INSERTION = 3;
    int DISCONTINUITY_REASON_INTERNAL = 4;

    // Values for repeat mode
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /** Error caused by an unknown DRM problem. */
    public static final int ERROR_DRM_UNKNOWN = 0;

    /** Error caused by the DRM scheme being unsupported. */
    public static final int ERROR_DRM_UNSUPPORTED_SCHEME = 1;

    /** Error caused by the adaptation algorithm not being recognised. */
    public static final int ERROR_ABR_UNRECOGNISED_ALGORITHM = 2;

    /** Error caused by a video codec not being supported. */
    public static final int ERROR_UNSUPPORTED_VIDEO = 3;

    /** Error caused by an audio codec not being supported. */
    public static final int ERROR_UNSUPPORTED_AUDIO = 4;

    /** Represents an unset value. */
    public static final int NO_VALUE = -1;
    /** Represents an unset percentage. */
    public static final int PERCENTAGE_UNSET = -1;


}
