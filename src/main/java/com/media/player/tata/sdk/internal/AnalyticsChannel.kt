package com.media.player.tata.sdk.internal

/**
 * Channel of the player analytics events: hands each event to its callback at once.
 */
object AnalyticsChannel : EventSink {
    override fun dispatch(event: Request2, callback: EventCallback) {
        callback.onEvent(event)
    }
}
