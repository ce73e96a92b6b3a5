package com.torlalin.binge.ui.features.player.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ============================================================================
 * VIDEO QUALITY MODEL
 * ============================================================================
 *
 * Tracks all available qualities and currently selected quality index.
 */
public final class VideoQuality {
    private List<Bitrate> bitrateArrayList;
    /**
     * Index into bitrateArrayList, default 0; nothing here keeps it in range when the list is
     * replaced or shrinks.
     */
    private int selectedQualityIndex = 0;

    /**
     * Returns selectedQualityIndex attribute
     *
     * @return the getSelectedQualityIndex value
     */
    public final int getSelectedQualityIndex() {
        return selectedQualityIndex;
    }

    /**
     * Returns bitrateArrayList attribute
     *
     * @return the getBitrateArrayList value
     */
    public final List<Bitrate> getBitrateArrayList() {
        return bitrateArrayList;
    }

    /**
     * Updates selectedQualityIndex value
     *
     * @param selectedQualityIndex value for selectedQualityIndex
     */
    public final void setSelectedQualityIndex(int selectedQualityIndex) {
        this.selectedQualityIndex = selectedQualityIndex;
    }

    /**
     * Updates bitrateArrayList value
     *
     * @param bitrateArrayList value for bitrateArrayList
     */
    public final void setBitrateArrayList(List<Bitrate> bitrateArrayList) {
        // getBitrateArrayList returns null until this setter has run; an empty list leaves
        // selectedQualityIndex pointing at no entry.
        Intrinsics.checkNotNullParameter(bitrateArrayList, "bitrateArrayList");
        this.bitrateArrayList = bitrateArrayList;
    }
}
