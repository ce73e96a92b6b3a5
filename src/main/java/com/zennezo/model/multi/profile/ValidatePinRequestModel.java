/*
 * Wraps one PIN entered for checking, which Gson writes under parentalControlPin. The constructor
 * is the usual way to fill it before the body is sent.
 */
package com.zennezo.model.multi.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePinRequestModel {
    @SerializedName("parentalControlPin")
    @Expose
    private String parentalControlPin;

    public ValidatePinRequestModel(String parentalControlPin) {
        this.parentalControlPin = parentalControlPin;
    }

    public String getParentalControlPin() {
        return parentalControlPin;
    }

    public void setParentalControlPin(String parentalControlPin) {
        this.parentalControlPin = parentalControlPin;
    }

}
