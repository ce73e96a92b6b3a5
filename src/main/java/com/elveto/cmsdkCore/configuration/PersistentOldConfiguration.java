/*
 * Gives read access to an older SharedPreferences store, exposing its stored hardware ID,
 * passkeys, consumer IDs, session IDs and usernames, with a fallback value for each missing key. A
 * single instance is created lazily with double-checked locking on a volatile field. getInstance
 * passes a null process tag, so the file name is Configuration.getOldAppType's base name.
 * Configuration.init must have run before getInstance, because the constructor reads
 * Configuration.GLOBALCONTEXT.
 */
package com.elveto.cmsdkCore.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PersistentOldConfiguration {

    private static final String TAG = PersistentOldConfiguration.class.getSimpleName();

    /**
     * Values returned when the key is absent. isValidPasskey treats NO_PASSKEY as no passkey.
     */
    private static final String NO_DEVICE_ID = "NoDeviceID";
    private static final String NO_PASSKEY = "NoPasskey";
    private static final String NO_SESSION_ID = "NoSessionID";

    private String processTag;

    private SharedPreferences sharedPreferences;

    /**** Singleton Creation Block ****/

    private static volatile PersistentOldConfiguration mInstance;
    private static final String KEY_CONSUMER_USERNAME = "consumer_username";
    private static final String KEY_SILENT_SESSION_ID = "silent_session_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_APP_VER_ON_SESSION = "app_ver_on_session";
    private static final String HARDWARE_ID = "hardware_id";
    private static final String HARDWARE_ID_TYPE = "hardware_id_type";

    private PersistentOldConfiguration(String processTag)
    {
        this.processTag = processTag;
        // Configuration.GLOBALCONTEXT must be set before this runs, or the call throws
        // NullPointerException.
        sharedPreferences = Configuration.GLOBALCONTEXT.getSharedPreferences(Configuration.getOldAppType(processTag), Context.MODE_PRIVATE);
    }

    /**
     * Returns the instance of the persistence configuration
     *
     */
    public static PersistentOldConfiguration getInstance() {
        // The first unsynchronized check skips locking once the instance exists. The second check,
        // inside the lock, stops two threads from each creating one.
        if (mInstance == null) {
            synchronized (PersistentOldConfiguration.class) {
                if (mInstance == null){
                    mInstance = new PersistentOldConfiguration(null);
                }
            }
        }
        return mInstance;
    }

    /**
     * Rejects empty input and the sentinel in any letter case, so the fallback from getPasskey or
     * getSilentPasskey fails this check.
     */
    public static boolean isValidPasskey(final String passkey) {
        if (TextUtils.isEmpty(passkey))
            return false;
        if (NO_PASSKEY.equalsIgnoreCase(passkey))
            return false;
        return true;
    }

    /**** Getters and Setters ****/

    public String getHardwareID()
    {
        return sharedPreferences.getString(HARDWARE_ID, null);
    }

    public String getHardwareIDType()
    {
        // The fallback "code" matches Configuration.CODE, the tag used for randomly generated
        // identifiers.
        return sharedPreferences.getString(HARDWARE_ID_TYPE, "code");
    }

    public String getConsumerUsername() {
        return sharedPreferences.getString(KEY_CONSUMER_USERNAME, null);
    }

    public String getPasskey() {
        return sharedPreferences.getString("passkey", NO_PASSKEY);
    }

    public String getSilentPasskey() {
        return sharedPreferences.getString("passkey_silent", NO_PASSKEY);
    }

    public String getDeviceID() {
        return sharedPreferences.getString("device_id", NO_DEVICE_ID);
    }

    public int getConsumerID() {
        // Returns -1 when no consumer ID is stored.
        return sharedPreferences.getInt("consumer_id", -1);
    }

    public int getSilentConsumerID() {
        return sharedPreferences.getInt("silent_consumer_id", -1);
    }

    public String getSessionID() {
        return sharedPreferences.getString(KEY_SESSION_ID, NO_SESSION_ID);
    }

    public String getAppVerOnSession() {
        return sharedPreferences.getString(KEY_APP_VER_ON_SESSION, null);
    }

    public String getSilentSessionID() {
        return sharedPreferences.getString(KEY_SILENT_SESSION_ID, NO_SESSION_ID);
    }

    public String getExternalSilentUsername() {
        return sharedPreferences.getString("external_silent_username", null);
    }
}
