/*
 * Top-level envelope of a continue-watching reply: Gson fills a result code, message, error
 * description and systemTime value, and descends into ResultObj, whose contents list holds the
 * Content items.
 */
package com.zennezo.model.continuewatching;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ContinueWatchingResponse {

    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    /**
     * Null when the resultObj key is absent; check it before calling getContents on it.
     */
    @SerializedName("resultObj")
    @Expose
    private ResultObj resultObj;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    /**
     * Primitive long, so an absent systemTime key reads as 0 rather than null.
     */
    @SerializedName("systemTime")
    @Expose
    private long systemTime;

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public ResultObj getResultObj() {
        return resultObj;
    }

    public long getSystemTime() {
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

    public void setResultObj(ResultObj resultObj) {
        this.resultObj = resultObj;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

}
