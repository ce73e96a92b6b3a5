package com.torlalin.binge.ui.features.player.model;

/**
 * ============================================================================
 * BITRATE MODEL
 * ============================================================================
 *
 * Represents one bitrate option of the quality list.
 */
public final class Bitrate {

    private String name;
    /**
     * Stored as a long, unlike the Integer levels of Hd and Sd; no conversion happens here.
     */
    private long bitrate;
    private int trackIndex;
    private int groupIndex;

    /**
     * Sets all four fields. Name and bitrate can change later, but trackIndex and groupIndex have
     * no setters and stay fixed for the object's life.
     */
    public Bitrate(String name, long bitrate, int trackIndex, int groupIndex) {
        this.name = name;
        this.bitrate = bitrate;
        this.trackIndex = trackIndex;
        this.groupIndex = groupIndex;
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
     * Returns name attribute
     *
     * @return the getName value
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns bitrate attribute
     *
     * @return the getBitrate value
     */
    public final long getBitrate() {
        return bitrate;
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
     * Returns trackIndex attribute
     *
     * @return the getTrackIndex value
     */
    public final int getTrackIndex() {
        return trackIndex;
    }

    /**
     * Returns groupIndex attribute
     *
     * @return the getGroupIndex value
     */
    public final int getGroupIndex() {
        return groupIndex;
    }
}
