/*
 * Builds the Device Create request that sends device details: app code, hardware id and its type,
 * model, OS name and version, client type, and optional extra data. The hardware id type depends
 * on whether the given id matches the stored external silent username.
 */
package com.elveto.cmsdkCore.managers.comm;

import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builder to update device object with extra data information.
 */
public class UpdateDeviceExtraDataRequestBuilder extends RequestBuilder {

    public static final String WS = "Device";

    private static final String CLIENT_TYPE_KEY = "client_type";
    private static final String DEVICE_OS_KEY = "device_os";
    private static final String DEVICE_OS_DESCRIPTION_KEY = "device_os_description";
    private static final String DEVICE_MODEL_NAME_KEY = "device_model_name";
    private static final String APP_CODE_KEY = "app_code";
    private static final String HARDWARE_ID_KEY = "hardware_id";
    private static final String HARDWARE_ID_TYPE_KEY = "hardware_id_type";

    /**
     * Sent as "hardware_id" and compared against the external silent username to choose the id
     * type.
     */
    private String id;
    private Map<String, String> extraData;

    public UpdateDeviceExtraDataRequestBuilder(String deviceId, Map<String, String> data) {
        this.id = deviceId;
        this.extraData = data;
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> map = new HashMap<>();
        map.put(APP_CODE_KEY, PersistentConfiguration.getInstance().getAppCode());
        map.put(HARDWARE_ID_KEY, id);

        String externalSilentUser = PersistentConfiguration.getInstance().getExternalSilentUsername();

        // When the id equals a non-empty external silent username, the type is "code"; otherwise
        // the stored hardware id type is used. For example, with stored name "abc", id "abc" gives
        // "code", while id "xyz" takes the value from getHardwareIDType().
        if (!TextUtils.isEmpty(externalSilentUser) && externalSilentUser.equals(id)) {
            map.put(HARDWARE_ID_TYPE_KEY, "code");
        } else {
            map.put(HARDWARE_ID_TYPE_KEY, PersistentConfiguration.getInstance().getHardwareIDType());
        }

        map.put(DEVICE_MODEL_NAME_KEY, Configuration.getDeviceModelName());
        map.put(DEVICE_OS_KEY, Configuration.getDeviceOS());
        map.put(DEVICE_OS_DESCRIPTION_KEY, Configuration.getDeviceOSVersion());
        // client_type is sent as the fixed value "full" on every request.
        map.put(CLIENT_TYPE_KEY, "full");

        // Extra data goes in as a JSON object under "extra_data" only when non-empty; a null or
        // empty map leaves the key out.
        if (extraData != null && !extraData.isEmpty()) {
            JSONObject jsonObject = new JSONObject(this.extraData);
            map.put("extra_data", jsonObject);
        }
        return map;
    }

    @Override
    public String getMethod() {
        return "Create";
    }

    @Override
    public String getWsName() {
        return WS;
    }
}
