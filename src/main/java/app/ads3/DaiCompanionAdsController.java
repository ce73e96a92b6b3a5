/*
 * Connects the IMA dynamic ad insertion SDK to an app player reached through an AdListener, and
 * manages a companion banner on top of it. The constructor builds the loader and a stream display
 * container whose VideoStreamPlayer hands loads, seeks and progress queries to the listener.
 * requestAndPlayAds asks for a stream, and onAdsManagerLoaded then starts the StreamManager.
 * onAdEvent picks a companion image from the ad's companion list or its trafficking string, draws
 * it with Glide, and later hides or redraws it. The companion fields are shared between events.
 */
package app.ads3;

import app.playerfeature.config.LogMessageBuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.CompanionAd;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics12.PlayerAnalytics2;
import app.config2.SdkConfigManager;
import app.config3.AppUtils;
import app.config3.ImageUrlHelper;
import app.playback.LogUtils;
import app.playback.PlayerUtility;

import adplayer.AdCallback;
import adplayer.AdListener;

/**
 * Serves as the event, error and loaded listener for both the loader and each stream manager, so
 * every callback lands on this one instance and the companion fields carry over from one ad to the
 * next.
 */
public class DaiCompanionAdsController implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    public static final String VOD_HLS_CONTENT_ID = "19463";
    public static final String VOD_HLS_ASSET_KEY = "googleio-highlights";
    public static final String VOD_DASH_CONTENT_ID = "2474148";
    public static final String VOD_DASH_ASSET_KEY = "bbb-clear";
    public static final String PLAYER_TYPE = "DAISamplePlayer";
    /**
     * createStreamRequest branches on this constant's ordinal, so it alone decides between the
     * live and the two VOD requests.
     */
    public static final StreamType DEFAULT_STREAM_TYPE = StreamType.LIVE_HLS;
    public static final String TAG = LogMessageBuilder.newBuilder("Logix-").append(DaiCompanionAdsController.class.getSimpleName()).toString();
    public AdsLoader adsLoader;
    public ViewGroup adContainer;
    public AdListener listener;
    /**
     * Holds the VideoStreamPlayerCallback objects that the SDK registers through the player's
     * addCallback; the list is raw, so elements are cast when read.
     */
    public List callbacks;
    public ImaSdkFactory sdkFactory;
    public StreamDisplayContainer streamContainer;
    public StreamManager streamManager;
    public Context context;
    public boolean requestInProgress = false;
    public int contentType = 4;
    public final String companionUrlKey = "companion_image_url=";
    public final String campaignKey = "campaign=";
    public final String creative320Key = "creative_320=";
    public final String creative728Key = "creative_728=";
    public ImageView companionView;
    public LinearLayout companionContainer;
    public String adId;
    /**
     * Trafficking string of the ad that last yielded a companion; it is kept with companionUrl so
     * that break-end events can redraw the banner.
     */
    public String trafficParams = null;
    /**
     * Image URL of the current companion, cleared at each STARTED event; null means the current ad
     * has no companion.
     */
    public String companionUrl = null;
    /**
     * Created on the thread that constructs this object and bound to that thread's looper, so the
     * delayed hide task runs there.
     */
    public Handler handler = new Handler();
    /**
     * Companion size in dp, 320 by 50 until readCompanionSize replaces it from config; companion
     * ads are matched on exact equality with both values.
     */
    public int companionHeight = 50;
    public int companionWidth = 320;
    /**
     * Scratch object that Timeline.getPeriod fills in, reused by every position query.
     */
    public Timeline.Period period = new Timeline.Period();
    /**
     * Posted after a STARTED event to hide the banner once the ad should be over; it hides only in
     * landscape and leaves a portrait banner up.
     */
    public Runnable hideCompanionTask = new Runnable() {
        @Override
        public void run() {
            try {
                LogUtils.info(DaiCompanionAdsController.getTag(), "run:inDAI ");
                if (PlayerUtility.getOrientationName(DaiCompanionAdsController.getContext(DaiCompanionAdsController.this)).equalsIgnoreCase("Landscape")) {
                    DaiCompanionAdsController.setCompanionVisible(DaiCompanionAdsController.this, false);
                }
            } catch (Exception e) {
                PlayerUtility.logException(e);
            }
        }
    };
    /**
     * Tracks the visibility last set on the container; AD_PROGRESS tries to draw a companion only
     * while this is false.
     */
    public boolean companionShown = false;

    public enum StreamType {
        LIVE_HLS,
        VOD_HLS,
        VOD_DASH;

        StreamType() {
        }

        /**
         * Returns a new array on each call, with the constants in declaration order.
         */
        public static StreamType[] allTypes() {
            return new StreamType[]{LIVE_HLS, VOD_HLS, VOD_DASH};
        }
    }

    /**
     * Order matters here: sdkFactory and callbacks must exist before initAds, which builds the
     * player whose addCallback writes into callbacks. The companion size is read last and affects
     * only later drawing.
     */
    public DaiCompanionAdsController(Context context, ViewGroup viewGroup, AdListener adListener) {
        this.context = context;
        this.adContainer = viewGroup;
        this.listener = adListener;
        this.sdkFactory = ImaSdkFactory.getInstance();
        this.callbacks = new ArrayList();
        initAds();
        readCompanionSize();
    }


    /**
     * Static accessors that take the instance explicitly; the anonymous classes below reach the
     * outer fields through them.
     */
    public static void setCompanionVisible(DaiCompanionAdsController daiCompanionAdsController, boolean visible) {
        daiCompanionAdsController.setCompanionViewVisible(visible);
    }

    public static Context getContext(DaiCompanionAdsController daiCompanionAdsController) {
        return daiCompanionAdsController.context;
    }

    public static String getTag() {
        return TAG;
    }

    public static int setContentType(DaiCompanionAdsController daiCompanionAdsController, int contentType) {
        daiCompanionAdsController.contentType = contentType;
        return contentType;
    }

    public static void logDebug(String tag, String message) {
    }

    public static List getCallbacks(DaiCompanionAdsController daiCompanionAdsController) {
        return daiCompanionAdsController.callbacks;
    }

    public static ViewGroup getAdContainer(DaiCompanionAdsController daiCompanionAdsController) {
        return daiCompanionAdsController.adContainer;
    }

    public static Timeline.Period getPeriod(DaiCompanionAdsController daiCompanionAdsController) {
        return daiCompanionAdsController.period;
    }

    public static boolean isRequestInProgress(DaiCompanionAdsController daiCompanionAdsController) {
        return daiCompanionAdsController.requestInProgress;
    }


    /**
     * Reports the click to analytics when an analytics instance exists, then opens clickUrl
     * through a browsable VIEW intent.
     */
    private void openClickThrough(String campaign, String clickUrl, View view) {
        if (PlayerAnalytics2.getInstance() != null) {
            PlayerAnalytics2.getInstance().reportAdFormat(this.adId, campaign, clickUrl);
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(clickUrl));
        // Starting only when an activity resolves avoids ActivityNotFoundException; if nothing can
        // open the URL, the click is reported but nothing opens.
        if (intent.resolveActivity(this.context.getPackageManager()) != null) {
            this.context.startActivity(intent);
        }
    }

    /**
     * With DEFAULT_STREAM_TYPE at LIVE_HLS the ordinal is 0, so the live branch runs and daiKey
     * becomes the live asset key. The VOD branches ignore daiKey and use the fixed content id and
     * asset key constants.
     */
    public final StreamRequest createStreamRequest(String daiKey) {
        String sessionId;
        LogUtils.debug("Dai Wrapper :", "dai key: " + daiKey);
        StreamType streamType = DEFAULT_STREAM_TYPE;
        Objects.toString(streamType);
        HashMap hashMap = new HashMap();
        int ordinal = streamType.ordinal();
        if (ordinal == 0) {
            StreamRequest createLiveStreamRequest = this.sdkFactory.createLiveStreamRequest(daiKey, null);
            addPpidParam(hashMap);
            // Live ad tag parameters: ppid when available, gId from the configured session id (or
            // a fixed fallback when none is set), and appV.
            if (SdkConfigManager.getInstance().getSessionId() != null) {
                sessionId = SdkConfigManager.getInstance().getSessionId();
            } else {
                sessionId = "godavari_session_id";
            }
            hashMap.put("gId", sessionId);
            hashMap.put("appV", "2.2");
            createLiveStreamRequest.setAdTagParameters(hashMap);
            return createLiveStreamRequest;
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                // Reached only for an ordinal outside 0 to 2; the null request then fails inside
                // requestAndPlayAds.
                return null;
            }
            StreamRequest createVodStreamRequest = this.sdkFactory.createVodStreamRequest(VOD_DASH_CONTENT_ID, VOD_DASH_ASSET_KEY, null);
            createVodStreamRequest.setFormat(StreamRequest.StreamFormat.DASH);
            addPpidParam(hashMap);
            createVodStreamRequest.setAdTagParameters(hashMap);
            return createVodStreamRequest;
        } else {
            StreamRequest createVodStreamRequest2 = this.sdkFactory.createVodStreamRequest(VOD_HLS_CONTENT_ID, VOD_HLS_ASSET_KEY, null);
            createVodStreamRequest2.setFormat(StreamRequest.StreamFormat.HLS);
            addPpidParam(hashMap);
            createVodStreamRequest2.setAdTagParameters(hashMap);
            return createVodStreamRequest2;
        }
    }

    public void setCompanionContainer(LinearLayout linearLayout) {
        this.companionContainer = linearLayout;
    }

    /**
     * Adds ppid only when it is non-empty, so a missing id leaves the parameter out instead of
     * sending an empty value.
     */
    public final void addPpidParam(Map map) {
        if (!TextUtils.isEmpty(AppUtils.getPpId(this.context))) {
            map.put("ppid", AppUtils.getPpId(this.context));
        }
    }

    /**
     * Does nothing without a container, so companionShown stays unchanged until
     * setCompanionContainer has been called.
     */
    public final void setCompanionViewVisible(boolean visible) {
        LinearLayout linearLayout = this.companionContainer;
        if (linearLayout != null) {
            linearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            this.companionShown = visible;
        }
    }

    /**
     * Shows the container, puts the single reusable ImageView into it, and loads imageUrl through
     * ImageUrlHelper with Glide. Without a container or context nothing happens; any exception is
     * logged and swallowed.
     */
    public final void drawCompanion(String imageUrl) {
        try {
            if (this.companionContainer != null && this.context != null) {
                setCompanionViewVisible(true);
                this.companionShown = true;
                // The view is created once, sized from the configured dp width and height through
                // dpToPxNullSafe. When it is reused, its current parent is first emptied with
                // removeAllViews, because Android rejects adding a view that is still attached to
                // another parent.
                if (this.companionView == null) {
                    this.companionView = new ImageView(this.context);
                    this.companionView.setLayoutParams(new ViewGroup.LayoutParams((int) PlayerUtility.dpToPxNullSafe(this.context, this.companionWidth), (int) PlayerUtility.dpToPxNullSafe(this.context, this.companionHeight)));
                } else if (this.companionView.getParent() != null) {
                    ((ViewGroup) this.companionView.getParent()).removeAllViews();
                }
                this.companionContainer.addView(this.companionView);
                // Glide loads the image asynchronously, so the container is already visible before
                // the image arrives.
                Glide.with(this.context).load(ImageUrlHelper.buildDefaultImageUrl(imageUrl, 0, 0)).into(this.companionView);
            }
        } catch (Exception e) {
            LogUtils.info(TAG, LogMessageBuilder.newBuilder("drawCompanion Exception catch  : ").append(e.getMessage()).append(e.getCause()).toString());
        }
    }

    /**
     * Sets up the SDK objects in dependency order: settings with the player type, then a display
     * container holding the custom player and the ad container, then a loader built from that
     * container. The loader must exist before requestAndPlayAds runs.
     */
    public final void initAds() {
        ImaSdkSettings createImaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        createImaSdkSettings.setPlayerType(PLAYER_TYPE);
        setupPlayerHooks();
        this.streamContainer = this.sdkFactory.createStreamDisplayContainer();
        VideoStreamPlayer createVideoStreamPlayer = createVideoStreamPlayer();
        // User text that the app player receives is passed to every SDK callback registered on the
        // player; an exception from any callback stops the loop and is only printed.
        this.listener.setAdCallback(new AdCallback() {
            @Override
            public void onUserTextReceived(String text) {
                try {
                    for (VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback : (List<VideoStreamPlayer.VideoStreamPlayerCallback>) DaiCompanionAdsController.getCallbacks(DaiCompanionAdsController.this)) {
                        videoStreamPlayerCallback.onUserTextReceived(text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.streamContainer.setVideoStreamPlayer(createVideoStreamPlayer);
        this.streamContainer.setAdContainer(this.adContainer);
        this.adsLoader = this.sdkFactory.createAdsLoader(this.context, createImaSdkSettings, this.streamContainer);
    }

    /**
     * Player given to the SDK: it hands loading, seeking, position and duration to listener and
     * keeps SDK callbacks in the shared list.
     */
    public final VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {
            @Override
            public void onAdPeriodStarted() {
                DaiCompanionAdsController.getTag();
            }

            @Override
            public void onAdPeriodEnded() {
                DaiCompanionAdsController.getTag();
            }

            @Override
            public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                DaiCompanionAdsController.getCallbacks(DaiCompanionAdsController.this).add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                DaiCompanionAdsController.getCallbacks(DaiCompanionAdsController.this).remove(videoStreamPlayerCallback);
            }

            // Takes the listener's position and subtracts the current period's position in its
            // window, as reported by the timeline. For example, 90,000 ms with a period offset of
            // 30,000 ms gives 60,000 ms. With no timeline or an empty one, the raw position is
            // returned.
            public long getPositionMs() {
                long position = DaiCompanionAdsController.this.listener.getCurrentPosition();
                Timeline timeline = DaiCompanionAdsController.this.listener.getCurrentTimeline();
                if (timeline != null && !timeline.isEmpty()) {
                    position -= timeline.getPeriod(DaiCompanionAdsController.this.listener.getCurrentPeriodIndex(), DaiCompanionAdsController.getPeriod(DaiCompanionAdsController.this)).getPositionInWindowMs();
                }
                return position;
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                // Pairs the adjusted position with the listener's duration for the SDK's progress
                // reporting.
                return new VideoProgressUpdate(getPositionMs(), DaiCompanionAdsController.this.listener.getDuration());
            }

            @Override
            public int getVolume() {
                // Always reports full volume, whatever the real player level is.
                return 100;
            }

            @Override
            public void loadUrl(String url, List subtitles) {
                DaiCompanionAdsController.logDebug(DaiCompanionAdsController.getTag(), "loadUrl: " + url);
                // Media3 infers the content type from the URL before the stream is handed on, and
                // the stream reaches listener only while no request is flagged as in progress.
                DaiCompanionAdsController.setContentType(DaiCompanionAdsController.this, Util.inferContentType(Uri.parse(url)));
                if (!DaiCompanionAdsController.isRequestInProgress(DaiCompanionAdsController.this)) {
                    DaiCompanionAdsController.this.listener.loadStream(url, subtitles);
                }
                DaiCompanionAdsController.logDebug(DaiCompanionAdsController.getTag(), "init LogixPlayerImpl");
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void seek(long position) {
                DaiCompanionAdsController.this.listener.seekTo(position);
                String contentId = DaiCompanionAdsController.VOD_HLS_CONTENT_ID;
            }

            @Override
            public void onAdBreakStarted() {
                // Makes the ad container visible when a break starts; onAdBreakEnded does not hide
                // it again.
                DaiCompanionAdsController.getAdContainer(DaiCompanionAdsController.this).setVisibility(View.VISIBLE);
                DaiCompanionAdsController.this.listener.onAdBreakStarted();
            }

            @Override
            public void onAdBreakEnded() {
                DaiCompanionAdsController.getTag();
                DaiCompanionAdsController.this.listener.onAdBreakEnded();
            }
        };
    }

    public final void setupPlayerHooks() {
    }

    /**
     * Registers both listeners on the loader once per call, replacing any earlier registration.
     * Any exception, including from a null request, is logged and not rethrown.
     */
    public void requestAndPlayAds(String daiKey) {
        try {
            this.requestInProgress = false;
            this.adsLoader.removeAdErrorListener(this);
            this.adsLoader.removeAdsLoadedListener(this);
            this.adsLoader.addAdErrorListener(this);
            this.adsLoader.addAdsLoadedListener(this);
            this.adsLoader.requestStream(createStreamRequest(daiKey));
        } catch (Exception e) {
            Log.e(TAG, "requestAndPlayAds exception ", e);
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        this.listener.onAdError(adErrorEvent);
        String.format("DAI Error: %s\n", adErrorEvent.getError().getMessage());
    }

    /**
     * Passes every event to listener first, then handles companions by event type. STARTED chooses
     * and draws one; skip, completion and break-end events redraw or hide it; resume-type events
     * hide it in landscape; AD_PROGRESS draws a matching companion when none is shown.
     */
    @Override
    public void onAdEvent(AdEvent adEvent) {
        this.listener.onAdEvent(adEvent);
        int index = 0;
        switch (adEvent.getType()) {
            case STARTED:
                // State from the previous ad is cleared and the banner hidden before a new
                // companion is chosen, so an ad without one leaves nothing on screen.
                this.companionUrl = null;
                this.trafficParams = null;
                setCompanionViewVisible(false);
                if (adEvent.getAd() != null) {
                    try {
                        // Companion handling starts only when the trafficking string contains the
                        // companion_image_url key, even for ads that carry a companion list.
                        if (adEvent.getAd().getTraffickingParameters() != null && !adEvent.getAd().getTraffickingParameters().isEmpty() && adEvent.getAd().getTraffickingParameters().contains("companion_image_url=")) {
                            List<CompanionAd> companionAds = adEvent.getAd().getCompanionAds();
                            // Without SDK companion ads, the URL is cut out of the trafficking
                            // string by width: 320 uses creative_320, any other width uses
                            // creative_728. Each key is 13 characters long, and the value runs
                            // from just after the key to the next comma, so
                            // creative_320=abc,campaign=sale gives abc. A key with no comma after
                            // it makes substring throw; the outer catch logs that and no companion
                            // is shown.
                            if (companionAds == null || companionAds.isEmpty()) {
                                LogUtils.debug(TAG, "TraffickingParameters:" + adEvent.getAd().getTraffickingParameters());
                                String traffickingParameters = adEvent.getAd().getTraffickingParameters();
                                this.trafficParams = traffickingParameters;
                                String creativeUrl;
                                if (this.companionWidth == 320) {
                                    LogUtils.info(TAG, "companion--creative-width->" + this.companionWidth);
                                    creativeUrl = traffickingParameters.contains("creative_320=") ? traffickingParameters.substring(traffickingParameters.indexOf("creative_320=") + 13, traffickingParameters.indexOf(",", traffickingParameters.indexOf("creative_320="))) : null;
                                } else {
                                    LogUtils.info(TAG, "companion--creative-width->" + this.companionWidth);
                                    creativeUrl = traffickingParameters.contains("creative_728=") ? traffickingParameters.substring(traffickingParameters.indexOf("creative_728=") + 13, traffickingParameters.indexOf(",", traffickingParameters.indexOf("creative_728="))) : null;
                                }
                                this.companionUrl = creativeUrl;
                                LogUtils.info(TAG, "companion--creative-url->" + creativeUrl);
                                this.adId = adEvent.getAd().getAdId();
                                // Drawing and click wiring require a non-empty URL;
                                // hasCompanionToShow applies the same test at break end.
                                if (!TextUtils.isEmpty(creativeUrl)) {
                                    drawCompanion(creativeUrl);
                                    parseCompanionParams(traffickingParameters);
                                }
                            } else {
                                // With a companion list, each companion whose width and height
                                // equal the configured size is drawn in turn, so the last match
                                // stays on screen and sets adId, companionUrl and trafficParams.
                                while (index < companionAds.size()) {
                                    CompanionAd companionAd = companionAds.get(index);
                                    String resourceValue = companionAd.getResourceValue();
                                    if (companionAd.getHeight() == this.companionHeight && companionAd.getWidth() == this.companionWidth) {
                                        this.adId = adEvent.getAd().getAdId();
                                        drawCompanion(resourceValue);
                                        this.companionUrl = resourceValue;
                                        parseCompanionParams(adEvent.getAd().getTraffickingParameters());
                                        this.trafficParams = adEvent.getAd().getTraffickingParameters();
                                        try {
                                            // The click target is then replaced by the ad's
                                            // getClickThruUrl, found by reflection on the ad's
                                            // runtime class and paired with an empty campaign. If
                                            // the lookup or call fails, the listener set by
                                            // parseCompanionParams stays.
                                            setCompanionClickListener((String) adEvent.getAd().getClass().getDeclaredMethod("getClickThruUrl", null).invoke(adEvent.getAd(), null), "");
                                        } catch (Exception e) {
                                        }
                                    }
                                    index++;
                                }
                            }
                        }
                        try {
                            // Any pending hide from an earlier ad is cancelled first, so only the
                            // latest ad's hide task stays queued.
                            this.handler.removeCallbacks(this.hideCompanionTask);
                            if (this.companionUrl != null) {
                                // getDuration is in seconds and is truncated before scaling, so
                                // 15.7 s gives 15,000 ms. Only delays over 2,000 ms are posted, so
                                // 2.9 s truncates to 2,000 ms and gets no hide task.
                                int duration = ((int) adEvent.getAd().getDuration()) * 1000;
                                LogUtils.info(TAG, "onAdEvent: " + duration);
                                if (duration > 2000) {
                                    this.handler.postDelayed(this.hideCompanionTask, duration);
                                }
                            }
                        } catch (Exception e) {
                            PlayerUtility.logException(e);
                        }
                    } catch (Exception e) {
                        PlayerUtility.logException(e);
                    }
                }
                return;
            // After a skip, completion or break end, the saved companion is redrawn. It is then
            // hidden again in landscape or when config turns off companion persistence, so it
            // stays only in portrait with persistence on.
            case SKIPPED:
            case COMPLETED:
            case AD_BREAK_ENDED:
                if (hasCompanionToShow()) {
                    drawCompanion(this.companionUrl);
                    parseCompanionParams(this.trafficParams);
                }
                if (PlayerUtility.getOrientationName(this.context).equalsIgnoreCase("Landscape") || !SdkConfigManager.getInstance().getAdsConfig().isDaiAdsCompanionPersistence()) {
                    setCompanionViewVisible(false);
                }
                LogUtils.info(TAG, "AD_BREAK_ENDED");
                // companionShown is reset even while the banner stays visible, which lets a later
                // AD_PROGRESS draw again.
                this.companionShown = false;
                return;
            // For these events the banner is hidden only in landscape; in portrait it is left as
            // it is.
            case AD_PERIOD_ENDED:
            case ALL_ADS_COMPLETED:
            case CONTENT_RESUME_REQUESTED:
            case AD_BREAK_FETCH_ERROR:
                LogUtils.info(TAG, "CONTENT_RESUME_REQUESTED");
                if (PlayerUtility.getOrientationName(this.context).equalsIgnoreCase("Landscape")) {
                    setCompanionViewVisible(false);
                    return;
                }
                return;
            // On progress ticks, a companion is drawn only when none is shown and the ad has both
            // a companion list and the companion_image_url key. It uses the same exact size match
            // as STARTED but does not update companionUrl or trafficParams. Drawing sets
            // companionShown, so later ticks skip this work.
            case AD_PROGRESS:
                try {
                    AdsRenderingSettings renderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
                    HashSet hashSet = new HashSet();
                    if (PlayerUtility.isContentAllowed()) {
                        hashSet.add(UiElement.COUNTDOWN);
                        hashSet.add(UiElement.AD_ATTRIBUTION);
                        renderingSettings.setUiElements(hashSet);
                    }
                    if (adEvent.getAd() != null && !this.companionShown) {
                        List<CompanionAd> companionAds = adEvent.getAd().getCompanionAds();
                        if (companionAds != null && !companionAds.isEmpty() && adEvent.getAd().getTraffickingParameters() != null && !adEvent.getAd().getTraffickingParameters().isEmpty() && adEvent.getAd().getTraffickingParameters().contains("companion_image_url=")) {
                            while (index < companionAds.size()) {
                                CompanionAd companionAd = companionAds.get(index);
                                String resourceValue = companionAd.getResourceValue();
                                if (companionAd.getHeight() == this.companionHeight && companionAd.getWidth() == this.companionWidth) {
                                    this.adId = adEvent.getAd().getAdId();
                                    drawCompanion(resourceValue);
                                    parseCompanionParams(adEvent.getAd().getTraffickingParameters());
                                    try {
                                        setCompanionClickListener((String) adEvent.getAd().getClass().getDeclaredMethod("getClickThruUrl", null).invoke(adEvent.getAd(), null), "");
                                    } catch (Exception e) {
                                    }
                                }
                                index++;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    PlayerUtility.logException(e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Replaces any earlier stream manager, destroying it first, and registers this instance for
     * its events and errors before init. When content is allowed, init gets rendering settings
     * with an empty UI-element set instead of the defaults.
     */
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        if (this.streamManager != null) {
            this.streamManager.destroy();
        }
        this.streamManager = adsManagerLoadedEvent.getStreamManager();
        this.streamManager.addAdErrorListener(this);
        this.streamManager.addAdEventListener(this);
        if (PlayerUtility.isContentAllowed()) {
            AdsRenderingSettings renderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
            renderingSettings.setUiElements(new HashSet());
            this.streamManager.init(renderingSettings);
            return;
        }
        this.streamManager.init();
    }

    /**
     * Puts the click handler on the whole container, replacing any earlier one; the lambda
     * captures the URL and campaign given on this call. Without a container or context, no
     * listener is set.
     */
    public final void setCompanionClickListener(String clickUrl, String campaign) {
        LinearLayout linearLayout = this.companionContainer;
        if (linearLayout != null && this.context != null) {
            linearLayout.setOnClickListener(view -> openClickThrough(campaign, clickUrl, view));
        }
    }

    /**
     * Everything after companion_image_url= (20 characters) to the end of the string becomes the
     * click URL. The campaign is the text between campaign= (9 characters) and the next comma. For
     * example, campaign=sale,companion_image_url=xyz gives URL xyz and campaign sale. A missing
     * key leaves the listener untouched; a null string, or a campaign with no comma after it,
     * throws and is only logged.
     */
    public final void parseCompanionParams(String params) {
        try {
            if (params.contains("companion_image_url=")) {
                setCompanionClickListener(params.substring(params.indexOf("companion_image_url=") + 20), params.contains("campaign=") ? params.substring(params.indexOf("campaign=") + 9, params.indexOf(",", params.indexOf("campaign="))) : "");
            }
        } catch (Exception e) {
            LogUtils.error(TAG, LogMessageBuilder.newBuilder(" get url dai companion crashed: ").append(e.getStackTrace()).toString());
        }
    }

    /**
     * True only when companionUrl is non-empty and trafficParams is non-null, the pair that
     * STARTED saves for redrawing at break end.
     */
    public boolean hasCompanionToShow() {
        String url = this.companionUrl;
        return (url == null || this.trafficParams == null || TextUtils.isEmpty(url)) ? false : true;
    }

    /**
     * Parses the configured size as width x height, so 728x90 sets width 728 and height 90. A
     * value with no second part sets the width and then throws, leaving the old height; a
     * non-numeric width changes nothing. Errors are logged, and a missing or empty value keeps 320
     * by 50.
     */
    public final void readCompanionSize() {
        try {
            if (SdkConfigManager.getSharedInstance() != null && SdkConfigManager.getSharedInstance().getAdsConfig() != null && SdkConfigManager.getSharedInstance().getAdsConfig().getDaiCompanionAdSize() != null && !SdkConfigManager.getSharedInstance().getAdsConfig().getDaiCompanionAdSize().isEmpty()) {
                String[] split = SdkConfigManager.getSharedInstance().getAdsConfig().getDaiCompanionAdSize().split("x");
                this.companionWidth = Integer.valueOf(split[0]);
                this.companionHeight = Integer.valueOf(split[1]);
            }
        } catch (Exception e) {
            PlayerUtility.logException(e);
        }
    }
}
