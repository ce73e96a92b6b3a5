package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Matches AddXDRResponse field for field, but its nested ResultObj2 is a distinct type. Results
 * from the two classes are not interchangeable.
 */
@Keep
public class DeleteXDRResponse {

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

    /**
     * getMessage4 reads the inner "message" of resultObj, not the top-level message returned by
     * getMessage.
     */
    public class ResultObj2 {

        @SerializedName("message")
        @Expose
        public String message;
        /**
         * The signature is held as the plain string sent.
         */
        @SerializedName("signature")
        @Expose
        public String signature;

        public String getMessage4() {
            return message;
        }

        public void setMessage4(String message) {
            this.message = message;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

    }
}
