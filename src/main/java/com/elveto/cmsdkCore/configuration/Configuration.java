/*
 * Holds the SDK's static configuration, read from string resources through a Context that init
 * stores, with fixed defaults when no context is set. The numeric resource getters parse their
 * string on every call. The web service version, app version, user agent, debuggable flag and
 * hardware ID are cached in static fields after their first lookup. init must run before the
 * getters return resource values: it stores the context, checks the listed permissions and primes
 * the user agent. getHardwareId links this class to PersistentConfiguration, reading and writing
 * the stored identifier and its type tag.
 */
package com.elveto.cmsdkCore.configuration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elveto.cmsdkCore.R;
import com.elveto.cmsdkCore.util.Logger;

import java.util.Date;
import java.util.Random;

import androidx.core.content.ContextCompat;

public class Configuration {

    private static final String TAG = Configuration.class.getSimpleName();

    private static final String webServiceUrlProtocatHttps = "https://";
    private static final String webServiceUrlProtocatHttp = "http://";
    private static final String webServiceUrlSeverPath = "/web_services/apps/";
    private static final String webServiceUrlJsonrpcFolder = "/jsonrpc/";

    /**
     * Set by init. The getters that read resources check it for null first and return their
     * fallback (null, a default number, an empty string, false or true, depending on the getter)
     * while it is unset.
     */
    public static Context GLOBALCONTEXT;

    /**
     * checkManifest looks up each of these names through PackageManager. If any one cannot be
     * resolved, init throws IllegalStateException.
     */
    public static final String[] VALIDATE_PERMISSION = {"android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WAKE_LOCK",
    };

    private static final String DEVICE_OS = "Android";
    /**
     * Filled lazily by getWebServiceVersion from a resource, then reused for as long as the
     * process runs.
     */
    private static String WEB_SERVICE_VERSION;
    //region Folders Definition
    public static String VIDEO_URL_FOLDER_NAME = "video_url";
    public static String IMAGES_URL_FOLDER_NAME = "images_url";
    public static String IMAGES_FOLDER_NAME = "images";
    public static String CAMPAIGNS_FOLDER_NAME = "campaigns";
    public static String PUBLIC_TRACKS_FOLDER_NAME = "tracks";

    //Caches
    public static String SAVED_IMAGES_FOLDER_NAME = "albums/saved";
    public static String DISK_CACHE_IMAGES_FOLDER_NAME = "albums/disk_cache";
    public static String DISK_CACHE_PLAYER_IMAGES_FOLDER_NAME = "albums_player/disk_cache";
    public static String DISK_CACHE_COMPACTPLAYER_IMAGES_FOLDER_NAME = "albums_compactplayer/disk_cache";
    public static String DISK_CACHE_CONTEXTMENU_IMAGES_FOLDER_NAME = "albums_contextmenu/disk_cache";
    public static String DISK_CACHE_ADV_IMAGES_FOLDER_NAME = "adv_images/disk_cache";
    public static String DISK_CACHE_URL_IMAGES_FOLDER_NAME = "url_images/disk_cache";
    //endregion

    public static String[] SUPPORTED_MEDIA_TYPES = { ".mp3", ".m4a", ".mpga" };

    public static String TMP_EXT = ".tmp";

    public static long INTERNAL_MEMORY_UPPER_LIMIT = 10;

    public static long EXTERNAL_MEMORY_UPPER_LIMIT = 10;
    private static int BITMAP_CACHE_PERCENT_OF_MEMORY_TO_ALLOCATE = 25;
    /**
     * 10 * 1024 * 1024 = 10485760, the value that getPlayerBitmapCacheDiskSize returns.
     */
    private static long BITMAP_CACHE_DISK_SIZE = 10 * 1024 * 1024;
    public static int QAULITY_OF_BITMAP_CACHE = 70;
    public static Bitmap.CompressFormat BITMAP_COMPRESSION_TYPE = Bitmap.CompressFormat.PNG;

    public static final long DELAY_UPDATE_PROGRESS_MS = 500;

    // The size of the buffer used for downloading.
    public static final int DOWNLOAD_BUF_SIZE = 160 * 1024;

    // CompactPlayer
    public static final int COMPACT_PLAYER_GAP_PERCENTS = 25;

    // Flag to disable / enable https fallback
    public static boolean GLOBAL_USE_HTTPS = true;

    // Debuggable flag
    public static int IS_APP_DEBUGGABLE = -1;

    public static void activateFallbackToHttp()
    {
        // Nothing in this class sets the flag back to true. The fallback lasts until some other
        // code writes the public field or the process restarts.
        GLOBAL_USE_HTTPS = false;
    }

    /**
     * Turns the first NameNotFoundException into an IllegalStateException that names the
     * permission, so init fails at once.
     */
    @SuppressLint("WrongConstant")
    private static void checkManifest (Context context) {
        PackageManager pm = context.getPackageManager();
        for (String permission : VALIDATE_PERMISSION) {
            try {
                pm.getPermissionInfo(permission, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Application does not define permission " + permission);
            }
        }
    }

    /**
     * In-memory copy of the identifier. Once it is non-empty, getHardwareId returns it without
     * reading persistent storage.
     */
    private static String HARDWARE_ID = null;
    /**
     * Type tags stored next to the identifier: IMEI when it came from TelephonyManager, CODE when
     * generateRandomDeviceId produced it.
     */
    private static final String IMEI = "imei";
    public static final String CODE = "code";

    /**
     * Resolves the identifier in this order: the cached field, then the value stored in
     * PersistentConfiguration, then the telephony device ID (only when sensitive data is allowed
     * and READ_PHONE_STATE is granted), and last a random ID. Whichever source wins is cached. The
     * telephony and random branches also persist the value with its type tag.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getHardwareId()  {
        if (GLOBALCONTEXT == null)
            return null;

        if (HARDWARE_ID == null) {
            String tempID = PersistentConfiguration.getInstance().getHardwareID();
            if (!TextUtils.isEmpty(tempID)) {
                HARDWARE_ID = tempID;
                return HARDWARE_ID;
            }
            else {
                if (shouldIncludeSensitiveData()) {
                    try {
                        if (ContextCompat.checkSelfPermission(GLOBALCONTEXT, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                            TelephonyManager telephonyManager = (TelephonyManager) GLOBALCONTEXT.getSystemService(android.content.Context.TELEPHONY_SERVICE);
                            // The field is assigned only when the telephony ID is non-empty, so an
                            // empty result leaves HARDWARE_ID null here.
                            if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getDeviceId()))
                                HARDWARE_ID = telephonyManager.getDeviceId();

                            // This store runs even when no telephony ID was obtained. The
                            // random-ID step below then overwrites both the stored ID and its
                            // type.
                            PersistentConfiguration.getInstance().setHardwareID(HARDWARE_ID);
                            PersistentConfiguration.getInstance().setHardwareIDType(IMEI);
                        } else
                            Logger.log(TAG, "permission READ_PHONE_STATE has NOT been granted!");
                    } catch (Throwable e) {
                        // Any Throwable from the permission check or the telephony call is logged,
                        // and control falls through to the random-ID step.
                        Logger.log(TAG, "getHardwareId: exception on trying to fetch deviceId", e);
                    }
                } else
                    Logger.log(TAG, "getHardwareId:shouldIncludeSensitiveData=false");
            }
        }

        // Reached when every earlier source failed, including the case where the telephony branch
        // left the field null.
        if (TextUtils.isEmpty(HARDWARE_ID)) {
            Logger.log(TAG, "generateRandomDeviceId!");
            String rndDeviceId = generateRandomDeviceId();
            PersistentConfiguration.getInstance().setHardwareID(rndDeviceId);
            HARDWARE_ID = rndDeviceId;
            PersistentConfiguration.getInstance().setHardwareIDType(CODE);
        }

        return HARDWARE_ID;
    }

    /**
     * Unlike getHardwareId, reads the telephony ID fresh on each call, with no caching or
     * persistence. Returns null when the context is unset, sensitive data is disabled, the
     * permission is missing or the call throws.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei()  {
        if (GLOBALCONTEXT == null)
            return null;

        if (shouldIncludeSensitiveData()) {
            try {
                if (ContextCompat.checkSelfPermission(GLOBALCONTEXT, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) GLOBALCONTEXT.getSystemService(android.content.Context.TELEPHONY_SERVICE);
                    return telephonyManager == null ? null : telephonyManager.getDeviceId();
                } else
                    Logger.log(TAG, "permission READ_PHONE_STATE has NOT been granted!");
            } catch (Throwable e) {
                Logger.log(TAG, "getImei: exception on trying to fetch IMEI", e);
            }
        } else
            Logger.log(TAG, "getImei:shouldIncludeSensitiveData=false");
        return null;
    }

    private static String generateRandomDeviceId() {
        // Joins a random int in 0..999999999 to the current epoch milliseconds with no separator.
        // For example, 42 and 1234567890123 give 421234567890123, so the length varies with the
        // random part.
        int randonInt = (new Random()).nextInt(1000000000);
        String deviceId = String.valueOf(randonInt)+ String.valueOf((new Date()).getTime());
        return  deviceId;
    }

    public static String generateRandomEventId() {
        // Same scheme as generateRandomDeviceId but with a hyphen between the parts, e.g.
        // 42-1234567890123, so the random part and the time stay separable.
        int randomInt = (new Random()).nextInt(1000000000);
        String eventId = String.valueOf(randomInt)+"-"+ String.valueOf((new Date()).getTime());
        return  eventId;
    }

    /**
     * Joins the scheme and host, the fixed server path, the version from getWebServiceVersion and
     * the fixed JSON-RPC folder. The path and version are appended even when the system property
     * replaces the scheme and host.
     */
    public static String getWebServiceUrl(boolean isHttps) {
        if (GLOBALCONTEXT == null)
            return null;

        String WEB_SERVICES_HOST = GLOBALCONTEXT.getResources().getString(R.string.web_service_url);
        String WEB_SERVICES_URL_PROTOCAL = isHttps ? webServiceUrlProtocatHttps : webServiceUrlProtocatHttp;
        // A cmsdk.url setting (scheme and host) points the SDK at another server.
        String WEB_SERVICES_URL = System.getProperty("cmsdk.url", WEB_SERVICES_URL_PROTOCAL + WEB_SERVICES_HOST) + webServiceUrlSeverPath + Configuration.getWebServiceVersion() + webServiceUrlJsonrpcFolder;

        return WEB_SERVICES_URL;
    }

    public static String getLCid() {
        if (GLOBALCONTEXT == null)
            return null;
        String LC_ID = GLOBALCONTEXT.getResources().getString(R.string.lc_id);
        return LC_ID;
    }

    public static String getSdkVersion() {
        if (GLOBALCONTEXT == null)
            return null;
        String SDK_VER = GLOBALCONTEXT.getResources().getString(R.string.sdk_ver);
        return SDK_VER;
    }

    public static String getAppCode() {
        if (GLOBALCONTEXT == null)
            return null;
        String APP_CODE = GLOBALCONTEXT.getResources().getString(R.string.app_code);
        return APP_CODE;
    }

    /**
     * Parsed with Long.parseLong on every call, so a non-numeric resource throws
     * NumberFormatException. With no context the default is 30 * 60 * 1000 = 1800000.
     */
    public static long getCampaignBucketRefreshIntervalPeriod() {
        if (GLOBALCONTEXT == null)
            return 30 * 60 * 1000;

        long CAMPAIGN_REFRESH_PERIOD = Long.parseLong(GLOBALCONTEXT.getResources().getString(R.string.campaign_refresh_period));
        return CAMPAIGN_REFRESH_PERIOD;
    }

    /**
     * Same parsing and the same 1800000 default as getCampaignBucketRefreshIntervalPeriod, but
     * read from a separate resource.
     */
    public static long getCampaignFetchIntervalPeriod() {
        if (GLOBALCONTEXT == null)
            return 30 * 60 * 1000;

        long CAMPAIGN_SERVER_REFRESH_PERIOD = Long.parseLong(GLOBALCONTEXT.getResources().getString(R.string.campaign_server_refresh_period));
        return CAMPAIGN_SERVER_REFRESH_PERIOD;
    }

    /**
     * Defaults to 100 without a context. Otherwise the resource is parsed as a long on each call.
     */
    public static long getInboxKeepInHeapMaxLimit() {
        if (GLOBALCONTEXT == null)
            return 100L;

        long SEGMENTS_INBOX_ITEMS_KEEP_IN_HEAP_MAX_LIMIT = Long.parseLong(GLOBALCONTEXT.getResources().getString(R.string.inbox_keep_in_heap_limit));
        return SEGMENTS_INBOX_ITEMS_KEEP_IN_HEAP_MAX_LIMIT;
    }

    public static long getInboxRequestLimit() {
        if (GLOBALCONTEXT == null)
            return 100L;

        long INBOX_REQUEST_LIMIT = Long.parseLong(GLOBALCONTEXT.getResources().getString(R.string.inbox_request_limit));
        return INBOX_REQUEST_LIMIT;
    }

    public static long getEventIntervalPeriod() {
        if (GLOBALCONTEXT == null)
            return 2 * 60 * 1000 ; //2 min

        long FLUSH_PERIOD = Long.parseLong(GLOBALCONTEXT.getResources().getString(R.string.flush_period));
        return FLUSH_PERIOD;
    }

    /**
     * Defaults to 1000000 without a context. The resource must parse as an int.
     */
    public static int getEventsMaxPerTableNumber() {
        if (GLOBALCONTEXT == null)
            return 1000000 ;

        int MAX_EVENTS_PER_FILE = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.cmsdk_max_events_per_table_number));
        return MAX_EVENTS_PER_FILE;
    }

    /**
     * Defaults to 1000 without a context.
     */
    public static int getEventBatchSize() {
        if (GLOBALCONTEXT == null)
            return 1000 ;

        int FLUSH_BATCH_SIZE = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.event_flush_batch_size));
        return FLUSH_BATCH_SIZE;
    }

    public static int getTagsMaxPerTableNumber() {
        if (GLOBALCONTEXT == null)
            return 1000000 ;

        int MAX_TAGS_PER_FILE = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.cmsdk_max_tags_per_table_number));
        return MAX_TAGS_PER_FILE;
    }

    /**
     * Defaults to 10000 without a context. Otherwise the value comes from the resource on every
     * call.
     */
    public static int getConnectionTimeout() {
        if (GLOBALCONTEXT == null)
            return 10000;

        int CONNECTION_TIMEOUT = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.connection_timeout));
        return CONNECTION_TIMEOUT;
    }

    public static long getPlayerBitmapCacheDiskSize() {
        return BITMAP_CACHE_DISK_SIZE;
    }

    public static String getAPI() {
        if (GLOBALCONTEXT == null)
            return null;

        String API_KEY = GLOBALCONTEXT.getResources().getString(R.string.api);
        return API_KEY;
    }

    public static String getFormat() {
        if (GLOBALCONTEXT == null)
            return null;

        String FORMAT = GLOBALCONTEXT.getResources().getString(R.string.format);
        return FORMAT;
    }

    public static String getWSVersion() {
        if (GLOBALCONTEXT == null)
            return null;

        String WS_VER = GLOBALCONTEXT.getResources().getString(R.string.ws_ver);
        return WS_VER;
    }

    public static boolean isInDisabledMode() {
        // false without a context. Otherwise only the text "true", in any letter case, turns the
        // mode on, because Boolean.parseBoolean returns false for anything else.
        boolean isDisabled = GLOBALCONTEXT != null && Boolean.parseBoolean(GLOBALCONTEXT.getResources().getString(R.string.cmsdk_disabled_mode));
        return isDisabled;
    }

    /**
     * True only when the app code is non-empty and differs, ignoring case, from the placeholder
     * default resource. An unchanged placeholder therefore counts as not configured.
     */
    public static boolean checkAppCodeIsNotDefault(){
        if(GLOBALCONTEXT == null) return false;

        String app_code = getAppCode();
        return !TextUtils.isEmpty(app_code) &&
                !app_code.equalsIgnoreCase(GLOBALCONTEXT.getResources().getString(R.string.cmsdk_app_code_default));
    }

    /**
     * Same rule as checkAppCodeIsNotDefault, applied to the partner ID and its own placeholder
     * resource.
     */
    public static boolean checkPartnerIdIsNotDefault(){
        if(GLOBALCONTEXT == null) return false;

        String partnerId = getPartnerId();
        return !TextUtils.isEmpty(partnerId) &&
                !partnerId.equalsIgnoreCase(GLOBALCONTEXT.getResources().getString(R.string.cmsdk_partner_id_default));
    }

    /**
     * Defaults to 5 without a context.
     */
    public static int getEventMaxDeliveryAttemptsOn500() {
        if (GLOBALCONTEXT == null)
            return 5;

        int maxDeliveryAttempts = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.event_delivery_attempts_on_500));
        return maxDeliveryAttempts;
    }

    public static String getAppType() {
        // A constant that does not depend on the context, unlike getOldAppType.
        return "CMSDK_v1";
    }

    /**
     * Appends the process tag to the base name, e.g. tag "_sync" gives "CMSDK_sync". A null or
     * empty tag leaves the base name, and no context gives null. PersistentOldConfiguration uses
     * the result as its SharedPreferences file name.
     */
    public static String getOldAppType(String processTag) {
        String oldAppType = "CMSDK";
        if (GLOBALCONTEXT == null)
            return null;
        if (!TextUtils.isEmpty(processTag))
            oldAppType += processTag;
        return oldAppType;
    }

    private static String APP_VERSION = null;

    /**
     * Caches versionName only when it is non-empty. The two fallback strings are returned but
     * never cached, so a later call tries the lookup again.
     */
    public static String getAppVersion() {
        if (GLOBALCONTEXT == null)
            return null;

        if (!TextUtils.isEmpty(APP_VERSION))
            return APP_VERSION;

        try {
            APP_VERSION = GLOBALCONTEXT.getPackageManager()
                    .getPackageInfo(GLOBALCONTEXT.getApplicationContext().getPackageName(), 0).versionName ;

            return APP_VERSION;
        } catch (PackageManager.NameNotFoundException e) {
            return "xx.xx.xx.xx"; //better than nothing
        } catch (NullPointerException e) {
            return "zz.zz.zz.zz"; //better than nothing
        }
    }

    /**
     * Returns the version of web services the application will consume.
     */
    public static String getWebServiceVersion() {
        if (GLOBALCONTEXT == null)
            return null;

        if (WEB_SERVICE_VERSION == null)
            WEB_SERVICE_VERSION = GLOBALCONTEXT.getResources().getString(R.string.web_service_url_version);

        return WEB_SERVICE_VERSION;
    }

    /**
     * Returns the host text before a fixed domain suffix. The test pos <= 0 keeps the whole string
     * both when the suffix is missing (-1) and when the host starts with it (0), so a non-empty
     * host never yields an empty head.
     */
    public static String getWebServiceHead() {
        if (GLOBALCONTEXT == null)
            return null;

        String web_service_url = GLOBALCONTEXT.getResources().getString(R.string.web_service_url);
        if (TextUtils.isEmpty(web_service_url)) {
            return web_service_url;
        }
        int pos = web_service_url.indexOf(".elveto.com");
        return pos <= 0 ? web_service_url : web_service_url.substring(0, pos);
    }

    public static String getNetworkOperatorName() {
        if (GLOBALCONTEXT == null)
            return null;

        // Returns null when the telephony service is unavailable. Unlike the ID lookups, it needs
        // no permission check.
        TelephonyManager tm =(TelephonyManager)GLOBALCONTEXT.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null)
            return tm.getNetworkOperatorName();
        else
            return null;
    }

    /**
     * A non-null value from setDeviceOsOverride takes precedence over the built-in Android name.
     */
    public static String getDeviceOS() {
        if (DEVICE_OS_OVERRIDE != null)
            return DEVICE_OS_OVERRIDE;

        return DEVICE_OS;
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static long getTimeIntervalItemViewed() {
        long ms = 10L * 1000L;
        return ms;
    }

    private static String USER_AGENT = null;

    /**
     * Caches the http.agent system property on the first call that has a context. A null property
     * is not cached, so the next call looks it up again.
     */
    public static String getUserAgent() {
        if (GLOBALCONTEXT == null)
            return null;

        if(USER_AGENT == null) {
            USER_AGENT = System.getProperty("http.agent");
        }
        return USER_AGENT;
    }

    private static String DEVICE_OS_OVERRIDE = null;
    /**
     * Passing null restores the built-in value returned by getDeviceOS.
     */
    public static void setDeviceOsOverride(String override) {
        DEVICE_OS_OVERRIDE = override;
    }

    /**
     * Manufacturer M, model X1 and product p give "M X1 (p)".
     */
    public static String getDeviceModelName(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String prod = Build.PRODUCT;
        return manufacturer + " " + model + " (" + prod +")";
    }

    public static String getNtpHost() {
        if (GLOBALCONTEXT == null)
            return null;

        String NTP_HOST_ADDRESS = GLOBALCONTEXT.getResources().getString(R.string.ntp_host_address);

        return NTP_HOST_ADDRESS;
    }

    public static int getPlaylistsMaxNumber() {
        if (GLOBALCONTEXT == null)
            return 1000 ;

        int PLAYLISTS_MAX_NUMBER = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.playlists_max_number));
        return PLAYLISTS_MAX_NUMBER;
    }

    public static int getPlaylistsMaxContentNumber() {
        if (GLOBALCONTEXT == null)
            return 1000 ;

        int PLAYLISTS_MAX_CONTENT_NUMBER = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.playlists_max_content_number));
        return PLAYLISTS_MAX_CONTENT_NUMBER;
    }

    /**
     * Returns Silent User Name Length
     */
    public static int getSilentUsernameLimit() {
        if (GLOBALCONTEXT == null)
            return 50;

        int SILENT_USERNAME_LENGTH = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.silent_username_limit));
        return SILENT_USERNAME_LENGTH;
    }

    public static String getPartnerId() {
        if (GLOBALCONTEXT == null)
            return null;

        String PARTNER_ID = GLOBALCONTEXT.getResources().getString(R.string.partner_id);
        return PARTNER_ID;
    }

    /**
     * Returns default signup type
     */
    public static String getDefaultSignupTypeForSilent() {
        if (GLOBALCONTEXT == null)
            return null;

        String DEFAULT_SIGNUP_TYPE = GLOBALCONTEXT.getResources().getString(R.string.signup_type_silent_default);
        return DEFAULT_SIGNUP_TYPE;
    }

    /**
     * Returns default signup type
     */
    public static String getDefaultSignupTypeForUser() {
        if (GLOBALCONTEXT == null)
            return "";

        String DEFAULT_USER_SIGNUP_TYPE = GLOBALCONTEXT.getResources().getString(R.string.signup_type_user_default);
        return DEFAULT_USER_SIGNUP_TYPE;
    }

    /**
     * Returns default number by zone
     */
    public static int getDefaultAdNumberByZone(String zoneName) {
        // zoneName only decides between -1 and the shared value: an empty name or no context gives
        // -1, and every other name gets the same resource value.
        if (TextUtils.isEmpty(zoneName) || GLOBALCONTEXT == null)
            return -1;

        int defaultNum = Integer.valueOf(GLOBALCONTEXT.getResources().getString(R.string.default_placement_display_num));
        return defaultNum;
    }

    /**
     * Package-private. Defaults to 60 without a context.
     */
    static int getRecordForReadIntervalDelaySeconds() {
        if (GLOBALCONTEXT == null)
            return 60 ;

        int RECORD_FOR_READ_INTERVAL_DELAY_SECONDS = Integer.parseInt(GLOBALCONTEXT.getResources().getString(R.string.recordForReadIntervalDelaySeconds));
        return RECORD_FOR_READ_INTERVAL_DELAY_SECONDS;
    }

    public static long getUninterruptedPlayIntervalMs() {
        if (GLOBALCONTEXT == null)
            return 1000 * 60 * 5; // Default is [5] minutes

        // The resource holds seconds and is multiplied by 1000L. For example, 300 gives 300000,
        // the same as the fallback 1000 * 60 * 5.
        long UNINTERRUPTED_PLAY_INTERVAL_MS = 1000l * Long.parseLong(GLOBALCONTEXT.getString(R.string.uninterruptedPlayIntervalSeconds));
        return UNINTERRUPTED_PLAY_INTERVAL_MS;
    }

    /**
     * Defaults to true without a context. getHardwareId and getImei return earlier in that case,
     * so the default reaches only other callers.
     */
    public static boolean shouldIncludeSensitiveData() {
        if (GLOBALCONTEXT == null)
            return true;

        String include_sensitive_extra = GLOBALCONTEXT.getResources().getString(R.string.include_sensitive_extra);
        return Boolean.parseBoolean(include_sensitive_extra);
    }

    /**
     * true without a context. Otherwise only the text "true" enables location fetching.
     */
    public static boolean isLocationFetchingOn() {
        if (GLOBALCONTEXT == null)
            return true;

        String location_fetching_on = GLOBALCONTEXT.getResources().getString(R.string.location_fetching_on);
        return Boolean.parseBoolean(location_fetching_on);
    }

    /**
     * Returns an empty string rather than null without a context.
     */
    public static String getPDFUrlWorkaround() {
        if (GLOBALCONTEXT == null)
            return "";

        String value = GLOBALCONTEXT.getResources().getString(R.string.pdf_image_url_workaround);
        return value;
    }
    /**
     * Initialize the configuration with the context.
     *
     * @param context the application-context.
     */
    public static void init(Context context) {
        // Stored first because getUserAgent returns null without it. If checkManifest throws, the
        // context stays assigned but the user agent is not primed.
        Configuration.GLOBALCONTEXT = context;
        checkManifest(context);

        getUserAgent();
    }

    public static boolean isAppDebuggable()
    {
        if(GLOBALCONTEXT==null)
            return false;
        // -1 means not yet computed. The first call with a context stores 1 or 0 from
        // FLAG_DEBUGGABLE, and a failed lookup stores 0; later calls reuse the stored value.
        if (IS_APP_DEBUGGABLE == -1)
        {
            try {
                IS_APP_DEBUGGABLE = (0 != (GLOBALCONTEXT.getPackageManager().getApplicationInfo(GLOBALCONTEXT.getApplicationContext().getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE)) ? 1: 0;
            }
            catch (PackageManager.NameNotFoundException e) {
                IS_APP_DEBUGGABLE = 0;
            }
        }
        return (IS_APP_DEBUGGABLE == 1);
    }
}
