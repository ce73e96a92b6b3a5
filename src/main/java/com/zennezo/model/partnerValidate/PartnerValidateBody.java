/*
 * Request body with a partner token and a platform string, each written by Gson under its own
 * name. Set both before sending, because by default Gson leaves out fields that are null.
 */
package com.zennezo.model.partnerValidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerValidateBody {

    @SerializedName("partnerToken")
    @Expose
    private String partnerToken;
    @SerializedName("platform")
    @Expose
    private String platform;

    public String getPartnerToken() {
        return partnerToken;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPartnerToken(String partnerToken) {
        this.partnerToken = partnerToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

}
