/*
 * Holds one action entry from a collection response as four strings mapped from JSON by Gson.
 * Containers at each nesting level keep a list of these. Any key missing from the JSON leaves its
 * field null. The code here does not check or interpret the values.
 */
package com.zennezo.model.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("targetType")
    @Expose
    private String targetType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("uri")
    @Expose
    private String uri;

    public String getKey() {
        return key;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
