/*
 * Request body for partner login, made of a country, a DMA id, a partner id and token, a top-level
 * serial number, and a nested DeviceDetails that carries its own serial number. Gson writes each
 * field under its annotated key. No field has @Expose, so a Gson built to exclude unexposed fields
 * would write an empty object.
 */
package com.zennezo.model.patnerLogin;

import com.google.gson.annotations.SerializedName;

public class PatnerLoginBody {

    @SerializedName("country")
    private String country;
    @SerializedName("deviceDetails")
    private DeviceDetails deviceDetails;
    @SerializedName("dmaId")
    private String dmaId;
    @SerializedName("partnerID")
    private String partnerID;
    @SerializedName("partnerToken")
    private String partnerToken;
    /**
     * This top-level serialNo is separate from the one inside deviceDetails, and setting one does
     * not fill the other.
     */
    @SerializedName("serialNo")
    private String serialNo;

    public String getCountry() {
        return country;
    }

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public String getDmaId() {
        return dmaId;
    }

    public String getPartenerId() {
        return partnerID;
    }

    public String getPatnerToken() {
        return partnerToken;
    }

    public String getSerialNumber() {
        return serialNo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setDmaId(String dmaId) {
        this.dmaId = dmaId;
    }

    public void setPartenerId(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setPatnerToken(String partnerToken) {
        this.partnerToken = partnerToken;
    }

    public void setSerialNumber(String serialNo) {
        this.serialNo = serialNo;
    }

}
