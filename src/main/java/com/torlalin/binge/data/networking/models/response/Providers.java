/*
 * Plain Gson model for one provider entry: six string fields, each filled from the JSON key in its
 * @SerializedName annotation, with getters and setters that only read and replace the stored
 * value. Any key missing from the JSON leaves its field null.
 */
package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * A content provider (partner app) of a pack, and its logo.
 */
public class Providers {
    /**
     * providerId and partnerId are separate keys, and nothing here links or cross-checks them, so
     * either may be null on its own.
     */
    @SerializedName("providerId")
    private String providerId;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("partnerName")
    private String partnerName;
    @SerializedName("providerName")
    private String providerName;
    /**
     * Both image fields hold the strings as received, with no URL validation or normalisation
     * here.
     */
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("squareImageUrl")
    private String squareImageUrl;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSquareImageUrl() {
        return squareImageUrl;
    }

    public void setSquareImageUrl(String squareImageUrl) {
        this.squareImageUrl = squareImageUrl;
    }
}

