/*
 * Groups the cue points for one content item with its advertising content id and network id. Gson
 * fills the list from the cuePointList key, one CuePointList per array element.
 */
package com.zennezo.player.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CuePointsInfoList {

    @SerializedName("advertisingContentId")
    @Expose
    private String advertisingContentId;
    @SerializedName("networkID")
    @Expose
    private String networkID;
    /**
     * Stays null rather than empty when the JSON has no cuePointList key, so check for null before
     * iterating.
     */
    @SerializedName("cuePointList")
    @Expose
    private List<CuePointList> cuePointList = null;

    public String getAdvertisingContentId() {
        return advertisingContentId;
    }

    public void setAdvertisingContentId(String advertisingContentId) {
        this.advertisingContentId = advertisingContentId;
    }

    public String getNetworkID() {
        return networkID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<CuePointList> getCuePointList() {
        return cuePointList;
    }

    public void setCuePointList(List<CuePointList> cuePointList) {
        this.cuePointList = cuePointList;
    }

}
