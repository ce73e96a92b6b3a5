/*
 * Wraps one PIN string as a JSON body. Gson writes it under the key parentalControlPIN with an
 * upper-case PIN, which is a different key from the other PIN bodies here.
 */
package com.zennezo.model.multi.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPinRequestModel {

    @SerializedName("parentalControlPIN")
    @Expose
    private String parentalControlPIN;

    public ResetPinRequestModel(String parentalControlPIN) {
        this.parentalControlPIN = parentalControlPIN;
    }

    public String getParentalControlPIN() {
        return this.parentalControlPIN;
    }

    public void setParentalControlPIN(String parentalControlPIN) {
        this.parentalControlPIN = parentalControlPIN;
    }
}
