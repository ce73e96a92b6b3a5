package com.elveto.cmsdkCore.managers.comm;

import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builder. Creates map descriptor for signup.
 */
public class LoginSDKRequestBuilder extends RequestBuilder {
    private final static String DEVICE_ID = "device_id"; //$NON-NLS-$
    private final static String USERNAME = "username"; //$NON-NLS-$
    private final static String EXTRA_DATA = "consumer_extra_data"; //$NON-NLS-$
    private final static String MERGE_DATA = "merge_src_consumer_id"; //$NON-NLS-$
    private final static String MERGE_FLAG = "merge"; //$NON-NLS-$
    private final static String CONSUMER_ID_SRC = "consumer_id_src"; //$NON-NLS-$
    private final static String APP_CODE_KEY = "app_code"; //$NON-NLS-$
    private final static String APP_VER_KEY = "app_ver"; //$NON-NLS-$
    private final static String SDK_VER_KEY = "sdk_ver"; //$NON-NLS-$

    private HashMap<Object, Object> descriptor = new HashMap<>();

    private String appCodeForOverride = null;

    /**
     * Key that holds the Consumer ID values in descriptor for the web service parameter.
     */
    public static final String CONSUMER_ID_KEY = "consumer_id";

    /**
     * Key that holds the HouseholdID.
     */
    public static final String HOUSEHOLD_ID_KEY = "household_id";

    /**
     * Key that holds the Session IDs values in descriptor for the web service parameter.
     */
    public static final String SESSION_ID_KEY = "session_id";

    /**
     * Key that holds the SDK encryption key flag in descriptor for the web service parameter.
     */
    public static final String ENCRYPTION_KEY = "encryption";

    /**
     * Id of the device used for the login.
     */
    public static final String DEVICE_ID_KEY = "device_id";

    /**
     * Password key for authentication.
     */
    public static final String PASSKEY_KEY = "passkey";

    /**
     * Rights key for authentication.
     */
    public static final String CLIENT_RIGHTS_KEY = "client_rights";
    public static final String CLIENT_FUNCTIONALITIES_KEY = "client_functionalities";
    public static final String LIMITED_FREE_MODE_KEY = "limited_free_mode";

    /**
     * Control constructor.
     *
     * @param merge true to merge with existing silent user.
     */
    public LoginSDKRequestBuilder(String userName, Map<?, ?> data, boolean merge, String appCodeForOverride, String profile, boolean isChildProfile) {
        // A non-empty override replaces the stored app code when the descriptor is built.
        this.appCodeForOverride = appCodeForOverride;
        LoginSDKRequestBuilder.this.descriptor.put(USERNAME, userName);

        JSONObject extras;
        // Extra data is sent when a data map or a profile is given. If both are null, the key is
        // left out.
        if (data != null) {
            extras = new JSONObject(data);
            addProfileExtra(extras, profile, isChildProfile);
            descriptor.put(EXTRA_DATA, extras);
        } else if (profile != null) {
            extras = new JSONObject();
            addProfileExtra(extras, profile, isChildProfile);
            descriptor.put(EXTRA_DATA, extras);
        }

        // get current silent user
        DbUserEntry currentSilentUser = SignupManager.getInstance().getCurrentSilentUser();

        // -1 stands for "no silent user", and it is sent as the merge source and the source
        // consumer when none exists.
        long consumerSrcId = -1L;
        if (currentSilentUser != null) {
            consumerSrcId = currentSilentUser.getConsumerId();
        }

        // put consumer ID for merging
        if (merge) {
            // The source ID is sent even when it is -1, so merging without a silent user still
            // sends a merge source.
            descriptor.put(MERGE_DATA, consumerSrcId);
        }

        // The merge flag is sent as the string "true" or "false", not as a boolean.
        descriptor.put(MERGE_FLAG, String.valueOf(merge));
        descriptor.put(CONSUMER_ID_SRC, consumerSrcId);

        // put silent user device id if stored
        if (currentSilentUser != null && !TextUtils.isEmpty(currentSilentUser.getDeviceId())) {
            // The silent user is read once, at construction, so a later change is not reflected in
            // this request.
            descriptor.put(DEVICE_ID, currentSilentUser.getDeviceId());
        }
    }

    /**
     * Adds the household profile and a string child flag, and does nothing when the profile is
     * null.
     */
    private void addProfileExtra(JSONObject extras, String profile, boolean isChildProfile) {
        if (profile != null) {
            try {
                extras.put("_household_profile", profile);
                extras.put("_is_child_profile", String.valueOf(isChildProfile));
            } catch (JSONException e) {
                // A failure here is only printed, and the extras are still sent with whatever was
                // added.
                e.printStackTrace();
            }
        }
    }

    @Override
    public Map<Object, Object> createDescriptor() {
        // The same map is filled on every call. These keys are overwritten each time and read from
        // configuration at call time.
        if (TextUtils.isEmpty(appCodeForOverride)) {
            descriptor.put(APP_CODE_KEY, PersistentConfiguration.getInstance().getAppCode());
        } else {
            descriptor.put(APP_CODE_KEY, appCodeForOverride);
        }
        descriptor.put(APP_VER_KEY, Configuration.getAppVersion());
        descriptor.put(SDK_VER_KEY, Configuration.getSdkVersion());
        return descriptor;
    }

    @Override
    public String getMethod() {
        return "LoginSDK";
    }

    @Override
    public String getWsName() {
        return "ConsumerDevice";
    }

    @Override
    public boolean allowsInfiniteAttempts() {
        // Login may be retried without limit.
        return true;
    }
}
