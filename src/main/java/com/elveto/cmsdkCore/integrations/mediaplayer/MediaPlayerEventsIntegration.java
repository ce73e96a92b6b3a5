package com.elveto.cmsdkCore.integrations.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.integrations.BaseIntegration;
import com.elveto.cmsdkCore.integrations.PlayerContextController;
import com.elveto.cmsdkCore.integrations.PlayerContextHolder;
import com.elveto.cmsdkCore.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Implements integration of {@link MediaPlayer} with SDK by injecting internal mechanism for tracking activity on custom
 * media player.
 *
 * Instantiate this class passing the player instance and call {@link #start()}, {@link #pause()},
 * {@link #seekTo(int)} and {@link #stop()} instead of the corresponding {@link MediaPlayer} methods.
 */
public class MediaPlayerEventsIntegration extends BaseIntegration {

    /**
     * Configuration object for {@link MediaPlayerEventsIntegration} use constructor or default populated object for
     * default configuration.
     */
    public static class MediaPlayerEventsIntegrationConfiguration extends PlayerIntegrationConfiguration {

        public MediaPlayerEventsIntegrationConfiguration() {
        }

        /**
         * Configuration object for {@link MediaPlayerEventsIntegration} use constructor or default populated object for
         * default configuration.
         *
         * @param bufferingTimeThresholdMs      The threshold to track {@link com.elveto.cmsdkCore.events.ConsumptionEvent}.
         * @param playingRestoreTimeThresholdMs The threshold to restore playing {@link com.elveto.cmsdkCore.events.ConsumptionEvent}.
         */
        public MediaPlayerEventsIntegrationConfiguration(int bufferingTimeThresholdMs, int playingRestoreTimeThresholdMs) {
            super(bufferingTimeThresholdMs, playingRestoreTimeThresholdMs);
        }

    }

    private String logHeader;
    private MediaPlayerEventsIntegrationConfiguration configuration;
    private TimeHandler mTimeHandler;
    private WeakReference<MediaPlayer> mediaPlayer;

    /**
     * Returns 0 when the player has been garbage collected or rejects getDuration() in its current
     * state, so callers always get a number.
     */
    private long getCurrentMediaDuration() {
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {

            try {

                return mp.getDuration();

            }
            catch (IllegalStateException e) {
                // player not in a state where duration is available
            }
        }

        return 0;
    }

    /**
     * Same rule as the duration getter: 0 when the player is gone or not in a state that reports
     * position.
     */
    private int getCurrentPosition() {
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {

            try {

                return mp.getCurrentPosition();

            }
            catch (IllegalStateException e) {
                // player not in a state where position is available
            }
        }

        return 0;
    }

    private String getLogHeader() {
        return "MPEI [" + logHeader + "]";
    }

    /**
     * Only one refresh is ever pending: the queued message is dropped before the new one is sent.
     * Once the player is collected nothing is queued and the refresh loop ends.
     */
    private void queueNextRefresh(long delay) {
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {
            // Obtaining the message before removeMessages is fine because the obtained message is
            // not yet in the queue.
            Message m = mTimeHandler.obtainMessage(100);
            mTimeHandler.removeMessages(100);
            mTimeHandler.sendMessageDelayed(m, delay);
        }
    }

    // pushes current position and duration to the player context; returns the delay before the next refresh
    private long refreshCurrentTime() {
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {
            PlayerContextHolder pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                    this.currentMediaId,
                    this.currentMediaKind
            );

            if (pcHolder != null) {

                pcHolder.update(this, getCurrentPosition(), getCurrentMediaDuration());
            }
        }

        return 500;
    }

    /**
     * Static with a weak reference, so queued refresh messages do not keep the integration alive.
     * Once it is collected, the next message is ignored and the loop stops.
     */
    private final static class TimeHandler extends Handler {
        private final WeakReference<MediaPlayerEventsIntegration> mContainer;

        TimeHandler(MediaPlayerEventsIntegration container) {
            mContainer = new WeakReference<MediaPlayerEventsIntegration>(container);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaPlayerEventsIntegration parent = mContainer.get();
            if (parent == null) {
                return;
            }

            switch (msg.what) {

            case 100:
                // Self-rescheduling: each tick queues the next one using the delay returned by
                // refreshCurrentTime().
                parent.queueNextRefresh(parent.refreshCurrentTime());
                break;

            }
        }
    }

    /**
     * Reports completion to the player context before any external listener runs. The external
     * listener is still called when the integration has already been collected.
     */
    private final static class LocalOnCompletionListener implements MediaPlayer.OnCompletionListener {
        /*** Use this constructor when using {@link MediaPlayer} completion listener as part of player integration
         * internal logic.
         *
         * @param container The instance of {@link MediaPlayerEventsIntegration} already created and used to track
         * player.
         */
        LocalOnCompletionListener(MediaPlayerEventsIntegration container) {
            mContainer = new WeakReference<MediaPlayerEventsIntegration>(container);
        }

        /*** Use this constructor when using {@link MediaPlayer} completion listener as part of player integration
         * internal logic.
         *
         * @param container The instance of {@link MediaPlayerEventsIntegration} already created and used to track
         * player.
         * @param onCompletionListenerExternal Implementation of {@link MediaPlayer.OnCompletionListener} called after
         * the completion has been tracked.
         */
        LocalOnCompletionListener(
                MediaPlayerEventsIntegration container,
                MediaPlayer.OnCompletionListener onCompletionListenerExternal
        ) {
            mContainer = new WeakReference<MediaPlayerEventsIntegration>(container);
            this.onCompletionListenerExternal = onCompletionListenerExternal;
        }

        @Override
        public void onCompletion(MediaPlayer mediaplayer) {
            MediaPlayerEventsIntegration parent = mContainer.get();
            PlayerContextHolder pcHolder;

            if (parent != null) {

                pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                        parent.currentMediaId,
                        parent.currentMediaKind
                );

                if (pcHolder != null) {

                    // Uses the position from the player passed to the callback, not the weak
                    // reference.
                    pcHolder.onPlayerStateChanged(parent, true, 4, mediaplayer.getCurrentPosition());
                }
            }

            if (onCompletionListenerExternal != null) {

                onCompletionListenerExternal.onCompletion(mediaplayer);
            }
        }

        private WeakReference<MediaPlayerEventsIntegration> mContainer;
        private MediaPlayer.OnCompletionListener onCompletionListenerExternal = null;
    }

    /**
     * Creates the integration for the given player.
     *
     * @param context Application context required for internal SDK managers intialization in case that are not already
     * initialized.
     * @param mediaPlayer The {@link MediaPlayer} compatible instance to track.
     * @param mediaId Your media id for media that {@link MediaPlayer} is playing.
     * @param mediaKind Media kind of your media for metadata tracking purpose.
     * @param metaData Metadata information for media stated in previous param. This is an optional parameter.
     * @param configuration Configuration object for {@link MediaPlayerEventsIntegration} tracking logic.
     */
    public MediaPlayerEventsIntegration(
            Context context, WeakReference<MediaPlayer> mediaPlayer, String mediaId, CMSDKTypes.ContentType mediaKind,
            HashMap<String, String> metaData,
            MediaPlayerEventsIntegrationConfiguration configuration
    ) {
        this(context, mediaPlayer, mediaId, mediaKind, metaData, configuration, null);
    }

    /**
     * Creates the integration for the given player.
     *
     * @param context Application context required for internal SDK managers intialization in case that are not already
     * initialized.
     * @param mp The {@link MediaPlayer} compatible instance to track.
     * @param mediaId Your media id for media that {@link MediaPlayer} is playing.
     * @param mediaKind Media kind of your media for metadata tracking purpose.
     * @param metaData Metadata information for media stated in previous param. This is an optional parameter.
     * @param configuration Configuration object for {@link MediaPlayerEventsIntegration} tracking logic.
     * @param uniqueMediaId Unique Id for this media (for example necessary to cover use case of multiple tracks of
     * same media asset in the media player).
     */
    public MediaPlayerEventsIntegration(
            Context context, WeakReference<MediaPlayer> mp, String mediaId, CMSDKTypes.ContentType mediaKind,
            HashMap<String, String> metaData,
            MediaPlayerEventsIntegrationConfiguration configuration, String uniqueMediaId
    ) {
        // The player reference and time handler must be set before changeMedia. It schedules a
        // refresh on mTimeHandler and installs a listener on the player.
        this.context = context;
        this.mediaPlayer = mp;
        this.configuration = configuration;

        // Handler's no-argument constructor binds to the calling thread's Looper, so the
        // integration must be created on a thread that has one. Refresh ticks run on that thread.
        this.mTimeHandler = new TimeHandler(MediaPlayerEventsIntegration.this);
        MediaPlayer mediaPlayerLocal = this.mediaPlayer.get();
        this.changeMedia(
                mediaId, mediaKind, metaData, (mediaPlayerLocal != null ? mediaPlayerLocal.getDuration() : 0),
                configuration, uniqueMediaId
        );
    }

    /** Use this method to notify player integration that you started to play a new media on the {@link MediaPlayer}.
     * This method is automatically called when the media player integration is created.
     *
     * @param mediaId Your media id for media that {@link MediaPlayer} is playing.
     * @param mediaKind Media kind of your media for metadata tracking purpose.
     * @param metaData Metadata information for media stated in previous parameter. This is an optional parameter.
     * @param mediaDuration Duration of media played with this media player.
     * @param configuration Configuration object for {@link MediaPlayerEventsIntegration} tracking logic.
     */
    public void changeMedia(
            String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> metaData,
            long mediaDuration, MediaPlayerEventsIntegrationConfiguration configuration
    ) {
        this.changeMedia(mediaId, mediaKind, metaData, mediaDuration, configuration, null);
    }

    /** Use this method to notify player integration that you started to play a new media on the {@link MediaPlayer}.
     * This method is automatically called when the media player integration is created.
     *
     * @param mediaId Your media id for media that {@link MediaPlayer} is playing.
     * @param mediaKind Media kind of your media for metadata tracking purpose.
     * @param metaData Metadata information for media stated in previous parameter. This is an optional parameter.
     * @param mediaDuration Duration of media played with this media player.
     * @param configuration Configuration object for {@link MediaPlayerEventsIntegration} tracking logic.
     * @param uniqueMediaId Unique Id for this media (for example necessary to cover use case of multiple tracks of
     * same media asset in the media player).
     */
    public void changeMedia(
            String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> metaData,
            long mediaDuration, MediaPlayerEventsIntegrationConfiguration configuration, String uniqueMediaId
    ) {
        // Runs before the player context switches to the new media, so the previous media can
        // still be finished under its old id and kind.
        this.checkIfRequiresFinish(mediaId, mediaKind);

        metaData = this.addDebugExtraData(metaData);

        // A null configuration falls back to the one given at construction.
        PlayerContextController.getInstance().changeMedia(
                this, mediaId, mediaKind, metaData, mediaDuration,
                (configuration == null ? this.configuration : configuration), uniqueMediaId
        );

        this.logHeader = mediaId + "/" + mediaKind;
        // Restarts the refresh loop for the new media. Any refresh already queued is replaced, not
        // duplicated.
        this.queueNextRefresh(500);

        // MediaPlayer holds a single completion listener. This replaces one installed through
        // setOnCompletionListener, so any external listener must be set again after changeMedia.
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {

            mp.setOnCompletionListener(
                    new LocalOnCompletionListener(this)
            );
        }
    }

    /*** Pauses the underlying media player and notifies the player context. */
    public void pause() {
        MediaPlayer mp = this.mediaPlayer.get();
        PlayerContextHolder pcHolder;

        if (mp != null) {
            // The player is paused first, so the reported position is where playback actually
            // stopped.
            mp.pause();

            pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                    this.currentMediaId,
                    this.currentMediaKind
            );

            if (pcHolder != null) {

                pcHolder.onPlayerStateChanged(this, false, 3, getCurrentPosition());
            }
        }
    }

    /** Notifies the player context that media is set to seek position {@code msec}, then seeks the underlying player.
     *
     * @param msec New seek position in millis.
     */
    public void seekTo(int msec) {
        MediaPlayer mp = this.mediaPlayer.get();
        PlayerContextHolder pcHolder;

        if (mp != null) {
            // Both the log and onSeek receive the position before the seek. The player is moved
            // only after the context has been told the source and target positions.
            Logger.log(this.getLogHeader(), "seekTo: " + getCurrentPosition() + "->" + msec);

            pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                    this.currentMediaId,
                    this.currentMediaKind
            );

            if (pcHolder != null) {

                pcHolder.onSeek(this, getCurrentPosition(), msec);
            }

            mp.seekTo(msec);
        }
    }

    /*** Sets a completion listener on the underlying media player, wrapped so that completion is also tracked. */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        MediaPlayer mp = this.mediaPlayer.get();

        if (mp != null) {

            mp.setOnCompletionListener(
                    new LocalOnCompletionListener(this, listener)
            );
        }
    }

    /*** Starts the underlying media player and notifies the player context. */
    public void start() {
        MediaPlayer mp = this.mediaPlayer.get();
        PlayerContextHolder pcHolder;

        if (mp != null) {

            // The player is started before notifying, as in pause(). The reported position is the
            // one playback resumes from.
            mp.start();

            pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                    this.currentMediaId,
                    this.currentMediaKind
            );

            if (pcHolder != null) {

                pcHolder.onPlayerStateChanged(this, true, 3, getCurrentPosition());
            }
        }
    }

    /*** Notifies the player context that media is stopped, then stops the underlying media player. */
    public void stop() {
        MediaPlayer mp = this.mediaPlayer.get();
        PlayerContextHolder pcHolder;

        if (mp != null) {
            Logger.log(this.getLogHeader(), "stop: " + getCurrentPosition());

            pcHolder = PlayerContextController.getInstance().getPlayerContextHolder(
                    this.currentMediaId,
                    this.currentMediaKind
            );

            if (pcHolder != null) {

                // The context is notified before the player is stopped, so it gets the position at
                // the moment of stopping.
                pcHolder.onStop(this, getCurrentPosition());
            }

            mp.stop();
        }

        // Runs even when the player is already gone, ending the refresh loop. Only changeMedia
        // starts it again.
        mTimeHandler.removeMessages(100);
    }
}
