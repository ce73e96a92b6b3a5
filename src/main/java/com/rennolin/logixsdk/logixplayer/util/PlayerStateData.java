/*
 * Holds a mutable snapshot of player values: formats, durations, volume, playback state, indexes,
 * repeat mode and timeline, each behind a plain getter and setter. Setters store values as given,
 * with no range or null checks. No field is derived from another, so callers must keep related
 * values such as duration and timeline consistent themselves. The class has no locking, so it does
 * not itself coordinate access from more than one thread.
 */
package com.rennolin.logixsdk.logixplayer.util;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public final class PlayerStateData {
    private Format videoFormat;
    private Format audioFormat;
    private long contentDuration;
    private long duration;
    private float volume;
    /**
     * Starts as Player.STATE_IDLE before any setter runs. The other fields start at Java defaults:
     * null formats and timeline, zero durations, indexes and volume, and false for playWhenReady.
     */
    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private int currentPeriodIndex;
    private int currentMediaItemIndex;
    /**
     * The annotation enforces nothing at runtime; setRepeatMode accepts any int and stores it
     * unchanged.
     */
    private @Player.RepeatMode
    int repeatMode;
    private Timeline currentTimeLine;

    public final int getCurrentPeriodIndex() {
        return currentPeriodIndex;
    }

    public final void setCurrentPeriodIndex(int currentPeriodIndex) {
        this.currentPeriodIndex = currentPeriodIndex;
    }
    public final int getCurrentMediaItemIndex() {
        return currentMediaItemIndex;
    }

    public final void setCurrentMediaItemIndex(int currentMediaItemIndex) {
        this.currentMediaItemIndex = currentMediaItemIndex;
    }
    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getContentDuration() {
        return contentDuration;
    }

    public final void setContentDuration(long contentDuration) {
        this.contentDuration = contentDuration;
    }

    public final float getVolume() {
        return volume;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final int getPlaybackState() {
        return playbackState;
    }

    public final void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }

    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public final Format getAudioFormat() {
        return audioFormat;
    }

    /**
     * Keeps the caller's reference, not a copy, so getAudioFormat returns that same object.
     */
    public final void setAudioFormat(Format audioFormat) {
        this.audioFormat = audioFormat;
    }

    public final Format getVideoFormat() {
        return videoFormat;
    }

    public final void setVideoFormat(Format videoFormat) {
        this.videoFormat = videoFormat;
    }

    public final int getRepeatMode() {
        return repeatMode;
    }

    public final void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public final Timeline getCurrentTimeLine() {
        return currentTimeLine;
    }

    /**
     * Keeps the given Timeline reference as is, and null is accepted.
     */
    public final void setCurrentTimeLine(Timeline currentTimeLine) {
        this.currentTimeLine = currentTimeLine;
    }

}
