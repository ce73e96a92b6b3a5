/*
 * Declares the stop, release and seek calls that a playback controller must provide.
 */
package com.media.player.tata.sdk.internal;

public interface PlaybackControl {
    void stop();

    void release();

    void seek(long positionMs);

    void setPosition(long positionMs);
}
