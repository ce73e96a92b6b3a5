/*
 * Describes one cue point: its ad format, a custom slot id, a time-position class and two time
 * positions. Gson reads the positions into float fields, while the accessors trade in whole-number
 * Integers.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CuePointList {

    @SerializedName("adFormat")
    @Expose
    private String adFormat;

    @SerializedName("customSlotId")
    @Expose
    private String customSlotId;

    @SerializedName("timePositionClass")
    @Expose
    private String timePositionClass;

    /**
     * Declared as a float, so fractional JSON values such as 12.5 parse without error. The getters
     * drop the fraction.
     */
    @SerializedName("contentEndTimePosition")
    @Expose
    private float contentEndTimePosition;

    @SerializedName("contentTimePosition")
    @Expose
    private float contentTimePosition;

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public String getCustomSlotId() {
        return customSlotId;
    }

    public void setCustomSlotId(String customSlotId) {
        this.customSlotId = customSlotId;
    }

    public String getTimePositionClass() {
        return timePositionClass;
    }

    public void setTimePositionClass(String timePositionClass) {
        this.timePositionClass = timePositionClass;
    }

    /**
     * The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0. A key missing from
     * the JSON reads as 0.
     */
    public Integer getContentEndTimePosition() {
        return (int) contentEndTimePosition;
    }

    /**
     * The Integer is unboxed and widened to float, so passing null throws NullPointerException.
     * The same holds for setContentTimePosition.
     */
    public void setContentEndTimePosition(Integer contentEndTimePosition) {
        this.contentEndTimePosition = contentEndTimePosition;
    }

    public Integer getContentTimePosition() {
        return (int) contentTimePosition;
    }

    public void setContentTimePosition(Integer contentTimePosition) {
        this.contentTimePosition = contentTimePosition;
    }
}
