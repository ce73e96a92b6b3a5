/*
 * Gson maps each of six response keys to a field here, parsing the nested resultObj into
 * UserUldResultObject. The getters and setters pass values through unchanged.
 */
package com.zennezo.data.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 This class is to handle user uld response.
 */

public class UserUldModel {

    @Expose
    @SerializedName("systemTime")
    private Long systemTime;
    /**
     * The result code is kept as a String, so comparisons need string equality rather than numeric
     * checks.
     */
    @Expose
    @SerializedName("resultCode")
    private String resultCode;
    @Expose
    @SerializedName("resultObj")
    private UserUldResultObject resultObj;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("errorDescription")
    private String errorDescription;
    @Expose
    @SerializedName("message")
    private String message;
    private static final long serialVersionUID = -1939140422178188899L;

    public Long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public UserUldResultObject getResultObj() {
        return resultObj;
    }

    public void setResultObj(UserUldResultObject resultObj) {
        this.resultObj = resultObj;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
