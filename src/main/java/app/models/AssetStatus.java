/*
 * Gson model of an asset's playback status, keyed by asset id, with a nested Offset giving
 * position and duration. isOnAir and isComplete are Boolean wrappers, so each can be null as well
 * as true or false. The constructor's parameter order differs from the field order, so arguments
 * must be matched by name when building one by hand.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetStatus {


    @SerializedName("assetId")
    @Expose
    public String assetId;

    @SerializedName("contentType")
    @Expose
    public String contentType;

    @SerializedName("offset")
    @Expose
    public Offset offset;

    @SerializedName("isOnAir")
    @Expose
    public Boolean isOnAir;

    @SerializedName("isComplete")
    @Expose
    public Boolean isComplete;

    @SerializedName("updatedTime")
    @Expose
    public String updatedTime;


    public static class Offset {

        @SerializedName("position")
        @Expose
        public Integer position;
        @SerializedName("assetDuration")
        @Expose
        public Integer assetDuration;

        /**
         * Takes the duration first and the position second, the reverse of the field order above.
         */
        public Offset(Integer assetDuration, Integer position) {
            this.assetDuration = assetDuration;
            this.position = position;
        }
    }

    public AssetStatus(String assetId, Offset offset, String updatedTime, Boolean isOnAir, Boolean isComplete, String contentType) {
        this.assetId = assetId;
        this.offset = offset;
        this.updatedTime = updatedTime;
        this.isOnAir = isOnAir;
        this.isComplete = isComplete;
        this.contentType = contentType;
    }
}
