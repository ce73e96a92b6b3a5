/*
 * Wraps a response envelope: Gson fills an error description, a message, a server time and a
 * ResultObj payload from the matching keys.
 */
package com.zennezo.data.dictionary;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DictionaryModel {

    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("message")
    private String message;
    @SerializedName("resultObj")
    private ResultObj resultObj;
    /**
     * A boxed Long rather than long, so an absent systemTime stays null instead of 0. Callers must
     * null-check before unboxing, or a NullPointerException follows.
     */
    @SerializedName("systemTime")
    private Long systemTime;

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getMessage() {
        return message;
    }

    public ResultObj getResultObj() {
        return resultObj;
    }

    public Long getSystemTime() {
        return systemTime;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultObj(ResultObj resultObj) {
        this.resultObj = resultObj;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }
}
