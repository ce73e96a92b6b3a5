/*
 * Gson response wrapper pairing device details, which hold only a device id, with a data list.
 * Because the list's element type is Object, Gson fills it with generic values such as maps,
 * lists, strings and numbers rather than typed models.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData2 {

    @SerializedName("deviceDetails")
    @Expose
    public DeviceDetails2 deviceDetails;
    @SerializedName("data")
    @Expose
    public List<Object> data;

    public static class DeviceDetails2 {

        @SerializedName("deviceId")
        @Expose
        public String deviceId;
    }
}
