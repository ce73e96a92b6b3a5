package com.rennolin.logixsdk.model;

/**
 * A sidecar subtitle track: its label (used as language and id) and the URL of its file.
 */
public class SubtitleSource {
    private String label;
    private String url;

    public SubtitleSource(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
