/*
 * Callback contract for batch sends: the flush result classifies the server response, and the
 * process result says what happens to the stored rows.
 */
package com.elveto.cmsdkCore.logic.events.senders;

import com.elveto.cmsdkCore.events.Event;

import java.util.List;

public interface EventProcessedCallback {
    enum EventProcessResponseResult {
        Unknown,
        KeepInDb,
        KeepInDbOnServerFailure,
        DeleteFromDb
    }

    public enum EventFlushResult {
        NoConnection,
        Success,
        ServerError, ResultError
    }

    void onEventsProcessed(List<Event> eventsToSend, EventProcessResponseResult result, BaseEventsSendingContext sc);
}
