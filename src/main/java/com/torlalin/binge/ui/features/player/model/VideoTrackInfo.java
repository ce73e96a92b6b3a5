package com.torlalin.binge.ui.features.player.model;

/**
 * ============================================================================
 * VIDEO TRACK INFO MODEL
 * ============================================================================
 *
 * Name, bitrate and group/track indexes of a video track.
 */
public final class VideoTrackInfo {
    /**
     * Same four values as Bitrate, but every field has a setter and there is no constructor, so a
     * new instance has bitrate 0, both indexes 0 and a null name.
     */
    private long bitrate;
    private int groupIndex;
    private String name;
    /**
     * 0 is also the default, so an unset track cannot be told apart from the first track of group
     * 0.
     */
    private int trackIndex;

    /**
     * Returns bitrate attribute
     *
     * @return the getBitrate value
     */
    public final long getBitrate() {
        return bitrate;
    }

    /**
     * Returns groupIndex attribute
     *
     * @return the getGroupIndex value
     */
    public final int getGroupIndex() {
        return groupIndex;
    }

    /**
     * Returns name attribute
     *
     * @return the getName value
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns trackIndex attribute
     *
     * @return the getTrackIndex value
     */
    public final int getTrackIndex() {
        return trackIndex;
    }

    /**
     * Updates bitrate value
     *
     * @param bitrate value for bitrate
     */
    public final void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Updates groupIndex value
     *
     * @param groupIndex value for groupIndex
     */
    public final void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * Updates name value
     *
     * @param name value for name
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Updates trackIndex value
     *
     * @param trackIndex value for trackIndex
     */
    public final void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }
}
