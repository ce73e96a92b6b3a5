/*
 * Builds the Session Create request that opens a session for a device, sending credentials,
 * partner id, app code, app and SDK versions and the silent-user hardware id. The request is
 * marked as allowing unlimited attempts.
 */
package com.elveto.cmsdkCore.managers.comm;

import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder. Creates map descriptor for Session.Create call.
 */
public class SessionCreateRequestBuilder extends RequestBuilder {
    public static final String WS = "Session"; //$NON-NLS-$

    private String deviceID;
    private String passkey;
    private long consumerID;
    private String username, password;
    /**
     * Selects the credential set: 0 sends username and password, any other value sends passkey and
     * consumer id; it starts at 1.
     */
    private int option = 1;
    private String appCodeForOverride = null;

    /**
     * The map is kept as a field, so repeated createDescriptor calls refill the same map,
     * overwriting the same keys.
     */
    private Map<Object, Object> descriptor = new HashMap<>();

    public SessionCreateRequestBuilder(String deviceId, String passkey, long consumerId, String appCodeForOverride) {
        this.deviceID = deviceId;
        this.passkey = passkey;
        this.consumerID = consumerId;
        this.appCodeForOverride = appCodeForOverride;
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        if (option == 0) {
            descriptor.put("username", username);
            descriptor.put("password", password);
        } else {
            descriptor.put("passkey", passkey);
            descriptor.put("consumer_id", consumerID);
        }
        descriptor.put("device_id", deviceID);
        descriptor.put("partner_id", Configuration.getPartnerId());

        String appCode;

        // A null or empty override falls back to the app code stored in PersistentConfiguration.
        if (TextUtils.isEmpty(appCodeForOverride)) {
            appCode = PersistentConfiguration.getInstance().getAppCode();
        } else {
            appCode = appCodeForOverride;
        }
        descriptor.put("app_code", appCode);
        descriptor.put("app_ver", Configuration.getAppVersion());
        descriptor.put("sdk_ver", Configuration.getSdkVersion());
        // hardware_id comes from SignupManager's silent username for registration, not from the
        // device id passed to the constructor.
        descriptor.put("hardware_id", SignupManager.getInstance().getSilentUsernameForRegistration());

        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Create";
    }

    @Override
    public String getWsName() {
        return WS;
    }

    @Override
    public boolean allowsInfiniteAttempts() {
        return true;
    }
}
