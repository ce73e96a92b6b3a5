/*
 * Connects a LogixPlayerImpl's listener callbacks and a periodic position poll to the
 * PlayerContextHolder for the current media id and kind. The constructor wraps the player in a
 * weak reference, and each callback reads it first and does nothing once it is cleared.
 * changeMedia registers the media with PlayerContextController, resets seek tracking and starts a
 * 500 ms refresh on TimeHandler. A seek is tracked across onSeekStarted and onSeekProcessed:
 * position updates pause in between, and the holder receives the start and end positions as one
 * seek. State changes, errors, loop-backs under a repeat mode and stop are forwarded; most other
 * listener callbacks are left empty.
 */
package com.elveto.cmsdkCore.integrations.logix;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.integrations.BaseIntegration;
import com.elveto.cmsdkCore.integrations.PlayerContextController;
import com.elveto.cmsdkCore.integrations.PlayerContextHolder;
import com.elveto.cmsdkCore.util.Logger;
import com.rennolin.logixsdk.logixplayer.LogixPlaybackException;
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl;
import com.rennolin.logixsdk.logixplayer.interfaces.LogixPlayerEventListener;
import com.rennolin.logixsdk.model.VideoResolution;
import com.rennolin.logixsdk.source.LogixLoadEventInfo;
import com.rennolin.logixsdk.source.LogixMediaLoadData;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LogixPlayerIntegration extends BaseIntegration
        implements LogixPlayerEventListener {

    /**
     * Weak, so the integration does not keep the player alive; a cleared reference stops both
     * polling and reporting.
     */
    private WeakReference<LogixPlayerImpl> logixPlayerWeakReference;
    private PlayerIntegrationConfiguration configuration;
    private String logHeader;
    /**
     * True between onSeekStarted and onSeekProcessed. refreshCurrentTime skips updates while it is
     * set, so in-seek positions are not reported as playback progress.
     */
    private boolean hasSeekingStarted = false;
    /**
     * Playback position captured when the seek began; onSeekProcessed reports it as the seek's
     * origin.
     */
    private long positionSeekStart = 0;
    private LogixPlayerIntegration.TimeHandler mTimeHandler;
    /**
     * Compared against the local mode and reason constants below rather than library ones. It
     * starts off, so no loop-back is reported until a repeat mode is delivered.
     */
    private int mLastRepeatMode = REPEAT_MODE_OFF;
    private static final int REPEAT_MODE_OFF = 0;
    private static final int REPEAT_MODE_ONE = 1;
    private static final int REPEAT_MODE_ALL = 2;

    private static final int DISCONTINUITY_REASON_PERIOD_TRANSITION = 0;
    private static final int DISCONTINUITY_REASON_SEEK = 1;
    private static final int DISCONTINUITY_REASON_SEEK_ADJUSTMENT = 2;
    private static final int DISCONTINUITY_REASON_AD_INSERTION = 3;
    private static final int DISCONTINUITY_REASON_INTERNAL = 4;

    /**
     * This takes the player directly, wraps it itself and reads its duration right away as the
     * initial media length.
     */
    public LogixPlayerIntegration(Context context,
                                  LogixPlayerImpl logixPlayer,
                                  String mediaId,
                                  CMSDKTypes.ContentType mediaKind,
                                  HashMap<String, String> mediaPack,
                                  PlayerIntegrationConfiguration configuration) {
        // These fields are set before changeMedia, which falls back to this.configuration and
        // starts the poll through mTimeHandler.
        this.context = context;
        this.configuration = configuration;
        this.logixPlayerWeakReference = new WeakReference<LogixPlayerImpl>(logixPlayer);
        this.mTimeHandler = new LogixPlayerIntegration.TimeHandler(this);

        changeMedia(mediaId, mediaKind, mediaPack, logixPlayer.getDuration(), configuration, null);
    }

    private String getLogHeader() {
        return "LxPI [" + logHeader + "]";
    }

    private void queueNextRefresh(long delay) {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        // Nothing is queued once the player is gone, which ends the loop.
        if (player != null) {
            // The message is obtained before pending ones are removed, which keeps it out of the
            // removal, so exactly one tick stays queued after each call.
            Message msg = mTimeHandler.obtainMessage(100);
            mTimeHandler.removeMessages(100);
            mTimeHandler.sendMessageDelayed(msg, delay);
        }
    }

    private long refreshCurrentTime() {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            // During a seek the tick still reschedules but reports nothing. For example, ticks
            // during a 1200 ms seek skip their updates, and the first tick after onSeekProcessed
            // resumes them.
            if (holder != null && !hasSeekingStarted) {
                holder.update(this, player.getPosition(), player.getDuration());
            }
        }

        // Constant delay that TimeHandler feeds back into queueNextRefresh.
        return 500L;
    }

    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, long mediaLength, BaseIntegration.PlayerIntegrationConfiguration configuration) {
        // Delegates with no stream format.
        changeMedia(mediaId, mediaKind, mediaPack, mediaLength, configuration, null);
    }

    public void changeMedia(String mediaId, CMSDKTypes.ContentType mediaKind, HashMap<String, String> mediaPack, long mediaLength, PlayerIntegrationConfiguration configuration, String streamFormat) {
        // Called with the new id and kind before the controller switches to them.
        checkIfRequiresFinish(mediaId, mediaKind);

        mediaPack = addDebugExtraData(mediaPack);
        PlayerContextController.getInstance()
                .changeMedia(this,
                        mediaId, mediaKind,
                        mediaPack, mediaLength,
                        configuration != null ? configuration : this.configuration,
                        streamFormat);

        logHeader = mediaId + "/" + mediaKind;
        // Seek tracking is reset so that a seek left open on the previous media neither suppresses
        // updates nor supplies a stale start position for the new one.
        hasSeekingStarted = false;
        positionSeekStart = 0;
        setupCallbacks();
        // The first update for the new media comes about 500 ms later; any tick pending from
        // earlier is replaced.
        queueNextRefresh(500L);
    }

    private void setupCallbacks(){
    }


    // LogixPlayerEventListener implementation


    @Override
    public void onPlayerInitialized() {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        Logger.log(getLogHeader(), "onPlayerStateChanged: " + playWhenReady + "/" + playbackState);
        // Forwards the state with the current position when both the holder and the player exist;
        // otherwise only the log line remains.
        PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
        if (holder != null) {
            LogixPlayerImpl player = logixPlayerWeakReference.get();
            if (player != null) {
                holder.onPlayerStateChanged(this, playWhenReady, playbackState, player.getPosition());
            }
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Logger.log(getLogHeader(), "onRepeatModeChanged: " + repeatMode);
        // Read by onPositionDiscontinuity to recognise a loop back to the start.
        mLastRepeatMode = repeatMode;
    }

    @Override
    public void onPlayerError(boolean b, LogixPlaybackException e) {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                holder.onError(this);
            }
        }
    }

    @Override
    public void onTimelineChanged(LogixEventTime eventTime, int reason) {

    }

    @Override
    public void onSeekStarted(LogixEventTime eventTime) {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null){
                // Recorded only when a holder exists; without one, updates keep flowing and no
                // seek is reported later.
                hasSeekingStarted = true;
                // The start position comes from the event time, the moment the seek began, not
                // from the player.
                positionSeekStart = eventTime.currentPlaybackPositionMs;
            }
        }

    }

    @Override
    public void onSeekProcessed() {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null){
                // Clears the pause and reports one seek from the recorded start to the position
                // now reached. If no start was recorded since changeMedia, the origin is 0.
                hasSeekingStarted = false;
                holder.onSeek(this, positionSeekStart, player.getPosition());
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Logger.log(getLogHeader(), "onPositionDiscontinuity: " + reason);
        // A period transition while repeat is on is treated as playback wrapping to the start, and
        // the holder is told with the position after the jump. Other reasons are ignored.
        if (mLastRepeatMode != REPEAT_MODE_OFF && reason == DISCONTINUITY_REASON_PERIOD_TRANSITION) {
            LogixPlayerImpl player = logixPlayerWeakReference.get();
            if (player != null) {
                final PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
                if (holder != null) {
                    Logger.log(getLogHeader(), "onPositionDiscontinuity: " + reason + "; position=" + player.getPosition());
                    holder.onAboutToRepeatAgain(this, player.getPosition());
                }
            }
        }
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void onPlayNext() {

    }

    @Override
    public void onPlayPrevious() {

    }

    @Override
    public void onPlaylistNext() {

    }

    @Override
    public void onPlaylistPrevious() {

    }

    @Override
    public void onPlayListEnded() {

    }

    @Override
    public void onPlaylistItemEnded(int currentIndex) {

    }

    @Override
    public void onBandwidthEstimate(LogixEventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {

    }

    @Override
    public void onDrmSessionAcquired(LogixEventTime eventTime) {

    }

    @Override
    public void onDrmSessionManagerError(LogixEventTime eventTime, Exception e) {

    }

    @Override
    public void onDrmKeysLoaded(LogixEventTime eventTime) {

    }

    @Override
    public void onDrmKeysRestored(LogixEventTime eventTime) {

    }

    @Override
    public void onDrmKeysRemoved(LogixEventTime eventTime) {

    }

    @Override
    public void onDrmSessionReleased(LogixEventTime eventTime) {

    }

    @Override
    public void onDroppedVideoFrames(LogixEventTime eventTime, int droppedFrames, long elapsedMs) {

    }

    @Override
    public void onLoadStarted(LogixEventTime eventTime, LogixLoadEventInfo loadEventInfo, LogixMediaLoadData mediaLoadData) {

    }

    @Override
    public void onTracksChanged() {

    }

    @Override
    public void onVideoParamsSet(VideoResolution videoResolution) {

    }



    @Override
    public void onRenderedFirstFrame(LogixEventTime eventTime, Surface surface) {

    }

    @Override
    public void onVideoBitrateChanged(VideoResolution videoResolution) {

    }

    @Override
    public void onShowControls() {

    }

    @Override
    public void onHideControls() {

    }

    @Override
    public void onVisibilityChange(int visibility) {

    }

    @Override
    public void onEnterFullscreen() {

    }

    @Override
    public void onExitFullscreen() {

    }

    @Override
    public void onLiveButtonClicked() {

    }

    /**
     * Reports the current position to the holder as the stop point and then cancels the poll; the
     * cancel runs even if the player is already gone.
     */
    public void stop() {
        LogixPlayerImpl player = logixPlayerWeakReference.get();
        if (player != null) {
            PlayerContextHolder holder = PlayerContextController.getInstance().getPlayerContextHolder(currentMediaId, currentMediaKind);
            if (holder != null) {
                holder.onStop(this, player.getPosition());
            }
        }
        mTimeHandler.removeMessages(100);
    }

    /**
     * Handler's default constructor binds it to the Looper of the constructing thread, which
     * therefore needs one; ticks run on that thread.
     */
    private static final class TimeHandler extends Handler {
        /**
         * Weak, so a queued tick does not keep the integration alive; once the integration is
         * collected, the tick returns without requeueing and polling ends.
         */
        private final WeakReference<LogixPlayerIntegration> mContainer;

        TimeHandler(LogixPlayerIntegration holder) {
            mContainer = new WeakReference<LogixPlayerIntegration>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            LogixPlayerIntegration holder = mContainer.get();
            if (holder == null) {
                return;
            }

            switch (msg.what) {
                case 100:
                    // Reports once, then schedules the next tick after the returned 500 ms.
                    holder.queueNextRefresh(holder.refreshCurrentTime());
                    break;
            }
        }
    }
}
