package com.media.player.tata.sdk.internal;

/**
 * Adds no members beyond those it gets from EventSink.
 */
class NoOpTrackerListener implements EventSink {

}
