/*
 * Stores the SDK's persistent settings: scalar values in one SharedPreferences file, and larger
 * objects (consumption events, error lists, extra-data maps) as Java-serialized files in
 * app-private storage. A single instance, from getInstance, owns one SharedPreferences handle and
 * one shared Editor that every setter writes through and usually commits at once. Most keys, and
 * every file name, get a process-tag prefix so that different process tags keep separate values.
 * The reco-profile and upgrade keys are the exception and are shared by every tag. Timestamp
 * helpers apply a stored client/server clock delta, produced by setTimeDelta(String) and read by
 * getTimeDelta.
 */
package com.elveto.cmsdkCore.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.logic.events.ActiveConsumptionEventsTracker;
import com.elveto.cmsdkCore.util.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Getters return a stored value, or a default (often taken from Configuration) when the key is
 * missing or the stored value is out of range. Setters write through the shared editor.
 */
public class PersistentConfiguration {
    private final static String TAG = "PersistentConfiguration";
    /**
     * Volatile so the double-checked locking in getInstance() never sees a half-built instance
     * from another thread.
     */
    private static volatile PersistentConfiguration mInstance;
    /**
     * When empty or null, keys and file names are used unprefixed; otherwise getKey and
     * buildFileName add this tag in front of them.
     */
    private String processTag;
    private SharedPreferences sharedPreferences;
    /**
     * One Editor is reused for the object's whole life, so a commit or apply flushes every pending
     * put, including puts staged by other methods.
     */
    private SharedPreferences.Editor editor;
    /**
     * In-memory copy of the last delta passed to setTimeDelta(long). Long.MIN_VALUE marks "never
     * set", and getTimeDelta falls back to this value when the stored one is missing or out of
     * range.
     */
    private long timeDelta = Long.MIN_VALUE;
    /**
     * 60*60*24*356 = 30,758,400 seconds; getTimeDelta multiplies it by 1000, giving a bound of
     * 30,758,400,000 ms on either side of zero.
     */
    private final static long MAX_TIME_DELTA_SECS = (60 * 60 * 24 * 356);
    
    private final static String KEY_WAS_REPORTED_UPGRADE_FROM_APP_VERSION = "reported_upgrade_from_app_version";
    private final static String KEY_CHECK_UPGRADE_FROM_V1 = "check_upgrade_from_v1";
    
    private final static String KEY_APP_CODE_FOR_OVERRIDE = "app_code_for_override";
    private final static String KEY_OVERRIDDEN_APP_CODE = "overridden_app_code";
    private final static String KEY_SET_APP_CODE_FOR_OVERRIDE = "set_app_code_for_override";
    
    private final static String KEY_APP_VER_ON_SESSION = "app_ver_on_session";
    private final static String KEY_CONSUMER_USERNAME = "consumer_username";
    
    private final static String KEY_CONSUMER_USERNAME_TO_RELOGIN = "consumer_username_to_relogin";
    private final static String KEY_CONSUMER_USERNAME_SIGNUP_TYPE_TO_RELOGIN = "consumer_signup_type_to_relogin";
    private final static String KEY_CONSUMER_USERNAME_MERGE_DATA_TO_RELOGIN = "consumer_merge_data_to_relogin";
    private final static String KEY_CONSUMER_USERNAME_PROFILE_TO_RELOGIN = "consumer_profile_to_relogin";
    private final static String KEY_CONSUMER_USERNAME_PROFILE_IS_CHILD_TO_RELOGIN = "consumer_profile_is_child_to_relogin";
    
    /**
     * The per-event file name is this prefix plus the caller's gridId. Each event therefore gets
     * its own file, and the id list is kept in a separate file.
     */
    private final static String SERIALIZED_CONSUMPTION_EVENTS_IDS_FILE_NAME = "consumptioneventsIDs_serialized_cmsdk";
    private final static String SERIALIZED_CONSUMPTION_EVENT_BYID_FILE_NAME = "consumptionevent_serialized_cmsdk_id_";
    
    private final static String SERIALIZED_ERROR_CONTAINERS_FILE_NAME = "errorContainers_serialized_cmsdk";
    
    private final static String SERIALIZED_SET_USER_EXTRA = "set_user_extra_cmsdk";
    private final static String SERIALIZED_UPDATE_DEVICE_EXTRA = "update_device_extra_cmsdk";
    private final static String SERIALIZED_UPDATE_REAL_USER_EXTRA = "update_user_extra_cmsdk";
    private final static String SERIALIZED_UPDATE_SILENT_USER_EXTRA = "update_silent_user_extra_cmsdk";
    
    private final static String KEY_UPDATE_USER_EXTRA_DATA_ON_REGISTER = "update_user_extra_data_on_register";
    private final static String KEY_UPDATE_USER_EXTRA_DATA_ON_SET_USER = "update_user_extra_data_on_set_user";
    private final static String KEY_UPDATE_EXTRA_DATA_ON_REGISTER = "update_extra_data_later";

    private final static String NETWORK_OPERATOR_CACHE_TIME = "network_operator_cache_time";
    private final static String NETWORK_OPERATOR_CACHE_VALUE = "network_operator_cache_value";
    private final static String KEY_SHOULD_USE_BLOCKING_PARTNER_INFO = "should_use_blocking_partner_info";
    private static final String RECORD_FOR_INTERVAL_DELAY_SECONDS = "record_for_interval_delay_seconds";
    private final static String KEY_THROTTLE_REGISTRATION = "throttle_registration";

    private final static String HARDWARE_ID = "hardware_id";
    private final static String HARDWARE_ID_TYPE = "hardware_id_type";
    public final static String SESSION_CREATE_PASSKEY = "new_passkey";

    private static final String NOTIFICATION_RCPT_INTERVAL_MIN = "notification_rcpt_interval_min";
    private static final String NOTIFICATION_RCPT_INTERVAL_MAX = "notification_rcpt_interval_max";
    private final static boolean TEST_NOTIFICATION_RCPT_DELAYS = false;
    private final static String GCM_KEY_ON_REGISTERED = "gcm_key_registered";
    private final static String HMS_KEY_ON_REGISTERED = "hms_key_registered";

    private final static String KEY_RECO_PROFILE_VALUE = "reco_profile_value";
    private final static String KEY_RECO_PROFILE_TS = "reco_profile_ts";
    private final static String KEY_RECO_PROFILE_TTL = "reco_profile_ttl";

    private static final String campaign_server_refresh_period = "campaign_server_refresh_period";
    private static final String campaign_refresh_period = "campaign_refresh_period";
    private static final String first_login = "first_login";
    private static final String GCM_KEY = "gcm_key";
    private static final String HMS_KEY = "hms_key";
    private static final String TIME_DELTA = "timeDeltaLong";
    private static final String events_delivery_batch_size = "events_delivery_batch_size";
    private static final String events_delivery_batch_time = "events_delivery_batch_time";
    private static final String default_ad_number_by_zone = "default_ad_number_by_zone";
    private static final String last_delivery_time = "last_delivery_time";
    private static final String named_value_header = "named_value_";
    private static final String app_config_named_value_header = "app_config_named_value_";
    private static final String CMSDK_DISABLED_MODE = "cmsdk_disabled_mode_by_server_side";
    private static final String REFRESH_STARTUP_SEQ_MINUTES = "refresh_startup_seq_minutes";
    private static final String SCHEDULED_SPECIAL_FLUSH_JOB_ID = "scheduled_special_flush_job_id";
    /**
     * Both patterns are identical and put a literal 'Z' at the end, so callers must set the
     * formatter to UTC or the suffix would be false.
     */
    private final String dateFormatUTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private final String datFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Private: instances come only from getInstance. The preferences file name comes from
     * Configuration.getAppType(), so Configuration.GLOBALCONTEXT must be set before the first
     * getInstance call.
     */
    private PersistentConfiguration(String processTag) {
        this.processTag = processTag;
        sharedPreferences = Configuration.GLOBALCONTEXT.getSharedPreferences(Configuration.getAppType(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Uses a single underscore, unlike getKey. Tag "bg" with "errorContainers_serialized_cmsdk"
     * gives "bg_errorContainers_serialized_cmsdk"; an empty tag leaves the name unchanged.
     */
    private String buildFileName(String plainName) {
        if (!TextUtils.isEmpty(processTag)) {
            return (processTag + "_" + plainName);
        } else {
            return plainName;
        }
    }

    /**
     * Writes the name and the current time only when the name is non-empty. An empty result is
     * returned but not cached, so the next read asks Configuration again.
     */
    private String fetchAndSaveNetworkOperatorValue() {
        String _name = Configuration.getNetworkOperatorName();
        if (!TextUtils.isEmpty(_name)) {
            setNetworkOperatorCacheValue(_name);
        } // else - invalid value - will be set next time
        return _name;
    }

    /**
     * A missing time reads as 0 (the epoch), which is always more than 12h ago. A value with no
     * stored time is therefore treated as stale.
     */
    private long getNetworkOperatorCacheTime() {
        return sharedPreferences.getLong(getKey(NETWORK_OPERATOR_CACHE_TIME), 0);
    }

    /**
     * The key holds only the name's hash code, so names with equal hash codes share one key.
     * Example: a name hashing to 42 gives "named_value_42".
     */
    private static String buildNamedValuePath(String namedValueName) {
        Integer _hash = namedValueName.hashCode();
        return named_value_header + String.valueOf(_hash);
    }

    /**
     * Uses a prefix different from buildNamedValuePath, so the same name can hold both a long
     * named value and a string app-config value.
     */
    private static String buildAppConfigNamedValuePath(String namedValueName) {
        Integer _hash = namedValueName.hashCode();
        return app_config_named_value_header + String.valueOf(_hash);
    }

    /**
     * Reads an unprefixed key, shared by all process tags. Returns true only when a non-empty
     * stored version equals appVersion exactly; a null appVersion always gives false.
     */
    public boolean checkReportedUpgradeFrom(String appVersion) {
        String _wasUpgradedFromVer = sharedPreferences.getString(KEY_WAS_REPORTED_UPGRADE_FROM_APP_VERSION, null);
        if (TextUtils.isEmpty(_wasUpgradedFromVer))
            return false;
        else
            return _wasUpgradedFromVer.equals(appVersion);
    }

    /**
     * The instanceof check confirms only that the object is an ArrayList; element types are not
     * checked, so a wrong element type fails later at the caller. Null means no file or a read
     * error.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<String> deserializeActiveConsumptionEventsIds() {
        String fileName = SERIALIZED_CONSUMPTION_EVENTS_IDS_FILE_NAME;
        Object result = deserializeObject(fileName);

        // A list written by serializeConsumptionEventIds is never empty, because an empty list
        // deletes the file. Callers therefore get null, not an empty list, when there are no ids.
        if (result instanceof ArrayList) {
            return (ArrayList<String>)result;
        } else {
            return null;
        }
    }

    /**
     * Returns null when serializeConsumptionEventById deleted the file (null event), when no file
     * exists, or when the stored object is not a ConsumptionEvent.
     */
    public ConsumptionEvent deserializeConsumptionEventById(String gridId) {
        String fileName = SERIALIZED_CONSUMPTION_EVENT_BYID_FILE_NAME + gridId;
        Object result = deserializeObject(fileName);
        if (result instanceof ConsumptionEvent) {
            return (ConsumptionEvent)result;
        } else {
            return null;
        }
    }

    /**
     * Same contract as the other deserialize methods: null on a missing or unreadable file, and an
     * unchecked cast of the list's element type.
     */
    @SuppressWarnings("all")
    public ArrayList<ActiveConsumptionEventsTracker.ErrorContainer> deserializeErrorContainers() {
        String fileName = SERIALIZED_ERROR_CONTAINERS_FILE_NAME;
        Object result = deserializeObject(fileName);

        if (result instanceof ArrayList) {
            return (ArrayList<ActiveConsumptionEventsTracker.ErrorContainer>) result;
        } else {
            return null;
        }
    }

    /**
     * Map keys and values are not checked to be Strings. The cast only confirms the object is a
     * Map.
     */
    public Map<String, String> deserializeUpdateDeviceExtra() {
        String fileName = SERIALIZED_UPDATE_DEVICE_EXTRA;
        Object result = deserializeObject(fileName);

        if (result instanceof Map) {
            return (Map<String,String>)result;
        } else {
            return null;
        }
    }

    public Map<String, String> deserializeUpdateRealUserExtra() {
        String fileName = SERIALIZED_UPDATE_REAL_USER_EXTRA; // of real user
        Object result = deserializeObject(fileName);

        if (result instanceof Map) {
            return (Map<String,String>)result;
        } else {
            return null;
        }
    }

    public Map<String, String> deserializeUpdateSilentUserExtra() {
        String fileName = SERIALIZED_UPDATE_SILENT_USER_EXTRA; // of silent user
        Object result = deserializeObject(fileName);

        if (result instanceof Map) {
            return (Map<String,String>)result;
        } else {
            return null;
        }
    }

    @SuppressWarnings("all")
    public Map<String, String> deserializeSetUserExtra() {
        String fileName = SERIALIZED_SET_USER_EXTRA;
        Object result = deserializeObject(fileName);

        if (result instanceof Map) {
            return (Map<String,String>) result;
        } else {
            return null;
        }
    }

    /**
     * Reads one object from the tag-prefixed private file. A missing file logs and returns null;
     * any other failure, including a class that no longer deserializes, prints the stack trace,
     * logs and returns null. No exception reaches the caller.
     */
    private Object deserializeObject(String filename) {
        final String _fileName = buildFileName(filename);
        Object _retVal;
        try {
            FileInputStream _fis = Configuration.GLOBALCONTEXT.openFileInput(_fileName);
            try {
                // Both streams are closed in nested finally blocks, and close errors are
                // swallowed. A successful readObject result is therefore still returned when
                // closing fails.
                ObjectInputStream _ois = new ObjectInputStream(_fis);
                try {
                    _retVal = _ois.readObject();
                } finally {
                    try {
                        _ois.close();
                    } catch (Throwable ignored) {
                        // errors on close are ignored
                    }
                }
            } finally {
                try {
                    _fis.close();
                } catch (Throwable ignored) {
                    // errors on close are ignored
                }
            }
        } catch (FileNotFoundException fnf) {
            Logger.log(TAG, "deserializeObject: file not found: " + _fileName);
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.log(TAG, "deserializeObject: file=" + _fileName, th);
            return null;
        }
        return _retVal;
    }

    /**
     * Unprefixed key, so disabling it in one process tag disables it for all.
     * shouldCheckUpgradeFromV1 defaults to true until this runs.
     */
    public void disableCheckUpgradeFromV1() {
        editor.putBoolean(KEY_CHECK_UPGRADE_FROM_V1, false);
        editor.commit();
    }

    /**
     * A stored override, when non-empty, wins over Configuration.getAppCode().
     * setOverriddenAppCode ignores empty values, so once set, the override cannot be cleared
     * through this class.
     */
    public String getAppCode() {
        String appCode = sharedPreferences.getString(getKey(KEY_OVERRIDDEN_APP_CODE), null);
        if (TextUtils.isEmpty(appCode))
            appCode = Configuration.getAppCode();
        return appCode;
    }

    public String getAppCodeForOverride() {
        return sharedPreferences.getString(getKey(KEY_APP_CODE_FOR_OVERRIDE), null);
    }

    /**
     * The key is built as buildAppConfigNamedValuePath(name), then prefixed by getKey. For tag
     * "bg" and a name hashing to 7 this gives "bg__app_config_named_value_7".
     */
    public String getAppConfigNamedValue(String namedValueName, String defaultValue) {
        String key = buildAppConfigNamedValuePath(namedValueName);
        return sharedPreferences.getString(getKey(key), defaultValue);
    }

    /**
     * Returns the value stored by setCampaignBucketsRefreshIntervalPeriodSecs (its argument times
     * 1000), or Configuration's default when nothing is stored.
     */
    public long getCampaignBucketsRefreshIntervalPeriod() {
        return sharedPreferences.getLong(getKey(campaign_refresh_period),
                Configuration.getCampaignBucketRefreshIntervalPeriod());
    }

    public long getCampaignFetchIntervalPeriod() {
        return sharedPreferences.getLong(getKey(campaign_server_refresh_period),
                Configuration.getCampaignFetchIntervalPeriod());
    }

    public String getConsumerProfileToRelogin() {
        return sharedPreferences.getString(getKey(KEY_CONSUMER_USERNAME_PROFILE_TO_RELOGIN), null);
    }

    public String getConsumerSignupTypeToRelogin() {
        return sharedPreferences.getString(getKey(KEY_CONSUMER_USERNAME_SIGNUP_TYPE_TO_RELOGIN), null);
    }

    public boolean getConsumerUsernameIsChildProfileToRelogin() {
        return sharedPreferences.getBoolean(getKey(KEY_CONSUMER_USERNAME_PROFILE_IS_CHILD_TO_RELOGIN), false);
    }

    /**
     * Defaults to true when nothing was saved, unlike the child-profile flag, which defaults to
     * false.
     */
    public boolean getConsumerUsernameMergeDataToRelogin() {
        return sharedPreferences.getBoolean(getKey(KEY_CONSUMER_USERNAME_MERGE_DATA_TO_RELOGIN), true);
    }

    public String getConsumerUsernameToRelogin() {
        return sharedPreferences.getString(getKey(KEY_CONSUMER_USERNAME_TO_RELOGIN), null);
    }

    /**
     * The stored key does not include zoneName, so once setDefaultAdNumberByZone has run, every
     * zone gets the same number. zoneName only selects the fallback from Configuration while
     * nothing is stored.
     */
    public int getDefaultAdNumberByZone(final String zoneName) {
        return sharedPreferences.getInt(getKey(default_ad_number_by_zone), Configuration.getDefaultAdNumberByZone(zoneName));
    }

    /**
     * Only a positive stored size is used. Storing 0 or a negative number through
     * setEventsBatchSize makes this fall back to Configuration.getEventBatchSize().
     */
    public int getEventsBatchSize() {
        int batchSize = sharedPreferences.getInt(getKey(events_delivery_batch_size), -1);
        if (batchSize > 0)
            return batchSize;
        return Configuration.getEventBatchSize();
    }

    /**
     * Same rule as getEventsBatchSize: -1 marks "unset", and any non-positive value falls back to
     * Configuration.getEventIntervalPeriod().
     */
    public long getEventsBatchTimeInterval() {
        long batchInterval = sharedPreferences.getLong(getKey(events_delivery_batch_time), -1);
        if (batchInterval > 0)
            return batchInterval;
        return Configuration.getEventIntervalPeriod();
    }

    public String getExternalSilentUsername() {
        return sharedPreferences.getString(getKey("external_silent_username"), null);
    }

    public boolean getFirstLogin() {
        return sharedPreferences.getBoolean(getKey(first_login), true);
    }

    /**
     * The push-token getters default to an empty string, not null, so callers should test for
     * emptiness rather than null.
     */
    public String getGCMKey() {
        return sharedPreferences.getString(getKey(GCM_KEY), "");
    }

    public String getGCMKeyOnRegistered() {
        return sharedPreferences.getString(getKey(GCM_KEY_ON_REGISTERED), "");
    }

    public String getHMSKey() {
        return sharedPreferences.getString(getKey(HMS_KEY), "");
    }

    public String getHMSKeyOnRegistered() {
        return sharedPreferences.getString(getKey(HMS_KEY_ON_REGISTERED), "");
    }

    public String getHardwareID() { return sharedPreferences.getString(getKey(HARDWARE_ID), null); }

    /**
     * Defaults to "code" when no type was stored, while getHardwareID defaults to null.
     */
    public String getHardwareIDType() { return sharedPreferences.getString(getKey(HARDWARE_ID_TYPE), "code"); }

    public String getLastDeliveryTime() {
        return sharedPreferences.getString(getKey(last_delivery_time), null);
    }

    /**
     * Formats the device's own clock in UTC with no delta applied, and is also the source for the
     * local side of setTimeDelta(String).
     */
    public String getLocalTime() {
        DateFormat _dateFormat = new SimpleDateFormat(datFormat, Locale.US);
        _dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return _dateFormat.format(new Date());
    }

    public long getLongNamedValue(String namedValueName, long defaultValue) {
        String key = buildNamedValuePath(namedValueName);
        return sharedPreferences.getLong(getKey(key), defaultValue);
    }

    /**
     * Returns the cached operator name while it is under 12 hours old. Otherwise, or when nothing
     * is cached, it fetches a fresh name through Configuration and caches it if non-empty.
     */
    public String getNetworkOperatorCacheValue() {
        final String _cachedValue = sharedPreferences.getString(getKey(NETWORK_OPERATOR_CACHE_VALUE), null);
        if (TextUtils.isEmpty(_cachedValue)) {
            return fetchAndSaveNetworkOperatorValue();
        } else {
            final long _curTime = new Date().getTime();
            // Uses the absolute difference, so a device clock set backwards also counts as stale.
            // Example: cached at T, read at T-13h gives a difference of 13h, which is at least
            // 43,200,000 ms, so it refetches.
            final long _tsDiff = Math.abs(_curTime - getNetworkOperatorCacheTime());
            if (_tsDiff >= 43200000L) { // 12h
                return fetchAndSaveNetworkOperatorValue();
            } else {
                return _cachedValue;
            }
        }
    }

    public int getNotificationRcptIntervalMaxSeconds() {
        return sharedPreferences.getInt(getKey(NOTIFICATION_RCPT_INTERVAL_MAX), (60*60*6));
    }

    public int getNotificationRcptIntervalMinSeconds() {
        return sharedPreferences.getInt(getKey(NOTIFICATION_RCPT_INTERVAL_MIN), (60 * 5));
    }

    /**
     * Unprefixed key shared by every process tag; defaults to 86,400 seconds (one day).
     */
    public long getRecoProfileTtlSeconds() {
        return sharedPreferences.getLong(KEY_RECO_PROFILE_TTL, (60 * 60 * 24));
    }

    /**
     * Synchronized together with setRecoProfileValue on this instance, so a reader does not run
     * between the value and timestamp puts of a writer. An empty stored string reads as null.
     */
    synchronized public String getRecoProfileValue() {
        String _existingValue = sharedPreferences.getString(KEY_RECO_PROFILE_VALUE, null);
        if (TextUtils.isEmpty(_existingValue))
            return null;
        else
            return _existingValue;
    }

    /**
     * A positive stored delay wins; -1 (unset) or any non-positive value falls back to
     * Configuration.getRecordForReadIntervalDelaySeconds().
     */
    public int getRecordForIntervalDelaySeconds() {
        int _delay = sharedPreferences.getInt(getKey(RECORD_FOR_INTERVAL_DELAY_SECONDS), -1);
        if (_delay > 0) {
            return _delay;
        } else {
            return Configuration.getRecordForReadIntervalDelaySeconds();
        }
    }

    /**
     * No fallback: returns -1 when unset, so callers must treat -1 as "not configured".
     */
    public int getRefreshStartupSeqMinutes() {
        return sharedPreferences.getInt(getKey(REFRESH_STARTUP_SEQ_MINUTES), -1);
    }

    /**
     * Returns the absolute epoch-millisecond time until which registration is throttled, or 0 when
     * there is no throttle.
     */
    public long getThrottleRegistrationMoment() { return sharedPreferences.getLong(getKey(KEY_THROTTLE_REGISTRATION), 0l); }

    /**
     * Returns the milliseconds to add to the device clock to match the other side's clock. The
     * stored value is preferred, then the in-memory field; if both are unset or out of range, the
     * result is 0.
     */
    public long getTimeDelta() {
        long _timeDelta = sharedPreferences.getLong(getKey(TIME_DELTA), Long.MIN_VALUE);
        // The comparison with Long.MIN_VALUE must come before Math.abs, because
        // Math.abs(Long.MIN_VALUE) stays negative and would pass the range test.
        if (_timeDelta > Long.MIN_VALUE) {
            // Example: a stored delta of 40,000,000,000 ms exceeds 30,758,400,000 and is ignored,
            // falling through to the in-memory field.
            if (Math.abs(_timeDelta) < (MAX_TIME_DELTA_SECS * 1000L)) {
                return _timeDelta;
            } // else - this is wrong - i.e. > 356 days
            // fall-through to use local property if available
        }
        if (timeDelta > Long.MIN_VALUE && Math.abs(timeDelta) < (MAX_TIME_DELTA_SECS * 1000L)) {
            return timeDelta;
        } else {
            return 0;
        }
    }

    /**
     * With a delta of +5000 ms, a device time of 12:00:00 UTC is written as "...T12:00:05Z". A
     * zero delta, including the case where no valid delta exists, goes straight to getLocalTime.
     */
    public String getTimeStamp() {
        SimpleDateFormat _dateFormat = new SimpleDateFormat(datFormat, Locale.US);
        _dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long _td = getTimeDelta();
        if (_td != 0) {
            Date _dt = new Date(new Date().getTime() + _td);
            return _dateFormat.format(_dt);
        } else {
            return getLocalTime();
        }
    }

    public boolean getUpdateDeviceExtraDataOnRegister() {
        return sharedPreferences.getBoolean(getKey(KEY_UPDATE_EXTRA_DATA_ON_REGISTER), false);
    }

    public boolean getUpdateUserExtraDataOnRegister() {
        return sharedPreferences.getBoolean(getKey(KEY_UPDATE_USER_EXTRA_DATA_ON_REGISTER), false);
    }

    public boolean getUpdateUserExtraDataOnSetUser() {
        return sharedPreferences.getBoolean(getKey(KEY_UPDATE_USER_EXTRA_DATA_ON_SET_USER), false);
    }

    /**
     * Any non-empty saved username counts, and is logged. A name cleared to empty or null by
     * setConsumerUsernameToRelogin gives false.
     */
    public boolean hasConsumerUsernameToRelogin() {
        String consumerUsernameToRelogin = getConsumerUsernameToRelogin();
        if (!TextUtils.isEmpty(consumerUsernameToRelogin)) {
            Logger.log(TAG, "hasConsumerUsernameToRelogin: " + consumerUsernameToRelogin);
            return true;
        } else {
            return false;
        }
    }

    /**
     * True if either the build-time flag in Configuration or the server-set runtime flag from
     * setRuntimeDisabledMode is on.
     */
    public boolean isDisabledCompileTimeOrRunTime() {
        return Configuration.isInDisabledMode() || isInRuntimeDisabledMode();
    }

    public boolean isInRuntimeDisabledMode() {
        return sharedPreferences.getBoolean(getKey(CMSDK_DISABLED_MODE), false);
    }

    public void resetSettingOfOverriddenAppCode() {
        editor.putBoolean(getKey(KEY_SET_APP_CODE_FOR_OVERRIDE), false);
        editor.commit();
    }

    /**
     * Each setter commits separately, and the extra params go to a serialized file. The six values
     * are therefore not written atomically; a failure midway leaves the earlier ones saved.
     */
    public void saveConsumerUserToRelogin(String consumerUserName, String consumerSignupType, boolean mergeDataToRelogin,
                                   Map<String, String> setUserParams, String consumerProfile, boolean isChildProfileOfParent) {
        setConsumerUsernameToRelogin(consumerUserName);
        setConsumerSignupTypeToRelogin(consumerSignupType);
        setConsumerMergeDataToRelogin(mergeDataToRelogin);
        serializeSetUserExtra(setUserParams);
        setConsumerProfileToRelogin(consumerProfile);
        setConsumerIsChildProfileToRelogin(isChildProfileOfParent);
    }

    /**
     * A null event deletes that gridId's file, so a later deserializeConsumptionEventById(gridId)
     * returns null. Synchronized on this instance with the other list and event writers.
     */
    synchronized public void serializeConsumptionEventById(Context context, ConsumptionEvent consumptionEvent, String gridId) {
        if (consumptionEvent == null) {
            final String fileName = buildFileName(SERIALIZED_CONSUMPTION_EVENT_BYID_FILE_NAME + gridId);
            context.deleteFile(fileName);
        } else {
            serializeObject(consumptionEvent, SERIALIZED_CONSUMPTION_EVENT_BYID_FILE_NAME + gridId);
        }
    }

    /**
     * An empty or null list deletes the file instead of writing an empty list, so readers see
     * null.
     */
    synchronized public void serializeConsumptionEventIds(Context context, ArrayList<String> consumptionEventsIds) {
        if (consumptionEventsIds == null || consumptionEventsIds.isEmpty()) {
            final String fileName = buildFileName(SERIALIZED_CONSUMPTION_EVENTS_IDS_FILE_NAME);
            context.deleteFile(fileName);
        } else {
            serializeObject(consumptionEventsIds, SERIALIZED_CONSUMPTION_EVENTS_IDS_FILE_NAME);
        }
    }

    /**
     * Same delete-on-empty rule as serializeConsumptionEventIds, applied to the error-container
     * file.
     */
    synchronized public void serializeErrorContainers(Context context, ArrayList<ActiveConsumptionEventsTracker.ErrorContainer> errorContainers) {
        if (errorContainers == null || errorContainers.isEmpty()) {
            final String fileName = buildFileName(SERIALIZED_ERROR_CONTAINERS_FILE_NAME);
            context.deleteFile(fileName);
        } else {
            serializeObject(errorContainers, SERIALIZED_ERROR_CONTAINERS_FILE_NAME);
        }
    }

    /**
     * Not synchronized and with no delete-on-null: a null map is written as a serialized null,
     * which deserializeUpdateDeviceExtra then returns as null.
     */
    public void serializeUpdateDeviceExtraData(Map<String, String> deviceParams) {
        String fileName = SERIALIZED_UPDATE_DEVICE_EXTRA;
        serializeObject(deviceParams, fileName);
    }

    public void serializeUpdateRealUserExtraData(Map<String, String> userParams) {
        String fileName = SERIALIZED_UPDATE_REAL_USER_EXTRA;
        serializeObject(userParams, fileName);
    }

    public void serializeUpdateSilentUserExtraData(Map<String, String> setUserParams) {
        String fileName = SERIALIZED_UPDATE_SILENT_USER_EXTRA;
        serializeObject(setUserParams, fileName);
    }

    /**
     * Also called from saveConsumerUserToRelogin, so the relogin params and a direct set-user call
     * share this one file, and the last writer wins.
     */
    synchronized public void serializeSetUserExtra(Map<String, String> setUserParams) {
        String fileName = SERIALIZED_SET_USER_EXTRA;
        serializeObject(setUserParams, fileName);
    }

    /**
     * Uses a double underscore, unlike buildFileName. Tag "bg" with "first_login" gives
     * "bg__first_login"; an empty tag returns the key unchanged.
     */
    private String getKey(String basicKey) {
        if (TextUtils.isEmpty(processTag))
            return basicKey;
        else
            return (processTag + "__" + basicKey);
    }

    /**
     * An empty tag goes to the no-argument variant. A different tag replaces the shared instance,
     * so any caller still holding the old instance keeps reading and writing under the old tag.
     */
    public static PersistentConfiguration getInstance(String processTag) {
        if (TextUtils.isEmpty(processTag))
            return getInstance();

        synchronized (PersistentConfiguration.class) {
            if ((mInstance == null) || (!processTag.equals(mInstance.processTag))) {
                mInstance = new PersistentConfiguration(processTag);
            }
            return mInstance;
        }
    }

    /**
     * Returns whatever instance exists, even one created earlier with a process tag. A fresh
     * untagged instance is made only when none exists yet.
     */
    public static PersistentConfiguration getInstance() {
        if (mInstance == null) {
            synchronized (PersistentConfiguration.class) {
                if (mInstance == null) {
                    mInstance = new PersistentConfiguration(null);
                }
            }
        }
        return mInstance;
    }

    /**
     * openFileOutput in MODE_PRIVATE truncates an existing file, so each call replaces the
     * previous contents. Any failure is printed and logged, and the caller is not told.
     */
    private void serializeObject(Object objectToSerialize, String filename) {
        final String _fileName = buildFileName(filename);
        try {
            FileOutputStream _fos = Configuration.GLOBALCONTEXT.openFileOutput(_fileName, Context.MODE_PRIVATE);
            try {
                ObjectOutputStream _out = new ObjectOutputStream(_fos);
                try {
                    _out.writeObject(objectToSerialize);
                } finally {
                    try {
                        _out.close();
                    } catch (Throwable ignored) {
                        // errors on close are ignored
                    }
                }
            } finally {
                try {
                    _fos.close();
                } catch (Throwable ignored) {
                    // errors on close are ignored
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            Logger.log(TAG, "serializeObject:" + objectToSerialize, th);
        }
    }

    /**
     * Stores the value and the current time in one commit, which starts the 12-hour window read by
     * getNetworkOperatorCacheValue.
     */
    private void setNetworkOperatorCacheValue(String value) {
        editor.putString(getKey(NETWORK_OPERATOR_CACHE_VALUE), value);
        editor.putLong(getKey(NETWORK_OPERATOR_CACHE_TIME), new Date().getTime());
        editor.commit();
    }

    private void setTimeDelta(long timeDelta) {
        // Updates the in-memory field and the stored key together, so getTimeDelta can still use
        // the field if the stored value is missing.
        editor.putLong(getKey(TIME_DELTA), (this.timeDelta = timeDelta));
        editor.commit();
        Logger.log(TAG, "setTimeDelta: " + timeDelta);
    }

    /**
     * Asynchronously flushes whatever the shared editor still holds. Most setters already commit,
     * so this matters only for puts that were left uncommitted.
     */
    public void apply() {
        editor.apply();
    }

    /**
     * Adds getTimeDelta() to the given date before formatting in UTC. Example: a delta of -2000 ms
     * turns 10:00:02 into "...T10:00:00Z".
     */
    public String buildTimeStamp(Date serverDate) {
        SimpleDateFormat _dateFormat = new SimpleDateFormat(dateFormatUTC, Locale.US);
        _dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long _timeDelta = getTimeDelta();
        Date _originalDate = new Date(serverDate.getTime() + _timeDelta);
        return _dateFormat.format(_originalDate);
    }

    /**
     * Applies getTimeDelta() exactly as buildTimeStamp does; the two methods give the same output
     * for the same input.
     */
    public String buildTimeStampNoDelta(Date dateNoDelta) {
        SimpleDateFormat _dateFormat = new SimpleDateFormat(dateFormatUTC, Locale.US);
        _dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long _timeDelta = getTimeDelta();
        Date _originalDate = new Date(dateNoDelta.getTime() + _timeDelta);
        return _dateFormat.format(_originalDate);
    }

    /**
     * Formats the given date in UTC with no delta applied.
     */
    public String buildTimeStampNoDeltaEx(Date timeStamp) {
        SimpleDateFormat _dateFormat = new SimpleDateFormat(dateFormatUTC, Locale.US);
        _dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return _dateFormat.format(timeStamp);
    }

    /**
     * Empty codes are ignored. A non-empty code is stored together with a flag that
     * shouldSetAppCodeForOverride reads until resetSettingOfOverriddenAppCode clears it.
     */
    public void setAppCodeForOverride(String appCode) {
        if (!TextUtils.isEmpty(appCode)) {
            Logger.log(TAG, "setAppCodeForOverride: " + appCode);
            editor.putString(getKey(KEY_APP_CODE_FOR_OVERRIDE), appCode);
            editor.putBoolean(getKey(KEY_SET_APP_CODE_FOR_OVERRIDE), true);
            editor.commit();
        }
    }

    /**
     * A null namedValue makes putString remove the key, after which getAppConfigNamedValue returns
     * the caller's default.
     */
    public void setAppConfigNamedValue(String namedValueName, String namedValue) {
        String _path = buildAppConfigNamedValuePath(namedValueName);
        editor.putString(getKey(_path), namedValue);
        editor.commit();
    }

    /**
     * Multiplies by 1000 as an int, then stores the result as a long; for example, 30 is stored as
     * 30000. getCampaignBucketsRefreshIntervalPeriod returns that stored number.
     */
    public void setCampaignBucketsRefreshIntervalPeriodSecs(int inInervalMsecs) {
        int _interval = (inInervalMsecs * 1000);
        editor.putLong(getKey(campaign_refresh_period), _interval);
        editor.commit();
    }

    /**
     * The argument is multiplied by 1000 as an int and stored as a long; for example, 15 is stored
     * as 15000 and read back by getCampaignFetchIntervalPeriod.
     */
    public void setCampaignFetchIntervalPeriodSecs(int serverFetchIntervalMinutes) {
        int _serverFetchInterval = serverFetchIntervalMinutes * 1000;
        editor.putLong(getKey(campaign_server_refresh_period), _serverFetchInterval);
        editor.commit();
    }

    public void setConsumerIsChildProfileToRelogin(boolean isChildProfileOfParent) {
        Logger.log(TAG, "setConsumerIsChildProfileToRelogin: " + isChildProfileOfParent);
        editor.putBoolean(getKey(KEY_CONSUMER_USERNAME_PROFILE_IS_CHILD_TO_RELOGIN), isChildProfileOfParent);
        editor.commit();
    }

    public void setConsumerMergeDataToRelogin(boolean mergeData) {
        Logger.log(TAG, "setConsumerMergeDataToRelogin: " + mergeData);
        editor.putBoolean(getKey(KEY_CONSUMER_USERNAME_MERGE_DATA_TO_RELOGIN), mergeData);
        editor.commit();
    }

    /**
     * Null or empty becomes "", so getConsumerProfileToRelogin returns "" rather than null after
     * any call.
     */
    public void setConsumerProfileToRelogin(String consumerProfile) {
        if (TextUtils.isEmpty(consumerProfile))
            consumerProfile = "";
        Logger.log(TAG, "setConsumerProfileToRelogin: " + consumerProfile);
        editor.putString(getKey(KEY_CONSUMER_USERNAME_PROFILE_TO_RELOGIN), consumerProfile);
        editor.commit();
    }

    public void setConsumerSignupTypeToRelogin(String signupType) {
        if (TextUtils.isEmpty(signupType))
            signupType = "";
        Logger.log(TAG, "setConsumerSignupTypeToRelogin: " + signupType);
        editor.putString(getKey(KEY_CONSUMER_USERNAME_SIGNUP_TYPE_TO_RELOGIN), signupType);
        editor.commit();
    }

    /**
     * Not normalized: a null name makes putString remove the key, so hasConsumerUsernameToRelogin
     * then returns false.
     */
    public void setConsumerUsernameToRelogin(String consumerLoginToRelogin) {
        Logger.log(TAG, "setConsumerUsernameToRelogin: " + consumerLoginToRelogin);
        editor.putString(getKey(KEY_CONSUMER_USERNAME_TO_RELOGIN), consumerLoginToRelogin);
        editor.commit();
    }

    /**
     * Stores one number for all zones; see getDefaultAdNumberByZone.
     */
    public void setDefaultAdNumberByZone(final int defaultNumberOfAds) {
        editor.putInt(getKey(default_ad_number_by_zone), defaultNumberOfAds);
        editor.commit();
    }

    public void setEventsBatchSize(int eventsBatchMaxSize) {
        editor.putInt(getKey(events_delivery_batch_size), eventsBatchMaxSize);
        editor.commit();
    }

    public void setEventsBatchTimeInterval(long eventsBatchTime) {
        editor.putLong(getKey(events_delivery_batch_time), eventsBatchTime);
        editor.commit();
    }

    public void setExternalSilentUsername(String consumerUserName) {
        editor.putString(getKey("external_silent_username"), consumerUserName);
        editor.commit();
    }

    public void setFirstLogin(boolean firstLogin) {
        editor.putBoolean(getKey(first_login), firstLogin);
        editor.commit();
    }

    // DELIBERATELY USING TIMESTAMP = 0 AS THIS IS EXPIRED TIME
    public void setForceUpdateRecoProfile() {
        // Unprefixed key shared by all process tags; shouldUpdateRecoProfile treats a timestamp of
        // 0 as "never fetched" and returns true.
        editor.putLong(KEY_RECO_PROFILE_TS, 0l);
        editor.commit();
        Logger.log(TAG, "setForceUpdateRecoProfile");
    }

    public void setGCMkey(String value) {
        editor.putString(getKey(GCM_KEY), value);
        editor.commit();
    }

    public void setGCMkeyOnRegistered(String value) {
        editor.putString(getKey(GCM_KEY_ON_REGISTERED), value);
        editor.commit();
    }

    public void setHMSkey(String value) {
        editor.putString(getKey(HMS_KEY), value);
        editor.commit();
    }

    public void setHMSkeyOnRegistered(String value) {
        editor.putString(getKey(HMS_KEY_ON_REGISTERED), value);
        editor.commit();
    }

    public void setHardwareID(String id) {
        editor.putString(getKey(HARDWARE_ID), id);
        editor.commit();
    }

    public void setHardwareIDType(String type) {
        editor.putString(getKey(HARDWARE_ID_TYPE), type);
        editor.commit();
    }

    public void setLastDeliveryTime(String time) {
        editor.putString(getKey(last_delivery_time), time);
        editor.commit();
    }

    /**
     * Stored as a long under the hashed named-value key, and read back with getLongNamedValue
     * using the same name.
     */
    public void setNamedValue(String namedValueName, long namedValue) {
        String key = buildNamedValuePath(namedValueName);
        editor.putLong(getKey(key), namedValue);
        editor.commit();
    }

    /**
     * Both bounds are committed together. Neither is checked against the other, so min can be
     * stored above max.
     */
    public void setNotificationRcptIntervals(int minSeconds, int maxSeconds) {
        editor.putInt(getKey(NOTIFICATION_RCPT_INTERVAL_MIN), minSeconds);
        editor.putInt(getKey(NOTIFICATION_RCPT_INTERVAL_MAX), maxSeconds);
        editor.commit();
    }

    /**
     * Empty codes are ignored, so this cannot clear an existing override; getAppCode falls back to
     * Configuration only while the stored value is empty.
     */
    public void setOverriddenAppCode(String appCode) {
        if (!TextUtils.isEmpty(appCode)) {
            Logger.log(TAG, "setOverriddenAppCode: " + appCode);
            editor.putString(getKey(KEY_OVERRIDDEN_APP_CODE), appCode);
            editor.commit();
        }
    }

    public void setRecoProfileTtlSeconds(long profileTtlSeconds) {
        editor.putLong(KEY_RECO_PROFILE_TTL, profileTtlSeconds);
        editor.commit();
    }

    /**
     * Stores the value together with the current time, which restarts the TTL window checked by
     * shouldUpdateRecoProfile.
     */
    synchronized public void setRecoProfileValue(String recoProfileValue) {
        editor.putString(KEY_RECO_PROFILE_VALUE, recoProfileValue);
        editor.putLong(KEY_RECO_PROFILE_TS, new Date().getTime());
        editor.commit();
        Logger.log(TAG, "setRecoProfileValue: [" + recoProfileValue + ']');
    }

    public void setRecordForIntervalDelaySeconds(int delaySeconds) {
        editor.putInt(getKey(RECORD_FOR_INTERVAL_DELAY_SECONDS), delaySeconds);
        editor.commit();
    }

    public void setRefreshStartupSeqMinutes(int cmsdkRefreshStartupSequenceMinutes) {
        editor.putInt(getKey(REFRESH_STARTUP_SEQ_MINUTES), cmsdkRefreshStartupSequenceMinutes);
        editor.commit();
    }

    /**
     * Unprefixed key, read by checkReportedUpgradeFrom from any process tag.
     */
    public void setReportedUpgradeFrom(String appVersion) {
        editor.putString(KEY_WAS_REPORTED_UPGRADE_FROM_APP_VERSION, appVersion);
        editor.commit();
        Logger.log(TAG, "setReportedUpgradeFrom: [" + appVersion + ']');
    }

    public void setRuntimeDisabledMode(boolean disabled) {
        editor.putBoolean(getKey(CMSDK_DISABLED_MODE), disabled);
        editor.commit();
    }

    public void setShouldUseBlockingPartnerInfo(boolean shouldUseBlockingPartnerInfo) {
        editor.putBoolean(getKey(KEY_SHOULD_USE_BLOCKING_PARTNER_INFO), shouldUseBlockingPartnerInfo);
        editor.commit();
    }

    /**
     * Zero or negative clears the throttle, and shouldThrottleRegistration then returns false.
     * Otherwise the stored value is an absolute end time.
     */
    public void setThrottleRegistration(int minutes) {
        if (minutes <= 0) {
            editor.putLong(getKey(KEY_THROTTLE_REGISTRATION), 0L);
            editor.commit();
        } else {
            // Example: minutes = 30 gives now + 30*60*1000 = now + 1,800,000 ms.
            final long _until = new Date().getTime() + (minutes * 60 * 1000);
            editor.putLong(getKey(KEY_THROTTLE_REGISTRATION), _until);
            editor.commit();
        }
    }

    public void setUpdateDeviceExtraDataOnRegister(boolean updateDeviceExtraDataOnRegister) {
        editor.putBoolean(getKey(KEY_UPDATE_EXTRA_DATA_ON_REGISTER), updateDeviceExtraDataOnRegister);
        editor.commit();
    }

    public void setUpdateUserExtraDataOnRegister(boolean updateUserExtraDataOnRegister) {
        editor.putBoolean(getKey(KEY_UPDATE_USER_EXTRA_DATA_ON_REGISTER), updateUserExtraDataOnRegister);
        editor.commit();
    }

    public void setUpdateUserExtraDataOnSetUser(boolean updateUserExtraDataOnSetUser) {
        editor.putBoolean(getKey(KEY_UPDATE_USER_EXTRA_DATA_ON_SET_USER), updateUserExtraDataOnSetUser);
        editor.commit();
    }

    public boolean shouldCheckUpgradeFromV1() {
        return sharedPreferences.getBoolean(KEY_CHECK_UPGRADE_FROM_V1, true);
    }

    public boolean shouldSetAppCodeForOverride() {
        return sharedPreferences.getBoolean(getKey(KEY_SET_APP_CODE_FOR_OVERRIDE), false);
    }

    /**
     * True only while a positive end time is stored and the current device time is still before
     * it; the stored end time is left in place after it passes.
     */
    public boolean shouldThrottleRegistration() {
        long checkIfInThrottle = sharedPreferences.getLong(getKey(KEY_THROTTLE_REGISTRATION), 0L);
        if (checkIfInThrottle <= 0)
            return false;
        else {
            return (new Date().getTime()) < checkIfInThrottle;
        }
    }

    /**
     * With no stored timestamp (0), the profile is always due. Example: stored at ts with the
     * default TTL of 86,400 s, it becomes due once now is at least ts + 86,400,000 ms.
     */
    public boolean shouldUpdateRecoProfile() {
        long existingTs = sharedPreferences.getLong(KEY_RECO_PROFILE_TS, 0l);
        if (existingTs > 0l) {
            final long now = new Date().getTime();
            final long expired = existingTs + (getRecoProfileTtlSeconds() * 1000l);
            return (now >= expired);
        } else {
            return true;
        }
    }

    /**
     * Defaults to true until setShouldUseBlockingPartnerInfo stores a value.
     */
    public boolean shouldUseBlockingPartnerInfo() {
        return sharedPreferences.getBoolean(getKey(KEY_SHOULD_USE_BLOCKING_PARTNER_INFO), true);
    }

    /**
     * Takes the other side's time string in the same pattern as getLocalTime and stores the
     * difference, theirs minus ours, as the delta. An empty string or a parse failure leaves the
     * delta unchanged.
     */
    public void setTimeDelta(final String localTime) {
        if (TextUtils.isEmpty(localTime))
            return;

        try {
            // No time zone is set here, so both strings are parsed in the device zone and the zone
            // offset cancels out in the subtraction.
            DateFormat dateFormat = new SimpleDateFormat(datFormat, Locale.US);
            Date _theirTime = dateFormat.parse(localTime);
            Date _ourTime = dateFormat.parse(getLocalTime());
            // Example: theirs "...T12:00:10Z" and ours "...T12:00:00Z" give +10,000 ms, which
            // getTimeStamp later adds to the device clock.
            setTimeDelta(_theirTime.getTime() - _ourTime.getTime());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
