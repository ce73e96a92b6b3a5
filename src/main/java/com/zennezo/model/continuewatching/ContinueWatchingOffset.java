/*
 * Pairs an asset duration with a position for ContinueWatchingAddRequestObject, serialized by Gson
 * under assetDuration and position.
 */
package com.zennezo.model.continuewatching;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinueWatchingOffset {

    /**
     * Both fields are boxed and null until set, and unboxing a null throws NullPointerException.
     */
    @SerializedName("assetDuration")
    @Expose
    private Integer assetDuration;
    @SerializedName("position")
    @Expose
    private Long position;

    public Integer getAssetDuration() {
        return assetDuration;
    }

    public Long getPosition() {
        return position;
    }

    public void setAssetDuration(Integer assetDuration) {
        this.assetDuration = assetDuration;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

}
