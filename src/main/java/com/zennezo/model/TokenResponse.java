/*
 * Maps a reply envelope of four string keys for Gson: errorDescription, message, resultCode and
 * resultObj. Any absent key leaves its field null.
 */
package com.zennezo.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep holds the class and its field names through shrinking, which reflective parsing needs.
 */
@Keep
public class TokenResponse {

    @Expose
    @SerializedName ("errorDescription")
    private String errorDescription;

    @Expose
    @SerializedName ("message")
    private String message;

    @Expose
    @SerializedName ("resultCode")
    private String resultCode;

    /**
     * Here "resultObj" is read as a plain string, so a JSON object under this key would make Gson
     * throw instead of mapping fields, while a JSON number is stored as its digits in string form.
     */
    @Expose
    @SerializedName ("resultObj")
    private String resultObj;

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultObj() {
        return resultObj;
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

    public void setResultObj(String resultObj) {
        this.resultObj = resultObj;
    }

}
