/*
 * Wraps a profile reply envelope: a server systemTime, errorDescription, message, resultCode and a
 * UserProfileResultObject under "resultObj". Gson fills these fields, and plain accessors read
 * them back. The Keep annotation holds the class through code shrinking, so reflective parsing
 * still finds its fields.
 */
package com.zennezo.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UserProfileModel {

    private static final long serialVersionUID = -1939140422178188899L;
    /**
     * systemTime is a boxed Long taken as sent, null when absent, and no unit conversion is
     * applied.
     */
    @Expose
    @SerializedName ("systemTime")
    private Long systemTime;
    @Expose
    @SerializedName ("errorDescription")
    private String errorDescription;
    @Expose
    @SerializedName ("message")
    private String message;
    /**
     * resultCode is held as text, so a numeric JSON value under this key is stored as its digits
     * in string form.
     */
    @Expose
    @SerializedName ("resultCode")
    private String resultCode;
    /**
     * Nested result object; null means the key was absent or explicitly null in the reply.
     */
    @Expose
    @SerializedName ("resultObj")
    private UserProfileResultObject resultObj;

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public UserProfileResultObject getResultObj() {
        return resultObj;
    }

    public Long getSystemTime() {
        return systemTime;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultObj(UserProfileResultObject resultObj) {
        this.resultObj = resultObj;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

}
