// Stand-in for the player listener of the partner player SDK (com.ttn.ttnplayer) that no registry serves: the callbacks TtnPlayer sends, each doing nothing unless overridden.
package com.ttn.ttnplayer;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.TimeBar;

import okhttp3.Response;

/**
 * Every default is empty and onPauseBtnTap answers false; TtnPlayer never calls the response,
 * DRM-session, button-tap or scrub callbacks.
 */
public interface TtnPlayerListener {
    default void onPlayerPlaying(int windowIndex) {}
    default void onPlayerPaused(int windowIndex) {}
    default void onPlayerBuffering(int windowIndex) {}
    default void onPlayerEnded(int windowIndex) {}
    default void onPlayerStateIdle(int windowIndex) {}
    default void onBufferStart() {}
    default void onBufferEnd() {}
    default void onPlayerError(ExoPlaybackException error) {}
    default void onPlayerResponse(Response response) {}
    default void onDrmSessionAcquired() {}
    default void onDrmSessionManagerError(Exception error) {}
    default void onPlayerUiControlVisibilityChange(int visibility) {}
    default void onReleaseExoPlayer() {}
    default boolean onPauseBtnTap() { return false; }
    default void onFullScreenBtnTap() {}
    default void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage) {}
    default void onSeekStarted() {}
    default void onSeekProcessed() {}
    default void onTracksChanged(int rendererType, int trackCount, boolean isSelected) {}
    default void onScrubStart(TimeBar timeBar, long position) {}
    default void onScrubStop(TimeBar timeBar, long position, boolean canceled) {}
}
