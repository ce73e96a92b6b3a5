/*
 * Holds the media side of a load: its data and track types, the track format with its selection
 * reason and data, and the media start and end times. All are public final fields that only the
 * constructor sets.
 */
package com.rennolin.logixsdk.source;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

/**
 * Copy of a media3 MediaLoadData handed to LogixPlayerEventListeners.
 */
public final class LogixMediaLoadData {
    public final int dataType;
    public final int trackType;
    /**
     * Only trackFormat and trackSelectionData may be null; the int and long fields always hold a
     * value.
     */
    @Nullable
    public final Format trackFormat;
    public final int trackSelectionReason;
    @Nullable
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public LogixMediaLoadData(int dataType, int trackType, @Nullable Format trackFormat,
                              int trackSelectionReason, @Nullable Object trackSelectionData,
                              long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
