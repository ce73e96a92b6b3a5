/*
 * Collects tracking events and errors and hands them to processors on one serial background
 * executor. TrackerSetup.init must run first to create that executor; until then track and
 * trackError drop their input with a warning. After init but before TrackerBuilder.build creates
 * the instance, events and errors are parked in the pending lists, and the PendingFlusher queued
 * by create replays them. Each dispatched event receives attributes from the static provider and
 * goes to every callback built from the registered processors. Errors go to the ErrorListener,
 * which by default prints the stack trace.
 */
package com.media.player.tata.sdk.internal;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * 数据埋点
 */

public class Tracker {

    //TrackingUtil instance, used for asynchronous helper thread to get instance reference
    private static volatile Tracker instance;
    //debug mode
    private static boolean debugMode = false;
    //事件属性提供者
    private static EventAttributeProvider paramsProvider = EventAttributeProvider.EventAttributeDefaults.INSTANCE.getProvider();

    //事件处理器
    private List<EventCallback> sinks;

    //线程执行器
    public static SerialExecutor executor = null;

    //主要控制  Tracker的并发问题
    private static final Object lock = new Object();
    //初始化之前待处理的异常和事件
    static LinkedList<Throwable> pendingExceptions = new LinkedList<>();
    /**
     * Guarded by the lock object. EventTask and trackError fill it while no instance exists, and
     * PendingFlusher empties it.
     */
    static LinkedList<Request2> pendingEvents = new LinkedList<>();

    private ErrorListener errorHandler;

    public static class TrackerSetup {
        private EventAttributeProvider paramsProvider;
        private ExecutorService executorService;

        public TrackerSetup setExecutor(ExecutorService executor) {
            this.executorService = executor;
            return this;
        }

        public TrackerSetup setParamsProvider(EventAttributeProvider provider) {
            this.paramsProvider = provider;
            return this;
        }

        /**
         * Resets debug mode and replaces the static executor, so a later init starts a new queue;
         * tasks already queued on the old one are not moved.
         */
        public void init() {
            Tracker.debugMode = false;
            if (executorService == null) {
                //异步执行器
                executor = new SerialExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                executor = new SerialExecutor(executorService);
            }
            // A null provider keeps the existing default from EventAttributeDefaults.
            if (paramsProvider != null) {
                Tracker.paramsProvider = paramsProvider;
            }
        }
    }

    /**
     * Runs submitted tasks one at a time, in submission order, on the delegate executor. Each task
     * is wrapped so that when it finishes or throws, scheduleNext hands the following task to the
     * delegate.
     */
    public static class SerialExecutor implements Executor {
        private Executor delegate;
        final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        Runnable active;

        public SerialExecutor(Executor exec) {
            this.delegate = exec;
        }

        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } catch (Exception e) {
                        // Exceptions are reported through trackError, which itself enqueues a new
                        // task on the static executor.
                        trackError(e);
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // The chain is started only when nothing is running; otherwise the finally block of
            // the running task picks this task up.
            if (active == null) {
                scheduleNext();
            }
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                try {
                    delegate.execute(active);
                } catch (RejectedExecutionException e) {
                    // On rejection the task goes back to the head of the queue and active is
                    // cleared, so the next execute call retries it first. For example, with A and
                    // B queued and A rejected, the queue stays A, B and nothing runs until another
                    // execute.
                    tasks.addFirst(active);
                    active = null;
                }
            }
        }
    }


    //provide event processors and error handler
    public static class TrackerBuilder {
        private List<AbstractEvent.Creator> processors = new ArrayList<>(4);
        private ErrorListener errorHandler;

        public TrackerBuilder addProcessor(AbstractEvent.Creator creator) {
            processors.add(creator);
            return this;
        }

        public TrackerBuilder setErrorHandler(ErrorListener errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Tracker build() {
            return create(this);
        }
    }

    private Tracker(TrackerBuilder builder) {
        // Uses the builder's handler, or, when none was set, a default that prints the stack
        // trace.
        if ((this.errorHandler = builder.errorHandler) == null) {
            this.errorHandler = new ErrorListener() {
                @Override
                public void onError(Throwable throwable, boolean isDebugMode) {
                    throwable.printStackTrace();
                }
            };
        }

        sinks = new ArrayList<>(builder.processors.size());
        for (AbstractEvent.Creator creator : builder.processors) {
            // One EventCallback is created per registered processor, in registration order.
            sinks.add(AbstractEvent.create(creator));
        }
    }

    static Tracker currentInstance() {
        synchronized (Tracker.class) {
            return instance;
        }
    }

    //check if trackingUtil has initialized or not
    private static boolean checkInitialized() {
        if (null == executor) {
            SdkLog.warn("TK", "TrackingUtil hasn't been initialized firstly.");
            return false;
        }
        return true;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Each call replaces the single static instance, so later events go to the newest Tracker.
     */
    static Tracker create(TrackerBuilder builder) {
        synchronized (Tracker.class) {
            instance = new Tracker(builder);
            // executor must already exist, so TrackerSetup.init has to run before build. The flush
            // task is queued behind anything already waiting on the serial executor.
            executor.execute(new PendingFlusher(instance));
            return instance;
        }
    }

    static Object getLock() {
        return lock;
    }

    static void reportError(Tracker tracker, Throwable error) {
        try {
            tracker.errorHandler.onError(error, debugMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void dispatchEvent(Tracker tracker, Request2 event) {
        // Provider attributes are merged into the event's params on every dispatch and overwrite
        // keys with the same name.
        event.getParams().putAll(paramsProvider.attributesFor(event));
        if (debugMode) {
            StringBuilder logBuilder = new StringBuilder();
            for (Map.Entry<String, Object> pair : event.getParams().entrySet()) {
                logBuilder.append(pair.getKey())
                        .append(":")
                        .append(pair.getValue())
                        .append(" ; \n");
            }
            String logStr = event.getUrl() + " : " + logBuilder.toString();
            SdkLog.debugLogger.log("TK", logStr);
        }
        // The event is handed to each sink through setCallback; if one sink fails, the error is
        // reported and the loop continues with the next sink.
        for (EventCallback sink : tracker.sinks) {
            try{
                event.setCallback(sink);
            }catch (Exception e) {
                trackError(e);
            }
        }
    }

    public static void track(Request2 event) {
        if (!checkInitialized()) return;
        // No provider is passed, so EventTask skips its own merge and attributes come only from
        // dispatchEvent.
        executor.execute(new EventTask(event, null));
    }

    /**
     * The error is reported on the executor thread under the lock; when no instance exists yet, it
     * is parked in pendingExceptions.
     */
    public static void trackError(final Throwable e) {
        if (!checkInitialized()) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {

                synchronized (getLock()) {
                    Tracker tracker = currentInstance();
                    if (tracker != null) {
                        reportError(tracker, e);
                    } else {
                        SdkLog.warn("TK", "TrackingUtil hasn't been initialized. Add exception to pending list.");
                        pendingExceptions.add(e);
                    }
                }
            }
        });
    }

}
