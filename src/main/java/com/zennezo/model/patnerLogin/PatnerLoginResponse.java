/*
 * Gson target for the partner-login reply, holding status fields, a server time and a result
 * object. There is no import for ResultObj, so the name resolves to the class in this same
 * package, not the partner-validate one.
 */
package com.zennezo.model.patnerLogin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PatnerLoginResponse {

    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("resultObj")
    private ResultObj resultObj;
    /**
     * Because this is a primitive long, a reply without systemTime leaves it at 0 rather than
     * null.
     */
    @SerializedName("systemTime")
    private long systemTime;

    public String getErrorDescription() {
        return errorDescription;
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
