/*
 * Holds one process-wide set of session, device, user and player settings behind a lazily created
 * static instance, mostly as public fields with plain accessors. parseConfigResult takes a Gson
 * JsonObject whose resultObj.config object carries the server settings. It maps each section to a
 * typed field with the shared Gson and passes the app_player_config, allowed_audio_on_player,
 * watermark and bg_image sections to the parse helpers. Several sections have their own try, so a
 * bad value skips only that section. Any other failure stops parsing at that step: fields already
 * set stay set and later ones keep their old values.
 */
package app.config2;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennezo.config.GodavariAnalyticsSettings;
import com.zennezo.config.playermodel.AdsConfigDTO;
import com.zennezo.config.playermodel.AnalyticConfig;
import com.zennezo.config.playermodel.LanguageIsoDTO;
import com.zennezo.config.playermodel.PlayerConfigDTO;
import com.zennezo.data.dictionary.DictionaryModel;
import com.zennezo.data.signin.UserUldModel;
import com.zennezo.model.SonyLIVSDKStatus;
import com.zennezo.model.UserContactMessageModel;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Metadata;
import com.zennezo.model.patnerLogin.PatnerLoginResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import settings.TimelineMarkerConfig;
import settings.ContinueWatchingConfig;
import settings.ConvivaApiConfig;
import settings.DvrConfig;
import settings.SegmentConfig;

import settings.SpriteInfo;
import settings.ConvivaConfig;

import adconfig.AdCounterSegment;
import app.config3.AppUtils;
import app.config3.GsonProvider;

public class SdkConfigManager {
    /**
     * Created on the first call to getInstance or getSharedInstance. Because it is public, it can
     * also be replaced or set to null directly, and the next getter call after a null builds a
     * fresh object with default values.
     */
    public static SdkConfigManager instance;
    /**
     * Starts non-null because parseConfigResult changes this object in place before storing it
     * back through setSessionConfig.
     */
    public ConvivaApiConfig sessionConfig = new ConvivaApiConfig();

    /**
     * These start as empty strings, not null, so readers can use them before any setter runs.
     */
    public String subtitleLanguage = "", audioLanguage = "", licenseKey = "", lastError = "";
    /**
     * audienceType reads "Non Kid" until setAudienceType replaces it.
     */
    public String audienceType = "Non Kid", deviceType, appVersion;

    public String userName, videoTitle, platformName;

    public String mediaType = "", nextEpisodeId;
    public String contentId;

    public String previousUrl;
    public String sessionId, profileName, sessionToken, drmToken;
    public UserProfileModel userProfile;
    public long elapsedMs, endTimeMs, lastSyncTime, startTimeMs;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public long getElapsedMs() {
        return elapsedMs;
    }

    public void setElapsedMs(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }


    /**
     * Filled from the language_iso_code array by parseConfigResult, and left unchanged when that
     * array is absent or fails to parse.
     */
    public LanguageIsoDTO[] languageIsoCodes;
    public AdsConfigDTO adsConfig;
    public PlayerConfigDTO playerConfig;
    public SegmentConfig segmentConfig;
    public DvrConfig dvrConfig;
    public TimelineMarkerConfig timelineMarkerConfig;
    public String playbackUrl;
    public SpriteInfo spriteConfig;
    public ContinueWatchingConfig continueWatchingConfig;
    public ConvivaConfig convivaSettings;
    public PatnerLoginResponse partnerLogin;
    public String ssoToken;
    public String refreshToken;
    public DictionaryModel dictionary;
    public UserUldModel userUld;
    /**
     * Together with allowedSubtitleLanguages, built by parseAllowedLanguages from comma-separated
     * strings; null until that method completes once.
     */
    public ArrayList allowedAudioLanguages;
    public String lastWatchedId;
    public AnalyticConfig analyticConfig;
    public GodavariAnalyticsSettings analyticsSettings;
    /**
     * Parsed from video_concurrency_polling_interval_sec; keeps its previous value, 0 by default,
     * when that key is missing or cannot be parsed.
     */
    public int videoConcurrency;
    public String cdnHost;
    public String deviceSerial;
    public String deviceId;
    public String appSession;
    public ArrayList allowedSubtitleLanguages;
    /**
     * Built from the AddCounterSegements array by parseConfigResult; null when that array is
     * absent, because Gson maps a null element to null.
     */
    public List<AdCounterSegment> additionalCounterSegments;
    public boolean kidsProfile;
    public List supportedFeatures;
    public String profileId;
    public boolean isPlaying;
    public boolean guestMode;
    public int spritePollInterval;
    public int videosPendingTimeoutMs = 5000; // Default 5 seconds
    public String playerVersion = "", deviceModel = "", clientVersion;
    public int maxBitrate, maxVideosCount, minSegmentCount;
    public int retryAttempts = 0, bufferSizeMs = 0, pollIntervalMs = 2000, maxRetryCount;
    /**
     * Running count changed only by updatePendingRequests, with no lower bound.
     */
    public int pendingRequests;
    public String fallBackProfileTDHints;
    public String imageQualityParams;
    /**
     * The page the SDK was opened from; starts empty so callers can compare it without a null check.
     */
    public String sourcePage = "", pageId, pageName;
    public boolean playerEnabled;

    public SonyLIVSDKStatus sdkStatus;
    public Metadata Metadata;
    public boolean inSession = false;
    /**
     * activeStreamKey is rebuilt on every buildActiveStreamKey call from contentId and
     * streamTimestamp.
     */
    public String activeStreamKey, sessionKey, deviceLanguage, errorMessage;
    public long streamTimestamp;
    /**
     * Shared Gson from GsonProvider, used by parseConfigResult for every typed section.
     */
    public Gson gson = GsonProvider.getGson();

    /**
     * Returns the shared instance and creates it on the first call; getSharedInstance follows the
     * same path, so both return one object.
     */
    public static SdkConfigManager getInstance() {
        if (instance == null) {
            instance = new SdkConfigManager();
        }
        return instance;
    }

    public static SdkConfigManager getSharedInstance() {
        if (instance == null) {
            instance = new SdkConfigManager();
        }
        return instance;
    }

    /**
     * Returns the value stored by setSessionToken.
     */
    public String getStreamKey() {
        return sessionToken;

    }

    public UserUldModel getUserUld() {
        return userUld;
    }

    public String getAppSession() {
        return appSession;
    }

    public ArrayList getAllowedAudioLanguages() {
        return allowedAudioLanguages;
    }

    public int getVideoConcurrency() {
        return videoConcurrency;
    }

    public void setLastSyncTime(long timestamp) {
        this.lastSyncTime = timestamp;
    }

    public String getCdnHost() {
        return cdnHost;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Stores the given value as deviceId, so getDeviceId(Context) returns it without consulting
     * AppUtils.
     */
    public void setDeviceId(String streamKey) {
        this.deviceId = streamKey;
    }

    public String getAppVersion() {
        return appVersion;

    }

    public ArrayList getAllowedSubtitleLanguages() {
        return allowedSubtitleLanguages;
    }

    public String getPlatformName() {
        return platformName;
    }

    public AnalyticConfig getAnalyticConfig() {
        return analyticConfig;
    }

    public DictionaryModel getDictionary() {
        return dictionary;
    }

    public GodavariAnalyticsSettings getAnalyticsSettings() {
        return analyticsSettings;
    }

    public void setAudioLanguage(String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public String getSessionId() {
        return sessionId;

    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public int getMinSegmentCount() {
        return minSegmentCount;
    }

    /**
     * Calls AppUtils.getStoredPpId only while deviceId is null and caches the result; if the
     * lookup returns null, it runs again on the next call.
     */
    public String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = AppUtils.getStoredPpId(context);
        }
        return deviceId;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getMaxVideosCount() {
        return maxVideosCount;
    }

    /**
     * Stores the value times 1000 in videosPendingTimeoutMs, so 7 gives 7000; zero or a negative
     * value leaves the current timeout, 5000 by default, unchanged.
     */
    public void setVideosPendingTimeout(int maxVideosCount) {
        if (maxVideosCount > 0) {
            this.videosPendingTimeoutMs = maxVideosCount * 1000;
        }
    }

    public void setAnalyticsSettings(GodavariAnalyticsSettings analyticsSettings) {
        this.analyticsSettings = analyticsSettings;
    }

    public void setDrmToken(String drmToken) {
        this.drmToken = drmToken;
    }
    
    public String getDrmToken() {
        return drmToken;
    }


    public void setAdsConfig(AdsConfigDTO adsConfig) {
        this.adsConfig = adsConfig;
    }

    public AdsConfigDTO getAdsConfig() {
        return adsConfig;
    }

    public final void setVideoConcurrency(int videoConcurrency) {
        this.videoConcurrency = videoConcurrency;
    }

    public final void setAnalyticConfig(AnalyticConfig analyticConfig) {
        this.analyticConfig = analyticConfig;
    }

    public void setNextEpisodeId(String nextEpisodeId) {
        this.nextEpisodeId = nextEpisodeId;
    }

    public void setPlayerConfig(PlayerConfigDTO playerConfig) {
        this.playerConfig = playerConfig;
    }

    public PlayerConfigDTO getPlayerConfig() {
        return playerConfig;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setDictionary(DictionaryModel dictionary) {
        this.dictionary = dictionary;
    }

    public void setUserUld(UserUldModel userUld) {
        this.userUld = userUld;
    }

    public void setAudienceType(String audienceType) {
        this.audienceType = audienceType;
    }

    public String getAudienceType() {
        return audienceType;
    }

    public void setSdkStatus(SonyLIVSDKStatus sdkStatus) {
        this.sdkStatus = sdkStatus;
    }

    public void setAppSession(String appSession) {
        this.appSession = appSession;
    }

    public void setUserProfile(UserProfileModel userProfile) {
        this.userProfile = userProfile;
    }

    public UserProfileModel getUserProfile() {
        return userProfile;
    }

    public SonyLIVSDKStatus getSdkStatus() {
        return sdkStatus;
    }

    public void setMetadata(Metadata metadata) {
        this.Metadata = metadata;
    }

    /**
     * Maps null to an empty string, so this setter never makes licenseKey null.
     */
    public void setLicenseKey(String licenseKey) {
        if (licenseKey == null) {
            this.licenseKey = "";
        }else{
            this.licenseKey = licenseKey;
        }
    }

    public void setPartnerLogin(PatnerLoginResponse partnerLogin) {
        this.partnerLogin = partnerLogin;
    }
    public void setPreviousUrl(String previousUrl) {
        this.previousUrl = previousUrl;
    }

    public String getNextEpisodeId() {
        return nextEpisodeId;
    }

    /**
     * Expects result to be a JsonObject; any other type throws ClassCastException, which the outer
     * catch prints, and no field changes. Sections read with getAsJsonObject come back null when
     * absent, and Gson turns a null element into null, so those typed fields are cleared rather
     * than kept.
     */
    public void parseConfigResult(Object result){
        try {
            // A missing resultObj or config key yields null here, and the next dereference throws
            // into the outer catch before any field is written.
            JsonObject resultObj = ((JsonObject) result).getAsJsonObject("resultObj");
            JsonObject configObj = resultObj.getAsJsonObject("config");
            setAnalyticConfig(gson.fromJson(configObj.getAsJsonObject("analytics_config"), AnalyticConfig.class));
            setPlayerConfig(gson.fromJson(configObj.getAsJsonObject("app_player_config"), PlayerConfigDTO.class));
                try {
                    // toString re-serializes the array so Gson reads it as text; a missing key
                    // throws a NullPointerException that this catch absorbs, and the previous
                    // codes stay.
                    languageIsoCodes = gson.fromJson(configObj.getAsJsonArray("language_iso_code").toString(), LanguageIsoDTO[].class);
                } catch (Exception ignored) {
                }
                setAdsConfig(gson.fromJson(configObj.getAsJsonObject("ads_config"), AdsConfigDTO.class));
                try {
                    // get(...).toString() gives the raw JSON text, so a number such as 30 parses,
                    // while a quoted string keeps its quotes and fails; either failure leaves
                    // videoConcurrency as it was.
                    setVideoConcurrency(Integer.parseInt(configObj.get("video_concurrency_polling_interval_sec").toString()));
                } catch (Exception ignored) {
                }
                setSegmentConfig(gson.fromJson(configObj.getAsJsonObject("segment_config"), SegmentConfig.class));
                setDvrConfig(gson.fromJson(configObj.getAsJsonObject("dvr"), DvrConfig.class));
                setTimelineMarkerConfig(gson.fromJson(configObj.getAsJsonObject("timeline_marker"), TimelineMarkerConfig.class));
                setContinueWatchingConfig(gson.fromJson(configObj.getAsJsonObject("continue_Watching"), ContinueWatchingConfig.class));
                try {
                    setConvivaSettings(gson.fromJson(configObj.getAsJsonObject("conviva"), ConvivaConfig.class));
                    // convivaSettings is already assigned, and sessionConfig is changed in place,
                    // so if the enable_conviva_api or timeout key is missing, the steps done so
                    // far remain even though setSessionConfig is skipped.
                    sessionConfig.setEnabled(configObj.get("enable_conviva_api").getAsBoolean());
                    sessionConfig.setTimeoutSeconds(configObj.get("conviva_api_timeout_seconds").getAsInt());
                    setSessionConfig(sessionConfig);
                } catch (Exception ignored) {
                }

                try {
                    // A missing app_player_config makes get return null and this line throw, which
                    // skips the timeout update; parseVideosPendingTimeout handles its own missing
                    // key.
                    parseVideosPendingTimeout(configObj.get("app_player_config").getAsJsonObject());
                } catch (Exception ignored) {
                }
                setSpriteConfig(gson.fromJson(configObj.getAsJsonObject("sprite_configuration"), SpriteInfo.class));
                // Has no try of its own, but parseAllowedLanguages catches its own errors,
                // including the null passed when the section is absent.
                parseAllowedLanguages(configObj.getAsJsonObject("allowed_audio_on_player"));
                    //AddCounterSegements
                    setAdditionalCounterSegments(gson.fromJson(configObj.getAsJsonArray(
                        "AddCounterSegements"),
                        new TypeToken<List<AdCounterSegment>>(){}.getType()));

                    // The watermark and bg_image sections are dereferenced outside any inner try,
                    // so a missing watermark section throws to the outer catch and parseBgImage
                    // never runs.
                    parseWatermark(configObj.get("watermark").getAsJsonObject());
                    parseBgImage(configObj.get("bg_image").getAsJsonObject());


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public LanguageIsoDTO[] getLanguageIsoCodes() {
        return languageIsoCodes;
    }

    public boolean isGuestMode() {
        return guestMode;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public List getSupportedFeatures() {
        return supportedFeatures;
    }

    public void setAdditionalCounterSegments(List<AdCounterSegment> additionalCounterSegments) {
        this.additionalCounterSegments = additionalCounterSegments;
    }

    public SpriteInfo getSpriteConfig() {
        return spriteConfig;
    }


    public void setSpriteConfig(SpriteInfo spriteConfig) {
        this.spriteConfig = spriteConfig;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public final void setTimelineMarkerConfig(TimelineMarkerConfig timelineMarkerConfig) {
        this.timelineMarkerConfig = timelineMarkerConfig;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    public final void setContinueWatchingConfig(ContinueWatchingConfig continueWatchingConfig) {
        this.continueWatchingConfig = continueWatchingConfig;
    }
    
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
    
    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public final void setSessionConfig(ConvivaApiConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public String getProfileName() {
        return profileName;
    }

    /**
     * Get Continue Watching configuration
     */
    public ContinueWatchingConfig getContinueWatchingConfig() {
        return continueWatchingConfig;
    }

    public void setConvivaSettings(ConvivaConfig convivaSettings) {
        this.convivaSettings = convivaSettings;
    }

    public void setKidsProfile(boolean kidsProfile) {
        this.kidsProfile = kidsProfile;
    }

    public String getSsoToken() {
        return ssoToken;
    }
    
    public final void setDvrConfig(DvrConfig dvrConfig) {
        this.dvrConfig = dvrConfig;
    }

    public void setUserName(String userName) {
        this.userName = userName;

    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public final void setSegmentConfig(SegmentConfig segmentConfig) {
        this.segmentConfig = segmentConfig;
    }
    
    public String getProfileId() {
        return profileId;
    }

    public final void setLanguageIsoCodes(LanguageIsoDTO[] languageIsoCodes) {
        this.languageIsoCodes = languageIsoCodes;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }
    
    public boolean isPlaying() {
        return isPlaying;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }
    
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public void setStartTimeMs(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Reads videos_pending_count_ui_timeout as an int and passes it through
     * setVideosPendingTimeout, so values of zero or below are ignored; a missing or non-numeric
     * value is caught and printed, and the timeout stays as it was.
     */
    public final void parseVideosPendingTimeout(JsonObject appPlayerConfig) {
        try {
            JsonElement timeoutElement = appPlayerConfig.get("videos_pending_count_ui_timeout");
            setVideosPendingTimeout(timeoutElement.getAsInt());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
    
    public void setSupportedFeatures(List supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }

    /**
     * Returns the first contact message of the stored profile's result, or null when there is no
     * profile, no result, or a null or empty message list.
     */
    public UserContactMessageModel getUserContactMessage(){
        UserProfileModel userProfileModel = getUserProfile();
        if(userProfileModel != null && userProfileModel.getResultObj() != null){
            if(userProfileModel.getResultObj().getContactMessage() != null
            && !userProfileModel.getResultObj().getContactMessage().isEmpty()) {
                return userProfileModel.getResultObj().getContactMessage().get(0);
            }
        }
        return null;

    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Copies the watermark url into platformName through setPlatformName, which ignores null; a
     * missing url key throws and is caught here.
     */
    public final void parseWatermark(JsonObject watermarkConfig) {
        try {
            String watermarkUrl = watermarkConfig.get("url").getAsString();
            setPlatformName(watermarkUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isInSession() {
        return inSession;
    }

    public void setCdnHost(String cdnHost) {
        this.cdnHost = cdnHost;
    }
    
    public List<AdCounterSegment> getAdditionalCounterSegments() {
        return additionalCounterSegments;
    }

    /**
     * Ignores null, so an earlier URL is kept; parseBgImage also writes here.
     */
    public void setPlaybackUrl(String playbackUrl) {
        if (playbackUrl != null) {
            this.playbackUrl = playbackUrl;
        }
    }

    public void setLastWatchedId(String lastWatchedId) {
        this.lastWatchedId = lastWatchedId;
    }

    /**
     * Adds one when increment is true and subtracts one otherwise, with no bounds check: three
     * increments and four decrements leave -1.
     */
    public void updatePendingRequests(boolean increment) {
        pendingRequests = increment ? pendingRequests + 1 : pendingRequests - 1;
        pendingRequests = pendingRequests;
    }

    /**
     * Ignores null, keeping the earlier platformName; parseWatermark also routes its url here.
     */
    public void setPlatformName(String watermarkUrl) {
        if (watermarkUrl != null) {
            platformName = watermarkUrl;
        }
    }

    /**
     * Removes every space, then splits on commas, so "en, hi ,ta" becomes [en, hi, ta]. An empty
     * string gives one empty entry, and String.split drops trailing empty entries. Both lists are
     * replaced only if both keys are read without error, because the assignments come last.
     */
    public final void parseAllowedLanguages(JsonObject allowedLanguages) {
        try {
            String audioLanguagesString = allowedLanguages.get("allowed_audio_languages").getAsString();
            String subtitleLanguagesString = allowedLanguages.get("allowed_subtitle_languages").getAsString();
            
            audioLanguagesString = audioLanguagesString.replace(" ", "");
            subtitleLanguagesString = subtitleLanguagesString.replace(" ", "");

            List<String> audioLanguages = Arrays.asList(audioLanguagesString.split(","));
            List<String> subtitleLanguages = Arrays.asList(subtitleLanguagesString.split(","));

            allowedAudioLanguages = new ArrayList<>(audioLanguages);
            allowedSubtitleLanguages = new ArrayList<>(subtitleLanguages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Copies the bg_image url into playbackUrl through setPlaybackUrl, so a null value keeps the
     * earlier URL; a missing url key throws and is caught here.
     */
    public final void parseBgImage(JsonObject bgImageConfig) {
        try {
            String bgImageUrl = bgImageConfig.get("url").getAsString();
            setPlaybackUrl(bgImageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the public maxRetryCount field, which defaults to 0; retryAttempts is a separate
     * field.
     */
    public int getRetryCount() {
        return maxRetryCount;
    }

    public String getImageQualityParams() {
        return imageQualityParams;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPlayerEnabled(boolean playerEnabled) {
        this.playerEnabled = playerEnabled;
    }

    /**
     * The inverse of playerEnabled, which defaults to false, so playback counts as blocked until
     * setPlayerEnabled(true) is called.
     */
    public boolean isPlaybackBlocked() {
        return !playerEnabled;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Joins contentId and streamTimestamp with an underscore, stores the result and returns it:
     * content "123" at timestamp 456 gives "123_456", and a null contentId gives "null_456"
     * through string concatenation.
     */
    public String buildActiveStreamKey() {
        activeStreamKey = contentId + "_" + streamTimestamp;
        return activeStreamKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

}
