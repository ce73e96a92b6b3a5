/*
 * Immutable pair of a tag string and the starting time given at construction.
 */
package com.rennolin.logixsdk.model;

public class TagsModel {
    private String tag;
    private long startingTime;

    public TagsModel(String tag, long startingTime) {
        this.tag = tag;
        this.startingTime = startingTime;
    }

    public long getStartingTime() {
        return startingTime;
    }

    public String getTag() {
        return tag;
    }
}
