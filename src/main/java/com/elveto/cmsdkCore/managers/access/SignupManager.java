/*
 * Keeps the SDK's local identities, one silent device-level user and an optional named active user
 * stored through CMSDKDatabaseFetcher, and drives the server requests that register them, create
 * sessions, switch app codes and push extra data. Each request is queued on
 * RequestsPipelineManager with a response processor, which parses the response map, writes ids,
 * passkey and session into the database, calls refreshUserEntries to reload the two cached
 * entries, and reports the outcome with one of the SignupMessages pairs through sendMsg. Volatile
 * flags are set before a request is queued and cleared in the processor's finally block, so
 * isRunning and the other flag getters show work in flight. Getters read the cached entries and
 * prefer the active user over the silent one.
 */
package com.elveto.cmsdkCore.managers.access;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Pair;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.configuration.PersistentOldConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.events.EventReporter;
import com.elveto.cmsdkCore.managers.comm.CampaignListReadRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.LoginSDKRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.RegisterSDKRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.SessionCreateRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.UpdateDeviceExtraDataRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.UpdateUserExtraDataRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.JSONParserUtil;
import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton reached through getInstance. The mContext field and the sendMsg call used throughout
 * are inherited, not declared here.
 */
public class SignupManager extends BaseManager {

    static private final String TAG = "SignupManager";

    /**
     * Each message pairs an integer id with a string name; getSignupFilter turns the string names
     * into IntentFilter actions, so receivers built from that filter match on these strings.
     */
    public static final class SignupMessages {
        /**
         * Sent when a silent registration or a session-create request gets no response map.
         */
        public static final Pair<Integer, String> MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR = new com.elveto.cmsdkCore.util.Pair(0, "MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR");
        public static final Pair<Integer, String> MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR = new com.elveto.cmsdkCore.util.Pair(1, "MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR");
        /**
         * Success message shared by processResponse (silent and named logins) and
         * processSessionCreateResponse.
         */
        public static final Pair<Integer, String> MESSAGE_CONSUMER_DEVICE_RESPONSE = new com.elveto.cmsdkCore.util.Pair(2, "MESSAGE_CONSUMER_DEVICE_RESPONSE");

        /**
         * Named-login counterpart of the connection error, chosen when processResponse runs with
         * isSilentUser false.
         */
        public static final Pair<Integer, String> MESSAGE_SET_USER_CONNECTION_ERROR = new com.elveto.cmsdkCore.util.Pair(3, "MESSAGE_SET_USER_CONNECTION_ERROR");
        public static final Pair<Integer, String> MESSAGE_SET_USER_DEVICE_RESPONSE_ERROR = new com.elveto.cmsdkCore.util.Pair(4, "MESSAGE_SET_USER_DEVICE_RESPONSE_ERROR");

        /**
         * Sent for a response code of "504" by both processResponse and
         * processSessionCreateResponse, whichever kind of user is involved.
         */
        public static final Pair<Integer, String> MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR = new com.elveto.cmsdkCore.util.Pair(5, "MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR");
    }

    /**
     * getSignupFilter builds its filter only from this array, so a message added to SignupMessages
     * but not listed here is left out of that filter.
     */
    public static final Pair<?, ?>[] MESSAGES = {
            SignupMessages.MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR,
            SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR,
            SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE,

            SignupMessages.MESSAGE_SET_USER_CONNECTION_ERROR,
            SignupMessages.MESSAGE_SET_USER_DEVICE_RESPONSE_ERROR,

            SignupMessages.MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR,
    };

    /**
     * Volatile so the double-checked read in getInstance sees a fully initialized instance.
     */
    private static volatile SignupManager mInstance;

    /**
     * Cached database rows, replaced only by refreshUserEntries. Getters read them without locking
     * and copy them into locals first, so a refresh running at the same time can't swap the
     * reference between a null check and its use.
     */
    private DbUserEntry dbUserEntrySilent, dbUserEntryActive;
    /**
     * Lock for adding to and removing from userNamesBeingSet, which happens on the caller's thread
     * and in response callbacks.
     */
    private final static Object objSync = new Object();
    private volatile boolean isDoingSilentRegistration = false;
    /**
     * One entry per queued named login: processUserRegistration adds the name and its response
     * finally block removes it. ArrayList.remove drops only the first match, so two logins for the
     * same name add it twice and isSettingUserByUsername stays true until both responses have come
     * back.
     */
    private volatile ArrayList<String> userNamesBeingSet = new ArrayList<>();
    private volatile boolean isCreatingSession = false;
    private volatile boolean isCreatingSilentSession = false;
    /**
     * Primary id of the user whose app-code session request is in flight; -1 means none, and
     * isChangingAppCode tests for a value of zero or more.
     */
    private volatile long isChangingAppCodeForUserId = -1l;
    private volatile boolean isUpdatingUserExtraData = false;
    private volatile boolean isUpdatingDeviceExtraData = false;
    /**
     * Keeps the upgrade event in processSessionCreateTask to at most one report per manager
     * instance.
     */
    private volatile boolean hasSentUpgradeAppEvent = false;
    /**
     * Set by setSdkInitializationParams; its deviceExtra is sent again when
     * unregisterAllAndStartSilentRegistration restarts silent registration.
     */
    private CMSDKTypes.InitializationParams mSdkInitializationParams;

    /**
     * Double-checked locking: only the first caller takes the class lock, and that first call
     * reads the database through initialize before returning.
     */
    public static SignupManager getInstance() {
        if (mInstance == null) {
            synchronized (SignupManager.class) {
                if (mInstance == null) {
                    final SignupManager instance = new SignupManager();
                    // initialize runs before the instance is published to mInstance, so another
                    // thread passing the unlocked null check only ever sees an instance whose user
                    // entries are already loaded.
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    /**
     * Takes its context from Configuration.GLOBALCONTEXT, so that context has to be set before the
     * first getInstance call.
     */
    private void initialize() {
        Logger.log(TAG, "initialize");
        mContext = Configuration.GLOBALCONTEXT;
        // Loads the cached entries, creating a silent row (and possibly migrating old settings)
        // when none exists yet.
        refreshUserEntries();
    }

    public void cancel() {
    }

    /**
     * Creates the silent row with only a username and empty credentials (null device id, passkey
     * and session, zero household and consumer ids), so a silent entry exists before any
     * registration has succeeded.
     */
    private void insertInitialSilentUser(CMSDKDatabaseFetcher dbFetcher) {
        dbFetcher.insertOrUpdateSilentUser(getSilentUsernameForRegistration(), false, null, null, null, null, 0, 0, null);
    }

    /**
     * Requests a new session for one user with an overriding app code, at HIGH priority and keyed
     * by that user's primary id. The response goes to processSessionCreateResponse, which may
     * chain the same call for the silent user.
     */
    private void processChangeAppCodeLogic(final DbUserEntry dbUserEntry, final String appCodeForOverride) {
        // Set before queueing so isChangingAppCode reports true as soon as this method returns.
        isChangingAppCodeForUserId = dbUserEntry.getPrimaryId();

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.HIGH,
                dbUserEntry.getPrimaryId(),
                new SessionCreateRequestBuilder(dbUserEntry.getDeviceId(),
                        dbUserEntry.getPasskey(),
                        dbUserEntry.getConsumerId(),
                        appCodeForOverride),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            if((manager != null) && (responseMap != null)) {
                                // processSessionCreateResponse may call processChangeAppCodeLogic
                                // for the silent user, which overwrites isChangingAppCodeForUserId
                                // with the silent user's id before this finally block runs.
                                processSessionCreateResponse(dbUserEntry, responseMap, appCodeForOverride);
                            }
                        } finally {
                            // Only clears the marker it set. Example: active user 5 chains a
                            // request for silent user 2, so the field becomes 2; this block for
                            // user 5 sees 2, leaves it alone, and isChangingAppCode stays true
                            // until user 2's response clears it.
                            if (isChangingAppCodeForUserId == dbUserEntry.getPrimaryId()) {
                                isChangingAppCodeForUserId = -1l;
                            }
                        }
                    }
                }));
    }

    /**
     * Shared handler for silent registration and named login responses; it returns true only for a
     * code of "200" after the database write. Being synchronized, it runs one at a time with
     * refreshUserEntries and the other synchronized methods on this instance.
     */
    private synchronized boolean processResponse(final long userId, final String userName, final boolean mergeData,
                                                 final Map<?, ?> eventExtra, final String deviceExtra, final Map<?, ?> responseMap,
                                                 final boolean isSilentUser) {
        // No response map means a connection failure; the message depends on which kind of user
        // was being registered.
        if (responseMap == null) {
            sendMsg(isSilentUser ? SignupMessages.MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR
                    : SignupMessages.MESSAGE_SET_USER_CONNECTION_ERROR);
            return false;
        }

        // The code is compared through toString, so an Integer 200 and a String "200" both count
        // as success.
        final Object code = responseMap.get("code");

        if (code.toString().equals("200")) {
            Map<?, ?> data = (Map<?, ?>) responseMap.get("data");

            final String sessionID = (String) data.get("session_id");
            // Casting an Object to long needs a boxed Long in the map; an Integer here raises
            // ClassCastException. The same holds for consumer_id.
            final long householdId = (long) data.get("household_id");
            final long consumerID = (long) data.get("consumer_id");
            // device_id and passkey go through toString, so any type is accepted but the keys have
            // to be present.
            final String deviceId = data.get("device_id").toString();
            final String passkey = data.get("passkey").toString();

            // A pending relogin name is cleared only by a successful named login for that same
            // name. Example: relogin pending for "userA"; a login for "userA" clears it, while one
            // for "userB" leaves it pending.
            if(!isSilentUser && PersistentConfiguration.getInstance().hasConsumerUsernameToRelogin()) {
                final String usernameToRelogin = PersistentConfiguration.getInstance().getConsumerUsernameToRelogin();
                if(userName.equals(usernameToRelogin)) {
                    PersistentConfiguration.getInstance().setConsumerUsernameToRelogin("");
                }
            }

            final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
            // Silent rows are matched by username and the cache is reloaded only when the insert
            // or update reports a change; named rows are updated by primary id and the cache is
            // always reloaded.
            if(isSilentUser) {
                if(dbFetcher.insertOrUpdateSilentUser(userName, mergeData, eventExtra,
                    deviceExtra, deviceId, passkey, householdId, consumerID, sessionID)) {
                    refreshUserEntries();
                }
            } else {
                // userId comes from the caller and is -1 when processUserRegistration had no entry
                // to hand over.
                dbFetcher.updateDataOfUser(userId, deviceId, passkey, householdId, consumerID, sessionID);
                refreshUserEntries();

                // A successful named login also flags the recommendation profile to be refreshed.
                PersistentConfiguration.getInstance().setForceUpdateRecoProfile();
            }

            sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE);
            return true;
        } else {
            // Any other code is a failure; "504" gets its own message whichever kind of user is
            // involved.
            if (code.toString().equals("504")) {
                sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR);
            } else {
                sendMsg(isSilentUser ? SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR
                        : SignupMessages.MESSAGE_SET_USER_DEVICE_RESPONSE_ERROR);
            }
            return false;
        }
    }

    /**
     * Registers an existing silent entry again, using its stored username and extra data. It does
     * nothing for a null entry or while another silent registration is in flight.
     */
    private void processSilentRegistration(final DbUserEntry dbUserEntry, final Map<String, String> deviceExtra) {
        if(dbUserEntry == null) {
            return;
        }

        if (isDoingSilentRegistration()) {
            Logger.log(TAG, "processSilentRegistration(userEntry): is already running");
            return;
        }

        // Set on the caller's thread before the request is queued, so a second call made before
        // the response arrives returns at the check above.
        this.isDoingSilentRegistration = true;

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.HIGHEST,
                -1,
                new RegisterSDKRequestBuilder(dbUserEntry.getUserName(), dbUserEntry.getExtraData(), deviceExtra),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            if((manager != null) && (responseMap != null)) {
                                // With isSilentUser true, processResponse writes the silent row by
                                // username; the primary id passed here isn't used on that path.
                                manager.processResponse(dbUserEntry.getPrimaryId(), dbUserEntry.getUserName(), false, null,
                                    dbUserEntry.getExtraData(), responseMap, true);
                            }
                        } finally {
                            // Cleared in finally so a null response or an exception in
                            // processResponse still allows a later registration.
                            isDoingSilentRegistration = false;
                        }
                    }
                }));
    }

    /**
     * Reloads the silent entry; if it is missing, runs the one-time migration of old persisted
     * settings and then creates a blank silent row if one is still absent. It then looks up the
     * active user relative to the silent entry and refreshes the table counts.
     */
    private synchronized void refreshUserEntries() {
        final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);

        dbUserEntrySilent = dbFetcher.fetchSilentUser();

        if(dbUserEntrySilent == null) {
            // Migration is tried only when no silent row exists and the upgrade check is still
            // enabled; the check is disabled afterwards whether or not anything was migrated, so
            // it runs once.
            if(PersistentConfiguration.getInstance().shouldCheckUpgradeFromV1()) {
                String upgradeHardwareID = PersistentOldConfiguration.getInstance().getHardwareID();
                if(!TextUtils.isEmpty(upgradeHardwareID)) {
                    PersistentConfiguration.getInstance().setHardwareID(upgradeHardwareID);

                    String upgradeHardwareType = PersistentOldConfiguration.getInstance().getHardwareIDType();
                    if(!TextUtils.isEmpty(upgradeHardwareType)) {
                        PersistentConfiguration.getInstance().setHardwareIDType(upgradeHardwareType);
                    }
                }

                String upgradeExternalUsername = PersistentOldConfiguration.getInstance().getExternalSilentUsername();
                if(!TextUtils.isEmpty(upgradeExternalUsername)) {
                    PersistentConfiguration.getInstance().setExternalSilentUsername(upgradeExternalUsername);
                }

                // Username fallback chain: old external silent name, then old hardware id, then
                // the current hardware id. Example: empty old name and old hardware id "h1" give
                // "h1".
                if(TextUtils.isEmpty(upgradeExternalUsername)) {
                    upgradeExternalUsername = upgradeHardwareID;
                }
                if(TextUtils.isEmpty(upgradeExternalUsername)) {
                    upgradeExternalUsername = Configuration.getHardwareId();
                }

                final String appVersion = PersistentOldConfiguration.getInstance().getAppVerOnSession();
                // An empty old app version becomes a fixed literal so the migrated row still
                // carries a non-empty version.
                final String upgradeAppVersion = TextUtils.isEmpty(appVersion) ? "x.x.x.x" : appVersion;

                final int silentConsumerId = PersistentOldConfiguration.getInstance().getSilentConsumerID();
                // The silent row is migrated only for a positive old silent consumer id. The
                // active user also needs a positive active consumer id, a passkey accepted by
                // isValidPasskey and a non-empty old consumer username.
                if(silentConsumerId > 0) {
                    Logger.log(TAG, "UPGRADE case: inserting silentUser: "+upgradeExternalUsername+", silentConsumerId="+silentConsumerId);
                    dbFetcher.insertOrUpdateSilentUser(upgradeExternalUsername, false, null,
                            null,
                            PersistentOldConfiguration.getInstance().getDeviceID(),
                            PersistentOldConfiguration.getInstance().getSilentPasskey(),
                            0,
                            silentConsumerId,
                            PersistentOldConfiguration.getInstance().getSilentSessionID(),
                            upgradeAppVersion);

                    // Fetched again so the null check below and fetchActiveUser see the migrated
                    // row.
                    dbUserEntrySilent = dbFetcher.fetchSilentUser();

                    final int activeConsumerId = PersistentOldConfiguration.getInstance().getConsumerID();
                    if(activeConsumerId > 0) {
                        final String oldPasskey = PersistentOldConfiguration.getInstance().getPasskey();
                        if(PersistentOldConfiguration.isValidPasskey(oldPasskey)) {
                            final String upgradeConsumerUsername = PersistentOldConfiguration.getInstance().getConsumerUsername();
                            if(!TextUtils.isEmpty(upgradeConsumerUsername)) {
                                Logger.log(TAG, "UPGRADE case: inserting activeUser: "+upgradeConsumerUsername+", activeConsumerId="+activeConsumerId);
                                dbFetcher.insertActiveUser(upgradeConsumerUsername,
                                        true,
                                        null,
                                        PersistentOldConfiguration.getInstance().getDeviceID(),
                                        PersistentOldConfiguration.getInstance().getPasskey(),
                                        0,
                                        activeConsumerId,
                                        PersistentOldConfiguration.getInstance().getSessionID(),
                                        upgradeAppVersion,
                                        null,
                                        false);
                            }
                        }
                    }
                }

                // apply persists the disabled flag together with the hardware id and username
                // copied above.
                PersistentConfiguration.getInstance().disableCheckUpgradeFromV1();
                PersistentConfiguration.getInstance().apply();
            }

            // Covers both the skipped and the unsuccessful migration: a silent row is inserted and
            // fetched, so the active-user lookup below has a silent entry to work from whenever
            // that insert works.
            if(dbUserEntrySilent == null) {
                insertInitialSilentUser(dbFetcher);
                dbUserEntrySilent = dbFetcher.fetchSilentUser();
            }
        }

        // May return null, or the same row as the silent entry; getCurrentNonSilentUser handles
        // both cases.
        dbUserEntryActive = dbFetcher.fetchActiveUser(dbUserEntrySilent);

        Logger.log(TAG, "refreshUserEntries: "+
                "silent user.id="+(dbUserEntrySilent != null ? dbUserEntrySilent.getPrimaryId() : "null!")+"; "+
                "active user.id="+(dbUserEntryActive != null ? dbUserEntryActive.getPrimaryId() : "null!"));

        dbFetcher.refreshTableCounts();
    }

    /**
     * Active user first, then the silent user, and -1 when neither is cached.
     */
    public long getActiveConsumerID() {
        if(dbUserEntryActive != null) {
            return dbUserEntryActive.getConsumerId();
        }

        if(dbUserEntrySilent != null) {
            return dbUserEntrySilent.getConsumerId();
        }

        return -1l;
    }

    /**
     * Unlike the other getters, this skips an entry whose device id is empty. Example: an active
     * row with no device id and a silent row with "d1" gives "d1".
     */
    public String getActiveDeviceID() {
        if((dbUserEntryActive != null) && !TextUtils.isEmpty(dbUserEntryActive.getDeviceId())) {
            return dbUserEntryActive.getDeviceId();
        }

        if((dbUserEntrySilent != null) && !TextUtils.isEmpty(dbUserEntrySilent.getDeviceId())) {
            return dbUserEntrySilent.getDeviceId();
        }

        return null;
    }

    /**
     * An existing active entry is returned from even when its session is empty; the silent entry
     * is consulted only when no active entry is cached.
     */
    public String getActiveSessionId() {
        if(dbUserEntryActive != null) {
            return dbUserEntryActive.getSessionIdWithAppVersionCheck();
        }

        if(dbUserEntrySilent != null) {
            return dbUserEntrySilent.getSessionIdWithAppVersionCheck();
        }

        return null;
    }

    public long getActiveUserId() {
        if(dbUserEntryActive != null) {
            return dbUserEntryActive.getPrimaryId();
        }

        if(dbUserEntrySilent != null) {
            return dbUserEntrySilent.getPrimaryId();
        }

        return -1l;
    }

    /**
     * Returns the active entry only when it is a different row from the silent one, compared both
     * by reference and by primary id; otherwise null.
     */
    public DbUserEntry getCurrentNonSilentUser() {
        final DbUserEntry activeUser = dbUserEntryActive;
        final DbUserEntry silentUser = dbUserEntrySilent;

        if((activeUser == null) || (activeUser == silentUser)) {
            return null;
        }

        if((silentUser != null) && (activeUser.getPrimaryId() == silentUser.getPrimaryId())) {
            return null;
        }

        return activeUser;
    }

    public DbUserEntry getCurrentSilentUser() {
        return dbUserEntrySilent;
    }

    public DbUserEntry getCurrentUser() {
        //prefer the active user over the silent one, if such exists
        final DbUserEntry activeUser = dbUserEntryActive;
        if(activeUser != null) {
            return activeUser;
        }

        return dbUserEntrySilent;
    }

    /**
     * One action per entry of MESSAGES, taken from the pair's string half.
     */
    public IntentFilter getSignupFilter() {
        IntentFilter ifFilter = new IntentFilter();
        Pair<?, ?>[] queries = SignupManager.MESSAGES;

        for (Pair<?, ?> query : queries) {
            ifFilter.addAction((String)query.second);
        }

        return ifFilter;
    }

    /**
     * The external silent username is used only when non-empty and shorter than the configured
     * limit. Example: with a limit of 10, a 10-character name falls back to the hardware id.
     */
    public String getSilentUsernameForRegistration() {
        final String consumerUsername = PersistentConfiguration.getInstance().getExternalSilentUsername();
        if(!TextUtils.isEmpty(consumerUsername) && (consumerUsername.length() < Configuration.getSilentUsernameLimit())) {
            return consumerUsername;
        }

        return Configuration.getHardwareId();
    }

    /**
     * Returns null when the fetcher finds no rows, but an empty list when rows exist and none of
     * them is a DbUserEntry.
     */
    public List<DbUserEntry> getUsersWithSessions(Context context) {
        CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(context);
        List<Itemable> items = dbFetcher.fetchUsersWithSessions();

        if((items == null) || items.isEmpty()) {
            return null;
        }

        ArrayList<DbUserEntry> dbUserEntries = new ArrayList<>();
        for(Itemable item : items) {
            if(item instanceof DbUserEntry) {
                dbUserEntries.add((DbUserEntry) item);
            }
        }

        return dbUserEntries;
    }

    /**
     * True for a named user with a version-checked session, otherwise for a silent user with one.
     */
    public boolean hasActiveSession() {
        if(isUserRegistered()) {
            return true;
        }

        return hasSilentSessionWithAppVersionCheck();
    }

    /**
     * A pending relogin name blocks the silent fallback, and here the silent user counts as enough
     * once it has a passkey, even without a current session.
     */
    public boolean hasActiveSessionForEventsAndTags() {
        if(isUserRegistered()) {
            return true;
        }

        if(PersistentConfiguration.getInstance().hasConsumerUsernameToRelogin()) {
            return false;
        }

        return isSilentlyRegistered();
    }

    public boolean hasAssignedDeviceId() {
        return !TextUtils.isEmpty(getActiveDeviceID());
    }

    /**
     * Ignores the app version; processSessionCreateTask pairs this with the version-checked form
     * to detect an app upgrade.
     */
    public boolean hasSilentSessionNoAppVersionCheck() {
        final DbUserEntry userEntry = dbUserEntrySilent;
        return (userEntry != null) && !TextUtils.isEmpty(userEntry.getSessionId());
    }

    public boolean hasSilentSessionWithAppVersionCheck() {
        final DbUserEntry userEntry = dbUserEntrySilent;
        return (userEntry != null) && !TextUtils.isEmpty(userEntry.getSessionIdWithAppVersionCheck());
    }


    //NOTE: checks just for usernameToRelogin
    public boolean hasUserRegistrationOngoing() {
        return PersistentConfiguration.getInstance()
                .hasConsumerUsernameToRelogin();
    }

    /**
     * Any id of zero or more means an app-code session request is in flight.
     */
    public boolean isChangingAppCode() {
        return (isChangingAppCodeForUserId >= 0L);
    }

    public boolean isCreatingSession() {
        return isCreatingSession;
    }

    public boolean isCreatingSilentSession() {
        return isCreatingSilentSession;
    }

    public boolean isDoingSilentRegistration() {
        return isDoingSilentRegistration;
    }

    /**
     * App-code changes and extra-data updates are not counted here.
     */
    public boolean isRunning() {
        return isDoingSilentRegistration() || isCreatingSession() || isCreatingSilentSession() || isSettingUser();
    }

    public boolean isSettingUser() {
        return !userNamesBeingSet.isEmpty();
    }

    public boolean isSettingUserByUsername(final String userName) {
        return userNamesBeingSet.contains(userName);
    }

    /**
     * Registered means the silent row holds a passkey, whatever the state of its session.
     */
    public boolean isSilentlyRegistered() {
        final DbUserEntry userEntry = dbUserEntrySilent;

        return (userEntry != null) && !TextUtils.isEmpty(userEntry.getPasskey());
    }

    public boolean isUpdatingUserExtraData() {
        return isUpdatingUserExtraData;
    }

    /**
     * Only a distinct named user with a version-checked session counts.
     */
    public boolean isUserRegistered() {
        final DbUserEntry activeUser = getCurrentNonSilentUser();
        if(activeUser == null) {
            return false;
        }

        return !TextUtils.isEmpty(activeUser.getSessionIdWithAppVersionCheck());
    }

    /**
     * Applies a session-create response to the given user: stores the new session, ids and (when
     * sent) a new passkey, persists an override app code, unblocks the user's pipeline, and either
     * reports success or chains the same app-code change for the silent user.
     */
    public void processSessionCreateResponse(final DbUserEntry dbUserEntry,
                                             final Map<?, ?> responseMap,
                                             final String appCodeForOverride) {
        if (responseMap == null) {
            sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR);
            return;
        }

        final Object code = responseMap.get("code");

        if (code.toString().equals("200")) {
            // When data is null nothing is written, but the success message or the silent-user
            // chain below still follows.
            Map<?, ?> data = (Map<?, ?>) responseMap.get("data");

            if (data != null) {
                String newPasskey = null;
                if (data.containsKey("new_passkey")) {
                    // Stays null when the response carries no new passkey; that null is handed to
                    // updateDataOfUser.
                    newPasskey = data.get("new_passkey").toString();
                }

                final String sessionId = data.get("session_id").toString();
                final long householdId = (long) data.get("household_id");
                final long consumerId = (long) data.get("consumer_id");

                // The override app code is persisted only when both a session and an override are
                // present.
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(appCodeForOverride)) {
                    PersistentConfiguration.getInstance().resetSettingOfOverriddenAppCode();
                    PersistentConfiguration.getInstance().setOverriddenAppCode(appCodeForOverride);
                }

                final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
                // The stored device id is kept; only passkey, ids and session come from the
                // response.
                dbFetcher.updateDataOfUser(dbUserEntry, dbUserEntry.getDeviceId(), newPasskey, householdId, consumerId, sessionId);

                refreshUserEntries();

                //unblock the pipeline only when a session was created
                if(!TextUtils.isEmpty(sessionId)) {
                    // Keyed by the same primary id the request was queued under.
                    RequestsPipelineManager.getInstance().setPipelineIsBlockedOnRetry(dbUserEntry.getPrimaryId(), false);
                }
            }

            // Read after refreshUserEntries above, so it is the reloaded silent entry, and it
            // shadows the field on purpose.
            final DbUserEntry dbUserEntrySilent = SignupManager.this.dbUserEntrySilent;
            //an app code change has to be applied to the silent user as well
            if(TextUtils.isEmpty(appCodeForOverride) || ((dbUserEntrySilent == null) ||
                (dbUserEntrySilent.getPrimaryId() == dbUserEntry.getPrimaryId()))) {

                // Success is reported when there is no override, no silent user, or the handled
                // user is the silent one. Example: override set, active user 5, silent user 2:
                // user 5's response chains a request for 2, and user 2's response sends the
                // success message.
                sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE);
            } else {
                //need to update silent user's session as well!
                Logger.log(TAG, "processChangeAppCodeLogic/processSessionCreateResponse: need to update silent user's session!");

                // Sends the same override for the silent user so both sessions carry the new app
                // code.
                processChangeAppCodeLogic(dbUserEntrySilent, appCodeForOverride);
            }

        } else {
            if (code.toString().equals("504")) {
                sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR);
            } else {
                sendMsg(SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR);
            }
        }
    }

    /**
     * Creates sessions in the background. When the silent user's raw session exists but fails the
     * version check, it treats this as an app upgrade and renews the current user's session and,
     * if different, the silent user's; otherwise it renews only the current user's session.
     */
    public void processSessionCreateTask() {
        final DbUserEntry silentUser = dbUserEntrySilent;

        //app upgrade case
        if(hasSilentSessionNoAppVersionCheck() && !hasSilentSessionWithAppVersionCheck()) {
            Logger.log(TAG, "processSessionCreateTask: upgrade case detected!");

            final String appVerOnSession = (silentUser != null ? silentUser.getAppVerOnSession() : null);
            final String appVer = Configuration.getAppVersion();

            // Reported only when both the stored and current versions are known; silentUser can't
            // be null here because appVerOnSession is then non-empty.
            if (!TextUtils.isEmpty(appVerOnSession) &&
                    !TextUtils.isEmpty(appVer) && !hasSentUpgradeAppEvent) {
                hasSentUpgradeAppEvent = true;

                EventReporter.onAppUpgrade(appVerOnSession, silentUser.getAppCodeOnSession());
            }

            // Example: named user 5 and silent user 2 queue two requests; if the silent user is
            // the current one, the early return keeps it from being queued twice.
            final DbUserEntry currentUser = getCurrentUser();
            if(currentUser != null) {
                processSessionCreateTask(currentUser);

                if(currentUser == silentUser) {
                    return;
                }
            }

            //also create a session for the silent user
            if(silentUser != null) {
                processSessionCreateTask(silentUser);
            }

            return;
        }

        // Non-upgrade path: only the current user's session is renewed.
        Logger.log(TAG, "processSessionCreateTask: creating session for current user!");

        final DbUserEntry currentUser = getCurrentUser();
        if(currentUser == null) {
            Logger.log(TAG, "processSessionCreateTask: no current user!");
            return;
        }

        processSessionCreateTask(currentUser);
    }

    /**
     * Sends device extras under the silent registration username, keyed by the current user's id.
     * Only one update runs at a time; later calls are dropped while the flag is set.
     */
    public void processUpdateDeviceExtraData(final Map<String, String> deviceExtra) {
        if(isUpdatingDeviceExtraData) {
            Logger.log(TAG, "processUpdateDeviceExtraData: isUpdatingDeviceExtraData!");
            return;
        }

        final DbUserEntry dbUserEntry = getCurrentUser();

        if(dbUserEntry == null) {
            Logger.log(TAG, "processUpdateDeviceExtraData: dbUserEntry == null!");
            return;
        }

        isUpdatingDeviceExtraData = true;
        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.MEDIUM,
                dbUserEntry.getPrimaryId(),
                new UpdateDeviceExtraDataRequestBuilder(SignupManager.this.getSilentUsernameForRegistration(), deviceExtra),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            // On success the register-time resend flag is cleared so the data
                            // isn't sent again.
                            if ((responseMap != null) && responseMap.get("code").toString().equals("200")) {
                                PersistentConfiguration.getInstance().setUpdateDeviceExtraDataOnRegister(false);
                            }
                        } finally {
                            isUpdatingDeviceExtraData = false;
                        }
                    }
                }));
    }

    /**
     * Chooses the target: sendSilent true with any active session gives the silent entry,
     * sendSilent false with a registered named user gives the active entry, and anything else
     * returns. Example: sendSilent false and only a silent session returns without sending.
     */
    public void processUpdateUserExtraData(final boolean sendSilent, final Map<String, String> userExtra) {
        final DbUserEntry dbUserEntry;
        if (sendSilent || !isUserRegistered()) {
            //do nothing if not registered at all
            if(sendSilent && hasActiveSession()) {
                dbUserEntry = dbUserEntrySilent;
            } else {
                Logger.log(TAG, "processUpdateUserExtraData: no valid sessionId! isSilent="+sendSilent);
                return;
            }
        } else {
            dbUserEntry = dbUserEntryActive;
        }

        // The chosen entry can still be null, for example a silent send when hasActiveSession is
        // true through a named user; nothing is queued then.
        if (dbUserEntry != null) {
            // Reported through isUpdatingUserExtraData and cleared in the response's finally
            // block.
            isUpdatingUserExtraData = true;
            RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                    RequestHolderFactory.Priority.MEDIUM,
                    dbUserEntry.getPrimaryId(),
                    new UpdateUserExtraDataRequestBuilder(userExtra),

                    new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                        @Override
                        public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                            try {
                                if ((responseMap != null) && responseMap.get("code").toString().equals("200")) {
                                    // The persisted resend flag that gets cleared depends on
                                    // whether the silent or the named entry was updated.
                                    if (sendSilent) {
                                        PersistentConfiguration.getInstance().setUpdateUserExtraDataOnRegister(false);
                                    } else {
                                        PersistentConfiguration.getInstance().setUpdateUserExtraDataOnSetUser(false);
                                    }
                                }
                            } finally {
                                isUpdatingUserExtraData = false;
                            }
                        }
                    }));
        }
    }

    /**
     * Logs in a named user: records the name as being set, inserts a new active row or updates the
     * profile of the given existing user, then queues a HIGH priority login whose response stores
     * credentials via processResponse and may report the profile event.
     */
    public synchronized void processUserRegistration(final String userName, final Map<?, ?> eventExtra,
                                                     final boolean mergeData, final String deviceExtra,
                                                     final boolean updateDeviceExtraDataOnRegister,
                                                     final DbUserEntry activeUserToSwitchIdentity,
                                                     final Runnable reportSetProfileAppEventOnSuccess) {
        String appCodeForOverride = null;

        // The override app code, if one is pending, travels with the login request and is
        // persisted when a response arrives.
        if(PersistentConfiguration.getInstance().shouldSetAppCodeForOverride()) {
            appCodeForOverride = PersistentConfiguration.getInstance().getAppCodeForOverride();
        }

        synchronized (objSync) {
            userNamesBeingSet.add(userName);
        }

        // A one-element array lets the callback read a flag that the branch below can clear; it
        // makes the profile event run once, either here when an existing user's profile changed or
        // after a successful login.
        final boolean[] reportSetProfileEventFinal = new boolean[] {true};

        CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);

        // A new user is inserted with empty credentials; the refresh makes it the cached active
        // entry used for userEntryInProcess below.
        if(activeUserToSwitchIdentity == null) {
            //insert active user into db
            dbFetcher.insertActiveUser(userName, mergeData, eventExtra,
                    null, null, 0, 0, null, deviceExtra, updateDeviceExtraDataOnRegister);
            refreshUserEntries();
        } else {
            //update existing active/previous user
            boolean deviceExtraChanged = !TextUtils.isEmpty(deviceExtra) && !deviceExtra.equalsIgnoreCase(activeUserToSwitchIdentity.getProfile());

            // The profile counts as changed only when non-empty and not equal ignoring case.
            // Example: stored "Kids" and new "kids" leave it unchanged, so the event waits for
            // login success.
            if(deviceExtraChanged) {
                //apply only for existing users
                dbFetcher.updateDataOfUser(activeUserToSwitchIdentity, deviceExtra, updateDeviceExtraDataOnRegister);
                refreshUserEntries();

                if (reportSetProfileAppEventOnSuccess != null) {
                    reportSetProfileAppEventOnSuccess.run();
                }
                reportSetProfileEventFinal[0] = false;
            }
        }

        // Read after any refresh above; this entry's primary id is where processResponse stores
        // the returned credentials.
        DbUserEntry userEntryInProcess = activeUserToSwitchIdentity != null ? activeUserToSwitchIdentity : dbUserEntryActive;

        final String appCodeForOverrideFinal = appCodeForOverride;

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.HIGH,
                -1l,
                new LoginSDKRequestBuilder(userName, eventExtra,
                        mergeData, appCodeForOverrideFinal, deviceExtra, updateDeviceExtraDataOnRegister),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            if((manager != null) && (responseMap != null)) {
                                // Unlike processSessionCreateResponse, the override is persisted
                                // for any non-null response, before the code is checked.
                                if(!TextUtils.isEmpty(appCodeForOverrideFinal)) {
                                    PersistentConfiguration.getInstance().resetSettingOfOverriddenAppCode();
                                    PersistentConfiguration.getInstance().setOverriddenAppCode(appCodeForOverrideFinal);
                                }

                                final long userId = userEntryInProcess != null ? userEntryInProcess.getPrimaryId() : -1l;
                                if (manager.processResponse(userId, userName, mergeData, eventExtra, null,
                                        responseMap, false)) {
                                    // Runs only when processResponse succeeded and the event
                                    // wasn't already reported for a changed profile.
                                    if (reportSetProfileEventFinal[0] && (reportSetProfileAppEventOnSuccess != null)) {
                                        reportSetProfileAppEventOnSuccess.run();
                                    }
                                }
                            }
                        } finally {
                            // The manager check also decides whether the name is released; one
                            // occurrence is removed per completed request.
                            synchronized (objSync) {
                                if(manager != null) {
                                    manager.userNamesBeingSet.remove(userName);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Queues a campaign list read for the current user so the server side can refresh its geo
     * data; nothing is sent without a version-checked session, and the response is ignored.
     */
    public void sendCampaignListReadToRefreshGeo() {
        final DbUserEntry userEntry = getCurrentUser();
        if (userEntry == null) {
            Logger.log(TAG, "sendCampaignListReadToRefreshGeo: no current user!");
            return;
        }

        if (!userEntry.hasSessionIdWithAppVersionCheck()) {
            Logger.log(TAG, "sendCampaignListReadToRefreshGeo: current user.hasSessionIdWithAppVersionCheck = false!");
            return;
        }

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.MEDIUM,
                userEntry.getPrimaryId(),
                new CampaignListReadRequestBuilder(),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        //do nothing!
                    }
                }));
    }

    /**
     * Returns true only when a current user exists and the profile is non-empty; an empty profile
     * is logged and leaves the database untouched.
     */
    public synchronized boolean setProfileForCurrentUser(final String deviceExtra, final boolean updateDeviceExtraDataOnRegister) {
        Logger.log(TAG, "setProfileForCurrentUser: "+deviceExtra);

        boolean appliedToAnyUser = false;

        final DbUserEntry dbUserEntry = getCurrentUser();

        if(dbUserEntry != null) {
            if(!TextUtils.isEmpty(deviceExtra)){
                appliedToAnyUser = true;
                final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
                dbFetcher.updateDataOfUser(dbUserEntry, deviceExtra, updateDeviceExtraDataOnRegister);
                refreshUserEntries();
            } else {
                Logger.log(TAG, "setProfileForCurrentUser: empty profile is ignored!");
            }
        } else {
            Logger.log(TAG, "setProfileForCurrentUser: no current user!");
        }

        return appliedToAnyUser;
    }

    /**
     * Same as setProfileForCurrentUser for a given entry: null entries and empty profiles are
     * ignored.
     */
    public synchronized void setProfileForUserEntry(final DbUserEntry dbUserEntry, final String deviceExtra,
                                                    final boolean updateDeviceExtraDataOnRegister) {
        if((dbUserEntry != null)) {
            if(!TextUtils.isEmpty(deviceExtra)) {
                final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
                dbFetcher.updateDataOfUser(dbUserEntry, deviceExtra, updateDeviceExtraDataOnRegister);
                refreshUserEntries();
            } else {
                Logger.log(TAG, "setProfileForUserEntry: empty profile is ignored!");
            }
        }
    }

    public void setSdkInitializationParams(CMSDKTypes.InitializationParams sdkInitializationParams) {
        this.mSdkInitializationParams = sdkInitializationParams;
    }

    /**
     * Saves the named user's login data for a later relogin, deletes all non-silent users and
     * their data, reloads the cache and restarts silent registration with the stored
     * initialization deviceExtra. The saved name makes hasUserRegistrationOngoing true and blocks
     * the silent fallback in hasActiveSessionForEventsAndTags until a login for that name
     * succeeds.
     */
    public void unregisterAllAndStartSilentRegistration() {
        final DbUserEntry dbUserEntry = getCurrentNonSilentUser();
        if(dbUserEntry != null) {
            PersistentConfiguration.getInstance().saveConsumerUserToRelogin(dbUserEntry.getName(),
                    null,
                    dbUserEntry.isMergeData(),
                    JSONParserUtil.parseEventExtra(dbUserEntry.getExtraData()),
                    dbUserEntry.getProfile(),
                    dbUserEntry.isChildProfile());
        }

        //removes the non-silent users together with their data
        final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
        dbFetcher.killNonSilentUsersAndTheirData();

        refreshUserEntries();

        if (dbUserEntrySilent != null) {
            CMSDKTypes.InitializationParams initParams = mSdkInitializationParams;
            processSilentRegistration(dbUserEntrySilent, initParams != null ? initParams.deviceExtra : null);
        }
    }

    /**
     * Only a distinct named user can be removed; the cache is reloaded only when the fetcher
     * reports success.
     */
    public void unregisterUser() {
        //NOTE: only allow unregister the normal user!
        final DbUserEntry dbUserEntry = getCurrentNonSilentUser();
        if(dbUserEntry != null) {
            final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
            if(dbFetcher.unregisterUser(dbUserEntry)) {
                refreshUserEntries();
            }
        }
    }

    /**
     * Applies the override starting from the current user; processSessionCreateResponse extends it
     * to the silent user when that is a different row.
     */
    public void processChangeAppCodeLogic(final String appCodeForOverride) {
        final DbUserEntry currentUser = getCurrentUser();
        if(currentUser == null) {
            Logger.log(TAG, "processChangeAppCodeLogic: no current user!");
            return;
        }

        processChangeAppCodeLogic(currentUser, appCodeForOverride);
    }

    //initial silent session creation
    public void processSilentRegistration(final Map<String, String> signupExtra, final Map<String, String> deviceExtra) {
        // signup_type is put first and the caller's extras after, so a signup_type in signupExtra
        // replaces the default.
        final Map<String, String> signupDataCopy = new HashMap<>();

        final String signupType = Configuration.getDefaultSignupTypeForSilent();
        signupDataCopy.put("signup_type", signupType);

        if(signupExtra != null) {
            signupDataCopy.putAll(signupExtra);
        }

        final String silentUserName = getSilentUsernameForRegistration();
        // The row is inserted only when no silent user exists; an existing row keeps its stored
        // data.
        if(getCurrentSilentUser() == null) {
            //insert silent entry
            final CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
            dbFetcher.insertOrUpdateSilentUser(silentUserName, false, signupDataCopy,
                    null, null, null, 0, 0, null);

            refreshUserEntries();
        }

        // Checked after the insert, so the silent row is created even when a registration is
        // already in flight.
        if (isDoingSilentRegistration()) {
            Logger.log(TAG, "processSilentRegistration(initial): is already running");
            return;
        }

        this.isDoingSilentRegistration = true;

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.HIGHEST,
                -1,
                new RegisterSDKRequestBuilder(silentUserName, signupDataCopy, deviceExtra),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            if((manager != null) && (responseMap != null)) {
                                // -1 is passed because the silent path writes by username; the
                                // signup data goes in as eventExtra.
                                manager.processResponse(-1, silentUserName, false, signupDataCopy, null,
                                        responseMap, true);
                            }
                        } finally {
                            isDoingSilentRegistration = false;
                        }
                    }
                }));
    }

    /**
     * Queues a HIGHEST priority session request without an app-code override and marks which flag
     * is busy. The silent flag is chosen by reference equality with the cached silent entry, so a
     * separately fetched object for the same row sets isCreatingSession instead.
     */
    private void processSessionCreateTask(final DbUserEntry dbUserEntry) {
        if(dbUserEntry == null) {
            Logger.log(TAG, "processSessionCreateTask: no user!");
            return;
        }

        final boolean isSilentEntry = (dbUserEntry == dbUserEntrySilent);
        if(isSilentEntry) {
            isCreatingSilentSession = true;
        } else {
            isCreatingSession = true;
        }

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(mContext,
                RequestHolderFactory.Priority.HIGHEST,
                dbUserEntry.getPrimaryId(),
                new SessionCreateRequestBuilder(dbUserEntry.getDeviceId(),
                        dbUserEntry.getPasskey(),
                        dbUserEntry.getConsumerId(),
                        null),

                new RequestHolderFactory.BaseManagerWsResponseProcessor<SignupManager>(this) {
                    @Override
                    public void onProcessResponse(SignupManager manager, Map<?, ?> responseMap) {
                        try {
                            if ((manager != null) && (responseMap != null)) {
                                processSessionCreateResponse(dbUserEntry, responseMap, null);
                            }
                        } finally {
                            // The same captured choice clears the flag, so a refresh in between
                            // can't make this clear the wrong one.
                            if (isSilentEntry) {
                                isCreatingSilentSession = false;
                            } else {
                                isCreatingSession = false;
                            }
                        }
                    }
                }));
    }
}
