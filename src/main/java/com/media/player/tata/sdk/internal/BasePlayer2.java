/*
 * Keeps a player's playback state and turns actions such as play, pause, seek, reset and error
 * into state changes and listener callbacks. State lives in a StateHistory stack whose last entry
 * is the current state. Most actions clear the stack and push a copy that keeps only duration,
 * position and buffering, so every other flag starts again from its default. Progress, buffering
 * and mute updates instead change the current entry in place. Some callbacks run at once on the
 * caller's thread, others are posted to a Handler bound to the constructing thread, so that thread
 * must have a Looper.
 */
package com.media.player.tata.sdk.internal;

import android.os.Handler;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base player logic.
 *
 * Responsible for maintaining state and providing (limited) stubs for required user actions.
 */
public class BasePlayer2 {

    private final MarkerInterface2 host;
    /**
     * Dispatch loops iterate a copy from copyListeners, so callbacks can add or remove listeners
     * without disturbing the loop.
     */
    private final List<PlayerListener> listeners = new LinkedList<>();
    private final StateHistory states = new StateHistory();
    /**
     * Created on the constructing thread. release removes every callback still queued on it.
     */
    private final Handler handler = new Handler();
    private AdsHost adsHost;

    protected BasePlayer2(MarkerInterface2 host) {
        this.host = host;
    }

    public AdsHost getAdsHost() {
        return adsHost;
    }

    public boolean isAdPlaying() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    /**
     * Reads go through current(). After any clear, for example after release, that returns a fresh
     * default state: position 0, duration -1, not playing.
     */
    public long getPosition() {
        return states.current().position;
    }

    public boolean isPendingSeek() {
        return states.current().pendingSeek;
    }

    public boolean isPlaying() {
        return states.current().playing;
    }

    /**
     * The snapshot lets a callback call addListener or removeListener while a dispatch loop is
     * running.
     */
    protected List<PlayerListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    protected boolean shouldDuck() {
        return false;
    }

    /**
     * Moves the player to its end. Duration, position and buffering are kept, pendingSeek is set,
     * and a known duration becomes the position: duration 120000 puts position at 120000, while
     * duration -1 leaves position unchanged. Because copyFrom resets the other flags, the new
     * state is neither playing nor paused. onReset is delivered synchronously.
     */
    protected void reset() {
        PlaybackState currentState = states.current();

        long duration = currentState.duration;

        // remove all state changes
        states.clear();

        PlaybackState state = new PlaybackState().copyFrom(currentState);

        // pendingSeek makes the next seekTo that lands before the end call play.
        state.pendingSeek = true;

        if (duration > 0) {
            state.position = duration;
        }

        states.push(state);

        List<PlayerListener> listeners = copyListeners();
        for (PlayerListener playerListener : listeners) {
            playerListener.onReset(this);
        }
    }

    /**
     * Only a state flagged restored resumes here; that flag comes from a denied focus request in
     * play or from reloadState. In any other state this call does nothing.
     */
    void resumeIfPending() {
        if (!states.current().restored) {
            return;
        }

        play();
    }

    public int getRepeatMode() {
        return 0;
    }

    /**
     * Changes the current entry in place and notifies listeners synchronously on the caller's
     * thread.
     */
    public void startBuffering() {
        states.current().buffering = true;

        for (PlayerListener listener : copyListeners()) {
            listener.onBufferingStarted(this);
        }
    }

    //used internally
    protected void onPauseRequested() {

    }

    /**
     * Ignored unless playing. The hook runs before the state swap, so a subclass still sees
     * isPlaying true inside it. The new paused state drops the muted, pendingSeek, restored and
     * failed flags.
     */
    public final void pause() {
        if (!states.current().playing) {
            return;
        }
        onPauseRequested();

        PlaybackState currentState = states.current();

        // remove all state changes
        states.clear();

        PlaybackState state = new PlaybackState().copyFrom(currentState);

        state.playing = false;
        state.paused = true;

        states.push(state);

        // post callback after state change
        handler.post(new ListenerNotifier(this));
    }

    /**
     * Does nothing when already playing. Focus is requested through the host on each call. If it
     * is denied, buffering stops and a paused state flagged restored is pushed so resumeIfPending
     * can retry later, and no listener is called.
     */
    public void play() {
        if (!states.current().playing) {
            if (!((PlayerManager) host).requestFocus(this)) {
                stopBuffering();

                PlaybackState currentState = states.current();

                // remove all state changes
                states.clear();

                PlaybackState state = new PlaybackState().copyFrom(currentState);

                state.playing = false;
                state.paused = true;
                state.restored = true;

                states.push(state);
            } else {

                // Read before the state swap. The base class returns false; a subclass returning
                // true makes play report mute through notifyMuteChanged.
                boolean shouldDuck = shouldDuck();

                PlaybackState currentState = states.current();

                // remove all state changes
                states.clear();

                PlaybackState state = new PlaybackState().copyFrom(currentState);

                state.playing = true;
                state.paused = false;

                states.push(state);

                PlaybackState playbackState = states.current();

                // StateNotifier holds this state object itself. Progress and seek updates change
                // that object in place, so listeners see the position and duration at the time the
                // post runs, not at the time play was called.
                handler.post(new StateNotifier(this, playbackState));

                if (shouldDuck) {
                    notifyMuteChanged(true);
                }
            }
        }
    }

    /**
     * Drops listeners and every queued callback, so notifications posted by earlier actions are
     * not delivered. It then empties the state stack and unbinds from the host.
     */
    public void release() {
        stopBuffering();

        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        states.clear();
        ((PlayerManager) host).unbindPlayer(this);
    }

    /**
     * Writes into the current entry; on an empty stack, current() first creates the fresh default
     * state.
     */
    protected void stopBuffering() {
        states.current().buffering = false;
    }

    /**
     * The posted check runs after the callbacks already queued on the handler, and only while the
     * player is still playing.
     */
    void checkAutoResume() {
        stopBuffering();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    shouldDuck();
                }
            }
        });
    }

    private void notifyProgress(long position) {
        for (PlayerListener playerListener : copyListeners()) {
            playerListener.onProgress(this, position);
        }
    }

    public long getDuration() {
        return states.current().duration;
    }

    protected void onSeek(long position) {
    }

    public void addListener(PlayerListener playerListener) {
        listeners.add(playerListener);
    }

    public void removeListener(PlayerListener playerListener) {
        listeners.remove(playerListener);
    }

    public void setMuted(boolean isMuted) {
    }

    /**
     * Clears buffered and muted on the current entry in place. If the player is playing, it pauses
     * and then pushes a field-by-field copy flagged restored, so resumeIfPending will restart
     * playback. Unlike copyFrom, this copy keeps every flag of the paused state.
     */
    void reloadState(boolean muteVolume) {

        if (muteVolume) {
            stopBuffering();
        }

        PlaybackState currentState = states.current();
        currentState.buffered = 0;
        currentState.muted = false;


        if (!states.current().playing) {
            return;
        }

        // pause replaces the stack with one paused entry and posts its notifier; the copy below is
        // pushed on top of that entry.
        pause();

        PlaybackState state = states.current();

        PlaybackState duckedState = new PlaybackState();

        duckedState.duration = state.duration;
        duckedState.position = state.position;
        duckedState.buffered = state.buffered;
        duckedState.fresh = state.fresh;
        duckedState.playing = state.playing;
        duckedState.paused = state.paused;
        duckedState.muted = state.muted;
        duckedState.pendingSeek = state.pendingSeek;
        duckedState.failed = state.failed;
        duckedState.buffering = state.buffering;
        duckedState.error = state.error;

        duckedState.restored = true;

        states.push(duckedState);
    }

    /**
     * Seeks on the current entry in place. A known duration caps the target: duration 60000 with
     * target 90000 gives 60000. Landing exactly on the duration pauses and posts a reset. Any
     * other target calls onSeek and, if reset or updateProgress had set pendingSeek, clears that
     * flag and resumes playback.
     */
    public void seekTo(long desiredPosition) {
        final PlaybackState currentState = states.current();

        long duration = currentState.duration;

        if (duration > 0 && desiredPosition > duration) {
            desiredPosition = duration;
        }

        currentState.position = desiredPosition;
        currentState.buffered = 0;
        final long notifiedPosition = desiredPosition;
        // Progress is posted, so listeners receive it after the seek logic below has run,
        // including any pause.
        handler.post(new Runnable() {
            public void run() {
                notifyProgress(notifiedPosition);
            }
        });

        // Also true after capping, so a seek past the end behaves like a seek to the end.
        if (desiredPosition == currentState.duration) {
            long finalDesiredPosition1 = desiredPosition;

            onSeek(finalDesiredPosition1);

            pause();

            // Posted, so reset runs after the notifier that pause has already queued.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        } else {
            long finalDesiredPosition = desiredPosition;

            onSeek(finalDesiredPosition);

            if (currentState.pendingSeek) {
                currentState.pendingSeek = false;

                play();
            }
        }
    }

    public void setAdsHost(AdsHost adsHost) {
        this.adsHost = adsHost;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlayerListener playerListener : copyListeners()) {
                    playerListener.onAdsHostChanged(BasePlayer2.this);
                }
            }
        });
    }

    protected void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Stores the flag in place at once; listeners hear about it later through the handler.
     */
    protected void notifyMuteChanged(boolean muted) {
        states.current().muted = muted;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PlayerListener playerListener : copyListeners()) {
                    playerListener.onMuteChanged(BasePlayer2.this, muted);
                }
            }
        });
    }

    /**
     * Runs synchronously. A position at or past the duration counts as the end: duration 30000
     * with position 30050 stores position 30000 and sets pendingSeek, so the next seekTo before
     * the end resumes play.
     */
    protected void updateProgress(long duration, long position, long bufferedPosition) {
        PlaybackState currentState = states.current();

        if (duration <= position) {
            currentState.duration = duration;
            currentState.position = duration;
            currentState.buffered = bufferedPosition;
            currentState.pendingSeek = true;
        } else {
            currentState.duration = duration;
            currentState.position = position;
            currentState.buffered = bufferedPosition;
        }

        for (PlayerListener playerListener : copyListeners()) {
            playerListener.onProgressUpdated(this, currentState.duration, currentState.position, currentState.buffered);
        }
    }

    /**
     * Replaces the state with a failed entry that is neither playing nor paused and holds the
     * cause. Listeners are told synchronously. cause must be non-null, because it is printed
     * first.
     */
    public void onError(Throwable cause) {
        cause.printStackTrace();

        stopBuffering();

        PlaybackState currentState = states.current();

        // remove all state changes
        states.clear();

        PlaybackState state = new PlaybackState().copyFrom(currentState);

        state.failed = true;
        state.playing = false;
        state.paused = false;
        state.error = cause;

        states.push(state);

        for (PlayerListener playerListener : copyListeners()) {
            playerListener.onError(this, cause);

        }
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isEnded() {
        return false;
    }

    /**
     * Only isAdsEnabled and getAdTag must be implemented; every other method has a default that
     * does nothing or returns false or null.
     */
    public interface AdsHost {
        boolean isAdsEnabled();

        String getAdTag();

        default AdRequestConfig getAdInfo() {
            return null;
        }

        default boolean isAdPaused() {
            return false;
        }

        default void onAdError(AdErrorEvent errorEvent, AdRequestConfig currentAdInfo) {

        }

        default void onAdEvent(AdEventWrapper event, AdRequestConfig currentAdInfo) {

        }

        default boolean shouldShowAds() {
            return false;
        }

        default boolean isAdAutoPlay() {
            return false;
        }

        default FrameLayout getAdContainer() {
            return null;
        }

        default List<CompanionContainerListener> getAdUnits() {
            return null;
        }
    }

    /**
     * Seven methods must be implemented; the rest default to doing nothing.
     */
    public interface PlayerListener {
        void onPositionChanged(BasePlayer2 player, long duration, long position);

        void onProgressUpdated(BasePlayer2 player, long duration, long position, long buffered);

        void onError(BasePlayer2 player, Throwable cause);

        void onPlay(BasePlayer2 player);

        void onReset(BasePlayer2 player);

        void onAdsHostChanged(BasePlayer2 player);

        void onMuteChanged(BasePlayer2 player, boolean isMute);

        default void onStopped() {

        }

        default void onBufferingStarted(BasePlayer2 player) {

        }

        default void onRepeatModeChanged(int mode) {

        }

        default void onVolumeChanged(int volume) {

        }

        default void onSizeChanged(BasePlayer2 player, int width, int height, int unappliedRotationDegrees) {

        }

        default void onVideoSizeChanged(BasePlayer2 player, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        }

        default void onProgress(BasePlayer2 player, long position) {

        }

        default void onTracksChanged(BasePlayer2 player, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        default void onLoadingChanged(BasePlayer2 player, boolean isLoading) {

        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }
    }

    /**
     * Mutable snapshot of playback. Entries are shared with posted notifiers and changed in place
     * by progress, seek, buffering and mute updates.
     */
    static class PlaybackState {
        Throwable error;
        long position;
        long duration = -1; // -1 while unknown
        long buffered;
        /**
         * True only on the entry StateHistory creates for an empty stack; every copy starts with
         * it false.
         */
        boolean fresh;
        boolean playing;
        boolean paused;
        boolean muted;
        boolean pendingSeek;
        boolean restored;
        boolean failed;
        boolean buffering;

        /**
         * Copies only three fields and leaves every other field at its default. This is how state
         * transitions reset flags such as muted, pendingSeek and restored.
         */
        PlaybackState copyFrom(PlaybackState other) {
            this.duration = other.duration;
            this.position = other.position;
            this.buffering = other.buffering;

            return this;
        }
    }

    /**
     * Only the last entry is ever read.
     */
    private static class StateHistory {
        private LinkedList<PlaybackState> stack = new LinkedList<>();

        /**
         * Creates the first entry lazily, so current() never returns null.
         */
        PlaybackState current() {
            if (stack.isEmpty()) {
                PlaybackState state = new PlaybackState();

                state.fresh = true;

                stack.add(state);

                return state;
            }

            return stack.getLast();
        }

        void clear() {
            this.stack.clear();
        }

        void push(PlaybackState state) {
            this.stack.add(state);
        }
    }
}
