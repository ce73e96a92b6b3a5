/*
 * Stores reported events in a local database table and sends them to the server in batches, one
 * user at a time, on the serial AsyncTask executor. Reporting always saves events first, then
 * starts a check for that user when the user has a session. A background task fetches a batch and
 * hands it to the requests pipeline. The response callback deletes the sent rows on success and
 * chains another task in a continue mode, starting after the last sent id. Two locks guard shared
 * state: objSync covers the event ids and user ids in flight, and objSyncLastResults covers the
 * last response result per user, where a server failure holds back further sends.
 */
package com.elveto.cmsdkCore.logic.events.senders;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.dao.WithEventsCounterpart;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.EventRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own EventProcessedCallback, so batch responses come back here to update the
 * in-flight state and schedule the next round.
 */
public class BaseEventsSender implements EventProcessedCallback {
    private static final String TAG = "BaseEventsSender";
    /**
     * addUserSpecificExtra writes these extra keys onto each event; the child flag is stored as
     * the string form of a boolean.
     */
    public final static String EXTRA_PROFILE = "_household_profile";
    public final static String EXTRA_IS_CHILD_PROFILE = "_is_child_profile";

    /**
     * A sample row of the events table this sender handles; it supplies the table name for logs
     * and the per-table size check, and serves as the template passed to fetchEventsBatch.
     */
    private Itemable itemableExample;
    private Context context;

    public BaseEventsSender(Context context, Itemable itemableExample) {
        this.context = context;
        this.itemableExample = itemableExample;
    }

    /**
     * Tags each event with the user's profile id and child flag only when the profile id is
     * non-empty; with no profile, both extras are skipped, not just the profile.
     */
    private void addUserSpecificExtra(List<Event> events, DbUserEntry user) {
        if (events == null || events.isEmpty()) {
            return;
        }
        String profileId = user.getProfile();
        String isChildProfile = String.valueOf(user.isChildProfile());
        if (!TextUtils.isEmpty(profileId)) {
            for (Event event : events) {
                event.addExtraData(EXTRA_PROFILE, profileId);
                event.addExtraData(EXTRA_IS_CHILD_PROFILE, isChildProfile);
            }

        }
    }

    private void log(String s) {
        Logger.log(TAG + "/" + itemableExample.getTableName(), s);
    }

    /**
     * Checks every user with a session (userId -1); in check mode a user's stored events are sent
     * only once a fetched batch reaches the configured batch size.
     */
    public synchronized void checkEvents() {
        ReportEventAndFlushEventsAsyncTask checkEventsTask = new ReportEventAndFlushEventsAsyncTask(new BaseEventsSendingContext(BaseEventsSendingContext.Mode.CheckEvents, -1), context, this);
        // The serial executor runs these tasks one after another, so tasks started here never
        // fetch and mark batches at the same time.
        checkEventsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * Sends any non-empty stored batch for every user with a session, whatever its size, even for
     * users whose last result was a server failure.
     */
    public synchronized void flushAllEvents() {
        ReportEventAndFlushEventsAsyncTask checkEventsTask = new ReportEventAndFlushEventsAsyncTask(new BaseEventsSendingContext(BaseEventsSendingContext.Mode.FlushAllEvents, -1), context, this);
        checkEventsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * Like flushAllEvents, but skips users whose last recorded result is KeepInDbOnServerFailure.
     */
    public synchronized void flushAllEventsIfNoServerFailure() {
        ReportEventAndFlushEventsAsyncTask checkEventsTask = new ReportEventAndFlushEventsAsyncTask(new BaseEventsSendingContext(BaseEventsSendingContext.Mode.FlushAllEventsIfNoServerFailure, -1), context, this);
        checkEventsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    private final Object objSync = new Object();
    /**
     * Primary ids of stored rows already handed to the pipeline; fetches exclude them so a row is
     * not sent again while its request is pending.
     */
    private List<Long> mEventsIdsInProcessing = new ArrayList<>();
    /**
     * Users with a batch in flight; reportEvents only stores events for these, and non-continue
     * tasks leave them alone.
     */
    private List<Long> mUserIdsInProcessing = new ArrayList<>();

    private final Object objSyncLastResults = new Object();
    /**
     * Last result per user id, overwritten on each response and never cleared here;
     * KeepInDbOnServerFailure stops reportEvents from starting sends for that user.
     */
    private LongSparseArray<EventProcessResponseResult> lastEventProcessedResultsPerUserId = new LongSparseArray<>();

    /**
     * Runs from the response processor with a context already advanced to the continue mode and
     * resume id. It releases the batch's row ids, records the result, and then either chains a
     * task for the same user or, on a server failure, releases the user so that nothing more is
     * sent until another task is started.
     */
    @Override
    public synchronized void onEventsProcessed(List<Event> eventsToSend, EventProcessResponseResult result, BaseEventsSendingContext context) {
        List<Long> eventsIds = new ArrayList<>();
        if (eventsToSend != null && !eventsToSend.isEmpty()) {
            for (Event event : eventsToSend) {
                // Only events backed by a stored row carry an id to release.
                Itemable itemable = event.getItemableIfProvided();
                if (itemable != null) {
                    eventsIds.add(itemable.getPrimaryId());
                }
            }
        }

        if (!eventsIds.isEmpty()) {
            synchronized (objSync) {
                mEventsIdsInProcessing.removeAll(eventsIds);
            }
        }

        synchronized (objSyncLastResults) {
            lastEventProcessedResultsPerUserId.put(context.userId, result);
            log("lastEventProcessedResultsPerUserId: " + lastEventProcessedResultsPerUserId);
        }

        // For KeepInDb, DeleteFromDb and Unknown the chain goes on. For example, after
        // DeleteFromDb in ContinueCheckEvents, the next task fetches the following batch; if that
        // batch is below the batch size, processTable removes the user from in-processing. After
        // KeepInDb while offline, the task returns false and the wrapper releases the user.
        if (result != EventProcessResponseResult.KeepInDbOnServerFailure) {
            ReportEventAndFlushEventsAsyncTask checkEventsTask = new ReportEventAndFlushEventsAsyncTask(context, this.context, this);
            checkEventsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else {
            synchronized (objSync) {
                mUserIdsInProcessing.remove(Long.valueOf(context.userId));
                log("onEventsProcessed: mUserIdsInProcessing: " + mUserIdsInProcessing);
            }
        }
    }

    /**
     * Wraps the single event in a list so it takes the same checks as a batch.
     */
    public void reportEvent(Event event, DbUserEntry user) {
        List<Event> events = new ArrayList<>();
        events.add(event);
        reportEvents(events, user);
    }

    public void reportEvents(List<Event> events, DbUserEntry user) {
        if (events == null || events.isEmpty()) {
            return;
        }

        // Drops the whole list, without saving it, if adding events.size() rows would go over the
        // configured per-table maximum.
        if (new CMSDKDatabaseFetcher(context).checkIfExceedsMaxPerTableNumber(itemableExample, events.size(), Configuration.getEventsMaxPerTableNumber())) {
            log("reportEvents: exceeds max on saving to DB! EventsMaxPerTableNumber=" + Configuration.getEventsMaxPerTableNumber());
            return;
        }

        addUserSpecificExtra(events, user);


        // Every path from here on saves the events to the database; only the last path may also
        // start a send.
        if (!Utils.isDeviceOnline()) { //no connection => just save to DB
            log("reportEvents: not online - save to DB!");
            saveToDb(events, user);
            return;
        }

        EventProcessResponseResult response;

        // A user with no recorded result gets null here, which does not count as blocked.
        synchronized (objSyncLastResults) {
            response = lastEventProcessedResultsPerUserId.get(user.getPrimaryId());
        }

        if (response == EventProcessResponseResult.KeepInDbOnServerFailure) {
            log("reportEvents: KeepInDbOnServerFailure - save to DB!");
            saveToDb(events, user);
            return;
        }

        boolean contains;
        synchronized (objSync) {
            // The long argument autoboxes to Long, so equals matches the stored ids.
            contains = mUserIdsInProcessing.contains(user.getPrimaryId());
        }
        if (contains) {
            log("reportEvents: user's queue is currently processed - save to DB! UserId: " + user.getPrimaryId());
            saveToDb(events, user);
            return;
        }

        // Saving comes before the check starts, so the task's fetch can find these rows.
        saveToDb(events, user);

        // Without a session the events stay stored until a later check or flush picks them up.
        if (user.hasSessionIdWithAppVersionCheck()) {
            checkEvents(user.getPrimaryId());
        }
    }

    /**
     * Same as the public check, but limited to one user, so the task takes the single-user branch.
     */
    private void checkEvents(long userId) {
        ReportEventAndFlushEventsAsyncTask checkEventsTask = new ReportEventAndFlushEventsAsyncTask(new BaseEventsSendingContext(BaseEventsSendingContext.Mode.CheckEvents, userId), context, this);
        checkEventsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * Stores each event under the user's primary id; user must be non-null here.
     */
    private void saveToDb(List<Event> events, DbUserEntry user) {
        if (events == null || events.isEmpty()) {
            return;
        }
        for (Event event : events) {
            event.saveToDb(context, user.getPrimaryId());
        }
    }

    /**
     * Holds only weak references, so a pending task does not keep the sender or context alive; if
     * either has been collected, the task does nothing.
     */
    private static class ReportEventAndFlushEventsAsyncTask extends AsyncTask<Void, Void, Void> {
        private WeakReference<BaseEventsSender> weakReference;
        private WeakReference<Context> contextWeakReference;
        /**
         * Mode, target user (negative means all users with sessions), and the id to resume
         * fetching after.
         */
        private BaseEventsSendingContext sC;

        ReportEventAndFlushEventsAsyncTask(BaseEventsSendingContext sC, Context context, BaseEventsSender eventsSender) {
            this.sC = sC;
            weakReference = new WeakReference<>(eventsSender);
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Any throwable is logged. When the work reports that nothing was handed over, the
            // user named in sC is removed from in-processing so later reports can start sends
            // again; the all-users case is never released here.
            boolean executed = false;
            try {
                executed = doInBackground();
            } catch (Throwable e) {
                Logger.log(TAG, "ReportEventAndFlushEventsAsyncTask::doInBackground", e);
            }
            if (!executed) {
                // nothing was handed over for this user, so release it from processing
                BaseEventsSender eventsSender = weakReference.get();
                if (eventsSender == null || sC.userId < 0) {
                    return null;
                }

                synchronized (eventsSender.objSync) {
                    eventsSender.log("doInBackground: mUserIdsInProcessing: " + eventsSender.mUserIdsInProcessing + " remove " + sC.userId);
                    eventsSender.mUserIdsInProcessing.remove(Long.valueOf(sC.userId));
                }
            }

            return null;
        }

        /**
         * Returns true only when the single-user path reached processTable, or when that user was
         * already in flight in a non-continue mode; true keeps the user marked. The all-users path
         * always returns false, because processTable releases each user itself.
         */
        private boolean doInBackground() {
            BaseEventsSender eventsSender = weakReference.get();
            if (eventsSender == null) {
                Logger.log(TAG, "ReportEventAndFlushEventsAsyncTask: no eventsSender!");
                return false;
            }
            Context context = contextWeakReference.get();
            if (context == null) {
                eventsSender.log("ReportEventAndFlushEventsAsyncTask: no context!");
                return false;
            }
            if (!Utils.isDeviceOnline()) {
                eventsSender.log("ReportEventAndFlushEventsAsyncTask: offline!");
                return false;
            }

            CMSDKDatabaseFetcher fetcher = new CMSDKDatabaseFetcher(context);

            eventsSender.log("ReportEventAndFlushEventsAsyncTask: sC.userId=" + sC.userId + "; mode=" + sC.modeSending.name() + "; startFromEventId=" + sC.lastEventSendId);


            if (sC.userId >= 0) {
                DbUserEntry user = fetcher.fetchUserById(sC.userId);
                // An unknown user id falls through to the final false, which releases it.
                if (user != null) {
                    if (TextUtils.isEmpty(user.getSessionIdWithAppVersionCheck())) {
                        eventsSender.log("ReportEventAndFlushEventsAsyncTask: this user has no active session!");
                        return false;
                    }
                    boolean contains;
                    synchronized (eventsSender.objSync) {
                        contains = eventsSender.mUserIdsInProcessing.contains(user.getPrimaryId());
                        eventsSender.log("doInBackground: mUserIdsInProcessing: " + eventsSender.mUserIdsInProcessing + " if-contains " + user.getPrimaryId());
                    }
                    // In a non-continue mode, a user with a batch in flight is left untouched, and
                    // true stops the wrapper from releasing it. A continue task comes from that
                    // same batch's callback, so it carries on.
                    if (contains) { // for this user batch of events has been sent for processing
                        if (!BaseEventsSendingContext.Mode.isContinueMode(sC.modeSending)) {
                            return contains;
                        }
                    }

                    if (isThisUserBlockedOnServerFailure(user, eventsSender)) {
                        return false;
                    }
                    processTable(user, eventsSender, context, fetcher);
                    return true;
                }
            } else {
                // Users are processed in turn; those in flight (outside continue modes) or blocked
                // are skipped without touching their in-processing state.
                List<DbUserEntry> users = SignupManager.getInstance().getUsersWithSessions(context);
                if (users == null || users.isEmpty()) {
                    return false;
                }
                for (DbUserEntry user : users) {
                    boolean contains;
                    synchronized (eventsSender.objSync) {
                        contains = eventsSender.mUserIdsInProcessing.contains(user.getPrimaryId());
                        eventsSender.log("doInBackground: mUserIdsInProcessing: " + eventsSender.mUserIdsInProcessing + " if-contains-oneOf " + user.getPrimaryId());
                    }
                    if (contains) {
                        if (!BaseEventsSendingContext.Mode.isContinueMode(sC.modeSending)) {
                            continue;//nothing to do => try next one
                        }
                    }

                    if (isThisUserBlockedOnServerFailure(user, eventsSender)) {
                        continue;//try next one
                    }

                    processTable(user, eventsSender, context, fetcher);
                }
            }
            return false;
        }

        /**
         * Only the two failure-respecting modes read the last result, so CheckEvents and
         * FlushAllEvents still send after a server failure.
         */
        private boolean isThisUserBlockedOnServerFailure(DbUserEntry user, BaseEventsSender eventsSender) {
            if (BaseEventsSendingContext.Mode.isRespectingServerFailure(sC.modeSending)) {
                EventProcessResponseResult ret;
                synchronized (eventsSender.objSyncLastResults) {
                    ret = eventsSender.lastEventProcessedResultsPerUserId.get(user.getPrimaryId());
                }
                if (ret == EventProcessResponseResult.KeepInDbOnServerFailure) {
                    eventsSender.log("isThisUserBlockedOnServerFailure! userId=" + user.getPrimaryId());
                    return true;
                }
            }
            return false;
        }


        /**
         * Copies the in-flight ids under the lock, so the fetch excludes them without holding the
         * lock during the database read. Check modes leave a short batch stored: with a batch size
         * of 10 and 7 rows fetched, CheckEvents sends nothing, while FlushAllEvents sends all 7.
         * When nothing is sent, the user is released.
         */
        private void processTable(DbUserEntry user, BaseEventsSender eventsSender, Context context, CMSDKDatabaseFetcher fetcher) {
            // This is the live shared list; processBatchOfEvents adds to it under objSync.
            List<Long> processed = eventsSender.mEventsIdsInProcessing;
            List<Long> processedSnapshot;
            synchronized (eventsSender.objSync) {
                processedSnapshot = new ArrayList<>(processed);
            }
            Itemable itemable = eventsSender.itemableExample;
            List<Itemable> events = fetcher.fetchEventsBatch(user.getPrimaryId(), itemable, processedSnapshot, sC.lastEventSendId);
            if (events != null && !events.isEmpty()) {
                if (BaseEventsSendingContext.Mode.isFlushingAllEventsMode(sC.modeSending) ||
                        events.size() >= PersistentConfiguration.getInstance().getEventsBatchSize()) {
                    if (processBatchOfEvents(user, events, processed, eventsSender, context, fetcher)) {
                        return;
                    }
                }
            }

            synchronized (eventsSender.objSync) {
                eventsSender.log("processTable, nothingToProcess: mUserIdsInProcessing: " + eventsSender.mUserIdsInProcessing + " remove " + user.getPrimaryId());
                eventsSender.mUserIdsInProcessing.remove(Long.valueOf(user.getPrimaryId()));
            }
        }

        /**
         * Marks each row with an event counterpart as in flight and collects its event copy; the
         * whole table, including rows without a counterpart, goes to removeEventsBatchFromDatabase
         * on success. Returns false when nothing can be sent, so processTable releases the user.
         * Otherwise it marks the user once, with no duplicates, queues a MEDIUM priority request
         * and returns true.
         */
        private boolean processBatchOfEvents(final DbUserEntry user, final List<Itemable> table, final List<Long> processed, final BaseEventsSender eventsSender, Context context, final CMSDKDatabaseFetcher fetcher) {
            final List<Event> eventsToSend = new ArrayList<>();
            for (Itemable item : table) {
                if (item instanceof WithEventsCounterpart) {
                    synchronized (eventsSender.objSync) {
                        processed.add(item.getPrimaryId());
                    }
                    eventsToSend.add(((WithEventsCounterpart) item).getEventCopy());
                }
            }

            if (eventsToSend.isEmpty()) {
                return false;
            } else {
                synchronized (eventsSender.objSync) {
                    if (!eventsSender.mUserIdsInProcessing.contains(user.getPrimaryId())) {
                        eventsSender.mUserIdsInProcessing.add(user.getPrimaryId());
                    }
                    eventsSender.log("processBatchOfEvents: mUserIdsInProcessing: " + eventsSender.mUserIdsInProcessing);
                }
            }

            // The processor runs when the response arrives. The finally block makes
            // onEventsProcessed run even if processResponse throws, so the ids and the user are
            // always either released or carried into the next task.
            RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(context,
                    RequestHolderFactory.Priority.MEDIUM, user.getPrimaryId(),
                    new EventRequestBuilder()
                            .setEvents(eventsToSend),
                    new RequestHolderFactory.RequestHolderResponseProcessor() {
                        @Override
                        public void onProcessResponse(Map<?, ?> response) {
                            // Stays Unknown if processResponse throws, and onEventsProcessed
                            // treats Unknown as a reason to continue the chain.
                            EventProcessResponseResult processedResult = EventProcessResponseResult.Unknown;
                            try {
                                processedResult = processResponse(response, table, fetcher, eventsSender);
                            } finally {
                                // Reads the sender again from the weak reference; if it has been
                                // collected, no callback or follow-up task happens.
                                BaseEventsSender eventsSender = weakReference.get();
                                if (eventsSender != null) {

                                    // For example, CheckEvents becomes ContinueCheckEvents, so the
                                    // next task may proceed while this user is still marked.
                                    BaseEventsSendingContext.Mode nextMode = sC.getNextMode();

                                    // The next fetch resumes after the id of the last event sent,
                                    // or gets -1 when that event has no backing row.
                                    long lastEventId = -1;
                                    Itemable itemable = eventsToSend.get(eventsToSend.size() - 1).getItemableIfProvided();
                                    if (itemable != null) {
                                        lastEventId = itemable.getPrimaryId();
                                    }

                                    eventsSender.onEventsProcessed(eventsToSend, processedResult, new BaseEventsSendingContext(nextMode, lastEventId, user.getPrimaryId()));
                                }
                            }
                        }
                    }
            ));
            return true;
        }

        /**
         * Maps the flush result to a storage decision: no connection keeps the rows, error codes
         * record a server failure, and success deletes the table's rows and sends a reporting
         * broadcast.
         */
        private EventProcessResponseResult processResponse(Map<?, ?> response, List<Itemable> table, CMSDKDatabaseFetcher fetcher, BaseEventsSender eventsSender) {
            EventFlushResult eventFlushResult = flushCheckResult(response);
            switch (eventFlushResult) {
                case NoConnection:
                    eventsSender.log("ReportEventAndFlushEventsAsyncTask:processResponse: no connection, events will be kept in DB!");
                    return EventProcessResponseResult.KeepInDb;
                case ServerError:
                    //pass through
                case ResultError:
                    eventsSender.log("ReportEventAndFlushEventsAsyncTask:processResponse: KeepInDbOnServerFailure!");
                    return EventProcessResponseResult.KeepInDbOnServerFailure;
                case Success:
                    fetcher.removeEventsBatchFromDatabase(table);
                    ReportingBroadcastReceiver.sendBroadcast(2, 0);
                    return EventProcessResponseResult.DeleteFromDb;
                default:
                    return EventProcessResponseResult.Unknown;
            }
        }

        /**
         * A null response means no connection, and "200" means success. Other numeric codes from
         * 500 to 599 are ServerError and the rest are ResultError: "404" is ResultError and "503"
         * is ServerError. A non-numeric code counts as ServerError.
         */
        private EventFlushResult flushCheckResult(Map<?, ?> response) {
            if (response == null) {
                return EventFlushResult.NoConnection;
            }
            String code = response.get("code").toString();
            if ("200".equals(code)) {
                return EventFlushResult.Success;
            }
            try {
                int res = Integer.parseInt(code);
                if (res >= 500 && res < 600) {
                    return EventFlushResult.ServerError;
                }
                return EventFlushResult.ResultError;
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            return EventFlushResult.ServerError;
        }

    }

}
