/*
 * Builds key-value property maps for playback, seek, buffering, language, error and ad events.
 * Content events go to a PlayerSessionReporter and ad events go to an AdAnalyticsReporter. Each
 * send method fills a new map and usually stores it in the shared eventData or adEventData field.
 * It then merges in shared keys through addCommonProperties or addCommonAdProperties and reports
 * the map. addSessionProperties adds session keys read from the PlayerAnalytics2 singleton to most
 * payloads. The timestamp setters and sendSeekStartedEvent store values that later sends read, and
 * most methods catch and log exceptions, so a failed lookup drops or truncates an event instead of
 * reaching the caller.
 */
package app.analytics12;

import analytics.core.LogLevel;
import analytics.core.PlaybackState;

import android.content.Context;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.rennolin.logixsdk.logixplayer.core.LogixPlayerImpl;
import com.rennolin.logixsdk.model.Subtitle;
import com.rennolin.logixsdk.model.VideoResolution;
import com.zennezo.PlayerData;
import com.zennezo.model.AnalyticsData;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.analytics.AdAnalyticsReporter;
import ads.analytics.PlayerSessionReporter;
import app.analytics10.AnalyticsKeys;
import app.analytics10.DeviceUtils;
import app.config2.SdkConfigManager;
import app.config3.AdsUtils;
import app.config3.AppConstants;
import app.config3.AppUtils;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.playerfeature.config.LogMessageBuilder;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;

/**
 * Holds the per-playback inputs (metadata, profile, analytics data, reporters) and the most
 * recently built payload maps. Each send method replaces eventData or adEventData with a new map
 * instead of clearing it, so a later call overwrites what an earlier one stored, and there is no
 * locking around these fields.
 */
public class PlayerAnalytics {

    /**
     * Static and non-final, so every instance shares it; it fills partner_id in the common, ad and
     * content-info maps.
     */
    public static String partnerId = "streamco";
    public final String TAG = "StreamCoPlayerAnalytics";

    /**
     * Content reporter used by the content senders. Several of them check it for null and then
     * skip only the report, while sendEvent relies on its catch when it is null.
     */
    public PlayerSessionReporter tracker;
    public Metadata metadata;
    public Context context;
    /**
     * Last content payload built by a send method. The catch of setContentInfo reuses it to write
     * fallback language and framerate keys.
     */
    public Map eventData;
    /**
     * Holds only content_id; sendPlaybackStarted passes it to tracker.setContentInfo before
     * reporting play.
     */
    public Map contentData;
    /**
     * Created alongside adEventData and passed to addAdCommonProperties as its second map.
     */
    public Map adData;
    /**
     * Ad payload last built by setAdContentInfo, setPreRollContentInfo, sendAdSkipEvent or
     * sendAdClickEvent. sendAdTrackingEvent, sendAdInfo and sendFatalEvent send whatever map it
     * holds at that time, so one of those must run first for it to be non-null.
     */
    public Map adEventData;
    /**
     * Raw millisecond position stored by sendSeekStartedEvent and reported by sendScrubEvent as
     * start_position; it stays 0 until a seek starts.
     */
    public long seekStartPosition;
    /**
     * Set by setAdContentInfo and read by setContentInfo to fill current_ad_count from the ad's
     * pod position.
     */
    public AdEvent currentAdEvent = null;
    /**
     * Set to the DAI stream URL in setContentInfo. setAdContentInfo prefers it over its own
     * argument when DAI is enabled.
     */
    public String streamUrl = null;
    public UserProfileModel userProfile;
    public AnalyticsData analyticsData;
    public AdAnalyticsReporter adTracker;
    /**
     * The four timestamps are stored as given and reported as decimal strings; a field that was
     * never set reports "0".
     */
    public long urlFetchRequestTime;
    public long urlFetchResponseTime;
    public long adRequestTime;
    public long adResponseTime;

    /**
     * Stores references only, with no null checks. Most content senders dereference metadata and
     * analyticsData without a guard, so those two must be non-null for those events to carry data.
     * tracker and adTracker may be null where a method checks them.
     */
    public PlayerAnalytics(Context context, PlayerSessionReporter tracker, AdAnalyticsReporter adsTracker, Metadata metadata, UserProfileModel userProfile, AnalyticsData analyticsData) {
        this.context = context;
        this.tracker = tracker;
        this.adTracker = adsTracker;
        this.metadata = metadata;
        this.userProfile = userProfile;
        this.analyticsData = analyticsData;
    }

    /**
     * Video quality change event.
     *
     * @param resolution resolution selected by user
     */
    public void sendQualityChangeEvent(String eventName, String resolution) {

        // Stores the same map as content info on the tracker and sends it as the event, so later
        // content-level reports carry the latest RESOLUTION and viewport_size. Only session keys
        // are added, through sendEvent; common properties are not.
        Map videoHashMap = new HashMap();
        videoHashMap.put("RESOLUTION", resolution);
        videoHashMap.put("viewport_size", PlayerUtility.getScreenResolution());
        tracker.setContentInfo(videoHashMap);
        sendEvent("video_quality_change",videoHashMap);
    }


    /**
     * Session keys go in a separate map passed as the third argument instead of being merged into
     * values. Any exception from building or reporting is logged and swallowed, including the one
     * thrown when tracker is null.
     */
    public final void sendEvent(String tag, Map values) {

        try {
            HashMap sessionProperties = new HashMap<>();
            addSessionProperties(sessionProperties);
            tracker.trackEvent(tag, values,sessionProperties);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception "), " , "), TAG);
        }
    }

    /**
     * Sends the stored adEventData as the first map and the caller's map as the second.
     * Subscription status is written into adEventData itself, so repeated calls keep adding to the
     * same stored map.
     */
    public void sendAdTrackingEvent(Map adEventMap) {

        if (adTracker != null) {
            PlayerUtility.putSubscriptionStatus(adEventData);
            adTracker.sendAdHeartbeat(adEventData,adEventMap);
        }
    }

    /**
     * Maps null or empty to "0" so Long.parseLong has a number: null gives "0" and then 0L, and
     * "5400" gives 5400L. Any other non-numeric text still reaches the parse and throws
     * NumberFormatException.
     */
    public final String valueOrZero(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            return "0";
        }
    }

    /**
     * Reported later by sendVideoInfo as video_url_fetch_request_time_stamp.
     */
    public void setUrlFetchRequestTime(long mUrlFetchStartTime) {
        urlFetchRequestTime = mUrlFetchStartTime;
    }

    /**
     * Writes into the caller's map in place. cp_customer_id is skipped when analyticsData is null.
     * A null map throws on the first put and is caught here, so nothing is added.
     */
    public final void addCommonAdProperties(Map properties) {
        try {
            properties.put("channel", "Mobile");
            if(analyticsData!=null) {
                properties.put("cp_customer_id", nonEmptyOrNa(analyticsData.getCp_customer_id()));
            }
            properties.put("partner_id", partnerId);
            PlayerUtility.putSubscriptionStatus(properties);
            addSessionProperties(properties);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception setCommonAdProperties "), ", "), TAG);
        }
    }

    /**
     * Reported later by sendVideoInfo as video_url_fetch_response_time_stamp.
     */
    public void setUrlFetchResponseTime(long mUrlFetchEndTime) {
        this.urlFetchResponseTime = mUrlFetchEndTime;
    }

    /**
     * Mutates the given map in place and overwrites caller keys with the same names. For example,
     * playing_rate becomes "1X", and partner_id and duration are rewritten; only wat is kept when
     * already present. An exception stops the remaining puts and is logged, leaving the map partly
     * filled.
     */
    public final void addCommonProperties(Map properties) {
        try {
            if (PlayerUtility.isTablet(context)) {
                properties.put("platform", "PARTNERTV_SDK_ANDROID");
            } else {
                properties.put("platform", "PARTNERTV_SDK_ANDROID");
            }
            properties.put("LogixPlayer_Android", "LogixPlayer_Android");
            // True when the parental-control label is non-null and non-empty, for example any
            // label at all, and false for null or "".
            boolean eighteenPlus = metadata.getPcVodLabel() != null && !metadata.getPcVodLabel().isEmpty();
            properties.put("eighteen_plus", eighteenPlus);
            // There are three outcomes. When not offline, the value is online. When offline and
            // the connectivity status equals "Online" ignoring case, the value is
            // downloadedOnline. Otherwise, including a null status, the value is
            // downloadedOffline.
            if (!PlayerAnalytics2.getInstance().isOffline()) {
                properties.put("video_streaming_mode", "online");
            } else {
                if (PlayerUtility.getConnectivityStatus(context.getApplicationContext()) != null && PlayerUtility.getConnectivityStatus(context.getApplicationContext()).equalsIgnoreCase("Online")) {
                    properties.put("video_streaming_mode", "downloadedOnline");
                } else {
                    properties.put("video_streaming_mode", "downloadedOffline");
                }
            }
            // Unlike addCommonAdProperties, there is no null guard here; a null analyticsData
            // throws, and the keys from partner_id onward are never written.
            properties.put("cp_customer_id", nonEmptyOrNa(analyticsData.getCp_customer_id()));
            properties.put("partner_id", partnerId);
            properties.put("app_name", "StreamCo Android Mobile");
            properties.put("CDN_IP", "Akamai");
            properties.put("playing_rate", "1X");
            addSessionProperties(properties);

            // The duration is parsed in its own try so a malformed value only leaves total_length
            // at 0. The unguarded parse for wat below still throws on it when wat is not yet set,
            // and the outer catch then leaves properties partly filled.
            long tmpTotalLength = 0;
            try {
                tmpTotalLength = Long.parseLong(valueOrZero(metadata.getDuration()));
            } catch (Exception e) {
                LogUtils.log(TAG, "*** Handled exception " + e.getMessage() + " , " + e.getCause());
            }
            // Live content writes the string "0" for both keys. For VOD, total_length is a Long
            // and duration is the raw string, so duration "3600" gives total_length 3600L and
            // duration "3600".
            if (metadata.isLive()) {
                properties.put("total_length", "0");
                properties.put("duration", "0");
            } else {
                properties.put("total_length", tmpTotalLength);
                properties.put("duration", valueOrZero(metadata.getDuration()));
            }
            // A wat the caller has set, such as the watched time of a playback exit, is kept.
            if (!properties.containsKey("wat")) {
                properties.put("wat", Long.parseLong(valueOrZero(metadata.getDuration())));
            }
            // Added only when the static session value is non-null, so the key is absent rather
            // than null otherwise.
            if (AppConstants.nullableSession != null) {
                properties.put("session_classifier_experiment_id", AppConstants.nullableSession);
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception setCommonProperties "), ", "), TAG);
        }
    }

    /**
     * Assumes a fixed 10-second step. rewind_duration is 10000 ms converted to 10, and
     * current_position subtracts 10 from the truncated start second: 65,900 ms gives
     * initial_position 65 and current_position 55. Nothing clamps at zero, so a position under 10
     * s gives a negative current_position.
     */
    public void sendRewindEvent(long position) {

        try {


            // toSeconds truncates, so 65,900 ms becomes 65, not 66.
            long tmpStartPosition = TimeUnit.MILLISECONDS.toSeconds(position);

            eventData = new HashMap<>();
            eventData.put("rewind_duration", TimeUnit.MILLISECONDS.toSeconds(10000));
            // A non-numeric content id throws here, and the catch below logs it, so the event is
            // not sent.
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("initial_position", tmpStartPosition);
            eventData.put("current_position", tmpStartPosition - 10);
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            eventData.put("chromecast", false);
            addCommonProperties(eventData);
            sendEvent("video_rewind", eventData);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendBackwardClicked "), ", "), TAG);
        }
    }

    /**
     * Position is truncated to whole seconds and the event name is the caller's. Failures are
     * absorbed inside addCommonProperties and sendEvent, so no try block is needed here.
     */
    public void sendPlaybackEvent(long position, String eventName) {
        eventData = new HashMap<>();
        eventData.put("current_position", TimeUnit.MILLISECONDS.toSeconds(position));
        addCommonProperties(eventData);
        sendEvent(eventName, eventData);
    }

    /**
     * Sends only the buffer-health value plus session keys, without common properties. The cast to
     * int keeps only the low 32 bits of the long.
     */
    public void sendBufferHealthEvent(long bufferHealth) {

        eventData = new HashMap<>();
        eventData.put("buffer-health", (int) bufferHealth);
        sendEvent("buffer-health", eventData);
    }

    /**
     * Mirrors sendRewindEvent with a fixed forward step of 10 seconds: 65,900 ms gives
     * initial_position 65 and current_position 75, with no upper bound at the content duration.
     */
    public void sendForwardEvent(long position) {

        try {

            long tmpStartPosition = TimeUnit.MILLISECONDS.toSeconds(position);

            eventData = new HashMap<>();
            eventData.put("forward_duration", TimeUnit.MILLISECONDS.toSeconds(10000));
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("initial_position", tmpStartPosition);
            eventData.put("current_position", tmpStartPosition + 10);
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            eventData.put("chromecast", false);
            addCommonProperties(eventData);
            sendEvent("video_forward", eventData);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendForwardClicked "), ", "), TAG);
        }
    }

    /**
     * Duration is parsed twice: once in a guarded block for total_length and once unguarded inside
     * perecentage_watched. A malformed duration passes the first parse and aborts the event at the
     * second. For example, position 120,500 ms and duration "600" give length_watched 120 and
     * getPercentRounded(120, 600), while position keeps the raw milliseconds as an int.
     */
    public void sendPauseEvent(long position) {

        try {

            long tmpTotalLength = 0;
            try {
                tmpTotalLength = Long.parseLong(valueOrZero(metadata.getDuration()));
            } catch (Exception e) {
                LogUtils.log(TAG, "*** Handled exception " + e.getMessage() + " , " + e.getCause());
            }

            eventData = new HashMap<>();
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            if (metadata.isLive()) {
                eventData.put("total_length", 0);
                eventData.put("perecentage_watched", 0);
            } else {
                eventData.put("total_length", tmpTotalLength);
                eventData.put("perecentage_watched", PlayerUtility.getPercentRounded(TimeUnit.MILLISECONDS.toSeconds(position), Long.parseLong(valueOrZero(metadata.getDuration()))));
            }
            eventData.put("length_watched", TimeUnit.MILLISECONDS.toSeconds(position));
            eventData.put("position", (int) position);
            eventData.put("chromecast", false);
            // start_position comes from the shared SdkConfigManager configuration, not from the
            // position argument.
            eventData.put("start_position", SdkConfigManager.getSharedInstance().getStartTimeMs());
            addCommonProperties(eventData);
            // The map is still built and stored in eventData when tracker is null; only the report
            // is skipped.
            if (tracker != null) {
                sendEvent("pause", eventData);
            }

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendPauseClickEvent "), ", "), TAG);
        }
    }

    /**
     * Pushes only the session keys as tracker extras, so later reports carry the current
     * ga_session_id, entry_point and fullscreen flag.
     */
    public void sendSessionData() {
        HashMap sessionProperties = new HashMap<>();
        addSessionProperties(sessionProperties);
        if(tracker != null) {
            tracker.setExtras(sessionProperties);
        }
    }

    /**
     * Builds the same percentage and length fields as sendPauseEvent, plus band id and title, and
     * reports them under "resume". The same double parse of duration applies, so a malformed
     * duration drops the event.
     */
    public void sendPlayEvent(long position) {

        try {

            long tmpTotalLength = 0;
            try {
                tmpTotalLength = Long.parseLong(valueOrZero(metadata.getDuration()));
            } catch (Exception e) {
                LogUtils.log(TAG, "*** Handled exception " + e.getMessage() + " , " + e.getCause());
            }


            eventData = new HashMap<>();
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("band_id", nonEmptyOrNa(analyticsData.getBand_id()));
            eventData.put("band_title", nonEmptyOrNa(analyticsData.getBand_title()));
            if (metadata.isLive()) {
                eventData.put("total_length", 0);
                eventData.put("perecentage_watched", 0);
            } else {
                eventData.put("total_length", tmpTotalLength);
                eventData.put("perecentage_watched", PlayerUtility.getPercentRounded(TimeUnit.MILLISECONDS.toSeconds(position), Long.parseLong(valueOrZero(metadata.getDuration()))));
            }
            eventData.put("length_watched", TimeUnit.MILLISECONDS.toSeconds(position));
            eventData.put("position", (int) position);
            eventData.put("chromecast", false);
            eventData.put("start_position", SdkConfigManager.getSharedInstance().getStartTimeMs());
            addCommonProperties(eventData);
            if (tracker != null) {
                // The tracker's player_state extra is set to PLAYING before the event is tracked,
                // so the resume report is made with that state already in place.
                tracker.putExtra("player_state", PlaybackState.PLAYING);
                sendEvent("resume", eventData);
            }

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendPlayClickEvent "), ", "), TAG);
        }
    }

    /**
     * Stores the seek origin for sendScrubEvent, then builds eventData with common properties and
     * reports nothing itself. seekStartPosition is assigned before anything that can throw, so it
     * updates even when the content id fails to parse.
     */
    public void sendSeekStartedEvent(long position) {

        try {

            seekStartPosition = position;

            eventData = new HashMap<>();
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("position", (int) position);
            eventData.put("start_position", SdkConfigManager.getSharedInstance().getStartTimeMs());
            // end_position is whole seconds while position keeps milliseconds: 30,250 ms gives
            // position 30250 and end_position 30.
            eventData.put("end_position", TimeUnit.MILLISECONDS.toSeconds(position));
            eventData.put("chromecast", false);
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            addCommonProperties(eventData);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendSeekStartedEvent "), ", "), TAG);
        }
    }

    /**
     * Reports playback start through reportPlay with the same map as both arguments, after pushing
     * content info that holds only content_id. The catch reports whatever eventData holds at the
     * point of failure, so a partial payload is still sent. The finally re-enables ad skip through
     * PlayerAnalytics2 whether reporting succeeded or not.
     */
    public void sendPlaybackStarted(float mTimeToFirstByte, VideoResolution bitrate) {

        try {

            eventData = new HashMap<>();
            contentData = new HashMap<>();
            eventData.put("entry_page_name", nonEmptyOrNa(analyticsData.getPage_name()));
            eventData.put("entry_page_id", nonEmptyOrNa(analyticsData.getEntry_page_id()));
            eventData.put("is_advance_caching", false);
            eventData.put("advance_cached_bytes_read", 0);
            eventData.put("advance_cached_read_sequence", "");
            eventData.put("playing_rate", nonEmptyOrNa(analyticsData.getEntry_page_id()));
            eventData.put("entry_source", nonEmptyOrNa(analyticsData.getEntry_source()));
            contentData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("band_id", nonEmptyOrNa(analyticsData.getBand_id()));
            eventData.put("band_title", nonEmptyOrNa(analyticsData.getBand_title()));
            eventData.put("codec", nonEmptyOrNa(analyticsData.getAudioCodec()));
            // Both timestamps use the values set through setAdRequestTime and setAdResponseTime
            // and are "0" when those were never called.
            eventData.put("la_url_fetch_request_time_stamp", Long.toString(adRequestTime));
            eventData.put("la_url_fetch_response_time_stamp", Long.toString(adResponseTime));
            if (bitrate != null) {
                // Bitrate is divided by 1000, so 2,500,000 becomes 2500. Both keys are skipped
                // when no resolution is passed.
                eventData.put("BITRATE", (long) (bitrate.getBitrate() / 1000));
                eventData.put("starting_bitrate", (long) (bitrate.getBitrate() / 1000));
            }
            eventData.put("position", (int) SdkConfigManager.getSharedInstance().getStartTimeMs());
            // PlaybackParameters.DEFAULT has speed 1.0, so contentSpeed here is "1.0" whatever the
            // real playback rate is.
            PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
            final float speed = playbackParameters.speed;
            eventData.put("chromecast", false);
            eventData.put("contentSpeed", Float.toString(speed));
            // A digits-only CDN host value is wrapped, so "720" becomes "Advanced-720p", and other
            // non-empty text is reported unchanged. The key is omitted when the config instance is
            // null or the value is empty.
            if (SdkConfigManager.getInstance() != null && !TextUtils.isEmpty(SdkConfigManager.getInstance().getCdnHost())) {
                String videoSettings = SdkConfigManager.getInstance().getCdnHost();
                if (TextUtils.isDigitsOnly(SdkConfigManager.getInstance().getCdnHost())) {
                    videoSettings = "Advanced-" + videoSettings + "p";
                }
                if (TextUtils.isEmpty(videoSettings)) {
                    videoSettings = "Auto";
                }
                eventData.put("initialVideoSetting", videoSettings);
            }
            eventData.put("page_id", nonEmptyOrNa(analyticsData.getPage_id()));
            eventData.put("page_name", nonEmptyOrNa(analyticsData.getPage_name()));
            eventData.put("time_to_first_byte", String.valueOf(mTimeToFirstByte));
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            eventData.put("preview", false);
            eventData.put("maxEntitledVideoResolution", "HD");
            // Runs after the page and band keys are set, so its overwrite of playing_rate to "1X"
            // is what gets reported.
            addCommonProperties(eventData);
            if( tracker != null) {
                tracker.setContentInfo(contentData);
                tracker.reportPlay(eventData, eventData, null, null);
            }
        } catch (Exception e) {
            if( tracker != null) {
                tracker.reportPlay(eventData, eventData, null, null);
            }
            LogUtils.log(TAG, "*** Handled exception sendPlayBackStartedEvent " + e.getMessage() + ", " + e.getCause());
        } finally {
            PlayerAnalytics2.getInstance().setAdSkipEnabled(true);
        }
    }

    public void setAdRequestTime(long mAdRequestStartTime) {
        this.adRequestTime = mAdRequestStartTime;
    }

    /**
     * wat is the caller's watched duration, and because it is already present, addCommonProperties
     * keeps it. The percentage compares the duration argument in seconds with the metadata
     * duration: 1,800,000 ms and "3600" give getPercentRounded(1800, 3600). A null bitrate throws
     * at BITRATE, so the exit is logged and not reported.
     */
    public void sendPlaybackExit(long mWatchedDuration, long duration, VideoResolution bitrate) {

        try {
            // A malformed duration aborts the event here
            Long.parseLong(valueOrZero(metadata.getDuration()));

            eventData = new HashMap<>();
            eventData.put("chromecast", false);
            // RESOLUTION is the value last stored in analyticsData, for example by
            // addPlaybackProperties.
            eventData.put("RESOLUTION", analyticsData.getVideoResolution());
            eventData.put("CDN_IP", "Akamai");
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            eventData.put("BITRATE", (long) (bitrate.getBitrate() / 1000));
            eventData.put("position", (int) SdkConfigManager.getSharedInstance().getStartTimeMs());
            eventData.put("wat", mWatchedDuration);
            eventData.put("preview", false);
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("reason", "User Exited Playback");
            if (metadata.isLive()) {
                eventData.put("perecentage_watched", 0);
            } else {
                eventData.put("perecentage_watched", PlayerUtility.getPercentRounded(TimeUnit.MILLISECONDS.toSeconds(duration), Long.parseLong(valueOrZero(metadata.getDuration()))));
            }
            eventData.put("chromecast", false);
            addCommonProperties(eventData);
            if( tracker != null) {
                // Passes the same map as both arguments to reportSessionEnd.
                tracker.reportSessionEnd(eventData, eventData, null, null);
            }
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendPlayBackExitEvent "), ", "), TAG);
        }
    }

    /**
     * end_position is raw milliseconds while the percentage uses whole seconds against the parsed
     * length. For example, 90,000 ms with duration "600" gives end_position 90000 and
     * getPercentRounded(90, 600). start_position is whatever sendSeekStartedEvent stored, or 0 if
     * no seek was recorded.
     */
    public void sendScrubEvent(long position, String scrubDirection) {

        try {
            long tmpTotalLength = 0;
            try {
                tmpTotalLength = Long.parseLong(valueOrZero(metadata.getDuration()));
            } catch (Exception e) {
                LogUtils.log(TAG, "*** Handled exception " + e.getMessage() + " , " + e.getCause());
            }
            eventData = new HashMap<>();
            eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            eventData.put("scrub_direction", scrubDirection);
            if (metadata.isLive()) {
                eventData.put("total_length", 0);
            } else {
                eventData.put("total_length", tmpTotalLength);
            }
            eventData.put("end_position", position);
            eventData.put("start_position", seekStartPosition);
            // Uses the parsed length even for live content, where total_length itself is reported
            // as 0.
            eventData.put("scrub_length_percentage", PlayerUtility.getPercentRounded(TimeUnit.MILLISECONDS.toSeconds(position), tmpTotalLength));
            eventData.put("chromecast", false);
            eventData.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            addCommonProperties(eventData);
            sendEvent("Seek", eventData);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendScrubEvent "), ", "), TAG);
        }
    }

    /**
     * Builds the content-info map from the player's current tracks and pushes it to the
     * videoReporter argument, not to the tracker field. It also stores the DAI URL in streamUrl
     * for later ad maps. If anything throws, the catch writes fallback language and framerate keys
     * into eventData but does not push it, so the reporter keeps its earlier content info.
     */
    public void setContentInfo(PlayerSessionReporter videoReporter, PlayerData playerData, LogixPlayerImpl logixPlayer, boolean isDaiEnabled, String streamUrlDai) {

        try {
            this.streamUrl = streamUrlDai;
            eventData = new HashMap<>();
            // With DAI enabled, the DAI URL is used, with "NA" when it is empty. Otherwise the
            // player's video URL is used, with "NA" only when it is null.
            if (isDaiEnabled) {
                eventData.put("streamUrl", nonEmptyOrNa(streamUrlDai));
            } else {
                eventData.put("streamUrl", playerData.getVideoUrl() != null ? playerData.getVideoUrl() : "NA");
            }
            eventData.put("partner_id", partnerId);
            eventData.put("streaming_host", playerData.getVideoUrl());
            // When no ad event has been seen, ad_position_no is "NA" and the count is 0. Otherwise
            // the last ad's pod position is used and ad_position_no is not set.
            if (currentAdEvent != null) {
                eventData.put("current_ad_count", currentAdEvent.getAd().getAdPodInfo().getAdPosition());
            } else {
                eventData.put("ad_position_no", "NA");
                eventData.put("current_ad_count", 0);
            }
            // The subtitle language is resolved only in guest mode with a labelled current
            // subtitle; every other case reports getLanguageCode3 of "Unknown". An "Auto" label
            // with a non-empty list uses the first listed subtitle's display name, unless that
            // name is "Unknown".
            if (SdkConfigManager.getSharedInstance().isGuestMode() && logixPlayer.getCurrentSubtitle() != null && logixPlayer.getCurrentSubtitle().getLabel() != null) {
                ArrayList<Subtitle> mSubtitles = logixPlayer.getSubtitles();
                if (logixPlayer.getCurrentSubtitle().getLabel().equalsIgnoreCase("Auto") && mSubtitles != null && mSubtitles.size() > 0) {
                    if (!PlayerUtility.getLanguageDisplayName(mSubtitles.get(0).getLabel()).equalsIgnoreCase("Unknown")) {
                        eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3(PlayerUtility.getLanguageDisplayName(mSubtitles.get(0).getLabel())));
                    } else {
                        eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3("Unknown"));
                    }
                } else if (logixPlayer.getCurrentSubtitle() != null && logixPlayer.getCurrentSubtitle().getLabel() != null) {

                    if (logixPlayer.getCurrentSubtitle().getLabel().equalsIgnoreCase("Unknown")) {
                        eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3("Unknown"));
                    } else {
                        eventData.put("content_video_subtitle_language", logixPlayer.getCurrentSubtitle().getLabel() != null ? PlayerUtility.getLanguageCode3(PlayerUtility.getLanguageDisplayName(logixPlayer.getCurrentSubtitle().getLabel())) : "NA");
                    }
                }
            } else {
                eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3("Unknown"));
            }
            // An "Unknown" audio label, or a missing track or label, falls back to the metadata
            // language, with "NA" when that is empty. Any other label is lowercased before
            // getLanguageCode3.
            if (logixPlayer.getCurrentAudioTrack() != null && logixPlayer.getCurrentAudioTrack().getLabel() != null) {
                if (logixPlayer.getCurrentAudioTrack().getLabel().equalsIgnoreCase("Unknown")) {
                    eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(metadata.getLanguage())));
                } else {
                    if (logixPlayer.getCurrentSubtitle() != null && logixPlayer.getCurrentSubtitle().getLabel() != null && logixPlayer.getCurrentSubtitle().getLabel().equalsIgnoreCase("Auto")) {
                        eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(logixPlayer.getCurrentAudioTrack().getLabel() != null ? logixPlayer.getCurrentAudioTrack().getLabel().toLowerCase() : "Unknown"));
                    } else {
                        eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(logixPlayer.getCurrentAudioTrack().getLabel() != null ? logixPlayer.getCurrentAudioTrack().getLabel().toLowerCase() : "Unknown"));
                    }
                }
            } else {
                eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(metadata.getLanguage())));
            }
            // Stays 0 when SdkConfigManager has no shared instance; otherwise the long value is
            // narrowed to int.
            int tmpFps = 0;
            if (SdkConfigManager.getSharedInstance() != null) {
                tmpFps = (int) SdkConfigManager.getSharedInstance().getEndTimeMs();
            }
            eventData.put("encoded_framerate", tmpFps);


            videoReporter.setContentInfo(eventData);
        } catch (Exception e) {
            // Fallback order for audio language: the metadata language, then the configured
            // profile name, then "Unknown". Subtitle language is always reset to the "Unknown"
            // code.
            eventData.put("encoded_framerate", 0);
            if (!TextUtils.isEmpty(metadata.getLanguage())) {
                eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(metadata.getLanguage())));
            } else if (!TextUtils.isEmpty(SdkConfigManager.getInstance().getProfileName())) {
                eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(SdkConfigManager.getInstance().getProfileName())));
            } else {
                eventData.put("content_video_audio_language", PlayerUtility.getLanguageCode3("Unknown"));
            }

            eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3("Unknown"));
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, new StringBuilder().append("*** Handled exception setContentInfo "), ", "), TAG);
        }
    }

    /**
     * When the event has no ad, reportAdPlay still runs, with an empty ad map and no session keys.
     * On failure it reports with both maps null, so an ad start is reported whenever adTracker
     * exists.
     */
    public void sendAdStarted(AdEvent adEvent) {
        try {
            HashMap adEventMap = new HashMap<>();
            HashMap sessionProperties = new HashMap<>();
            if (adTracker != null) {
                if (adEvent != null && adEvent.getAd() != null) {
                    adEventMap.put("BITRATE", (long) adEvent.getAd().getVastMediaBitrate());
                    adEventMap.put("ad_duration", (int) adEvent.getAd().getDuration());
                    addSessionProperties(sessionProperties);
                }
                adTracker.reportAdPlay(adEventMap, sessionProperties);
            }
        } catch (Exception e) {
            if (adTracker != null) {
                adTracker.reportAdPlay(null, null);
            }
        }
    }

    /**
     * ad_length_watched is the full ad duration truncated to int, so 15.7 becomes 15. The new
     * adEventData replaces the stored ad map, so later calls that read adEventData see this
     * smaller map.
     */
    public void sendAdSkipEvent(AdEvent adEvent, long position) {

        try {
            adEventData = new HashMap<>();
            adEventData.put("ad_campaign_id", adEvent.getAd().getAdId());
            adEventData.put("start_position", position);
            adEventData.put("ad_length_watched", (int) adEvent.getAd().getDuration());
            addCommonAdProperties(adEventData);
            sendAppAdEvent("AdSkip", adEventData);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendSkipAdClickedEvent "), ", "), TAG);
        }
    }

    /**
     * channel is set here and set again to the same value by addCommonAdProperties. The report
     * goes out under "AdClick" through sendAppAdEvent.
     */
    public void sendAdClickEvent(AdEvent adEvent, String position) {

        try {
            adEventData = new HashMap<>();
            adEventData.put("ad_length_watched", (int) adEvent.getAd().getDuration());
            adEventData.put("opened_ad_link", adEvent.getAd().getSurveyUrl());
            adEventData.put("start_position", position);
            adEventData.put("channel", "Mobile");
            addCommonAdProperties(adEventData);
            sendAppAdEvent("AdClick", adEventData);

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendAdClickedEvent "), ", "), TAG);
        }
    }

    /**
     * Requires a non-null adTracker; unlike sendAppAdEvent, nothing here catches, so a failure
     * reaches the caller. Only start_position and session keys are sent.
     */
    public void sendAdPauseResume(String event, long position, boolean isPause) {
        Map adEventMap = new HashMap<>();
        adEventMap.put("start_position", position);
        HashMap sessionProperties = new HashMap<>();
        addSessionProperties(sessionProperties);
        String eventName = "AdResume";
        if (!isPause) {
            eventName = "AdPause";
        }
        adTracker.reportAdHeartbeatEvent(eventName, adEventMap,sessionProperties);
    }

    /**
     * An event is sent only when restart is true. isAdPlaying then chooses AdBufferStart on the ad
     * reporter or BufferStart on the tracker. Both paths require a non-null tracker, and the map
     * is built and stored even when nothing is sent. A non-numeric content id throws to the caller
     * because there is no try block.
     */
    public void sendBufferStart(String bufferReason, PlaybackState playbackState, boolean isAdPlaying, boolean restart) {
        eventData = new HashMap<>();
        eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
        eventData.put("start_position", SdkConfigManager.getSharedInstance().getStartTimeMs());
        eventData.put("duration", valueOrZero(metadata.getDuration()));
        addCommonProperties(eventData);
        if (tracker != null) {
            if (isAdPlaying) {
                if (restart) {
                    sendAppAdEvent("AdBufferStart", eventData);
                }
            } else {
                if (restart) {
                    sendEvent("BufferStart", eventData);
                }
            }
        }
    }

    /**
     * Adds common ad properties to the stored adEventData and sends that map as both heartbeat
     * arguments through the reporter passed in. It needs adEventData from an earlier ad method.
     */
    public void sendAdInfo(String position, AdAnalyticsReporter adTracker, AdEvent adEvent, boolean isDaiEnabled, String streamUrlDai, boolean isPlayerFullScreen) {
        addCommonAdProperties(adEventData);
        adTracker.sendVideoHeartbeat(adEventData, adEventData);
    }

    /**
     * The ad's position type is chosen as follows. A pod index of -1 gives post-roll; otherwise
     * isMidRoll picks mid-roll or pre-roll. DAI overrides either to mid-roll, so a pod index of -1
     * with DAI on reports mid-roll. currentAdEvent is stored first, so it updates even if building
     * the map fails.
     */
    public void setAdContentInfo(String position, AdAnalyticsReporter adTracker, AdEvent adEvent, boolean isDaiEnabled, String streamUrlDai, boolean isPlayerFullScreen, boolean isMidRoll) {
        try {
            currentAdEvent = adEvent;
            adEventData = new HashMap<>();
            adData = new HashMap<>();
            String adPosition = "pre-roll";
            if (adEvent.getAd().getAdPodInfo().getPodIndex() == -1) {
                adPosition = "post-roll";
            } else {
                adPosition = isMidRoll ? "mid-roll" : "pre-roll";
            }
            if (isDaiEnabled) {
                adPosition = "mid-roll";
            }
            addAdCommonProperties(adEventData, adData, isDaiEnabled, position, adPosition, adTracker, 0, isMidRoll);
            adEventData.put("advertising_id", nonEmptyOrNa(adEvent.getAd().getAdId()));
            // A null ad title throws at toLowerCase; the catch still pushes the partly filled map.
            adEventData.put("assetName", nonEmptyOrNa(adEvent.getAd().getTitle().toLowerCase()));
            adEventData.put("ad_position_no", nonEmptyOrNa(Integer.toString(adEvent.getAd().getAdPodInfo().getAdPosition())));
            adEventData.put("ad_campaign_id", nonEmptyOrNa(adEvent.getAd().getAdId()));
            adEventData.put("current_ad_count", adEvent.getAd().getAdPodInfo().getAdPosition());
            adEventData.put("configured_ad_count", adEvent.getAd().getAdPodInfo().getTotalAds());
            adEventData.put("ad_duration", (int) adEvent.getAd().getDuration());
            adEventData.put("duration", (int) adEvent.getAd().getDuration());

            adEventData.put("BITRATE", (long) adEvent.getAd().getVastMediaBitrate());
            if (isDaiEnabled) {
                // Prefers the URL stored by setContentInfo and uses the argument only when no URL
                // was stored.
                if (streamUrl != null) {
                    adEventData.put("streamUrl", streamUrl);
                } else {
                    adEventData.put("streamUrl", streamUrlDai);
                }
                adEventData.put("advertising_id", nonEmptyOrNa(adEvent.getAd().getAdId()));
                adEventData.put("ad_system", nonEmptyOrNa(adEvent.getAd().getAdSystem()));
                adEventData.put("advertisers_name", nonEmptyOrNa(adEvent.getAd().getAdvertiserName()));
                adEventData.put("ad_creative_id", nonEmptyOrNa(adEvent.getAd().getCreativeId()));
                adEventData.put("ad_description", nonEmptyOrNa(adEvent.getAd().getDescription()));
                adEventData.put("ad_pod_position", nonEmptyOrNa(Integer.toString(adEvent.getAd().getAdPodInfo().getAdPosition())));

                String adSystem = "";
                String adId = "";
                String creativeId = "";
                // With wrappers, the last entry of each wrapper array is used. The index comes
                // from the ID array, so the system and creative-ID arrays must be at least as
                // long. With no wrappers, the ad's own system, id and creative id fill the first_*
                // keys.
                if (adEvent.getAd().getAdWrapperIds().length != 0) {
                    int lastIndex = adEvent.getAd().getAdWrapperIds().length - 1;
                    adSystem = adEvent.getAd().getAdWrapperSystems()[lastIndex];
                    adId = adEvent.getAd().getAdWrapperIds()[lastIndex];
                    creativeId = adEvent.getAd().getAdWrapperCreativeIds()[lastIndex];
                } else {
                    adSystem = adEvent.getAd().getAdSystem();
                    adId = adEvent.getAd().getAdId();
                    creativeId = adEvent.getAd().getCreativeId();
                }
                adEventData.put("first_ad_system", nonEmptyOrNa(adSystem));
                adEventData.put("first_ad_id", nonEmptyOrNa(adId));
                adEventData.put("ad_FIRST_creative_id", nonEmptyOrNa(creativeId));
            } else {
                adEventData.put("streamUrl", streamUrlDai);
                adEventData.put("advertising_id", nonEmptyOrNa(adEvent.getAd().getAdId()));
                adEventData.put("ad_system", nonEmptyOrNa(adEvent.getAd().getAdSystem()));
                adEventData.put("advertisers_name", nonEmptyOrNa(adEvent.getAd().getAdvertiserName()));
                adEventData.put("ad_creative_id", nonEmptyOrNa(adEvent.getAd().getCreativeId()));
                adEventData.put("ad_description", nonEmptyOrNa(adEvent.getAd().getDescription()));
                adEventData.put("ad_pod_position", nonEmptyOrNa(Integer.toString(adEvent.getAd().getAdPodInfo().getAdPosition())));

                String adSystem = "";
                String adId = "";
                String creativeId = "";
                if (adEvent.getAd().getAdWrapperIds().length != 0) {
                    int lastIndex = adEvent.getAd().getAdWrapperIds().length - 1;
                    adSystem = adEvent.getAd().getAdWrapperSystems()[lastIndex];
                    adId = adEvent.getAd().getAdWrapperIds()[lastIndex];
                    creativeId = adEvent.getAd().getAdWrapperCreativeIds()[lastIndex];
                } else {
                    adSystem = adEvent.getAd().getAdSystem();
                    adId = adEvent.getAd().getAdId();
                    creativeId = adEvent.getAd().getCreativeId();
                }
                adEventData.put("first_ad_system", nonEmptyOrNa(adSystem));
                adEventData.put("first_ad_id", nonEmptyOrNa(adId));
                adEventData.put("ad_FIRST_creative_id", nonEmptyOrNa(creativeId));
            }
            // The catch below calls updateAdInfo too, so the reporter receives the map whether or
            // not every key could be filled.
            adTracker.updateAdInfo(adEventData);
        } catch (Exception e) {
            adTracker.updateAdInfo(adEventData);
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, new StringBuilder().append("*** Handled exception setAdContentInfo "), ", "), TAG);
        }
    }

    /**
     * Builds only the common ad keys with a fixed pre-roll position and pushes them both as ad
     * info and as a video heartbeat. On failure, the partly built map is pushed the same two ways
     * after logging.
     */
    public void setPreRollContentInfo(String position, AdAnalyticsReporter adTracker, boolean isDaiEnabled, boolean isPlayerFullScreen) {
        try {
            adEventData = new HashMap<>();
            adData = new HashMap<>();
            String adPosition = "pre-roll";
            addAdCommonProperties(adEventData, adData, isDaiEnabled, position, adPosition, adTracker, 0, isPlayerFullScreen);
            adTracker.updateAdInfo(adEventData);
            adTracker.sendVideoHeartbeat(adEventData, adEventData);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception setAdContentInfo "), ", "), TAG);
            adTracker.updateAdInfo(adEventData);
            adTracker.sendVideoHeartbeat(adEventData, adEventData);
        }
    }

    /**
     * When the selection is "Unknown", the target language falls back to the metadata language.
     * Otherwise the selected name is lowercased. nonEmptyOrNa guards the converted result for the
     * from/to keys but guards the input for content_video_audio_language. The map is stored as
     * content info and also sent as the event.
     */
    public void sendAudioLanguageChange(String selectedLanguage, String languageName) {

        HashMap videoHashMap = new HashMap();
        if (selectedLanguage.equalsIgnoreCase("Unknown")) {
            videoHashMap.put("from_audio_language", nonEmptyOrNa(PlayerUtility.getLanguageCode3(languageName.toLowerCase(Locale.ROOT))));
            videoHashMap.put("to_audio_language", nonEmptyOrNa(PlayerUtility.getLanguageCode3(metadata.getLanguage())));
            videoHashMap.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(metadata.getLanguage())));
        } else {
            videoHashMap.put("to_audio_language", nonEmptyOrNa(PlayerUtility.getLanguageCode3(selectedLanguage.toLowerCase())));
            videoHashMap.put("from_audio_language", nonEmptyOrNa(PlayerUtility.getLanguageCode3(languageName.toLowerCase())));
            videoHashMap.put("content_video_audio_language", PlayerUtility.getLanguageCode3(nonEmptyOrNa(selectedLanguage.toLowerCase())));
        }
        tracker.setContentInfo(videoHashMap);
        sendEvent("audio-language", videoHashMap);
    }

    /**
     * The from key uses the current language name, and both the to key and
     * content_video_subtitle_language use the selected one. The map is stored as content info and
     * then sent as the event.
     */
    public void sendSubtitleLanguageChange(String position, String selectedLanguage, String languageName, String code, boolean isPlayerFullScreen) {

        eventData = new HashMap<>();
        eventData.put("from_subtitle_language", PlayerUtility.getLanguageCode3(languageName));
        eventData.put("to_subtitle_language", PlayerUtility.getLanguageCode3(selectedLanguage));
        eventData.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3(selectedLanguage));
        tracker.setContentInfo(eventData);
        sendEvent("subtitle-language", eventData);
    }

    /**
     * Classifies the message with AppUtils.classifyError and stores any non-empty result through
     * setDeviceLanguage. It then reports the failure with the caller's props map mutated in place,
     * or a new map when props is null. The description is pageName, " : " and the code, so
     * "Player" with code "X" gives "Player : X". Exceptions are swallowed without logging.
     */
    public void sendPageEvent(String exceptionMessage, String pageName, String pageType, HashMap props) {
        String code = "";
        try {
            code = AppUtils.classifyError(exceptionMessage);
            if (!TextUtils.isEmpty(code)) {
                SdkConfigManager.getSharedInstance().setDeviceLanguage(code);
            }
            HashMap tmpMap;
            if (props == null) {
                tmpMap = new HashMap();
            } else {
                tmpMap = props;
            }
            tmpMap.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            tmpMap.put("chromecast", false);
            tmpMap.put("page_category", nonEmptyOrNa(analyticsData.getPage_category()));
            tmpMap.put("preview", false);
            addCommonProperties(tmpMap);
            tracker.reportPlaybackFailed(code, tmpMap, pageName + " : " + code, pageType, tmpMap);
        } catch (Exception e) {

        }
    }

    /**
     * Adds session keys to the caller's map in place, or to a new one, and reports a FATAL-level
     * ad error with the stored adEventData as the ad payload. Nothing is sent when adTracker is
     * null, and exceptions are swallowed without logging.
     */
    public void sendFatalEvent(String pageName, String errorCode, String pageType, Map sessionProps) {

        try {
            if (sessionProps == null) {
                sessionProps = new HashMap();
            }
            addSessionProperties(sessionProps);
            if (adTracker != null) {
                adTracker.sendAdError(pageName + " : " + errorCode, errorCode, adEventData, sessionProps, pageType, LogLevel.FATAL.toString());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Ad counterpart of sendEvent: session keys go in a separate map. Failures, including a null
     * adTracker, are logged and not rethrown.
     */
    public final void sendAppAdEvent(String eventName, Map properties) {

        try {
            HashMap sessionProperties = new HashMap<>();
            addSessionProperties(sessionProperties);
            adTracker.reportAdHeartbeatEvent(eventName, properties,sessionProperties);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception sendAppAdEvent "), ", "), TAG);
        }
    }

    /**
     * Fills playback details into the caller's map and pushes it as content info. RESOLUTION is
     * width "x" height, so 1920 by 1080 gives "1920x1080", and it is written back into
     * analyticsData, where sendPlaybackExit later reads it. There is no try block: a malformed
     * duration throws at wat, after the earlier keys and the analyticsData update are already in
     * place, and setContentInfo is never reached.
     */
    public void addPlaybackProperties(HashMap videoProperties, Format bitrateCodec, long mTimeToFirstByte, float speed, String audioLanguage, String subtitleLanguage, VideoResolution bitrate) {

        videoProperties.put("time_to_first_byte", String.valueOf(mTimeToFirstByte));

        if (bitrateCodec != null) {
            analyticsData.setVideoResolution(bitrateCodec.width + "x" + bitrateCodec.height);
            videoProperties.put("RESOLUTION", analyticsData.getVideoResolution());
            videoProperties.put("codec", analyticsData.getAudioCodec());
        }

        if (bitrate != null) {
            videoProperties.put("starting_bitrate", (long) (bitrate.getBitrate() / 1000));
            videoProperties.put("BITRATE", (long) (bitrate.getBitrate() / 1000));
            // drm is added only when the selected resolution carries DRM init data.
            if (bitrate.getDrmInitData() != null) videoProperties.put("drm", metadata.isEncrypted().toString());
        }
        // The speed argument is formatted with Float.toString, so 1.5f gives "1.5" for both keys.
        videoProperties.put("playing_rate", Float.toString(speed));
        videoProperties.put("contentSpeed", Float.toString(speed));
        if (metadata.isLive()) {

            videoProperties.put("video_type", "live");
            videoProperties.put("duration", "0");
            videoProperties.put("total_length", "0");
        } else {
            videoProperties.put("video_type", "vod");
            videoProperties.put("duration", valueOrZero(metadata.getDuration()));
            videoProperties.put("total_length", valueOrZero(metadata.getDuration()));
        }
        videoProperties.put("duration", valueOrZero(metadata.getDuration()));
        videoProperties.put("content_video_audio_language", PlayerUtility.getLanguageCode3(audioLanguage));
        videoProperties.put("content_video_subtitle_language", PlayerUtility.getLanguageCode3(subtitleLanguage));
        videoProperties.put("wat", Long.parseLong(valueOrZero(metadata.getDuration())));
        videoProperties.put("position", (int) SdkConfigManager.getSharedInstance().getStartTimeMs());
        if (!PlayerAnalytics2.getInstance().isOffline()) {
            videoProperties.put("video_streaming_mode", "online");
        } else {
            if (PlayerUtility.getConnectivityStatus(context.getApplicationContext()) != null && PlayerUtility.getConnectivityStatus(context.getApplicationContext()).equalsIgnoreCase("Online")) {
                videoProperties.put("video_streaming_mode", "downloadedOnline");
            } else {
                videoProperties.put("video_streaming_mode", "downloadedOffline");
            }
        }
        videoProperties.put("LogixPlayer_Android", "LogixPlayer_Android");
        if (AppConstants.nullableSession != null) {
            videoProperties.put("session_classifier_experiment_id", AppConstants.nullableSession);
        }
        if (tracker != null) {
            tracker.setContentInfo(videoProperties);
        }
    }


    /**
     * Returns early when tracker is null, so the tracker calls in the catch run only with a
     * non-null tracker. On failure, the partly filled map is still stored as content info and
     * reported as a video attempt.
     */
    public void sendVideoInfo(HashMap videoProperties, String streamUrl) {

        try {
            if (tracker == null) {
                return;
            }
            if (metadata.isLive()) {
                videoProperties.put("video_type", "live");
                videoProperties.put("duration", "0");
                videoProperties.put("total_length", "0");
            } else {
                videoProperties.put("video_type", "vod");
                videoProperties.put("duration", valueOrZero(metadata.getDuration()));
                videoProperties.put("total_length", valueOrZero(metadata.getDuration()));
            }
            String connectionValue = "";
            // A measured speed of 512 reports "512KBps". A speed of 0 uses the analytics value
            // instead, and stays "" when analyticsData is null.
            if (AppConstants.networkSpeedModel.networkSpeed == 0 && analyticsData != null) {
                connectionValue = analyticsData.getConnectionSpeed();
            } else {
                connectionValue = AppConstants.networkSpeedModel.networkSpeed + "KBps";
            }
            videoProperties.put("connectionSpeed", connectionValue);
            videoProperties.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
            // position here is the continue-watching start time from metadata, unlike other
            // senders that read it from SdkConfigManager.
            videoProperties.put("position", metadata.getContinueWatchingStartTime());

            videoProperties.put("streaming_host", streamUrl);
            videoProperties.put("contentPrefetch", "no");
            videoProperties.put("video_url_fetch_request_time_stamp", Long.toString(urlFetchRequestTime));
            videoProperties.put("video_url_fetch_response_time_stamp", Long.toString(urlFetchResponseTime));
            addCommonProperties(videoProperties);
            tracker.setContentInfo(videoProperties);
            tracker.reportVideoAttempt(videoProperties, videoProperties);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception "), " , "), TAG);
            tracker.setContentInfo(videoProperties);
            tracker.reportVideoAttempt(videoProperties, videoProperties);
        }
    }

    /**
     * ga_session_id is Base64-encoded and added only when the session id is non-empty. entry_point
     * is always written, even when null. The fullscreen key is added only when true, so a
     * non-fullscreen payload lacks it rather than holding false.
     */
    public final void addSessionProperties(Map properties) {
        String encodedGaSessionId = PlayerAnalytics2.getInstance().getGaSessionId();
        if (encodedGaSessionId != null && !encodedGaSessionId.equals("")) {
            properties.put("ga_session_id", nonEmptyOrNa(AppUtils.encodeBase64(encodedGaSessionId)));
        }
        properties.put("entry_point", PlayerAnalytics2.getInstance().getEntryPoint());
        if (PlayerAnalytics2.getInstance().isFullscreen()) {
            properties.put(AnalyticsKeys.FULLSCREEN_KEY, PlayerAnalytics2.getInstance().isFullscreen());
        }
    }

    /**
     * Fills SDK and placement keys into adEventData. framework_name, ad_technology,
     * ad_manager_name and ad_stitcher differ between DAI and client-side, while
     * ad_manager_version, ad_is_state and media_api_framework match. The duration argument is
     * written as encoded_framerate, and ad_length_watched starts at 0.
     */
    public void addAdCommonProperties(Map adEventData, Map commonAdData, boolean isDaiEnabled, String position, String adType, AdAnalyticsReporter mAdsTracker, int duration, boolean isMidRoll) {

        try {

            if (isDaiEnabled) {
                adEventData.put("framework_name", "Google DAI SDK");
            } else {
                adEventData.put("framework_name", "Google IMA SDK");
            }
            adEventData.put("1.1.4.8", "3.24.0");
            adEventData.put("contentAssetName", nonEmptyOrNa(position));
            adEventData.put("isLive", String.valueOf(metadata.isLive()).toLowerCase());
            // With a session, the viewer is the customer id from analyticsData. Without one, the
            // device's Android ID is used, with "NA" when it is empty.
            if (AdsUtils.hasSession()) {
                adEventData.put("viewerId", nonEmptyOrNa(analyticsData.getCp_customer_id()));
            } else {
                adEventData.put("viewerId", nonEmptyOrNa(DeviceUtils.getAndroidId(context)));
            }
            adEventData.put("LogixPlayer_Android", "LogixPlayer_Android");
            adEventData.put("ad_length_watched", 0);
            adEventData.put("ad_position", nonEmptyOrNa(adType));
            adEventData.put("encoded_framerate", duration);
            if (isDaiEnabled) {
                adEventData.put("ad_technology", "Server Side");
                adEventData.put("ad_position", nonEmptyOrNa(adType));
                adEventData.put("ad_manager_name", "Google DAI SDK");
                adEventData.put("ad_stitcher", "Google DAI");
                adEventData.put("ad_is_state", "false");
                adEventData.put("media_api_framework", "NA");
                adEventData.put("ad_manager_version", "3.24.0");
            } else {
                adEventData.put("ad_technology", "Client Side");
                adEventData.put("ad_position", nonEmptyOrNa(adType));
                adEventData.put("ad_manager_name", "Google IMA SDK");
                adEventData.put("ad_manager_version", "3.24.0");
                adEventData.put("ad_stitcher", "NA");
                adEventData.put("ad_is_state", "false");
                adEventData.put("media_api_framework", "NA");
            }

        } catch (Exception e) {
            ErrorLogger.logHandledException(e, ErrorMessageBuilder.build(e, LogMessageBuilder.begin("*** Handled exception setAdContentInfo "), ", "), TAG);
        }
    }

    /**
     * Mirrors sendBufferStart: an event is sent only when restart is true and tracker is non-null.
     * The ad flag chooses AdBufferEnd on the ad reporter or BufferEnd on the tracker.
     */
    public void sendBufferEnd(boolean mIsAdPlaying, boolean restart) {
        eventData = new HashMap<>();
        eventData.put("content_id", Long.parseLong(valueOrZero(metadata.getContentId())));
        eventData.put("start_position", SdkConfigManager.getSharedInstance().getStartTimeMs());
        eventData.put("duration", valueOrZero(metadata.getDuration()));
        addCommonProperties(eventData);
        if (tracker != null) {
            if (mIsAdPlaying) {
                if (restart) {
                    sendAppAdEvent("AdBufferEnd", eventData);
                }
            } else {
                if (restart) {
                    sendEvent("BufferEnd", eventData);
                }
            }
        }
    }

    /**
     * Maps null or "" to "NA". Whitespace-only text is not empty to TextUtils.isEmpty and passes
     * through unchanged.
     */
    public final String nonEmptyOrNa(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        } else {
            return "NA";
        }
    }

    /**
     * Integer division truncates before widening to long, so 2,499,999 becomes 2499. Only BITRATE
     * and session keys are sent.
     */
    public void sendBitrateChange(int newBitrate) {

        eventData = new HashMap<>();
        eventData.put("BITRATE", (long) (newBitrate / 1000));
        sendEvent("BITRATE", eventData);
    }

    /**
     * Reported by sendPlaybackStarted as la_url_fetch_response_time_stamp; it stays 0 until this
     * is called.
     */
    public void setAdResponseTime(long mAdResponseTime) {

        this.adResponseTime = mAdResponseTime;
    }
}
