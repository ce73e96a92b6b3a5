/*
 * Placeholder PlayerState that reports no active player: sizes, buffer and position are -1, the
 * source URL is null, and mute and fullscreen are false. The reason argument is not stored.
 */
package com.media.player.tata.sdk.internal;

public final class NullTrackInfo implements PlayerState {
    public NullTrackInfo(final String reason) {}

    @Override
    public int getVideoWidth() {
        return -1;
    }

    @Override
    public String getSourceUrl() {
        return null;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getBufferPercent() {
        return -1;
    }

    @Override
    public long getPosition() {
        return -1;
    }

    @Override
    public int getVideoHeight() {
        return -1;
    }
}
