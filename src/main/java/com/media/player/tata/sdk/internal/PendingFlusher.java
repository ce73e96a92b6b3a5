/*
 * Replays exceptions and events that were queued before a Tracker existed. Tracker.create runs it
 * on the serial executor, where it holds the shared lock while it reports each exception,
 * dispatches each event and clears both lists.
 */
package com.media.player.tata.sdk.internal;

/**
 * 处理初始化之前积压的异常和事件
 */

class PendingFlusher implements Runnable {
    final Tracker tracker;

    PendingFlusher(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        synchronized (Tracker.getLock()) {
            for (Throwable e : Tracker.pendingExceptions) {
                Tracker.reportError(tracker, e);
            }
            Tracker.pendingExceptions.clear();

            for (Request2 e : Tracker.pendingEvents) {
                Tracker.dispatchEvent(tracker, e);
            }
            Tracker.pendingEvents.clear();
        }
    }
}
