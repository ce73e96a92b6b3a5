package com.torlalin.binge.ui.features.player.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ============================================================================
 * VOD MODEL
 * ============================================================================
 *
 * Wraps hd and sd bitrate objects.
 */
public final class Vod {

    /**
     * Gson fills hd and sd from the "hd" and "sd" keys; either can be null when its key is
     * missing, so a chain like getHd().getLow() needs a check at each level.
     */
    @Expose
    @SerializedName("hd")
    private Hd hd;

    @Expose
    @SerializedName("sd")
    private Sd sd;

    /**
     * Updates sd value
     *
     * @param sd value for sd
     */
    public final void setSd(Sd sd) {
        this.sd = sd;
    }

    /**
     * Returns hd attribute
     *
     * @return the getHd value
     */
    public final Hd getHd() {
        return hd;
    }

    /**
     * Returns sd attribute
     *
     * @return the getSd value
     */
    public final Sd getSd() {
        return sd;
    }

    /**
     * Updates hd value
     *
     * @param hd value for hd
     */
    public final void setHd(Hd hd) {
        this.hd = hd;
    }
}
