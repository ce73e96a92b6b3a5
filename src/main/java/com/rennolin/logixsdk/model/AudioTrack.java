/*
 * Describes one audio track: label, stereo mode, id, language, sample rate, codecs and MIME type,
 * set only through its constructors and read through getters.
 */
package com.rennolin.logixsdk.model;

public class AudioTrack {
    private  String label;
    private  int stereoMode;
    private  String id;
    private  String language;
    private  int sampleRate;
    private  String codecs;
    private  String sampleMimeType;
    private final String UNKNOWN = "Unknown";

    /**
     * Sets only the label; the numeric fields stay 0 and the other strings stay null.
     */
    public AudioTrack(String label) {
        this.label = label;
    }

    public AudioTrack(String label, int stereoMode, String id, String language, int sampleRate, String codecs,
                      String sampleMimeType) {
        this.label = label;
        this.stereoMode = stereoMode;
        this.id = id;
        this.language = language;
        this.sampleRate = sampleRate;
        this.codecs = codecs;
        this.sampleMimeType = sampleMimeType;
    }

    public String getCodecs() {
        return codecs;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        // A null label reads as "Unknown", so callers can show the result directly.
        return label == null ? UNKNOWN : label;
    }

    public String getLanguage() {
        return language;
    }

    public String getSampleMimeType() {
        return sampleMimeType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getStereoMode() {
        return stereoMode;
    }
}
