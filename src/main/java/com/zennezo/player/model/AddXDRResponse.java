/*
 * Gson target for a reply with errorDescription, message and resultCode at the top and a resultObj
 * whose message and signature sit in the nested ResultObj2. @Keep preserves the class and field
 * names that reflection-based parsing relies on.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AddXDRResponse {

    @SerializedName("errorDescription")
    @Expose
    private String errorDescription;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    /**
     * Stays null when resultObj is absent from the JSON, so guard it before calling getSignature.
     */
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
     * A separate type from the same-named nested classes in the other response models, so code
     * outside this file must qualify it as AddXDRResponse.ResultObj2.
     */
    public class ResultObj2 {

        @SerializedName("message")
        @Expose
        public String message;
        /**
         * Gson matches keys case-sensitively, so only a lowercase "signature" key fills this
         * field.
         */
        @SerializedName("signature")
        @Expose
        public String signature;

        public String getMessage3() {
            return message;
        }

        public void setMessage3(String message) {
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
