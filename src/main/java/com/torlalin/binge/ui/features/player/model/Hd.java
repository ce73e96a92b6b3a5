package com.torlalin.binge.ui.features.player.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ============================================================================
 * HD MODEL
 * ============================================================================
 *
 * Stores HD bitrate levels.
 */
public final class Hd {

    /**
     * Boxed Integer so a key missing from the JSON leaves null rather than 0; unboxing any getter
     * result without a check throws NullPointerException.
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
     * Updates high value
     *
     * @param high value for high
     */
    public final void setHigh(Integer high) {
        this.high = high;
    }

    /**
     * Returns def attribute
     *
     * @return the getDef value
     */
    public final Integer getDef() {
        return defInt;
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
     * Updates def value
     *
     * @param defInt value for defInt
     */
    public final void setDef(Integer defInt) {
        this.defInt = defInt;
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
     * Updates low value
     *
     * @param low value for low
     */
    public final void setLow(Integer low) {
        this.low = low;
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
     * Returns medium attribute
     *
     * @return the getMedium value
     */
    public final Integer getMedium() {
        return medium;
    }
}
