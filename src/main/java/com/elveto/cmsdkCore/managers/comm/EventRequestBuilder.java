package com.elveto.cmsdkCore.managers.comm;

import android.text.TextUtils;

import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;
import com.elveto.cmsdkCore.util.JSONBuilderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder. Creates map descriptor for PlayEvent.Create call.
 */
public class EventRequestBuilder extends RequestBuilder {
    private Event mEvent;
    private List<Event> mEvents;
    private String webService;

    public static final String WS = "PlayEvent";

    @Override
    public Map<Object, Object> createDescriptor() {
        Map<Object, Object> descriptor = new HashMap<>();

        // A single event takes precedence, and mEvents is ignored whenever mEvent is set.
        if (mEvent != null) {
            return mEvent.returnObjectMap(false);
        } else {
            List<Map<Object, Object>> eventsData = new ArrayList<>();
            // A null or empty list yields an empty descriptor with no event data or location.
            if (mEvents == null || mEvents.isEmpty()) {
                return descriptor;
            }

            double latitude = Double.MAX_VALUE;
            double longitude = Double.MAX_VALUE;

            for (Event event : mEvents) {
                // The last event with valid coordinates wins. For events with valid (10, 20) and
                // then (30, 40), the request carries (30, 40).
                if (Event.containsValidLatitudeLongitudeValues(event.getLatitude(), event.getLongitude())) {
                    latitude = event.getLatitude();
                    longitude = event.getLongitude();
                }
                eventsData.add(event.returnObjectMap(true));
            }
            descriptor.put("event_data_arr", JSONBuilderUtil.createJSONArray(eventsData));

            String mediaIdNs = null;
            if (!TextUtils.isEmpty(mediaIdNs)) {
                descriptor.put("media_id_ns", mediaIdNs);
            }
            Event.putLatitudeLongitudeValuesIfValid(descriptor, latitude, longitude);
        }
        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Create";
    }

    @Override
    public String getWsName() {
        // When no web service was picked up from an event, the request goes to PlayEvent.
        return TextUtils.isEmpty(webService) ? WS : webService;
    }

    /**
     * Sets an event to build the request with.
     *
     * @param event The event to package into the request.
     * @return self reference (fluent API)
     */
    public EventRequestBuilder setEvent(Event event) {
        mEvent = event;
        // The event must be non-null, because its web service is read immediately.
        webService = event.getWebService();
        return this;
    }

    /**
     * Sets a list of events to build the request with.
     *
     * @param events Events to package into the request.
     * @return self reference (fluent API)
     */
    public EventRequestBuilder setEvents(List<Event> events) {
        mEvents = events;
        if (events != null && !events.isEmpty()) {
            // A whole batch goes to the first event's web service, even if later events name
            // another.
            webService = events.get(0).getWebService();
        }
        return this;
    }
}
