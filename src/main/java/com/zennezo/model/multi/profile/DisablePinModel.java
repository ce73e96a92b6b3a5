/*
 * Mirrors the create-PIN body with the same three fields and the same constructor order of level,
 * flag and PIN. Gson writes the PIN under the key oldParentalControlPin, so the value passed in is
 * sent as the old PIN even though the Java field, getter and setter say new.
 */
package com.zennezo.model.multi.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisablePinModel {

    @SerializedName("oldParentalControlPin")
    @Expose
    private String newParentalControlPin;
    @SerializedName("parentalControl")
    @Expose
    private Boolean parentalControl;
    @SerializedName("parentalControlLevel")
    @Expose
    private String parentalControlLevel;

    /**
     * The boolean argument is autoboxed into the Boolean field, so this path never leaves the flag
     * null.
     */
    public DisablePinModel(String parentalControlLevel, boolean parentalControl, String newParentalControlPin) {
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
