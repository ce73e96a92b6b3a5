/*
 * Maps a JSON reply with a top-level errorDescription, message and resultCode plus a nested
 * resultObj onto plain getters and setters. Gson fills each field from the key named in its
 * @SerializedName. @Keep stops code shrinking from removing or renaming the class, so the
 * reflective mapping still finds it.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AddPreviewResponse {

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
     * Left null when the reply has no resultObj key, so check it before reading the nested values.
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
     * Holds a second message and resultCode of its own. Gson maps each JSON object level only onto
     * its own class, so these are filled separately from the outer fields with the same key names.
     */
    public class ResultObj2 {

        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("resultCode")
        @Expose
        public String resultCode;

        public String getMessage2() {
            return message;
        }

        public void setMessage2(String message) {
            this.message = message;
        }

        public String getResultCode2() {
            return resultCode;
        }

        public void setResultCode2(String resultCode) {
            this.resultCode = resultCode;
        }

    }
}
