/*
 * Gson target for a concurrency update reply: status fields, systemTime as a string, and a nested
 * ResultObj2 with description, status and successMessage. PollConcurrencyResponse parses its
 * resultObj into this same nested type, so the two replies share it.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateConcurrencyResponse {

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
     * Null when the reply carries no resultObj, so guard it before reading status or
     * successMessage.
     */
    @SerializedName("resultObj")
    @Expose
    private ResultObj2 resultObj;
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
     * Shared with PollConcurrencyResponse, so adding, removing or renaming a field here changes
     * the parsing of both replies.
     */
    public class ResultObj2 {

        /**
         * The JSON key starts with a capital "D". Gson matches keys case-sensitively, so the
         * capital must stay.
         */
        @SerializedName("Description")
        @Expose
        public String description;
        /**
         * An Integer wrapper that is null when status is absent. Unboxing it into an int without a
         * check throws NullPointerException.
         */
        @SerializedName("status")
        @Expose
        public Integer status;
        @SerializedName("successMessage")
        @Expose
        public String successMessage;

        public String getDescription() {
            return description;
        }

        public void setSuccessMessage(String successMessage) {
            this.successMessage = successMessage;
        }

        public String getSuccessMessage() {
            return successMessage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

    }

}
