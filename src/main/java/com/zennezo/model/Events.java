/*
 * A named event plus string parameters, set in the constructor. There are no accessors, so Gson
 * reflection reads the fields under the keys name and params.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Events {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("params")
    @Expose
    private Map<String,String> params;


    /**
     * Keeps the caller's map reference, so later edits to that map appear in the event.
     */
    public Events(String name,Map<String, String> params){
        this.name = name;
        this.params = params;
    }
}
