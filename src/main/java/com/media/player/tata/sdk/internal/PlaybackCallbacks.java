/*
 * Contract for a component that can be started, stopped and queried for readiness.
 */
package com.media.player.tata.sdk.internal;

public interface PlaybackCallbacks {
    void start();

    void stop();

    boolean isReady();
}
