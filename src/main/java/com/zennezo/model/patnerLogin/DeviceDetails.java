/*
 * Nested device block of the partner-login body, holding a device type and a serial number. The
 * fields carry no @Expose, so a Gson set to require that annotation would skip them.
 */
package com.zennezo.model.patnerLogin;

import com.google.gson.annotations.SerializedName;

public class DeviceDetails {

    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("serialNo")
    private String serialNo;

    public String getDeviceType() {
        return deviceType;
    }

    public String getSerialNumber() {
        return serialNo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSerialNumber(String serialNo) {
        this.serialNo = serialNo;
    }

}
