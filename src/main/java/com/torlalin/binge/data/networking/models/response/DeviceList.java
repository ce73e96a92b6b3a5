/*
 * Describes one entry of DeviceListResponse.Data.deviceList. The first five fields are bound to
 * JSON keys by Gson annotations, and the rest are plain fields that keep their Java defaults
 * unless filled.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * One device logged in to the account.
 */
public class DeviceList {
    @SerializedName("deviceName")
    private String deviceName;
    /**
     * primary and isSelected are boxed Booleans that are null when the key is absent, so unboxing
     * them into a boolean throws NullPointerException.
     */
    @SerializedName("primary")
    private Boolean primary;
    @SerializedName("deviceNumber")
    private String deviceNumber;
    @SerializedName("isSelected")
    private Boolean isSelected;
    @SerializedName("deviceNameTruncated")
    private String deviceNameTruncated;
    /**
     * These six fields have no annotation and, apart from minDeviceCount, no setter; when not
     * filled from JSON they stay at false, null, an empty lastActivity and zero.
     */
    private boolean currentDevice;
    private String thisDeviceText;
    private String primaryDeviceText;
    private String lastActivity = "";
    private String deviceIcon;
    private int minDeviceCount;

    public boolean getCurrentDevice() {
        return currentDevice;
    }

    public String getThisDeviceText() {
        return thisDeviceText;
    }

    public String getPrimaryDeviceText() {
        return primaryDeviceText;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public int getMinDeviceCount() {
        return minDeviceCount;
    }

    public void setMinDeviceCount(int minDeviceCount) {
        this.minDeviceCount = minDeviceCount;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Returns the same field as getIsSelected, so both give the same value, null included.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getDeviceNameTruncated() {
        return deviceNameTruncated;
    }

    public void setDeviceNameTruncated(String deviceNameTruncated) {
        this.deviceNameTruncated = deviceNameTruncated;
    }
}
