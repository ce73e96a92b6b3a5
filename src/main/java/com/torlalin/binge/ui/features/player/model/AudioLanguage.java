package com.torlalin.binge.ui.features.player.model;

import java.util.ArrayList;

/**
 * ============================================================================
 * AUDIO LANGUAGE MODEL
 * ============================================================================
 *
 * Holds the audio language list and its default index.
 */
public final class AudioLanguage {
    /**
     * Defaults to 0, the first entry; nothing here checks it against the size of list, which may
     * be null or empty.
     */
    private int defaultIndex = 0;
    private ArrayList<String> list;

    /**
     * Returns List attribute
     *
     * @return the getList value
     */
    public ArrayList<String> getList() {
        // Returns the stored list itself, so changes made through it show up in this model.
        return list;
    }

    /**
     * Returns defaultIndex attribute
     *
     * @return the defaultIndex value
     */
    public int getDefaultIndex() {
        return defaultIndex;
    }

    /**
     * Updates List value
     *
     * @param list value for list
     */
    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    /**
     * Updates defaultIndex value
     *
     * @param defaultIndex value for defaultIndex
     */
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }
}
