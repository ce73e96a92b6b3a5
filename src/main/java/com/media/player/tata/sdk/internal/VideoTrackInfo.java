/*
 * Describes one track by its Format and its group and track indices. It orders tracks by
 * resolution and bitrate or, after setLanguages, by where each track's language sits in a
 * preferred list.
 */
package com.media.player.tata.sdk.internal;

import com.google.android.exoplayer2.Format;

import java.util.List;

public class VideoTrackInfo implements Comparable {
    private int trackIndex;
    private int groupIndex;
    private Format format;
    private List<String> languages;
    private boolean sortByResolution = true;

    private VideoTrackInfo(Format format, int groupIndex, int trackIndex) {
        this.format = format;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    public static VideoTrackInfo create(Format format, int groupIndex, int trackIndex) {
        return new VideoTrackInfo(format, groupIndex, trackIndex);
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public int compareTo(Object o) {
        // The ordering mode is read from this object only, so the argument's own mode does not
        // matter.
        VideoTrackInfo source = (VideoTrackInfo) o;
        if (!sortByResolution) {
            // A language absent from the list gets index -1 and so sorts before any listed
            // language, and two absent languages compare equal.
            int currentLingIndex = languages.indexOf(format.language);
            int rivalLangIndex = languages.indexOf(source.format.language);
            if (currentLingIndex == rivalLangIndex) {
                return 0;
            }
            return (currentLingIndex <= rivalLangIndex) ? -1 : 1;
        } else {
            // Height decides first and bitrate breaks ties, both ascending; for example 720p at 2
            // Mbps sorts before 1080p at 1 Mbps.
            if (format.height > source.format.height) {
                return 1;
            }
            if (format.height < source.format.height) {
                return -1;
            }
            if (format.bitrate > source.format.bitrate) {
                return 1;
            }
            if (format.bitrate < source.format.bitrate) {
                return -1;
            }
            return 0;
        }
    }

    public static boolean hasSameHeight(VideoTrackInfo trackInfo, VideoTrackInfo source) {
        return trackInfo.format.height == source.format.height;
    }

    public Format getFormat() {
        return format;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
        // Setting a list switches this track to language ordering for good, and nothing switches
        // it back.
        sortByResolution = false;
    }
}
