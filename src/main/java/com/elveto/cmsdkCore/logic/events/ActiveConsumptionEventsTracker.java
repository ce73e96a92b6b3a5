/*
 * Keeps a process-wide registry of consumption events that have started but not stopped, and
 * mirrors it into persistent storage so events can be replayed later. startConsumptionEvent adds
 * an event and persists it together with the id list. updateTrackedConsumptionEvent queues changed
 * events for a Timer task that re-serializes them every 750 ms. stopConsumptionEvent reports an
 * event and removes it. Events that cannot be reported fold their error counts into per-media
 * ErrorContainer objects, which are also persisted and later sent as "player_error" media events.
 * reportStoredConsumptionEvents replays stored ids and auto-sends each one.
 */
package com.elveto.cmsdkCore.logic.events;

import android.content.Context;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.events.CMSDKInternalEventUtils;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ActiveConsumptionEventsTracker extends BaseManager {

    // class internal variables definition region
    private static final String TAG = "ActiveConsumptionEventsTracker";
    /**
     * objSync guards the three lists and their persisted copies, and objSyncTT guards only the
     * timer task's pending list. Code that needs both takes objSync first and objSyncTT second,
     * both in the task's run and in updateTrackedConsumptionEvent.
     */
    private static final Object objSync = new Object();
    private static final Object objSyncTT = new Object();
    /**
     * Period in milliseconds between serialization runs; the first run is scheduled with no delay.
     */
    private static final long DELAY_SERIALIZE_CONSUMPTION_EVENT = 750;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully initialized
     * instance.
     */
    private static volatile ActiveConsumptionEventsTracker mInstance;
    /**
     * The timer and its task are set together by createConsumptionEventsSerializationTimerTask and
     * cleared together by stopConsumptionEventsSerializationTimerTask.
     */
    private Timer mtIntervalSerializeUpdatedConsumptionEvent = null;
    private ConsumptionEventsSerializationTimerTask ttSerializeUpdatedConsumptionEvents = null;

    /**
     * Serialization ids in start order, restored from storage in initialize. It can therefore hold
     * ids of events from an earlier process that are absent from mActiveConsumptionEvents, which
     * always starts empty.
     */
    private ArrayList<String> mConsumptionEventsIds;
    private ArrayList<ConsumptionEvent> mActiveConsumptionEvents;
    /**
     * Per-media error data waiting to be reported; it is re-serialized after every change so it
     * survives restarts.
     */
    private ArrayList<ErrorContainer> mActiveErrorContainer;

    /**
     * When false, starting an event first auto-sends every other active event, so only one is
     * tracked at a time.
     */
    private boolean mIsMultiplePlayersAllowedMode = false;
    // end of class internal variables definition region

    // class internal inner classes definition region
    // error data per media, persistently serialized and deserialized
    public static class ErrorContainer implements Serializable {
        /**
         * Version id to make deserialization working correctly between different versions.
         */
        private static final long serialVersionUID = 1417237979416064716L;

        protected String mediaId;
        protected String mediaKind;
        protected int errorCount = 0;

        /**
         * A match needs both the media id and the media kind to be non-null and equal to the
         * event's, so a container with a null field never matches.
         */
        boolean hasDataOf(ConsumptionEvent flaggedEvent) {

            return this.mediaId != null
                    && this.mediaId.equals(flaggedEvent.getMediaId())
                    && this.mediaKind != null
                    && this.mediaKind.equals(flaggedEvent.getMediaKind());
        }

        /**
         * Sends one media event per call and does not remove the container; callers clear the list
         * themselves.
         */
        public void report() {
            HashMap<String, String> extraData = new HashMap<>();
            extraData.put("error_cnt", String.valueOf(this.errorCount));
            // build player error event carrying the accumulated error count
            MediaEvent me = new MediaEvent(
                    this.mediaId, CMSDKTypes.contentTypeStringToEnumOrTrack(this.mediaKind),
                    "player_error", extraData
            );

            // report media error event
            EventManager.getInstance().reportEvent(me);
        }

        /**
         * Counts accumulate; for example, a container holding 2 errors updated from an event with
         * 3 ends up holding 5.
         */
        void updateFrom(ConsumptionEvent flaggedEvent) {
            this.errorCount += flaggedEvent.getErrorCount();
        }

        ErrorContainer(ConsumptionEvent flaggedEvent) {
            this.mediaId = flaggedEvent.getMediaId();
            this.mediaKind = flaggedEvent.getMediaKind();
            this.errorCount = flaggedEvent.getErrorCount();
        }

        /**
         * Leaves the id and kind null and the count 0, so hasDataOf returns false until those
         * fields are set.
         */
        public ErrorContainer() {

        }
    }

    /**
     * A non-static inner class, because run reads the enclosing tracker's
     * mActiveConsumptionEvents.
     */
    private class ConsumptionEventsSerializationTimerTask extends TimerTask {
        private Context context;
        /**
         * The same event can be added more than once; run then serializes it once per entry.
         */
        private ArrayList<ConsumptionEvent> consumptionEventsChanged = new ArrayList<>();

        ConsumptionEventsSerializationTimerTask(Context context, ConsumptionEvent eventChanged) {
            this.context = context;
            this.consumptionEventsChanged.add(eventChanged);
        }

        void addChangedEvent(ConsumptionEvent eventChanged) {

            synchronized (ActiveConsumptionEventsTracker.objSyncTT) {
                this.consumptionEventsChanged.add(eventChanged);
            }
        }

        @Override
        public void run() {
            ConsumptionEvent updatedEvent;

            synchronized (ActiveConsumptionEventsTracker.objSync) {
                synchronized (ActiveConsumptionEventsTracker.objSyncTT) {

                    if (!this.consumptionEventsChanged.isEmpty()) {

                        for (int i = 0, size = consumptionEventsChanged.size(); i < size; i++) {
                            updatedEvent = consumptionEventsChanged.get(i);

                            // update consumption event object only if the consumption event was already started before
                            // and is still tracked
                            if (updatedEvent.isStarted() && mActiveConsumptionEvents.contains(updatedEvent)) {

                                PersistentConfiguration.getInstance().serializeConsumptionEventById(
                                        this.context, updatedEvent, updatedEvent.getSerializationEventId()
                                );
                            }
                        }

                        // The timer keeps firing after this, and later runs find the list empty
                        // until another update arrives.
                        this.consumptionEventsChanged.clear();
                    }
                }
            }
        }
    }
    // end of class internal inner classes definition region

    // class internal methods definition region
    private void initialize() {
        // Runs once, from getInstance, before the instance is published.
        this.mConsumptionEventsIds = PersistentConfiguration.getInstance().deserializeActiveConsumptionEventsIds();

        if (this.mConsumptionEventsIds == null) {
            this.mConsumptionEventsIds = new ArrayList<>();
        }

        this.mActiveConsumptionEvents = new ArrayList<>();

        this.mActiveErrorContainer = PersistentConfiguration.getInstance().deserializeErrorContainers();

        if (this.mActiveErrorContainer == null) {
            this.mActiveErrorContainer = new ArrayList<>();
        }
    }

    /**
     * Callers hold objSync. Both the event and the rewritten id list are persisted, so storage
     * already lists the new event when this returns.
     */
    private void doStartConsumptionEvent(Context context, ConsumptionEvent event) {
        this.mActiveConsumptionEvents.add(event);
        this.mConsumptionEventsIds.add(event.getSerializationEventId());

        PersistentConfiguration.getInstance().serializeConsumptionEventById(
                context, event, event.getSerializationEventId()
        );

        PersistentConfiguration.getInstance().serializeConsumptionEventIds(context, this.mConsumptionEventsIds);
    }

    /**
     * Does not touch the in-memory lists; callers clear them. With sendErrorNow true, the error is
     * reported immediately through a fresh container instead of being merged into the queued ones.
     */
    private void doReportAndRemoveStoredConsumptionEvent(Context context, ConsumptionEvent event, boolean sendErrorNow) {

        if (event.canBeReported()) {

            EventManager.getInstance().reportEvent(event);
        }
        else {
            Logger.log(TAG, "doReportAndRemoveStoredConsumptionEvent: skipped consumption event reporting: " + event
                    .getMediaId() + "/" + event.getMediaKind());

            if (sendErrorNow) {
                // report the error right away
                new ErrorContainer(event).report();
            }
            else {
                // queue consumption event error data into the error containers
                this.appendNewErrorContainerFromConsumptionEvent(context, event);
            }
        }

        // remove consumption event from active snapshot
        PersistentConfiguration.getInstance().serializeConsumptionEventById(
                context, null, event.getSerializationEventId()
        );
    }

    /**
     * Nothing is reported or persisted when the list is already empty.
     */
    private void reportErrorContainers(Context context) {

        if (!this.mActiveErrorContainer.isEmpty()) {

            for (ErrorContainer ec : this.mActiveErrorContainer) {

                ec.report();
            }

            this.mActiveErrorContainer.clear();

            PersistentConfiguration.getInstance().serializeErrorContainers(context, this.mActiveErrorContainer);
        }

    }

    /**
     * Takes objSync itself. Java monitors are reentrant, so the call is also valid from
     * startConsumptionEvent, which already holds the lock.
     */
    private void appendNewErrorContainerFromConsumptionEvent(Context context, ConsumptionEvent event) {
        synchronized (ActiveConsumptionEventsTracker.objSync) {
            // update the existing error container for this media, if any
            if (!this.checkErrorContainers(context, event, true)) {

                // otherwise create a new one
                this.mActiveErrorContainer.add(new ErrorContainer(event));

                PersistentConfiguration.getInstance().serializeErrorContainers(context, this.mActiveErrorContainer);
            }
        }
    }

    /**
     * Returns true at the first matching container. If the list is non-empty and nothing matches,
     * every pending container is reported and the list emptied before returning false. For
     * example, with containers for A and B and an event for C, both are sent and the list ends
     * empty.
     */
    private boolean checkErrorContainers(Context context, ConsumptionEvent event, boolean update) {

        if (!this.mActiveErrorContainer.isEmpty()) {

            for (ErrorContainer container : this.mActiveErrorContainer) {

                if (container.hasDataOf(event)) {

                    // With update false this method only detects a match, or flushes the other
                    // media's containers; no error count changes.
                    if (update) {
                        container.updateFrom(event);

                        // persist the updated error count
                        PersistentConfiguration.getInstance().serializeErrorContainers(
                                context, this.mActiveErrorContainer
                        );
                    }

                    return true;
                }
            }
            // no matching container found: report the pending ones
            this.reportErrorContainers(context);
        }

        return false;
    }

    /**
     * Tags the event with auto_send "true" so that a report made on the tracker's initiative can
     * be told apart from a stopConsumptionEvent report.
     */
    private void autosendOutConsumptionEvent(Context context, ConsumptionEvent event, boolean sendErrorNow) {
        CMSDKInternalEventUtils.addExtraData(event, "auto_send", String.valueOf(true));

        this.doReportAndRemoveStoredConsumptionEvent(context, event, sendErrorNow);
    }

    /**
     * Synchronized on the tracker instance, not on objSync. Does nothing while a timer exists, so
     * there is at most one timer at a time.
     */
    private synchronized void createConsumptionEventsSerializationTimerTask(Context context, ConsumptionEvent eventChanged) {

        if (this.mtIntervalSerializeUpdatedConsumptionEvent == null) {
            this.mtIntervalSerializeUpdatedConsumptionEvent = new Timer();

            this.ttSerializeUpdatedConsumptionEvents = new ConsumptionEventsSerializationTimerTask(
                    context, eventChanged
            );

            this.mtIntervalSerializeUpdatedConsumptionEvent.schedule(
                    this.ttSerializeUpdatedConsumptionEvents, 0, DELAY_SERIALIZE_CONSUMPTION_EVENT
            );
        }
    }

    /**
     * A cancelled Timer cannot accept new tasks, so both fields are nulled. The next update then
     * builds a fresh timer.
     */
    private synchronized void stopConsumptionEventsSerializationTimerTask() {

        if (this.mtIntervalSerializeUpdatedConsumptionEvent != null) {
            this.mtIntervalSerializeUpdatedConsumptionEvent.cancel();
            this.mtIntervalSerializeUpdatedConsumptionEvent.purge();

            this.mtIntervalSerializeUpdatedConsumptionEvent = null;
            this.ttSerializeUpdatedConsumptionEvents = null;
        }
    }
    // end of class internal methods definition region

    // class public methods definition region
    public void setMultiplePlayersAllowedMode(boolean shouldBeMultiplePlayersAllowed) {
        this.mIsMultiplePlayersAllowedMode = shouldBeMultiplePlayersAllowed;
    }

    /*** Configuration mode to be use in case the configuration settings is for multiple players tracking (player
     * multiton) or just single player tracking (player singleton).
     *
     * @return true if advanced multiple players tracking is used, false for single player tracking.
     */
    public boolean shouldBeMultiplePlayersAllowed() {
        return this.mIsMultiplePlayersAllowedMode;
    }

    /**
     * Invalid input is ignored: a null context or event, or an event rejected by EventManager,
     * returns without tracking anything.
     */
    public void startConsumptionEvent(Context context, ConsumptionEvent event) {

        if (context != null && event != null && EventManager.getInstance().checkValidEvent(event)) {

            if (this.shouldBeMultiplePlayersAllowed()) {

                synchronized (ActiveConsumptionEventsTracker.objSync) {
                    // start tracking consumption event
                    this.doStartConsumptionEvent(context, event);
                }

            }
            else {

                synchronized (ActiveConsumptionEventsTracker.objSync) {

                    // in single player mode any still active consumption event is closed first
                    if (!this.mActiveConsumptionEvents.isEmpty()) {

                        // report any held active consumption event (becomes auto sent)
                        for (ConsumptionEvent activeEvent : this.mActiveConsumptionEvents) {

                            // With sendErrorNow false, errors from unreportable events merge into
                            // the queued containers rather than being sent now.
                            this.autosendOutConsumptionEvent(context, activeEvent, false);
                        }

                        // Clearing here also drops stale ids restored from storage.
                        // doStartConsumptionEvent then persists a list holding only the new id.
                        this.mConsumptionEventsIds.clear();
                        // clean active consumption events
                        this.mActiveConsumptionEvents.clear();
                    }

                    this.checkErrorContainers(context, event, false);

                    // start tracking consumption event
                    this.doStartConsumptionEvent(context, event);
                }
            }
        }
    }

    public void updateTrackedConsumptionEvent(Context context, ConsumptionEvent event) {

        // The emptiness check outside the lock is only a quick exit; the indexOf test under
        // objSync decides whether the event is tracked, using equals.
        if (context != null && event != null && EventManager.getInstance().checkValidEvent(event)) {

            // updates are tracked only after a consumption event is started and not stopped
            if (!this.mActiveConsumptionEvents.isEmpty()) {

                synchronized (ActiveConsumptionEventsTracker.objSync) {

                    // update only if the consumption event is tracked
                    if (this.mActiveConsumptionEvents.indexOf(event) != -1) {

                        // The first update after a start, or after the timer was stopped, creates
                        // a timer whose task already holds this event.
                        if (this.mtIntervalSerializeUpdatedConsumptionEvent != null && this.ttSerializeUpdatedConsumptionEvents != null) {
                            this.ttSerializeUpdatedConsumptionEvents.addChangedEvent(event);
                        }
                        else {
                            this.createConsumptionEventsSerializationTimerTask(context, event);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whether EventManager accepted the report. It returns false for invalid input or an
     * unreportable event, and the event is removed from tracking in every valid case.
     */
    public boolean stopConsumptionEvent(Context context, ConsumptionEvent event) {

        if (context != null && event != null && EventManager.getInstance().checkValidEvent(event)) {

            boolean consumptionEventReported = false;

            if (event.canBeReported()) {

                consumptionEventReported = EventManager.getInstance().reportEvent(event);
            }
            else {
                Logger.log(TAG, "stopConsumptionEvent: skipped consumption event reporting: " + event.getMediaId() + "/" + event.getMediaKind());
                // Takes objSync inside appendNewErrorContainerFromConsumptionEvent, before the
                // block below takes it again.
                this.appendNewErrorContainerFromConsumptionEvent(context, event);
            }

            synchronized (ActiveConsumptionEventsTracker.objSync) {
                // remove consumption event from tracked ones
                this.mActiveConsumptionEvents.remove(event);

                this.mConsumptionEventsIds.remove(event.getSerializationEventId());

                // remove consumption event from active snapshot
                PersistentConfiguration.getInstance().serializeConsumptionEventById(
                        context, null, event.getSerializationEventId()
                );

                PersistentConfiguration.getInstance().serializeConsumptionEventIds(context, this.mConsumptionEventsIds);

                // The timer stops only when the last active event is removed.
                if (this.mActiveConsumptionEvents.isEmpty() && this.mtIntervalSerializeUpdatedConsumptionEvent != null) {

                    this.stopConsumptionEventsSerializationTimerTask();
                }
            }

            return consumptionEventReported;
        }

        return false;
    }

    /**
     * Works from the persisted id list rather than from in-memory events, so it can send events
     * left over from an earlier process. Ids whose snapshot no longer deserializes are skipped.
     */
    public void reportStoredConsumptionEvents(Context context) {

        synchronized (ActiveConsumptionEventsTracker.objSync) {
            // report every stored consumption event
            if (!this.mConsumptionEventsIds.isEmpty()) {
                String eventId;
                ConsumptionEvent event;

                for (int i = 0, size = this.mConsumptionEventsIds.size(); i < size; i++) {
                    eventId = this.mConsumptionEventsIds.get(i);

                    // reconstruct the event from store
                    event = PersistentConfiguration.getInstance().deserializeConsumptionEventById(eventId);

                    if (event != null) {
                        // sendErrorNow true sends each unreportable event's errors at once instead
                        // of queuing them.
                        this.autosendOutConsumptionEvent(context, event, true);
                    }
                }

                // Only the in-memory id list is cleared here; each event's stored snapshot was
                // already deleted by doReportAndRemoveStoredConsumptionEvent.
                this.mConsumptionEventsIds.clear();
            }

            // Runs even when no ids were stored, so queued error containers are always flushed.
            this.reportErrorContainers(context);
        }
    }
    // end of class public methods definition region

    // singleton accessor
    public static ActiveConsumptionEventsTracker getInstance() {

        // Double-checked locking: initialize completes on a local before the assignment to the
        // volatile field, so no thread sees an uninitialized tracker.
        if (mInstance == null) {
            synchronized (ActiveConsumptionEventsTracker.class) {
                if (mInstance == null) {
                    ActiveConsumptionEventsTracker instance = new ActiveConsumptionEventsTracker();
                    instance.initialize();
                    mInstance = instance;
                }
            }
        }

        return mInstance;
    }
}
