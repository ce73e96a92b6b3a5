/*
 * Named tracking event with a mutable parameter map that either hands itself to an EventSink or
 * reports straight to a callback.
 */
package com.media.player.tata.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public class TrackEvent implements Request2 {
    protected final String name;
    /**
     * Returned directly by getParams, so callers fill parameters into this map.
     */
    protected final Map params;
    private final EventSink listener;

    public TrackEvent(String name, EventSink listener) {
        this.name = name;
        this.params = new HashMap(32);
        this.listener = listener;
    }

    /**
     * With a sink the event and callback go to dispatch, which decides whether the callback runs;
     * without one callback.onEvent runs at once.
     */
    @Override
    public void setCallback(EventCallback callback) {
        if (this.listener != null) {
            this.listener.dispatch(this, callback);
        } else {
            callback.onEvent(this);
        }
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return this.name;
    }
}
