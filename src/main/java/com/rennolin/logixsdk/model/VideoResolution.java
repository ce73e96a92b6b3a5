/*
 * Describes one video rendition: bitrate, id, width, height, frame rate, stereo mode, codecs, MIME
 * type and Media3 DRM init data. Fields are set only through the constructors and read through
 * getters.
 */
package com.rennolin.logixsdk.model;

import androidx.media3.common.DrmInitData;

public class VideoResolution {
    private int bitrate;

    private String id;
    private String codecs;
    private String sampleMimeType;
    /**
     * Media3 DRM initialization data for this rendition; it is null when the bitrate-only
     * constructor is used.
     */
    private DrmInitData drmInitData;
    private int height;
    private int width;
    private float frameRate;
    private int stereoMode;
    private String resolution;


    /**
     * Sets only the bitrate; the other ints stay 0, the frame rate stays 0, and every reference
     * stays null.
     */
    public VideoResolution(int bitrate) {
        this.bitrate = bitrate;
    }

    public VideoResolution(int bitrate, String id, String codecs, String sampleMimeType,
                           DrmInitData drmInitData, int height, int width, float frameRate, int stereoMode) {
        this.bitrate = bitrate;
        this.id = id;
        this.codecs = codecs;
        this.sampleMimeType = sampleMimeType;
        this.drmInitData = drmInitData;
        this.height = height;
        this.width = width;
        this.frameRate = frameRate;
        this.stereoMode = stereoMode;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getCodecs() {
        return codecs;
    }

    public DrmInitData getDrmInitData() {
        return drmInitData;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getResolution() {
        return resolution;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getStereoMode() {
        return stereoMode;
    }

    public int getWidth() {
        return width;
    }


}
