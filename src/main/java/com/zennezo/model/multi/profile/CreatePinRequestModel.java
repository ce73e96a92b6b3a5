/*
 * Carries the JSON body for setting a new parental-control PIN, and Gson writes the three fields
 * under the keys named in their annotations. Callers normally fill it through the constructor and
 * hand it to the serializer, and the setters allow changes before it is sent.
 */
package com.zennezo.model.multi.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePinRequestModel {

    @SerializedName("newParentalControlPin")
    @Expose
    private String newParentalControlPin;
    @SerializedName("parentalControl")
    @Expose
    private Boolean parentalControl;
    @SerializedName("parentalControlLevel")
    @Expose
    private String parentalControlLevel;

    /**
     * Arguments come level first, then the flag, then the PIN, which is not the field order. The
     * primitive flag is boxed, so a constructed object never holds a null flag, although
     * setParentalControl can later set one.
     */
    public CreatePinRequestModel(String parentalControlLevel, boolean parentalControl, String newParentalControlPin) {
        this.newParentalControlPin = newParentalControlPin;
        this.parentalControl = parentalControl;
        this.parentalControlLevel = parentalControlLevel;
    }

    public String getNewParentalControlPin() {
        return newParentalControlPin;
    }

    public Boolean getParentalControl() {
        return parentalControl;
    }

    public String getParentalControlLevel() {
        return parentalControlLevel;
    }


    public void setNewParentalControlPin(String newParentalControlPin) {
        this.newParentalControlPin = newParentalControlPin;
    }

    public void setParentalControl(Boolean parentalControl) {
        this.parentalControl = parentalControl;
    }


    public void setParentalControlLevel(String parentalControlLevel) {
        this.parentalControlLevel = parentalControlLevel;
    }

}
