/*
 * Wraps a content MediaSource in an AdsMediaSource whose ImaAdsLoader is rebuilt whenever a new ad
 * tag is requested, and routes IMA ad events and errors to a LogixAdEventListener. The constructor
 * builds the listeners first. A getAdsMediaSource overload then builds the loader, attaches the
 * player and registers callbacks, and releaseAdsLoader undoes that registration. Around ad events
 * it toggles a companion ad container. When a counter TextView is supplied, it also polls the
 * player once a second after a LOADED event to show an "Ad starts in N" countdown ahead of the
 * next cue point from the AdsManager.
 */
package com.rennolin.logixsdk.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.rennolin.logixsdk.logixplayer.R;
import com.rennolin.logixsdk.logixplayer.interfaces.AdNotificationListener;
import com.rennolin.logixsdk.logixplayer.interfaces.PlayerViewProvider;
import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LogixAdsController {
    public static final int AD_ACTION_PLAY = 73;
    public static final int AD_ACTION_RESUME = 74;
    public static final int AD_ACTION_PAUSE = 75;
    public static final int AD_ACTION_STOP = 76;
    public ImaAdsLoader adsLoader;
    /**
     * Holds one ads id object keyed by the constructor's ad tag string. AdsMediaSource receives
     * that object only when adTagUrl matches the string exactly; otherwise the map lookup yields
     * null as the id.
     */
    HashMap<String, Object> adIdMap = new HashMap<String, Object>();

    /**
     * Slots built from the ciu_szs sizes of the last ad tag; the STARTED handler shows the
     * companion container when any of them is filled.
     */
    ArrayList<CompanionAdSlot> companionAdSlots;
    /**
     * Container last passed to companionAds; showCompanion does nothing while it is null, and one
     * overload reuses it as the companion slot group.
     */
    ViewGroup mCompanionViewGroup;
    private Player.Listener playerListener;
    /**
     * Mirrors the player's playWhenReady through playerListener; the countdown is only switched to
     * visible while it is true.
     */
    private boolean playWhenReady;
    /**
     * When true, showCompanion keeps the container visible even when asked to hide it.
     */
    private boolean isAdsCompanionPersistence = false;//default false
    /**
     * Target cue point in milliseconds for the running countdown, or 0 while none has been chosen;
     * cancelContentProgressTimer resets it to 0.
     */
    private long mCurrentPoint = 0;
    private TextView mRlAdCounterTimer;
    /**
     * Decides whether IMA keeps its own ad UI elements; false builds the loader with an empty
     * element set.
     */
    private boolean adCounterDisplay;
    private Runnable runnable;
    /**
     * How far ahead of a cue point, in ms, the countdown starts. Any nonzero threshold passed to
     * getAdsMediaSource replaces it, and the new value persists across later calls.
     */
    private long THRESHOLD_AD_PRELOAD_FOR_Notification_MS = 4000;//4 seconds
    private ExoPlayer player;
    /**
     * Set only by AdsLoadedListener; CuePointCheck reads its cue points, so the countdown needs a
     * loader built by an overload that registers that listener.
     */
    private AdsManager adsManager;
    /**
     * Enables the pre-ad countdown TextView, separate from adCounterDisplay, which concerns IMA's
     * own UI.
     */
    private boolean adCounterTimerDisplay;
    /**
     * Non-null only while the countdown poll is running; videoProgress treats null as the signal
     * to start a new poll.
     */
    private Handler contentProgressHandler;
    private LogixAdEventListener logixAdEventListener;
    private DataSource.Factory dataSourceFactory;
    private MediaSource mediaSourceFactory;
    private Context context;
    /**
     * Ad tag the current loader was built for; getAdsMediaSource only wraps the content when this
     * is non-null after its release step.
     */
    private Uri loadedAdTagUri;
    private AdsLoadedListener mAdsLoadedListener;
    private ArrayList<View> friendlyObstructionViews;

    private AdErrorEvent.AdErrorListener adErrorListener;
    private AdEvent.AdEventListener adEventListener;

    private final String TAG = "LogixAdsController";
    private AdNotificationListener adNotificationListener;

    public LogixAdsController(Context context, Uri adTagUri, ExoPlayer player, LogixAdEventListener logixAdEventListener) {

        // Registered on the player in getAdsMediaSource and removed in releaseAdsLoader; hides the
        // countdown whenever playback stops being wanted. The poll itself keeps running, so the
        // counter can reappear on a later tick once playback resumes.
        playerListener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                LogixAdsController.this.playWhenReady = playWhenReady;
                if (!playWhenReady) {
                    setAdCounterTimerGone();
                }
            }
        };
        this.context = context;
        // Must run before any getAdsMediaSource call, because the loader builders read
        // adErrorListener and adEventListener from their fields.
        initListeners();
        Log.d("Profiling::","creating ads loader");
        Log.d("Profiling::","adsLoader created");
        this.player = player;
        this.logixAdEventListener = logixAdEventListener;
        // Only this string gets an id entry; see adIdMap.
        adIdMap.put(adTagUri.toString(), new Object());

    }

    /**
     * Stops the countdown poll. removeCallbacksAndMessages(null) drops every pending post of the
     * runnable, and nulling the handler makes a runnable that is mid-run skip its repost.
     * Resetting mCurrentPoint means the next poll searches the cue points again.
     */
    private void cancelContentProgressTimer() {

        mCurrentPoint = 0;

        if (contentProgressHandler != null) {
            contentProgressHandler.removeCallbacksAndMessages(null);
            contentProgressHandler = null;
        }
    }

    /**
     * Builds IMA companion slots from the ciu_szs parameter of the ad tag and attaches them to the
     * loader's display container, so it must run after adsLoader is built. Each comma-separated
     * WxH entry becomes one slot in companionAdSlotContainer. A tag without ciu_szs adds no slots
     * but still records the container.
     */
    private void companionAds(ViewGroup companionAdSlotContainer, String adTagUrl) {
        mCompanionViewGroup = companionAdSlotContainer;

        ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        BaseDisplayContainer displayContainer = adsLoader.getAdDisplayContainer();
        try {
            if(adTagUrl.contains("ciu_szs=")) {
                // Skips the 8 characters of "ciu_szs=" and runs to the end of the URL. Example:
                // "...&ciu_szs=300x250%2C728x90&sz=1" gives "300x250%2C728x90&sz=1" here, which
                // is cut at the first '&' below.
                CharSequence cadSizesList = adTagUrl.subSequence(adTagUrl.indexOf("ciu_szs=") + 8, adTagUrl.length());
                String cadSizesListString = cadSizesList.toString();
                if(cadSizesListString.contains("&")) {
                    cadSizesListString = (cadSizesList.subSequence(0, cadSizesList.toString().indexOf("&"))).toString();
                }
                Log.e("LogixSDK", "cadSizesListString "+cadSizesListString);
                try {
                    // Turns %2C into commas, so "300x250%2C728x90" becomes "300x250,728x90". If
                    // decoding throws, the encoded text is kept and the split below finds no
                    // comma.
                    cadSizesListString = URLDecoder.decode(cadSizesListString, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String[] cadSizesListSpl = null;
                if (cadSizesListString != null)
                    cadSizesListSpl = cadSizesListString.split(",");

                if (cadSizesListSpl != null && cadSizesListSpl.length > 0) {
                    companionAdSlots = new ArrayList<CompanionAdSlot>();
                    for (int i = 0; i < cadSizesListSpl.length; i++) {
                        // "300x250" gives width 300 and height 250. An entry without an 'x' or
                        // with non-digits throws; the outer catch then skips setCompanionSlots,
                        // leaving companionAdSlots with only the slots built so far.
                        String[] cadSizes = cadSizesListSpl[i].split("x");
                        CompanionAdSlot companionAdSlot = sdkFactory.createCompanionAdSlot();
                        companionAdSlot.setContainer(mCompanionViewGroup);
                        companionAdSlot.setSize(Integer.valueOf(cadSizes[0]), Integer.valueOf(cadSizes[1]));
                        companionAdSlots.add(companionAdSlot);
                        Log.d("LogixSDK", "slot added: " + Integer.valueOf(cadSizes[0]) + " " + Integer.valueOf(cadSizes[1]));
                    }
                    displayContainer.setCompanionSlots(companionAdSlots);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares each view from setFriendlyObstructionViews as a PURPOSE_CONTROLS overlay for
     * AdsMediaSource, or returns an empty list when none were set. The field is read on every
     * call, so a later setFriendlyObstructionViews call also affects sources built earlier.
     */
    private List<AdOverlayInfo> getFriendlyViews() {
        ArrayList<AdOverlayInfo> adOverlayInfos = new ArrayList<>();
        if (friendlyObstructionViews != null) {
            int size = friendlyObstructionViews.size();
            for (int index = 0; index < size; index++) {
                adOverlayInfos.add(new AdOverlayInfo(friendlyObstructionViews.get(index), AdOverlayInfo.PURPOSE_CONTROLS));
            }
        }
        return adOverlayInfos;
    }

    /**
     * Starts the countdown poll on each LOADED event, but only when the counter is enabled and a
     * TextView was supplied; videoProgress ignores the call if a poll is already running.
     */
    private void handleOnAdLoadedEvent() {
        if (adCounterTimerDisplay && mRlAdCounterTimer != null) {
            videoProgress();
        }

    }

    /**
     * Builds the two IMA callbacks shared by every loader this class creates.
     */
    private void initListeners() {

        adErrorListener = new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {

                //hide the ad counter when an ad fails
                if (adCounterTimerDisplay) {
                    setAdCounterTimerGone();
                    cancelContentProgressTimer();
                }

                // Hides the companion container after any error, unless persistence is on.
                showCompanion(false);

                if (logixAdEventListener != null)
                    logixAdEventListener.onAdError(adErrorEvent);
            }
        };

        adEventListener = adEvent -> {

            // Wraps every event before dispatch; the pod time offset is copied in as the ad type
            // when the event carries an ad with pod info.
            LogixAdEvent logixAdEvent = new LogixAdEvent(adEvent);
            Log.e("Player", "Ad event: " + adEvent.getType());

            if(adEvent.getAd() != null && adEvent.getAd().getAdPodInfo() != null)
                logixAdEvent.setAdType(adEvent.getAd().getAdPodInfo().getTimeOffset());

            // All handling below, including companion visibility and starting the countdown on
            // LOADED, runs only when a listener was supplied; without one, events have no effect
            // beyond the log line.
            if (logixAdEventListener != null){

                // The generic callback fires first for every type, then at most one type-specific
                // callback from the chain below; types not listed get only the generic one.
                logixAdEventListener.onAdEvent(logixAdEvent);

                // Ending events (all ads completed, one ad completed, content resume) hide the
                // companion, and STARTED is the only event that shows it.
                if (adEvent.getType() == (AdEvent.AdEventType.ALL_ADS_COMPLETED)) {
                    showCompanion(false);
                    logixAdEventListener.onAllAdsCompleted(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.CLICKED)){
                    logixAdEventListener.onAdClick(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.COMPLETED)) {
                    showCompanion(false);
                    logixAdEventListener.onAdCompleted(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.CUEPOINTS_CHANGED)){
                    logixAdEventListener.onAdCuePointsChanged(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED)){
                    logixAdEventListener.onAdContentPauseRequested(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.CONTENT_RESUME_REQUESTED)){
                    showCompanion(false);
                    logixAdEventListener.onAdContentResumeRequested(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.FIRST_QUARTILE)){
                    logixAdEventListener.onAdFirstQuartile(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.LOG)){
                    logixAdEventListener.onAdLog(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_BREAK_READY)){
                    logixAdEventListener.onAdBreakReady(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.MIDPOINT)){
                    logixAdEventListener.onAdMidpoint(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.PAUSED)){
                    logixAdEventListener.onAdPaused(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.RESUMED)){
                    logixAdEventListener.onAdResumed(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED)){
                    logixAdEventListener.onAdSkippableStateChanged(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.SKIPPED)){
                    logixAdEventListener.onAdSkipped(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.STARTED)){

                    // showCompanion(true) repeats once per filled slot, but each call only sets
                    // the same visibility.
                    if (companionAdSlots != null && !companionAdSlots.isEmpty()) {
                        for (CompanionAdSlot companionView : companionAdSlots) {
                            if (companionView.isFilled()) {
                                showCompanion(true);
                            }
                        }
                    }

                    logixAdEventListener.onAdStarted(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.TAPPED)){
                    logixAdEventListener.onAdTapped(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.ICON_TAPPED)){
                    logixAdEventListener.onAdIconTapped(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.THIRD_QUARTILE)){
                    logixAdEventListener.onAdThirdQuartile(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.LOADED)){
                    // Starts the countdown before the listener hears about the load.
                    handleOnAdLoadedEvent();
                    logixAdEventListener.onAdLoaded(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_PROGRESS)) {
                    logixAdEventListener.onAdProgress(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_BUFFERING)) {
                    logixAdEventListener.onAdBuffering(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_BREAK_STARTED)) {
                    logixAdEventListener.onAdBreakStarted(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_BREAK_ENDED)) {
                    logixAdEventListener.onAdBreakEnded(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_PERIOD_STARTED)) {
                    logixAdEventListener.onAdPeriodStarted(logixAdEvent);
                } else if(adEvent.getType() == (AdEvent.AdEventType.AD_PERIOD_ENDED)) {
                    logixAdEventListener.onAdPeriodEnded(logixAdEvent);
                }
            }
        };
    }

    /**
     * With persistence on, showCompanion(false) still leaves the container VISIBLE. With it off,
     * true gives VISIBLE and false gives GONE.
     */
    private void showCompanion(boolean visibility) {
        if (mCompanionViewGroup != null) {
            mCompanionViewGroup.setVisibility(isAdsCompanionPersistence || visibility ? ViewGroup.VISIBLE : ViewGroup.GONE);
        }
    }

    /**
     * Updates the text on every tick, but only switches a GONE counter to VISIBLE while playback
     * is wanted. The notification listener therefore fires once each time the counter appears, not
     * once per second. An INVISIBLE counter is left as it is.
     */
    private void startAdNotificationTimer(long remainingSeconds){
        mRlAdCounterTimer.setText("Ad starts in " + remainingSeconds);

        if(mRlAdCounterTimer.getVisibility()==View.GONE && playWhenReady) {
            mRlAdCounterTimer.setVisibility(View.VISIBLE);

            if(adNotificationListener != null)
                adNotificationListener.AdNotificationShown();
        }


    }
    /**
     * Starts a poll on the calling thread's looper that checks the player position at once and
     * then every 1000 ms. The runnable reposts itself only while contentProgressHandler is
     * non-null, so cancelContentProgressTimer ends the loop even when it is called from inside
     * CuePointCheck.
     */
    private void videoProgress() {

        if (contentProgressHandler == null) {
            contentProgressHandler = new Handler();

            runnable = () -> {
                if (player != null)
                    CuePointCheck(player.getCurrentPosition());

                if (contentProgressHandler != null)
                    contentProgressHandler.postDelayed(runnable, 1000);
            };

            contentProgressHandler.postDelayed(runnable, 0);
        }
    }

    /**
     * Runs on each poll tick. While an ad plays, or when there is no counter, manager or cue
     * point, it hides the counter and stops the poll. Otherwise it picks a target cue point and
     * shows the seconds left until it.
     */
    void CuePointCheck(long currentPositionMillis) {
        if (player!=null && player.isPlayingAd()){
            setAdCounterTimerGone();
            cancelContentProgressTimer();
        } else if (mRlAdCounterTimer != null && adsManager != null && adsManager.getAdCuePoints() != null && !adsManager.getAdCuePoints().isEmpty()) {

            // Searched only while no target is held, so a chosen cue point stays fixed for the
            // rest of the countdown. The loop has no break, so when several cue points fall in the
            // window the last one in the list wins.
            if (mCurrentPoint == 0) {
                //find an upcoming cue point within the notification threshold

                for (int i = 0; i < adsManager.getAdCuePoints().size(); i++) {

                    Float cuePointItem = adsManager.getAdCuePoints().get(i);

                    // Cue points at or below zero are skipped, so only positive offsets start a
                    // countdown. Each cue point is rounded to whole seconds and converted to ms
                    // before the comparison.
                    if (cuePointItem != null && cuePointItem > 0) {
                        // With the 4000 ms threshold and a cue point of 30.0, at position 26500
                        // ms: 26500 < 30000 and 26500 + 4000 = 30500 >= 30000, so the target
                        // becomes 30000. At 25000 ms the sum is 29000, nothing is chosen, and the
                        // next tick searches again.
                        if (currentPositionMillis < TimeUnit.SECONDS.toMillis(Math.round(cuePointItem)) &&
                                currentPositionMillis + THRESHOLD_AD_PRELOAD_FOR_Notification_MS >= TimeUnit.SECONDS.toMillis(Math.round(cuePointItem))) {
                            mCurrentPoint = TimeUnit.SECONDS.toMillis(Math.round(cuePointItem));
                        }
                    }

                }
            }

            if (mCurrentPoint > 0) {
                // Continuing the example, at 26500 ms this is 3500, and toSeconds truncates it to
                // 3, so the text reads "Ad starts in 3". Between 29001 and 29999 ms it reads 0.
                long currentAdStartPointInMillis = mCurrentPoint - currentPositionMillis;
                if (currentAdStartPointInMillis > 0) {
                    startAdNotificationTimer(TimeUnit.MILLISECONDS.toSeconds(currentAdStartPointInMillis));
                    return;

                } else {
                    // Once the position reaches the target, the counter is hidden and the poll
                    // stops; only the next LOADED event starts a new one.
                    setAdCounterTimerGone();
                    cancelContentProgressTimer();
                }
            }

        } else {
            setAdCounterTimerGone();
            cancelContentProgressTimer();
        }

    }

    /**
     * Shortest public entry: passes null settings and bitrate 0 to the six-argument overload. The
     * chain ends in the PlayerViewProvider variant with no timeouts, no counter TextView and the
     * countdown disabled.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl,
                                         PlayerViewProvider playerViewProvider, ViewGroup viewGroup) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider,
                null,
                0, viewGroup);
    }

    /**
     * Throws NullPointerException with a localized message when there is no player. Otherwise it
     * returns the player's value, which Player defines as C.INDEX_UNSET when no ad is playing.
     */
    public int getCurrentAdGroupIndex() {
        if (player == null) {
            throw new NullPointerException(context.getString(R.string.ad_error_player_null));
        } else {
            return player.getCurrentAdGroupIndex();
        }
    }

    public int getCurrentAdIndexInAdGroup() {
        if (player == null) {
            throw new NullPointerException(context.getString(R.string.ad_error_player_null));
        } else {
            return player.getCurrentAdIndexInAdGroup();
        }
    }

    /**
     * Unlike the index getters, reports false instead of throwing when there is no player.
     */
    public boolean isPlayingAd() {
        if (player != null) {
            return player.isPlayingAd();
        } else {
            return false;
        }
    }

    /**
     * Tears down the current loader. Everything except hiding the companion happens only when a
     * loader exists, including clearing loadedAdTagUri. The loaded listener is removed before
     * release while getAdsLoader() can still reach it, and the player must be non-null here. The
     * last step removes all children of the view's overlay frame layout.
     */
    public void releaseAdsLoader(LogixPlayerView logixPlayerView) {
        showCompanion(false);
        if (adsLoader != null) {
            if (mAdsLoadedListener != null && adsLoader.getAdsLoader() != null) {
                adsLoader.getAdsLoader().removeAdsLoadedListener(mAdsLoadedListener);
                mAdsLoadedListener = null;
            }

            // Pairs with the addListener in getAdsMediaSource, so rebuilding the loader does not
            // leave the listener registered twice.
            player.removeListener(playerListener);
            setAdCounterTimerGone();
            cancelContentProgressTimer();
            adsLoader.release();
            adsLoader = null;
            loadedAdTagUri = null;
            if (logixPlayerView != null)
                if (logixPlayerView.getOverlayFrameLayout() != null)
                    logixPlayerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    /**
     * Read when the next loader is built; a loader that is already built does not change.
     */
    public void setAdCounterDisplay(boolean playerAdCounterDisplay) {
        this.adCounterDisplay = playerAdCounterDisplay;
    }

    public void setAdCounterTimerGone() {
        if (mRlAdCounterTimer != null)
            mRlAdCounterTimer.setVisibility(View.GONE);
    }


    public void setAdNotificationListener(AdNotificationListener adNotificationListener) {
        this.adNotificationListener = adNotificationListener;
    }

    /**
     * Takes effect on the next showCompanion call; the current visibility is not updated here.
     */
    public void setAdsCompanionPersistence(boolean adsCompanionPersistence) {
        this.isAdsCompanionPersistence = adsCompanionPersistence;
    }

    /**
     * The list is kept by reference and read by getFriendlyViews whenever AdsMediaSource asks, so
     * it also applies to sources built earlier.
     */
    public void setFriendlyObstructionViews(ArrayList<View> customAdControlsView) {
        friendlyObstructionViews = customAdControlsView;
    }

    /**
     * Reuses mCompanionViewGroup, from the last companionAds call, as the companion group.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl, PlayerViewProvider playerViewProvider, Object o) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, null, 0, mCompanionViewGroup);
    }

    /**
     * Fills in null IMA settings and forwards to the six-argument overload.
     */
    private MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl, PlayerViewProvider playerViewProvider, int maxBitrate, ViewGroup companionSlotViewGroup) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, null, maxBitrate, companionSlotViewGroup
        );
    }

    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl, PlayerViewProvider playerViewProvider, ImaSdkSettings imaSdkSettings, ViewGroup companionSlotViewGroup) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, imaSdkSettings, 0, companionSlotViewGroup
        );
    }

    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl, PlayerViewProvider playerViewProvider, ImaSdkSettings imaSdkSettings, int maxBitrate, ViewGroup companionSlotViewGroup) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, imaSdkSettings, maxBitrate, 0, companionSlotViewGroup
        );
    }

    /**
     * Routes to the eleven-argument PlayerViewProvider overload with mediaLoadTimeoutMs 0, no
     * counter TextView, threshold 0 and the countdown off, so the stored threshold stays as it
     * was.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl,
                                         PlayerViewProvider playerViewProvider,
                                         ImaSdkSettings imaSdkSettings, int maxBitrate,
                                         int vastLoadTimeoutMs, ViewGroup companionSlotViewGroup) {
        return getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, imaSdkSettings, maxBitrate,
                vastLoadTimeoutMs, 0, companionSlotViewGroup, null, 0, false);
    }

    /**
     * Variant taking the player view directly. It releases the old loader when needed, builds a
     * new ImaAdsLoader with the shared listeners and options, sets up companions and the
     * countdown, and registers the player and loaded listeners. It then returns an AdsMediaSource
     * over mediaSource, or mediaSource unchanged when no ad tag is loaded.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl,
                                         LogixPlayerView logixPlayerView,
                                         ImaSdkSettings imaSdkSettings, int maxBitrate,
                                         int vastLoadTimeoutMs, int mediaLoadTimeoutMs,
                                         ViewGroup companionSlotViewGroup,
                                         TextView adCounterTimer,
                                         int adPreLoadThresholdInMills,
                                         boolean adCounterTimerDisplay) {

        if (adTagUrl != null) {
            Uri adTagUri = Uri.parse(adTagUrl);
            // A new ad tag, or an existing loader, releases the old loader. releaseAdsLoader also
            // clears loadedAdTagUri, so a null URL leaves it null and the content source is
            // returned without ads.
            if (adsLoader != null || !adTagUri.equals(loadedAdTagUri)) {
                releaseAdsLoader(logixPlayerView);
                loadedAdTagUri = adTagUri;
            }
        } else {
            releaseAdsLoader(logixPlayerView);
        }

        if (loadedAdTagUri != null) {

            dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.application_name)));

            ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context).setAdEventListener(adEventListener);
            builder.setAdErrorListener(adErrorListener);

            // Only positive bitrates and timeouts are applied; 0 or a negative value leaves the
            // builder's default.
            if (imaSdkSettings != null && maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate)
                        .setImaSdkSettings(imaSdkSettings);
            } else if (imaSdkSettings != null) {
                builder.setImaSdkSettings(imaSdkSettings);
            } else if (maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate);
            }

            if (vastLoadTimeoutMs > 0) {
                builder.setVastLoadTimeoutMs(vastLoadTimeoutMs);
            }

            if (mediaLoadTimeoutMs > 0) {
                builder.setMediaLoadTimeoutMs(mediaLoadTimeoutMs);
            }


            // These fields are overwritten on every build, so a call without a TextView also turns
            // the countdown off for later polls.
            mRlAdCounterTimer = adCounterTimer;
            this.adCounterTimerDisplay = adCounterTimerDisplay;
            // 0 keeps the previous threshold, not the initial 4000 ms.
            if (adPreLoadThresholdInMills != 0) {
                THRESHOLD_AD_PRELOAD_FOR_Notification_MS = adPreLoadThresholdInMills;
            }

            // An empty UI element set stops IMA from drawing its own ad UI; adCounterDisplay comes
            // from the constructor or setAdCounterDisplay.
            if (adCounterDisplay == false) {
                adsLoader = builder.setAdUiElements(new HashSet<>()).build();
            } else {
                adsLoader = builder.build();
            }


            // Must follow build, since companionAds reads the new loader's display container.
            if (companionSlotViewGroup != null) {
                companionAds(companionSlotViewGroup, adTagUrl);
            }

            mAdsLoadedListener = new AdsLoadedListener();
            DataSpec dataSpec = new DataSpec(loadedAdTagUri);
            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);

            // Registered after the release step has removed any earlier registration.
            player.addListener(playerListener);
            //attach player
            adsLoader.setPlayer(player);
            // This listener is what later sets adsManager for the countdown.
            if (adsLoader.getAdsLoader() != null) {
                adsLoader.getAdsLoader().addAdsLoadedListener(mAdsLoadedListener);
            }

            // The ads id comes from adIdMap, so it is the constructor's object only when adTagUrl
            // equals the constructor's ad tag string.
            MediaSource adsMediaSource = new AdsMediaSource(mediaSource, dataSpec, adIdMap.get(adTagUrl), defaultMediaSourceFactory, adsLoader,//for ads
                    new AdViewProvider() {
                        @Override
                        public ViewGroup getAdViewGroup() {
                            // Returns the view this call received; a null view is passed through
                            // as is.
                            return logixPlayerView;
                        }

                        @Override
                        public List<AdOverlayInfo> getAdOverlayInfos() {
                            return getFriendlyViews();

                        }
                    });
            adsLoader.setSupportedContentTypes(4, 0, 2, 1);

            return adsMediaSource;
        } else {
            return mediaSource;
        }
    }

    /**
     * The extra flag goes into adCounterDisplay, which decides IMA's UI elements on the next
     * build, not into adCounterTimerDisplay.
     */
    public LogixAdsController(Context context, Uri adTagUri, ExoPlayer player,
                              LogixAdEventListener logixAdEventListener, boolean adCounterTimerDisplay) {

        this(context, adTagUri, player, logixAdEventListener);
        this.adCounterDisplay = adCounterTimerDisplay;
    }

    /**
     * Same sequence as the LogixPlayerView variant, but the view comes from playerViewProvider; a
     * null provider gives a null view for the release step.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl,
                                         PlayerViewProvider playerViewProvider,
                                         ImaSdkSettings imaSdkSettings, int maxBitrate,
                                         int vastLoadTimeoutMs, int mediaLoadTimeoutMs,
                                         ViewGroup companionSlotViewGroup,
                                         TextView adCounterTimer,
                                         int adPreLoadThresholdInMills,
                                         boolean adCounterTimerDisplay) {

        LogixPlayerView logixPlayerView = null;
        if (playerViewProvider != null) {
            logixPlayerView = playerViewProvider.getLogixPlayerView();
        }

        if (adTagUrl != null) {
            Uri adTagUri = Uri.parse(adTagUrl);
            if (adsLoader != null || !adTagUri.equals(loadedAdTagUri)) {
                releaseAdsLoader(logixPlayerView);
                loadedAdTagUri = adTagUri;
            }
        } else {
            releaseAdsLoader(logixPlayerView);
        }

        if (loadedAdTagUri != null) {

            dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.application_name)));

            ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context).setAdEventListener(adEventListener);
            builder.setAdErrorListener(adErrorListener);

            if (imaSdkSettings != null && maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate)
                        .setImaSdkSettings(imaSdkSettings);
            } else if (imaSdkSettings != null) {
                builder.setImaSdkSettings(imaSdkSettings);
            } else if (maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate);
            }

            if (vastLoadTimeoutMs > 0) {
                builder.setVastLoadTimeoutMs(vastLoadTimeoutMs);
            }

            if (mediaLoadTimeoutMs > 0) {
                builder.setMediaLoadTimeoutMs(mediaLoadTimeoutMs);
            }


            // As in the other variant, these overwrite the stored counter state on each build; the
            // shorter overload chains pass null and false here.
            mRlAdCounterTimer = adCounterTimer;
            this.adCounterTimerDisplay = adCounterTimerDisplay;
            if (adPreLoadThresholdInMills != 0) {
                THRESHOLD_AD_PRELOAD_FOR_Notification_MS = adPreLoadThresholdInMills;
            }

            if (adCounterDisplay == false) {
                adsLoader = builder.setAdUiElements(new HashSet<>()).build();
            } else {
                adsLoader = builder.build();
            }


            if (companionSlotViewGroup != null) {
                companionAds(companionSlotViewGroup, adTagUrl);
            }

            mAdsLoadedListener = new AdsLoadedListener();
            DataSpec.Builder builder1 = new DataSpec.Builder();
            builder1.setUri(loadedAdTagUri);
            DataSpec dataSpec = new DataSpec(loadedAdTagUri);
            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);

            player.addListener(playerListener);
            //attach player
            adsLoader.setPlayer(player);
            if (adsLoader.getAdsLoader() != null) {
                adsLoader.getAdsLoader().addAdsLoadedListener(mAdsLoadedListener);
            }

            AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource, dataSpec, adIdMap.get(adTagUrl), defaultMediaSourceFactory, adsLoader,//for ads
                    new AdViewProvider() {
                        @Override
                        public ViewGroup getAdViewGroup() {
                            // Asks the provider on every call instead of using the view looked up
                            // above.
                            return playerViewProvider.getLogixPlayerView();
                        }

                        @Override
                        public List<AdOverlayInfo> getAdOverlayInfos() {
                            return getFriendlyViews();

                        }
                    });
            adsLoader.setSupportedContentTypes(0, 1, 2, 4);

            return adsMediaSource;
        } else {
            return mediaSource;
        }
    }

    /**
     * Builds and stores its own loader in the field; the adsLoader parameter shadows that field,
     * so this.adsLoader is written out throughout. Unlike the other full variants, it registers
     * neither playerListener nor AdsLoadedListener and leaves the counter TextView and threshold
     * unchanged. As a result, adsManager is not refreshed for loaders built here.
     */
    public MediaSource getAdsMediaSource(MediaSource mediaSource, String adTagUrl,
                                         PlayerViewProvider playerViewProvider,
                                         ImaSdkSettings imaSdkSettings, int maxBitrate,
                                         int vastLoadTimeoutMs, int mediaLoadTimeoutMs,
                                         ViewGroup companionSlotViewGroup,

                                         ImaAdsLoader adsLoader) {
        LogixPlayerView logixPlayerView = null;
        if (playerViewProvider != null) {
            logixPlayerView = playerViewProvider.getLogixPlayerView();
        }
        if (adTagUrl != null) {
            Uri adTagUri = Uri.parse(adTagUrl);
            if (this.adsLoader != null || !adTagUri.equals(loadedAdTagUri)) {
                releaseAdsLoader(logixPlayerView);
                loadedAdTagUri = adTagUri;
            }
        } else {
            releaseAdsLoader(logixPlayerView);
        }

        if (loadedAdTagUri != null) {

            dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.application_name)));

            ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context)
                    .setAdEventListener(adEventListener)
                    .setAdErrorListener(adErrorListener);

            if (imaSdkSettings != null && maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate)
                        .setImaSdkSettings(imaSdkSettings);
            } else if (imaSdkSettings != null) {
                builder.setImaSdkSettings(imaSdkSettings);
            } else if (maxBitrate > 0) {
                builder.setMaxMediaBitrate(maxBitrate);
            }

            if (vastLoadTimeoutMs > 0) {
                builder.setVastLoadTimeoutMs(vastLoadTimeoutMs);
            }

            if (mediaLoadTimeoutMs > 0) {
                builder.setMediaLoadTimeoutMs(mediaLoadTimeoutMs);
            }


            if (adCounterDisplay == false) {
                this.adsLoader = builder.setAdUiElements(new HashSet<>()).build();
            } else {
                this.adsLoader = builder.build();
            }


            if (companionSlotViewGroup != null) {
                companionAds(companionSlotViewGroup, adTagUrl);
            }
            this.adsLoader.setPlayer(player);
            // Built from adTagUrl rather than loadedAdTagUri; the two name the same tag whenever
            // adTagUrl is non-null.
            DataSpec dataSpec = new DataSpec(Uri.parse(adTagUrl));
            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(context);
            MediaSource adsMediaSource = new AdsMediaSource(mediaSource, dataSpec, adIdMap.get(adTagUrl), defaultMediaSourceFactory, this.adsLoader,//for ads
                    new AdViewProvider() {
                        @Override
                        public ViewGroup getAdViewGroup() {
                            return playerViewProvider.getLogixPlayerView();
                        }

                        @Override
                        public List<AdOverlayInfo> getAdOverlayInfos() {
                            return getFriendlyViews();

                        }
                    });
            return adsMediaSource;
        }
        return mediaSource;
    }

    /**
     * Receives the AdsManager once IMA has processed the ad response.
     */
    private class AdsLoadedListener implements AdsLoader.AdsLoadedListener {
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            Log.d("Profiling::", "Ads Manager Loaded");
            Log.d("SampleAd", "onAdsManagerLoaded");
            // Stored for CuePointCheck, which reads its cue points on every poll tick.
            adsManager = adsManagerLoadedEvent.getAdsManager();
            if (logixAdEventListener != null) {
                logixAdEventListener.onAdsManagerLoaded(adsManagerLoadedEvent);
            }

            //re-register the error listener on the ads manager
            BaseManager mAdsManager = adsManagerLoadedEvent.getAdsManager();
            if (mAdsManager != null) {
                // Removing before adding keeps exactly one registration even if this callback runs
                // again for the same manager.
                mAdsManager.removeAdErrorListener(adErrorListener);
                mAdsManager.addAdErrorListener(adErrorListener);
            }
        }
    }
}
