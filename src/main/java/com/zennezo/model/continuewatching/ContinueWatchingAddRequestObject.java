/*
 * Holds an asset id, an on-air flag, an update time and a nested ContinueWatchingOffset, written
 * to and read from JSON by Gson under the annotated keys.
 */
package com.zennezo.model.continuewatching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinueWatchingAddRequestObject {
    /**
     * Every field is boxed and starts null; with Gson's default settings a null field is left out
     * of the written JSON.
     */
    @SerializedName("offset")
    @Expose
    private ContinueWatchingOffset offset;
    @SerializedName("updatedTime")
    @Expose
    private Long updatedTime;
    /**
     * The asset id is a String here, unlike the Long ids on Content.
     */
    @SerializedName("assetId")
    @Expose
    private String assetId;
    @SerializedName("isOnAir")
    @Expose
    private Boolean isOnAir;

    public String getAssetId() {
        return assetId;
    }

    public Boolean getIsOnAir() {
        return isOnAir;
    }

    public ContinueWatchingOffset getOffset() {
        return offset;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setIsOnAir(Boolean isOnAir) {
        this.isOnAir = isOnAir;
    }

    public void setOffset(ContinueWatchingOffset offset) {
        this.offset = offset;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

}
