/*
 * The host first hands over views, callbacks and flags through the setters. It then calls
 * startPlayback to record the ad tag and resume point, and calls initPlayer2, which releases any
 * earlier player and builds a new one from those fields. Player and ad events come back through
 * the listener methods below, which toggle the spinner, poster and ad overlay and forward start,
 * end and errors to playerCallbacks. While the player runs, a main-thread handler samples the
 * position every second into savedPosition, so position queries still answer after a release.
 * releaseAll leaves the controller reusable; destroy also drops its callbacks and listeners.
 */
package playback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.AdsHelper;
import callbacks.PlayerController;

import com.rennolin.logixsdk.ads.LogixAdEvent;
import com.rennolin.logixsdk.ads.LogixAdEventListener;
import com.rennolin.logixsdk.logixplayer.LogixPlaybackException;
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl;
import com.rennolin.logixsdk.logixplayer.interfaces.LogixPlayerEventListener;
import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView;
import com.rennolin.logixsdk.model.SubtitleSource;
import com.zennezo.PlayerData;
import com.zennezo.model.AnalyticsData;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Metadata;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config3.ErrorCodes;
import app.playback.LogUtils;
import app.playback.StringKeys;

/**
 * Drives the partner SDK's Logix player for one PlayerView2: builds the player from the
 * PlayerData (URL, DRM licence URL, subtitles, ad tag, start position), shows the loading spinner
 * and ad overlay, and reports start, end, errors and stalls to the PlayerController callbacks.
 * PlayerView2 creates a fresh controller for every preload and destroys it on release.
 */
public class PlaybackController implements LogixPlayerEventListener, LogixAdEventListener {

    public static final String LOG_TAG = "PlaybackController";
    /**
     * Period of progressRunnable: the position is sampled once per second.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    /**
     * True when ads are requested as midroll tags. Nothing turns it on yet, so preroll tags are
     * built.
     */
    public static boolean midrollMode = false;

    public final LogixPlayerView playerView;
    public final FrameLayout playerFrame;
    public final Activity activity;
    public final UserProfileModel userProfile;
    /**
     * Null until initPlayer2 builds it, and set back to null by releasePlayerOnly, so every method
     * checks it before use.
     */
    public LogixPlayerImpl player;
    /**
     * Holds this controller, plus the optional extra listener. The list is handed to each player
     * that initPlayer2 builds, and destroy empties it.
     */
    public final CopyOnWriteArrayList<LogixPlayerEventListener> eventListeners = new CopyOnWriteArrayList<>();

    public PlayerController playerCallbacks;
    public PlayerData playerData;
    public Metadata metadata;
    public AnalyticsData analyticsData;

    public ImageView appIcon, posterImage, adBackButton, adPlayPauseButton;
    public ViewGroup daiAdContainer, companionAdContainer;
    public LinearLayout adControlsContainer;
    public RelativeLayout imaAdOverlay, landscapeNetworkDialog, portraitNetworkDialog;
    public ProgressBar adProgressBar, loadingSpinner;
    public TextView adCounterText;

    /**
     * Set by setMediaTitle and startPlayback and cleared by setLoopEnabled(true). initPlayer2
     * reads it only when it is called with includeAds.
     */
    public String adTagUrl;
    public String daiKey;
    public String spriteUrl;
    public int landscapeScreenWidth, portraitScreenWidth;
    /**
     * In milliseconds; 0 means no resume point. saveWatchState and the continue-watching start
     * time in initPlayer2 can fill it.
     */
    public long resumePosition = 0L;
    public boolean isLive, freeOrSponsored, prerollPending;
    /**
     * When true, initPlayer2 requests no ads. startPlayback resets it to false.
     */
    public boolean noAds = false;
    public boolean autoPlay = false;
    /**
     * Blocks resumePlayback; only onPlayRequested or setUserPaused(false) clears it.
     */
    public boolean userPaused = false;
    /**
     * A one-shot flag that resumeFromBackground consumes.
     */
    public boolean resumeRequested = false;
    public boolean fullscreenRequested = false;
    /**
     * The last requested visibility, which refreshControls applies again.
     */
    public boolean controlsVisible = true;
    public boolean isAdPlaying = false;
    /**
     * Set when the stream reaches STATE_ENDED and cleared when a new player is built; while it is
     * set, resumePlayback does nothing.
     */
    public boolean isEnded = false;
    /**
     * The last known position, returned by getPlaybackPosition once no player exists.
     */
    public long savedPosition = 0L;

    /**
     * Bound to the main looper, so progressRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Samples only while actually playing, so a buffering or paused player keeps the
            // previous value.
            if (player != null && isPlaying()) {
                savedPosition = player.getCurrentPosition();
            }
            // Reschedules itself every time, including while paused; it stops only through
            // stopProgressUpdates or removeCallbacks.
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * @param extraListener also receives the player's events; may be null.
     */
    public PlaybackController(LogixPlayerView playerView, FrameLayout playerFrame, Activity activity,
                              UserProfileModel userProfile, LogixPlayerEventListener extraListener) {
        this.playerView = playerView;
        this.playerFrame = playerFrame;
        this.activity = activity;
        this.userProfile = userProfile;
        // The controller always receives its own player's events; the extra listener is added only
        // when it is not null.
        eventListeners.add(this);
        if (extraListener != null) {
            eventListeners.add(extraListener);
        }
    }

    /**
     * Static, so the value is shared by every controller.
     */
    public static boolean isMidrollMode() {
        return midrollMode;
    }

    public static void logDebug(String message) {
        LogUtils.logDebug(LOG_TAG, message);
    }

    /* ===================== VIEWS AND STATE ===================== */

    public void setPlayerCallbacks(PlayerController playerCallbacks) {
        this.playerCallbacks = playerCallbacks;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Takes the metadata of the title about to play; the live flag follows it.
     */
    public void loadMetadata(Metadata metadata) {
        this.metadata = metadata;
        if (metadata != null) {
            // A null metadata keeps the previous live flag.
            isLive = metadata.isLive();
        }
    }

    public void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
    }

    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    /**
     * The ad tag URL for the next player built; null plays without ads.
     */
    public void setMediaTitle(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    /**
     * The sprite (seek preview) image URL of the stream.
     */
    public void setStreamUrl(String spriteUrl) {
        this.spriteUrl = spriteUrl;
    }

    public void setThumbnailView(ImageView posterImage) {
        this.posterImage = posterImage;
    }

    public void setThumbnailView2(ImageView appIcon) {
        this.appIcon = appIcon;
    }

    public void setSelectedIndex(int landscapeScreenWidth) {
        this.landscapeScreenWidth = landscapeScreenWidth;
    }

    public void setCurrentIndex(int portraitScreenWidth) {
        this.portraitScreenWidth = portraitScreenWidth;
    }

    public void setContainerLayout(ViewGroup daiAdContainer) {
        this.daiAdContainer = daiAdContainer;
    }

    public void setTrackContainer(ViewGroup companionAdContainer) {
        this.companionAdContainer = companionAdContainer;
    }

    public void setSubtitleView(TextView adCounterText) {
        this.adCounterText = adCounterText;
    }

    public void bindControls(LinearLayout adControlsContainer, ImageView adBackButton, ImageView adPlayPauseButton,
                             RelativeLayout imaAdOverlay, ProgressBar adProgressBar) {
        this.adControlsContainer = adControlsContainer;
        this.adBackButton = adBackButton;
        this.adPlayPauseButton = adPlayPauseButton;
        this.imaAdOverlay = imaAdOverlay;
        this.adProgressBar = adProgressBar;
        if (adPlayPauseButton != null) {
            // The lambda reads the player field at click time, so it toggles whichever player
            // exists then, and does nothing when there is none.
            adPlayPauseButton.setOnClickListener(v -> {
                if (player != null) {
                    player.togglePlayPause();
                }
            });
        }
    }

    public void setLoadingSpinner(ProgressBar loadingSpinner) {
        this.loadingSpinner = loadingSpinner;
    }

    public void setLandscapeNetworkDialog(RelativeLayout landscapeNetworkDialog) {
        this.landscapeNetworkDialog = landscapeNetworkDialog;
    }

    public void setOverlayLayout(RelativeLayout portraitNetworkDialog) {
        this.portraitNetworkDialog = portraitNetworkDialog;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Set when the title plays without ads; no ad request is made.
     */
    public void setLoopEnabled(boolean noAds) {
        this.noAds = noAds;
        if (noAds) {
            // Setting it back to false does not restore the tag; a later setMediaTitle or
            // startPlayback has to supply one.
            adTagUrl = null;
        }
    }

    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
    }

    public void setResumeRequested(boolean resumeRequested) {
        this.resumeRequested = resumeRequested;
    }

    public void setFullscreenRequested(boolean fullscreenRequested) {
        this.fullscreenRequested = fullscreenRequested;
        // Only a true request with a built player calls setFullScreen. initPlayer2 does not read
        // this flag, so a request made before the build is only recorded.
        if (player != null && fullscreenRequested) {
            player.setFullScreen();
        }
    }

    public void setLoadingVisible(boolean visible) {
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        if (playerView != null) {
            if (visible) {
                playerView.showController();
            } else {
                playerView.hideController();
            }
        }
    }

    public void refreshControls() {
        setControlsVisible(controlsVisible);
    }

    /**
     * Shows the controls of a stopped player so the host's replay button can be used.
     */
    public void showReplayState() {
        setLoadingVisible(false);
        setControlsVisible(true);
    }

    public void configureSubtitleStyle() {
        if (playerView != null) {
            playerView.configureSubtitleView(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, Color.BLACK, 1.0f, Typeface.DEFAULT);
        }
    }

    public void noOp() {
    }

    /* ===================== PLAYER SETUP ===================== */

    /**
     * Records the ad and resume settings for the player that initPlayer2 builds.
     *
     * @param resumePosition in milliseconds; -1 means there is no resume point.
     */
    public void startPlayback(String adTagUrl, int resumePosition, boolean isLive, boolean freeOrSponsored, Boolean prerollPending) {
        this.adTagUrl = adTagUrl;
        // A zero or negative value, such as -1, becomes 0, meaning no resume point.
        this.resumePosition = resumePosition > 0 ? resumePosition : 0L;
        this.isLive = isLive;
        this.freeOrSponsored = freeOrSponsored;
        // A null Boolean counts as false.
        this.prerollPending = prerollPending != null && prerollPending;
        // Clears an earlier setLoopEnabled(true), so this tag is used on the next build.
        this.noAds = false;
    }

    /**
     * The DAI stream key; the stream itself is built by initPlayer2.
     */
    public void initDai(String daiKey) {
        this.daiKey = daiKey;
        logDebug("initDai " + daiKey);
    }

    /**
     * Builds and starts the Logix player for the stream in data.
     */
    public void initPlayer2(PlayerData data, boolean includeAds) {
        // Returns without reporting any error to playerCallbacks.
        if (data == null || activity == null) {
            return;
        }
        playerData = data;
        // Any earlier player is released before a new one is built, so the controller holds at
        // most one player.
        releasePlayerOnly();
        try {
            // The DVR URL is used only when isDVR is true and that URL is not empty; otherwise the
            // video URL is used.
            String url = Boolean.TRUE.equals(data.getIsDVR()) && !TextUtils.isEmpty(data.getDvrUrl())
                    ? data.getDvrUrl() : data.getVideoUrl();
            if (TextUtils.isEmpty(url)) {
                // An empty URL is reported as playbackErrorCode with no exception.
                notifyError(ErrorCodes.playbackErrorCode, null);
                return;
            }
            player = new LogixPlayerImpl(activity, eventListeners, this);
            player.setPlayerView(playerView);

            LogixPlayerImpl.LogixPlayerBuilder builder = new LogixPlayerImpl.LogixPlayerBuilder(new Uri[]{Uri.parse(url)});
            builder.autoPlay(autoPlay);
            // The continue-watching start fills in only when there is no resume point: with
            // resumePosition 0 and a start of 120000, playback begins at 120000, while a
            // resumePosition of 30000 is kept.
            if (resumePosition <= 0 && data.getContinueWatchingStartTime() != null && data.getContinueWatchingStartTime() > 0) {
                resumePosition = data.getContinueWatchingStartTime();
            }
            // Live streams ignore the resume point.
            if (!isLive && resumePosition > 0) {
                builder.startPosition(resumePosition);
            }
            // Ads need all three: includeAds, noAds false, and a non-empty tag. onPlayerRetry
            // passes false, so a retried stream plays without ads.
            if (includeAds && !noAds && !TextUtils.isEmpty(adTagUrl)) {
                builder.adUrl(adTagUrl);
                if (companionAdContainer != null) {
                    builder.mCompanionViewGroup(companionAdContainer);
                }
                if (adCounterText != null) {
                    builder.setmRlAdCounterTimer(adCounterText);
                }
            }
            if (data.getLaDetails() != null && !TextUtils.isEmpty(data.getLaDetails().getLaURL())) {
                builder.setLaUrl(data.getLaDetails().getLaURL());
            }
            if (data.getSubtitle() != null && !data.getSubtitle().isEmpty()) {
                ArrayList<SubtitleSource> subtitles = new ArrayList<>();
                // Each subtitle is added with its language name and URL, in list order.
                for (int i = 0; i < data.getSubtitle().size(); i++) {
                    subtitles.add(new SubtitleSource(data.getSubtitle().get(i).getSubtitleLanguageName(), data.getSubtitle().get(i).getSubtitleUrl()));
                }
                builder.setSubtitlesList(subtitles);
            }
            // Reset before initialize so that resumePlayback works on the new stream.
            isEnded = false;
            setLoadingVisible(true);
            player.initialize(builder);
            startProgressUpdates();
        } catch (Exception e) {
            Log.e(LOG_TAG, "initPlayer2", e);
            // Any exception during the build is reported as a playback error together with the
            // exception.
            notifyError(ErrorCodes.playbackErrorCode, e);
        }
    }

    /**
     * Moves to the resume point the player was built with (a live stream goes to its edge).
     */
    public void seekBackward() {
        if (player == null) {
            return;
        }
        // A live stream always goes to its edge; on-demand content seeks only when resumePosition
        // is above 0.
        if (isLive) {
            player.seekToLive();
        } else if (resumePosition > 0) {
            player.seekTo(resumePosition);
        }
    }

    public void seekTo(int positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    public void seekToLiveEdge() {
        if (player != null) {
            player.seekToLive();
        }
    }

    public void resetQualityToAuto() {
        if (player != null) {
            player.setABRForVideo();
        }
    }

    /* ===================== PLAY / PAUSE ===================== */

    public boolean isPlaying() {
        // A player that is buffering, or paused while ready, counts as not playing.
        return player != null && player.isPlayWhenReady()
                && player.getPlayerState() == LogixPlayerEventListener.STATE_READY;
    }

    public void pause() {
        if (player != null) {
            player.playPause(false);
        }
    }

    public void pausePlayback() {
        if (player != null) {
            // Unlike pause, this records the position first.
            savedPosition = player.getCurrentPosition();
            player.playPause(false);
        }
    }

    public void pauseOnFocusLoss() {
        pausePlayback();
    }

    /**
     * Plays again unless the user paused.
     */
    public void resumePlayback() {
        // Does nothing while the user has paused or the stream has ended.
        if (player != null && !userPaused && !isEnded) {
            player.playPause(true);
        }
    }

    public void resumeAfterPause() {
        // Ignores userPaused and isEnded.
        if (player != null) {
            player.playPause(true);
        }
    }

    public void resumeOnFocusGain() {
        resumePlayback();
    }

    public void onPlayRequested() {
        // Clears userPaused so that later resumePlayback calls work again.
        userPaused = false;
        resumeAfterPause();
    }

    /**
     * Returning from the background: plays again when a resume was requested.
     */
    public void resumeFromBackground() {
        if (player != null && resumeRequested) {
            // The flag is cleared only when a player exists; with no player it stays set for a
            // later call.
            resumeRequested = false;
            player.playPause(true);
        }
    }

    /**
     * Keeps the position so a rebuilt player can start from it.
     */
    public void saveWatchState() {
        // Skipped for live streams. Otherwise the position becomes the resume point, so the next
        // initPlayer2 starts there.
        if (player != null && !isLive) {
            savedPosition = player.getCurrentPosition();
            resumePosition = savedPosition;
        }
    }

    /**
     * The player went idle: asks the host to retry.
     */
    public void onIdle() {
        if (playerCallbacks != null) {
            playerCallbacks.onPlayerStateChanged(false);
        }
    }

    /**
     * Rebuilds the player from the last PlayerData at the saved position.
     */
    public void onPlayerRetry() {
        if (playerData != null) {
            // Must run before initPlayer2, which releases the current player and would lose its
            // position.
            saveWatchState();
            initPlayer2(playerData, false);
        }
    }

    /* ===================== POSITION ===================== */

    public long getPlaybackPosition() {
        // Falls back to the last sampled or saved position once the player has been released.
        return player != null ? player.getCurrentPosition() : savedPosition;
    }

    public int getCurrentPosition() {
        // Narrowed to int; positions up to Integer.MAX_VALUE ms, about 24.8 days, are exact.
        return (int) getPlaybackPosition();
    }

    /**
     * In milliseconds; 0 while unknown.
     */
    public int getDuration() {
        if (player == null) {
            return 0;
        }
        long duration = player.getDuration();
        // Zero or negative durations, which the player reports while the length is unknown, become
        // 0.
        return duration > 0 ? (int) duration : 0;
    }

    /* ===================== RELEASE ===================== */

    public void startProgressUpdates() {
        // Removing first means repeated calls never leave two sampling loops running.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    public void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    public void removeCallbacks() {
        // The null token removes every pending message on the handler, including the progress
        // loop.
        handler.removeCallbacksAndMessages(null);
    }

    public void stopAdPlayback() {
        isAdPlaying = false;
        if (imaAdOverlay != null) {
            imaAdOverlay.setVisibility(View.GONE);
        }
        if (adControlsContainer != null) {
            adControlsContainer.setVisibility(View.GONE);
        }
    }

    public void releaseAdsLoader() {
        if (player != null && playerView != null) {
            player.releaseAdsLoader(playerView);
        }
    }

    /**
     * Stops the stream and keeps the controller for a new initPlayer2.
     */
    public void clearCurrentSource() {
        if (player != null) {
            // The player is stopped but kept, so its position is recorded here before the stop.
            savedPosition = player.getCurrentPosition();
            player.stop();
        }
    }

    public void releaseAll() {
        // Callbacks and listeners stay in place, so initPlayer2 can run again afterwards.
        stopProgressUpdates();
        releasePlayerOnly();
    }

    public void destroy() {
        removeCallbacks();
        releasePlayerOnly();
        playerCallbacks = null;
        // A player built after this would receive an empty listener list.
        eventListeners.clear();
    }

    private void releasePlayerOnly() {
        if (player != null) {
            // A failure during release is logged and swallowed; the field is set to null either
            // way.
            try {
                player.releasePlayer();
            } catch (Exception e) {
                Log.e(LOG_TAG, "releasePlayer", e);
            }
            player = null;
        }
    }

    private void notifyError(String code, Exception e) {
        if (playerCallbacks != null) {
            // The overload that takes an exception is used only when one exists; both calls pass
            // false as the third argument.
            if (e != null) {
                playerCallbacks.handlePlayerError(code, StringKeys.PLAYBACK_ERROR_KEY, false, e);
            } else {
                playerCallbacks.handlePlayerError(code, StringKeys.PLAYBACK_ERROR_KEY, false);
            }
        }
    }

    /* ===================== PLAYER EVENTS ===================== */

    @Override
    public void onPlaybackStateChanged(int state) {
        // States other than buffering, ready and ended are ignored here; onIdle is not called from
        // this switch.
        switch (state) {
            case LogixPlayerEventListener.STATE_BUFFERING:
                setLoadingVisible(true);
                break;
            case LogixPlayerEventListener.STATE_READY:
                setLoadingVisible(false);
                // The poster stays visible until the player first becomes ready.
                if (posterImage != null) {
                    posterImage.setVisibility(View.GONE);
                }
                break;
            case LogixPlayerEventListener.STATE_ENDED:
                setLoadingVisible(false);
                isEnded = true;
                stopProgressUpdates();
                if (playerCallbacks != null) {
                    // keep-screen-on is cleared before the host hears that playback has ended.
                    playerCallbacks.clearKeepScreenOn();
                    playerCallbacks.onPlaybackEnded();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame(LogixPlayerEventListener.LogixEventTime eventTime, android.view.Surface surface) {
        // The first rendered frame hides the spinner and reports that playback has started.
        setLoadingVisible(false);
        if (playerCallbacks != null) {
            playerCallbacks.onStartPlayback();
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        // Only changes to playWhenReady true are forwarded; pauses are not.
        if (playWhenReady && playerCallbacks != null) {
            playerCallbacks.onPlayerResume();
        }
    }

    @Override
    public void onPlayerError(boolean isBehindLiveWindow, LogixPlaybackException exception) {
        setLoadingVisible(false);
        // A stream that has fallen behind the live window recovers by seeking to the live edge,
        // and no error is reported.
        if (isBehindLiveWindow) {
            seekToLiveEdge();
            return;
        }
        notifyError(ErrorCodes.unknownErrorCode, exception);
    }

    /* ===================== AD EVENTS ===================== */

    @Override
    public void onAdEvent(LogixAdEvent event) {
    }

    @Override
    public void onAdStarted(LogixAdEvent event) {
        // Marks an ad as playing and shows the ad overlay and its controls; stopAdPlayback hides
        // them again.
        isAdPlaying = true;
        setLoadingVisible(false);
        if (imaAdOverlay != null) {
            imaAdOverlay.setVisibility(View.VISIBLE);
        }
        if (adControlsContainer != null) {
            adControlsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAllAdsCompleted(LogixAdEvent event) {
        stopAdPlayback();
    }

    @Override
    public void onAdContentResumeRequested(LogixAdEvent event) {
        stopAdPlayback();
    }

    @Override
    public void onAdError(com.google.ads.interactivemedia.v3.api.AdErrorEvent adErrorEvent) {
        stopAdPlayback();
        // Forwarded only when the callbacks also implement AdsHelper; the first argument is passed
        // as null.
        if (playerCallbacks instanceof AdsHelper) {
            ((AdsHelper) playerCallbacks).onAdError(null, StringKeys.PLAYBACK_ERROR_KEY, false);
        }
    }
}
