/*
 * Turns SDK lifecycle callbacks into event objects and hands each one to the EventManager
 * singleton for reporting. Ad actions become CampaignPlayEvents stamped with the persisted
 * timestamp and tagged "click", "play" or "view". App start, startup sequence, stop and upgrade
 * become internal AppEvents with string extras, and notification clicks become MediaEvents keyed
 * by notification id. Every method is static and keeps no state of its own; persisted values such
 * as the time delta, the last reported upgrade and the stored app code come from
 * PersistentConfiguration. A received notification reports nothing directly and only schedules a
 * flush job.
 */
package com.elveto.cmsdkCore.logic.events;

import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.events.AppEvent;
import com.elveto.cmsdkCore.events.CMSDKInternalEventUtils;
import com.elveto.cmsdkCore.events.CampaignPlayEvent;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.managers.CMSDKCoreManager;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.util.Logger;

import java.util.Date;
import java.util.HashMap;

/**
 * Reports SDK-internal events such as app start/stop, app upgrade, advertisement and notification actions.
 */
public class EventReporter {

    public static final String TAG = "EventReporter";

    public static void onAppFirstLogin() {
        //not implemented at the moment
    }

    public static void onAdvertisementAction(long adid, String adname) {
        Logger.log(TAG, "onAdvertisementAction:" + adid + "/" + adname);
        // The three ad methods build the same event and differ only in the action string passed
        // last.
        CampaignPlayEvent event = new CampaignPlayEvent(false, 0, PersistentConfiguration.getInstance().getTimeStamp(), adname, adid, "click");
        EventManager.getInstance().reportEvent(event);
    }

    public static void onAdvertisementPlay(long adid, String adname) {
        Logger.log(TAG, "onAdvertisementPlay:" + adid + "/" + adname);
        CampaignPlayEvent event = new CampaignPlayEvent(false, 0, PersistentConfiguration.getInstance().getTimeStamp(), adname, adid, "play");
        EventManager.getInstance().reportEvent(event);
    }

    public static void onAdvertisementView(long adid, String adname) {
        Logger.log(TAG, "onAdvertisementView:" + adid + "/" + adname);
        CampaignPlayEvent event = new CampaignPlayEvent(false, 0, PersistentConfiguration.getInstance().getTimeStamp(), adname, adid, "view");
        EventManager.getInstance().reportEvent(event);
    }

    public static void onAppStart() {
        Logger.log(TAG, "onAppStart");

        long delta = PersistentConfiguration.getInstance().getTimeDelta();

        HashMap<String, String> map = null;
        // A delta of zero counts as nothing to report, so the extra map stays null; a delta of
        // 1500, for example, adds "time_delta"="1500".
        if (delta != 0) {
            map = new HashMap<>();
            map.put("time_delta", String.valueOf(delta));
        } else {
            Logger.log(TAG, "no timeDelta to set in extra");
        }

        AppEvent startEvent = CMSDKInternalEventUtils.createCMSDKInternalAppEvent(
                AppEvent.CMSDKInternalEventTypes.start, CMSDKInternalEventUtils.addInternalExtra(map));
        EventManager.getInstance().reportEvent(startEvent);
    }

    public static void onAppStartupSequence() {
        Logger.log(TAG, "onAppStartupSequence");
        AppEvent startSeqEvent = CMSDKInternalEventUtils.createCMSDKInternalAppEventWithAppAction(
                AppEvent.CMSDKInternalEventTypes._startup_seq, CMSDKInternalEventUtils.addInternalExtra(null));
        EventManager.getInstance().reportEvent(startSeqEvent);
    }

    public static void onAppStop(long mSdkActivityStartTime, long lastAppStartTimestamp) {
        // A start time of zero or less means no activity start was recorded, so no stop event is
        // sent rather than one with a duration measured from the epoch.
        if (mSdkActivityStartTime <= 0) {
            Logger.log(TAG, "onAppStop: activityStartTimestamp is invalid");
            return;
        }

        Logger.log(TAG, "onAppStop");

        long mSdkActivityStopTime = new Date().getTime();
        HashMap<String, String> map = new HashMap<>();
        map.put("sdk_ver", Configuration.getSdkVersion());
        // The elapsed milliseconds become whole seconds, and Math.max keeps the result at zero or
        // above if the clock moved back; start 10000 and stop 12500 give 2500 / 1000 = 2.
        long duration = Math.max(0, mSdkActivityStopTime - mSdkActivityStartTime) / 1000;
        // The gui_duration extra carries the caller's lastAppStartTimestamp value unchanged.
        map.put("gui_duration", String.valueOf(lastAppStartTimestamp));
        map.put("duration", String.valueOf(duration));

        // Unlike onAppStart, the map goes straight to the event without passing through
        // addInternalExtra.
        EventManager.getInstance().reportEvent(CMSDKInternalEventUtils.createCMSDKInternalAppEvent(AppEvent.CMSDKInternalEventTypes.stop, map));
    }

    public static void onAppUpgrade(String prevVer, String prevCode) {
        Logger.log(TAG, "onAppUpgrade");

        // An upgrade from a previous version that was already recorded is not reported a second
        // time.
        if (PersistentConfiguration.getInstance().checkReportedUpgradeFrom(prevVer)) {
            Logger.log(TAG, "upgrade event blocked, checkReportedUpgradeFrom:" + prevVer);
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("prev_app_ver", prevVer);

        // A null or empty code falls back to the stored app code, and the key is left out when
        // both are empty.
        if (TextUtils.isEmpty(prevCode)) prevCode = PersistentConfiguration.getInstance().getAppCode();
        if (!TextUtils.isEmpty(prevCode)) map.put("prev_app_code", prevCode);

        // The upgrade is recorded before the event is sent, so a repeat call with the same prevVer
        // stops at the check above.
        PersistentConfiguration.getInstance().setReportedUpgradeFrom(prevVer);
        AppEvent upgradeEvent = CMSDKInternalEventUtils.createCMSDKInternalAppEvent(AppEvent.CMSDKInternalEventTypes.upgrade, map);

        // This event goes through reportEventOfSilentUser, whereas every other method here uses
        // reportEvent.
        EventManager.getInstance().reportEventOfSilentUser(upgradeEvent);
    }

    public static void onNotificationClicked(String notificationId, String button) {
        Logger.log(TAG, "onNotificationClicked " + notificationId + "/" + button);
        // Only the id is checked; a null button is stored in the map as it is.
        if (TextUtils.isEmpty(notificationId)) {
            Logger.log(TAG, "onNotificationClicked - error null notificationId");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "push_button");
        map.put("button", button);

        MediaEvent notificationEvent = CMSDKInternalEventUtils.createCMSDKInternalNotificationMediaEvent(
                notificationId, MediaEvent.CMSDKInternalEventTypes.notification_click, map);
        EventManager.getInstance().reportEvent(notificationEvent);
    }

    /**
     * This overload sends the click without a button and with no extra map.
     */
    public static void onNotificationClicked(String notificationId) {
        Logger.log(TAG, "onNotificationClicked" + notificationId);
        if (TextUtils.isEmpty(notificationId)) {
            Logger.log(TAG, "onNotificationClicked - error null notificationId");
            return;
        }

        MediaEvent notificationEvent = CMSDKInternalEventUtils.createCMSDKInternalNotificationMediaEvent(
                notificationId, MediaEvent.CMSDKInternalEventTypes.notification_click);
        EventManager.getInstance().reportEvent(notificationEvent);
    }

    public static void onNotificationReceived(Context context, String notificationId) {
        Logger.log(TAG, "onNotificationReceived");
        if (TextUtils.isEmpty(notificationId)) {
            Logger.log(TAG, "onNotificationReceived - error null notificationId");
            return;
        }

        // The notification id is only checked for emptiness and is not passed on; the context is
        // used solely to schedule the job.
        CMSDKCoreManager.ScheduledSpecialEventsFlushJob.scheduleJobIfNotScheduled(context);
    }
}
