/*
 * Runs background work handed to it by intent action. The only action handled is
 * CMSDK_ACTION_DELIVER_EVENTS, which forces an event flush through EventManager. If that flush
 * fails, the service re-arms the scheduled flush job so delivery is retried later. Callers go
 * through enqueueWork, which wraps the action in an intent for this service under a fixed job id.
 */
package com.elveto.cmsdkCore.scheduling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.elveto.cmsdkCore.managers.CMSDKCoreManager;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.util.Logger;

/**
 * Alarm processing service
 */
public class AlarmProcessingService extends JobIntentService {

    private static final String TAG = AlarmProcessingService.class.getSimpleName();
    /**
     * JobIntentService expects every enqueue for the same service class to use the same job id, so
     * all work for this service uses this one value.
     */
    public static final int JOB_ID = 1;
    public static final String CMSDK_ACTION_DELIVER_EVENTS = "CMSDK_ACTION_DELIVER_EVENTS";

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String action = intent.getAction();

        // TextUtils.isEmpty treats null as empty, so intents without an action are skipped;
        // actions other than CMSDK_ACTION_DELIVER_EVENTS fall through the switch and do nothing.
        if (!TextUtils.isEmpty(action))  {
            Logger.log(TAG, "onHandleWork:" + intent.getAction());
            switch (action) {
                case CMSDK_ACTION_DELIVER_EVENTS:
                    doSpecialEventsFlush();
                    break;
            }
        }
    }

    /**
     * Does special auto-event/global event flush.
     */
    private void doSpecialEventsFlush() {
        // The boolean returned by flushEvents(true) is the only signal used; false leads to
        // rescheduling instead of an immediate retry.
        if (EventManager.getInstance().flushEvents(true)) {
            Logger.log(TAG, "flushEvents succeeded!");
        }
        else {
            Logger.log(TAG, "flushEvents wasn't successful, rescheduling!");
            // Reschedule
            CMSDKCoreManager.ScheduledSpecialEventsFlushJob.scheduleJobIfNotScheduled(this);
        }
    }

    /**
     * Enqueues work for the given action.
     * @param context Context
     * @param action Action
     */
    public static void enqueueWork(Context context, String action) {
        // Empty actions are dropped before any intent is built, so no job is queued for work
        // onHandleWork would ignore.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(context, AlarmProcessingService.class);
        intent.setAction(action);
        enqueueWork(context, AlarmProcessingService.class, JOB_ID, intent);
    }
}
