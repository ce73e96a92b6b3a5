/*
 * Declares the callback contract through which player events reach a client. Every method is a
 * default with an empty body, so an implementation overrides only the events it needs. Events that
 * need timing context take a LogixEventTime, an immutable snapshot that is filled once through its
 * constructor and then read through public final fields. The four STATE_ constants number the
 * playback states from 1 to 4.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

import android.view.Surface;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.MediaSource;

import com.rennolin.logixsdk.logixplayer.LogixPlaybackException;
import com.rennolin.logixsdk.model.VideoResolution;
import com.rennolin.logixsdk.source.LogixLoadEventInfo;
import com.rennolin.logixsdk.source.LogixMediaLoadData;

public interface LogixPlayerEventListener {

    /**
     * Interface fields are implicitly public static final. The values 1 to 4 equal media3's
     * Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED, so a media3 state int
     * compares equal to these constants without conversion.
     */
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * Like every callback in this interface, this is an empty default, so a callback added here
     * later does not break existing implementations.
     */
    default void onPlayerInitialized() {
    }

    default void onLiveButtonClicked() {
    }

    default void onEnterFullscreen() {
    }

    default void onExitFullscreen() {
    }

    default void showMessage(int messageResId) {
    }

    default void onPlayPrevious() {
    }

    default void onPlayNext() {
    }

    default void onShowControls() {
    }

    default void onHideControls() {
    }

    default void onContentCurrentPlayerPosition(long Position, boolean isAd) {
    }

    default void onUserTextReceived(String text) {
    }

    default void onRenderedFirstFrame(LogixEventTime eventTime, Surface surface) {
    }

    default void onTimelineChanged(LogixEventTime eventTime, int reason) {
    }

    default void onTracksChanged() {
    }

    /**
     * Takes both values in one call. onPlayWhenReadyChanged and onPlaybackStateChanged below split
     * the same two values into separate callbacks, and an implementation may override either form.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    /**
     * The DRM callbacks that follow take only an event time. onDrmSessionManagerError also passes
     * the exception.
     */
    default void onDrmKeysLoaded(LogixEventTime eventTime) {

    }

    default void onDrmSessionAcquired(LogixEventTime eventTime) {

    }

    default void onDrmSessionReleased(LogixEventTime eventTime) {

    }

    default void onDrmKeysRestored(LogixEventTime eventTime) {

    }

    default void onDrmKeysRemoved(LogixEventTime eventTime) {

    }

    default void onDrmSessionManagerError(LogixEventTime eventTime, Exception e) {
    }

    default void onCachedBytesRead(long cachedBytesPlayed) {
    }


    default void onPlaylistNext() {
    }

    default void onPlaylistPrevious() {
    }

    /**
     * The boolean lets a handler tell a behind-live-window failure apart from other errors without
     * inspecting err.
     */
    default void onPlayerError(boolean isBehindLiveWindowException, LogixPlaybackException err) {
    }


    default void onReceiveSCTEMarker(String scte35Marker) {
    }


    default void onReceiveSCTEUpid(String scte35Upid) {
    }

    default void onSeekStarted(LogixEventTime eventTimeMaker) {
    }


    default void onSeekProcessed() {
    }

    default void onPlaylistItemEnded(int index) {
    }

    default void onPercentageUpdate(int percentage, boolean completed) {
    }

    default void onPlayListEnded() {
    }

    default void onLoadStarted(LogixEventTime logixEventTime,
                               LogixLoadEventInfo logixLoadEventInfo,
                               LogixMediaLoadData logixMediaLoadData) {

    }

    default void onVideoParamsSet(VideoResolution videoResolution){

    }

    default void onVideoBitrateChanged(VideoResolution positionMs){

    }


    default void onVisibilityChange(int visibility) {

    }

    default void onReportCustomPlaybackFailure(LogixEventTime eventTime, FormatHolder formatHolder){

    }

    default void onDroppedVideoFrames(LogixEventTime eventTime,
    int droppedFrames,
    long elapsedMs){

    }


    default void onBandwidthEstimate(LogixEventTime eventTime,
            int totalLoadTimeMs,
            long totalBytesLoaded, long bitrateEstimate){

    }




    /**
     * Every field is public final and is set only by the constructor, so an instance cannot be
     * reassigned after it is built and can be handed to several listeners. Timeline and
     * MediaPeriodId are kept by reference, so the snapshot is only as unchanging as those objects
     * are.
     */
    final class LogixEventTime {

        /** The time at which the event occurred, in milliseconds. */
        public final long realtimeMs;

        /** The current timeline of the player. */
        public final Timeline timeline;

        /** The index of the window in the current timeline to which this event belongs. */
        public final int windowIndex;

        /** The {@link MediaSource.MediaPeriodId} of the media period to which this event belongs. */
        public final MediaSource.MediaPeriodId mediaPeriodId;

        /** The playback position at the time of the event, in milliseconds. */
        public final long eventPlaybackPositionMs;

        /** The current playback position at the time of the event, in milliseconds. */
        public final long currentPlaybackPositionMs;

        /** The total buffered duration at the time of the event, in milliseconds. */
        public final long totalBufferedDurationMs;



        /**
         * Stores each argument as given, with no checks. Positions and durations are in
         * milliseconds according to the field docs, and nothing here rejects negative values.
         */
        public LogixEventTime(
                long realtimeMs,
                Timeline timeline,
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }


    }
}
