/*
 * Read result holding registered tag names as plain strings; getTags returns the same list passed
 * to the constructor.
 */
package com.elveto.cmsdkCore.tags;

import java.util.ArrayList;

/**
 * Tags read holder
 */
public class MediaTagReadRegisteredTagsHolder extends BaseReadHolder {


    private ArrayList<String> tags;

    /**
     * Init
     *
     * @param tags Tags
     */
    public MediaTagReadRegisteredTagsHolder(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}
