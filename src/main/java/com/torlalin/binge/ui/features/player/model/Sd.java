package com.torlalin.binge.ui.features.player.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ============================================================================
 * SD MODEL
 * ============================================================================
 *
 * Stores SD bitrate levels.
 */
public final class Sd {

    /**
     * Same keys and types as Hd. Boxed Integer so a key missing from the JSON leaves null instead
     * of 0; check before unboxing.
     */
    @Expose
    @SerializedName("low")
    private Integer low;

    @Expose
    @SerializedName("medium")
    private Integer medium;

    @Expose
    @SerializedName("high")
    private Integer high;

    @Expose
    @SerializedName("def")
    private Integer defInt;

    /**
     * Updates low value
     *
     * @param low value for low
     */
    public final void setLow(Integer low) {
        this.low = low;
    }

    /**
     * Updates def value
     *
     * @param defInt value for defInt
     */
    public final void setDef(Integer defInt) {
        this.defInt = defInt;
    }

    /**
     * Updates high value
     *
     * @param high value for high
     */
    public final void setHigh(Integer high) {
        this.high = high;
    }

    /**
     * Returns medium attribute
     *
     * @return the getMedium value
     */
    public final Integer getMedium() {
        return medium;
    }

    /**
     * Returns high attribute
     *
     * @return the getHigh value
     */
    public final Integer getHigh() {
        return high;
    }

    /**
     * Updates medium value
     *
     * @param medium value for medium
     */
    public final void setMedium(Integer medium) {
        this.medium = medium;
    }

    /**
     * Returns low attribute
     *
     * @return the getLow value
     */
    public final Integer getLow() {
        return low;
    }

    /**
     * Returns def attribute
     *
     * @return the getDef value
     */
    public final Integer getDef() {
        return defInt;
    }
}
