/*
 * Routes events to per-table senders and flushes those senders on a timer or on request. On first
 * access the singleton builds two maps from table name to BaseEventsSender, one for regular tables
 * and one for special-flush tables, using the event itemables from the database fetcher. A report
 * call validates the event, gets the current or silent user from SignupManager, finds the sender
 * for the event's table and hands the event over. A Timer flushes the regular senders at the
 * configured batch interval, and flushEventsAsync flushes either map on the AsyncTask thread pool
 * through one tracked task.
 */
package com.elveto.cmsdkCore.managers.events;

import android.content.Context;
import android.os.AsyncTask;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.dao.WithEventsCounterpart;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.logic.events.senders.BaseEventsSender;
import com.elveto.cmsdkCore.managers.CMSDKCoreManager;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hands events to the sender registered for their table, on behalf of the current
 * (or silent) user, and flushes the senders periodically.
 */
public class EventManager extends BaseManager{
    
    private static final String TAG = "EventManager";
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a reference
     * before the instance's fields are visible to other threads.
     */
    private static volatile EventManager mInstance;
    /**
     * Guards both sender maps during lookups and flush loops; getInstance uses the class lock
     * instead.
     */
    private static final Object objSync = new Object();
    /**
     * The single flush task shared by flushEventsAsync, isRunning and cancel; reads and writes of
     * this field take no lock.
     */
    private AsyncTask<Void, ?, ?> runningTask;
    private Map<String, BaseEventsSender> eventsSendersMap = new HashMap<>();
    /**
     * Senders of the special-flush tables; they are flushed only when uSF is true, never by the
     * periodic timer.
     */
    private Map<String, BaseEventsSender> eventsSendersSpecialFlushMap = new HashMap<>();
    private Timer mtInterval;

    private TimerTask mFlushTask;
    /**
     * A zero delay makes the first timer flush run as soon as reschedulePeriodicFlush schedules
     * it.
     */
    private static final long DELAY = 0;

    private static final boolean TEST_ENABLE_IMMEDIATE_FLUSH = false;
    
    private EventManager() {
    }
    
    /**
     * The regular map is checked first, so a table present in both maps uses its regular sender.
     * The lookup holds objSync, but reportEvent runs after the lock is released, so sender work
     * does not block other lookups.
     */
    private boolean doReportEventOfUser(DbUserEntry userEntry, Event event) {
        BaseEventsSender handledByThis;
        synchronized (objSync) {
            handledByThis = eventsSendersMap.get(event.getTableName());
            if (handledByThis == null)
                handledByThis = eventsSendersSpecialFlushMap.get(event.getTableName());
        }
        if (handledByThis == null) {
            Logger.log(TAG, "reportEvent: No registered sender!");
            return false;
        }

        handledByThis.reportEvent(event, userEntry);

        return true;
    }
    
    /**
     * Flushes either the special-flush senders or the regular senders, each skipping
     * the flush after a server failure.
     * @return Always true.
     */
    private boolean flushEventsIfNoServerFailure(boolean uSF) {
        if (uSF) {
            synchronized (objSync) {
                // The lock is held for the whole loop, so report lookups wait until every sender
                // in this map has finished flushing.
                for (String entityName: eventsSendersSpecialFlushMap.keySet()) {
                    eventsSendersSpecialFlushMap.get(entityName).flushAllEventsIfNoServerFailure();
                }
            }
        } else {
            synchronized (objSync) {
                for (String entityName: eventsSendersMap.keySet()) {
                    eventsSendersMap.get(entityName).flushAllEventsIfNoServerFailure();
                }
            }
        }
        return true;
    }
    
    /**
     * initialize runs before mInstance is assigned, so no caller can get an instance whose maps
     * are still empty or whose timer is not yet scheduled.
     */
    public static EventManager getInstance() {
        if (mInstance == null) {
            synchronized (EventManager.class) {
                if (mInstance == null) {
                    EventManager instance = new EventManager();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }
        return mInstance;
    }

    /**
     * A TimerTask cannot be scheduled twice, so every new Timer needs a fresh task. The task runs
     * on the Timer's thread and flushes only the regular senders.
     */
    private TimerTask getNewTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                Logger.log(TAG, "Interval - " + PersistentConfiguration.getInstance().getEventsBatchTimeInterval());
                flushEventsIfNoServerFailure(false);
            }
        };
    }
    
    private void initialize() {
        mContext = Configuration.GLOBALCONTEXT;
        synchronized (objSync) {
            CMSDKDatabaseFetcher dataBaseFetcher = new CMSDKDatabaseFetcher(mContext);
            // buildEventsItemablesList(false) gives the regular tables and (true) gives the
            // special-flush ones. Itemables that do not implement WithEventsCounterpart get no
            // sender, so their events are later refused with "No registered sender".
            for (Itemable item: dataBaseFetcher.buildEventsItemablesList(false)) {
                if (item instanceof WithEventsCounterpart)
                    eventsSendersMap.put(item.getTableName(), new BaseEventsSender(mContext, item));
            }
            for (Itemable item: dataBaseFetcher.buildEventsItemablesList(true)) {
                if (item instanceof WithEventsCounterpart)
                    eventsSendersSpecialFlushMap.put(item.getTableName(), new BaseEventsSender(mContext, item));
            }
        }
        // Starting the timer at the end of initialize means the first flush (DELAY 0) already sees
        // the filled maps.
        reschedulePeriodicFlush();
    }
    
    /**
     * cancel(true) may interrupt the worker thread; after the field is cleared, the next
     * flushEventsAsync creates a new task.
     */
    public void cancel() {
        if (runningTask != null && runningTask.getStatus() == AsyncTask.Status.RUNNING)
            runningTask.cancel(true);
        runningTask = null;
    }
    
    /**
     * Lets every registered sender check its stored events; does nothing without a current user.
     */
    public void checkEventsLists() {
        SignupManager smInstance = SignupManager.getInstance();
        if (smInstance.getCurrentUser() == null) {
            Logger.log(TAG, "checkEventsLists: No current user!");
            return;
        }
        for (String entityName: eventsSendersMap.keySet()) {
            eventsSendersMap.get(entityName).checkEvents();
        }
        for (String entityName: eventsSendersSpecialFlushMap.keySet()) {
            eventsSendersSpecialFlushMap.get(entityName).checkEvents();
        }
    }

    /**
     * Returns false if the event is a media or consumption event with an invalid media id, else true.
     */
    public boolean checkValidEvent(Event event) {
        // Events of any other type pass unchecked; ConsumptionEvent ids are checked with the same
        // MediaEvent rule.
        if (event instanceof MediaEvent) {
            MediaEvent mediaEvent = (MediaEvent) event;
            if (!MediaEvent.checkValidMediaId(mediaEvent.getMediaId())) {
                return false;
            }
        }

        if (event instanceof ConsumptionEvent) {
            ConsumptionEvent consumptionEvent = (ConsumptionEvent) event;
            if (!MediaEvent.checkValidMediaId(consumptionEvent.getMediaId())) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * Flushes either the special-flush senders or the regular senders.
     * @return Always true.
     */
    public boolean flushEvents(boolean uSF) {
        // Unlike the timer path, this calls flushAllEvents whatever the senders' server-failure
        // state.
        if (uSF) {
            synchronized (objSync) {
                for (String entityName: eventsSendersSpecialFlushMap.keySet()) {
                    eventsSendersSpecialFlushMap.get(entityName).flushAllEvents();
                }
            }
        } else {
            synchronized (objSync) {
                for (String entityName: eventsSendersMap.keySet()) {
                    eventsSendersMap.get(entityName).flushAllEvents();
                }
            }
        }
        return true;
    }

    /**
     * An AsyncTask can execute only once, so a finished or cancelled task is replaced. While a
     * task is RUNNING, the call does nothing and its flags are dropped. For example,
     * flushEventsAsync(true, false) made during a regular flush does not flush the special
     * senders.
     */
    public void flushEventsAsync(boolean uSF, boolean uF) {
        if (this.runningTask == null || this.runningTask.getStatus() == AsyncTask.Status.FINISHED
                || this.runningTask.isCancelled()) {
            this.runningTask = new FlushEventsAsyncTask(uSF, this, uF);
        }
        // executeOnExecutor sets the status to RUNNING at once, so this guard only blocks a second
        // start of a task that is already executing.
        if (this.runningTask.getStatus() != AsyncTask.Status.RUNNING) {
            this.runningTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public boolean isRunning() {
        // PENDING counts as running because a freshly created task that has not yet executed is
        // about to.
        return (this.runningTask != null 
                && (this.runningTask.getStatus() == AsyncTask.Status.RUNNING 
                || this.runningTask.getStatus() == AsyncTask.Status.PENDING)
        );
    }
    
    /**
     * Reports the event for the current user.
     * @param event The event to report.
     * @return False if the event is invalid or reporting is disabled, else true.
     */
    public boolean reportEvent(Event event) {
        // The disabled check exists only in this wrapper, so calling reportEvent(event, false)
        // directly reports even when disabled. The inner result is discarded, so this returns true
        // when there is no user or sender. A null event also returns true, because it passes
        // checkValidEvent and is then dropped by the overload.
        if (!checkValidEvent(event)) {
            return false;
        }
        if (PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime())
            return false;

        reportEvent(event, false);
        return true;
    }
    
    /**
     * Reports the event for the current silent user.
     * @param event The event to report.
     * @return False if the event is invalid or reporting is disabled, else true.
     */
    public boolean reportEventOfSilentUser(Event event) {
        // Same rules as reportEvent, except that the event is reported for the silent user.
        if (!checkValidEvent(event)) {
            return false;
        }
        if (PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime())
            return false;

        reportEventOfSilentUser(event, false);
        return true;
    }
    
    /**
     * Returns false for a null or empty list or when there is no current user. The events are
     * neither validated nor checked against the disabled flag here.
     */
    public boolean reportEvents(List<Event> eventsList, boolean uA) {
        if ((eventsList == null) || (eventsList.isEmpty()))
            return false;
        
        SignupManager smInstance = SignupManager.getInstance();
        DbUserEntry currentUserEntry = smInstance.getCurrentUser();
        if (currentUserEntry == null) {
            Logger.log(TAG, "reportEvents: No current user!");
            return false;
        }
        
        // the sender is chosen by the table of the first event
        Event firstEvent = eventsList.get(0);
        
        // Every event in the list goes to the sender of the first event's table, even if later
        // events belong to other tables.
        BaseEventsSender handledByThis;
        synchronized (objSync) {
            handledByThis = eventsSendersMap.get(firstEvent.getTableName());
            if (handledByThis == null)
                handledByThis = eventsSendersSpecialFlushMap.get(firstEvent.getTableName());
        }
        if (handledByThis == null) {
            Logger.log(TAG, "reportEvent: No registered sender!");
            return false;
        }

        handledByThis.reportEvents(eventsList, currentUserEntry);
        
        return true;
    }

    public void reschedulePeriodicFlush() {
        // The old Timer is cancelled and purged so that only one periodic flush stays active; call
        // this again after the batch interval changes.
        if (mtInterval != null) {
            mtInterval.cancel();
            mtInterval.purge();
        }

        mtInterval = new Timer();
        mFlushTask = getNewTimerTask();
        Logger.log(TAG, "reschedulePeriodicFlush" + " Interval - " + PersistentConfiguration.getInstance().getEventsBatchTimeInterval());
        // The interval from PersistentConfiguration is the Timer period in milliseconds;
        // Timer.schedule throws IllegalArgumentException if it is zero or negative.
        mtInterval.schedule(mFlushTask, DELAY, PersistentConfiguration.getInstance().getEventsBatchTimeInterval());
    }
    
    private boolean reportEventOfSilentUser(Event event, boolean checkTrialLimitsOnForestInitialization) {
        if (event == null) {
            return false;
        }
        if (!checkValidEvent(event)) {
            return false;
        }
        SignupManager smInstance = SignupManager.getInstance();
        // Uses the silent user from getCurrentSilentUser instead of the signed-in user; without
        // one, the event is dropped and false is returned.
        DbUserEntry currentUserEntry = smInstance.getCurrentSilentUser();
        if (currentUserEntry == null) {
            Logger.log(TAG, "reportEventOfSilentUser: No current silent user!");
            return false;
        }
        return doReportEventOfUser(currentUserEntry, event);
    }
    
    /**
     * Reports the event for the current user.
     * @param event The event to report.
     * @return If the event has been handed to a registered sender.
     */
    public boolean reportEvent(Event event, boolean checkTrialLimitsOnForestInitialization) {
        if (event == null) {
            return false;
        }
        if (!checkValidEvent(event)) {
            return false;
        }
        SignupManager smInstance = SignupManager.getInstance();
        // The event goes to the signed-in user's sender only; the boolean parameter is not read
        // here.
        DbUserEntry currentUserEntry = smInstance.getCurrentUser();
        if (currentUserEntry == null) {
            Logger.log(TAG, "reportEvent: No current user!");
            return false;
        }
        return doReportEventOfUser(currentUserEntry, event);
    }

    /**
     * Holds the manager through a WeakReference, so the background task does not keep it reachable
     * by itself.
     */
    private static class FlushEventsAsyncTask extends AsyncTask<Void, Void, Void> {

        private boolean uSF;
        private boolean uF;
        private WeakReference<EventManager> reference;

        private FlushEventsAsyncTask(boolean uSF, EventManager reference, boolean uF) {
            this.uSF = uSF;
            this.uF = uF;
            this.reference = new WeakReference<>(reference);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            EventManager eventManager = reference.get();
            if (eventManager == null) {
                Logger.log(TAG, "FlushEventsAsyncTask: no eventManager!");
                return null;
            }
            Logger.log(TAG, "FlushEventsAsyncTask:uSF=" + uSF);
            // uF chooses a forced flush over one that skips after a server failure. Both methods
            // return true, so when uSF is true the scheduled special-flush job is always
            // cancelled, provided a global context exists. For example, uSF=true and uF=false
            // flushes the special senders if there was no failure, then cancels the job.
            if ((uF ? eventManager.flushEvents(this.uSF) : eventManager.flushEventsIfNoServerFailure(this.uSF)) && this.uSF) {
                Context ctx = Configuration.GLOBALCONTEXT;
                if (ctx != null) {
                    CMSDKCoreManager.ScheduledSpecialEventsFlushJob.cancelScheduledJob(ctx);
                }
            }
            return null;
        }
    }
    
}
