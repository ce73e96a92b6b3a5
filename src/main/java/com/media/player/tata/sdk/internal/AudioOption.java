/*
 * Value holder for one entry in the audio selection panel: the track helper, its track info, the
 * display label and whether it is currently selected, all as mutable public fields.
 */
package com.media.player.tata.sdk.internal;

public class AudioOption {
    public boolean selected;
    public TrackOptionsHelper track;
    public String label;
    public VideoTrackInfo info;

    public AudioOption(TrackOptionsHelper track, boolean selected, VideoTrackInfo info, String lable) {
        this.selected = selected;
        this.info = info;
        this.label = lable;
        this.track = track;
    }

    public AudioOption(int index, TrackOptionsHelper track, boolean selected, VideoTrackInfo info, String lable) {
        this.selected = selected;
        this.info = info;
        this.label = lable;
        this.track = track;
    }

}
