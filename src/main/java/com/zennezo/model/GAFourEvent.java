/*
 * A Gson-mapped payload holding an app instance id and a list with one Events entry.
 */
package com.zennezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GAFourEvent {

    @SerializedName("app_instance_id")
    @Expose
    private String app_instance_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("session_id")
    @Expose
    private String session_id;


    @SerializedName("events")
    @Expose
    private ArrayList<Events> events;

    /**
     * Creates a fresh list holding only the given event. user_id and session_id are not set, so
     * Gson's default serialization omits them as nulls.
     */
    public GAFourEvent(String appInstanceId,Events events){
        this.app_instance_id = appInstanceId;
        this.events = new ArrayList<>();
        this.events.add(events);
    }

    }
