/*
 * Builds a short readable label for an ExoPlayer Format, chosen by its sample MIME type. Video
 * gives the height, while text and audio give a language label from LanguageLabels. Anything else
 * joins language, bitrate, id and MIME type with commas. An empty result becomes "unknown".
 */
package com.media.player.tata.sdk.internal;

import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Locale;

/**
 * Helper for human-readable description of media-source format
 */
public final class FormatDescriber {
    /**
     * Joins two labels with ", " and drops empty ones. Both arguments must be non-null because
     * length() is called on them.
     */
    private static String join(String str1, String str2) {
        if (str1.length() == 0) {
            return str2;
        }
        if (str2.length() == 0) {
            return str1;
        }
        return str1 + ", " + str2;
    }

    public static String describe(Format format) {
        String heightText = "";
        if (MimeTypes.isVideo(format.sampleMimeType)) {
            // The height is shown only when both dimensions are known; for example, 1280x720 gives
            // "720p".
            if (format.width != Format.NO_VALUE && format.height != Format.NO_VALUE) {
                heightText = format.height + "p";
            }
        } else if (MimeTypes.getTrackType(format.sampleMimeType) == C.TRACK_TYPE_TEXT) {
            String languageName = languageLabel(format);
            heightText = languageName;
        } else if (MimeTypes.isAudio(format.sampleMimeType)) {
            String languageName = languageLabel(format);
            heightText = languageName;
        } else {
            String language = !TextUtils.isEmpty(format.language) && !"und".equals(format.language)
                    ? format.language
                    : "";
            // Example: language "en", bitrate 2500000, id "1" and MIME "application/x" give "en,
            // 2.50Mbit, id:1, application/x". The bitrate is divided by 1,000,000 and formatted
            // with Locale.US, so the decimal separator is always a dot.
            String details = join(
                    join(language,
                            format.bitrate == Format.NO_VALUE
                                    ? ""
                                    : String.format(Locale.US, "%.2fMbit", format.bitrate / 1000000f)),
                    format.id == null
                            ? ""
                            : "id:" + format.id);
            if (format.sampleMimeType != null) {
                heightText = format.sampleMimeType;
            }
            heightText = join(details, heightText);
        }
        if (heightText.length() == 0) {
            return "unknown";
        }
        return heightText;
    }

    public static String languageLabel(Format format) {
        // "und" (undetermined) and empty language codes count as no language, so the label is
        // empty rather than a mapped name.
        String language = !TextUtils.isEmpty(format.language) && !"und".equals(format.language)
                ? format.language
                : "";
        return TextUtils.isEmpty(language) ? "" : LanguageLabels.mapLabel(language);
    }

}
