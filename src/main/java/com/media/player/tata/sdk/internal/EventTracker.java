/*
 * Queues analytics events in memory and in a local database, groups them into size-limited batches
 * and posts each batch as JSON to a configured server, keeping unconfirmed events for another try.
 * TrackerBuilder fills in defaults and builds the tracker, whose constructor queues LoadCacheTask
 * to restore stored events and the highest stored tmpId. onEvent hands each accepted event to
 * EnqueueEventTask, which numbers it, stores it and calls sendPending; stopping any activity
 * queues FlushTask. sendPending cuts a batch with takeBatch and queues UploadTask, whose status
 * code drives SaveEventsTask to delete the sent rows or return the events to pendingEvents. The
 * worker tasks share pendingEvents, lastId and the store under the tracker's monitor.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public class EventTracker extends AbstractEvent {
    private Context context;

    private TrackingDbHelper eventStore;
    /**
     * Events not yet handed to an upload, ordered by tmpId through the comparator built in the
     * constructor, so two events with the same tmpId count as one entry.
     */
    private TreeSet<TrackingEvent> pendingEvents;
    private Executor uploadExecutor;
    private volatile Executor workerExecutor;
    private TokenGenerator serializer;
    private String uploadUrl;
    private boolean dropOn400;
    private String staticKey;
    /**
     * Lower bound on a batch's estimated size for a normal send, in the same character-count units
     * that takeBatch computes; a flush ignores it.
     */
    private int minBatchBytes;
    private int maxBatchBytes;
    private boolean gzipEnabled;
    /**
     * Highest tmpId handed out so far; EnqueueEventTask increments it before numbering each new
     * event, and LoadCacheTask seeds it from stored data.
     */
    private int lastId;
    private boolean debugEnabled;


    /**
     * Collects settings for the tracker; create() rejects a missing server address and replaces
     * unset or out-of-range values with defaults before building.
     */
    public static class TrackerBuilder extends Creator {

        private String serverAddress;

        private int minBatchSize;
        private int maxEvents;
        private int timeoutMillis;
        private int maxBatchBytes;
        private boolean gzipFlag;
        private String staticKey;
        private boolean dropOn400Flag;
        private ParamsTransformer serializerBuilder;
        private boolean debugFlag;
        private TokenGenerator serializerInstance;
        private EventAttributeProvider storeBuilder;
        private Executor executor;
        private Application application;


        public TrackerBuilder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public TrackerBuilder setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
            return this;
        }

        public TrackerBuilder setMinBatchSize(int minBatchSize) {
            this.minBatchSize = minBatchSize;
            return this;
        }

        public TrackerBuilder setMaxEvents(int maxEvents) {
            this.maxEvents = maxEvents;
            return this;
        }

        public TrackerBuilder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public TrackerBuilder setMaxBatchBytes(int maxBatchBytes) {
            this.maxBatchBytes = maxBatchBytes;
            return this;
        }

        public TrackerBuilder setDropOn400(boolean dropOn400Flag) {
            this.dropOn400Flag = dropOn400Flag;
            return this;
        }

        public TrackerBuilder setGzipEnabled(boolean gzipFlag) {
            this.gzipFlag = gzipFlag;
            return this;
        }


        public TrackerBuilder setStaticKey(String staticKey) {
            this.staticKey = staticKey;
            return this;
        }

        public TrackerBuilder setDebug(boolean debugFlag) {
            this.debugFlag = debugFlag;
            return this;
        }


        public TrackerBuilder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }


        /**
         * Defaults: maxEvents 100, timeoutMillis 3000, maxBatchBytes 100 * 1024 = 102400, executor
         * AsyncTask.THREAD_POOL_EXECUTOR, and a negative minBatchSize becomes 0 so an explicit
         * zero is kept.
         */
        @Override
        protected AbstractEvent create() {
            // An empty or null address stops construction here with a RuntimeException, before any
            // other value is checked.
            if (TextUtils.isEmpty(this.serverAddress)) {
                throw new RuntimeException("server address should not be empty.");
            }
            if (maxEvents < 1) {
                this.maxEvents = 100;
            }
            if (timeoutMillis < 1) {
                this.timeoutMillis = 3 * 1000;
            }
            if (serializerBuilder == null) {
                this.serializerBuilder = ParamsTransformer.defaultInstance();
            }
            if (storeBuilder == null) {
                this.storeBuilder = EventAttributeProvider.getDefault();
            }

            if (serializerInstance == null) {
                this.serializerInstance = TokenGenerator.getInstance();
            }

            if (executor == null) {
                this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
            }


            if (minBatchSize < 0) {
                this.minBatchSize = 0;
            }
            if (maxBatchBytes < 1) {
                this.maxBatchBytes = 100 * 1024;
            }

            return new EventTracker(this);
        }

    }


    /**
     * Requires builder.application to be set, because it is used at once to register the lifecycle
     * callbacks and to take the application context.
     */
    EventTracker(TrackerBuilder builder) {
        super(builder.serializerBuilder, builder.storeBuilder, null);

        this.serializer = builder.serializerInstance;
        this.uploadUrl = builder.serverAddress;
        this.minBatchBytes = builder.minBatchSize;
        this.maxBatchBytes = builder.maxBatchBytes;
        this.gzipEnabled = builder.gzipFlag;
        this.staticKey = builder.staticKey;
        this.dropOn400 = builder.dropOn400Flag;
        this.debugEnabled = builder.debugFlag;
        builder.application.registerActivityLifecycleCallbacks(new ActivityStopFlusher());
        this.context = builder.application.getApplicationContext();
        // Subtracting tmpIds yields ascending tmpId order, so pollFirst in takeBatch returns the
        // oldest-numbered event first.
        Comparator<TrackingEvent> order = new Comparator<TrackingEvent>() {
            @Override
            public int compare(TrackingEvent lhs, TrackingEvent rhs) {
                return lhs.tmpId - rhs.tmpId;
            }
        };
        this.pendingEvents = new TreeSet<TrackingEvent>(order);
        this.workerExecutor = Tracker.executor;
        // Uploads go through their own executor wrapper around the builder's executor, apart from
        // the worker executor that runs the state-changing tasks.
        this.uploadExecutor = new Tracker.SerialExecutor(builder.executor);
        this.eventStore = new TrackingDbHelper(
                context,
                builder.timeoutMillis
        );
        // Restoring the cache is queued rather than run here, so the constructor does no database
        // reading on the caller's thread.
        this.workerExecutor.execute(new LoadCacheTask());
    }

    /**
     * Queues a FlushTask that sends whatever is pending, regardless of the minimum batch size.
     */
    static void scheduleFlush(EventTracker mxTracker) {
        mxTracker.workerExecutor.execute(mxTracker.new FlushTask());
    }


    /**
     * Only events passing the inherited filter are tracked; the event's URL becomes the tracked
     * event name and its parameters come from buildParams.
     */
    @Override
    public void onEvent(Request2 event) {
        if (this.passesFilter(event)) {
            TrackingEvent mxEvent = new TrackingEvent(event.getUrl());
            mxEvent.params = this.buildParams(event);

            // In debug mode a parameter whose value is not null or an Integer, Long, Float,
            // Double, String or Boolean throws, naming the event, key and value.
            if (Tracker.isDebugMode()) {
                Set<String> keys = mxEvent.params.keySet();
                for (String key : keys) {
                    Object value = mxEvent.params.get(key);
                    if (value == null ||
                            value instanceof Integer ||
                            value instanceof Long ||
                            value instanceof Float ||
                            value instanceof Double ||
                            value instanceof String ||
                            value instanceof Boolean) {
                    } else {
                        throw new RuntimeException(
                                "MXTracker only support Integer, Long, Double, String, Boolean types."
                                        + event.getUrl() + " : " + key + " : " + value.toString());
                    }

                }
            }
            // Numbering, storing and sending happen later on the worker executor, so onEvent
            // returns without touching shared state.
            this.workerExecutor.execute(new EnqueueEventTask(mxEvent));
        }
    }

    public static String toPrettyJson(Object obj) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(obj);
    }


    /**
     * Sends at most one batch per call; when there is no active network, or the batch is empty,
     * the events stay in pendingEvents untouched.
     */
    static void sendPending(EventTracker mxTracker, boolean isFlushed) {
        ConnectivityManager manager = (ConnectivityManager) mxTracker.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
            return;
        }
        List<TrackingEvent> batch;
        // A flush passes 0 as the minimum so any pending events go out; a normal send waits until
        // minBatchBytes is reached.
        if (isFlushed) {
            batch = takeBatch(0, mxTracker.maxBatchBytes, mxTracker.pendingEvents);
        } else {
            batch = takeBatch(mxTracker.minBatchBytes, mxTracker.maxBatchBytes, mxTracker.pendingEvents);
        }

        if (batch.size() == 0) {
            return;
        }
        // The batch has already been removed from pendingEvents; UploadTask later hands it back or
        // deletes it depending on the result.
        mxTracker.uploadExecutor.execute(mxTracker.new UploadTask(batch));


    }

    /**
     * Polls events in tmpId order, adding an estimated size for each, and stops once the running
     * total reaches maxBatchBytes, so the event that crosses the limit is still included. If the
     * total stays below minSendBytes the events are put back and an empty list returned; e.g. with
     * minimum 500, two events of 120 and 200 give 320, so both return to the set.
     */
    public static List<TrackingEvent> takeBatch(int minSendBytes, int maxBatchBytes, TreeSet<TrackingEvent> pendingEvents) {
        List<TrackingEvent> batch = new LinkedList<TrackingEvent>();
        int count = 0;
        while (pendingEvents.size() > 0) {
            int p = 0;
            TrackingEvent event = pendingEvents.pollFirst();
            if (event != null) {
                // The size estimate counts characters: each key, each String value, each element
                // of a String[] value, and toString() of any other non-null value.
                for (Map.Entry<String, Object> param : event.params.entrySet()) {
                    p += param.getKey().length();
                    Object value = param.getValue();
                    if (value instanceof String) {
                        p += ((String) value).length();
                    } else if (value instanceof String[]) {
                        for (int i = 0; i < ((String[]) value).length; i++) {
                            p += ((String[]) value)[i].length();
                        }
                    } else {
                        p += (value == null ? 0 : value.toString().length());
                    }
                }
                p += event.event.length();
                // The event name, its logId and a fixed 13 are added per event on top of the
                // parameter total.
                p = p + event.logId.length() + 13;
            }

            count += p;
            batch.add(event);
            if (count >= maxBatchBytes) {
                break;
            }

        }
        // An empty set gives an empty batch; any batch reaching the minimum, including every batch
        // when the minimum is 0, is returned as is.
        if (batch.size() == 0 || count >= minSendBytes) {
            return batch;
        }
        for (TrackingEvent item : batch) {
            pendingEvents.add(item);
        }

        return Collections.emptyList();
    }


    /**
     * Merges stored events into pendingEvents and sets lastId so new events are numbered after
     * every event already known.
     */
    private class LoadCacheTask implements Runnable {
        @Override
        public void run() {
            synchronized (EventTracker.this) {
                long startTime = SystemClock.elapsedRealtime();
                List<TrackingEvent> messages = eventStore.loadMessages();
                EventTracker.this.pendingEvents.addAll(messages);

                // highest stored tmpId, 1 when it cannot be read
                int maxId = 1;
                Cursor cursor = null;
                try {
                    // Asks the database directly for the largest stored tmpId; a failure is
                    // reported through Tracker.trackError and maxId keeps its starting value of 1.
                    cursor = eventStore.getReadableDatabase().rawQuery("SELECT MAX(tmpId) from messages", null);
                    if (cursor != null && cursor.moveToFirst()) {
                        maxId = cursor.getInt(0);
                    }
                } catch (Exception e) {
                    Tracker.trackError(e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Taking the larger of the stored maximum and the last pending tmpId keeps new ids
                // above both sources.
                lastId = maxId;
                if (pendingEvents.size() > 0) {
                    lastId = Math.max(lastId, pendingEvents.last().tmpId);
                }
                if (Tracker.isDebugMode()) {
                    long endTime = SystemClock.elapsedRealtime();
                    String msg = "from cache: lastId: " + lastId
                            + " , event count: " + pendingEvents.size()
                            + " costs: " + (endTime - startTime) + " ms. "
                            + EventTracker.toPrettyJson(pendingEvents);
                    SdkLog.logger.logDebug("TK.MxTracker", msg);
                }
                if (debugEnabled) {
                }
            }
        }
    }


    /**
     * Runs under the tracker's monitor so numbering, adding to pendingEvents and saving to the
     * store happen as one step per event.
     */
    private class EnqueueEventTask implements Runnable {
        final TrackingEvent event;

        public EnqueueEventTask(TrackingEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            synchronized (EventTracker.this) {
                lastId++;
                event.tmpId = lastId;
                pendingEvents.add(event);
                // The event is saved before any send, so it survives in the store until
                // SaveEventsTask deletes it after a confirmed upload.
                eventStore.save(event);
                boolean immediate = false;
                Map<String, Object> params = event.params;
                // A String parameter equal to "true" under this key makes this send a flush that
                // ignores the minimum batch size; any other value or type leaves the normal
                // threshold.
                Object d = params.get("immediate__-");
                if (d instanceof String) {
                    immediate = TextUtils.equals((String) d, "true");
                }
                sendPending(EventTracker.this, immediate);
            }
        }
    }

    /**
     * Skips sendPending when nothing is pending; otherwise sends one batch with the minimum
     * ignored.
     */
    private class FlushTask implements Runnable {

        @Override
        public void run() {
            synchronized (EventTracker.this) {
                if (pendingEvents.size() != 0) {
                    sendPending(EventTracker.this, true);
                }
            }
        }
    }

    /**
     * Builds the request body and posts one batch; the finally block always queues SaveEventsTask,
     * with -1 as the status when anything before the response fails.
     */
    private class UploadTask implements Runnable {
        private List<TrackingEvent> batch;

        public UploadTask(List<TrackingEvent> batch) {
            this.batch = batch;
        }

        @Override
        public void run() {
            if (batch.size() == 0) {
                return;
            }
            int statusCode = -1;
            try {
                ReportPayload serializer;
                // With a static key the payload is built as RsaDataEncryptor, otherwise as
                // ReportPayload; init() runs before its ts field is read for the token.
                if (TextUtils.isEmpty(EventTracker.this.staticKey)) {
                    serializer = new ReportPayload();
                } else {
                    serializer = new RsaDataEncryptor();
                }
                serializer.init();
                // A non-empty static key is used as the token directly; otherwise the token is
                // generated from the payload's ts.
                String token = !TextUtils.isEmpty(EventTracker.this.staticKey)
                        ? EventTracker.this.staticKey
                        : EventTracker.this.serializer.generateToken(serializer.ts);

                EventBatch messageBatch = new EventBatch();
                messageBatch.messages = new ArrayList<>(batch);
                // The batch is wrapped in EventBatch and turned into pretty-printed JSON, whose
                // UTF-8 bytes, gzipped when enabled, become the payload's data.
                String log = EventTracker.toPrettyJson(messageBatch);

                SdkLog.logger.debugWithTag("TK.MxTracker", "MxTracker sending:\n %s", log);
                try {
                    byte[] data = log.getBytes("utf-8");
                    serializer.setGzip(EventTracker.this.gzipEnabled);
                    serializer.setRawDate(
                            EventTracker.this.gzipEnabled
                                    ? HttpUtils.gzipCompress(data)
                                    : data,
                            Tracker.isDebugMode(),
                            token);
                } catch (Exception ex) {
                    // An encoding or compression failure ends the upload here; the finally block
                    // still queues SaveEventsTask with -1, which returns the events to
                    // pendingEvents.
                    throw new RuntimeException(ex);
                }

                // The payload object itself is serialized to JSON and that text is what gets
                // posted.
                String payload = EventTracker.toPrettyJson(serializer);

                statusCode = HttpUtils.postJson(EventTracker.this.uploadUrl,
                        payload,
                        15000,
                        60000);
                SdkLog.logger.debugWithTag("TK.MxTracker", "send: statusCode: %d", statusCode);

            } finally {
                workerExecutor.execute(new SaveEventsTask(batch, statusCode));
            }
        }
    }

    /**
     * Only onActivityStopped acts: each stop of any activity in the application queues a flush of
     * pending events.
     */
    private class ActivityStopFlusher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            EventTracker.scheduleFlush(EventTracker.this);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }


    /**
     * Applies an upload's outcome under the tracker's monitor, either deleting the sent rows from
     * the store or requeueing the events in memory.
     */
    private class SaveEventsTask implements Runnable {

        private List<TrackingEvent> events;
        int statusCode;

        public SaveEventsTask(List<TrackingEvent> events, int statusCode) {
            this.events = events;
            this.statusCode = statusCode;
        }

        @Override
        public void run() {
            synchronized (EventTracker.this) {
                // Status 200, or 400 when dropOn400 is set, counts as done: each event's row is
                // deleted by tmpId, and a failed delete is reported and the loop goes on.
                if (this.statusCode == 200 || (this.statusCode == 400 && dropOn400)) {
                    for (TrackingEvent e : events) {
                        try {
                            eventStore.getWritableDatabase()
                                    .delete("messages", "tmpId = ?", new String[]{String.valueOf(e.tmpId)});
                        } catch (Exception ex) {
                            Tracker.trackError(ex);
                        }
                    }
                } else {
                    // Any other status, including -1, puts the events back into pendingEvents so a
                    // later send retries them; their stored rows were never removed.
                    for (TrackingEvent event : events) {
                        pendingEvents.add(event);
                    }
                }
            }
        }
    }


}
