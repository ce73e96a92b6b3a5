/*
 * Gson model for an ad slot: the five exposed fields map to the JSON keys in their SerializedName
 * annotations, while slotCount and isActive carry no Gson annotations.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdSlot {

    @SerializedName("customSlotId")
    @Expose
    public String customSlotId;
    @SerializedName("timePositionClass")
    @Expose
    public String timePositionClass;
    @SerializedName("contentEndTimePosition")
    @Expose
    public float contentEndTimePosition;
    @SerializedName("adFormat")
    @Expose
    public String adFormat;
    @SerializedName("contentTimePosition")
    @Expose
    public float contentTimePosition;

    public int slotCount;
    public boolean isActive;

    /**
     * The Integer is unboxed and widened to float, so null throws NullPointerException, 30 is
     * stored as 30.0f, and values above 16777216 may round, such as 16777217 becoming 16777216.0f.
     */
    public void setContentEndTimePosition(Integer contentEndTimePosition) {
        this.contentEndTimePosition = contentEndTimePosition;
    }

    /**
     * Same conversion as setContentEndTimePosition, with the same null and rounding behavior.
     */
    public void setContentTimePosition(Integer contentTimePosition) {
        this.contentTimePosition = contentTimePosition;
    }
}
