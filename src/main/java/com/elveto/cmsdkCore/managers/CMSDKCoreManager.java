package com.elveto.cmsdkCore.managers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.R;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.consumption.ConsumptionStateReadCallback;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.events.AppEvent;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.integrations.BaseIntegration;
import com.elveto.cmsdkCore.integrations.exoplayer.ExoPlayerEventsIntegration;
import com.elveto.cmsdkCore.integrations.logix.LogixPlayerIntegration;
import com.elveto.cmsdkCore.integrations.mediaplayer.MediaPlayerEventsIntegration;
import com.elveto.cmsdkCore.logic.events.ActiveConsumptionEventsTracker;
import com.elveto.cmsdkCore.logic.events.EventReporter;
import com.elveto.cmsdkCore.logic.location.LocationFetchManager;
import com.elveto.cmsdkCore.logic.partnerAppConfig.PartnerAppConfigFetcher;
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.events.ConsumptionStateManager;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.managers.markers.MarkerManager;
import com.elveto.cmsdkCore.managers.tags.TagManager;
import com.elveto.cmsdkCore.managers.tags.TagReadingManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.managers.util.ConnectivityControlManager;
import com.elveto.cmsdkCore.managers.util.ToastManager;
import com.elveto.cmsdkCore.scheduling.AlarmReceiver;
import com.elveto.cmsdkCore.tags.ConsumerTag;
import com.elveto.cmsdkCore.tags.MediaItemHolder;
import com.elveto.cmsdkCore.tags.MediaTag;
import com.elveto.cmsdkCore.tags.TagReadCallback;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;
import com.google.android.exoplayer2.ExoPlayer;
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Public low-level (core) SDK entry point
 * <p>
 * This is a base SDK class that can be extended by other library extensions (SDKs). When the
 * extended CMSDKManager is present on the classpath, it has to be used instead of this class.
 */
public class CMSDKCoreManager extends BaseManager implements Application.ActivityLifecycleCallbacks,
        PartnerAppConfigFetcher.AppConfigChangesListener {
    public static final String TAG = "CMSDKCoreManager";

    /**
     * Lifecycle delays in milliseconds. The exit delay lets a following activity's create, start
     * or resume cancel the exit, so switching activities or a configuration change is not reported
     * as leaving the app.
     */
    private static final long DELAY_APP_IS_EXITED_MS = 2000;
    private static final long DELAY_APP_IS_PAUSED_MS = 2000;
    private static final long DELAY_APP_IS_RESUMED_MS = 3000;
    /**
     * Delay before a session creator retries after a registration or set user error.
     */
    private static final long DELAY_APP_SESSION_RECREATE_MS = 2000;

    private static volatile CMSDKCoreManager mInstance;
    protected CMSDKTypes.InitializationParams mSdkInitializationParams;
    private SDKMode mSdkMode = SDKMode.undefined;
    private ConnectivityHandler mConnectivityHandler;
    private SignupHandler mSignupHandler;

    private ManagerHandler mSessionCreateSpawnHandler;

    // Set once the safety check has run, so that it's skipped on later getInstance() calls
    private boolean mSafetyCheckRunIfCorrectManagerIsUsed = false;

    private boolean mNextAppGuiStartIsFromBackground = false;
    private boolean mStartupSequenceEventSent = false;

    /**
     * Handler to track Android Lifecycle events so that(when not consumed immediately with
     * onResume() calls) onAppGUIExited() can be called delayed
     */
    private Handler mActivityLifecycleHandler;
    private Runnable mOnAppExitedRunnable = new Runnable() {
        @Override
        public void run() {
            onAppGUIExited();

            // Remove anything that might still be pending on session create
            if (mSessionCreateSpawnHandler != null) {
                // Session creation queued while the app was in the foreground is dropped once the
                // GUI has exited.
                mSessionCreateSpawnHandler.removePushedRunnables();
            }
        }
    };
    private Runnable mOnAppResumedRunnable = new Runnable() {
        @Override
        public void run() {
            onAppResumedRunnable();
        }
    };
    private Runnable mOnAppPausedRunnable = new Runnable() {
        @Override
        public void run() {
            onAppPausedRunnable();
        }
    };

    private volatile Thread threadUnsetUser = null;
    /**
     * Handler to schedule periodic sending/refresh mechanism.
     *
     * Uses delayMinutes configured in AppConfig or in InitializationParams.
     */
    private Handler mRefreshHandler;
    private Runnable mOnAppRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            onAppRefreshNeeded();
        }
    };
    private Runnable mOnAppThrottledRegistrationRunnable = new Runnable() {
        @Override
        public void run() {
            // State is checked again when the throttled moment arrives, because the silent user or
            // disabled flag may have changed during the delay.
            if (!shouldWaitForSilentUser() && !PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {

                doRegisterSDK();
            }
        }
    };
    private WeakReference<Activity> mLastResumedActivity;
    /**
     * Timestamp of the last activity resume in nanoseconds
     */
    private long mLastActivityResumedTimestamp;
    private long mActivityStartTimestamp;

    /**
     * Application work session duration in nanoseconds
     * <p>
     * Is accumulative, spanning across multiple application suspends/resumes
     */
    private long mActivityWorkDuration;

    /**
     * Return CMSDKCoreManager instance
     *
     * @return instance or newly created
     */
    public static CMSDKCoreManager getInstance() {
        // Lazily create instance and initialize it
        if (mInstance == null) {
            synchronized (CMSDKCoreManager.class) {
                if (mInstance == null) {
                    mInstance = new CMSDKCoreManager();
                    mInstance.initialize();
                }
            }
        }
        // The check runs on the first getInstance() after Configuration.GLOBALCONTEXT is set, and
        // then never again once it has passed.
        if (Configuration.GLOBALCONTEXT != null) {
            mInstance.safetyCheckIfCorrectManagerIsUsed();
        }

        return mInstance;
    }

    private boolean checkIfDelayedByPartnerInfo() {
        return mSdkMode == SDKMode.delayedByPartnerInfo;
    }

    private boolean checkIfFetchingBlockingPartnerInfo() {
        return mSdkMode == SDKMode.fetchingBlockingPartnerInfo || mSdkMode == SDKMode.fetchingBlockingPartnerInfoAndWaitForSilentUser;
    }

    /**
     * Any mode other than readyForAction makes this true; the order of the checks only decides
     * which reason is logged.
     */
    private boolean checkIfNotReadyForAction() {
        if (isDisabled()) {
            Logger.log(TAG, "SDK is disabled!");
            return true;
        } else if (checkIfFetchingBlockingPartnerInfo()) {
            Logger.log(TAG, "SDK is fetching blocking partner info!");
            return true;
        } else if (checkIfDelayedByPartnerInfo()) {
            Logger.log(TAG, "SDK registration is delayed by partner info!");
            return true;
        } else if (!isReadyForAction()) {
            Logger.log(TAG, "SDK hasn't finished initialization yet!");
            return true;
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    private SessionCreatorRunnable createSessionCreatorRunnable(boolean includeRefreshSequence) {
        return new SessionCreatorRunnable(includeRefreshSequence);
    }

    private void doRegisterSDK() {
        // Advances registration by one step: silent registration if none exists yet,
        // onSessionReady() if a session is already active, otherwise session creation.
        if (!SignupManager.getInstance().isSilentlyRegistered()) {
            SignupManager.getInstance().processSilentRegistration(
                    mSdkInitializationParams != null ? mSdkInitializationParams.extra : null,
                    mSdkInitializationParams != null ? mSdkInitializationParams.deviceExtra : null);
        } else if (SignupManager.getInstance().hasActiveSession()) {
            onSessionReady(true, false, false);
        } else {
            SignupManager.getInstance().processSessionCreateTask();
        }
    }

    /**
     * Schedules to reload of update routines after the set time
     *
     */

    private void doScheduleRefresh() {
        // Any pending refresh is removed first, so calls from onSessionReady(),
        // onAppConfigChanged() and the refresh itself always leave at most one refresh scheduled.
        mRefreshHandler.removeCallbacks(mOnAppRefreshRunnable);

        // A positive App Config value wins. The init parameter is used only when the config gives
        // 0 or less. For example, config 0 and init 15 schedule 15 minutes, while config 30 and
        // init 15 schedule 30.
        int delayMinutes = PersistentConfiguration.getInstance().getRefreshStartupSeqMinutes();

        // If received delayMinutes from appConfig is less than or equal to 0,
        // AND SDK mSdkInitializationParams is not null, AND SDK mSdkInitializationParams.refreshTimerDelayMinutes is greater than 0,
        // then use the value from refreshTimerDelayMinutes, which must be a value set by the user when init()
        if (delayMinutes <= 0 && mSdkInitializationParams != null && mSdkInitializationParams.refreshTimerDelayMinutes > 0) {
            delayMinutes = mSdkInitializationParams.refreshTimerDelayMinutes;
            Logger.log(TAG, "doScheduleRefresh: using InitParams delayMinutes=" + delayMinutes);

        } else if (delayMinutes > 0) {
            Logger.log(TAG, "doScheduleRefresh: using AppConfig delayMinutes=" + delayMinutes);
        }

        if (delayMinutes > 0) {
            // The 60L factor keeps the product in long. For example, 30 minutes gives 1,800,000
            // ms.
            mRefreshHandler.postDelayed(mOnAppRefreshRunnable, delayMinutes * 60L * 1000);

        } else {
            Logger.log(TAG, "doScheduleRefresh: invalid delayMinutes=" + delayMinutes);
        }
    }

    /**
     * Schedules the initial registration to some time in the future by partner app config setting
     */
    private void doScheduleThrottledRegistration() {
        // Removing first keeps at most one throttled registration scheduled.
        mRefreshHandler.removeCallbacks(mOnAppThrottledRegistrationRunnable);

        long throttledTs = PersistentConfiguration.getInstance().getThrottleRegistrationMoment();

        if (throttledTs > 0) {
            Date now = new Date();
            long nowTs = now.getTime();

            if (throttledTs > nowTs) {
                // The throttle moment is an absolute time in epoch milliseconds, and the delay
                // runs from now. For example, a moment 90,000 ms ahead logs 90 seconds.
                long delayMs = throttledTs - nowTs;
                Logger.log(TAG, "doScheduleThrottledRegistration: scheduling in " + delayMs / 1000 + " seconds");

                mRefreshHandler.postDelayed(mOnAppThrottledRegistrationRunnable, delayMs);

            } else {
                Logger.log(TAG, "doScheduleThrottledRegistration: has moment in the past: " + throttledTs);
            }
        } else {
            Logger.log(TAG, "doScheduleThrottledRegistration: has invalid moment: " + throttledTs);
        }
    }

    private void doSetUserFromSavedLogin() throws CMSDKTypes.CMSDKInvalidStateException {
        setUser(PersistentConfiguration.getInstance().getConsumerUsernameToRelogin(),
                PersistentConfiguration.getInstance().getConsumerSignupTypeToRelogin(),
                PersistentConfiguration.getInstance().deserializeSetUserExtra(),
                PersistentConfiguration.getInstance().getConsumerUsernameMergeDataToRelogin(),
                PersistentConfiguration.getInstance().getConsumerProfileToRelogin(),
                PersistentConfiguration.getInstance().getConsumerUsernameIsChildProfileToRelogin()
        );
    }

    /**
     * Flush events and tags, reporting stored consumption events first when the first flag is false
     */
    private void flushEventsAndTags(boolean reportStoredConsumption, String fromMethod, boolean delayed) {
        if (!SignupManager.getInstance().hasActiveSession()) {
            Logger.log(TAG, "flushEventsAndTags - Invalid Session.");
            return;
        }

        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        } else if (isDelayed()) {
            Logger.log(TAG, "CMSDK is in throttled mode");
            return;
        }

        Logger.log(TAG, "flushEventsAndTags: reason=" + fromMethod);

        if (!reportStoredConsumption && Configuration.GLOBALCONTEXT != null) {
            // Report stored consumption events before flushing
            ActiveConsumptionEventsTracker.getInstance()
                    .reportStoredConsumptionEvents(Configuration.GLOBALCONTEXT);
        }

        EventManager.getInstance().flushEventsAsync(false, delayed);
        TagManager.getInstance().flushTagsAsync(delayed);
    }

    private boolean isNotReady() {
        return mSdkMode == SDKMode.undefined;
    }

    private boolean isReadyForAction() {
        return mSdkMode == SDKMode.readyForAction;
    }

    /**
     * Initialize fields, specific for a particular inheritance subclass
     */
    protected void initialize() {

    }

    /**
     * Reports app usage duration, flushes events and tags and releases listeners when the app GUI is gone
     */
    @SuppressWarnings("Duplicates")
    private void onAppGUIExited() {
        Logger.log(TAG, "onAppGUIExited");

        reportUserWorkedWithAppDuration();

        ConnectivityControlManager.getInstance().unregister();

        flushEventsAndTags(false, "onAppGuiExited", true);

        LocationFetchManager.getInstance().close();
    }

    private void onAppRefreshNeeded() {
        Logger.log(TAG, "onAppRefreshNeeded");

        doRefresh(true, true);
        doScheduleRefresh();
    }

    /**
     * Needed to be called each time when user is registered in the backend and we have a new
     * active session
     *
     * Handles pending re-login, app code change and extra data updates, then flushes events
     */
    private void onSessionReady(boolean immediate, boolean afterSignupSequence, boolean refreshSequence) {
        if (!SignupManager.getInstance().hasActiveSession()) {
            Logger.log(TAG, "onSessionReady - Invalid Session.");
            return;
        }

        if (Configuration.isInDisabledMode()) {
            Logger.log(TAG, "CMSDK is disabled permanently");
            return;
        }

        if (PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {

            doRefreshComplete();
            return;
        }

        // The mode must be readyForAction before the saved-login replay below, because setUser()
        // only saves and returns early while isReadyForAction() is false; setting it later would
        // make the replayed setUser() stop before processUserRegistration().
        mSdkMode = SDKMode.readyForAction;

        // If a saved login is pending, trigger the next set user call
        if (PersistentConfiguration.getInstance().hasConsumerUsernameToRelogin()) {
            if (SignupManager.getInstance().isSettingUser()) {
                Logger.log(TAG, "SignupManager::isSettingUser is currently running");
                return;
            } else if (!SignupManager.getInstance().isUserRegistered()) {
                // Fresh setUser required
                try {
                    // After a replayed setUser() starts, the rest of this call is skipped,
                    // including app code, extra data, refresh scheduling and flushing. If it
                    // throws, the method falls through and carries on with those steps instead.
                    doSetUserFromSavedLogin();
                    return;
                } catch (CMSDKTypes.CMSDKInvalidStateException e) {
                    Logger.log(TAG, "internal setUser failure", e);
                }
            } else {
                // Do we actually need to relogin again?
                String reLoginUsername = PersistentConfiguration.getInstance().getConsumerUsernameToRelogin();

                if (!TextUtils.isEmpty(reLoginUsername) && reLoginUsername.equals(getConsumerUsername())) {
                    // The saved username already matches the registered consumer, so the pending
                    // re-login is marked as done by storing an empty username instead of
                    // registering again.
                    PersistentConfiguration.getInstance().setConsumerUsernameToRelogin(""); // mark re-login as done
                } else {
                    // Delayed set user is now to the new username as opposed to existing one
                    try {
                        // A different saved username replaces the registered consumer; as with a
                        // fresh setUser, the rest of this call is skipped on success.
                        doSetUserFromSavedLogin();
                        return;
                    } catch (CMSDKTypes.CMSDKInvalidStateException e) {
                        Logger.log(TAG, "internal setUser to different username failure", e);
                    }
                }
            }
        }

        // Some app code might've been specified by changeAppCode() call
        // Now make sure new app activity request is sent if that's what has been requested
        if (PersistentConfiguration.getInstance().shouldSetAppCodeForOverride() &&
                !SignupManager.getInstance().isChangingAppCode()) {
            String newAppCode = PersistentConfiguration.getInstance().getAppCodeForOverride();

            if (!TextUtils.isEmpty(newAppCode)) {
                Logger.log(TAG, "onSessionReady - shouldSetAppCodeForOverride: " + newAppCode);

                // Returns after starting the app code change, so extra data updates,
                // doOnSessionReady() and the flush wait for a later call to this method.
                SignupManager.getInstance().processChangeAppCodeLogic(newAppCode);
                return;
            }
        }

        Logger.log(TAG, "onSessionReady - doOnSessionReady");

        // Process update calls on device extra data
        if (PersistentConfiguration.getInstance().getUpdateDeviceExtraDataOnRegister()) {
            Map<String, String> deviceExtra = PersistentConfiguration.getInstance().deserializeUpdateDeviceExtra();
            if (deviceExtra != null && !deviceExtra.isEmpty()) {
                SignupManager.getInstance().processUpdateDeviceExtraData(deviceExtra);
            }
        }

        // Process update calls on silent user extra data
        if (PersistentConfiguration.getInstance().getUpdateUserExtraDataOnRegister()) {
            Map<String, String> silentUserExtra = PersistentConfiguration.getInstance().deserializeUpdateSilentUserExtra();
            if (silentUserExtra != null && !silentUserExtra.isEmpty() && !SignupManager.getInstance().isUpdatingUserExtraData()) {
                SignupManager.getInstance().processUpdateUserExtraData(true, silentUserExtra);
            }
        }

        // Process update calls on real user extra data
        if (SignupManager.getInstance().isUserRegistered() && PersistentConfiguration.getInstance().getUpdateUserExtraDataOnSetUser()) {
            Map<String, String> userExtra = PersistentConfiguration.getInstance().deserializeUpdateRealUserExtra();
            if (userExtra != null && !userExtra.isEmpty() && !SignupManager.getInstance().isUpdatingUserExtraData()) {
                SignupManager.getInstance().processUpdateUserExtraData(false, userExtra);
            }
        }

        // App code change request is in progress
        if (SignupManager.getInstance().isChangingAppCode()) {
            // Ignore all other logic then
            Logger.log(TAG, "onSessionReady - isChangingAppCode=true");
            return;
        }

        doOnSessionReady(immediate, afterSignupSequence, refreshSequence);

        doScheduleRefresh();

        // Refresh sequences skip this flush; their flush, if any, comes from doRefreshComplete()
        // together with the startup sequence event. Passing true here skips the stored consumption
        // report.
        if (!refreshSequence) {
            flushEventsAndTags(true, "onSessionReady", false);
        }
    }

    /**
     * Reports duration application window was on screen during this application instance
     * <p>
     * Called when the app GUI is exited or the app is terminated
     */
    private void reportUserWorkedWithAppDuration() {
        if (!isDisabled() && !isDelayed() && mActivityStartTimestamp > 0) {
            // The work duration is kept in nanoseconds and reported in whole seconds, truncated.
            // For example, 95,700,000,000 ns gives 95.
            EventReporter.onAppStop(mActivityStartTimestamp, mActivityWorkDuration / 1000000000);
        }

        mActivityWorkDuration = 0;

        // After a report, the next GUI start spawns session creation without the refresh sequence.
        mNextAppGuiStartIsFromBackground = true;
    }

    /**
     * Checks that CMSDKManager is used as the entry point whenever it is present on the classpath
     */
    private void safetyCheckIfCorrectManagerIsUsed() {
        if (mSafetyCheckRunIfCorrectManagerIsUsed) {
            return;
        }

        Logger.log(TAG, "safetyCheckIfCorrectManagerIsUsed: " + this.getClass().getName());

        // If CMSDK module exists, we shouldn't be able to see it
        if (!this.getClass().getName().equals("com.elveto.cmsdk.managers.CMSDKManager")) {
            try {
                Class.forName("com.elveto.cmsdk.managers.CMSDKManager");
                // The exception leaves the try block, because only ClassNotFoundException is
                // caught. The flag below stays false, so the check throws again on the next call.
                throw new IllegalArgumentException("CMSDKManager presence detected! Either remove cmsdk-xxxxx.AAR dependency from the classpath or use CMSDKManager instead of CMSDKCoreManager entry point!");
            } catch (ClassNotFoundException e) {
                // This is actually good!
            }
        }

        mSafetyCheckRunIfCorrectManagerIsUsed = true;
    }

    /**
     * Method to decide if multiple players/consumption intents at the same time are reported
     * to backend
     *
     * @return true if InitializationParams is not null and its multiplePlayersAllowed is true
     */
    private boolean shouldBeMultiplePlayersAllowed() {
        return mSdkInitializationParams != null && mSdkInitializationParams.multiplePlayersAllowed;
    }

    /**
     * True only in waitForSilentUser mode while no external silent username is stored.
     */
    private boolean shouldWaitForSilentUser() {
        return mSdkMode == SDKMode.waitForSilentUser && TextUtils.isEmpty(PersistentConfiguration.getInstance().getExternalSilentUsername());
    }

    private void spawnRegistrationOrSessionCreation(boolean includeRefreshSequence) {
        // Nothing is queued while SignupManager reports a request running, so lifecycle or
        // connectivity triggers do not start a duplicate registration.
        if (!SignupManager.getInstance().isRunning()) {
            mSessionCreateSpawnHandler.pushRunnable(createSessionCreatorRunnable(includeRefreshSequence));
        }
    }

    /**
     * Returns specific NamedValue from the combined App Config response from the server
     *
     * @param name         name of the value to return
     * @param defaultValue default return value in case such name doesn't exist or not stored yet
     *                     for the user
     * @return value of setting with the specified name
     */
    public String getAppConfigString(String name, String defaultValue) {
        return PersistentConfiguration.getInstance().getAppConfigNamedValue(name, defaultValue);
    }

    public String getAppVersion() {
        return Configuration.getAppVersion();
    }

    /**
     * @return device Id of the current silent user, or empty string if there is none
     */
    public String getCMDeviceId() {
        DbUserEntry silentUser = SignupManager.getInstance().getCurrentSilentUser();

        if (silentUser != null) {
            return silentUser.getDeviceId();
        } else {
            return "";
        }
    }

    public String getConsumerId() {
        return String.valueOf(SignupManager.getInstance().getActiveConsumerID());
    }

    public String getConsumerUsername() {
        DbUserEntry realUser = SignupManager.getInstance().getCurrentNonSilentUser();

        if (realUser != null) {
            return realUser.getName();
        } else {
            return "";
        }
    }

    public String getCurrentServerHead() {
        return Configuration.getWebServiceHead();
    }

    public String getCurrentUserProfile() {
        DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
        return currentUser == null ? null : currentUser.getProfile();
    }

    /**
     * @return external silent username if one was set, otherwise the hardware id
     */
    public String getHardwareId() {
        if (!TextUtils.isEmpty(PersistentConfiguration.getInstance().getExternalSilentUsername())) {
            return PersistentConfiguration.getInstance().getExternalSilentUsername();
        } else {
            return Configuration.getHardwareId();
        }
    }

    /**
     * @return "code" if external silent username was set, otherwise the stored hardware ID type
     */
    public String getHardwareIdType() {
        // "code" goes with getHardwareId() returning the external silent username.
        if (!TextUtils.isEmpty(PersistentConfiguration.getInstance().getExternalSilentUsername())) {
            return "code";
        } else {
            return PersistentConfiguration.getInstance().getHardwareIDType();
        }
    }

    public String getIdNamespace() {
        return null;
    }

    protected String getOsOverride() {
        return null;
    }

    public String getPartnerId() {
        return Configuration.getPartnerId();
    }

    public String getRecommendationProfile() {
        return PersistentConfiguration.getInstance().getRecoProfileValue();
    }

    public String getSdkVersion() {
        return Configuration.getSdkVersion();
    }

    public String getActiveSession() {
        return SignupManager.getInstance().getActiveSessionId();
    }

    public String getAppCode() {
        return PersistentConfiguration.getInstance().getAppCode();
    }

    /**
     * Call to change the currently assigned app code of the end consumer
     * <p>
     * If there is no valid session yet, the app code is stored and applied once the session is ready
     *
     * @param appCode new app code to assign to current user
     */
    public void changeAppCode(String appCode) {
        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        }

        // Empty codes and the current code are ignored before the init check, so such no-op calls
        // never throw.
        if (TextUtils.isEmpty(appCode) || appCode.equals(PersistentConfiguration.getInstance().getAppCode())) {
            return;
        }
        if (isNotReady()) {
            throw new IllegalStateException("init() has not been called before changeAppCode()!");
        } else if (SignupManager.getInstance().isChangingAppCode()) {
            Logger.log(TAG, "changeAppCode(" + appCode + ") is blocked on another app code change running");
            return;
        } else if (!SignupManager.getInstance().hasActiveSession() || shouldWaitForSilentUser() || checkIfNotReadyForAction()) {
            // Without a usable session the code is only stored; onSessionReady() picks it up as
            // the pending override.
            PersistentConfiguration.getInstance().setAppCodeForOverride(appCode);
            Logger.log(TAG, "changeAppCode(" + appCode + ") no valid session yet");
            return;
        }

        // A saved login is still pending: keep the app code and apply it once the session is ready
        if (PersistentConfiguration.getInstance().hasConsumerUsernameToRelogin() &&
                !SignupManager.getInstance().isSettingUser()) {
            PersistentConfiguration.getInstance().setAppCodeForOverride(appCode);
            Logger.log(TAG, "changeAppCode(" + appCode + ") hasConsumerUsernameToRelogin!");
            return;
        } else if (!Utils.isDeviceOnline()) {
            PersistentConfiguration.getInstance().setAppCodeForOverride(appCode);
            Logger.log(TAG, "changeAppCode(" + appCode + ") device is offline!");
            return;
        }

        // The pending override is stored before the change starts, as in the deferred branches
        // above.
        PersistentConfiguration.getInstance().setAppCodeForOverride(appCode);
        SignupManager.getInstance().processChangeAppCodeLogic(appCode);
    }

    /**
     * Clears marker by its name
     *
     * @param name marker name
     */
    public void clearMarker(String name) {
        MarkerManager.getInstance().clearMarker(name);
    }

    /**
     * Clears all markers
     */
    public void clearMarkers() {
        MarkerManager.getInstance().clearMarkers();
    }

    /**
     * Creates a consumer tag with given parameters
     * <p>
     * Leading and trailing whitespace of name will be trimmed
     *
     * @param name name of the consumer tag to create
     * @param data value associated with name key
     */
    public void createConsumerTag(String name, String data) {

        if (checkIfNotReadyForAction()) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            return;
        } else {
            name = name.trim();

            // The name is trimmed before it is sent, but data is only checked after trim and sent
            // as given. For example, data "  x " is sent unchanged, while "   " is rejected.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(data) || TextUtils.isEmpty(data.trim())) {
                return;
            }
        }

        TagManager.getInstance().reportTag(new ConsumerTag(name, data));
    }

    /**
     * Create media tag with given parameters
     * <p>
     * Leading and trailing whitespace of name will be trimmed
     *
     * @param mediaId       media id to associate specific tag with
     * @param mediaType     content type of the media
     * @param name          name of the media tag to create
     * @param data          value associated with name key
     * @return true if tag successfully added to queue for deliver
     */
    public boolean createMediaTag(String mediaId, CMSDKTypes.ContentType mediaType, String name, int data) {
        if (checkIfNotReadyForAction()) {
            return false;
        }

        // Returns false, rather than silently returning, for a not-ready SDK, an invalid media id
        // and an empty or blank name.
        if (!MediaEvent.checkValidMediaId(mediaId)) {
            return false;
        } else if (TextUtils.isEmpty(name)) {
            return false;
        } else {
            name = name.trim();

            if (TextUtils.isEmpty(name)) {
                return false;
            }
        }

        TagManager.getInstance().reportTag(new MediaTag(mediaId, mediaType, name, data));

        return true;
    }

    /**
     * Creates a delete consumer tag request with given parameters
     * <p>
     * Leading and trailing whitespace of name will be trimmed
     *
     * @param name name of the consumer tag to delete
     */
    public void deleteConsumerTag(String name) {
        if (checkIfNotReadyForAction()) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            return;
        } else {
            name = name.trim();

            if (TextUtils.isEmpty(name)) {
                return;
            }
        }

        TagManager.getInstance().reportTag(new ConsumerTag(name, true));
    }

    /**
     * Creates a delete media tag request with given parameters
     * <p>
     * Leading and trailing whitespace of name will be trimmed
     *
     * @param mediaId       media id the tag is associated with
     * @param mediaType     content type of the media
     * @param name          name of the media tag to delete
     */
    public void deleteMediaTag(String mediaId, CMSDKTypes.ContentType mediaType, String name) {
        if (checkIfNotReadyForAction()) {
            return;
        }

        if (TextUtils.isEmpty(name)) {
            return;
        } else {
            name = name.trim();

            if (TextUtils.isEmpty(name)) {
                return;
            }
        }

        TagManager.getInstance().reportTag(new MediaTag(mediaId, mediaType, name, true));
    }

    /**
     * Internal hook to be processed right after the session is ready
     *
     * Calls doRefresh() when a refresh sequence is requested
     * @param immediate
     * @param afterSignupSequence
     * @param refreshSequence
     */
    protected void doOnSessionReady(boolean immediate, boolean afterSignupSequence, boolean refreshSequence) {
        if (refreshSequence) {
            doRefresh(immediate, afterSignupSequence);
        }
    }


    /**
     * Requests campaign list refresh if campaigns are enabled, then completes the refresh sequence
     */
    protected void doRefresh(boolean immediate, boolean afterSignupSequence) {

        if (mSdkInitializationParams != null && mSdkInitializationParams.withCampaigns) {
            if (Utils.checkCoarseLocationPermission()) {
                SignupManager.getInstance().sendCampaignListReadToRefreshGeo();
            } else {
                Logger.log(TAG, "CampaignListReadRequestBuilder - no permission to get locations");
            }

        } else {
            Logger.log(TAG, "CampaignListReadRequestBuilder disabled");
        }

        doRefreshComplete();

    }

    protected void doRefreshComplete() {
        PartnerAppConfigFetcher.getInstance().executeReadAppConfig(false, this);
        if (mSdkInitializationParams != null && mSdkInitializationParams
                .withRecoProfile) {
            TagReadingManager.getInstance().readRecoProfileConsumerTag();

        }

        // The startup sequence event is sent at most once per manager instance. While the SDK is
        // disabled or delayed the flag stays false, so a later refresh completion sends it.
        if (!mStartupSequenceEventSent) {

            if (!isDisabled() && !isDelayed()) {
                EventReporter.onAppStartupSequence();
                flushEventsAndTags(true, "doRefreshComplete", true);

                mStartupSequenceEventSent = true;
            }
        }

    }
    /**
     * Called when an activity resumes while no work duration has been accumulated
     */
    protected void onAppGUIStarted() {
        Logger.log(TAG, "onAppGUIStarted");

        LocationFetchManager.getInstance().register();

        mActivityStartTimestamp = (new Date()).getTime();

        if (!isDisabled() && !isDelayed()) {
            EventReporter.onAppStart();

            // The refresh sequence is included only on the first GUI start of this instance;
            // starts after a reported exit pass false.
            spawnRegistrationOrSessionCreation(!mNextAppGuiStartIsFromBackground);
        } else {
            Logger.log(TAG, "onAppGUIStarted: disabled or delayed");
        }

        ConnectivityControlManager.getInstance().register();

        if (SignupManager.getInstance().hasActiveSessionForEventsAndTags()) {
            // Process periodic events from queue
            EventManager.getInstance().flushEventsAsync(true, true);
        }
    }

    /**
     * Hook to be able to process some additional logic when application layer is closed or process
     * is killed
     */
    public void onAppTerminate() {
        Logger.log(TAG, "onAppTerminate");

        // The signup handler is removed first, so registration messages arriving after termination
        // are not handled here.
        SignupManager.getInstance().removeHandler(TAG);
        mSignupHandler = null;

        ConnectivityControlManager.getInstance().close();

        reportUserWorkedWithAppDuration();

        LocationFetchManager.getInstance().close();
    }

    /**
     * Checks if CMSDK is is completely disabled for itself and it's consumer
     *
     * @return true if app-consumer is disabled permanently
     */
    public boolean isDisabled() {
        return PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime();
    }

    /**
     * Checks if CMSDK is currently delayed due to one of the reasons:
     * a. SDK is fetching blocking partner info, OR
     * b. registration is delayed by partner info and there is no active session yet
     *
     * @return true if app-consumer is delayed temporarily
     */
    public boolean isDelayed() {
        // A blocking fetch always counts as delayed. delayedByPartnerInfo counts only until a
        // session exists.
        if (checkIfFetchingBlockingPartnerInfo()) {
            return true;
        } else if (SignupManager.getInstance().hasActiveSession()) {
            return false;
        }

        return checkIfDelayedByPartnerInfo();
    }

    /**
     * Checks if the device is silently registered in CMSDK
     *
     * @return true if silent registration has been done
     */
    public boolean isSilentlyRegistered() {
        return SignupManager.getInstance().isSilentlyRegistered();
    }

    /**
     * Checks if a real consumer is registered for the current end user
     *
     * @return true if consumer is assigned to the current end user
     */
    public boolean isUserRegistered() {
        return SignupManager.getInstance().isUserRegistered();
    }

    public boolean isCurrentUserChildUserProfile() {
        DbUserEntry currentUser = SignupManager.getInstance().getCurrentUser();
        return currentUser != null && currentUser.isChildProfile();
    }

    /*
        Android Activity Lifecycle method overrides
        ============================================================================================
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.log(TAG, "onActivityCreated:" + mActivityWorkDuration);
        Logger.log(TAG, "onActivityCreated: " + activity);

        mActivityLifecycleHandler.removeCallbacks(mOnAppExitedRunnable);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.log(TAG, "onActivityDestroyed:" + mActivityWorkDuration + "/" + mLastActivityResumedTimestamp);
        Logger.log(TAG, "onActivityDestroyed: " + activity);

        // A null reference means no activity has resumed since the last pause, so the destroyed
        // activity is not being replaced on screen. The delayed exit can still be cancelled by a
        // create, start or resume within DELAY_APP_IS_EXITED_MS.
        if (mLastResumedActivity == null) {
            mActivityLifecycleHandler.removeCallbacks(mOnAppExitedRunnable);

            // Only post delayed exit event in case the app GUI has been started before
            if (mActivityStartTimestamp > 0) {
                mActivityLifecycleHandler.postDelayed(mOnAppExitedRunnable, DELAY_APP_IS_EXITED_MS);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.log(TAG, "onActivityPaused:" + mActivityWorkDuration + "/" + mLastActivityResumedTimestamp);
        Logger.log(TAG, "onActivityPaused: " + activity);

        if (mLastActivityResumedTimestamp > 0) {
            // Adds the nanoseconds since the last resume. For example, resumed at 1,000,000,000
            // and paused at 6,500,000,000 adds 5.5 seconds; the timestamp is zeroed so a second
            // pause adds nothing.
            mActivityWorkDuration += Math.abs(System.nanoTime() - mLastActivityResumedTimestamp);
            mLastActivityResumedTimestamp = 0;
        }

        mLastResumedActivity = null;

        mActivityLifecycleHandler.removeCallbacks(mOnAppResumedRunnable);
        // The paused hook runs only if no activity resumes within DELAY_APP_IS_PAUSED_MS, because
        // onActivityResumed() removes it. Likewise the resumed hook is dropped by a pause within
        // DELAY_APP_IS_RESUMED_MS.
        mActivityLifecycleHandler.postDelayed(mOnAppPausedRunnable, DELAY_APP_IS_PAUSED_MS);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        Logger.log(TAG, "onActivityResumed:" + mActivityWorkDuration);
        Logger.log(TAG, "onActivityResumed: " + activity);

        mActivityLifecycleHandler.removeCallbacks(mOnAppExitedRunnable);
        mActivityLifecycleHandler.removeCallbacks(mOnAppPausedRunnable);
        mActivityLifecycleHandler.postDelayed(mOnAppResumedRunnable, DELAY_APP_IS_RESUMED_MS);

        // A zero accumulated duration marks a fresh GUI start, either the first resume after
        // init() or the first after reportUserWorkedWithAppDuration() reset it. Resumes after a
        // plain pause keep the duration above zero and do not start the GUI again.
        if (mActivityWorkDuration <= 0) {
            onAppGUIStarted();
        }

        mLastActivityResumedTimestamp = System.nanoTime();
        mLastResumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.log(TAG, "onActivitySaveInstanceState: " + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.log(TAG, "onActivityStarted: " + activity);

        mActivityLifecycleHandler.removeCallbacks(mOnAppExitedRunnable);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.log(TAG, "onActivityStopped: " + activity);
    }

    @Override
    public void onAppConfigChanged() {
        doScheduleRefresh();
    }

    @Override
    public void onAppConfigFetched(boolean success) {
        if (success && PersistentConfiguration.getInstance().shouldThrottleRegistration()) {
            // A positive throttle setting replaces the fetching mode, so registration waits for
            // mOnAppThrottledRegistrationRunnable instead of starting here.
            mSdkMode = SDKMode.delayedByPartnerInfo;

            doScheduleThrottledRegistration();

        } else {
            // The blocking partner info flag stays set only while there is no active session and
            // the SDK is disabled. Otherwise it is cleared, so the next init() registers directly.
            PersistentConfiguration.getInstance().setShouldUseBlockingPartnerInfo(
                    !SignupManager.getInstance().hasActiveSession() && PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime());

            // A silent user id passed during the blocking fetch was only stored. Calling
            // setSilentUser() again with it takes the "already specified" branch, which registers
            // now that the mode is waitForSilentUser again.
            if (mSdkMode == SDKMode.fetchingBlockingPartnerInfoAndWaitForSilentUser) {
                mSdkMode = SDKMode.waitForSilentUser;

                // Still have this silentUserId validated & pushed to backend
                if (!TextUtils.isEmpty(PersistentConfiguration.getInstance().getExternalSilentUsername())) {
                    setSilentUser(PersistentConfiguration.getInstance().getExternalSilentUsername());
                }
            } else if (mSdkMode == SDKMode.fetchingBlockingPartnerInfo) {
                if (!shouldWaitForSilentUser() && !PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {

                    doRegisterSDK();
                }
            }
        }
    }

    protected void onAppPausedRunnable() {
    }

    protected void onAppResumedRunnable() {
    }

    /**
     * Hook for extended SDKs to fill it without overriding whole init() calls and introducing
     * possible parameter errors
     */
    protected void onInit(Application context) {

    }

    public ExoPlayerEventsIntegration createExoPlayerIntegration(@NonNull final Context context, @NonNull final ExoPlayer exoPlayer, @NonNull final String mediaId, @NonNull final CMSDKTypes.ContentType mediaType,
                                                                 final HashMap<String, String> extraParams, final ExoPlayerEventsIntegration.ExoPlayerEventsIntegrationConfiguration playerIntegrationConfiguration) {
        return new ExoPlayerEventsIntegration(context, new WeakReference<ExoPlayer>(exoPlayer), mediaId, mediaType, extraParams, playerIntegrationConfiguration);
    }

    public ExoPlayerEventsIntegration createExoPlayerIntegration(@NonNull final Context context, @NonNull final ExoPlayer exoPlayer, @NonNull final String mediaId, @NonNull final CMSDKTypes.ContentType mediaType,
                                                                 final HashMap<String, String> extraParams, final ExoPlayerEventsIntegration.ExoPlayerEventsIntegrationConfiguration playerIntegrationConfiguration, final String mediaInstanceId) {
        return new ExoPlayerEventsIntegration(context, new WeakReference<ExoPlayer>(exoPlayer), mediaId, mediaType, extraParams, playerIntegrationConfiguration, mediaInstanceId);
    }

    public LogixPlayerIntegration createLogixPlayerIntegration(@NonNull final Context context, @NonNull final LogixPlayerImpl exoPlayer, @NonNull final String mediaId, @NonNull final CMSDKTypes.ContentType mediaType,
                                                               final HashMap<String, String> extraParams, final BaseIntegration.PlayerIntegrationConfiguration playerIntegrationConfiguration) {
        return new LogixPlayerIntegration(context, exoPlayer, mediaId, mediaType, extraParams, playerIntegrationConfiguration);
    }

    public MediaPlayerEventsIntegration createMediaPlayerIntegration(@NonNull final Context context, @NonNull final MediaPlayer mediaPlayer, @NonNull final String mediaId, @NonNull final CMSDKTypes.ContentType mediaType,
                                                                     final HashMap<String, String> extraParams, final MediaPlayerEventsIntegration.MediaPlayerEventsIntegrationConfiguration playerIntegrationConfiguration) {
        return new MediaPlayerEventsIntegration(context, new WeakReference<MediaPlayer>(mediaPlayer), mediaId, mediaType, extraParams, playerIntegrationConfiguration);
    }

    public MediaPlayerEventsIntegration createMediaPlayerIntegration(@NonNull final Context context, @NonNull final MediaPlayer mediaPlayer, @NonNull final String mediaId, @NonNull final CMSDKTypes.ContentType mediaType,
                                                                     final HashMap<String, String> extraParams, final MediaPlayerEventsIntegration.MediaPlayerEventsIntegrationConfiguration playerIntegrationConfiguration, final String mediaInstanceId) {
        return new MediaPlayerEventsIntegration(context, new WeakReference<MediaPlayer>(mediaPlayer), mediaId, mediaType, extraParams, playerIntegrationConfiguration, mediaInstanceId);
    }

    /**
     * Retrieves all consumer-level tags from the backend for a currently registered user
     *
     * @param callback callback to send success/failure event of reading to
     */
    public void readAllConsumerTags(TagReadCallback callback) {
        readAllConsumerTags(null, callback);
    }

    /**
     * Retrieves selected consumer-level tags from the backend for a currently registered user
     *
     * @param tagsToRead list of tag names to read
     * @param callback   callback to send success/failure event of reading to
     */
    public void readAllConsumerTags(List<String> tagsToRead, TagReadCallback callback) {
        // The callback must be non-null. Failure is reported synchronously when the device is
        // offline or the SDK is not ready for action.
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            callback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readAllConsumerTags(tagsToRead, callback);
    }

    /**
     * Retrieves media tags that were previously set for the current consumer
     *
     * @param mediaItems media items to read tags for
     * @param tagsToRead list of tag names to read
     * @param callback   completion block
     */
    public void readAllMediaTags(List<MediaItemHolder> mediaItems, List<String> tagsToRead, TagReadCallback callback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            callback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readAllMediaTags(mediaItems, tagsToRead, callback);
    }

    /**
     * Retrieves consumption state given a single media item id
     *
     * @param mediaId      single media id
     * @param contentType  type of media
     * @param readCallback callback to send successful/unsuccessful result to
     */
    public void readConsumptionState(String mediaId, CMSDKTypes.ContentType contentType, ConsumptionStateReadCallback readCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            readCallback.onConsumptionStateReadFailure();
            return;
        }
        ConsumptionStateManager.getInstance().readConsumptionState(mediaId, contentType, readCallback);
    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, TagReadCallback tagsCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readMediaTags(mediaId, tagsCallback);
    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param offsetInSec  offset of time(pass in `-1` for no offset)
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, int offsetInSec, TagReadCallback tagsCallback) {
        // Blank ids fail before the online and readiness checks, which the five-argument overload
        // makes next. That overload receives limit -1 and useCache true.
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        readMediaTag(mediaId, offsetInSec, -1, true, tagsCallback);
    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param offsetInSec  offset of time(pass in `-1` for no offset)
     * @param limit        pass in `-1` for no limit
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, int offsetInSec, int limit, TagReadCallback tagsCallback) {
        // Same as the overload above, with the caller's limit and useCache true.
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        readMediaTag(mediaId, offsetInSec, limit, true, tagsCallback);

    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param offsetInSec  offset of time(pass in `-1` for no offset)
     * @param limit        pass in `-1` for no limit
     * @param useCache     whether it's possible to use local cache or not
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, int offsetInSec, int limit, boolean useCache, TagReadCallback tagsCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readMediaTags(mediaId, offsetInSec, limit, useCache, tagsCallback);
    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param startDate    read after
     * @param useCache     whether it's possible to use local cache or not
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, Date startDate, boolean useCache, TagReadCallback tagsCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readMediaTags(mediaId, startDate, null, useCache, tagsCallback);
    }

    /**
     * Retrieves latest tags for the given media ID belonging to the current consumer
     *
     * @param mediaId      media ID to get all tags for
     * @param startDate    read after
     * @param endDate      read until
     * @param useCache     whether it's possible to use local cache or not
     * @param tagsCallback callback to call with succeeded/failed read result
     */
    public void readMediaTag(String mediaId, Date startDate, Date endDate, boolean useCache, TagReadCallback tagsCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        mediaId = mediaId.trim();

        if (TextUtils.isEmpty(mediaId)) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readMediaTags(mediaId, startDate, endDate, useCache, tagsCallback);
    }

    /**
     * Retrieves active media tags that were previously set for the current consumer
     *
     * @param tagsCallback callback to send text array/error code to
     */
    public void readRegisteredMediaTags(TagReadCallback tagsCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            tagsCallback.onTagsReadFailure();
            return;
        }
        TagReadingManager.getInstance().readRegisteredMediaTags(tagsCallback);
    }

    /**
     * Reports an event(s) to backend
     *
     * @param event instance to report
     * @return true if reported successfully
     */
    public boolean reportEvent(Event event) {
        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return false;
        } else if (isDelayed()) {
            Logger.log(TAG, "CMSDK is in throttled mode");
            return false;
        }

        // The ConsumptionEvent check comes after the disabled and delayed checks, so a disabled or
        // delayed SDK returns false for such events instead of throwing.
        if (event instanceof ConsumptionEvent) {
            throw new IllegalArgumentException("reportEvent(event) should not be used for ConsumptionEvent!");
        }

        Logger.log(TAG, "reportEvent: " + event.getLogDescription());

        return EventManager.getInstance().reportEvent(event);
    }

    /**
     * Sets a background marker from name + value pair
     *
     * @param name  name of the marker
     * @param value value of the marker
     */
    public void setMarker(String name, String value, CMSDKTypes.MarkerDescriptor desc) {
        MarkerManager.getInstance().setMarker(name, value, desc);
    }

    /**
     * Sets background markers together with their values
     *
     * @param markers map with name and value of marker
     * @param mdp     marker descriptor
     */
    public void setMarkers(Map<String, String> markers, CMSDKTypes.MarkerDescriptor mdp) {
        MarkerManager.getInstance().setMarkers(markers, mdp);
    }

    /**
     * Method to set the profile of the current consumer
     *
     * @param profileValue value of profile to set
     * @param isChildUser  true if the profile is a child profile
     */
    public void setProfile(String profileValue, boolean isChildUser) {
        if (isDisabled()) {
            Logger.log(TAG, "setProfile: CMSDK is disabled");
            return;
        }
        if (isNotReady()) {
            Logger.log(TAG, "setProfile: CMSDK is not ready");
            return;
        }

        Logger.log(TAG, "setProfile: " + profileValue);

        // set_profile is reported only when SignupManager accepts the profile for the current
        // user.
        if (SignupManager.getInstance().setProfileForCurrentUser(profileValue, isChildUser)) {
            Logger.log(TAG, "setProfile: reporting set_profile");
            reportEvent(new AppEvent(AppEvent.CMSDKInternalEventTypes.set_profile.name()));
        }
    }

    /**
     * Explicitly use a silent user id passed for identification
     *
     * @param silentUserId silent user id to use
     */
    public void setSilentUser(String silentUserId) {
        if (Configuration.isInDisabledMode()) {
            Logger.log(TAG, "SDK is disabled (compile-time option)");
            return;
        }
        // While partner info is pending, the id is stored without the mode or empty checks below.
        // onAppConfigFetched() later passes the stored id back here.
        if (checkIfDelayedByPartnerInfo() || checkIfFetchingBlockingPartnerInfo()) {
            Logger.log(TAG, "setSilentUser: should wait per PartnerInfo");
            PersistentConfiguration.getInstance().setExternalSilentUsername(silentUserId);
            return;
        }

        // Once an id is stored, later ids are ignored. Calling this again in waitForSilentUser
        // mode only restarts registration.
        if (!TextUtils.isEmpty(PersistentConfiguration.getInstance().getExternalSilentUsername())) {
            Logger.log(TAG, "silentUser is already specified: " + PersistentConfiguration.getInstance().getExternalSilentUsername());

            if (mSdkMode == SDKMode.waitForSilentUser && !PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {
                doRegisterSDK();
            }
            return;
        } else if (SignupManager.getInstance().hasAssignedDeviceId()) {
            // We already have a device id assigned, don't need external silent username at all
            Logger.log(TAG, "deviceId is already assigned: " + SignupManager.getInstance().getActiveDeviceID());

            if (mSdkMode == SDKMode.waitForSilentUser && !PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {
                doRegisterSDK();
            }
            return;
        } else if (mSdkMode != SDKMode.waitForSilentUser) {
            Log.e(TAG, "Current mSdkMode=" + mSdkMode);
            throw new IllegalStateException("This method should be called ONLY if init(waitForSilentUser=true) has been used!");
        } else if (TextUtils.isEmpty(silentUserId)) {
            throw new IllegalArgumentException("silentUserId should not be empty!");
        }

        PersistentConfiguration.getInstance().setExternalSilentUsername(silentUserId);

        if (shouldWaitForSilentUser() || PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {
            return;
        }

        doRegisterSDK();
    }

    /**
     * Initialization of the sdk application layer
     * <p>
     * <b>Call context, exceptions</b>
     * Call from application layer/implementation SDK is supposed to run from application main thread <br>
     * First method call which is called for the Public SDK should be init()
     *
     * @param context context to use as global Android application
     */
    public void init(Application context) {
        this.init(context, new CMSDKTypes.InitializationParams());
    }

    /**
     * Initialization of the sdk application layer
     *
     * @param context          context to use as global Android application
     * @param waitForSilentUser waits for silent user ID explicit set via setSilentUser
     */
    public void init(Application context, boolean waitForSilentUser) {
        this.init(context, new CMSDKTypes.InitializationParams(waitForSilentUser));
    }

    /**
     * Initialization of the sdk application layer
     * <p>
     * <b>Call context, exceptions</b>
     * Call from application layer/implementation SDK is supposed to run from application main thread <br>
     * First method call which is called for the Public SDK should be init()
     * <p>
     * <b>Application info</b> <br>
     * app_code and partner_id should be defined in the application layer! Check provided documentation!
     *
     * @param context          context to use as global Android application
     * @param initParams holder class for participating SDK-specific settings
     */
    @SuppressWarnings("ConstantConditions")
    public void init(Application context, CMSDKTypes.InitializationParams initParams) {
        if (!isNotReady()) {
            Log.e(TAG, "init(context) is called when one of the init() has already been called");
            return;
        }

        // The mode is set first, so any later init() call, including one after the argument
        // exceptions below, is rejected by the isNotReady() check.
        mSdkMode = (initParams != null && initParams.waitForSilentUser) ? SDKMode.waitForSilentUser : SDKMode.selfContained;
        mSdkInitializationParams = initParams;

        if (context == null) {
            throw new IllegalArgumentException("Provided context reference should not be null!");
        }

        Configuration.init(context);

        if (!Configuration.checkAppCodeIsNotDefault() || !Configuration.checkPartnerIdIsNotDefault()) {
            throw new IllegalArgumentException("app_code and partner_id should be defined in the application layer! Check provided documentation!");
        }

        // In derived classes, if OS value should be overridden
        String osOverride = getOsOverride();

        if (!TextUtils.isEmpty(osOverride)) {
            Configuration.setDeviceOsOverride(osOverride);
        }

        // If process tag is provided, persistent configuration is bound to that tag
        if (mSdkInitializationParams != null && !TextUtils.isEmpty(mSdkInitializationParams.tag)) {
            // Binds the persistent configuration to the process tag before the later
            // PersistentConfiguration calls in this method use getInstance().
            PersistentConfiguration.getInstance(mSdkInitializationParams.tag);
            Logger.log(TAG, "Process tag set: " + mSdkInitializationParams.tag + ". Process iD=" + android.os.Process.myPid());
        } else {
            Logger.log(TAG, "Process tag is empty. Process ID=" + android.os.Process.myPid());
        }

        // In compile-time disabled mode nothing below runs. No handlers are created, no lifecycle
        // callbacks are registered and no registration starts.
        if (Configuration.isInDisabledMode()) {
            Logger.log(TAG, "SDK is disabled (compile-time option)");
            return;
        } else {
            Logger.log(TAG, "Checking if library is in DEBUG mode and app is debuggable: false vs. "
                    + Configuration.isAppDebuggable());
        }

        safetyCheckIfCorrectManagerIsUsed();

        SignupManager.getInstance().setSdkInitializationParams(mSdkInitializationParams);

        if (mSdkInitializationParams == null || mSdkInitializationParams.syncTimeWithNtpServer) {
            // Fetch the remote NTP time
            Utils.getCurrentNtpTime();
        } else {
            Logger.log(TAG, "CMSDK is requested not to sync time with NTP server!");
        }

        mActivityWorkDuration = 0;
        // All three handlers and the signup and connectivity handlers use the main looper, so the
        // posted runnables, lifecycle callbacks and messages that change mode and timestamps run
        // on one thread.
        mActivityLifecycleHandler = new Handler(context.getMainLooper());
        mSessionCreateSpawnHandler = new ManagerHandler(context.getMainLooper());
        mRefreshHandler = new Handler(context.getMainLooper());

        // Registered only after mActivityLifecycleHandler exists, because every lifecycle callback
        // posts to or removes from it.
        context.registerActivityLifecycleCallbacks(this);

        // The first-login event is reported once per persistent storage; the stored flag is true
        // after that report.
        if (!PersistentConfiguration.getInstance().getFirstLogin()) {
            EventReporter.onAppFirstLogin();
            PersistentConfiguration.getInstance().setFirstLogin(true);
        }

        mSignupHandler = new SignupHandler(context.getMainLooper());
        // The signup handler is added before doRegisterSDK() below, so registration result
        // messages have a receiver.
        SignupManager.getInstance().addHandler(TAG, mSignupHandler);

        MarkerManager.getInstance();

        onInit(context);

        if (shouldBeMultiplePlayersAllowed()) {
            ActiveConsumptionEventsTracker.getInstance().setMultiplePlayersAllowedMode(true);
        }

        mConnectivityHandler = new ConnectivityHandler(context.getMainLooper());
        ConnectivityControlManager.getInstance().addHandler(TAG, mConnectivityHandler);

        // Save app code from InitializationParams in runtime data immediately
        if (mSdkInitializationParams != null && !TextUtils.isEmpty(mSdkInitializationParams.overrideAppCode)) {
            String initializationParamAppCode = mSdkInitializationParams.overrideAppCode;

            // Don't need this at all if local app code is the same as overridden one
            if (!initializationParamAppCode.equals(PersistentConfiguration.getInstance().getAppCode())) {
                // Without a session, the code is set as the overridden app code before
                // registration uses it. With a session, it is kept as a pending override that
                // onSessionReady() applies through processChangeAppCodeLogic().
                if (!SignupManager.getInstance().hasActiveSession()) {
                    PersistentConfiguration.getInstance().setOverriddenAppCode(initializationParamAppCode);
                } else {
                    PersistentConfiguration.getInstance().setAppCodeForOverride(initializationParamAppCode);
                }
            }
        }

        // Without an active session, blocking partner info has to be fetched before registration
        if (PersistentConfiguration.getInstance().shouldUseBlockingPartnerInfo()) {
            if (!SignupManager.getInstance().hasActiveSession()) {
                mSdkMode = (mSdkMode == SDKMode.waitForSilentUser) ? SDKMode.fetchingBlockingPartnerInfoAndWaitForSilentUser : SDKMode.fetchingBlockingPartnerInfo;
                PartnerAppConfigFetcher.getInstance().executeReadAppConfig(true, this);
                return;
            } else {
                PersistentConfiguration.getInstance().setShouldUseBlockingPartnerInfo(false);
            }
        }

        // In waitForSilentUser mode with no stored external id, registration is left to
        // setSilentUser().
        if (!shouldWaitForSilentUser()) {

            doRegisterSDK();
        }
    }

    /**
     * Retrieves all media tags for the given media items
     *
     * @param mediaItems media items to read tags for
     * @param callback   callback to send success/failure event of reading to
     */
    public void readAllMediaTags(List<MediaItemHolder> mediaItems, TagReadCallback callback) {
        readAllMediaTags(mediaItems, null, callback);
    }

    /**
     * Retrieves consumption state
     *
     * @param readCallback callback to send successful/unsuccessful result to
     */
    public void readConsumptionState(ConsumptionStateReadCallback readCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            readCallback.onConsumptionStateReadFailure();
            return;
        }
        ConsumptionStateManager.getInstance().readConsumptionState(null, null, readCallback);
    }

    /**
     * Retrieves consumption state for the given content type
     *
     * @param contentType  type of media
     * @param readCallback callback to send successful/unsuccessful result to
     */
    public void readConsumptionState(CMSDKTypes.ContentType contentType, ConsumptionStateReadCallback readCallback) {
        if (!Utils.isDeviceOnline() || checkIfNotReadyForAction()) {
            readCallback.onConsumptionStateReadFailure();
            return;
        }
        ConsumptionStateManager.getInstance().readConsumptionState(null, contentType, readCallback);
    }

    /**
     * Sets a consumer from username and login type
     *
     * @param username unique non-default ID of the consumer, that should NOT be an email(but may
     *                 have email-like format)
     * @param  signupType   type of signup, choose one of predefined types or provide custom string
     * @param extra    Extra data associated with current set user action
     * @param mergeData flag to decide whether to merge consumption data
     * @param profile profile value to set
     * @param isChildProfile determines if it is a child profile
     */
    @SuppressWarnings("ConstantConditions")
    public void setUser(@NonNull String username, String signupType, Map<String, String> extra, boolean mergeData, String profile, boolean isChildProfile)
            throws CMSDKTypes.CMSDKInvalidStateException {
        // Empty or whitespace-only names are ignored without an exception, and a disabled SDK
        // returns before the state exceptions.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(username.trim())) {
            Logger.log(TAG, "setUser is ignored, incoming username is empty (or empty after trim())!");
            return;
        } else if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        } else if (shouldWaitForSilentUser()) {
            throw new IllegalStateException("This method should be called after setSilentUser() method if init(waitForSilentUser=true) has been used!");
        } else if (isNotReady()) {
            throw new CMSDKTypes.CMSDKInvalidStateException("init() has not been called before setUser()!");
        } else {
            username = username.trim();

            // Length is checked after trimming: 4 to 255 characters. For example, "  abc  "
            // becomes "abc" with length 3 and is rejected.
            if (username.length() < 4) {
                throw new CMSDKTypes.CMSDKInvalidUsernameException("Invalid username value: length is less than 4");
            } else if (username.length() > 255) {
                throw new CMSDKTypes.CMSDKInvalidUsernameException("Invalid username value: length is bigger than 255");
            }
        }

        DbUserEntry realUser = SignupManager.getInstance().getCurrentNonSilentUser();

        // Same username as the registered consumer: a changed profile is reported at once. With a
        // session, the call stops here; without one, the existing entry is passed on for reuse.
        if (realUser != null && !TextUtils.isEmpty(realUser.getName()) && realUser.getName().equals(username)) {
            if (!TextUtils.isEmpty(profile) && !profile.equalsIgnoreCase(realUser.getProfile())) {
                SignupManager.getInstance().setProfileForUserEntry(realUser, profile, isChildProfile);
                reportEvent(new AppEvent(AppEvent.CMSDKInternalEventTypes.set_profile.name()));
            }

            // Same user with a session already: nothing more to do
            if (!TextUtils.isEmpty(realUser.getSessionId())) {
                Logger.log(TAG, "setUser is ignored, incoming user is the same as current!");
                return;
            } else {
                Logger.log(TAG, "setUser is going to use the already inserted user entry..");
            }
        } else {
            realUser = null;
        }

        if (SignupManager.getInstance().isSettingUser()) {
            Logger.log(TAG, "WARNING: SignupManager is currently setting a user!");
        }

        // A request already running for this username is not repeated. For a different username,
        // the code only logs a warning and continues.
        if (SignupManager.getInstance().isSettingUserByUsername(username)) {
            Logger.log(TAG, "SignupManager is currently setting this user: " + username);
            return;
        }

        if (extra == null) {
            extra = new HashMap<>();
        }

        // The login is saved before the readiness check below, so a setUser() made while
        // registration is still running is not lost: onSessionReady() replays it through
        // doSetUserFromSavedLogin() once the mode turns readyForAction.
        PersistentConfiguration.getInstance().saveConsumerUserToRelogin(username, signupType, mergeData, extra, profile, isChildProfile);

        // Registration is postponed until the SDK is ready for action
        if (!isReadyForAction()) {
            Logger.log(TAG, "SDK is in process of registration, setUser is going to be delayed!");
            return;
        }

        // An empty signup type is replaced with the default type from Configuration.
        if (TextUtils.isEmpty(signupType)) {
            extra.put("signup_type", Configuration.getDefaultSignupTypeForUser());
        } else {
            extra.put("signup_type", signupType);
        }

        SignupManager.getInstance().processUserRegistration(username, extra, mergeData, profile, isChildProfile, realUser, new Runnable() {
            @Override
            public void run() {
                // set_profile is reported after registration only when the call carried a profile.
                if (!TextUtils.isEmpty(profile)) { // Only if profile is provided along with setUser request
                    reportEvent(new AppEvent(AppEvent.CMSDKInternalEventTypes.set_profile.name()));
                }
            }
        });
    }

    /**
     * Sets consumer from username only
     *
     * @param username unique non-default ID of the consumer
     */
    public void setUser(String username) throws CMSDKTypes.CMSDKInvalidStateException {
        setUser(username, null, new HashMap<String, String>(), false);
    }

    /**
     * Sets consumer from username and login type
     *
     * @param username unique non-default ID of the consumer, that should NOT be an email(but may
     *                 have email-like format)
     * @param  signupType   type of signup, choose one of predefined types or provide custom string
     * @param extra    Extra data associated with current set user action
     * @param mergeData flag to decide whether to merge consumption data
     */
    @SuppressWarnings("ConstantConditions")
    public void setUser(@NonNull String username, String signupType, Map<String, String> extra, boolean mergeData)
            throws CMSDKTypes.CMSDKInvalidStateException {
        setUser(username, signupType, extra, mergeData, null, false);
    }

    /**
     * Call to forcibly switch off the current consumer and re-create silent session
     */
    public void unsetUser() {
        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        } else if (isDelayed()) {
            Logger.log(TAG, "CMSDK is in throttled mode");
            return;
        }

        // Only one unset may be in progress. Calls made while the worker thread is alive are
        // ignored.
        if (threadUnsetUser != null) {
            return;
        }

        threadUnsetUser = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Report logout before unregisterUser() is called
                    EventManager.getInstance().reportEvent(new AppEvent("logout", null), true);

                    // Delayed to run after the logout event
                    mSessionCreateSpawnHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SignupManager.getInstance().unregisterUser();
                            PersistentConfiguration.getInstance().setForceUpdateRecoProfile();

                            spawnRegistrationOrSessionCreation(true);
                        }
                    }, 1250);
                } finally {
                    // The field is cleared only if it still refers to this thread.
                    if (Thread.currentThread() == threadUnsetUser) {
                        threadUnsetUser = null;
                    }
                }
            }
        });
        threadUnsetUser.start();
    }

    /**
     * Update device extra
     * <p>
     * Data is stored and sent now if silently registered, otherwise after registration
     */
    @SuppressWarnings({"Duplicates", "ConstantConditions"})
    public void updateDeviceExtraData(Map<String, String> additionalExtraData) {
        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        } else if (additionalExtraData == null || additionalExtraData.size() == 0) {
            Logger.log(TAG, "updateDeviceExtraData: empty extraData provided!");
            return;
        } else if (isNotReady()) {
            throw new IllegalStateException("init() has not been called before updateDeviceExtraData()!");
        }

        // The data is persisted and flagged before sending, so onSessionReady() sends it again on
        // later registrations while the flag stays set.
        PersistentConfiguration.getInstance().serializeUpdateDeviceExtraData(additionalExtraData);
        PersistentConfiguration.getInstance().setUpdateDeviceExtraDataOnRegister(true);

        if (SignupManager.getInstance().isSilentlyRegistered()) {
            SignupManager.getInstance().processUpdateDeviceExtraData(additionalExtraData);
        } else {
            Logger.log(TAG, "updateDeviceExtraData: should wait for silent registration!");
        }
    }

    /**
     * Update user extra
     * <p>
     * Data is stored and sent now if possible, otherwise once the user or session is ready
     */
    @SuppressWarnings({"Duplicates", "ConstantConditions"})
    public void updateUserExtraData(Map<String, String> additionalExtraData) {
        if (isDisabled()) {
            Logger.log(TAG, "CMSDK is disabled");
            return;
        } else if (additionalExtraData == null || additionalExtraData.size() == 0) {
            Logger.log(TAG, "updateUserExtraData: empty extraData provided!");
            return;
        } else if (isNotReady()) {
            throw new IllegalStateException("init() has not been called before updateUserExtraData()!");
        }

        // While partner info is pending, the data is stored for the silent user and sent by
        // onSessionReady().
        if (checkIfFetchingBlockingPartnerInfo() || checkIfDelayedByPartnerInfo()) {
            Logger.log(TAG, "updateUserExtraData: should wait per PartnerInfo");

            PersistentConfiguration.getInstance().serializeUpdateSilentUserExtraData(additionalExtraData);
            PersistentConfiguration.getInstance().setUpdateUserExtraDataOnRegister(true);

            return;
        }

        // When no registered consumer can receive the data, or a saved login is pending, it is
        // stored for the real user if setUser is running or pending. Without a silent registration
        // it is stored for the silent user. Otherwise it is stored and sent to the silent user
        // now.
        if (!SignupManager.getInstance().isUserRegistered() || PersistentConfiguration.getInstance()
                .hasConsumerUsernameToRelogin()) { // In case we can't report it yet(no user consumer can be reached yet, save data for then)
            if (SignupManager.getInstance().hasUserRegistrationOngoing() || PersistentConfiguration.getInstance().hasConsumerUsernameToRelogin()) {
                PersistentConfiguration.getInstance().serializeUpdateRealUserExtraData(additionalExtraData);
                PersistentConfiguration.getInstance().setUpdateUserExtraDataOnSetUser(true);

                Logger.log(TAG, "updateUserExtraData: should wait for hasActiveSessionForEventsAndTags! setUser is active");
                return;
            } else if (!SignupManager.getInstance().isSilentlyRegistered()) {
                Logger.log(TAG, "updateUserExtraData: should wait for hasActiveSessionForEventsAndTags! no active session");

                PersistentConfiguration.getInstance().serializeUpdateSilentUserExtraData(additionalExtraData);
                PersistentConfiguration.getInstance().setUpdateUserExtraDataOnRegister(true);
                return;
            }
            PersistentConfiguration.getInstance().serializeUpdateSilentUserExtraData(additionalExtraData);
            PersistentConfiguration.getInstance().setUpdateUserExtraDataOnRegister(true);

            if (!SignupManager.getInstance().isUpdatingUserExtraData()) {
                SignupManager.getInstance().processUpdateUserExtraData(true, additionalExtraData);
            }
        } else {
            // With a registered consumer, the data is stored for the real user and sent now unless
            // an update is already running; onSessionReady() resends stored data.
            PersistentConfiguration.getInstance().serializeUpdateRealUserExtraData(additionalExtraData);
            PersistentConfiguration.getInstance().setUpdateUserExtraDataOnSetUser(true);

            if (!SignupManager.getInstance().isUpdatingUserExtraData()) {
                SignupManager.getInstance().processUpdateUserExtraData(false, additionalExtraData);
            }
        }
    }

    /**
     * Called when disabled mode is turned off, so that registration or session creation can start
     */
    @Override
    public void onDisabledModeTurnedOff() {

        // Queues a session creator without the refresh sequence; it rechecks the disabled state
        // when it runs.
        spawnRegistrationOrSessionCreation(false);
    }

    /**
     * Schedules and cancels a single AlarmManager alarm that delivers events through
     * AlarmReceiver.
     */
    public static class ScheduledSpecialEventsFlushJob {
        /**
         * Cancels previously scheduled alarm(no matter the execution state)
         *
         * @param context
         */
        public static void cancelScheduledJob(Context context) {
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction("CMSDK_ACTION_DELIVER_EVENTS");

            // FLAG_NO_CREATE returns null when no matching PendingIntent exists. Matching needs
            // the same receiver, action and request code 0, so both methods must build the intent
            // the same way.
            boolean alarmRunning = (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);

            if (alarmRunning) {
                PendingIntent mAlarmIntentPending = PendingIntent.getBroadcast(context, 0, intent, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    alarmManager.cancel(mAlarmIntentPending);
                    mAlarmIntentPending.cancel();

                    Logger.log(TAG, "cancelScheduledJob!");
                }
            } else {
                Logger.log(TAG, "cancelScheduledJob: alarmRunning==false");
            }
        }

        /**
         * Schedules {@link AlarmReceiver} as a special report sending job, if it hasn't yet been launched in
         * the system env. before
         *
         * @param context application context for AlarmManager
         */
        public static void scheduleJobIfNotScheduled(Context context) {
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction("CMSDK_ACTION_DELIVER_EVENTS");

            boolean alarmRunning = (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);

            if (alarmRunning) {
                Logger.log(TAG, "scheduleJobIfNotScheduled: alarmRunning==true");
                return;
            }

            PendingIntent mAlarmIntentPending = PendingIntent.getBroadcast(context, 0, intent, 0);
            int minSeconds = PersistentConfiguration.getInstance().getNotificationRcptIntervalMinSeconds();
            int maxSeconds = PersistentConfiguration.getInstance().getNotificationRcptIntervalMaxSeconds();

            // Picks a whole number of seconds in [min, max], both ends included. For example, min
            // 60 and max 120 give nextInt(61) + 60, that is 60 to 120. If max is below min, the
            // range collapses to min.
            int delay = new Random().nextInt(Math.max(maxSeconds - minSeconds, 0) + 1) + minSeconds;

            // A non-positive result, which only comes from min <= 0, falls back to max(min, 300),
            // that is 300 seconds.
            if (delay <= 0) {
                delay = Math.max(minSeconds, 300);
            }

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.set(AlarmManager.RTC,
                        System.currentTimeMillis() + 1000 * delay,
                        mAlarmIntentPending);

                Logger.log(TAG, "scheduleJobIfNotScheduled: in secs=" + delay);
            }
        }
    }

    /**
     * Mode flow: undefined until init(), then selfContained or waitForSilentUser. A blocking
     * partner info fetch moves to one of the fetching modes, and positive throttling moves to
     * delayedByPartnerInfo. readyForAction is set by a successful registration message or
     * onSessionReady().
     */
    private enum SDKMode {
        undefined,
        selfContained,
        waitForSilentUser,
        readyForAction,
        disabled,
        fetchingBlockingPartnerInfo,
        fetchingBlockingPartnerInfoAndWaitForSilentUser,
        delayedByPartnerInfo
    }

    private class ConnectivityHandler extends Handler {
        ConnectivityHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Connectivity message codes are 1-based, hence the msg.what - 1 index. Values outside
            // 1..MESSAGES.length are only logged by number.
            if (msg.what < 1 || msg.what > ConnectivityControlManager.MESSAGES.length) {
                Logger.log(TAG, "ConnectivityHandler: msg.what=" + msg.what);
            } else {
                Logger.log(TAG, "ConnectivityHandler: msg=" + ConnectivityControlManager.MESSAGES[msg.what - 1].second);
            }

            if (msg.what == ConnectivityControlManager.ConnectivityMessages.MESSAGE_CONNECTIVITY_PRESENT.first.intValue()) {
                // With a silent registration and an active session, regaining connectivity reruns
                // onSessionReady() without a refresh sequence, only if the device is online.
                // Otherwise registration or session creation is spawned.
                if (SignupManager.getInstance().isSilentlyRegistered() && SignupManager.getInstance().hasActiveSession()) {
                    if (Utils.isDeviceOnline()) {
                        onSessionReady(false, false, false);
                    }
                } else {
                    spawnRegistrationOrSessionCreation(false);
                }
            }
        }
    }

    /**
     * Handler that keeps track of posted runnables so that they can be removed together
     */
    private class ManagerHandler extends Handler {
        /**
         * Entries stay in the list after their runnables have run, until removePushedRunnables()
         * clears them. Only runnables added through the push methods are tracked; plain post calls
         * such as the one in unsetUser() are not.
         */
        private ArrayList<Runnable> runnables = new ArrayList<>();

        ManagerHandler(Looper looper) {
            super(looper);
        }

        void pushDelayedRunnable(Runnable runnable, long delay) {
            runnables.add(runnable);
            this.postDelayed(runnable, delay);
        }

        void pushRunnable(Runnable runnable) {
            runnables.add(runnable);
            this.post(runnable);
        }

        void removePushedRunnables() {
            if (runnables.isEmpty()) {
                return;
            }

            for (Runnable runnable : runnables) {
                removeCallbacks(runnable);
            }
            runnables.clear();
        }
    }

    /**
     * Runnable class for convenient inspecting in the array/debugging
     */
    @SuppressWarnings("FieldCanBeLocal")
    private class SessionCreatorRunnable implements Runnable {
        boolean includeRefreshSequence;

        SessionCreatorRunnable(boolean includeRefreshSequence) {
            this.includeRefreshSequence = includeRefreshSequence;
        }

        /**
         * State is checked again when the runnable finally runs, because it may be posted with a
         * delay. The three branches move registration one step: silent registration, then session
         * creation, then onSessionReady().
         */
        @Override
        public void run() {
            if (isDisabled()) {
                Logger.log(TAG, "CMSDK is disabled");
                return;
            } else if (isDelayed()) {
                Logger.log(TAG, "CMSDK is in throttled mode");
                return;
            }

            if (!SignupManager.getInstance().isSilentlyRegistered()) {
                if (shouldWaitForSilentUser()) {
                    return;
                }
                SignupManager.getInstance().processSilentRegistration(
                        mSdkInitializationParams != null ? mSdkInitializationParams.extra : null,
                        mSdkInitializationParams != null ? mSdkInitializationParams.deviceExtra : null);

            } else if (!SignupManager.getInstance().hasActiveSession()) {
                SignupManager.getInstance().processSessionCreateTask();
            } else {
                onSessionReady(false, false, includeRefreshSequence);
            }

            // Connectivity listening is registered again after each pass that is not disabled,
            // delayed or waiting for a silent user.
            ConnectivityControlManager.getInstance().register();
        }
    }

    private class SignupHandler extends Handler {
        SignupHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Signup message codes index MESSAGES from 0, unlike the connectivity messages.
            if (msg.what >= 0 && msg.what < SignupManager.MESSAGES.length) {
                Logger.log(TAG, "SignupHandler: msg=" + SignupManager.MESSAGES[msg.what].second);
            } else {
                Logger.log(TAG, "SignupHandler: msg.what=" + msg.what);
            }

            if (msg.what == SignupManager.SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE.first.intValue()) {
                // Success sets readyForAction and drops any queued session creators before
                // onSessionReady(), so a retry posted earlier does not register a second time.
                mSdkMode = SDKMode.readyForAction;

                ReportingBroadcastReceiver.sendBroadcast(0, 0);

                mSessionCreateSpawnHandler.removePushedRunnables();

                onSessionReady(true, true, true);
            } else if (msg.what == SignupManager.SignupMessages.MESSAGE_CONSUMER_DEVICE_RESPONSE_ERROR.first.intValue() || msg.what == SignupManager.SignupMessages.MESSAGE_CONSUMER_DEVICE_CONNECTION_ERROR.first.intValue()) {
                ReportingBroadcastReceiver.sendBroadcast(0, 1);

                // Each error replaces any queued creators with one retry after
                // DELAY_APP_SESSION_RECREATE_MS, so repeated errors never stack retries.
                mSessionCreateSpawnHandler.removePushedRunnables();

                mSessionCreateSpawnHandler.pushDelayedRunnable(
                        createSessionCreatorRunnable(true), DELAY_APP_SESSION_RECREATE_MS
                );
            } else if (msg.what == SignupManager.SignupMessages.MESSAGE_SET_USER_CONNECTION_ERROR.first.intValue() || msg.what == SignupManager.SignupMessages.MESSAGE_SET_USER_DEVICE_RESPONSE_ERROR.first.intValue()) {
                ReportingBroadcastReceiver.sendBroadcast(3, 1);

                mSessionCreateSpawnHandler.removePushedRunnables();

                mSessionCreateSpawnHandler.pushDelayedRunnable(
                        createSessionCreatorRunnable(true), DELAY_APP_SESSION_RECREATE_MS
                );
            } else if (msg.what == SignupManager.SignupMessages.MESSAGE_CONSUMER_DEVICE_SESSION_CREATE_ERROR.first.intValue()) {
                Logger.log(TAG, "Server returned SESSION CREATE ERROR code, please contact SDK development team!");
                ToastManager.getInstance().displayShortToastMessage(R.string.session_create_error);
            }
        }
    }

}
