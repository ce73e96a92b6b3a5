/*
 * Bridges an ExoPlayer's listener callbacks and a periodic position poll into the shared
 * PlayerContextHolder, which is looked up by the current media id and kind. The player is held
 * only through a weak reference, so each path reads it first and does nothing once it has been
 * cleared. changeMedia registers the media with PlayerContextController and starts a
 * self-rescheduling refresh on TimeHandler. That refresh then reports position and duration every
 * 500 ms until stop() cancels it or the player or the integration is gone. State changes, errors,
 * seeks, stops and repeat-mode loop-backs are forwarded as they happen.
 */
package com.elveto.cmsdkCore.integrations.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.integrations.BaseIntegration;
import com.elveto.cmsdkCore.integrations.PlayerContextController;
import com.elveto.cmsdkCore.integrations.PlayerContextHolder;
import com.elveto.cmsdkCore.util.Logger;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ExoPlayerEventsIntegration extends BaseIntegration
        implements Player.EventListener{

    /**
     * Configuration used by the integration
     */
    public static class ExoPlayerEventsIntegrationConfiguration extends BaseIntegration.PlayerIntegrationConfiguration{

        public ExoPlayerEventsIntegrationConfiguration(){ }
        /**
         * Hands both timing values straight to the base configuration; the no-argument form leaves
         * whatever defaults the base sets.
         */
        public ExoPlayerEventsIntegrationConfiguration(int positionUpdateTimeMs, int sessionIdleMs) {
            super(positionUpdateTimeMs, sessionIdleMs);
        }

    }

    /*
     * local var members
     */
    private WeakReference<ExoPlayer> exoPlayer;
    /**
     * Fallback used by changeMedia whenever a call passes null for its own configuration.
     */
    private ExoPlayerEventsIntegrationConfiguration configuration;
    private String logHeader;
    /**
     * Drives the 500 ms position poll; it is created once per integration and reused across media
     * changes.
     */
    private TimeHandler mTimeHandler;
    /**
     * Starts off, so no loop-back is reported until onRepeatModeChanged delivers another mode.
     */
    private int mLastRepeatMode = Player.REPEAT_MODE_OFF;

    public ExoPlayerEventsIntegration(Context context, WeakReference<ExoPlayer> exoPlayer, String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, ExoPlayerEventsIntegrationConfiguration configuration) {
        this(context, exoPlayer, mediaId, mediaKind, mediaPack, configuration, null);
    }

    /**
     * Integration constructor.
     * @param context reference to Context
     * @param exoPlayer exoplayer reference instance
     * @param mediaId mediaId to be tracked
     * @param mediaKind mediaKind
     * @param mediaPack mediaPack
     * @param configuration integration configuration to be used.
     * @param streamFormat stream format
     */
    public ExoPlayerEventsIntegration(Context context, WeakReference<ExoPlayer> exoPlayer, String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, ExoPlayerEventsIntegrationConfiguration configuration, String streamFormat){
        // These fields must be set before changeMedia runs, because it falls back to
        // this.configuration and starts the poll through mTimeHandler.
        this.context = context;
        this.exoPlayer = exoPlayer;
        this.configuration = configuration;
        this.mTimeHandler = new TimeHandler(this);
        // A player already cleared from the weak reference yields a media length of 0 instead of a
        // call on null.
        ExoPlayer player = exoPlayer.get();
        changeMedia(mediaId, mediaKind, mediaPack, player != null ? player.getDuration() : 0, configuration, streamFormat);
    }
    /*
     * private functions
     */
    private String getLogHeader(){
        return "EPEI ["+logHeader+"]";
    }
    private void queueNextRefresh(long delay) {
        ExoPlayer player = exoPlayer.get();
        // Nothing is queued once the player is gone, which ends the poll loop.
        if (player != null) {
            // The message is obtained before the removal, so it is not itself in the queue.
            // Removing what is pending leaves at most one tick scheduled, so repeated changeMedia
            // calls never run parallel loops.
            Message msg = mTimeHandler.obtainMessage(100);
            mTimeHandler.removeMessages(100);
            mTimeHandler.sendMessageDelayed(msg, delay);
        }
    }
    private long refreshCurrentTime() {
        ExoPlayer player = exoPlayer.get();
        if (player != null) {
            // The holder is looked up on each tick rather than cached, so a media change takes
            // effect on the next refresh.
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                holder.update(this, player.getCurrentPosition(), player.getDuration());
            }
        }

        // Fixed delay that TimeHandler feeds back into queueNextRefresh; for example, a tick at
        // 1000 ms schedules the next one at about 1500 ms.
        return 500L;
    }

    /*
     * public functions
     */
    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, ExoPlayerEventsIntegrationConfiguration configuration) {
        /*This version of the changeMedia passes a 0 (zero) as mediaLength */
        changeMedia(mediaId, mediaKind, mediaPack, 0, configuration, null);
    }

    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, long mediaLength, ExoPlayerEventsIntegrationConfiguration configuration) {
        changeMedia(mediaId, mediaKind, mediaPack, mediaLength, configuration, null);
    }
    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, ExoPlayerEventsIntegrationConfiguration configuration, String streamFormat) {
        changeMedia(mediaId, mediaKind, mediaPack, 0, configuration, streamFormat);
    }
    /**
     * The shorter overloads end here, passing 0 for mediaLength and/or null for streamFormat.
     */
    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, long mediaLength, ExoPlayerEventsIntegrationConfiguration configuration, String streamFormat){
        // Runs with the new id and kind before the controller switches to them.
        checkIfRequiresFinish(mediaId, mediaKind);

        mediaPack = addDebugExtraData(mediaPack);

        // A null configuration argument falls back to the one given to the constructor.
        PlayerContextController.getInstance()
                .changeMedia(this,
                             mediaId, mediaKind,
                             mediaPack, mediaLength,
                             configuration != null ? configuration : this.configuration,
                             streamFormat);

        logHeader = mediaId+"/"+mediaKind;

        // Restarts the poll: the first update for the new media arrives about 500 ms later, and
        // any tick pending from the previous media is replaced.
        queueNextRefresh(500L);
    }

    /*
     * Overridden functions
     */
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // No implementation required.
    }

    @Override
    public void onTimelineChanged(Timeline timeline,
                                  Object manifest,
                                  @Player.TimelineChangeReason int reason) {
        // No implementation required.
    }

    @Override
    public void onTracksChanged(
            TrackGroupArray ignored,
            TrackSelectionArray trackSelections) {
        // No implementation required.
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Logger.log(getLogHeader(),"onLoadingChanged: "+isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Logger.log(getLogHeader(),"onPlayerStateChanged: "+playWhenReady+"/"+playbackState);
        // Forwards the state together with the current position; if either the holder or the
        // player is gone, the change is only logged.
        PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
        if (holder != null) {
            ExoPlayer player = exoPlayer.get();
            if (player != null) {
                holder.onPlayerStateChanged(this, playWhenReady, playbackState, player.getCurrentPosition());
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Logger.log(getLogHeader(),"onRepeatModeChanged: "+repeatMode);
        // Only remembered here; onPositionDiscontinuity reads it to recognise a loop back to the
        // start.
        mLastRepeatMode = repeatMode;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error is logged even when nothing can be reported; the holder is told only while the
        // player is still referenced.
        Logger.log(getLogHeader(),"onPlayerError", error);
        ExoPlayer player = exoPlayer.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                holder.onError(this);
            }
        }
    }

    @Override
    public void onSeekProcessed() {
        ExoPlayer player = exoPlayer.get();
        if (player != null) {
            // Only logged here; seeks started through seekTo are reported to the holder there.
            Logger.log(getLogHeader(),"onSeekProcessed: "+player.getCurrentPosition());
        }
    }

    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Logger.log(getLogHeader(),"onPositionDiscontinuity: "+reason);
        // An automatic transition while a repeat mode is on means playback wrapped to the start,
        // so the holder is told with the position just after the jump. Seeks and other reasons are
        // ignored.
        if (mLastRepeatMode != Player.REPEAT_MODE_OFF && reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            final PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                ExoPlayer player = exoPlayer.get();
                if (player != null) {
                    Logger.log(getLogHeader(),"onPositionDiscontinuity: "+reason+"; position="+player.getCurrentPosition());
                    holder.onAboutToRepeatAgain(this, player.getCurrentPosition());
                }
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // No implementation required.
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // No implementation required.
    }


    public void seekTo(long seekPosition) {
        ExoPlayer player = exoPlayer.get();
        if (player != null) {
            // The holder gets the pre-seek position and the target, and it is told before
            // player.seekTo so that the old position is still the current one.
            Logger.log(getLogHeader(),"seekTo: "+player.getCurrentPosition()+"->"+seekPosition);
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                holder.onSeek(this, player.getCurrentPosition(), seekPosition);
            }
            player.seekTo(seekPosition);
        }
    }

    public void stop() {
        ExoPlayer player = exoPlayer.get();
        if (player != null) {
            Logger.log(getLogHeader(),"stop: "+player.getCurrentPosition());
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                // Reported before player.stop() so that the position passed is the one at the
                // moment of stopping.
                holder.onStop(this, player.getCurrentPosition());
            }
            player.stop();
        }
        // Cancels the poll even when the player reference is already cleared.
        mTimeHandler.removeMessages(100);
    }

    /**
     * Handler's default constructor binds it to the Looper of the thread that built the
     * integration, which therefore needs one; ticks and the player calls they make run on that
     * thread.
     */
    private static final class TimeHandler extends Handler {
        /**
         * Weak, so a queued tick does not keep the integration alive; once the integration is
         * collected, the next tick returns without rescheduling and the loop ends.
         */
        private final WeakReference<ExoPlayerEventsIntegration> mContainer;

        TimeHandler(ExoPlayerEventsIntegration holder) {
            mContainer = new WeakReference<ExoPlayerEventsIntegration>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            ExoPlayerEventsIntegration holder = mContainer.get();
            if (holder == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    // Each tick reports once and schedules the next, forming the 500 ms loop.
                    holder.queueNextRefresh(holder.refreshCurrentTime());
                break;
            }
        }
    }
}
