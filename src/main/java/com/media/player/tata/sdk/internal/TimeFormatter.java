/*
 * Formats millisecond positions as MM:SS or H:MM:SS strings, rounding to the nearest second and
 * treating ExoPlayer's TIME_UNSET as 0. Both methods write through the caller-supplied Formatter
 * into the shared formatBuilder, so that builder is reset before each use. formatTimeCached
 * remembers the last position and its string, and formatTime reads that cached string to choose
 * its layout.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.m.x.player.tata.sdk.R;

import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
    private long lastPosition;
    private String cachedTime;
    private StringBuilder formatBuilder;
    private java.util.Formatter formatter;
    private StringBuilder timeBuilder;
    private String emptySuffix;

    public TimeFormatter(Context context, StringBuilder formatBuilder, Formatter formatter) {
        this.formatter = formatter;
        this.formatBuilder = formatBuilder;
        emptySuffix = context.getResources().getString(R.string.exo_empty_space_mx_tata);
        timeBuilder = new StringBuilder();
    }

    public String formatTime(long time) {
        if (time == C.TIME_UNSET) {
            time = 0L;
        }
        // Adding 500 rounds half up: 59,500 ms gives 60 s, which is 0 hours, 1 minute and 0
        // seconds, shown as 01:00.
        long totalSeconds = (time + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = totalSeconds / 60L % 60L;
        long hours = totalSeconds / 3600L;
        // Once a cached string longer than five characters exists, such as an H:MM:SS value,
        // results are built in timeBuilder with the default locale, and values under an hour get
        // emptySuffix appended.
        if (!TextUtils.isEmpty(cachedTime) && cachedTime.length() > 5) {
            timeBuilder.setLength(0);
            if (hours > 0) {
                timeBuilder.append(String.format(Locale.getDefault(), "%d", hours));
                timeBuilder.append(":").append(String.format(Locale.getDefault(), "%02d", minutes));
                timeBuilder.append(":").append(String.format(Locale.getDefault(), "%02d", seconds));
            } else {
                timeBuilder.append(String.format(Locale.getDefault(), "%02d", minutes));
                timeBuilder.append(":").append(String.format(Locale.getDefault(), "%02d", seconds));
                timeBuilder.append(emptySuffix);
            }
            return timeBuilder.toString();
        }
        // Resetting the builder stops the formatter from appending to the previous result.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public String formatTimeCached(long positionMs) {
        if (positionMs == C.TIME_UNSET) {
            positionMs = 0;
        }
        // An equal position returns the stored string without formatting. lastPosition starts at 0
        // but cachedTime starts null, so the first call with 0 still formats.
        if (positionMs == lastPosition && cachedTime != null) {
            return cachedTime;
        }
        lastPosition = positionMs;
        String timeString;
        long totalSeconds = (positionMs + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = totalSeconds / 60L % 60L;
        long hours = totalSeconds / 3600L;
        formatBuilder.setLength(0);
        timeString = hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter
                .format("%02d:%02d", minutes, seconds).toString();
        cachedTime = timeString;
        return cachedTime;
    }
}
