package com.rennolin.logixsdk.model;

/**
 * One HTTP request header (key and value) sent with every stream request.
 */
public class StreamRequestHeader {
    private String key;
    private String value;

    public StreamRequestHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
