/*
 * Runnable queued on the Tracker's serial executor that adds extra attributes to one Request2 and
 * then dispatches it. All of the work runs under the Tracker lock, so it cannot interleave with
 * PendingFlusher or with error reporting.
 */
package com.media.player.tata.sdk.internal;

import java.util.Map;

class EventTask implements Runnable {
    final Request2 event;
    final EventAttributeProvider paramsProvider;

    EventTask(Request2 event, EventAttributeProvider provider) {
        this.event = event;
        this.paramsProvider = provider;
    }

    @Override
    public void run() {
        synchronized (Tracker.getLock()) {
            // Attributes are merged only when a provider was given and the event already has a
            // params map; a null or empty attribute map is skipped.
            if (null != event && null != paramsProvider && event.getParams() != null) {
                Map<String, Object> params  = paramsProvider.attributesFor(event);
                if (null != params && !params.isEmpty()) {
                    event.getParams().putAll(params);
                }
            }

            Tracker tracker = Tracker.currentInstance();
            if (tracker != null) {
                Tracker.dispatchEvent(tracker, event);
            } else {
                SdkLog.warn("TK", "TrackingUtil hasn't been initialized. Add event to pending list. " + event.getUrl());
                Tracker.pendingEvents.add(event);
            }
        }
    }
}
