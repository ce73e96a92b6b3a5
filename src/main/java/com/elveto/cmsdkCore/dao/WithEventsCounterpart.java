package com.elveto.cmsdkCore.dao;

import com.elveto.cmsdkCore.events.Event;

/**
 * The interface With events counterpart is to have a DTO and DAO with same logic.
 */
public interface WithEventsCounterpart {
    /**
     * Get default implementation of a DTO instance based on the Itemable instance.
     *
     * @return the event copy
     */
    Event getEventCopy();
}
