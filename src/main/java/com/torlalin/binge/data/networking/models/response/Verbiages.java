package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the verbiage API for one screen.
 */
public class Verbiages extends BaseResponse {
    @SerializedName("data")
    private VerbiageData data = new VerbiageData();

    public VerbiageData getData() {
        return data;
    }

    public void setData(VerbiageData data) {
        this.data = data;
    }
}
