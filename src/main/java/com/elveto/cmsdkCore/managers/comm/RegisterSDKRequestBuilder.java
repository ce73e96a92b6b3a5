package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.util.JSONParserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builder. Creates map descriptor for the registration of the silent consumer and its device.
 */
public class RegisterSDKRequestBuilder extends RequestBuilder {
    private final static String USERNAME = "username"; //$NON-NLS-$
    private final static String EXTRA_DATA = "consumer_extra_data"; //$NON-NLS-$
    private final static String DEVICE_EXTRA_DATA = "device_extra_data"; //$NON-NLS-$
    private final static String HARDWARE_ID_KEY = "hardware_id"; //$NON-NLS-$
    private final static String HARDWARE_ID_TYPE_KEY = "hardware_id_type"; //$NON-NLS-$
    private final static String DEVICE_OS_KEY = "device_os"; //$NON-NLS-$
    private final static String DEVICE_OS_DESCRIPTION_KEY = "device_os_description"; //$NON-NLS-$
    private final static String DEVICE_MODEL_NAME_KEY = "device_model_name"; //$NON-NLS-$
    private final static String APP_CODE_KEY = "app_code"; //$NON-NLS-$
    private final static String APP_VER_KEY = "app_ver"; //$NON-NLS-$
    private final static String SDK_VER_KEY = "sdk_ver"; //$NON-NLS-$

    private HashMap<Object, Object> descriptor = new HashMap<>();

    /**
     * @param userName    silent username to register
     * @param data        consumer extra data, or null
     * @param deviceExtra device extra data, or null
     */
    public RegisterSDKRequestBuilder(String userName, Map<?, ?> data, Map<String, String> deviceExtra) {
        descriptor.put(USERNAME, userName);
        // Extra data is sent as nested JSON objects, and only when non-empty.
        if (data != null && !data.isEmpty()) {
            descriptor.put(EXTRA_DATA, new JSONObject(data));
        }
        if (deviceExtra != null && !deviceExtra.isEmpty()) {
            descriptor.put(DEVICE_EXTRA_DATA, new JSONObject(deviceExtra));
        }
    }

    /**
     * @param userName    silent username to register
     * @param extraData   consumer extra data as stored with the user (a JSON object), or null
     * @param deviceExtra device extra data, or null
     */
    public RegisterSDKRequestBuilder(String userName, String extraData, Map<String, String> deviceExtra) {
        this(userName, JSONParserUtil.parseEventExtra(extraData), deviceExtra);
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        // These keys are read from configuration at call time.
        descriptor.put(APP_CODE_KEY, PersistentConfiguration.getInstance().getAppCode());
        descriptor.put(APP_VER_KEY, Configuration.getAppVersion());
        descriptor.put(SDK_VER_KEY, Configuration.getSdkVersion());
        descriptor.put(HARDWARE_ID_KEY, Configuration.getHardwareId());
        descriptor.put(HARDWARE_ID_TYPE_KEY, PersistentConfiguration.getInstance().getHardwareIDType());
        descriptor.put(DEVICE_MODEL_NAME_KEY, Configuration.getDeviceModelName());
        descriptor.put(DEVICE_OS_KEY, Configuration.getDeviceOS());
        descriptor.put(DEVICE_OS_DESCRIPTION_KEY, Configuration.getDeviceOSVersion());
        return descriptor;
    }

    @Override
    public String getMethod() {
        return METHOD_REGSDK;
    }

    @Override
    public String getWsName() {
        return "ConsumerDevice";
    }

    @Override
    public boolean allowsInfiniteAttempts() {
        // Registration may be retried without limit, as login.
        return true;
    }
}
