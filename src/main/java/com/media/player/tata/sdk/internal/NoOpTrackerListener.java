/*
 * Event sink whose dispatch ignores the event and never invokes the callback.
 */
package com.media.player.tata.sdk.internal;

class NoOpTrackerListener implements EventSink {
    @Override
    public void dispatch(Request2 event, EventCallback callback) {
    }
}
