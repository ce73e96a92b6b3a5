/*
 * Ties app, device and network data into a device registration kept in the local devices table and
 * handed to apiClient as RegistrationRequest objects. The constructor restores registered, stored
 * versions, token, user fields and ad ID from any stored row, then starts an advertising ID lookup
 * if none was stored. refreshRegistration sends a first registration or one change update, and the
 * reply arriving in a inserts or updates the local row. An advertising ID from DeviceInfo is saved
 * and forwarded to the AdIdObserver only once registered; before that it is held and written with
 * the insert.
 */
package analytics.device;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import app.database.DatabaseManager;

import com.ixtania.apps.ha.e.d_2;
import com.ixtania.apps.ha.e.h_2;
import com.ixtania.apps.ha.e.j_2;

import logging.ErrorLogger;

import queries.InsertQuery;
import queries.QueryCallback;
import queries.UpdateQuery;

import utils.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DeviceSession implements d_2, DeviceInfo.AdIdListener {
    private AppInfo appInfo;
    private DeviceInfo deviceInfo;

    private NetworkInfoProvider networkInfo;

    /**
     * osVersion, versionCode and versionName hold the last stored values, not the live ones;
     * refreshRegistration compares them with the live values to detect changes.
     */
    private String osVersion;
    private String registrationDate;

    /**
     * Set from a stored row or from a type "4" reply.
     */
    private String token;

    private String versionName;
    private int versionCode;

    private String userId;
    private String userName;
    private String userType;

    private String adId;

    /**
     * No notification happens before setListener is called or after the observer is collected.
     */
    private WeakReference listenerRef;

    /**
     * Becomes true only when a stored row is found or a row is inserted after a first registration
     * reply.
     */
    private boolean registered;
    private j_2 apiClient;


    public DeviceSession(Context context, String appKey, String serviceId, String affId, String sourceId) {

        registered = false;

        appInfo = new AppInfo(context, appKey, serviceId, affId, sourceId);

        deviceInfo = new DeviceInfo(context, this);
        networkInfo = new NetworkInfoProvider(context);
        apiClient = new j_2(context);
        token = null;

        // Defaults that loadDeviceRecord replaces when a stored row exists.
        setUserInfo("HA-1234", "HA-GUEST", "HA-AUTO");


        // Runs first so a row keyed by the Android ID can be re-keyed to the install UUID before
        // loadDeviceRecord looks rows up by that UUID.
        checkExistingRegistration();

        loadDeviceRecord();

        // A stored ad ID skips the lookup; a missing client throws, which is caught here so
        // construction still completes.
        if (adId == null) {
            try {
                deviceInfo.loadAdvertisingId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Unregistered: stamps the registration date and sends the full device JSON with no type.
     * Registered: returns if stored OS version, version code and version name all match the live
     * ones, else sends one update, "1" when the OS changed and "2" otherwise. Example: stored osv
     * "12", live "13" plus a new versionCode sends only "1"; once that reply updates osVersion,
     * the next call sends "2".
     */
    public void refreshRegistration() {
        if (!registered) {

            registrationDate = new JsonUtils.TimeStamp().getDateString();

            sendInitialRegistration();
        } else {
            if (osVersion.compareTo(deviceInfo.getOsVersion()) == 0 && versionCode == appInfo.getVersionCode() && versionName.compareTo(appInfo.getVersionName()) == 0) {
                return;
            } else {
                sendRequest(osVersion.compareTo(deviceInfo.getOsVersion()) != 0 ? "1" : "2", null);
            }
        }
    }


    /**
     * Acts only on requestType 1001, the value RegistrationRequest.b returns. A null type marks
     * the reply to a first registration: the row is inserted and, if an ad ID is already known,
     * the observer is told. Any other type updates the stored row. Synchronized with
     * onAdIdResolved so the two don't interleave.
     */
    @Override // com.ixtania.apps.ha.e.d_2
    public synchronized void a(int requestType, com.ixtania.apps.ha.e.b_2 response) {
        if (requestType == 1001) {

            RegistrationRequest.ResponseHandler responseData = (RegistrationRequest.ResponseHandler) response;
            if (responseData.type == null) {
                insertDeviceRecord();
                if (adId != null) {
                    notifyListener();
                    return;
                }
                return;
            }

            updateRegistrationRecord(responseData.type, responseData.extra);
        }
    }


    /**
     * Empty, so a failed request changes no state and the next refreshRegistration call sends the
     * same request again.
     */
    @Override // com.ixtania.apps.ha.e.d_2
    public void b(int requestType, h_2 error) {
    }


    public void setListener(AdIdObserver adIdObserver) {
        listenerRef = new WeakReference(adIdObserver);
    }


    public String getAdId() {
        return adId;
    }


    /**
     * Builds a new map on each call, reading the network fields live; ad_id is included only once
     * known.
     */
    public Map getRequestParams() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("app_key", appInfo.getAppKey());
        postData.put("service_id", appInfo.getServiceId());
        postData.put("aff_id", appInfo.getAffId());
        postData.put("vc", Integer.valueOf(appInfo.getVersionCode()));
        postData.put("vn", appInfo.getVersionName());
        postData.put("did", deviceInfo.getUniqueId());
        postData.put("osv", deviceInfo.getOsVersion());
        postData.put("nwk", networkInfo.getConnectionType());
        postData.put("nwk_bnd", networkInfo.getNetworkGeneration());
        postData.put("nwk_crr", networkInfo.getOperatorName());
        postData.put("uid", userId);
        postData.put("uname", userName);
        postData.put("utype", userType);
        postData.put("sdkv", 18);
        if (adId != null) {
            postData.put("ad_id", adId);
        }
        return postData;
    }


    public boolean isRegistered() {
        return registered;
    }


    /**
     * May run on the DeviceInfo background thread or the caller's thread. Before registration the
     * ID is only kept in memory, so insertDeviceRecord can include it and a can notify afterwards.
     */
    @Override // analytics.device.DeviceInfo.AdIdListener
    public synchronized void onAdIdResolved(String adId) {
        this.adId = adId;
        if (registered) {

            saveAdIdToDb();

            notifyListener();
        }
    }

    /**
     * Keys the row by the install UUID, the same key insertDeviceRecord and loadDeviceRecord use.
     */
    private void saveAdIdToDb() {
        UpdateQuery update = new UpdateQuery("devices", "did='" + deviceInfo.getUniqueId() + "'").set("ad_id", this.adId);

        DatabaseManager.getInstance().write(update);
    }


    /**
     * Moves a row keyed by the Android ID over to the install UUID.
     */
    private void saveDeviceIdToDb() {
        UpdateQuery update = new UpdateQuery("devices", "did='" + deviceInfo.getAndroidId() + "'").set("did", deviceInfo.getUniqueId());

        DatabaseManager.getInstance().write(update);
    }


    /**
     * exists is an array so the anonymous callback can write it; the flag is read right after
     * query returns, so this relies on the callback having run by then. When the flag is false the
     * row is re-keyed and a type "1" update sent.
     */
    private void checkExistingRegistration() {
        final boolean[] exists = {false};

        QueryCallback callback = new QueryCallback() { // from class: analytics.device.DeviceSession.1
            @Override // queries.QueryCallback
            public void onResult(Cursor cursor) {
                exists[0] = cursor != null && cursor.getCount() == 0;
            }
        };

        String query = "SELECT * FROM devices WHERE did='" + deviceInfo.getAndroidId() + "';";
        DatabaseManager.getInstance().query(query, callback);
        if (!exists[0]) {
            saveDeviceIdToDb();
            sendRequest("1", null);
        }
    }


    /**
     * Any h_2 thrown is only logged, and registered stays false.
     */
    private void sendInitialRegistration() {
        try {

            String json = buildDeviceJson();

            RegistrationRequest request = new RegistrationRequest(this, null, json, appInfo.getSourceId());
            apiClient.b(request);
        } catch (h_2 e) {
            ErrorLogger.getInstance().log(e);
        }
    }


    /**
     * Like sendInitialRegistration but with a type, which the reply carries back into a so the
     * matching columns get updated.
     */
    private void sendRequest(String type, String token) {
        try {

            String json = buildRequestBody(type, token);

            RegistrationRequest request = new RegistrationRequest(this, type, json, appInfo.getSourceId());
            apiClient.b(request);
        } catch (h_2 e) {
            ErrorLogger.getInstance().log(e);
        }
    }


    /**
     * Records the live values as the stored baseline only if the insert returns a positive result;
     * otherwise registered stays false and the next refreshRegistration sends a first registration
     * again.
     */
    private void insertDeviceRecord() {

        InsertQuery insert = new InsertQuery("devices").put("did", deviceInfo.getUniqueId()).put("osv", deviceInfo.getOsVersion()).putInt("vc", appInfo.getVersionCode()).put("vn", appInfo.getVersionName()).put("rdate", registrationDate);

        if (adId != null) {
            insert.put("ad_id", adId);
        }

        if (DatabaseManager.getInstance().insert(insert) > 0) {
            registered = true;
            osVersion = deviceInfo.getOsVersion();
            versionCode = appInfo.getVersionCode();
            versionName = appInfo.getVersionName();
        }
    }


    /**
     * Type "1" stores the OS version, "2" the app version and "4" the value from the reply as
     * token; type "3" writes nothing to the database.
     */
    private void updateRegistrationRecord(String type, String value) {
        UpdateQuery update = new UpdateQuery("devices", "did='" + deviceInfo.getUniqueId() + "'");
        if (type.equalsIgnoreCase("1")) {

            osVersion = deviceInfo.getOsVersion();
            update.set("osv", deviceInfo.getOsVersion());
        } else if (type.equalsIgnoreCase("2")) {

            versionName = appInfo.getVersionName();
            versionCode = appInfo.getVersionCode();
            update.setInt("vc", appInfo.getVersionCode());
            update.set("vn", appInfo.getVersionName());
        } else if (type.equalsIgnoreCase("4")) {
            this.token = value;
            update.set("tkn", value);
        }
        if (!type.equalsIgnoreCase("3")) {
            DatabaseManager.getInstance().write(update);
        }
    }


    /**
     * Full device description sent with the first registration; ts is the current time.
     */
    private String buildDeviceJson() {
        JSONObject jsonObject = new JSONObject();

        JsonUtils.putString(jsonObject, "app_key", appInfo.getAppKey());
        JsonUtils.putString(jsonObject, "service_id", appInfo.getServiceId());
        JsonUtils.putString(jsonObject, "rdate", registrationDate);
        JsonUtils.putInt(jsonObject, "vc", appInfo.getVersionCode());
        JsonUtils.putString(jsonObject, "vn", appInfo.getVersionName());
        JsonUtils.putString(jsonObject, "did", deviceInfo.getUniqueId());
        JsonUtils.putString(jsonObject, "ad_id", adId);
        JsonUtils.putString(jsonObject, "mfr", deviceInfo.getManufacturer());
        JsonUtils.putString(jsonObject, "mdl", deviceInfo.getModel());
        JsonUtils.putString(jsonObject, "brd", deviceInfo.getBrand());
        JsonUtils.putString(jsonObject, "os", "ANDROID");
        JsonUtils.putString(jsonObject, "osv", deviceInfo.getOsVersion());
        JsonUtils.putString(jsonObject, "lang", deviceInfo.getLocale());
        JsonUtils.putString(jsonObject, "den", deviceInfo.getDensityBucket());
        JsonUtils.putString(jsonObject, "size", deviceInfo.getScreenSize());
        JsonUtils.putLong(jsonObject, "ts", JsonUtils.TimeStamp.now());
        return jsonObject.toString();
    }


    /**
     * Same fields as buildDeviceJson plus type and an update date; type "3" adds uid and type "4"
     * adds the token passed in.
     */
    private String buildRequestBody(String type, String token) {
        JSONObject jsonObject = new JSONObject();

        JsonUtils.TimeStamp timestamp = new JsonUtils.TimeStamp();

        JsonUtils.putString(jsonObject, "type", type);
        if (type.equalsIgnoreCase("3")) {
            JsonUtils.putString(jsonObject, "uid", userId);
        } else if (type.equalsIgnoreCase("4")) {
            JsonUtils.putString(jsonObject, "tkn", token);
        }
        JsonUtils.putString(jsonObject, "app_key", appInfo.getAppKey());
        JsonUtils.putString(jsonObject, "service_id", appInfo.getServiceId());
        JsonUtils.putString(jsonObject, "rdate", registrationDate);
        JsonUtils.putString(jsonObject, "udate", timestamp.getDateString());
        JsonUtils.putInt(jsonObject, "vc", appInfo.getVersionCode());
        JsonUtils.putString(jsonObject, "vn", appInfo.getVersionName());
        JsonUtils.putString(jsonObject, "did", deviceInfo.getUniqueId());
        JsonUtils.putString(jsonObject, "ad_id", adId);
        JsonUtils.putString(jsonObject, "mfr", deviceInfo.getManufacturer());
        JsonUtils.putString(jsonObject, "mdl", deviceInfo.getModel());
        JsonUtils.putString(jsonObject, "brd", deviceInfo.getBrand());
        JsonUtils.putString(jsonObject, "os", "ANDROID");
        JsonUtils.putString(jsonObject, "osv", deviceInfo.getOsVersion());
        JsonUtils.putString(jsonObject, "lang", deviceInfo.getLocale());
        JsonUtils.putString(jsonObject, "den", deviceInfo.getDensityBucket());
        JsonUtils.putString(jsonObject, "size", deviceInfo.getScreenSize());
        JsonUtils.putLong(jsonObject, "ts", JsonUtils.TimeStamp.now());
        return jsonObject.toString();
    }


    /**
     * Column indexes in the callback follow the SELECT list order osv, rdate, vc, vn, tkn, uid,
     * uname, utype, ad_id, so changing the query means changing the indexes. With no matching row
     * nothing is set and registered stays false.
     */
    private void loadDeviceRecord() {

        QueryCallback callback = new QueryCallback() { // from class: analytics.device.DeviceSession.2
            @Override // queries.QueryCallback
            public void onResult(Cursor cursor) {
                if (cursor.getCount() >= 1 && cursor.moveToFirst()) {

                    registered = true;

                    osVersion = cursor.getString(0);

                    registrationDate = cursor.getString(1);

                    versionCode = cursor.getInt(2);

                    versionName = cursor.getString(3);

                    token = cursor.getString(4);

                    String uid = cursor.getString(5);
                    String uname = cursor.getString(6);
                    String utype = cursor.getString(7);
                    adId = cursor.getString(8);

                    // setUserInfo swaps nulls for defaults but keeps an empty uid, which is then
                    // replaced by "NA".
                    setUserInfo(uid, uname, utype);
                    if (TextUtils.isEmpty(userId)) {
                        userId = "NA";
                    }
                }

            }
        };

        String query = "SELECT osv, rdate, vc, vn, tkn, uid, uname, utype, ad_id FROM devices WHERE did='" + deviceInfo.getUniqueId() + "';";
        DatabaseManager.getInstance().query(query, callback);
    }


    /**
     * Each null argument falls back to its default, so the user fields are never null.
     */
    private void setUserInfo(String id, String name, String type) {
        if (id != null) {
            userId = id;
        } else {
            userId = "HA-1234";
        }
        if (name != null) {
            userName = name;
        } else {
            userName = "HA-GUEST";
        }
        if (type != null) {
            userType = type;
        } else {
            userType = "HA-AUTO";
        }
    }


    /**
     * Passes the current adId to the observer if one is set and still reachable.
     */
    private void notifyListener() {
        if (listenerRef != null && listenerRef.get() != null) {

            ((AdIdObserver) listenerRef.get()).onAdIdAvailable(adId);
        }
    }
}
