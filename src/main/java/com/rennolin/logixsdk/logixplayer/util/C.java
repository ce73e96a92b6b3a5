package com.rennolin.logixsdk.logixplayer.util;

/**
 * Shared constant values. Every unset marker is -1 except TIME_UNSET, which equals Long.MIN_VALUE
 * + 1.
 */
public class  C {

    /** Value for unset or unknown enum values. */
    public static final int NO_VALUE = -1;

    /** Represents an unset or unknown time or duration. */
    public static final long TIME_UNSET = -9_223_372_036_854_775_807L;

    /** Represents an unset or unknown index. */
    public static final int INDEX_UNSET = -1;

    /** Represents an unset or unknown length. */
    public static final int LENGTH_UNSET = -1;

    /** Represents an unset or unknown position. */
    public static final int POSITION_UNSET = -1;

    public static final int PERCENTAGE_UNSET=-1;

    /**
     * Mode in which the surface size is set to the surface frame size of the output format.
     */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;

    /**
     * Mode in which the surface size is set to the surface frame size of the output format and the
     * cropping rect is set to the output format dimensions. In this mode, the output is scaled to fit
     * the output surface, with the aspect ratio of the output format preserved.
     */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;

    /** The default mode, which is currently {@link #VIDEO_SCALING_MODE_SCALE_TO_FIT}. */
    public static final int VIDEO_SCALING_MODE_DEFAULT = VIDEO_SCALING_MODE_SCALE_TO_FIT;

    /** Video stereo mono. */
    public static final int STEREO_MODE_MONO = 0;

    /** Video stereo top to bottom. */
    public static final int STEREO_MODE_TOP_BOTTOM = 1;

    /** Video stereo left to right. */
    public static final int STEREO_MODE_LEFT_RIGHT = 2;

    /** Video stereo mesh. */
    public static final int STEREO_MODE_STEREO_MESH = 3;

    /**
     * Error codes count up from 0, but ERROR_STEREO_MODE_UNRECOGNIZED is -1, so don't assume error
     * codes are non-negative.
     */
    public static final int ERROR_DRM_UNKNOWN = 0;
    public static final int ERROR_DRM_UNSUPPORTED_SCHEME = 1;
    public static final int ERROR_ABR_UNRECOGNISED_ALGORITHM = 2;
    public static final int ERROR_UNSUPPORTED_VIDEO = 3;
    public static final int ERROR_UNSUPPORTED_AUDIO = 4;
    public static final int ERROR_STEREO_MODE_UNRECOGNIZED = -1;



    /**
     * These fields and the REPEAT_MODE fields below have no static or final. They are
     * package-private instance fields, read only through a C instance, and they cannot serve as
     * switch case labels.
     */
    int DISCONTINUITY_REASON_PERIOD_TRANSITION=0;
    int DISCONTINUITY_REASON_SEEK=1;
    int DISCONTINUITY_REASON_SEEK_ADJUSTMENT=2;
    int DISCONTINUITY_REASON_AD_INSERTION=3;
    int DISCONTINUITY_REASON_INTERNAL=4;

    int REPEAT_MODE_OFF=0;
    int REPEAT_MODE_ONE=1;
    int REPEAT_MODE_ALL=2;
 
    public C(){

    }



}
