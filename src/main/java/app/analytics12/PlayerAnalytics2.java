/*
 * Turns player, ad and error callbacks into reports for two sinks: a Godavari content analytics
 * session and a VideoPlayerAnalytics tracker. attach stores the context, runs
 * initGodavariAnalytics and then builds the tracker. initAnalyticsSession creates the content
 * reporter (analyticsSession), attaches the ad reporter (sessionHandle), sends user info, resets
 * flags, builds analyticsParams and reports session start, then wraps everything in the
 * PlayerAnalytics object held in session. Most event methods after that check session or tracker
 * for null, forward the call and log any exception instead of rethrowing it. Shared flags such as
 * adPlaying, the static adSessionStarted, stalled, bufferingStarted, contentFormatSent and
 * adTrackingStarted decide which events are sent. release ends the session and drops both reporter
 * references.
 */
package app.analytics12;

import analytics.core.AdDeliveryMode;
import analytics.core.AdPlacement;
import analytics.core.InvalidDataTypeException;
import analytics.core.PlaybackState;
import analytics.core.SessionInitException;
import analytics.core.SessionInfoException;

import identity.AdIdentifierSetter;

import ads.analytics.AdAnalyticsReporter;
import ads.analytics.PlaybackHeartbeat;
import ads.analytics.PlayerSessionReporter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.Format;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.rennolin.logixsdk.logixplayer.LogixPlaybackException;
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl;
import com.rennolin.logixsdk.model.AudioTrack;
import com.rennolin.logixsdk.model.VideoResolution;
import com.zennezo.PlayerData;
import com.zennezo.config.GodavariAnalyticsSettings;
import com.zennezo.model.AnalyticsData;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.model.CuePointList;
import com.zennezo.player.model.CuePointsInfoList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.AdConfig;

import app.analytics.GodavariSDKAnalytics;
import app.analytics10.AnalyticsKeys;
import app.analytics10.DeviceUtils;
import app.config2.SdkConfigManager;
import app.config3.AdsUtils;
import app.config3.AppConstants;
import app.config3.AppUtils;
import app.config3.PrefsStore;
import app.playback.Constants;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import playback.PlaybackController;

/**
 * Player analytics singleton.
 * Creates the Godavari analytics session for the current title and forwards
 * playback, ad and error events to the session and to the video tracker.
 */
public class PlayerAnalytics2 {

    // ─── Constants ─────────────────────────────────────────────────────────────

    public static final String LOG_TAG = "PlayerAnalytics";

    /** Player display name */
    public String playerName;

    // ─── Singleton Instance ──────────────────────────────────────────────────

    /** Singleton instance */
    public static PlayerAnalytics2 instance;

    // ─── Core Analytics Components ───────────────────────────────────────────

    /** Session tracking */
    public PlayerAnalytics session;
    /** Video tracking */
    public VideoPlayerAnalytics tracker;

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public Boolean encrypted;
    public String entrySource;
    public String entryDetail;

    public void setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setEntrySource(String entrySource) {
        this.entrySource = entrySource;
    }

    public void setEntryDetail(String entryDetail) {
        this.entryDetail = entryDetail;
    }

    /**
     * Tells only the video tracker about the pause; onPlaybackPaused also sends a pause event to
     * the session.
     */
    public void pauseTracker() {
        if (tracker != null) {
            tracker.trackPlayPause("Pause");
        }
    }

    /** Analytics Session */
    public PlayerSessionReporter analyticsSession;
    /** Ad session handle */
    public AdAnalyticsReporter sessionHandle;

    // ─── Player Configuration ────────────────────────────────────────────────

    /** Context for resource access */
    public Context context;
    /** Analytics parameters map */
    public HashMap analyticsParams;
    /** Resolution parameters map */
    public HashMap resizeParams;

    /** Referrer */
    public String referrer;
    /** GA Session ID */
    public String gaSessionId;
    /** Stream URL */
    public String streamUrl;

    // ─── Player Data Objects ──────────────────────────────────────────────────

    /** Analytics data object */
    public AnalyticsData analyticsData;
    /** User profile information */
    public UserProfileModel userProfile;
    /** Player data object */
    public PlayerData playerData;
    /** Media metadata information */
    public Metadata metadata;

    // ─── Playback State ──────────────────────────────────────────────────────

    /** Current playhead position */
    public long playheadPosition = 0;
    /** Current ad position */
    public long adPosition = 0;
    /** Last event timestamp */
    public long lastEventTime = 0;
    /** Position when ad started */
    public long adStartPosition;
    /** Last content position */
    public long lastContentPosition = 0;

    // ─── Player State Tracking ───────────────────────────────────────────────

    /** Content buffering was reported */
    public boolean stalled = false;
    public boolean contentLoaded = false;
    /** Content playback started */
    public boolean contentStarted = false;
    public boolean contentCompleted = false;
    /** Offline playback mode */
    public boolean offline = false;
    /** Current playback state */
    public String playerState = "stop";
    /**
     * Only written here and in resetFlags, which sets it back to false.
     */
    public boolean pendingStart = false;
    /**
     * Only written here and in resetFlags, which sets it back to false.
     */
    public boolean afterSeek = false;
    /** SessionKey */
    public String sessionKey = "";
    /** Ad buffering has started */
    public boolean bufferingStarted = false;
    /** Live stream mode */
    public boolean liveStream = false;
    /** Fullscreen mode */
    public boolean fullscreen = false;

    // ─── Ad Tracking ─────────────────────────────────────────────────────────

    /** Any ad currently playing */
    public boolean adPlaying = false;
    /**
     * Set through setAdSkipEnabled and cleared by resetFlags. It also gates content events:
     * onBufferingStarted reports only while it is true, onPlaybackProgress returns early while it
     * is true, and ad content info passes it on to the session.
     */
    public boolean adSkipEnabled = false;
    /** Playback started was already reported */
    public boolean adTrackingStarted = false;
    /** Video info was already sent */
    public boolean contentFormatSent = false;
    /** Avoids duplicate ad session creation */
    public static boolean adSessionStarted = false;

    // ─── Ad Configuration ────────────────────────────────────────────────────

    /** Ad break type (pre-roll, mid-roll, post-roll) */
    public String adBreakType = "pre_roll";
    /** Server-side ad delivery enabled */
    public boolean serverSideAds = false;

    // ─── Additional Configuration ────────────────────────────────────────────

    /** Binge mode active */
    public boolean bingeMode = false;
    /** Entry point for analytics tracking */
    public String entryPoint = "others";
    /** Analytics logger */
    public AdIdentifierSetter logSink = new DefaultLogger();

    /** Session cache map */
    public static final Map sessionCache = new HashMap();

    // ─── Bitrate Listener ────────────────────────────────────────────────────
    public PlaybackHeartbeat.HeartbeatListener bitrateListener = new PlaybackHeartbeat.HeartbeatListener() {
        // Registered on analyticsSession by the first onPlaybackProgress of a session. Each
        // heartbeat first reports a resize event, then sends a bitrate and position map as content
        // info.
        @Override
        public void onHeartbeat() {
            updateVideoResolution();
            // updateVideoResolution has just put its own resize map in resizeParams, so a fresh
            // map keeps this payload apart from the one already passed to trackEvent.
            resizeParams = new HashMap();
            // Long division drops the remainder, e.g. a max bitrate of 2,500,999 is sent as 2500.
            resizeParams.put("BITRATE", SdkConfigManager.getSharedInstance().getMaxBitrate() / 1000L);
            // The long start time is cast to int, e.g. 90,000 ms stays 90000; values past
            // Integer.MAX_VALUE would wrap.
            resizeParams.put("position", (int) SdkConfigManager.getSharedInstance().getStartTimeMs());
            if (analyticsSession != null)
                analyticsSession.setContentInfo(resizeParams);
        }
    };

//-----------------singleton instance-------------------------------
    public static PlayerAnalytics2 getInstance() {
        // Created on the first call and reused after that, so every state field below persists
        // across titles until a reset method clears it.
        if (instance == null) {
            instance = new PlayerAnalytics2();
        }
        return instance;
    }

    /**
     * Installed as the SDK exception handler in initAnalyticsSession; it logs through
     * PlayerUtility using the attached context.
     */
    private void reportError(Throwable error) {
        PlayerUtility.logThrowable(context, error);
    }

    /**
     * Updates the session with new player data.
     *
     * @param playerData New player data
     * @param player Logix player instance
     * @param isTrailer Indicates whether the content is a trailer
     * @param videoName Name of the video being played
     */
    public void updatePlayer(PlayerData playerData, LogixPlayerImpl player, boolean isTrailer, String videoName) {
        // playerData is stored even when no session exists yet, because onAdError and
        // reportAdFormat later read its cue points.
        try {
            this.playerData = playerData;
            if(session != null && analyticsSession != null) {
                session.setContentInfo(analyticsSession, playerData, player, isTrailer, videoName);
            }
        }catch(Exception e){
            LogUtils.log(LOG_TAG,
                "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Sets the player name for tracking.
     *
     * @param playerName Display name for the player
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    /**
     * Reports a playback progress event.
     *
     * @param timestamp When the event occurred
     */
    public void onPlaybackProgress(long timestamp, LogixPlayerImpl player) {

        // Fallback values for the sends below. If one getter throws, the later getters are skipped
        // and keep these defaults, e.g. a null audio track leaves the audio label and subtitle as
        // "Unknown" and the bitrate null while the format and speed already read are kept.
        Format videoFormat = null;
        float playbackSpeed = 1.0f;
        String currentAudioTrack = "Unknown";
        String currentSubtitle = "Unknown";
        VideoResolution currentBitrate = null;

        try {
            videoFormat = player.getVideoFormat();
            playbackSpeed = player.getPlayer().getPlaybackParameters().speed;
            currentAudioTrack = player.getCurrentAudioTrack().getLabel();
            currentBitrate = player.getCurrentBitrate();
            currentSubtitle = player.getCurrentSubtitle().getLabel();
            // Runs only when every getter above succeeded; the subtitle label goes to
            // SdkConfigManager through setRefreshToken.
            SdkConfigManager.getInstance().setRefreshToken(currentSubtitle);
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }

        try {
            if (session != null) {
                // While adSkipEnabled is true nothing is sent: no playback properties, no ad
                // beacon and no one-time playback-start event.
                if(isAdSkipEnabled()) return;
                // analyticsParams is created by buildAnalyticsParams; if that never ran, this put
                // throws and the outer catch logs it, skipping the rest of the method.
                analyticsParams.put("connectionSpeed", AppConstants.networkSpeedModel.networkSpeed + "KBps");
                analyticsParams.put("del_protocol", "NA");
                analyticsParams.put("connectionTime", -1L);
                // With analyticsData present the codec is stored on it as well as in the map.
                // getAudioCodec returns "UNK" when no track reports codecs.
                if (analyticsData != null) {
                    analyticsData.setAudioCodec(getAudioCodec(player));
                    analyticsParams.put("codec", analyticsData.getAudioCodec());
                } else if(player != null){
                    analyticsParams.put("codec", getAudioCodec(player));
                }
                // The shared analyticsParams map goes along with the current format, speed, labels
                // and bitrate, so session-start keys are sent again on each tick.
                session.addPlaybackProperties(analyticsParams, videoFormat, timestamp, playbackSpeed, currentAudioTrack, currentSubtitle, currentBitrate);
                // While the static ad-session flag is set by startAdSession or flushSession, each
                // progress tick also sends an ad tracking beacon with ga_session_id, entry_point
                // and, when true, fullscreen.
                if(adSessionStarted){
                    HashMap common = new HashMap();
                    addCommonParams(common);
                    session.sendAdTrackingEvent(common);
                }
                // A one-time step per session: the first tick after initAnalyticsSession or
                // resetAdTracking sends playback-started and registers bitrateListener. Later
                // ticks skip it until the flag is cleared again.
                if (analyticsSession != null && !adTrackingStarted) {
                    session.sendPlaybackStarted(timestamp, currentBitrate);
                    analyticsSession.setPlayerMetricsCallback(bitrateListener);
                    adTrackingStarted = true;
                }
            }
        }catch(Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Reports a playback buffer progress event.
     *
     * @param timestamp When the event occurred
     */
    public void onPlaybackPosition(long timestamp) {
        // Forwards the timestamp to the session as a buffer-health event and records nothing here.
        if (session != null) {
            session.sendBufferHealthEvent(timestamp);
        }
    }

    /**
     * Sends analytics configuration to Godavari with provided settings.
     */
    public final void sendGodavariConfig(GodavariAnalyticsSettings settings, AdConfig mediaConfig) {
        // Builds two maps. analyticsConfig holds the intervals and beacon URL, and platformConfig
        // holds user, platform, version, tracking and subscription fields. Both are passed with
        // the Android id to startWithAppInfo.
        Map platformConfig = new HashMap();
        Map analyticsConfig = new HashMap();

        // Each interval from the settings is multiplied by 1000 before sending, e.g. 30 becomes
        // 30000.
        analyticsConfig.put("heartbeatInterval", (settings.getGodavariHeartbeatInterval() * 1000));
        analyticsConfig.put("adHeartbeatInterval", (settings.getGodavariAdHeartbeatInterval() * 1000));
        analyticsConfig.put("errorRetryInterval", (settings.getGodavariErrorRetryInterval() * 1000));
        analyticsConfig.put("beaconUrl", settings.getGodavariBeaconUrl());
        analyticsConfig.put("build_config_debug", Boolean.FALSE);

        try {
            // A failure in getUserId only leaves out user_id; the configuration is still sent.
            platformConfig.put("user_id", getUserId());
        } catch (Exception e) {
            LogUtils.log(LOG_TAG, "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }

        if (PlayerUtility.isTablet(context)) {
            platformConfig.put("platform", "PARTNER_SDK_ANDROID");
        } else {
            platformConfig.put("platform", "PARTNER_SDK_ANDROID");
        }

        platformConfig.put("AppVersion", "2.2");
        platformConfig.put("build_version", Integer.toString(13));
        platformConfig.put("hardware", "Mobile");

        // AdsUtils adds its tracking parameters before subscription_status and partner_id are
        // written, so those two keys overwrite any keys of the same name that it added.
        AdsUtils.addTrackingParams(platformConfig);

        // Status comes from two AnalyticsKeys constants: "Signed In" with "Inactive" gives
        // registered, "Signed In" with "Active" gives subscribed, and any other pair gives
        // anonymous. The same rule is repeated in buildAnalyticsParams.
        if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Inactive")) {
            platformConfig.put("subscription_status", "registered");
        } else if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
            platformConfig.put("subscription_status", "subscribed");
        } else {
            platformConfig.put("subscription_status", "anonymous");
        }

        // partner_id comes from the static PlayerAnalytics.partnerId.
        platformConfig.put("partner_id", PlayerAnalytics.partnerId);

        // Send configuration to Godavari
        GodavariSDKAnalytics.api.startWithAppInfo(platformConfig, analyticsConfig, PlayerUtility.getAndroidId(context.getApplicationContext()));
    }


    /**
     * Records the URL fetch response time.
     *
     * @param isLive Whether the stream is live
     */
    public void onPlaybackStart(boolean isLive) {
        // Stores the current wall-clock time in milliseconds as the URL fetch response time;
        // onPauseTime stores the request time the same way.
        long responseTime = System.currentTimeMillis();
        if (session != null) {
            session.setUrlFetchResponseTime(responseTime);
        }
    }

    /**
     * Reports a playback pause event.
     *
     * @param timestamp When the event occurred
     * @param isLive Whether the stream is live
     */
    public void onPlaybackPaused(long timestamp, boolean isLive) {
        // The session pause event is held back while adPlaying is true, but the tracker is told
        // "Pause" in both cases.
        try {
            if (session != null && !adPlaying) {
                session.sendPauseEvent(timestamp);
            }
            if (tracker != null) {
                tracker.trackPlayPause("Pause");
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Records the ad response time.
     */
    public void onPlaybackEnded() {
        // Stores wall-clock milliseconds as the ad response time; onPlayStart records the matching
        // ad request time.
        long responseTime = System.currentTimeMillis();
        if (session != null) {
            session.setAdResponseTime(responseTime);
        }
    }

    /**
     * Reports a forward seek event.
     *
     * @param timestamp When the seek occurred
     */
    public void onSeekComplete(long timestamp) {
        // Sent to the session as a forward event; onSeekRequested sends the rewind counterpart.
        try {
            if (session != null) {
                session.sendForwardEvent(timestamp);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }
    /**
     * Reports a seek start event.
     *
     * @param timestamp When the seek occurred
     */
    public void onTimeUpdate(long timestamp) {
        // Sends a seek-started event to the session rather than a time tick.
        try {
            if (session != null) {
                session.sendSeekStartedEvent(timestamp);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }
    /**
     * Reports the start of content buffering.
     *
     * @param premium When true nothing is reported
     * @param isLive Whether the stream is live
     */
    public void onBufferingStarted(boolean premium, boolean isLive) {
        // Content buffering is reported only when a session exists, premium is false and
        // adSkipEnabled is true. Setting stalled records that a start went out, so onBufferingEnd
        // sends at most one matching end.
        if (session != null && !premium && adSkipEnabled) {
            stalled = true;
            // The false argument marks content buffering; markBuffering passes true for ad
            // buffering.
            session.sendBufferStart("player_state", PlaybackState.BUFFERING, false, isLive);
        }
    }
    /**
     * Reports the end of content buffering.
     *
     * @param premium Unused
     * @param isLive Whether the stream is live
     */
    public void onBufferingEnd(boolean premium, boolean isLive) {
        // Needs a prior start recorded in stalled. During an ad the end is held back and stalled
        // stays true, so a later call made after adPlaying clears still sends the end.
        if (session != null  && stalled && !adPlaying) {
            session.sendBufferEnd(false, isLive);
            stalled = false;
        }
    }

    public void onPlayerPrepared() {
    }

    public void onSessionReset(){

    }

    /**
     * Records the URL fetch request time.
     */
    public void onPauseTime() {
        // Stores wall-clock milliseconds as the URL fetch request time, paired with
        // onPlaybackStart.
        long responseTime = System.currentTimeMillis();
        if (session != null) {
            session.setUrlFetchRequestTime(responseTime);
        }
    }
    /**
     * Unlike onPlaybackPaused there is no adPlaying check, so the play event reaches the session
     * during an ad too; the tracker gets "Play".
     */
    public void onPlayRequested(long timestamp, boolean isLive) {
        try {
            if (session != null) {
                session.sendPlayEvent(timestamp);
            }
            if (tracker != null) {
                tracker.trackPlayPause("Play");
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Order matters. context is set first because the init path reads it through this.context, and
     * the session is built from the metadata and analyticsData fields, so setMetadata and
     * setAnalyticsData must run before this. The tracker is built after the init attempt whether
     * or not a session was created.
     */
    public void attach(Context context){
        this.context = context;
        this.initGodavariAnalytics(this.metadata, this.analyticsData, context);
        this.tracker = new VideoPlayerAnalytics(this.context, this.metadata);
    }

    public void onStateChange(boolean state){
    }

    public void reportException(String type, String message, Exception e) {
        try {
            // With e null, cause stays empty and becomes message. With e present, cause holds at
            // least the dash, e.g. "null-null", so it is never replaced.
            String cause = "";
            if(e != null)
                cause = e.getMessage() + "-" + e.getCause();
            if (TextUtils.isEmpty(cause)) {
                cause = message;
            }
            HashMap adBreakDetails = new HashMap();
            if (session != null) {
                // An empty type becomes exoplayer_error when either the message or the cause
                // mentions the exoplayer2 package; since && binds tighter than ||, either match
                // alone is enough.
                if (TextUtils.isEmpty(type) && (!TextUtils.isEmpty(message) && message.contains("com.google.android.exoplayer2") || (!TextUtils.isEmpty(cause) && cause.contains("com.google.android.exoplayer2")))) {
                    type = "exoplayer_error";
                }
                // Player playback exceptions get their error code appended, e.g. cause "x-null"
                // with code 1002 becomes "x-null(exoErrorCode:1002)".
                if(e instanceof LogixPlaybackException){
                    cause = cause + "(exoErrorCode:" + ((LogixPlaybackException) e).errorCode + ")";
                }
                // After the page event the ad-session flag and the once-per-session guards are
                // cleared, so the next startAdSession, sendContentFormat and first progress tick
                // send again.
                session.sendPageEvent(type, message, cause, adBreakDetails);
                clearSessionFlag();
                resetAdTracking();
            }
            // With server-side ads and an ad playing, a fatal event is also sent, with arguments
            // in the order message, type, cause and no beacon map.
            if (serverSideAds && adPlaying) {
                if (session != null) {
                    session.sendFatalEvent(message, type, cause, null);
                    clearSessionFlag();
                }
            }
            // The type, possibly relabelled above, is passed to setDeviceLanguage whether or not a
            // session exists.
            if(type != null)
                SdkConfigManager.getSharedInstance().setDeviceLanguage(type);
        } catch (Exception e2) {
            e2.printStackTrace();
            LogUtils.log(LOG_TAG,
                "*** Handled exception " + e2.getMessage() + ", " + e2.getCause());
        }
    }

    /**
     * Needs both the session wrapper and the ad reporter. It sends an ad-skip event, then a
     * tracking beacon, and clears adSessionStarted so that a later startAdSession can run again.
     */
    public void onAdStateChange(AdEvent adEvent, String adId, long timestamp, boolean isPremium) {
        try {
            if ((session == null || sessionHandle == null)) {
                return;
            }
            session.sendAdSkipEvent(adEvent, timestamp);
            HashMap commonBeaconParams = new HashMap();
            addCommonParams(commonBeaconParams);
            session.sendAdTrackingEvent(commonBeaconParams);
            clearSessionFlag();
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void onPartnerConfig(AdConfig mediaConfig) {
    }

    public AdConfig getPartnerConfig() {
        return null;
    }

    /**
     * Formats "Code: X; Type: Y; Message: Z". PLAY-type errors go straight to sendFatalEvent with
     * the code as the type and common params. Other types go through reportAdStatus, which uses
     * the whole string as both message and type.
     */
    public void handleAdError(AdErrorEvent adErrorEvent) {
        try {
            AdError adError = adErrorEvent.getError();
            AdError.AdErrorType errorType = adError.getErrorType();
            AdError.AdErrorCode errorCode = adError.getErrorCode();
            String error = "Code: " + errorCode.toString()
                    + "; Type: " + errorType.toString() + "; "
                    + "Message: " + adError.getMessage();
            if (errorType == AdError.AdErrorType.PLAY) {
                if (session != null && sessionHandle != null) {
                    HashMap beaconParams = new HashMap();
                    addCommonParams(beaconParams);
                    session.sendFatalEvent(error, errorCode.toString() , null, beaconParams);
                }
            } else {
                reportAdStatus(error);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Sends its argument as both the message and the type of a fatal event with common params; it
     * needs both session and sessionHandle and does not catch exceptions.
     */
    public final void reportAdStatus(String adVideoName) {
        if (session != null && sessionHandle != null) {
            HashMap adMetadata = new HashMap();
            addCommonParams(adMetadata);
            session.sendFatalEvent(adVideoName, adVideoName, null , adMetadata);
        }
    }

    /**
     * Joins the ad data entries in the map's iteration order as "key: value; ", e.g. {type=x,
     * id=7} can give "type: x; id: 7; ", and sends that text as both message and type of a fatal
     * event. The ad-session flag is cleared even when there is no session.
     */
    public void reportAdData(AdEvent ed) {
        try {
            Map<String, String> adData = ed.getAdData();
            String adVideoName = adData.get("type");
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : adData.entrySet()) {
                builder.append(entry.getKey());
                builder.append(": ");
                builder.append(entry.getValue());
                builder.append("; ");
            }
            if (sessionHandle != null && session != null) {
                HashMap metadata = new HashMap();
                addCommonParams(metadata);
                session.sendFatalEvent(builder.toString(), builder.toString(), null , metadata);
            }
            clearSessionFlag();
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Builds analytics parameters from provided metadata and data objects
     * and starts the analytics session with them.
     * @param metadata Media metadata
     * @param data Analytics data
     */
    public final void buildAnalyticsParams(Metadata metadata, AnalyticsData data) {
        try {
            // A new map on each call, so keys from an earlier title are dropped.
            analyticsParams = new HashMap();
            // Long.parseLong throws on a null or non-numeric content id; the catch below then
            // starts the session with what was put so far, which here is an empty map.
            analyticsParams.put("content_id", Long.parseLong(metadata.getContentId()));
            String speed;

            // Fall back to the reported connection speed when no measurement exists
            if(AppConstants.networkSpeedModel.networkSpeed == 0.0){
                speed = data.getConnectionSpeed();
            }else{
                // Number concatenation, e.g. a measured 512.0 becomes "512.0KBps".
                speed = AppConstants.networkSpeedModel.networkSpeed + "KBps";
            }

            analyticsParams.put("connectionSpeed", speed);

            // Handle different content streaming modes
            if (!offline) {
                // Online content
                analyticsParams.put("video_streaming_mode", "online");
            } else if(PlayerUtility.getConnectivityStatus(context.getApplicationContext())!=null && PlayerUtility.getConnectivityStatus(context.getApplicationContext()).equalsIgnoreCase("Online")){
                // Downloaded content in online mode
                analyticsParams.put("video_streaming_mode", "downloadedOnline");
            } else {
                // Downloaded content in offline mode
                analyticsParams.put("video_streaming_mode", "downloadedOffline");
            }

            // Player info
            analyticsParams.put("LogixPlayer_Android", "LogixPlayer_Android");
            analyticsParams.put("player_version", "1.6.0");

            //Metadata
            if(metadata.getEpisodeTitle() != null && !TextUtils.isEmpty(metadata.getEpisodeTitle()))
                analyticsParams.put("show_name", metadata.getEpisodeTitle().toLowerCase());
            else if(metadata.getTitle() != null && !TextUtils.isEmpty(metadata.getTitle()))
                analyticsParams.put("show_name", metadata.getTitle());
            else
                analyticsParams.put("show_name", metadata.getContentId());

            analyticsParams.put("LogixPlayer_Android", "LogixPlayer_Android");
            analyticsParams.put("subscription_pack", PlayerUtility.getFirstPackageId());

            // Live titles send duration and total_length as the string "0"; VOD sends the metadata
            // duration and leaves out total_length.
            if (metadata.isLive()) {
                // Live content
                analyticsParams.put("video_type", "live");
                // Live content has no duration or total length
                analyticsParams.put("duration", "0");
                analyticsParams.put("total_length", "0");
            } else {
                // VOD content
                analyticsParams.put("video_type", "vod");
                analyticsParams.put("duration", metadata.getDuration());
            }
            // The resume position is taken from the continue-watching start time for both live and
            // VOD.
            analyticsParams.put("position", metadata.getContinueWatchingStartTime());

            // Affiliate information
            if (PrefsStore.getInstance(context.getApplicationContext()).getBoolean("playboxscope", false)) {
                // The playboxscope preference, which defaults to false, selects the affiliate
                // value.
                analyticsParams.put("affiliate", "playboxscope");
            } else {
                analyticsParams.put("affiliate", "streamapp");
            }

            // Player orientation
            analyticsParams.put("player_orientation", PlayerUtility.getOrientationName(context).toLowerCase());

            // Episode information
            analyticsParams.put("episode_number", valueOrNA(metadata.getEpisodeNumber()));
            analyticsParams.put("streaming_host", valueOrNA(metadata.getPlayBackURL()));
            // True when the pc label is non-empty; it is stored as a Boolean, not a string.
            analyticsParams.put("eighteen_plus", metadata.getPcVodLabel() != null && !metadata.getPcVodLabel().isEmpty() ? true : false);

            // Season number
            analyticsParams.put("season_number", valueOrNA(metadata.getSeason()));

            // Set default subscribed pack resolution
            analyticsParams.put("subscribedPackResolution", "HD");
            analyticsParams.put("updatedVideoSetting", "No");
            // This second assignment replaces the show_name chosen earlier, so the value sent is
            // the lowercased title, or the content id when the title is empty.
            if(metadata.getTitle() != null && !TextUtils.isEmpty(metadata.getTitle()))
                analyticsParams.put("show_name", metadata.getTitle().toLowerCase());
            else
                analyticsParams.put("show_name", metadata.getContentId());

            // Add location and device information
            if (data != null) {
                // toLowerCase runs before valueOrNA, so a null geo location throws and the catch
                // starts the session with the keys gathered up to this point.
                analyticsParams.put("geo_location", valueOrNA(data.getGeo_location().toLowerCase()));
            }
            analyticsParams.put("partner_id", PlayerAnalytics.partnerId);
            // AdsUtils.hasSession chooses the customer id source: the analytics data's id, or the
            // device Android id.
            if (AdsUtils.hasSession())
                analyticsParams.put("cp_customer_id", valueOrNA(data.getCp_customer_id()));
            else
                analyticsParams.put("cp_customer_id", valueOrNA(DeviceUtils.getAndroidId(context)));
            analyticsParams.put("contentPrefetch","no");
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Inactive")) {
                analyticsParams.put("subscription_status" , "registered");
            } else if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                analyticsParams.put("subscription_status" , "subscribed");
            } else {
                analyticsParams.put("subscription_status" , "anonymous");
            }
            analyticsParams.put("subscribedPackName", PlayerUtility.getUserType());
            // Entry point tracking
            analyticsParams.put("entry_point", entryPoint);
            // Adds ga_session_id when present, fullscreen when true, and entry_point again with
            // the same value.
            addCommonParams(analyticsParams);
            // Sent as the string "true" or "false", unlike eighteen_plus, which is a Boolean.
            analyticsParams.put("binge", Boolean.toString(bingeMode));
            // The same map is passed as content info and as both maps of the session start.
            analyticsSession.setContentInfo(analyticsParams);
            analyticsSession.reportSessionStart(analyticsParams, analyticsParams, null, null);
            PlaybackController.logDebug("Streamapp analytics: Instance Created");
        } catch (Exception e) {
            // Repeats the start on failure so the session still begins with whatever keys were
            // gathered. analyticsSession is set by initAnalyticsSession before this method runs;
            // an exception thrown here leaves the method.
            analyticsSession.setContentInfo(analyticsParams);
            analyticsSession.reportSessionStart(analyticsParams, analyticsParams, null, null);
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Sends ad progress when an ad session exists and clears the session flag.
     */
    public void refreshAdInfo() {
        // Calls onAdProgress with the SdkConfigManager start time only when an ad reporter exists,
        // then clears adSessionStarted in every case that does not throw.
        try {
            if (sessionHandle != null) {
                onAdProgress(SdkConfigManager.getInstance().getStartTimeMs(), false);
            }
            clearSessionFlag();
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Adds common analytics parameters to the provided parameters map.
     * Includes session information, entry point, and fullscreen state.
     *
     * @param analyticsParams Map to add parameters to
     */
    public final void addCommonParams(Map analyticsParams) {
        // Reads the id through the singleton rather than this. A null or empty id adds no key;
        // otherwise the id is Base64-encoded before it is put.
        String gsession = getInstance().getGaSessionId();
        if (gsession != null && !gsession.equals("")) {
            analyticsParams.put("ga_session_id", valueOrNA(AppUtils.encodeBase64(gsession)));
        }
        analyticsParams.put("entry_point", entryPoint);
        // The fullscreen key is added only when true; false leaves the key out rather than sending
        // false.
        if(fullscreen)
            analyticsParams.put(AnalyticsKeys.FULLSCREEN_KEY, Boolean.TRUE);
    }

    public void onAdStarted(AdEvent adEvent, String event, String id, long timestamp, boolean b) {
        try {
            // Flags are set before any send, so the ad gates in onPlaybackPaused, onBufferingEnd,
            // markBuffering, reportAdHeartbeat and updateVideoResolution switch even if a send
            // below throws.
            adBreakType = event;
            adPlaying = true;
            if(session != null && sessionHandle != null)
                session.sendAdStarted(adEvent);
            if(tracker != null)
                tracker.trackAdStart(adEvent, adPosition, event, timestamp, b, "");
            if (session != null) {
                // adStartPosition records the timestamp only when a session exists.
                adStartPosition = timestamp;
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled onAdStarted exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void onAdProgress(Long timestamp, boolean b) {

    }

    /**
     * Sends a tracking beacon and clears the ad-session flag, only when both reporters exist; it
     * does not change adPlaying.
     */
    public void onAdCompleted(AdEvent adEvent, long timestamp) {
        if (session != null && sessionHandle != null) {
            HashMap beaconParams = new HashMap();
            addCommonParams(beaconParams);
            session.sendAdTrackingEvent(beaconParams);
            clearSessionFlag();
        }
    }

    public void onAdEnded(AdEvent adEvent, String adVideoName, String adBreakType, long timestamp, boolean b) {
        try {
            // adPlaying clears first so that content pause, buffering and resize events resume.
            // clearSessionFlag runs again below because onAdCompleted clears it only when both
            // reporters exist.
            adPlaying = false;
            onAdCompleted(adEvent, timestamp);
            clearSessionFlag();
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled onAdEnded exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void onAdError(String adType, String adVideoName, AdEvent adEvent, String adBreakType, long timestamp, boolean b) {
        try {
            adPlaying = false;
            if (tracker != null) {
                String adFormat;
                try {
                    // Ad format comes from the first cue point of the first cue-point info list. A
                    // null playerData, an empty list or an element of another type throws and
                    // falls back to "EMBEDDED".
                    adFormat = String.valueOf(((CuePointList) ((CuePointsInfoList) playerData.getCuePointsInfoLists().get(0))
                            .getCuePointList().get(0)).getAdFormat());
                } catch (Exception ignored) {
                    adFormat = "EMBEDDED";
                }
                tracker.trackAdError(adEvent, adVideoName, adType, adBreakType, timestamp, b, adFormat);
            }

            // A non-null ad name is passed to setDeviceLanguage, as updateAdId does.
            if (adVideoName != null) {
                SdkConfigManager.getSharedInstance().setDeviceLanguage(adVideoName);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled onAdError exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Only the session wrapper is needed here; sessionHandle is not checked.
     */
    public void onAdClickThrough(AdEvent adEvent, String adBreakType, long timestamp, boolean b) {
        try {
            if (session != null) {
                session.sendAdClickEvent(adEvent, adBreakType);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Records the ad request time.
     */
    public void onPlayStart() {
        // Stores wall-clock milliseconds as the ad request time; onPlaybackEnded stores the ad
        // response time.
        long requestTime = System.currentTimeMillis();
        if (session != null) {
            session.setAdRequestTime(requestTime);
        }
    }

    public void reportAdAction(String source, String action, String data1, String data2, String data3) {
        // The tracker records every quality change before the session check.
        if (tracker != null) {
            tracker.trackQualityChange(action);
        }
        try {
            if (session != null) {
                // The session event is sent only when data3 parses as an int, e.g. "720" passes,
                // while "auto" or null throws NumberFormatException, which is swallowed without a
                // log.
                Integer.parseInt(data3);
                session.sendQualityChangeEvent(source, action);
            }
        } catch (Exception e) {
        }
    }

    public void reportEventName(String title) {
    try {
        if (tracker != null) {
            // Only the tracker receives subtitle or audio icon clicks.
            tracker.trackSubtitleAudioIconClick(title);
        }
    }catch(Exception e) {
        LogUtils.log(LOG_TAG,
        "*** Handled exception " + e.getMessage() + ", " + e.getCause());
    }
    }

    public void reportSubtitleChange(String title, String subtitleID, String lang, String subtitleSize, boolean autoSelected) {
        try {
            if (session != null) {
                // The session hears every subtitle change; the tracker hears only those the user
                // picked, where autoSelected is false.
                session.sendSubtitleLanguageChange(title, subtitleID, lang, subtitleSize, autoSelected);
            }
            if (tracker != null && !autoSelected) {
                tracker.trackSubtitleSelected(subtitleID);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void reportPlaybackEvent(String eventName, long position, int index) {
        try {
            if (session != null) {
                // The session receives the position with the event name; the tracker receives the
                // index instead.
                session.sendPlaybackEvent(position, eventName);
            }
            if (tracker != null) {
                tracker.trackPlaybackEvent(index, eventName);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void setAdIndex(int index) {
        if (session != null) {
            // Sends the index to the session as a bitrate change; no field is stored.
            session.sendBitrateChange(index);
        }
    }

    public void setAdSkipEnabled(boolean loggedIn) {
        // resetFlags sets this back to false.
        adSkipEnabled = loggedIn;
    }

    public boolean isAdSkipEnabled() {
        return adSkipEnabled;
    }

    public void reportStatus(String title, boolean isLive) {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a video-forward event.
                tracker.trackVideoForward(title, isLive);
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void onSeekRequested(long timestamp) {
        try {
            if (session != null) {
                // Sent to the session as a rewind event.
                session.sendRewindEvent(timestamp);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void reportPlayState(String title, boolean isLive) {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a video-rewind event.
                tracker.trackVideoRewind(title, isLive);
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void reportTimeCheckpoint(long timeCheck, boolean isLive, long watchtime) {
        try {
            if (tracker != null) {
                // The checkpoint and watch time go to the tracker's video-start event.
                tracker.trackVideoStart(timeCheck, watchtime);
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void reportContentStatus(boolean title, String playType, String duration, boolean isLive) {
        try {
            if (tracker != null) {
                // The tracker also receives the stored playheadPosition from setPlayheadPosition.
                tracker.trackVideoStartFailure(playType, duration, title, playheadPosition);
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void handleFragmentTransaction() {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a content-start event.
                tracker.trackContentStart();
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void setPlayheadPosition(long progress, boolean fromUser) {
        // Stored before the tracker call so it updates even if tracking throws;
        // reportContentStatus and onPlaybackExit read it.
        playheadPosition = progress;
        try {
            if (tracker != null) {
                tracker.trackPlaybackStart(progress);
            }
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void setFullscreen(boolean state) {
        this.fullscreen = state;
    }

    public void reportCuePoints(List list, String source, long value, boolean isAdPlaying) {
        try {
            if(tracker != null) {
                // The tracker gets the cue list. The session side goes through reportAdHeartbeat,
                // which sends only while adPlaying.
                tracker.trackAdPlayPause(list, source, value, isAdPlaying);
            }
            reportAdHeartbeat(isAdPlaying, value);
        } catch (Exception e){
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void reportAdHeartbeat(boolean status, long timestamp) {
        if (session != null && adPlaying) {
            // status is passed as the pause or resume flag together with the adBreakType set by
            // onAdStarted.
            session.sendAdPauseResume(adBreakType, timestamp, status);
        }
    }

    public void startAdSession(List cuePointList, AdEvent adEvent, boolean isAutoPlay, String autoPlayText) {
        try {
            // adSessionStarted is static, so once set it blocks repeats until clearSessionFlag
            // runs.
            if(adSessionStarted){
                return;
            }
            if (session != null && sessionHandle != null && metadata != null) {
                // The episode title is used when non-empty; otherwise the main title is used.
                if(!TextUtils.isEmpty(metadata.getEpisodeTitle())) {
                    session.setAdContentInfo(metadata.getEpisodeTitle(), sessionHandle, adEvent, serverSideAds, "", false, adSkipEnabled);
                    session.sendAdInfo(metadata.getEpisodeTitle(), sessionHandle, adEvent, isAutoPlay, autoPlayText, true);
                }else{
                    session.setAdContentInfo(metadata.getTitle(), sessionHandle, adEvent, serverSideAds, "", false, adSkipEnabled);
                    session.sendAdInfo(metadata.getTitle(), sessionHandle, adEvent, isAutoPlay, autoPlayText, true);
                }
            }
            // Set even when session, sessionHandle or metadata is null, so no ad info is sent
            // until the flag is cleared.
            adSessionStarted = true;
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void flushSession() {
        // Sends pre-roll content info once while no ad session is marked. session and metadata are
        // used without checks, so this must run after initAnalyticsSession.
        if (!adSessionStarted) {
            session.setPreRollContentInfo(metadata.getEpisodeTitle(), sessionHandle, false, adSkipEnabled);
            adSessionStarted = true;
        }
    }

    /**
     * Sends video info (format, DRM, audio language) once per playback.
     *
     * @param format Stream format
     * @param status Whether the stream uses DRM
     */
    public void sendContentFormat(String format, boolean status) {
        // Once per session: resetAdTracking clears contentFormatSent. When sPlaybackFlag is set,
        // the flag stays false and a later call can still send.
        if (!contentFormatSent) {
            if (session != null && !Constants.sPlaybackFlag) {
                analyticsParams.put("content_format", PlayerUtility.getStreamType(format));
                analyticsParams.put("drm", Boolean.toString(status));
                analyticsParams.put("codec", "NA");
                analyticsParams.put("entry_point", entryPoint);
                analyticsParams.put("CDN_IP", "Akamai");
                // Audio language priority is the getDrmToken value, then the metadata language,
                // then getProfileName, then "Unknown", each converted with getLanguageCode3.
                if(!TextUtils.isEmpty(SdkConfigManager.getInstance().getDrmToken()))
                    analyticsParams.put("content_video_audio_language", PlayerUtility.getLanguageCode3(valueOrNA(SdkConfigManager.getInstance().getDrmToken())));
                else if(!TextUtils.isEmpty(metadata.getLanguage()))
                    analyticsParams.put("content_video_audio_language", PlayerUtility.getLanguageCode3(valueOrNA(PlayerUtility.getLocaleTitleForCode(metadata.getLanguage()))));
                else if(!TextUtils.isEmpty(SdkConfigManager.getInstance().getProfileName()))
                    analyticsParams.put("content_video_audio_language", PlayerUtility.getLanguageCode3(valueOrNA(PlayerUtility.getLocaleTitleForCode(SdkConfigManager.getInstance().getProfileName()))));
                else
                        analyticsParams.put("content_video_audio_language", PlayerUtility.getLanguageCode3("Unknown"));
                analyticsParams.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3("Unknown"));
                // The whole analyticsParams map is sent, so session-start keys go along. The
                // format keys stay in the map for later progress sends.
                session.sendVideoInfo(analyticsParams, format);
                contentFormatSent = true;
            }
        }
    }

    /**
     * Validates a string value and returns "NA" if empty.
     *
     * @param value String to validate
     * @return Valid string or "NA"
     */
    public final String valueOrNA(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both return "NA".
        return !TextUtils.isEmpty(value) ? value : "NA";
    }

    /**
     * @return Entry point used for analytics
     */
    public String getEntryPoint() {
        return entryPoint;
    }

    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setStreamUrl(String param) {
        streamUrl = param;
    }

    public void setUserProfile(UserProfileModel userProfile) {
        this.userProfile = userProfile;
    }

    public void setMetadata(Metadata title) {
        // Must be set before attach; the init path passes this field as the title and falls back
        // to it for the content id.
        this.metadata = title;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setAdPosition(long position) {
        this.adPosition = position;
    }

    public void reportProgress(Metadata title, long position, long duration, long totalTime, String phoneNum) {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a video-stop event.
                tracker.trackVideoStop(title, position, duration, totalTime, phoneNum);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    // ─── Public Methods ──────────────────────────────────────────────────────

    /**
     * Creates the Godavari analytics session when the SDK is enabled;
     * on a session init failure the app info is sent first and creation is retried.
     */
    public void initGodavariAnalytics(Metadata title, AnalyticsData data, Context context) {
        // The logged boolean covers only the settings check; it is true when init will skip for
        // missing or disabled settings and ignores the sPlaybackFlag condition.
        Log.e("PartnerSdk", "initGodavariAnalytics called if returned without creating session " +
                (SdkConfigManager.getInstance().getAnalyticsSettings() == null || !SdkConfigManager.getInstance().getAnalyticsSettings().isEnableGodavariSdk()));
        // Runs only when the SDK is enabled. If Constants.sPlaybackFlag is set and a session
        // already exists, nothing is created and the existing session is kept.
        if (SdkConfigManager.getInstance().getAnalyticsSettings() != null && SdkConfigManager.getInstance().getAnalyticsSettings().isEnableGodavariSdk() &&
                (!Constants.sPlaybackFlag || analyticsSession == null)) {

            try {
                // A SessionInitException leads to fallbackGodavariInit, which sends app info and
                // tries again. Any other exception is only logged, leaving whatever fields were
                // already set.
                initAnalyticsSession(title, data, context);
                Log.e("PartnerSdk", "initGodavariVideoAndAdAnalytics called successfully");
                return;
            } catch (SessionInitException e) {
                fallbackGodavariInit(title, data, context);
            } catch (Exception e) {
                Log.e("PartnerSdk", "initGodavariVideoAndAdAnalytics called but exception Occured ", e);
                LogUtils.log("PlayerAnalytics", "Handled exception for godavariAnalytics");

            }
        }
    }

    /**
     * Sends the Godavari app info and then creates the analytics session.
     */
    public final void fallbackGodavariInit(Metadata title, AnalyticsData data, Context context){
        // Failures of the retry are logged and not rethrown, so initGodavariAnalytics returns
        // normally.
        try {
            GodavariAnalyticsSettings godSettings = SdkConfigManager.getInstance().getAnalyticsSettings();
            if (godSettings != null && godSettings.isEnableGodavariSdk() && godSettings.isEnableGodavariSdk()) {
                sendGodavariConfig(godSettings, null);
                initAnalyticsSession(title, data, context);
            }
        }catch (Exception e){
            LogUtils.log(LOG_TAG, "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Configures ad mode settings with error handling.
     * @param serverSide Whether to use server-side ad insertion
     */
    public void configureAdMode(boolean serverSide) {
        try {
          // adPlaying becomes true right away, which holds back content pause and buffering-end
          // events until onAdEnded or onAdError clears it.
          serverSideAds = serverSide;
          adPlaying = true;
          if (analyticsSession != null) {
              // Server-side ads are reported as CONTENT placement; client-side ads as SEPARATE.
              if (serverSide) {
                  analyticsSession.onAdEvent(AdPlacement.CONTENT, AdDeliveryMode.SERVER_SIDE);
              }else{
                  analyticsSession.onAdEvent(AdPlacement.SEPARATE, AdDeliveryMode.CLIENT_SIDE);
              }
          }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Clears the fullscreen state.
     */
    public final void resetFullscreen() {
        fullscreen = false;
    }

    /**
     * Initializes the Godavari analytics session.
     *
     * @param title Content metadata
     * @param data Analytics data
     * @param context Application context
     * @throws SessionInitException If session initialization fails
     * @throws InvalidDataTypeException If invalid data type is provided
     */
    public final void initAnalyticsSession(Metadata title, AnalyticsData data, Context context) throws SessionInitException, InvalidDataTypeException, SessionInfoException {
        try {
            // With no content id on the title, the metadata field's id is used. Any parse failure
            // falls back to content id -1.
            if (title.getContentId() == null) {
                analyticsSession = GodavariSDKAnalytics.api.createContentAnalytics(Long.parseLong(metadata.getContentId()), logSink);
            } else {
                analyticsSession = GodavariSDKAnalytics.api.createContentAnalytics(Long.parseLong(title.getContentId()), logSink);
            }
        } catch (Exception e) {
            analyticsSession = GodavariSDKAnalytics.api.createContentAnalytics(-1L, logSink);
        }
        // sessionKey stores the id of the new session.
        sessionKey = analyticsSession.getSessionId();
        // The ad reporter is attached to this content session and later gates the ad sends.
        sessionHandle = GodavariSDKAnalytics.api.attachContentAnalytics(analyticsSession);
        GodavariSDKAnalytics.api.setExceptionHandler(throwable -> reportError(throwable));
        // Order: user info is sent, flags are reset so the new title gets a fresh ad session and
        // once-only sends, and then buildAnalyticsParams reports the session start.
        initUserIdentity(context);
        clearSessionFlag();
        resetFullscreen();
        resetAdTracking();
        buildAnalyticsParams(title, data);
        // The wrapper is built last; until it is assigned, every method guarded by session != null
        // does nothing. It receives this.context and the metadata field, not the parameters.
        PlayerAnalytics ps = new PlayerAnalytics(this.context, analyticsSession, sessionHandle, metadata, userProfile, data);
        session = ps;
        ps.sendSessionData();
    }
    public void updateAdId(String adType, String adId) {
        if (adId != null) {
            try {
                // A non-null ad id is passed to setDeviceLanguage.
                SdkConfigManager.getSharedInstance().setDeviceLanguage(adId);
            } catch (Exception e) {
                LogUtils.log(LOG_TAG,
                        "*** Handled exception " + e.getMessage() + ", " + e.getCause());
            }
        }
    }

    public final void initUserIdentity(Context context) throws InvalidDataTypeException, SessionInfoException {
        HashMap userData = new HashMap();
        try {
            // user_id is first set from getUserId and then overwritten. When getStreamKey is "A"
            // in any case the Android id replaces the profile id, and a null profile id falls back
            // to getUserIdentifier. If anything throws, the keys already put stay, and
            // subscription status is still added and sent.
            userData.put("user_id", getUserId());
            String profileId = SdkConfigManager.getInstance().getProfileId();
            if(SdkConfigManager.getInstance().getStreamKey().equalsIgnoreCase("A"))
                profileId = PlayerUtility.getAndroidId(this.context);
            userData.put("user_id",profileId != null ? profileId : PlayerUtility.getUserIdentifier(context));
        }catch(Exception e){
            e.printStackTrace();
        }
        PlayerUtility.putSubscriptionStatus(userData);
        GodavariSDKAnalytics.api.updateSessionInfo(userData);
    }

    /**
     * @return Stored unique user id, falling back to the Android id
     */
    public final String getUserId() {
        try {
            // Reads unique_id from the PlayerUserData preferences, defaulting to the Android id
            // when it is absent; if the read throws, DeviceUtils' Android id is returned instead.
            String unqId = context.getSharedPreferences("PlayerUserData", Context.MODE_PRIVATE).getString("unique_id",
                    PlayerUtility.getAndroidId(context.getApplicationContext()));
            return unqId;
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
            return DeviceUtils.getAndroidId(context);
        }
    }
    //-----------SUB CLASS---------------
    public static class DefaultLogger implements AdIdentifierSetter {

        /**
         * Each message goes to SdkConfigManager.setSessionId; warnings and exceptions are dropped.
         */
        @Override
        public void logMessage(String str) {SdkConfigManager.getInstance().setSessionId(str);}

        @Override
        public void logWarning(String str) {}

        @Override
        public void logException(Throwable th) {}
    }

    public void resetAdTracking() {
        // Clears the two once-per-session guards: contentFormatSent for sendContentFormat and
        // adTrackingStarted for the playback-start send in onPlaybackProgress.
        contentFormatSent = false;
        adTrackingStarted = false;
    }

    public void markBuffering(boolean loggedIn) {
        try {
            // Ad buffering is reported only while adPlaying; bufferingStarted pairs the start with
            // onBufferingComplete. With serverSideAds set, the second block sends the same start
            // again under the same condition.
            if (session != null && adPlaying) {
                bufferingStarted = true;
                session.sendBufferStart("player_state", PlaybackState.BUFFERING, true, loggedIn);
            }
            if (serverSideAds) {
                 if (session != null && adPlaying) {
                    bufferingStarted = true;
                    session.sendBufferStart("player_state", PlaybackState.BUFFERING, true, loggedIn);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onBufferingComplete(boolean loggedIn) {
        try {
            // Needs a recorded ad buffering start and an ad still playing; true marks ad
            // buffering.
            if (session != null && bufferingStarted && adPlaying) {
                session.sendBufferEnd(true, loggedIn);
                bufferingStarted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateVideoResolution() {
        // Skipped during ads. A null analyticsData throws inside the try and is logged.
        if (!adPlaying) {
            try {
                resizeParams = new HashMap();
                Log.e("GodavariSdk", "analyticsData.getVideoResolution()" + analyticsData.getVideoResolution());
                // The same resolution value is sent under both RESOLUTION and viewport_size.
                resizeParams.put("RESOLUTION", analyticsData.getVideoResolution());
                resizeParams.put("viewport_size", analyticsData.getVideoResolution());
                if (analyticsSession != null) {
                    analyticsSession.trackEvent("video-resize", resizeParams, null);
                }
            } catch (Exception e) {
                LogUtils.log(LOG_TAG,
                        "*** Handled exception " + e.getMessage() + ", " + e.getCause());
            }
        }
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean s) {
        this.offline = s;
    }

    public long getLastContentPosition() {
        return lastContentPosition;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void stopAdTracker() {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a concurrency popup click.
                tracker.trackConcurrencyPopupClick();
            }
        } catch (Exception e2) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e2.getMessage() + ", " + e2.getCause());
        }
    }

    public void closeTracker() {
        try {
            if (tracker != null) {
                // Forwarded to the tracker as a back click.
                tracker.trackBackClick();
            }
        } catch (Exception e2) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e2.getMessage() + ", " + e2.getCause());
        }
    }

    /**
     * Ends the analytics session and drops the session references.
     */
    public void release() {
        try {
            // Common params are built first so the end report carries ga_session_id, entry_point
            // and fullscreen.
            HashMap map = new HashMap();
            addCommonParams(map);
            if (analyticsSession != null) {
                analyticsSession.reportSessionEnd(null, map);
            }
            // The references are nulled only after reportSessionEnd returns; if it throws, the
            // catch skips the nulling. The session wrapper and tracker are kept.
            analyticsSession = null;
            sessionHandle = null;
        } catch (Error e) {
            // Errors raised while ending the session are ignored
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void clearSessionFlag() {
        // The flag is static, so clearing it affects every use of the class.
        adSessionStarted = false;
    }
    /**
     * Gets the current GA Session ID.
     */
    public String getGaSessionId() {
        return gaSessionId;
    }

    /**
     * @return Codecs of the first audio track that has them, or "UNK"
     */
    public String getAudioCodec(LogixPlayerImpl player) {
        // Returns the first non-null codec string, e.g. tracks [null, codecs null, "mp4a.40.2",
        // "ec-3"] give "mp4a.40.2". A null player throws into the catch and "UNK" is returned.
        String audioCodec = "UNK";
        try {
            ArrayList<AudioTrack> audioTrackList = player.getAudioTracks();
            if (audioTrackList != null && !audioTrackList.isEmpty()) {
                for (int i = 0; i < audioTrackList.size(); i++) {
                    if (audioTrackList.get(i) != null && audioTrackList.get(i).getCodecs() != null) {
                        audioCodec = audioTrackList.get(i).getCodecs();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
        return audioCodec;
    }

    public void resetFlags() {
        // Clears the buffering, seek and ad-skip flags. adPlaying, the ad-session flag and the
        // once-only guards are not changed.
        bufferingStarted = false;
        adSkipEnabled = false;
        pendingStart = false;
        afterSeek = false;
        stalled = false;
    }

    public void reportAdEvent(String adPlayerStyle, String adMode) {
        try {
            if (session != null) {
                // The session gets both values as an audio language change; the tracker gets only
                // the first.
                session.sendAudioLanguageChange(adPlayerStyle, adMode);
            }
            if (tracker != null) {
                tracker.trackLanguageChange(adPlayerStyle);
            }
        } catch (Exception e2) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e2.getMessage() + ", " + e2.getCause());
        }
    }

    public void reportAdFormat(String adTitle, String adDesc, String adBreakType) {
        String adFormat = "EMBEDDED";
        try {
            // Same cue-point lookup as onAdError, keeping "EMBEDDED" when it throws; the format
            // and description go to the tracker's companion-click event.
            adFormat = String.valueOf(((CuePointList) ((CuePointsInfoList) playerData.getCuePointsInfoLists().get(0))
                    .getCuePointList().get(0)).getAdFormat());
        } catch (Exception ignored) {
        }
        try {
            if(tracker != null) {
                tracker.trackAdCompanionClick(adFormat, adDesc);
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    /**
     * Reports playback exit.
     *
     * @param timestamp Exit position
     * @param step When true the session exit event is not sent
     */
    public void onPlaybackExit(long timestamp, boolean step, long timestampFirst, long contpos, VideoResolution resolutionChange) {
        try {
            // While sPlaybackFlag is set, the session exit event and the flag resets are skipped
            // and the ad-session state is kept. The tracker stop is sent in both cases with the
            // stored playheadPosition and adPosition.
            if(!Constants.sPlaybackFlag) {
                if (session != null && !step) {
                    session.sendPlaybackExit(timestamp, contpos, resolutionChange);
                }
                clearSessionFlag();
                resetAdTracking();
            }
            if (tracker != null) {
                tracker.trackPlaybackStop(playheadPosition, adPosition, timestampFirst, timestamp);
            }

        } catch (Exception e) {
            LogUtils.log(LOG_TAG,
                    "*** Handled exception " + e.getMessage() + ", " + e.getCause());
        }
    }

    public void setContentStarted(boolean isContentStarted) {
        this.contentStarted = isContentStarted;
    }

    // ─── Empty Interface Implementations ────────────────────────
    public void onAdEventLog(AdEvent adEvent, boolean b, String str, long l) {}

}
