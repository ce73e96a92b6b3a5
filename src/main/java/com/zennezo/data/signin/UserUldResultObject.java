/*
 * Gson model with four strings read from the JSON keys country, countryCode, stateCode and
 * channelPartnerID, exposed only through getters. Any key missing from the JSON leaves its getter
 * returning null.
 */
package com.zennezo.data.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 This class is to handle the resultObj of the user uld response.
 */

public class UserUldResultObject {

    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;
    @Expose
    @SerializedName("channelPartnerID")
    private String channelPartnerID;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getChannelPartnerID() {
        return channelPartnerID;
    }

}
