/*
 * Builds Google-style analytics events for a video player from one content Metadata object and
 * sends each through the AnalyticsTracker singleton as an event name, category, label, action and
 * parameter map. Every track method starts a fresh eventParams map and fills it from the metadata,
 * SdkConfigManager, PrefsStore and PlayerAnalytics2 before sending. Some values are carried
 * between calls in fields: trackVideoStart stores a load time in startTime, and trackPlaybackStart
 * stores playerLoadTime. Later stop and control events read those fields, so the start events
 * should run first or the fields stay 0. Many methods catch any exception and resend the partly
 * built map, while the seek, forward, rewind and subtitle events only log the error.
 */
package app.analytics12;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.zennezo.model.UserAccountServiceMessageModel;
import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.model.CuePointList;
import com.zennezo.player.model.CuePointsInfoList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.analytics10.AnalyticsKeys;
import app.config2.SdkConfigManager;
import app.config3.AdsUtils;
import app.config3.AppUtils;
import app.config3.PrefsStore;
import app.constants.AppConstants;
import app.playback.LogUtils;
import app.playback.PlayerUtility;
import app.playerfeature.config.LogMessageBuilder;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;
import app.util.StringUtils;

import analytics2.AnalyticsTracker;

public class VideoPlayerAnalytics {
    public static final int TRACKER_VERSION = 1;
    /**
     * Content whose fields fill every event. Set once by the constructor and never replaced.
     * trackVideoStop reads its own Metadata argument instead, except inside helpers that read this
     * field, such as getAdvertisingValue.
     */
    public Metadata metadata;
    /**
     * Shared label slot that outlives each call. Start and stop events set it to the episode
     * title, or else the show title. trackAdPlayPause sets it to "Play" or "Pause", and
     * trackVideoStartFailure sets it to "Yes" or "No". A catch block resends whatever value was
     * last assigned, which can come from an earlier event.
     */
    public String screenTitle;
    /**
     * Written only by trackPlaybackStart. Control, failure and change events report it as
     * TimeToLoadPlayer, so it reads 0 until that method has run.
     */
    public long playerLoadTime;
    /**
     * Recomputed as "SVOD" when the SDK session key equals "2" (case-insensitive) and "AVOD"
     * otherwise. In trackPlaybackStart the cd17 entry is put before this recomputation, so cd17
     * carries the value left by a previous event, or null on the first one.
     */
    public String subscriptionStatus;
    /**
     * Tag handed to ErrorLogger along with every handled exception in this class.
     */
    public final String TAG = "GooglePlayerAnalytics";
    /**
     * Raw map rebuilt at the top of each track method. Because the catch blocks add to and resend
     * this same instance, a failure halfway through still sends every key put before the throwing
     * line.
     */
    public Map eventParams;
    /**
     * Used to read the orientation name and the PrefsStore preferences. addLivId skips its work
     * when this is null.
     */
    public Context context;
    public boolean started = false;
    /**
     * Holds the first argument of trackVideoStart, not its second. Stop events send it as
     * TimeToLoadPlayer and control events send it as cd114, so it stays 0 until trackVideoStart
     * runs.
     */
    public long startTime = 0;

    /**
     * Only stores the two references. Nothing is read from the metadata until a track method runs,
     * so a null metadata fails later, inside those methods.
     */
    public VideoPlayerAnalytics(Context context, Metadata playbackMedia) {
        this.context = context;
        this.metadata = playbackMedia;
    }

    /**
     * Maps the EMF attribute value to an access label. "Free" in any case becomes "AVOD", any
     * other non-empty value is returned unchanged (for example "Premium" stays "Premium"), and
     * null or empty gives "NA". The result is therefore never empty, and a null getEmfAttributes()
     * throws into the caller's try block.
     */
    public final String getContentAccessType(Metadata metadata) {
        String AVOD = null;
        if (metadata.getEmfAttributes().getValue() != null && !TextUtils.isEmpty(metadata.getEmfAttributes().getValue())) {
            if (!metadata.getEmfAttributes().getValue().equalsIgnoreCase("Free")) {
                AVOD = metadata.getEmfAttributes().getValue();
            } else {
                AVOD = "AVOD";
            }
        } else {
            AVOD = "NA";
        }
        return AVOD;
    }

    /**
     * Sends a minimal event whose name is also used as its action, with ScreenName as the only
     * parameter. The index argument does not affect what is sent.
     */
    public void trackPlaybackEvent(int index, String eventName) {
        eventParams = new HashMap();
        eventParams.put("ScreenName", "video player screen");
        AnalyticsTracker.getInstance().sendEvent(eventName, "Video Show Case", "Player", eventName, eventParams);
    }

    public void trackContentStart() {
        // Delegates with the fixed name "content_start", so the event carries only the ScreenName
        // parameter.
        trackPlaybackEvent(0, "content_start");
    }

    /**
     * Sends a back-click event with the title in cd87 and fixed navigation values in cd70 and
     * cd69.
     */
    public void trackBackClick() {

        try {
            eventParams = new HashMap();
            eventParams.put("ScreenName", "video player screen");
            // valueOrNA turns a null or empty title into "NA". If metadata itself is null, the NPE
            // here jumps to the catch, which sends the map holding only ScreenName.
            eventParams.put("cd87", valueOrNA(metadata.getTitle()));
            eventParams.put("cd70", "player");
            eventParams.put("cd69", "splash screen");
            AnalyticsTracker.getInstance()
                    .sendEvent("back_click", "Video Show Case", "Player", "Back Click", eventParams);


        } catch (Exception e) {
            // Resends the same event so the click is still counted, using whichever keys were put
            // before the failure.
            AnalyticsTracker.getInstance().sendEvent("back_click", "Video Show Case", "Player", "Back Click", eventParams);

        }
    }

    /**
     * Reports the play-start event. It also saves the load time in the playerLoadTime field, which
     * later control events report as TimeToLoadPlayer.
     */
    public void trackPlaybackStart(long playerLoadTime) {

        try {
            // Stored before anything that could throw, so the field is updated even when the event
            // ends in the catch path.
            this.playerLoadTime = playerLoadTime;
            eventParams = new HashMap();
            AppUtils.getPlanType(metadata.getEmfAttributes());


            // Chooses the event label: the episode title when one is present, otherwise the show
            // title. The label is kept in screenTitle so the catch block can reuse it.
            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {


                screenTitle = metadata.getEpisodeTitle();

            } else {
                screenTitle = metadata.getTitle();
            }

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }

            long videoDuration = 0;
            // Catalogue duration arrives as a string of seconds and is sent in milliseconds. For
            // example "1500" becomes 1500000, while an empty value leaves 0. valueOrNA then still
            // sends "0", because "0" is not empty. A non-numeric string throws
            // NumberFormatException into the catch path.
            if (!TextUtils.isEmpty(metadata.getDuration())) {
                long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration

                videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            // Not wrapped in valueOrNA, so a null content type is stored as null rather than "NA".
            eventParams.put("VideoViewType", metadata.getContentType());


            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd17", subscriptionStatus);

            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("ChromeCast", "No");


            // CPID and PPID both carry the same profile id from the SDK configuration.
            eventParams.put("CPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("PPID", SdkConfigManager.getInstance().getProfileId());


            // The session key decides the tier: "2" in any case means SVOD, anything else means
            // AVOD. A null key throws here and sends the event through the catch path.
            if (SdkConfigManager.getInstance().getSessionKey().equalsIgnoreCase("2"))
                subscriptionStatus = "SVOD";
            else
                subscriptionStatus = "AVOD";

            eventParams.put("SubscriptionStatus", subscriptionStatus);
            // DeviceName is put twice in this method; the map keeps one entry, so the second put
            // only overwrites it with the same constant.
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("VideoSessionID", SdkConfigManager.getInstance().getSessionId());
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            // Adds SubscribedPackSKU and LivID through the shared helpers. Both swallow their own
            // exceptions, so neither can push this method into its catch block.
            putSubscribedPackSku(eventParams);
            addLivId(eventParams);

            // Here valueOrNA is applied before normalizeLanguage, so a missing subtitle language
            // reaches the normalizer as "NA". The other events pass the raw value instead.
            eventParams.put("Subtitle", valueOrNA(PlayerUtility.normalizeLanguage(valueOrNA(SdkConfigManager.getInstance().getSubtitleLanguage()))));
            // Falls back to "Auto" when no quality preference has been stored under the shared
            // key.
            eventParams.put("VideoQuality", PrefsStore.getInstance(context)
                    .getStringIfPresent(app.config3.AppConstants.videoQualityKey, "Auto"));

            // Only the first genre is reported. Both a null list and an empty list leave
            // VideoGenre out.
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            // Only this event carries the VideoView counter, fixed at "1".
            eventParams.put("VideoView", "1"); // video view count
            AnalyticsTracker.getInstance()
                    .sendEvent("video_play_start", "Video Playback", screenTitle, "Play", eventParams);

        } catch (Exception e) {

            // Re-puts the language before resending so the partial map always has VideoLanguage.
            // The error is logged after the send, tagged "startPlayback".
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_play_start", "Video Playback", screenTitle, "Play", eventParams);

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "startPlayback "), ", "), TAG);
        }
    }

    /**
     * Sends video_start and records its first argument in the startTime field. trackPlaybackStop
     * and trackVideoStop later send that field as TimeToLoadPlayer, and the control events send it
     * as cd114.
     */
    public void trackVideoStart(long playerloadtime, long startTime) {

        try {
            // Set before any metadata access, so the field is updated even if the rest of the
            // method fails.
            this.startTime = playerloadtime;
            eventParams = new HashMap();
            AppUtils.getPlanType(metadata.getEmfAttributes());


            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {


                screenTitle = metadata.getEpisodeTitle();

            } else {
                screenTitle = metadata.getTitle();
            }

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));


            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {


                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            long videoDuration = 0;
            // Same seconds-to-milliseconds conversion as trackPlaybackStart: an empty duration
            // leaves 0, and a non-numeric one throws into the catch path.
            if (!TextUtils.isEmpty(metadata.getDuration())) {
                long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration

                videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            }
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));

            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));


            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            String encryption = String.valueOf(metadata.isEncrypted());

            if (!TextUtils.isEmpty(encryption))
                encryption = encryption.substring(0, 1).toUpperCase() + encryption.substring(1).toLowerCase();
            eventParams.put("VideoViewType", metadata.getContentType());


            // TimeToLoadPlayer here comes from the argument, not from the playerLoadTime field.
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerloadtime)));
            eventParams.put("ChromeCast", "No");


            eventParams.put("CPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("PPID", SdkConfigManager.getInstance().getProfileId());
            // Platform is a constant string. It is added only by the video start and stop events,
            // not by the play-start event.
            eventParams.put("Platform", "Example TV Android App");

            // Same SVOD/AVOD rule as trackPlaybackStart. It also overwrites the shared
            // subscriptionStatus field that later events read.
            if (SdkConfigManager.getInstance().getSessionKey().equalsIgnoreCase("2"))
                subscriptionStatus = "SVOD";
            else
                subscriptionStatus = "AVOD";


            eventParams.put("SubscriptionStatus", subscriptionStatus);
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));


            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            eventParams.put("VideoSessionID", SdkConfigManager.getInstance().getSessionId());
            putSubscribedPackSku(eventParams);
            addLivId(eventParams);
            // The raw subtitle language goes to normalizeLanguage. valueOrNA only guards the
            // result.
            eventParams.put("Subtitle", valueOrNA(PlayerUtility.normalizeLanguage(SdkConfigManager.getInstance().getSubtitleLanguage())));


            eventParams.put("VideoQuality", PrefsStore.getInstance(context)
                    .getStringIfPresent(app.config3.AppConstants.videoQualityKey, "Auto"));


            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }

            // The category is fixed, the label is the episode or show title chosen above, and the
            // action is "Start".
            AnalyticsTracker.getInstance().sendEvent("video_start", "Video Playback", screenTitle,

                    "Start", eventParams);
        } catch (Exception e) {

            // The catch path adds the language, resends the partial map under the same names, then
            // logs the error tagged "videoStart".
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance().sendEvent("video_start", "Video Playback", screenTitle,

                    "Start", eventParams);

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "videoStart "), ", "), TAG);
        }

    }


    /**
     * Sends a video_stop event. WatchTime comes from the duration argument, and TimeToLoadPlayer
     * comes from the startTime field that trackVideoStart sets.
     */
    public void trackPlaybackStop(long loadTime, long playerLoadTime, long watchTime, long duration) {
        try {

            eventParams = new HashMap();
            AppUtils.getPlanType(metadata.getEmfAttributes());

            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {


                screenTitle = metadata.getEpisodeTitle();


            } else {
                screenTitle = metadata.getTitle();
            }

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }

            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            // The fourth argument is sent as WatchTime, after conversion to a string; the
            // watchTime argument is not read.
            eventParams.put("WatchTime", valueOrNA(String.valueOf(duration)));

            String encryption = String.valueOf(metadata.isEncrypted());


            if (!TextUtils.isEmpty(encryption))
                encryption = encryption.substring(0, 1).toUpperCase() + encryption.substring(1).toLowerCase();
            eventParams.put("ScreenName", "video player screen");

            long videoDuration = 0;
            // An empty duration string keeps VideoLength at "0". The guard means only a
            // non-numeric value can throw here.
            if (!TextUtils.isEmpty(metadata.getDuration())) {
                long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration

                videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            }


            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            eventParams.put("ChromeCast", "No");


            eventParams.put("CPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("PPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("Platform", "Example TV Android App");

            // Recomputes the tier just before SubscriptionStatus is put, so this event always
            // carries the current session's value.
            if (SdkConfigManager.getInstance().getSessionKey().equalsIgnoreCase("2"))
                subscriptionStatus = "SVOD";
            else
                subscriptionStatus = "AVOD";
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("SubscriptionStatus", subscriptionStatus);
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            // Reads the startTime field rather than an argument, so it reports 0 unless
            // trackVideoStart has run on this instance.
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(startTime)));
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);


            eventParams.put("VideoSessionID", SdkConfigManager.getInstance().getSessionId());
            putSubscribedPackSku(eventParams);
            addLivId(eventParams);
            eventParams.put("Subtitle", valueOrNA(PlayerUtility.normalizeLanguage(SdkConfigManager.getInstance().getSubtitleLanguage())));


            eventParams.put("VideoQuality", PrefsStore.getInstance(context)
                    .getStringIfPresent(app.config3.AppConstants.videoQualityKey, "Auto"));


            // Shares its event name with trackVideoStop. The two differ in where WatchTime comes
            // from and in which metadata they read.
            AnalyticsTracker.getInstance().sendEvent("video_stop", "Video Playback", screenTitle, "Stop", eventParams);


        } catch (Exception e) {

            // This catch logs first and then resends, unlike the start events, which send before
            // logging.
            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "stopPlayback "), ", "), TAG);

            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance().sendEvent("video_stop", "Video Playback", screenTitle, "Stop", eventParams);
        }

    }

    /**
     * Sends a seek event whose label joins the load time and the scrub target. A failure here is
     * only logged; no event is sent.
     */
    public void trackVideoScrub(long loadTime, String scrubtarget) {

        try {

            eventParams = new HashMap();
            // The plan type decides further down whether VideoLength is replaced by the last
            // content position.
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }

            long seconds = 0;
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // Unlike the start and stop events, this parse has no empty check. A null or empty
            // duration throws NumberFormatException, and the catch only logs, so the scrub is not
            // reported.
            seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            // Live content without preview, while INACTIVE_STATUS_VALUE is "Active", reports a
            // length of 0. For plan type 1 with preview enabled, the last content position
            // replaces the catalogue length.
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                // With preview enabled, the reported length is the last content position taken
                // from PlayerAnalytics2, used as returned, rather than the converted catalogue
                // duration.
                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }


            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            // cd46 is added only for a non-empty stream URL; otherwise the key is absent rather
            // than "NA".
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));

            // When both AnalyticsKeys constants match, this branch calls getPartnerConfig and puts
            // nothing into the map, so cd24 is absent. Otherwise cd24 gets the access type, such
            // as "AVOD" for "Free" content.
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            eventParams.put("VideoViewType", metadata.getContentType());
            // The broadcast channel is trimmed before the NA check, so a whitespace-only channel
            // becomes "NA". A null channel throws and ends the method in its log-only catch.
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            // cd138 is the normalised advertising attribute, for example "AD SUPPORTED" becomes
            // "AD_SUPPORTED".
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            // cd114 and TimeToLoadPlayer come from the two fields set by trackVideoStart and
            // trackPlaybackStart, not from the loadTime argument.
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("ChromeCast", "No");
            eventParams.put("cd47", "No");
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd70", "player");
            // The label joins the two values with a slash, for example 42000 and "90000" give
            // "42000/90000". Because the slash is always there, valueOrNA never returns "NA" for
            // it.
            AnalyticsTracker.getInstance()
                    .sendEvent("video_scrub", "Video Player Control", valueOrNA(String.valueOf(loadTime) + "/" + scrubtarget), "Video Scrub", eventParams);


        } catch (Exception e) {

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("VIDEO_SCRUB")
                    .append(e.getMessage())
                    .toString());
        }

    }

    /**
     * Sends an ad-start event labelled with the ad id from the IMA AdEvent. The cue text selects
     * AdClass, and the playerLoadTime argument becomes the ad's time position.
     */
    public void trackAdStart(AdEvent addEvent, long loadTime, String cueText, long playerLoadTime, boolean mute, String ad_Format) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            eventParams.put("cd70", "player");
            eventParams.put("cd69", "splash screen");

            // The number of seconds in the duration
            long seconds = Long.parseLong(metadata.getDuration());
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            // A live item without preview, under the "Active" setting, reports length 0 (see the
            // scrub event). Plan type 1 with preview uses the last content position instead.
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            // cd51 is put again further down with the same expression, so the map holds one value.
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            // Unlike the control events, cd46 is always present here and becomes "NA" for an empty
            // stream URL.
            eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            // Cue text is matched case-insensitively: "pre_roll", "mid_roll" and "post_roll" map
            // to upper-case classes, and any other text leaves AdClass out. A null cueText throws
            // into the catch path.
            if (cueText.equalsIgnoreCase("post_roll"))
                eventParams.put("AdClass", "POSTROLL");
            else if (cueText.equalsIgnoreCase("mid_roll")) {
                eventParams.put("AdClass", "MIDROLL");
            } else if (cueText.equalsIgnoreCase("pre_roll")) {
                eventParams.put("AdClass", "PREROLL");
            }


            // The playerLoadTime argument shadows the field of the same name, so the ad position
            // comes from the caller.
            eventParams.put("VideoAdTimePosition", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("VideoViewType", metadata.getContentType());

            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("AdFormat", valueOrNA(ad_Format));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            // The ad id from addEvent.getAd() is the label, with "NA" when it is empty.
            AnalyticsTracker.getInstance()
                    .sendEvent("video_ad_start", "Video Ad", valueOrNA(addEvent.getAd().getAdId()), "Ad Start", eventParams);


        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "startAd "), ", "), TAG);
            // String.valueOf turns a null language into the text "null", which valueOrNA keeps, so
            // this path can send "null" where the try path sends "NA".
            eventParams.put("VideoLanguage", valueOrNA(String.valueOf(metadata.getLanguage())));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_ad_start", "Video Ad", valueOrNA(addEvent.getAd().getAdId()), "Ad Start", eventParams);


        }


    }

    /**
     * Sends an ad load error with the error code in cd80, its message in cd132, and the cue text
     * mapped to AdClass as in trackAdStart.
     */
    public void trackAdError(AdEvent addEvent, String adError, String adErrorMessage, String cueText, long playerPosition, boolean mute, String ad_Format) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            // Put first, so even an early failure resends the ad's player position.
            eventParams.put("VideoAdTimePosition", valueOrNA(String.valueOf(playerPosition)));
            eventParams.put("cd70", "player");

            eventParams.put("cd80", valueOrNA(adError));
            eventParams.put("cd132", valueOrNA(adErrorMessage));

            // The missing-duration rule is the same as in trackAdStart: there is no empty check,
            // so an empty value throws and the catch resends the partial map.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }

            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));


            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            // Unknown cue text leaves AdClass out, the same as trackAdStart; only trackAdPlayPause
            // falls back to "NA".
            if (cueText.equalsIgnoreCase("post_roll"))
                eventParams.put("AdClass", "POSTROLL");
            else if (cueText.equalsIgnoreCase("mid_roll")) {
                eventParams.put("AdClass", "MIDROLL");
            } else if (cueText.equalsIgnoreCase("pre_roll")) {
                eventParams.put("AdClass", "PREROLL");
            }
            eventParams.put("VideoViewType", metadata.getContentType());

            eventParams.put("ScreenName", "video player screen");
            eventParams.put("AdFormat", valueOrNA(ad_Format));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            // The label is the error code, or "NA" when it is empty. Applying valueOrNA twice
            // gives the same result as applying it once.
            AnalyticsTracker.getInstance()
                    .sendEvent("video_ad_error", "Video Ad", valueOrNA(valueOrNA(adError)), "Ad Load Error", eventParams);

        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "startAd "), ", "), TAG);
            eventParams.put("VideoLanguage", valueOrNA(String.valueOf(metadata.getLanguage())));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_ad_error", "Video Ad", valueOrNA(valueOrNA(adError)), "Ad Load Error", eventParams);


        }
    }

    /**
     * Stop event built from the Metadata argument, which shadows the field for direct reads.
     * getAdvertisingValue is not used here, and WatchTime comes from the loadTime argument.
     */
    public void trackVideoStop(Metadata metadata, long loadTime, long playerLoadTime, long watchTime, String m_selectedPlayBackType) {


        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {


                screenTitle = metadata.getEpisodeTitle();

            } else {
                screenTitle = metadata.getTitle();
            }

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            if (!StringUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }

            // A non-empty playback type goes into VideoCategory. Otherwise cd46 is set to "NA" and
            // VideoCategory is left out.
            if (m_selectedPlayBackType != null && !TextUtils.isEmpty(m_selectedPlayBackType))
                eventParams.put("VideoCategory", valueOrNA(m_selectedPlayBackType));
            else
                eventParams.put("cd46", "NA");

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("VideoViewType", metadata.getContentType());

            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            // The loadTime argument is sent as WatchTime. This differs from trackPlaybackStop,
            // which uses its fourth argument.
            eventParams.put("WatchTime", valueOrNA(String.valueOf(loadTime)));
            String encryption = String.valueOf(metadata.isEncrypted());


            if (!TextUtils.isEmpty(encryption))
                encryption = encryption.substring(0, 1).toUpperCase() + encryption.substring(1).toLowerCase();
            eventParams.put("ScreenName", "video player screen");


            // An empty duration throws here, and the catch resends the partial map. The checks
            // that follow read the argument metadata, not the field.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            eventParams.put("ChromeCast", "No");


            eventParams.put("CPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("PPID", SdkConfigManager.getInstance().getProfileId());
            eventParams.put("Platform", "Example TV Android App");

            if (SdkConfigManager.getInstance().getSessionKey().equalsIgnoreCase("2"))
                subscriptionStatus = "SVOD";
            else
                subscriptionStatus = "AVOD";


            eventParams.put("SubscriptionStatus", subscriptionStatus);
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));

            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            // TimeToLoadPlayer uses the startTime field, so it depends on trackVideoStart having
            // run on this instance.
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(startTime)));
            eventParams.put("DeviceName", AppConstants.DEVICE_NAME);
            eventParams.put("VideoSessionID", SdkConfigManager.getInstance().getSessionId());


            putSubscribedPackSku(eventParams);
            addLivId(eventParams);
            eventParams.put("Subtitle", valueOrNA(PlayerUtility.normalizeLanguage(SdkConfigManager.getInstance().getSubtitleLanguage())));


            eventParams.put("VideoQuality", PrefsStore.getInstance(context)
                    .getStringIfPresent(app.config3.AppConstants.videoQualityKey, "Auto"));


            AnalyticsTracker.getInstance()
                    .sendEvent("video_stop", "Video Playback", screenTitle, "Stop", eventParams);
        } catch (Exception e) {

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "stopPlayback "), ", "), TAG);

            // The catch reads the Metadata argument. If that argument is null, this line throws
            // again, out of the method.
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_stop", "Video Playback", screenTitle, "Stop", eventParams);
        }

    }

    /**
     * Sends a play/pause control event whose label is the caller's value string.
     */
    public void trackPlayPause(String value) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            // The same signed-in and "Active" check as the other control events decides whether
            // cd24 is added.
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));

            eventParams.put("ChromeCast", "No");
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));


            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            // The control path parses the duration without a guard; an empty value moves the
            // method into the catch, which resends the map built so far.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            eventParams.put("VideoViewType", metadata.getContentType());

            // cd114 and TimeToLoadPlayer report the startTime and playerLoadTime fields set by the
            // start events.
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("cd47", "No");


            eventParams.put("cd70", "player");

            AnalyticsTracker.getInstance()
                    .sendEvent("play_pause", "Video Player Control", value, "Play Pause", eventParams);

        } catch (Exception e) {
            // Only this catch checks for null metadata before re-adding the language, so a null
            // metadata still ends in one resend rather than a second exception.
            if (metadata != null && metadata.getLanguage() != null) {
                eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            }
            AnalyticsTracker.getInstance()
                    .sendEvent("play_pause", "Video Player Control", value, "Play Pause", eventParams);

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "playPause "), ", "), TAG);

        }
    }

    /**
     * Sends a companion-ad click event. AdClass is always "MIDROLL", cd75 is "Yes", and the
     * clicked URL becomes the label.
     */
    public void trackAdCompanionClick(String adFormat, String url) {
        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());


            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle()))
                eventParams.put("VideoTitle", valueOrNA(metadata.getEpisodeTitle()));

            // The duration is parsed before VideoLength is put. A failure resends the map without
            // that key and without logging.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }

            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));


            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd75", "Yes");
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));

            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));

            // The ad time position comes from SdkConfigManager's shared instance, not from an
            // argument.
            eventParams.put("VideoAdTimePosition", valueOrNA(String.valueOf(SdkConfigManager.getSharedInstance().getStartTimeMs())));
            eventParams.put("AdClass", "MIDROLL");
            eventParams.put("AdFormat", valueOrNA(adFormat));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));

            // An empty URL leaves the label as "", which valueOrNA turns into "NA". Any other URL
            // is sent unchanged.
            String value = "";
            if (!TextUtils.isEmpty(url)) {
                value = valueOrNA(url);
            }
            AnalyticsTracker.getInstance()
                    .sendEvent("dai_ad_interaction", "Video Ad", valueOrNA(value), "Ad Companion Click", eventParams);

        } catch (Exception e) {

            // The catch rebuilds the same label, adds the language, and resends without logging
            // the error.
            String value = "";
            if (!TextUtils.isEmpty(url)) {
                value = valueOrNA(url);
            }
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("dai_ad_interaction", "Video Ad", valueOrNA(value), "Ad Companion Click", eventParams);

        }


    }


    /**
     * Sends a seek-forward event labelled with the link text. cd92 marks a double tap. A failure
     * is only logged, and no event is sent.
     */
    public void trackVideoForward(String linkText, boolean isDoubleClick) {

        try {
            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            long seconds = 0;
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // A missing or non-numeric duration throws, so a forward press on such content is only
            // logged, not sent.
            seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }

            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }

            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));

            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            eventParams.put("VideoViewType", metadata.getContentType());


            // cd92 is added only for a double tap; a single press leaves the key out.
            if (isDoubleClick) {
                eventParams.put("cd92", "double_tap");

            }
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("ChromeCast", "No");
            eventParams.put("cd47", "No");
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd70", "player");

            AnalyticsTracker.getInstance()
                    .sendEvent("video_forward", "Video Player Control", valueOrNA(linkText), "Video Forward", eventParams);


        } catch (Exception e) {

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("videoforward")
                    .append(e.getMessage())
                    .toString());
        }

    }

    /**
     * Sends an ad play/pause event whose label is "Play" or "Pause". The ad format is read from
     * the first cue point, and EMBEDDED is used when that read fails.
     */
    public void trackAdPlayPause(List mCuePoints, String cueText, long loadTime, boolean mIsPlaying) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            // The state is written into the shared screenTitle field and then used as the label.
            // The catch path resends the same label.
            if (mIsPlaying) {

                screenTitle = "Play";
            } else
                screenTitle = "Pause";

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", valueOrNA(metadata.getEpisodeTitle()));
            }
            long seconds = 0;
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // A missing duration throws here, and the catch resends the partial map under the same
            // label.
            seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            // cd46 is always present and becomes "NA" for an empty stream URL, as in the ad start
            // and error events.
            eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));


            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }


            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));

            // Unlike the other ad events, cue text that is not recognised sets AdClass to "NA"
            // instead of leaving the key out.
            if (cueText.equalsIgnoreCase("post_roll"))
                eventParams.put("AdClass", "POSTROLL");
            else if (cueText.equalsIgnoreCase("mid_roll")) {
                eventParams.put("AdClass", "MIDROLL");
            } else if (cueText.equalsIgnoreCase("pre_roll")) {
                eventParams.put("AdClass", "PREROLL");
            } else {
                eventParams.put("AdClass", "NA");
            }
            // Falls back to EMBEDDED when no cue point carries an ad format
            String adFormat = "EMBEDDED";
            try {
                // Walks two levels of raw lists: the first element of mCuePoints as
                // CuePointsInfoList, then the first entry of its cue point list as CuePointList. A
                // null list, an empty list or a wrong type is swallowed and leaves "EMBEDDED". A
                // null format becomes the text "null", which valueOrNA keeps.
                adFormat = String.valueOf(((CuePointList) ((CuePointsInfoList) mCuePoints.get(0)).getCuePointList().get(0)).getAdFormat());
            } catch (Exception e) {
            }
            eventParams.put("AdFormat", valueOrNA(adFormat));

            // The loadTime argument is reported as the ad time position.
            eventParams.put("VideoAdTimePosition", valueOrNA(String.valueOf(loadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));


            AnalyticsTracker.getInstance()
                    .sendEvent("ad_play_pause_click", "Video Ad", screenTitle, "Ad Play Pause Click", eventParams);

        } catch (Exception e) {

            AnalyticsTracker.getInstance()
                    .sendEvent("ad_play_pause_click", "Video Ad", screenTitle, "Ad Play Pause Click", eventParams);

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("onAdPlayPauseClick")
                    .append(e.getMessage())
                    .toString());
        }
    }

    /**
     * Copies the stored "liv_id" preference into LivID. When the preference is absent, the key is
     * put with a null value. When context is null, nothing is added. Exceptions are printed and
     * not rethrown.
     */
    public final void addLivId(Map eventParam) {
        Context context = this.context;
        if (context != null) {
            String livId = null;
            try {
                PrefsStore prefs = PrefsStore.getInstance(context);
                livId = prefs.getStringIfPresent("liv_id", null);
                eventParam.put("LivID", livId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Normalises the advertising attribute: "AD SUPPORTED" in any case becomes "AD_SUPPORTED",
     * "free" in any case becomes "FREE", and other text passes through unchanged. A null metadata
     * gives null, which callers turn into "NA". A null attribute throws into the caller's handler.
     */
    public final String getAdvertisingValue() {
        String value = "";
        if (metadata != null) {
            String attributeValue = metadata.getEmfAttributes().getAdvertising();
            if (attributeValue.equalsIgnoreCase("AD SUPPORTED")) {
                value = "AD_SUPPORTED";
            } else if (attributeValue.equalsIgnoreCase("FREE")) {
                value = "FREE";
            } else {
                value = attributeValue;
            }
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Replaces null or "" with "NA" and passes everything else through, including "0", whitespace
     * and the text "null".
     */
    public final String valueOrNA(String value) {
        return !TextUtils.isEmpty(value) ? value : "NA";
    }

    /**
     * Sends a start-failure event whose label is "Yes" or "No" from playType. The error message
     * goes to cd132, the code to cd80, and the loadTime argument to cd114.
     */
    public void trackVideoStartFailure(String adErrorMessage, String errorCode, boolean playType, long loadTime) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());

            if (playType) {
                screenTitle = "Yes";

            } else {
                screenTitle = "No";

            }

            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            // The video title falls back to the show title when there is no episode title, so
            // VideoTitle is always present here.
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", valueOrNA(metadata.getEpisodeTitle()));
            } else
                eventParams.put("VideoTitle", valueOrNA(metadata.getTitle()));

            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }
            // cd46 prefers the stream URL. When that is empty, it falls back to the category from
            // getContentCategory, for example "EPISODE" becomes "Shows".
            if (!TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl())) {

                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            } else
                eventParams.put("cd46", valueOrNA(getContentCategory()));

            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));


            eventParams.put("ChromeCast", "No");


            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            String encryption = String.valueOf(metadata.isEncrypted());


            if (!TextUtils.isEmpty(encryption))
                encryption = encryption.substring(0, 1).toUpperCase() + encryption.substring(1).toLowerCase();


            eventParams.put("VideoViewType", metadata.getContentType());


            eventParams.put("cd132", valueOrNA(adErrorMessage));
            eventParams.put("cd80", valueOrNA(errorCode));

            // cd114 comes from the argument here, whereas the control events use the startTime
            // field.
            eventParams.put("cd114", valueOrNA(String.valueOf(loadTime)));
            // An unparseable duration moves the method to the catch, which logs first and then
            // resends the partial map.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {

                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            eventParams.put("cd47", "No");
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));

            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_start_failure", "Video Playback", screenTitle, "Video Start Failure", eventParams);


        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "errorInVideoOccured "), ", "), TAG);
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_start_failure", "Video Playback", screenTitle, "Video Start Failure", eventParams);


        }

    }

    /**
     * Sends a seek-back event labelled with the link text. The doubleClick flag does not change
     * what is sent, and a failure is only logged.
     */
    public void trackVideoRewind(String linkText, boolean doubleClick) {
        try {
            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // Same unguarded parse as trackVideoForward: a missing duration means the rewind is
            // logged and not sent.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("ChromeCast", "No");
            eventParams.put("cd47", "No");
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd70", "player");
            // Apart from the event names and the absence of cd92, the parameters match
            // trackVideoForward.
            AnalyticsTracker.getInstance()
                    .sendEvent("video_rewind", "Video Player Control", valueOrNA(linkText), "Video Rewind", eventParams);


        } catch (Exception e) {

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("video Rewind")
                    .append(e.getMessage())
                    .toString());
        }
    }

    /**
     * Adds SubscribedPackSKU only while AdsUtils reports a session. The value is the lower-cased
     * service id of the first account service message, for example "PACK_A" becomes "pack_a". An
     * empty list stores null, and a missing subscription leaves the key out.
     */
    public final void putSubscribedPackSku(Map eventParam) {
        try {
            UserContactMessageModel userContactMessageModel = SdkConfigManager.getInstance().getUserContactMessage();
            if (AdsUtils.hasSession()) {
                if (userContactMessageModel != null && userContactMessageModel.getSubscription() != null) {
                    if (userContactMessageModel.getSubscription().getAccountServiceMessage() != null && !userContactMessageModel.getSubscription().getAccountServiceMessage().isEmpty()) {
                        // A null service id throws on toLowerCase. The catch below prints the
                        // error, and the key is then absent.
                        eventParam.put("SubscribedPackSKU", ((UserAccountServiceMessageModel) userContactMessageModel.getSubscription().getAccountServiceMessage().get(0)).getServiceID().toLowerCase());
                    } else {
                        eventParam.put("SubscribedPackSKU", null);

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the object sub-type to a category, case-insensitively: MOVIE becomes Movies, EPISODE
     * becomes Shows, LIVE_CHANNEL becomes Channels, and LIVE_SPORT becomes Sports. Other values
     * pass through unchanged, and a null metadata or sub-type gives null.
     */
    public final String getContentCategory() {

        String value = null;
        if (metadata != null && metadata.getObjectSubType() != null) {
            if (metadata.getObjectSubType().equalsIgnoreCase("MOVIE")) {
                value = "Movies";
            } else if (metadata.getObjectSubType().equalsIgnoreCase("EPISODE")) {
                value = "Shows";
            } else if (metadata.getObjectSubType().equalsIgnoreCase("LIVE_CHANNEL")) {
                value = "Channels";
            } else if (metadata.getObjectSubType().equalsIgnoreCase("LIVE_SPORT")) {
                value = "Sports";
            } else {
                value = metadata.getObjectSubType();
            }
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Sends a quality-change event labelled with the chosen quality. A failure resends the partial
     * map and logs the error under the "startPlayback" text.
     */
    public void trackQualityChange(String label) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }


            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));


            eventParams.put("ChromeCast", "No");

            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));
            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));


            eventParams.put("ScreenName", "video player screen");
            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));

            // The duration parse comes after most keys are in place, so a failure here still
            // resends the title, genre and channel fields.
            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            eventParams.put("VideoViewType", metadata.getContentType());

            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));

            eventParams.put("cd47", "No");

            eventParams.put("cd70", "player");


            AnalyticsTracker.getInstance()
                    .sendEvent("video_quality_change", "Video Player Control", label, "Quality Change", eventParams);


        } catch (Exception e) {
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_quality_change", "Video Player Control", label, "Quality Change", eventParams);

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "startPlayback "), ", "), TAG);

        }

    }

    /**
     * Sends a language-change event labelled with the new language, or "NA". The catch path
     * reports the chosen label as VideoLanguage instead of the content's language.
     */
    public void trackLanguageChange(String label) {


        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }

            eventParams.put("cd70", "player");
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("cd47", "No");
            // VideoTitle falls back to the show title, so this event always has a title key.
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle()))
                eventParams.put("VideoTitle", valueOrNA(metadata.getEpisodeTitle()));
            else
                eventParams.put("VideoTitle", valueOrNA(metadata.getTitle()));


            long seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));


            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                // This is the only cd24 put without valueOrNA. getContentAccessType never returns
                // null or empty, so the stored value is the same.
                eventParams.put("cd24", getContentAccessType(metadata));
            }
            // cd46 prefers the stream URL and otherwise falls back to the content category, as in
            // trackVideoStartFailure.
            if (!TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            else
                eventParams.put("cd46", valueOrNA(getContentCategory()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            eventParams.put("ChromeCast", "No");

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));

            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));

            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));

            // The action is built as "Change Language Submit" from two joined literals.
            AnalyticsTracker.getInstance()
                    .sendEvent("video_language_change", "Video Player Control", valueOrNA(label), "Change Language" + " Submit", eventParams);


        } catch (Exception e) {

            // On failure, the new language from the label replaces whatever the try block had put
            // under VideoLanguage.
            eventParams.put("VideoLanguage", valueOrNA(label));
            AnalyticsTracker.getInstance()
                    .sendEvent("video_language_change", "Video Player Control", valueOrNA(label), "Change Language" + " Submit", eventParams);

            ErrorLogger.logError(e, ErrorMessageBuilder.
                    buildErrorMessage(e, LogMessageBuilder.createLogMessage("*** Handled exception " + "videoLanguageChange "), ", "), TAG);

        }

    }

    /**
     * Sends a click on the subtitle/audio icon, labelled with the language. It fills the same keys
     * as the forward and rewind events, and a failure is only logged.
     */
    public void trackSubtitleAudioIconClick(String language) {

        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            long seconds = 0;
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // A missing duration throws, so the click is logged and not sent.
            seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));
            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }

            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("ChromeCast", "No");
            eventParams.put("cd47", "No");
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd70", "player");
            AnalyticsTracker.getInstance()
                    .sendEvent("video_subtitle_audio_icon_click", "Video Player Control", valueOrNA(language), "Video Subtitle Audio Icon Click", eventParams);

        } catch (Exception e) {

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("VIDEO_SUBTITLE_AUDIO_ICON_CLICK")
                    .append(e.getMessage())
                    .toString());
        }

    }

    /**
     * Sends the subtitle choice, labelled with the language. Its keys match
     * trackSubtitleAudioIconClick, and a failure is only logged.
     */
    public void trackSubtitleSelected(String language) {
        try {

            eventParams = new HashMap();
            int planType = AppUtils.getPlanType(metadata.getEmfAttributes());
            eventParams.put("ContentId", valueOrNA(metadata.getContentId()));

            eventParams.put("ShowName", valueOrNA(metadata.getTitle()));
            if (!TextUtils.isEmpty(metadata.getEpisodeTitle())) {

                eventParams.put("VideoTitle", metadata.getEpisodeTitle());
            }
            long seconds = 0;
            eventParams.put("SeasonNumber", valueOrNA(metadata.getSeason()));

            eventParams.put("EpisodeNumber", valueOrNA(metadata.getEpisodeNumber()));


            // The same unguarded duration parse applies; if it fails, the selection is not sent.
            seconds = Long.parseLong(metadata.getDuration());        // The number of seconds in the duration
            long videoDuration = TimeUnit.SECONDS.toMillis(seconds);
            if (metadata.isLive() && !metadata.getEmfAttributes().getIs_preview_enabled() && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {

                videoDuration = 0;

            } else if (planType == 1) {

                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getIs_preview_enabled() && PlayerAnalytics2.getInstance() != null) {
                    videoDuration = PlayerAnalytics2.getInstance().getLastContentPosition();
                }
            }
            eventParams.put("VideoLength", valueOrNA(String.valueOf(videoDuration)));

            if (metadata.getGenres() != null && !metadata.getGenres().isEmpty()) {
                eventParams.put("VideoGenre", valueOrNA(metadata.getGenres().get(0)));
            }
            if (PlayerAnalytics2.getInstance().getStreamUrl() != null && !TextUtils.isEmpty(PlayerAnalytics2.getInstance().getStreamUrl()))
                eventParams.put("cd46", valueOrNA(PlayerAnalytics2.getInstance().getStreamUrl()));
            eventParams.put("VideoSubType", valueOrNA(metadata.getObjectSubType()));


            if (AnalyticsKeys.GUEST_USER_LABEL.equalsIgnoreCase("Signed In") && AnalyticsKeys.INACTIVE_STATUS_VALUE.equalsIgnoreCase("Active")) {
                PlayerAnalytics2.getInstance().getPartnerConfig();
            } else {

                eventParams.put("cd24", valueOrNA(getContentAccessType(metadata)));
            }
            eventParams.put("VideoViewType", metadata.getContentType());
            eventParams.put("cd51", valueOrNA(metadata.getEmfAttributes().getBroadcastChannel().trim()));
            eventParams.put("VideoLanguage", valueOrNA(metadata.getLanguage()));
            eventParams.put("cd138", valueOrNA(getAdvertisingValue()));
            eventParams.put("cd114", valueOrNA(String.valueOf(startTime)));
            eventParams.put("TimeToLoadPlayer", valueOrNA(String.valueOf(playerLoadTime)));
            eventParams.put("PlayerMode", valueOrNA(PlayerUtility.getOrientationName(context)));
            eventParams.put("ChromeCast", "No");
            eventParams.put("cd47", "No");
            eventParams.put("ScreenName", "video player screen");
            eventParams.put("cd70", "player");
            AnalyticsTracker.getInstance()
                    .sendEvent("video_subtitle_selected", "Video Player Control", valueOrNA(language), "Video Subtitle Select", eventParams);


        } catch (Exception e) {

            LogUtils.logMessage("Exception", LogMessageBuilder.createLogMessage("VIDEO_SUBTITLE_SELECTED")
                    .append(e.getMessage())
                    .toString());
        }

    }

    /**
     * There is no try block, so a null metadata throws out to the caller and nothing is sent. The
     * label is fixed at "Try Again".
     */
    public void trackConcurrencyPopupClick() {

        eventParams = new HashMap();
        eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
        eventParams.put("ScreenName", "video player screen");
        eventParams.put("cd70", "player");
        eventParams.put("cd69", "splash screen");
        eventParams.put("PopUpTitle", "stream concurrency popup");

        AnalyticsTracker.getInstance()
                .sendEvent("stream_concurrency_popup_click", "Stream Concurrency", "Try Again", "Stream Concurrency Popup Click", eventParams);

    }

    /**
     * Sends the concurrency-popup view with the same keys as the click event. Only the event name,
     * label and action differ, and there is also no exception handling.
     */
    public void trackConcurrencyPopupView() {
        eventParams = new HashMap();
        eventParams.put("ContentId", valueOrNA(metadata.getContentId()));
        eventParams.put("ScreenName", "video player screen");
        eventParams.put("cd70", "player");
        eventParams.put("cd69", "splash screen");
        eventParams.put("PopUpTitle", "stream concurrency popup");

        AnalyticsTracker.getInstance()
                .sendEvent("stream_concurrency_popup", "Stream Concurrency", "stream concurrency popup", "Stream Concurrency Popup View", eventParams);

    }
}
