/*
 * Wraps a JSON reply whose "resultObj" key holds a ResultObject, which Gson fills and reads
 * through reflection.
 */
package com.zennezo.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the class, and Gson's reflective field
 * lookup relies on those names.
 */
@Keep
public class ResponseData {

    /**
     * A missing or null "resultObj" key leaves this field null, so callers get null from
     * getResultObject.
     */
    @Expose
    @SerializedName ("resultObj")
    private ResultObject resultObject;

    public ResultObject getResultObject() {
        return resultObject;
    }

    public void setResultObject(ResultObject resultObject) {
        this.resultObject = resultObject;
    }
}
