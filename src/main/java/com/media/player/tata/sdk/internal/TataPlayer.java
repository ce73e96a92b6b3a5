/*
 * Drives a SimpleExoPlayer, reached through PlayerCore casts of the player field, from the
 * BasePlayer2 lifecycle. shouldDuck builds the player on its first call from a source picked by
 * CodecSelector. It attaches the stored view, text output and track parameters, and later calls
 * only resume playback. The class registers itself as the player's AnalyticsListener and forwards
 * events both to the listeners from copyListeners and to inner helpers that read the same player
 * field for volume, play-time accounting and state. stopBuffering tears the player down and keeps
 * the track-selector parameters for the next build. onPlayerError then reports the error, rebuilds
 * in fallback mode, or rejects the current codec and rebuilds.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.media.player.tata.sdk.internal.PlayerWrapper.PlayerCore;

import java.util.Iterator;
import java.util.List;

public class TataPlayer extends BasePlayer2 implements AnalyticsListener {
    private final Context appContext;
    private final PlayerFactory playerFactory;

    /**
     * Built by setPlayInfoList; shouldDuck dereferences it without a null check, so the list must
     * be set before the first build.
     */
    private CodecSelector playInfoList;
    /**
     * Null whenever no player is built; isLoading reports exactly that, and stopBuffering returns
     * it to null.
     */
    private PlayerHolder player;
    private MediaSourceInfo playInfo;
    private TrackOptionsHelper videoTrack;
    private TrackOptionsHelper audioTrack;
    private TrackOptionsHelper subtitleTrack;
    private TrackGroupArray trackGroups;
    /**
     * Saved from the track selector in stopBuffering and reapplied by the next build, so track
     * choices carry over a rebuild.
     */
    private DefaultTrackSelector.Parameters trackParameters;
    private boolean muted;
    /**
     * True only while FallbackErrorHandler runs shouldDuck, so just that one build uses
     * rendererMode 1.
     */
    private boolean fallbackActive;
    private View playerView;
    private TextOutput textOutput;
    /**
     * 0 by default, 1 in fallback, 2 when muted; passed to playSource, and selectCodec gets true
     * only for 1.
     */
    private int rendererMode;
    /**
     * Position to seek to after a build; cleared by stopBuffering, seekToPending and the first
     * content READY in VolumeController.
     */
    private long pendingSeekPosition;
    /**
     * Once set, later resume calls in shouldDuck post startBuffering themselves.
     */
    private boolean firstFrameRendered;
    private StateListener stateListener;
    private VolumeController volumeController;
    private boolean playWhenReady = true;
    private boolean autoPlay;
    private int repeatMode;
    /**
     * Player volume used while an ad plays; content plays at 1.0.
     */
    private float ducking = 0.5F;
    private boolean looping;
    private PositionTracker positionTracker = new PositionTracker();
    private FallbackErrorHandler fallbackHandler = new FallbackErrorHandler();
    private RetryHandler retryHandler = new RetryHandler();
    /**
     * stopProgressUpdates clears every callback and message on this handler, so only progress
     * polling should be posted here.
     */
    private Handler handler2 = new Handler();
    /**
     * Reschedules itself every 100 ms only while isPlaying() holds, so the chain ends on pause or
     * teardown until startProgressUpdates runs again.
     */
    private Runnable progressUpdater = new Runnable() {
        public void run() {
            if (player != null) {
                reportProgress();
                if (isPlaying()) {
                    handler2.postDelayed(this, 100L);
                }
            }
        }
    };
    private float playbackSpeed = 1.0F;

    public TataPlayer(MarkerInterface2 markerInterface, Context context, PlayerFactory playerFactory) {
        super(markerInterface);
        // The application context, not the caller's, is kept for player construction and
        // connectivity lookups.
        this.appContext = context.getApplicationContext();
        this.playerFactory = playerFactory;
    }

    private void startProgressUpdates() {
        // Clearing first keeps a single polling chain; without it each call would add another 100
        // ms loop.
        stopProgressUpdates();
        this.handler2.post(this.progressUpdater);
    }

    private void stopProgressUpdates() {
        // A null token removes all pending callbacks and messages on handler2, not just
        // progressUpdater.
        this.handler2.removeCallbacksAndMessages(null);
    }

    private void reportProgress() {
        // Callers check player first; the cast assumes it is a PlayerCore, and nothing is reported
        // while an ad plays.
        if (((PlayerCore)this.player).player != null && !this.isPlayingAd()) {
            long durationMs = ((PlayerCore)this.player).player.getDuration();
            long positionMs = ((PlayerCore)this.player).player.getCurrentPosition();
            long bufferedPositionMs = Math.max(0L, ((PlayerCore)this.player).player.getBufferedPosition());
            // An unknown duration such as C.TIME_UNSET (negative), or a duration of 0, skips the
            // update, as does a negative position.
            if (durationMs > 0L && positionMs >= 0L) {
                this.updateProgress(durationMs, positionMs, bufferedPositionMs);
            }

        }
    }

    public boolean isPlayingAd() {
        return this.player != null && ((PlayerCore)this.player).player != null && ((PlayerCore)this.player).player.isPlayingAd();
    }

    @Override
    void resumeIfPending() {
        super.resumeIfPending();
        // Shows the SurfaceView again after reloadState hid it.
        if (this.playerView instanceof SurfaceView) {
            this.playerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    void reloadState(boolean keepVideoView) {
        super.reloadState(keepVideoView);
        // Hides the SurfaceView only when the view is kept; resumeIfPending shows it again.
        if (keepVideoView && (this.playerView instanceof SurfaceView)) {
            this.playerView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Resumes an existing player and returns false. Otherwise it builds one from the selected
     * codec and returns true, or reports "playInfo is Null." and returns false. Polling starts
     * first in every path.
     */
    @Override
    protected boolean shouldDuck() {
        this.startProgressUpdates();
        if (this.player != null) {
            ((PlayerCore)this.player).player.setPlayWhenReady(true);
            // Before the first frame, onRenderedFirstFrame calls startBuffering itself; after it,
            // a resume posts startBuffering here instead.
            if (this.firstFrameRendered) {
                this.post(new Runnable() {
                    public void run() {
                        startBuffering();
                    }
                });
            }

            return false;
        } else {
            this.playInfoList.selectFallbackCodec();
            this.stateListener = new StateListener();
            this.volumeController = new VolumeController();
            TaggedResult factory = (TaggedResult) this.playerFactory;
            // playerFactory must be a TaggedResult or this cast throws ClassCastException.
            this.player = new TrackerImpl(this.appContext, this.getAdsHost(), factory.level, factory.name);
            this.rendererMode = 0;
            // Fallback wins over mute: with fallbackActive and muted both true, rendererMode is 1.
            if (this.fallbackActive) {
                this.rendererMode = 1;
            } else if (this.muted) {
                this.rendererMode = 2;
            }

            this.playInfo = this.playInfoList.selectCodec(this.rendererMode == 1);

            String message;
            // A null source or an empty play URL takes the error branch instead of building.
            if (this.playInfo != null && !TextUtils.isEmpty(this.playInfo.getPlayUrl())) {
                ((PlayerCore)this.player).playSource(this.playInfo, this.rendererMode);
                // Restores selector parameters saved by the previous stopBuffering.
                if (this.trackParameters != null) {
                    (this.player != null ? ((PlayerCore)this.player).trackSelector : null).setParameters(this.trackParameters);
                }

                ((PlayerCore)this.player).player.addAnalyticsListener(this);
                if (this.playerView != null) {
                    this.attachView(this.playerView);
                }

                if (this.textOutput != null) {
                    ExoPlayer.TextComponent textComponent = ((PlayerCore)this.player).player.getTextComponent();
                    if (textComponent != null) {
                        textComponent.addTextOutput(this.textOutput);
                    }
                }

                // Repeat is set to 0 here whatever setRepeatMode stored.
                if (this.player != null) {
                    ((PlayerCore)this.player).player.setRepeatMode(0);
                }

                // The base-class position carries playback over a rebuild; 0 means start from the
                // beginning with no seek. The value also stays pending for VolumeController and
                // seekToPending.
                this.pendingSeekPosition = this.getPosition();
                if (this.pendingSeekPosition > 0L) {
                    ((PlayerCore)this.player).player.seekTo(this.pendingSeekPosition);
                }

                Iterator iterator = this.copyListeners().iterator();

                while(iterator.hasNext()) {
                    PlayerListener listener2 = (PlayerListener)iterator.next();
                    listener2.onStopped();
                }

                return true;
            } else {
                // Polling was started at the top of the method, so it is stopped before the error
                // is reported.
                message = "playInfo is Null.";
                this.stopProgressUpdates();
                this.onError(new Exception(message));
                return false;
            }
        }
    }

    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, int reason) {
        SdkLog.logger.warn("NEWPlayer", "onPositionDiscontinuity %d", new Object[]{reason});
        // volumeController and positionTracker are created by the build that registers this
        // listener, so they exist when events arrive.
        this.volumeController.onVolumeStateChangedByPosition(reason);
        this.positionTracker.onPositionDiscontinuity(reason);
        Iterator iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            PlayerListener listener = (PlayerListener)iterator.next();
            ((PlayerListener)listener).onVolumeChanged(reason);
        }

    }

    @Override
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        this.stateListener.onPlayerStateChanged(playWhenReady, playbackState);
        Iterator iterator = this.copyListeners().iterator();

        while (iterator.hasNext()) {
            PlayerListener listener = (PlayerListener) iterator.next();
            (listener).onPlayerStateChanged(playWhenReady, playbackState);
        }

        // Polling restarts when play is requested or the state is 3, Player.STATE_READY.
        if (playWhenReady || playbackState == 3) {
            this.startProgressUpdates();
        }

        // Reaching Player.STATE_ENDED resets through the base class.
        if (playbackState == Player.STATE_ENDED) {
            this.reset();
        }

    }

    public void onTracksChanged(AnalyticsListener.EventTime eventTime, TrackGroupArray newTrackGroups, TrackSelectionArray trackSelections) {
        // Reference comparison: only a new TrackGroupArray instance rebuilds the helpers, applies
        // subtitle choices and sends onLoadingChanged. Speed, progress and onTracksChanged run on
        // every call.
        if (this.trackGroups != newTrackGroups) {
            this.trackGroups = newTrackGroups;
            if (this.player != null && !this.isPlayingAd()) {
                DefaultTrackSelector trackSelector = ((PlayerCore)this.player).trackSelector;
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    // One pass per renderer; renderers with no groups are skipped. A helper whose
                    // type is absent from the new groups keeps its old value.
                    for(int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); ++rendererIndex) {
                        TrackGroupArray trackGroups2 = mappedTrackInfo.getTrackGroups(rendererIndex);
                        TrackSelection trackSelection = trackSelections.get(rendererIndex);
                        if (trackGroups2.length != 0) {
                            int trackType = ((PlayerCore)this.player).player.getRendererType(rendererIndex);
                            if (trackType == C.TRACK_TYPE_VIDEO) {
                                this.videoTrack = new TrackOptionsHelper(2, trackSelector, rendererIndex, trackSelection);
                            } else if (trackType == C.TRACK_TYPE_AUDIO) {
                                this.audioTrack = new TrackOptionsHelper(1, trackSelector, rendererIndex, trackSelection);
                            } else if (trackType == C.TRACK_TYPE_TEXT) {
                                this.subtitleTrack = new TrackOptionsHelper(3, trackSelector, rendererIndex, trackSelection);
                            }
                        }
                    }
                }
            }

            if (this.subtitleTrack != null) {
                String preferredLanguage;
                // The stored preference applies only while playWhenReady is set and the preference
                // is non-empty; otherwise the PlaybackSpeeds selection below decides.
                if (this.playWhenReady && !TextUtils.isEmpty(preferredLanguage = SharedPrefsHolder.getPreferences().getString("preferred_subtitle_language", ""))) {
                    String mappedLanguage = LanguageLabels.mapLabel(preferredLanguage);
                    // isSelected gets the mapped label while findPreferredOption gets the raw
                    // preference; with no match, subtitles are turned off by selecting null.
                    if (!this.subtitleTrack.isSelected(mappedLanguage)) {
                        AudioOption highestResolutionOption = this.subtitleTrack.findPreferredOption(preferredLanguage);
                        if (highestResolutionOption != null) {
                            this.subtitleTrack.selectOption(highestResolutionOption);
                        } else {
                            this.subtitleTrack.selectOption((AudioOption)null);
                        }
                    }
                } else {
                    // With no selection, subtitles are turned off unless the renderer is already
                    // disabled. A label with no matching option also turns them off.
                    AudioOption selectedOption = PlaybackSpeeds.getSelection();
                    if (selectedOption == null) {
                        if (!this.subtitleTrack.isRendererDisabled()) {
                            this.subtitleTrack.selectOption((AudioOption)null);
                        }
                    } else if (!this.subtitleTrack.isSelected(selectedOption.label)) {
                        AudioOption matchingOption = this.subtitleTrack.findOption(selectedOption.label);
                        if (matchingOption != null) {
                            this.subtitleTrack.selectOption(matchingOption);
                        } else {
                            this.subtitleTrack.selectOption((AudioOption)null);
                        }
                    }
                }
            }

            // Listeners learn whether the new tracks belong to an ad.
            boolean playingAd = this.isPlayingAd();
            Iterator iterator = this.copyListeners().iterator();

            while(iterator.hasNext()) {
                PlayerListener listener = (PlayerListener)iterator.next();
                (listener).onLoadingChanged(this, playingAd);
            }
        }

        // Reapplied on each track change because ads force speed 1.0 while content uses
        // playbackSpeed.
        this.applyPlaybackSpeed();
        if (this.player != null) {
            this.reportProgress();
        }

        Iterator iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            PlayerListener listener = (PlayerListener)iterator.next();
            (listener).onTracksChanged(this, newTrackGroups, trackSelections);
        }

    }

    public void onSeekProcessed(final AnalyticsListener.EventTime eventTime) {
    }

    public void onTimelineChanged(final AnalyticsListener.EventTime eventTime, int reason) {
        Iterator iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            PlayerListener listener = (PlayerListener)iterator.next();
            listener.onRepeatModeChanged(reason);
        }

    }

    public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
        // -1 is Format.NO_VALUE; only formats with a known width and height reach the listeners.
        if (format != null && format.width != -1 && format.height != -1) {
            Iterator iterator = this.copyListeners().iterator();

            while(iterator.hasNext()) {
                PlayerListener listener = (PlayerListener)iterator.next();
                listener.onSizeChanged(this, trackType, format.width, format.height);
            }

        }
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Iterator iterator = this.copyListeners().iterator();

        while(iterator.hasNext()) {
            PlayerListener listener = (PlayerListener)iterator.next();
            listener.onVideoSizeChanged(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

    }

    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        // Also makes later resumes in shouldDuck post startBuffering.
        this.firstFrameRendered = true;
        this.startBuffering();
    }

    @Override
    public void play() {
        // An explicit play clears the fallback flag and the retry count before the base class
        // starts playback.
        this.fallbackActive = false;
        this.retryHandler.reset();
        super.play();
    }

    @Override
    public void release() {
        // Dropping the view and text output keeps them from being attached to a later build.
        super.release();
        this.playerView = null;
        this.textOutput = null;
        this.retryHandler.cancelRetry();
    }

    /**
     * Teardown order: stop polling, detach this listener, save selector parameters, release, then
     * null the player. The parameters must be read before release.
     */
    @Override
    protected void stopBuffering() {
        super.stopBuffering();
        this.stopProgressUpdates();
        this.pendingSeekPosition = 0L;
        if (this.player != null && ((PlayerCore)this.player).player != null) {
            ((PlayerCore)this.player).player.removeAnalyticsListener(this);
            ((PlayerCore)this.player).player.removeAnalyticsListener((AnalyticsListener)null);
        }

        if (this.player != null) {
            if (((PlayerCore)this.player).trackSelector != null) {
                this.trackParameters = ((PlayerCore)this.player).trackSelector.getParameters();
            }
            ((PlayerCore)this.player).release();
            this.player = null;
            // reset closes any open timing span, adding it to the accumulated play time.
            this.positionTracker.reset();
        }

        this.stateListener = null;
        this.retryHandler.cancelRetry();
    }

    public SimpleExoPlayer getExoPlayer() {
        return this.player == null ? null : ((PlayerCore)this.player).player;
    }

    public TrackOptionsHelper getVideoTrack() {
        return this.videoTrack;
    }

    /**
     * Stored so later builds attach it; attached at once if a player exists.
     */
    public void setVideoView(View videoView) {
        this.playerView = videoView;
        if (this.player != null) {
            this.attachView(videoView);
        }
    }

    /**
     * Clearing the field keeps later builds from attaching this view; the view's type picks which
     * clear call runs.
     */
    public void clearVideoView(View videoView) {
        this.playerView = null;
        if (this.player != null) {
            ExoPlayer.VideoComponent videoComponent = ((PlayerCore)this.player).player.getVideoComponent();
            if (videoComponent != null) {
                if (videoView instanceof TextureView) {
                    videoComponent.clearVideoTextureView((TextureView)videoView);
                } else if (videoView instanceof SurfaceView) {
                    videoComponent.clearVideoSurfaceView((SurfaceView)videoView);
                }
            }
        }

    }

    public void setTextOutput(TextOutput textOutput) {
        this.textOutput = textOutput;
        if (this.player != null) {
            ExoPlayer.TextComponent textComponent = ((PlayerCore)this.player).player.getTextComponent();
            if (textComponent != null) {
                textComponent.addTextOutput(textOutput);
            }
        }

    }

    public void clearTextOutput(TextOutput textOutput) {
        this.textOutput = null;
        if (this.player != null) {
            ExoPlayer.TextComponent textComponent = ((PlayerCore)this.player).player.getTextComponent();
            if (textComponent != null) {
                textComponent.removeTextOutput(textOutput);
            }
        }

    }

    /**
     * False when no player or no inner player exists.
     */
    public boolean getPlayWhenReady() {
        return this.player != null && ((PlayerCore)this.player).player != null && ((PlayerCore)this.player).player.getPlayWhenReady();
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isLoading() {
        return this.player != null;
    }

    public TrackOptionsHelper getAudioTrack() {
        return this.audioTrack;
    }

    public TrackOptionsHelper getSubtitleTrack() {
        return this.subtitleTrack;
    }

    public void setPlayInfoList(List<MediaSourceInfo> list) {
        this.playInfoList = new CodecSelector(list);
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return this.player == null ? Integer.MAX_VALUE : 0;
    }

    /**
     * Stored for later builds and applied now only if a player exists; otherwise the next
     * onTracksChanged applies it.
     */
    public void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        if (this.player != null) {
            this.applyPlaybackSpeed();
        }

    }

    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public boolean isEnded() {
        return this.autoPlay;
    }

    @Override
    public boolean isAdPlaying() {
        return this.muted;
    }

    @Override
    public boolean isFullscreen() {
        return this.looping;
    }

    @Override
    public void setAdsHost(AdsHost adsHost) {
        super.setAdsHost(adsHost);
        if (this.player != null) {
            ((PlayerCdnTracker)this.player).attachHost(adsHost);
        }

    }

    @Override
    protected void onSeek(long position) {
        if (this.player != null) {
            ((PlayerCdnTracker)this.player).onPositionDiscontinuity2(position);
            ((PlayerCore)this.player).player.seekTo(position);
            this.pendingSeekPosition = position;
            this.startProgressUpdates();
        }
    }

    @Override
    protected void onPauseRequested() {
        // Dropping a queued retry keeps it from rebuilding and restarting playback after the
        // pause.
        this.retryHandler.cancelRetry();
        if (this.player != null && ((PlayerCore)this.player).player != null) {
            ((PlayerCore)this.player).player.setPlayWhenReady(false);
        }
    }

    /**
     * Ads play at 1.0 and content at playbackSpeed, and the player is only updated on a change.
     * Example: at speed 1.5, an ad sets 1.0, and the next call after the ad sets 1.5 again.
     */
    public void applyPlaybackSpeed() {
        if (this.player != null) {
            float currentSpeed = ((PlayerCore)this.player).player.getPlaybackParameters().speed;
            if (((PlayerCore)this.player).player.isPlayingAd()) {
                if (currentSpeed != 1.0F) {
                    ((PlayerCore)this.player).player.setPlaybackParameters(new PlaybackParameters(1.0F));
                }
            } else if (currentSpeed != this.playbackSpeed) {
                ((PlayerCore)this.player).player.setPlaybackParameters(new PlaybackParameters(this.playbackSpeed));
            }
        }
    }

    /**
     * Needs a non-null player. A SurfaceView is shown first in case reloadState hid it, and a
     * TextureView is marked opaque before attaching.
     */
    private void attachView(final View videoView) {
        if (videoView instanceof SurfaceView) {
            videoView.setVisibility(View.VISIBLE);
        }

        ExoPlayer.VideoComponent videoComponent = ((PlayerCore)this.player).player.getVideoComponent();
        if (videoComponent != null) {
            if (videoView instanceof TextureView) {
                TextureView textureView = (TextureView)videoView;
                textureView.setOpaque(true);
                videoComponent.setVideoTextureView(textureView);
            } else if (videoView instanceof SurfaceView) {
                videoComponent.setVideoSurfaceView((SurfaceView)videoView);
            }
        }

    }

    /**
     * Reads and clears the pending position so the seek happens once; 0 or less means no seek. The
     * player must be non-null.
     */
    static void seekToPending(TataPlayer player) {
        long seekPosition = player.pendingSeekPosition;
        player.pendingSeekPosition = 0L;
        if (seekPosition > 0L) {
            ((PlayerCore)player.player).player.seekTo(seekPosition);
        }

    }

    /**
     * Adds up wall-clock time spent playing content, excluding ads, in elapsedMillis; a
     * lastStartTime of 0 means no span is open.
     */
    private class PositionTracker {
        private long lastStartTime;
        private boolean playing;
        private long elapsedMillis;

        public void reset() {
            this.playing = false;
            this.updateElapsed();
        }

        public void onStateChanged(boolean playWhenReady, int playbackState) {
            this.playing = false;
            this.updateElapsed();
            // The test reduces to playWhenReady with Player.STATE_READY; during an ad, playing is
            // set but no span opens.
            if (playWhenReady && playbackState != Player.STATE_ENDED && playbackState == Player.STATE_READY) {
                this.playing = true;
                if (!((PlayerCore)TataPlayer.this.player).player.isPlayingAd()) {
                    this.lastStartTime = SystemClock.elapsedRealtime();
                }
            }

        }

        private void updateElapsed() {
            if (this.lastStartTime != 0L) {
                // Example: a span opened at 10000 and closed at 13500 adds 3500 ms and resets the
                // start to 0.
                this.elapsedMillis += SystemClock.elapsedRealtime() - this.lastStartTime;
                this.lastStartTime = 0L;
            }

        }

        /**
         * For reason code 3 the open span is closed, and a new one starts only if still playing
         * and not in an ad.
         */
        void onPositionDiscontinuity(int reason) {
            if (reason == 3) {
                this.updateElapsed();
                if (!((PlayerCore)TataPlayer.this.player).player.isPlayingAd() && this.playing) {
                    this.lastStartTime = SystemClock.elapsedRealtime();
                }
            }

        }
    }


    /**
     * Rebuilds once in fallback mode after an unexpected error. After one use, fallbackUsed makes
     * later calls return false.
     */
    private class FallbackErrorHandler {
        private boolean fallbackUsed;

        private FallbackErrorHandler() {}

        public boolean tryFallback(ExoPlaybackException exception) {
            TataPlayer.this.fallbackActive = false;
            if (this.fallbackUsed) {
                return false;
            } else {
                CodecSelector selector = TataPlayer.this.playInfoList;
                // With several sources, fall back only once the last one is in use
                if (selector.codecs.size() != 1) {
                    MediaSourceInfo current = selector.selectFallbackCodec();
                    List playInfos = selector.codecs;
                    // Example: with sources [A, B, C], a current source of B returns false; only
                    // C, the last, goes on to the type check.
                    if (current != playInfos.get(playInfos.size() - 1)) {
                        return false;
                    }
                }

                // onPlayerError has already torn the player down, so shouldDuck here builds a new
                // one in rendererMode 1.
                if (exception.type == ExoPlaybackException.TYPE_UNEXPECTED) {
                    this.fallbackUsed = true;
                    TataPlayer.this.fallbackActive = true;
                    TataPlayer.this.shouldDuck();
                    TataPlayer.this.fallbackActive = false;
                    return true;
                }

                return false;
            }
        }
    }


    /**
     * A queued retryRunnable counts the attempt and rebuilds through shouldDuck; cancelRetry
     * removes it from this handler.
     */
    private class RetryHandler {
        private int retryCount;
        private Handler handler;
        private long retryDelay;
        private Runnable retryRunnable;

        private RetryHandler() {
            this.handler = new Handler();
            this.retryDelay = 1000L;
            this.retryRunnable = new Runnable() {
                public void run() {
                    ++RetryHandler.this.retryCount;
                    TataPlayer.this.shouldDuck();
                }
            };
        }

        /**
         * Zeroes the count and drops any queued retry; play() calls this.
         */
        public void reset() {
            this.retryCount = 0;
            this.cancelRetry();
        }

        public boolean shouldRetry(ExoPlaybackException e) {
            // Two or more earlier retries, or an error that is not TYPE_SOURCE, give false.
            if (this.retryCount >= 2) {
                return false;
            }
            if (e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false;
            }
            e.getSourceException();
            e.getSourceException();
            e.getSourceException();
            return false;
        }

        public void cancelRetry() {
            this.handler.removeCallbacks(this.retryRunnable);
        }
    }


    /**
     * On each READY it sets content volume to 1.0 or ad volume to ducking. The first READY either
     * clears the pending seek, for content, or defers it until an ad ends. Example: rebuilt at
     * 45000 ms with an ad first: READY sets pendingVolume, then a reason 3 discontinuity outside
     * the ad seeks to 45000.
     */
    private class VolumeController {
        private boolean muteApplied;
        private boolean pendingVolume;

        private VolumeController() {}

        void onVolumeStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY) {
                if (!((PlayerCore)TataPlayer.this.player).player.isPlayingAd()) {
                    ((PlayerCore)TataPlayer.this.player).player.setVolume(1.0F);
                } else {
                    ((PlayerCore)TataPlayer.this.player).player.setVolume(TataPlayer.this.ducking);
                }
            }

            if (!this.muteApplied && playbackState == Player.STATE_READY) {
                if (!((PlayerCore)TataPlayer.this.player).player.isPlayingAd()) {
                    TataPlayer.this.pendingSeekPosition = 0L;
                    this.muteApplied = true;
                } else {
                    this.pendingVolume = true;
                }
            }

        }

        void onVolumeStateChangedByPosition(int reason) {
            // Reason code 3 reapplies the volume for whichever of ad or content is now playing.
            if (reason == 3) {
                if (((PlayerCore)TataPlayer.this.player).player.isPlayingAd()) {
                    ((PlayerCore)TataPlayer.this.player).player.setVolume(TataPlayer.this.ducking);
                } else {
                    ((PlayerCore)TataPlayer.this.player).player.setVolume(1.0F);
                }
            }

            // Runs only once, after a first READY that fell inside an ad, and only when content is
            // playing.
            if (!this.muteApplied && this.pendingVolume && reason == 3) {
                if (!((PlayerCore)TataPlayer.this.player).player.isPlayingAd()) {
                    this.muteApplied = true;
                    this.pendingVolume = false;
                    TataPlayer.seekToPending(TataPlayer.this);
                }
            }

        }
    }


    /**
     * Logs the state, reports mute true while buffering and false on ready or end, then updates
     * the volume controller before the position tracker.
     */
    private class StateListener {
        private StateListener() {}

        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.d("NEWPlayer", "onPlayerStateChanged: " + playWhenReady + " " + playbackState);

            if (playbackState == Player.STATE_BUFFERING) {
                notifyMuteChanged(true);
            } else if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
                notifyMuteChanged(false);
            }

            TataPlayer.this.volumeController.onVolumeStateChanged(playWhenReady, playbackState);
            TataPlayer.this.positionTracker.onStateChanged(playWhenReady, playbackState);
        }

    }

    /**
     * Empty marker type; the object stored in it is cast to PlayerCore and PlayerCdnTracker.
     */
    public interface PlayerHolder {

    }

    public interface PlayerFactory {
    }

    public interface ExoPlayerListener extends AnalyticsListener {
        void setPlayerHolder(PlayerHolder holder);
    }

    /**
     * Tears the player down first, so any rebuild path below creates a fresh one. DRM-ready
     * sources and a missing AdsHost report directly. Otherwise the one-time fallback, the retry
     * check and then codec rejection are tried in that order.
     */
    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        Log.e("NEWPlayer", "onPlayerError: " + error.getMessage());
        this.stopBuffering();
        if (MediaSourceInfo.isDrmReady(this.playInfo)) {
            this.onError(error);
            return;
        }

        AdsHost adsHost = this.getAdsHost();
        if (adsHost != null && this.fallbackHandler.tryFallback(error) || adsHost != null && this.retryHandler.shouldRetry(error)) {
            return;
        }

        if (adsHost != null) {
            Context ctx = this.appContext;

            boolean connected;
            try {
                // A failed lookup counts as connected, so the codec fallback can still run.
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            } catch (Exception e) {
                // A failed connectivity check does not rule out the codec fallback below
                connected = true;
                SdkLog.warn("s1", "NetworkMonitor isConnected exception");
            }

            boolean shouldFallback = false;
            if (connected) {
                if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                    error.getRendererException();
                }
                // Only an unexpected error caused by IllegalStateException rejects the current
                // codec.
                if (error.type == ExoPlaybackException.TYPE_UNEXPECTED && error.getUnexpectedException() instanceof IllegalStateException) {
                    shouldFallback = true;
                }
            }

            if (shouldFallback) {
                // Compares the selected codec before and after rejectSelected; a different one
                // means another candidate exists and a rebuild follows. The same one falls through
                // to onError.
                MediaSourceInfo firstCodec = this.playInfoList.selectCodec(this.rendererMode == 1);
                this.playInfoList.rejectSelected();
                MediaSourceInfo secondCodec = this.playInfoList.selectCodec(this.rendererMode == 1);
                if (firstCodec != secondCodec) {
                    this.shouldDuck();
                    return;
                }
            }
        }

        "java.lang.IllegalArgumentException".equals(error.getMessage());
        this.onError(error);
    }
}
