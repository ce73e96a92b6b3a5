/*
 * Holds a list of TrackingEvent objects grouped as one batch.
 */
package com.media.player.tata.sdk.internal;

import java.util.List;

public class EventBatch {
    //事件列表
    public List<TrackingEvent> messages;
}
