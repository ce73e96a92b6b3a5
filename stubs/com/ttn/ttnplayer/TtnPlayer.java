// Stand-in for com.ttn.ttnplayer.TtnPlayer, the player engine of a partner player SDK that no registry serves: a plain media3 ExoPlayer on the given TtnPlayerView. The licence URL (and the DRM token, as a licence request header) go into the media item's Widevine configuration, as media3 plays DRM content.
package com.ttn.ttnplayer;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.ttn.ttnplayer.ui.TtnPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TtnPlayer implements Player.Listener {
    private static final String KEY_POSITION = "ttn_player_position";
    private final ExoPlayer exoPlayer;
    private final DefaultTrackSelector trackSelector;
    private final DefaultBandwidthMeter bandwidthMeter;
    private TtnPlayerView playerView;
    private final TtnPlayerListener listener;
    private final String playbackUrl;

    private TtnPlayer(Builder b) {
        trackSelector = new DefaultTrackSelector(b.context);
        bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(b.context);
        exoPlayer = new ExoPlayer.Builder(b.context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        playerView = b.playerView;
        listener = b.listener;
        playbackUrl = b.urls.isEmpty() ? null : b.urls.get(0);
        playerView.setPlayer(exoPlayer);
        playerView.setControllerShowTimeoutMs((int) b.controllerTimeoutMs);
        playerView.setUseController(b.useController);
        exoPlayer.setRepeatMode(b.repeat ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        exoPlayer.setPlayWhenReady(b.autoPlay);
        if (b.muted) exoPlayer.setVolume(0f);
        if (listener != null) {
            playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) listener::onPlayerUiControlVisibilityChange);
        }
        exoPlayer.addListener(this);
        if (playbackUrl != null) {
            MediaItem.Builder item = new MediaItem.Builder().setUri(playbackUrl);
            if (b.licenseUrl != null && !b.licenseUrl.isEmpty()) {
                java.util.Map<String, String> headers = new java.util.HashMap<>();
                if (b.token != null && !b.token.isEmpty()) headers.put("Authorization", b.token);
                item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri(b.licenseUrl).setLicenseRequestHeaders(headers).build());
            }
            exoPlayer.setMediaItem(item.build());
        }
        long resumeAt = b.state != null ? b.state.getLong(KEY_POSITION, b.resumeAt) : b.resumeAt;
        if (resumeAt > 0) {
            exoPlayer.seekTo(resumeAt);
        }
        exoPlayer.prepare();
    }

    public ExoPlayer getExoPlayer() { return exoPlayer; }
    public DefaultTrackSelector getTrackSelector() { return trackSelector; }
    public String getPlaybackUrl() { return playbackUrl; }
    public long getDuration() { return exoPlayer.getDuration(); }
    public long getCurrentPosition() { return exoPlayer.getCurrentPosition(); }
    public int getCurrentWindowIndex() { return exoPlayer.getCurrentMediaItemIndex(); }
    public boolean isPlaying() { return exoPlayer.isPlaying(); }
    public boolean hasPlaybackError() { return exoPlayer.getPlayerError() != null; }
    public boolean isControllerVisible() { return playerView.isControllerFullyVisible(); }
    public void play() { exoPlayer.play(); }
    public void pause() { exoPlayer.pause(); }
    public void resume() { exoPlayer.play(); }
    public ExoPlayer getPlayer() { return exoPlayer; }
    public void seekTo(int windowIndex, long positionMs) { exoPlayer.seekTo(windowIndex, positionMs); }
    public void seekToLiveEdge() { exoPlayer.seekToDefaultPosition(); }
    public void setVideoScalingMode(int mode) { exoPlayer.setVideoScalingMode(mode); }
    public void showController(boolean show) { if (show) playerView.showController(); else playerView.hideController(); }
    /** The stand-in has no go-live control of its own, so the label is not shown anywhere. */
    public void updatePlayPauseAction(boolean showGoLive, String label) {}
    public DefaultBandwidthMeter getBandwidthMeter() { return bandwidthMeter; }
    public boolean isBuffering() { return exoPlayer.getPlaybackState() == Player.STATE_BUFFERING; }
    public void seekToPosition(long positionMs) { exoPlayer.seekTo(positionMs); }
    public void prepare() { exoPlayer.prepare(); }
    public void startPlayback() { exoPlayer.prepare(); exoPlayer.play(); }
    public void setPlayWhenReady(boolean playWhenReady) { exoPlayer.setPlayWhenReady(playWhenReady); }
    public boolean isPlayerEnded() { return exoPlayer.getPlaybackState() == Player.STATE_ENDED; }
    public void hideControls() { playerView.hideController(); }
    public void reload() { restorePlayback(); }
    public void setHandleWakeLock(boolean handle) { exoPlayer.setWakeMode(handle ? C.WAKE_MODE_NETWORK : C.WAKE_MODE_NONE); }
    public void setControlsEnabled(boolean enabled, boolean hideWhenDisabled) {
        playerView.setUseController(enabled);
        if (!enabled && hideWhenDisabled) playerView.hideController();
    }
    public void setPlayerView(TtnPlayerView view) {
        playerView = view;
        view.setPlayer(exoPlayer);
    }
    /** The surface follows the player view, so there is nothing to redo for it or on a full-screen switch. */
    public void refreshSurface() {}
    public void onEnterFullScreen() {}
    public void onExitFullScreen() {}
    public void saveState(Bundle outState) { outState.putLong(KEY_POSITION, exoPlayer.getCurrentPosition()); }

    public void retry() {
        exoPlayer.prepare();
        exoPlayer.play();
    }

    public void restorePlayback() {
        playerView.setPlayer(exoPlayer);
        exoPlayer.prepare();
    }

    public void release() {
        exoPlayer.removeListener(this);
        playerView.setPlayer(null);
        exoPlayer.release();
        if (listener != null) listener.onReleaseExoPlayer();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (listener == null) return;
        int index = exoPlayer.getCurrentMediaItemIndex();
        if (state == Player.STATE_BUFFERING) {
            listener.onBufferStart();
            listener.onPlayerBuffering(index);
        } else if (state == Player.STATE_READY) {
            listener.onBufferEnd();
        } else if (state == Player.STATE_ENDED) {
            listener.onPlayerEnded(index);
        } else {
            listener.onPlayerStateIdle(index);
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        if (listener == null) return;
        for (Tracks.Group group : tracks.getGroups()) listener.onTracksChanged(group.getType(), group.length, group.isSelected());
    }

    @Override
    public void onIsLoadingChanged(boolean loading) {
        if (listener != null) listener.onLoadingStatusChanged(loading, exoPlayer.getBufferedPosition(), exoPlayer.getBufferedPercentage());
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        if (listener != null && reason == Player.DISCONTINUITY_REASON_SEEK) {
            listener.onSeekStarted();
            listener.onSeekProcessed();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        if (listener == null) return;
        if (playing) listener.onPlayerPlaying(exoPlayer.getCurrentMediaItemIndex());
        else if (exoPlayer.getPlaybackState() == Player.STATE_READY) listener.onPlayerPaused(exoPlayer.getCurrentMediaItemIndex());
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (listener != null && error instanceof ExoPlaybackException) listener.onPlayerError((ExoPlaybackException) error);
    }

    public static class Builder {
        private final Context context;
        private final TtnPlayerView playerView;
        private final ArrayList<String> urls = new ArrayList<>();
        private TtnPlayerListener listener;
        private Bundle state;
        private long controllerTimeoutMs = 5000L;
        private long resumeAt = -1L;
        private boolean autoPlay = true;
        private boolean repeat;
        private boolean useController = true;
        private boolean muted;
        private String licenseUrl;
        private String token;

        public Builder(Context context, TtnPlayerView playerView, String cookies, boolean cookiePartner,
                       boolean cookieHeader, boolean digitalFeed, Map<String, String> cookieMap) {
            this.context = context;
            this.playerView = playerView;
        }

        public Builder setPlaybackUrlList(List<String> urls) { this.urls.addAll(urls); return this; }
        public Builder setControllerVisibilityListener(TtnPlayerListener listener) { this.listener = listener; return this; }
        public Builder setPlayerState(Bundle state) { this.state = state; return this; }
        public Builder setControllerShowTimeoutMs(long timeoutMs) { controllerTimeoutMs = timeoutMs; return this; }
        public Builder setResumeAt(long positionMs) { resumeAt = positionMs; return this; }
        public Builder setDrmLicenseUrl(String url) { if (url != null && !url.isEmpty()) licenseUrl = url; return this; }
        public Builder setDeviceUniqueIdentifier(String kid, String token, String proxyUrl) {
            this.token = token;
            if (licenseUrl == null && proxyUrl != null && !proxyUrl.isEmpty()) licenseUrl = proxyUrl;
            return this;
        }
        public Builder setSecurityLevel(String level) { return this; }
        public Builder setEnforceL1L3(boolean enforce) { return this; }
        public Builder setPollyconHeader(boolean pollycon) { return this; }
        public Builder setSubtitleUrl(List<String> urls) { return this; }
        public Builder setTimeBar(TimeBar timeBar) { return this; }
        public Builder setHideOnTouch(boolean hide) { return this; }
        public Builder setTimeBarDraggingListener(boolean enabled) { return this; }
        public Builder setPreventPlaybackOnResume(boolean prevent) { return this; }
        public Builder setRentalContent(boolean rental) { return this; }
        public Builder setLiveContent(boolean live) { return this; }
        public Builder setOneStopTvPlayerLive() { return this; }
        public Builder setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }
        public Builder setRepeat(boolean repeat) { this.repeat = repeat; return this; }
        public Builder setUseController(boolean useController) { this.useController = useController; return this; }
        public Builder setPreview(boolean preview) { return this; }
        public Builder setSecureSurface(boolean secure) { return this; }
        public Builder setTrackVideoFormats(boolean track) { return this; }
        public Builder setDebugMode(boolean debug) { return this; }
        public Builder setMuted(boolean muted) { this.muted = muted; return this; }
        public Builder setLowLatency(boolean lowLatency) { return this; }
        public Builder setAllowAds(boolean allowAds) { return this; }
        public Builder setPreload(boolean preload) { return this; }
        public Builder useDrmProxy() { return this; }

        public TtnPlayer build() { return new TtnPlayer(this); }
    }
}
