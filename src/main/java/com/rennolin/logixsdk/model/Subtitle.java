/*
 * Mutable subtitle entry holding a label; getLabel returns "Unknown" while the label is null.
 */
package com.rennolin.logixsdk.model;

public class Subtitle {
    private  String label;
    private final String UNKNOWN = "Unknown";

    public Subtitle(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label == null ? UNKNOWN : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
