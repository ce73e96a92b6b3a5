package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.db.Itemable;

/**
 * The type Db user entry is a database representation of a user.
 */
public class DbUserEntry implements Itemable {

    /**
     * Names are prefixed with the table so they stay unambiguous in joins with tables that point
     * at Users.id.
     */
    private static final transient String[] COLUMNS = {
            "Users.id",
            "Users.username",
            "Users.merge_data",
            "Users.extra_data",
            "Users.device_id",
            "Users.passkey",
            "Users.consumer_id",
            "Users.household_id",
            "Users.session_id",
            "Users.app_ver_on_session",
            "Users.is_active",
            "Users.profile",
            "Users.is_child_profile",
            "Users.app_code_on_session"
    };

    private final long id;
    private final String userName;
    private final long mergeData;
    private final String extraData;
    private final String deviceId;
    private final String passkey;
    private final long consumerId;
    private final long householdId;
    private final String sessionId;
    private final String appVerOnSession;
    private final String appCodeOnSession;
    /**
     * Kept as the raw stored number. Callers read it through getIsActive with no boolean
     * conversion.
     */
    private final long isActive;
    private final String profile;
    /**
     * Stored through ContentValues as a Boolean and read back as a number above 0. See
     * getInitializedObject.
     */
    private final boolean isChildProfile;

    /**
     * Instantiates a new Db user entry with default contents.
     */
    public DbUserEntry(){
        // An id of -1 marks a user not yet stored. getObjectFieldValues then leaves the id to the
        // database.
        this.id = -1;
        this.userName = null;
        this.mergeData = 0;
        this.extraData = null;
        this.deviceId = null;
        this.passkey = null;
        this.consumerId = 0L;
        this.householdId = 0L;
        this.sessionId = null;
        this.appVerOnSession = null;
        this.appCodeOnSession = null;
        this.isActive = 0;
        this.profile = null;
        this.isChildProfile = false;
    }

    /**
     * Instantiates a new Db user entry.
     *
     * @param id                                the id
     * @param userName                          the user name
     * @param mergeData                         the merge data
     * @param extraData                         the extra data
     * @param deviceId                          the device id
     * @param passkey                           the passkey
     * @param consumerId                        the consumer id
     * @param householdId                       the household id
     * @param sessionId                         the session id
     * @param appVerOnSession                   the app ver on session
     * @param appCodeOnSession                  the app code on session
     * @param isActive                          the is active
     * @param profile                           the profile
     * @param isChildProfile                    the is child profile
     */
    public DbUserEntry(long id, String userName, long mergeData, String extraData, String deviceId, String passkey, long consumerId, long householdId, String sessionId, String appVerOnSession, String appCodeOnSession, long isActive, String profile, boolean isChildProfile) {
        this.id = id;
        this.userName = userName;
        this.mergeData = mergeData;
        this.extraData = extraData;
        this.deviceId = deviceId;
        this.passkey = passkey;
        this.consumerId = consumerId;
        this.householdId = householdId;
        this.sessionId = sessionId;
        this.appVerOnSession = appVerOnSession;
        this.appCodeOnSession = appCodeOnSession;
        this.isActive = isActive;
        this.profile = profile;
        this.isChildProfile = isChildProfile;
    }

    /**
     * Gets app code from the session.
     *
     * @return the app code on session
     */
    public String getAppCodeOnSession() {
        return appCodeOnSession;
    }

    /**
     * Gets app version from the session.
     *
     * @return the app version on session
     */
    public String getAppVerOnSession() {
        return appVerOnSession;
    }

    /**
     * Gets consumer id.
     *
     * @return the consumer id
     */
    public long getConsumerId() {
        return consumerId;
    }

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Gets extra data.
     *
     * @return the extra data
     */
    public String getExtraData() {
        return extraData;
    }

    /**
     * Gets household id.
     *
     * @return the household id
     */
    public long getHouseholdId() {
        return householdId;
    }

    @Override
    public long[] getId() {
        return new long[]{id};
    }

    @Override
    public String[] getIdColumnName() {
        return new String[]{getPrimaryIdColumnName()};
    }

    /**
     * Get initialized object based on a database cursor.
     *
     * @param cursor the cursor
     * @return the initialized object
     */
    @Override
    public Itemable getInitializedObject(Cursor cursor){
        // Each column is read by its bare name. If the cursor lacks one, getColumnIndex returns -1
        // and the read fails.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String userName = cursor.getString(cursor.getColumnIndex("username"));
        long mergeData = cursor.getLong(cursor.getColumnIndex("merge_data"));
        String extraData = cursor.getString(cursor.getColumnIndex("extra_data"));
        String deviceId = cursor.getString(cursor.getColumnIndex("device_id"));
        long householdId = cursor.getLong(cursor.getColumnIndex("household_id"));
        String passkey = cursor.getString(cursor.getColumnIndex("passkey"));
        long consumerId = cursor.getLong(cursor.getColumnIndex("consumer_id"));
        String sessionId =  cursor.getString(cursor.getColumnIndex("session_id"));
        String appVerOnSession = cursor.getString(cursor.getColumnIndex("app_ver_on_session"));
        long isActive = cursor.getLong(cursor.getColumnIndex("is_active"));
        String profile = cursor.getString(cursor.getColumnIndex("profile"));
        // SQLite writes a Boolean from ContentValues as 1 or 0, so any positive value reads back
        // as true.
        boolean isChildProfile = cursor.getLong(cursor.getColumnIndex("is_child_profile")) > 0;
        String appCodeOnSession = cursor.getString(cursor.getColumnIndex("app_code_on_session"));

        return new DbUserEntry(id, userName, mergeData, extraData, deviceId, passkey, consumerId, householdId, sessionId, appVerOnSession, appCodeOnSession, isActive, profile, isChildProfile);
    }

    /**
     * Gets is active.
     *
     * @return the is active
     */
    public long getIsActive() {
        return isActive;
    }

    @Override
    public String getJoinKeyName(Itemable itemable){
        // Users is the table others join to. It names no join key of its own.
        return "";
    }

    @Override
    public String getJoinKind(Itemable itemable) {
        return " JOIN ";
    }

    /**
     * Gets merge data.
     *
     * @return the merge data
     */
    public long getMergeData() {
        return mergeData;
    }

    @Override
    public String getName(){
        return userName;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // An id of 0 or below, such as the -1 default, is left out of the values.
        if(id > 0){ // unsaved rows leave the id to the database
            values.put("id", id);
        }

        values.put("username", userName);
        values.put("merge_data", mergeData);
        values.put("extra_data", extraData);
        values.put("device_id", deviceId);
        values.put("household_id", householdId);
        values.put("consumer_id", consumerId);
        values.put("passkey", passkey);
        values.put("session_id", sessionId);
        values.put("app_ver_on_session", appVerOnSession);
        values.put("is_active", isActive);
        values.put("profile", profile);
        // This ends up stored as 1 or 0. That matches the "> 0" check used when reading it back.
        values.put("is_child_profile", isChildProfile);
        values.put("app_code_on_session", appCodeOnSession);

        return values;
    }

    /**
     * Gets passkey.
     *
     * @return the passkey
     */
    public String getPasskey() {
        return passkey;
    }

    @Override
    public long getPrimaryId() {
        return id;
    }

    @Override
    public String getPrimaryIdColumnName() {
        return "id";
    }

    /**
     * Gets profile.
     *
     * @return the profile
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Gets session id.
     *
     * @return the session id
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Gets session id with app version check.
     *
     * @return the session id with app version check
     */
    public String getSessionIdWithAppVersionCheck(){
        // Without a stored session id, the app version is never consulted.
        if(TextUtils.isEmpty(getSessionId())) return null;

        String currentVersion = Configuration.getAppVersion();
        // A session counts only if it was saved under the exact current app version. An empty
        // stored version, a different one, or a null current version all give null. For example, a
        // stored "2.1" with a current "2.2" gives null.
        if(TextUtils.isEmpty(appVerOnSession) || !appVerOnSession.equals(currentVersion)) {
            return null;
        }
        return getSessionId();
    }

    @Override
    public String[] getTableColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "Users";
    }

    @Override
    public String getUserIdColumnName() {
        // In the user table, the user id is the primary key itself.
        return getPrimaryIdColumnName();
    }

    /**
     * Gets user name.
     *
     * @return the user name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Has session id with app version check boolean.
     *
     * @return the boolean
     */
    public boolean hasSessionIdWithAppVersionCheck(){
        // True only when getSessionIdWithAppVersionCheck returns a non-empty session id.
        return !TextUtils.isEmpty(getSessionIdWithAppVersionCheck());
    }

    /**
     * Is child profile boolean.
     *
     * @return the boolean
     */
    public boolean isChildProfile() {
        return isChildProfile;
    }

    /**
     * Is merge data boolean.
     *
     * @return the boolean
     */
    public boolean isMergeData() {
        // Any nonzero stored value counts as set.
        return mergeData != 0;
    }

}
