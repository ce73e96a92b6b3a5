/*
 * Routes an event to a callback; DEFAULT calls callback.onEvent immediately on the calling thread.
 */
package com.media.player.tata.sdk.internal;

/**
 * 事件分发器，默认实现直接把事件交给回调
 */
public interface EventSink {

    void dispatch(Request2 event, EventCallback callback);

    EventSink DEFAULT = new EventSink() {
        @Override
        public void dispatch(Request2 event, EventCallback callback) {
            callback.onEvent(event);
        }
    };
}
