/*
 * Measures how long playback runs and reports each accumulated span through the listener's
 * reportStreamEnd. resumedAt holds the elapsedRealtime at which the current run began, or 0 when
 * not running; totalMs holds time gathered but not yet reported. onPlaybackState starts or stops
 * the run and calls flushElapsed on a pause, state 1 or state 4, as do stop and pause.
 */
package com.media.player.tata.sdk.internal;

import android.os.SystemClock;

public class PlaybackTimer {
    private PlaybackTimer.PlaybackListener listener;
    private long totalMs;
    private long resumedAt;

    public PlaybackTimer(PlaybackTimer.PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * If running, folds time since resumedAt into totalMs and restarts the run from now; then a
     * positive total is reported and reset to 0. The listener must be a PlayerCdnTracker, since it
     * is cast to one here.
     */
    private void flushElapsed() {
        long delta;
        if (this.resumedAt != 0L) {
            delta = this.totalMs + SystemClock.elapsedRealtime() - this.resumedAt;
            this.totalMs = delta;
            this.resumedAt = SystemClock.elapsedRealtime();
        }

        delta = this.totalMs;
        if (delta <= 0L) {

        } else {
            this.totalMs = 0L;

            Object[] args = new Object[]{delta};
            SdkLog.logger.debug("StreamingTracker track %d", args);
            ((PlayerCdnTracker) this.listener).reportStreamEnd(delta);
        }
    }

    public void stop() {
        this.flushElapsed();
    }

    public void pause() {
        this.flushElapsed();
    }

    public void onPlaybackState(boolean playWhenReady, int state) {
        long delta;
        // E.g. playWhenReady true at 1000 ms starts the run; false at 4000 ms adds 3000 to totalMs
        // and clears resumedAt, and the flush below then reports 3000.
        if (playWhenReady && this.resumedAt == 0L) {
            this.resumedAt = SystemClock.elapsedRealtime();
        } else if (!playWhenReady && this.resumedAt != 0L) {
            delta = this.totalMs + SystemClock.elapsedRealtime() - this.resumedAt;
            this.totalMs = delta;
            this.resumedAt = 0L;
        } else if (this.resumedAt != 0L && state == 4) {
            delta = this.totalMs + SystemClock.elapsedRealtime() - this.resumedAt;
            this.totalMs = delta;
            this.resumedAt = 0L;
        }

        if (!playWhenReady || state == 1 || state == 4) {
            this.flushElapsed();
        }

    }

    public interface PlaybackListener {
    }
}
