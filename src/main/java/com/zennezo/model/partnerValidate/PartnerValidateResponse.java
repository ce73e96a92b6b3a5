/*
 * Gson target for the partner-validation reply. It holds status in resultCode, text in message and
 * errorDescription, and a nested ResultObj from this package that carries a partner and a token.
 */
package com.zennezo.model.partnerValidate;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PartnerValidateResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("resultObj")
    @Expose
    private ResultObj resultObj;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;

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

}
