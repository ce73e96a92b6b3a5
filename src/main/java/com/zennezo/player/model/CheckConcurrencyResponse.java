/*
 * Gson target for a concurrency-check reply: the usual status fields, a systemTime kept as
 * received, and a resultObj placeholder. @Keep keeps the names that reflection-based parsing
 * needs.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckConcurrencyResponse {

    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    @SerializedName("resultObj")
    @Expose
    private ResultObj2 resultObj;
    /**
     * Kept as a String with no numeric parsing, unlike the Long systemTime in
     * UserPlaybackPreviewResponse.
     */
    @SerializedName("systemTime")
    @Expose
    private String systemTime;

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

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public ResultObj2 getResultObj() {
        return resultObj;
    }

    public void setResultObj(ResultObj2 resultObj) {
        this.resultObj = resultObj;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Declares no fields, so a resultObj object becomes an empty instance and none of its keys are
     * kept. A missing resultObj key leaves the outer field null.
     */
    public class ResultObj2 {


    }
}
