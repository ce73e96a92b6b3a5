/*
 * Base for event callbacks that build the parameter map sent with a request and decide whether an
 * event is dropped. Concrete events come from a Creator passed to create. buildParams merges
 * common attributes, the request's own params and the transformer's output, then strips
 * unsupported values, while passesFilter applies the optional RequestFilter.
 */
package com.media.player.tata.sdk.internal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class AbstractEvent implements EventCallback {

    public static abstract class Creator {
        protected abstract AbstractEvent create();
    }

    public static AbstractEvent create(Creator creator) {
        return creator.create();
    }


    private ParamsTransformer enricher;
    private EventAttributeProvider commonParams;
    private RequestFilter filter;


    protected AbstractEvent(ParamsTransformer enricher, EventAttributeProvider commonParams, RequestFilter filter) {
        this.enricher = enricher;
        this.commonParams = commonParams;
        // The passed filter decides which events are filtered out.
        this.filter = filter;
    }

    protected final Map<String, Object> buildParams(Request2 source) {
        // Common attributes go in first, so a request param with the same key replaces them.
        Map<String, Object> result = new HashMap<>(commonParams.attributesFor(source));
        result.putAll(source.getParams());
        result = enricher.transform(source, result);
        // Keys are gathered and removed after the loop, because removing entries while iterating
        // the entry set would throw ConcurrentModificationException.
        List<String> keysToDelete = null;
        for (Map.Entry<String, Object> entry : result.entrySet()) {
            Object value = entry.getValue();
            // Only String, Integer, Long, Float, Double and Boolean values are kept. A null, or
            // for example a List, is removed and reported to Tracker with the URL, key and value.
            if (!(value instanceof String || value instanceof Integer || value instanceof Long || value instanceof Float || value instanceof
                    Double || value instanceof Boolean)) {
                if (keysToDelete == null) {
                    keysToDelete = new LinkedList<>();
                }
                keysToDelete.add(entry.getKey());
                value = (value == null)?"null":value;
                Tracker.trackError(new IllegalArgumentException(source.getUrl() + " : " + entry.getKey() + " : " + value));
            }
        }
        if (keysToDelete != null) {
            for (String keyToDelete : keysToDelete) {
                result.remove(keyToDelete);
            }
        }
        return result;
    }

    protected boolean passesFilter(Request2 source) {
        // A null filter passes every event, and a rejected event is logged only in debug mode.
        if (filter != null && !filter.matches(source)) {
            if (Tracker.isDebugMode()) {
                SdkLog.logger.warn(AbstractEvent.this.getClass().getSimpleName(), "event is filtered: " + source.getUrl());
            }
            return false;
        }
        return true;
    }
}
