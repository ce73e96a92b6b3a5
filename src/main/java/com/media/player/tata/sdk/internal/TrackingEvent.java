/*
 * One tracking event with its name, a client-side timestamp, a random UUID as logId, and free-form
 * params. checkCorrectness returns the event only when name, time and logId are all non-empty and
 * returns null otherwise, so callers can use it as a guard. Equality and hashing use logId alone,
 * so copies with the same logId count as one in sets.
 */
package com.media.player.tata.sdk.internal;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

public class TrackingEvent {
    public String event;
    public String clientTime;
    /**
     * 消息ID
     * */
    public String logId;
    public int tmpId;
    public Map<String, Object> params;

    public TrackingEvent(String name) {
        this.event = name;
        clientTime = HttpUtils.formatTimestamp(Calendar.getInstance().getTime());
        logId = "" + UUID.randomUUID();
    }

    public TrackingEvent checkCorrectness() {
        //必要信息不存在，直接return
        if (TextUtils.isEmpty(this.clientTime)
                || TextUtils.isEmpty(this.event)
                || TextUtils.isEmpty(this.logId)) {
            return null;
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrackingEvent)) {
            return false;
        }
        return ((TrackingEvent)obj).logId.equals(this.logId);
    }

    @Override
    public int hashCode() {
        return logId.hashCode();
    }
}
