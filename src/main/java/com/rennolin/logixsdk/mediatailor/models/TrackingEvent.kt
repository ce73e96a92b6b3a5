/*
 * Immutable pairing of an event type string with the beacon URLs kept for it.
 */
package com.rennolin.logixsdk.mediatailor.models

data class TrackingEvent(
    val beaconUrls: List<String>,
    val eventType: String
)
