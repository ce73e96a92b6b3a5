/*
 * Gson target for a concurrency poll reply. Its resultObj is parsed into
 * UpdateConcurrencyResponse.ResultObj2, so poll and update replies share one result type. Code
 * handling either reply reads the same description, status and successMessage getters.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PollConcurrencyResponse {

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
     * Bound to the nested type of UpdateConcurrencyResponse, so a field added or renamed there
     * also changes how poll replies parse.
     */
    @SerializedName("resultObj")
    @Expose
    private UpdateConcurrencyResponse.ResultObj2 resultObj;
    /**
     * Kept as the raw string from the reply.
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

    public UpdateConcurrencyResponse.ResultObj2 getResultObj() {
        return resultObj;
    }

    public void setResultObj(UpdateConcurrencyResponse.ResultObj2 resultObj) {
        this.resultObj = resultObj;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public class ResultObj2 {

        /**
         * The key is capitalised as "Description". Gson matches names exactly, so a lowercase
         * "description" in the JSON would leave this null.
         */
        @SerializedName("Description")
        @Expose
        public String description;
        /**
         * An Integer that is null when status is missing. Compare with equals, or check for null,
         * before unboxing.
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
