package com.torlalin.binge.data.networking.models.response;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Answer of a partner playback request: the token fields the partner's deeplink carries.
 */
public class VootPwaResponse extends BaseResponse {
    @SerializedName("data")
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
