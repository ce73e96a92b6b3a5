/*
 * Read-only view of a player's video size, position, buffering, mute, fullscreen state and source
 * URL.
 */
package com.media.player.tata.sdk.internal;

public interface PlayerState {
    int getVideoWidth();

    int getVideoHeight();

    long getPosition();

    int getBufferPercent();

    boolean isMuted();

    boolean isFullscreen();

    String getSourceUrl();

    int NONE = 0;
}
