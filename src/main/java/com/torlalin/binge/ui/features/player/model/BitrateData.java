package com.torlalin.binge.ui.features.player.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ============================================================================
 * BITRATE DATA MODEL
 * ============================================================================
 *
 * Wrapper for vod bitrate block.
 */
public final class BitrateData {
    /**
     * Filled by Gson from the "vod" key; stays null when that key is absent, so callers must check
     * getVod() before using it.
     */
    @Expose
    @SerializedName("vod")
    private Vod vod;

    /**
     * Returns vod attribute
     *
     * @return the getVod value
     */
    public final Vod getVod() {
        return vod;
    }

    /**
     * Updates vod value
     *
     * @param vod value for vod
     */
    public final void setVod(Vod vod) {
        this.vod = vod;
    }
}
