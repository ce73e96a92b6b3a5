/*
 * Gson model of preview usage for an asset on a device. previewConsumed is an Integer and can be
 * null, while previewDuration is a primitive int that stays 0 when the JSON omits it; the JSON key
 * created_at maps to createdAt.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviewRecord {

    @SerializedName("assetId")
    @Expose
    public String assetId;

    @SerializedName("assetType")
    @Expose
    public String assetType;

    @SerializedName("deviceId")
    @Expose
    public String deviceId;

    @SerializedName("previewConsumed")
    @Expose
    public Integer previewConsumed;

    @SerializedName("previewDuration")
    @Expose
    public int previewDuration;

    @SerializedName("created_at")
    @Expose
    public String createdAt;
}
