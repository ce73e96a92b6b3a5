/*
 * Drives one video player screen by wiring overlay widgets to a PlaybackController and passing
 * outcomes up to a PlayerListener. A host calls bindOverlayControls with the inflated view first.
 * It then calls preloadPlayerData, which builds a new controller, shows a poster and prepares the
 * ad tag. Last comes initializePlayer, which hands the stream data to that controller through
 * initializeVideoPlayer. The controller and SkipHelper receive this object as their callback, and
 * the interface methods here handle errors, reloads, credit timing and concurrency ticks. The
 * static metadata and appContext are shared by every instance, isLandscape picks one side of each
 * portrait/landscape widget pair, and resetPlayer and releasePlayer save watch progress and tear
 * playback down.
 */
package player.selection;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import callbacks.AdsHelper;
import callbacks.CuePointController;
import callbacks.PlayerController;
import callbacks.PlayerListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView;
import com.rennolin.logixsdk.model.SubtitleSource;
import com.zennezo.PlayerData;
import com.zennezo.R;
import com.zennezo.model.AnalyticsData;
import com.zennezo.model.UserAccountServiceMessageModel;
import com.zennezo.model.UserProfileModel;
import com.zennezo.model.collection.Action;
import com.zennezo.model.collection.Metadata;
import com.zennezo.player.model.UserPlaybackPreviewResponse;

import app.analytics12.PlayerAnalytics2;
import app.config2.SdkConfigManager;
import app.config3.DeviceType;
import app.config3.GsonProvider;
import app.config3.ImageUrlHelper;
import app.config3.PrefsStore;
import app.models.AssetStatus;
import app.models.ConcurrencyUpdateRequest;
import app.models.ContentRef;
import app.playback.ApiRequestManager;
import app.playback.Constants;
import app.playback.LocalizedStrings;
import app.playback.LogUtils;
import app.playback.OrientationLock;
import app.playback.PlayerUtility;
import app.playback.SkipHelper;
import app.playback.StringKeys;
import app.playerfeature.config.LogMessageBuilder;
import app.session.DetailsNavigator;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import network.api.ApiEndpoints;
import options.PlayerOptions;
import playback.PlaybackController;
import playback.VideoControllerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the callback object for its collaborators. initPlaybackController passes it to
 * PlaybackController.setPlayerCallbacks, and bindOverlayControls passes it twice to the SkipHelper
 * constructor. Most fields are public mutable flags that one method sets and another reads, so the
 * order of calls described on each method matters.
 */
public class PlayerView2 implements AdsHelper, CuePointController, PlayerController {


    public static final String LOG_TAG = "a";
    /**
     * Shared across instances; updateBackButtonVisibility only touches the portrait replay back
     * button while this is true.
     */
    public static Boolean overlayVisible = Boolean.FALSE;
    public static Boolean reservedFlag = Boolean.FALSE;
    /**
     * Set in bindOverlayControls from the constructor context and shared by every instance. Static
     * helpers such as isMultiLanguageAsset read it, so before the first bind they fall back
     * through their catch blocks. Several methods also cast it to Activity, which needs the
     * constructor context to be one.
     */
    public static Context appContext;
    /**
     * Static, so the latest call to bindOverlayControls or preloadPlayerData from any instance
     * decides what every instance and the static isAdsEnabledForProfile read.
     */
    public static Metadata metadata;
    public static long lastSeekTime = 0L;

    public PlayerListener playerListener;
    public SdkConfigManager appConfig;
    public long creditStartMs;
    /**
     * creditStartMs and cardDurationMs hold the last values passed to onCreditsTimeUpdate;
     * liveDurationMs is only updated there for episodes.
     */
    public long cardDurationMs;
    public long liveDurationMs;
    public SkipHelper skipIntroController;
    public boolean creditsActive;
    /**
     * Stored by setPlaybackPreviewResponse and cleared to null by resetPlayer.
     */
    public UserPlaybackPreviewResponse playbackPreviewResponse = null;
    public long seekOffset = 0L;
    public boolean isSkipDisabled = false;
    public boolean isErrorShown = false;
    public Context context;
    public Activity activity;
    public Metadata pendingMetadata = null;
    /**
     * Certificate display time in milliseconds: preloadPlayerData multiplies the configured
     * seconds by 1000, so a value of "5" gives 5000; resetPlayer sets it back to 0.
     */
    public long certificateDisplayMs = 0L;
    /**
     * Most overlays below come as a portrait and landscape pair. isLandscape decides which member
     * is shown, and applyOrientation moves a visible network dialog, error screen or replay button
     * from one member to the other when the orientation changes.
     */
    public TextView landscapeAgeSubtext, portraitAgeSubtext;
    public RelativeLayout portraitAgeRatingLayout, landscapeAgeRatingLayout;
    public TextView portraitAgeRatingText, landscapeAgeRatingText;
    public View portraitDivider, landscapeDivider;
    public RelativeLayout portraitNetworkDialog, landscapeNetworkDialog;
    public Button portraitNetworkRetryButton, landscapeNetworkRetryButton, portraitSubscribeButton, landscapeSubscribeButton;
    public TextView landscapeNetworkDialogText, landscapeFreePreviewText, portraitFreePreviewText, portraitNetworkDialogText;
    public RelativeLayout landscapeFreePreviewLayout, portraitFreePreviewLayout;
    /**
     * While this is false, applyOrientation reports onStateChange(false) to analytics on each
     * switch to landscape.
     */
    public boolean isPlayerReady = false;
    public LogixPlayerView playerView;
    public ProgressBar loadingSpinner;

    public AppCompatButton landscapeReplayButton, portraitReplayButton, landscapeRetryButton, portraitRetryButton;
    public AppCompatImageView landscapeReplayBackButton, landscapeErrorBackButton,
            portraitReplayBackButton;
    /**
     * Kept in step with the replay buttons by showReplayButtons. When playback is stopped,
     * applyOrientation uses it to choose showReplayState over refreshControls.
     */
    public boolean isReplayVisible = false;
    /**
     * Holds LG1, LG2 or LG0 after handlePlayerError sees a null key together with an exception,
     * chosen by the exception's cause type; releasePlayer empties it.
     */
    public String lastErrorCode = "";
    public TextView errorTitlePortrait, errorTitleLandscape, errorDescriptionLandscape, errorDescriptionPortrait;
    /**
     * Set to TRUE by either retry button before a reload, and back to FALSE by releasePlayer.
     */
    public Boolean retryRequested = Boolean.FALSE;
    public RelativeLayout errorLayoutPortrait, errorLayoutLandscape;
    public ImageView posterImage, fullScreenButton;
    public boolean pendingPlayback = false;
    public PlaybackController playbackController = null;
    public FrameLayout playerContainer;
    public RelativeLayout logixPlayerLayout;
    public FrameLayout playerFrame;
    public Button skipIntroButton;
    public boolean isSessionRestored = false;
    /**
     * Despite its name this holds an OrientationLock. preloadPlayerData and
     * startOrientationListener start one on phones, and setSkipCreditsVisible creates one if
     * missing and sets its landscape flag. resetPlayer releases and nulls it, so the next preload
     * starts a new one.
     */
    public OrientationLock skipCreditsHandler;
    /**
     * Pixel height read from the platform's status_bar_height dimension. It becomes the
     * container's top margin in portrait, and resetPlayer zeroes it.
     */
    public int statusBarHeight = 0;
    public ImageView adBackButton, adPlayPauseButton;
    public RelativeLayout imaAdOverlay;
    public long preloadStartTime = 0L;
    public ProgressBar adProgressBar;
    public TextView adSkipHintText, adSkipHintSubtext, subscribeTitleText, subscribeSubtitleText;
    public TextView adCounterText;
    public RelativeLayout adInfoLayoutLandscape, adInfoLayoutPortrait;
    /**
     * Passed to startPlayback in preloadPlayerData and set back to FALSE straight after, so a TRUE
     * affects only the next startPlayback call.
     */
    public Boolean prerollPending = Boolean.FALSE;
    public LinearLayout companionAdContainer, daiAdContainer;
    public Action action = null;
    public AnalyticsData analyticsData;
    /**
     * Captured by onPlayerPause. resumePlayer restarts playback only when it is true, so content
     * the user had already paused stays paused after returning.
     */
    public boolean wasPlayingBeforePause = false;
    public VideoControllerView adController;
    public LinearLayout adControlsContainer;
    public ApiEndpoints playerEventListener;
    /**
     * Set by onPlayerPause and clearKeepScreenOn; cleared by onPlayerResume, resumePlayer and
     * resetPlayer.
     */
    public boolean pendingResume = false;
    public boolean isReloadNeeded = false;
    public boolean isAdBreakActive = false;
    public boolean ageRatingAnimated = false;
    /**
     * One request manager per instance, created in the constructor. It carries concurrency checks
     * and updates plus continue-watching add and delete calls, and its concurrency errors reach
     * responseListener.
     */
    public ApiRequestManager continueWatchingApi;
    /**
     * Screen extent in each orientation, fixed in bindOverlayControls: on a 1080 by 2340 phone
     * held upright, portraitScreenWidth is 1080 and landscapeScreenWidth is 2340. They size the
     * player height, poster and app icon, and initPlaybackController hands both to the controller.
     */
    public int portraitScreenWidth;
    public int landscapeScreenWidth;
    public int thumbnailSize;
    /**
     * Starts true and is rewritten by bindOverlayControls, preloadPlayerData, applyOrientation,
     * enterFullscreen and resumePlayer. The paired overlays read it to pick a side.
     */
    public boolean isLandscape = true;
    /**
     * Gates every age-rating display path; it starts false and resetPlayer sets it back to false.
     */
    public boolean showAgeRating = false;
    public UserProfileModel userProfile;
    public ImageView appIcon;
    public int retryCount = 0;
    public boolean autoReplay = false;
    public boolean isFullscreenMode = false;
    /**
     * Snapshot taken on each focus loss. The AUDIOFOCUS_GAIN branch uses it to decide between
     * resuming, pausing and seeking to the live edge.
     */
    public boolean wasPlayingBeforeLoss = false, wasFullscreenBeforeLoss = false;
    public boolean hasAudioFocus = false;
    /**
     * Set only by a transient focus loss while in the foreground. onPlayerResume clears it, so a
     * gain after that does not restore playback.
     */
    public boolean resumeAfterFocus = false;
    /**
     * True while onNetworkSwitchChanged reports a pending switch. showAgeRatingPanel does nothing
     * while it is set, and applyOrientation clears it.
     */
    public boolean networkSwitchPending = false;

    /**
     * When false on a phone, preloadPlayerData forces portrait orientation; when true,
     * initPlaybackController turns on autoplay. reloadPlayer and replayNonEpisodic set it to true
     * when the device is not in portrait.
     */
    public boolean isPortraitAllowed = true;
    public PlayerData playerData;


    /**
     * Dictionary responses are ignored; a concurrency error message is forwarded as a player error
     * with an empty second argument.
     */
    public ApiRequestManager.ResponseListener responseListener = new ApiRequestManager.ResponseListener() {
        @Override
        public void onDictionaryFetched(JsonObject response) {
        }

        @Override
        public void onConcurrencyError(String errorMessage) {
            playerListener.onError(errorMessage, "");
        }
    };

    /**
     * Pauses playback when audio focus is lost and resumes it when focus comes back
     * while the app is in the foreground.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient loss records whether playback and fullscreen were active. Then, only in
            // the foreground, it seeks to the live edge in fullscreen or pauses and reports the
            // pause. resumeAfterFocus is set only on this foreground path, which is what lets a
            // later gain restore playback.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (playbackController != null) {
                    hasAudioFocus = false;
                    wasPlayingBeforeLoss = playbackController.isPlaying();
                    wasFullscreenBeforeLoss = isFullscreenMode;
                    if (isAppInForeground()) {
                        if (isFullscreenMode) {
                            playbackController.seekToLiveEdge();
                        } else {
                            playbackController.pauseOnFocusLoss();
                            if (PlayerAnalytics2.getInstance() != null && playbackController != null) {
                                PlayerAnalytics2.getInstance().onPlaybackPaused(playbackController.getPlaybackPosition(), true);
                            }
                        }
                        resumeAfterFocus = true;
                    }
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (playbackController != null) {
                    hasAudioFocus = false;
                    wasPlayingBeforeLoss = playbackController.isPlaying();
                    wasFullscreenBeforeLoss = isFullscreenMode;
                    if (isAppInForeground()) {
                        if (isFullscreenMode) {
                            playbackController.seekToLiveEdge();
                            return;
                        }
                        playbackController.pauseOnFocusLoss();
                        if (PlayerAnalytics2.getInstance() != null && playbackController != null) {
                            PlayerAnalytics2.getInstance().onPlaybackPaused(playbackController.getPlaybackPosition(), true);
                        }
                    }
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // In the foreground with resumeAfterFocus set, fullscreen seeks to the live edge
                // when it was fullscreen and paused before the loss, and otherwise resumes. Inline
                // playback with neither playing nor fullscreen before stays paused and refreshes
                // the ad icons. Any other case resumes and reports a play. Example: inline
                // playback, a transient loss, then a gain gives wasPlayingBeforeLoss true and so
                // resumeAfterPause.
                hasAudioFocus = true;
                if (isAppInForeground()) {
                    if (resumeAfterFocus) {
                        PlaybackController controller = playbackController;
                        if (controller != null) {
                            if (isFullscreenMode) {
                                if (wasFullscreenBeforeLoss && !wasPlayingBeforeLoss) {
                                    controller.seekToLiveEdge();
                                } else {
                                    controller.resumeOnFocusGain();
                                }
                            } else if (!wasPlayingBeforeLoss && !wasFullscreenBeforeLoss) {
                                controller.pause();
                                if (adController != null) {
                                    adController.updatePlayPauseIcons();
                                }
                            } else {
                                controller.resumeAfterPause();
                                if (PlayerAnalytics2.getInstance() != null && playbackController != null) {
                                    PlayerAnalytics2.getInstance().onPlayRequested(playbackController.getPlaybackPosition(), true);
                                }
                            }
                        }
                    }
                }
                // A gain that arrives while the app is in the background does not resume:
                // fullscreen seeks to the live edge and inline playback pauses.
                if (!isAppInForeground()) {
                    PlaybackController controller = playbackController;
                    if (controller != null) {
                        if (isFullscreenMode) {
                            controller.seekToLiveEdge();
                            return;
                        }
                        controller.pauseOnFocusLoss();
                    }
                }
            }
        }
    };

    /**
     * Swallows any exception from the listener so a close tap cannot crash the view; attached to
     * the landscape replay back button.
     */
    public View.OnClickListener closeClickListener = view -> {
        try {
            PlayerListener listener = playerListener;
            if (listener != null) {
                listener.onClose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Has no null check, so a null listener raises an exception that the catch absorbs; attached
     * to the portrait replay back button.
     */
    public View.OnClickListener backClickListener = view -> {
        try {
            playerListener.onClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public View.OnClickListener auxiliaryClickListener = view -> {
        PlayerListener listener = playerListener;
        if (listener != null) {
            listener.onAuxiliaryAction();
        }
    };


    /**
     * Only stores the context and listener and wires the request manager; appContext, activity and
     * all widgets stay unset until bindOverlayControls runs.
     */
    public PlayerView2(Context context, PlayerListener listener) {
        super();
        this.context = context;
        this.playerListener = listener;
        continueWatchingApi = new ApiRequestManager(this.context);
        continueWatchingApi.setListener(responseListener);
    }

    public static Boolean isOverlayVisible() {
        return overlayVisible;
    }

    /**
     * Returns false when the config turns on preroll prefetch and disables all ads together.
     * Otherwise accountAds is the ad-cluster match when the first contact message has a non-empty
     * account service list, and true in all other cases. The result is multiLanguage OR
     * accountAds, and any exception returns the negation of isMultiLanguageAsset. Example: no
     * account messages and a single-language asset gives true.
     */
    public static boolean isAdsEnabledForProfile(UserProfileModel userProfileModel, boolean forceCheck) {
        boolean accountAds;
        boolean multiLanguage;
        try {
            if (SdkConfigManager.getSharedInstance() != null && SdkConfigManager.getInstance().getAdsConfig() != null && SdkConfigManager.getInstance().getAdsConfig().isEnablePrerollPrefetch() && SdkConfigManager.getInstance().getAdsConfig().isIsAllAdsDisabled()) {
                return false;
            }
            List<UserAccountServiceMessageModel> accountServiceMessage;
            // Checks every level for null and looks only at the first contact message; the
            // assignment inside the condition is what finally tests the list for emptiness.
            if (userProfileModel != null && userProfileModel.getResultObj() != null && userProfileModel.getResultObj().getContactMessage() != null && userProfileModel.getResultObj().getContactMessage().size() > 0 && userProfileModel.getResultObj().getContactMessage().get(0) != null && userProfileModel.getResultObj().getContactMessage().get(0).getSubscription() != null && userProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage() != null && (accountServiceMessage = userProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage()) != null && !accountServiceMessage.isEmpty()) {
                accountAds = PlayerUtility.hasMatchingAdCluster(userProfileModel, metadata);
            } else {
                accountAds = true;
            }
            multiLanguage = isMultiLanguageAsset();
        } catch (Exception e) {
            e.printStackTrace();
            return !isMultiLanguageAsset();
        }
        return multiLanguage || accountAds;
    }

    public final Context getContext() {
        return this.context;
    }

    public long lastReportTime = 0L;
    public long lastPositionSaveTime = 0L;
    public long lastProgressTime = 0L;

    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    public boolean isAutoReplay() {
        return autoReplay;
    }

    /**
     * Reports the content format before anything else, keeps the screen on, and then hands data to
     * initializeVideoPlayer. The static metadata must already be set by bindOverlayControls or
     * preloadPlayerData, and the controller built by preloadPlayerData. With an activity and null
     * metadata it returns early.
     */
    public void initializePlayer(Activity activity, PlayerData data, boolean includeAds) {
        PlayerUtility.logMessage(LOG_TAG, "SonlyLivPLayerView initializePlayer enter");
        setVideoSource(data.getVideoUrl(), data.getIsEncrypted());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            try {
                if (metadata == null) {
                    getContext();
                    return;
                }
                // Empties the stored orientation preference for this playback.
                PrefsStore.getInstance(appContext).storeString("Orientation", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // The ad flag must be stored before initializeVideoPlayer, which reads
            // isShouldIncludeAds on every path.
            data.setShouldIncludeAds(includeAds);
            // Episode details are copied onto the data only for subtype EPISODE, in any letter
            // case.
            if (metadata.getObjectSubType() != null && metadata.getObjectSubType().equalsIgnoreCase("EPISODE")) {
                data.setEpisodeSeason(metadata.getSeason());
                data.setEpisodeNo(metadata.getEpisodeNumber());
                data.setEpisodeTitle(metadata.getEpisodeTitle());
            }
            data.setObjectSubtype(metadata.getObjectSubType());
            // Locked and unlocked content take the same path here. The data is kept and the player
            // started only when the URL is non-null and not "NA" in any case, so an "NA" URL
            // leaves playerData unchanged and starts nothing.
            if (!PlayerUtility.isContentLocked(metadata, null)) {
                if (data.getVideoUrl() != null && !data.getVideoUrl().equalsIgnoreCase("NA")) {
                    this.playerData = data;
                    // Runs before initializeVideoPlayer so SkipHelper receives the credit data of
                    // the data just stored.
                    setHelperPlayerData2();
                    initializeVideoPlayer(data);
                }
            } else if (data.getVideoUrl() != null && !data.getVideoUrl().equalsIgnoreCase("NA")) {
                this.playerData = data;
                setHelperPlayerData2();
                initializeVideoPlayer(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            metadata.isLive();
        } catch (Exception e) {
            LogUtils.log(LOG_TAG, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception getNextContent "), " , ").append(e.getCause()).toString());
            e.printStackTrace();
        }
    }

    /**
     * Must run before preloadPlayerData. It sets activity, the static metadata and appContext, and
     * every widget field that preloading and the controller use. With null metadata it records an
     * event and returns before any lookup, leaving all widgets null.
     */
    public void bindOverlayControls(View view, Activity activity, Metadata metadata, PlayerOptions options, Action action, String pageName, String sectionName) {
        PlayerUtility.logMessage(LOG_TAG, "DaltalinPLayerView initview enter");
        this.activity = activity;
        PlayerView2.metadata = metadata;
        this.action = action;
        this.pageName = pageName;
        this.sectionName = sectionName;
        appContext = this.getContext();

        if (metadata == null) {
            PlayerUtility.recordEvent(this.getContext(), "**ERR Metadata is null! " + "Player cant initialize.\nConsecutive play inside details will FAIL." + "\nExit details and try another tray***");

            return;
        }
        playerContainer = (FrameLayout) view.findViewById(R.id.player_container);
        logixPlayerLayout = (RelativeLayout) view.findViewById(R.id.logix_player);
        playerView = (LogixPlayerView) view.findViewById(R.id.player_view);
        // Setting the surface as a media overlay stacks it above a regular SurfaceView in the same
        // window while it stays behind the window itself.
        SurfaceView surfaceView = (SurfaceView) playerView.getVideoSurfaceView();
        surfaceView.setZOrderMediaOverlay(true);
        loadingSpinner = (ProgressBar) view.findViewById(R.id.ldSpinnerProgressBar);
        // The custom indeterminate drawable is applied only above API level 24; older devices keep
        // the layout's default.
        if (Build.VERSION.SDK_INT > 24) {
            loadingSpinner.setIndeterminateDrawable(ContextCompat.getDrawable(appContext, R.drawable.custom_seek_bar));
        }
        playerFrame = (FrameLayout) view.findViewById(R.id.player);
        adBackButton = (ImageView) view.findViewById(R.id.btn_ad_back);
        adPlayPauseButton = (ImageView) view.findViewById(R.id.play_pause_ads);
        imaAdOverlay = (RelativeLayout) view.findViewById(R.id.ima_ad_overlay);
        adProgressBar = (ProgressBar) view.findViewById(R.id.ads_progressBar);
        adCounterText = (TextView) view.findViewById(R.id.mRlAdCounterTimer);
        portraitAgeRatingLayout = (RelativeLayout) view.findViewById(R.id.pt_rl_age_ui);
        landscapeAgeRatingLayout = (RelativeLayout) view.findViewById(R.id.ld_rl_age_ui);
        companionAdContainer = (LinearLayout) view.findViewById(R.id.companion_ad_container);
        portraitAgeRatingText = (TextView) view.findViewById(R.id.pt_txt_age_rating);

        daiAdContainer = (LinearLayout) view.findViewById(R.id.dai_ad_container);


        portraitAgeSubtext = (TextView) view.findViewById(R.id.pt_subtxt_age_rating);
        portraitDivider = view.findViewById(R.id.pt_line);
        landscapeAgeRatingText = (TextView) view.findViewById(R.id.ld_txt_age_rating);
        landscapeAgeSubtext = (TextView) view.findViewById(R.id.ld_subtxt_age_rating);
        landscapeDivider = view.findViewById(R.id.ld_line);
        landscapeNetworkDialog = (RelativeLayout) view.findViewById(R.id.ld_rl_network_switching_dialog);
        landscapeNetworkRetryButton = (Button) view.findViewById(R.id.ld_btn_network_dialog);
        landscapeNetworkDialogText = (TextView) view.findViewById(R.id.ld_txt_network_dialog);
        portraitNetworkDialog = (RelativeLayout) view.findViewById(R.id.pt_rl_network_switching_dialog);
        portraitNetworkRetryButton = (Button) view.findViewById(R.id.pt_btn_network_dialog);
        portraitNetworkDialogText = (TextView) view.findViewById(R.id.pt_txt_network_dialog);
        landscapeFreePreviewLayout = (RelativeLayout) view.findViewById(R.id.ld_rl_freepreview);
        landscapeFreePreviewText = (TextView) view.findViewById(R.id.ld_txt_freepreview);

        portraitFreePreviewText = (TextView) view.findViewById(R.id.pt_txt_freepreview);
        landscapeSubscribeButton = (Button) view.findViewById(R.id.ld_btn_subsribe);
        // Background alpha 60 of 255 leaves the subscribe buttons mostly transparent.
        landscapeSubscribeButton.getBackground().setAlpha(60);

        portraitFreePreviewLayout = (RelativeLayout) view.findViewById(R.id.pt_rl_freepreview);
        portraitSubscribeButton = (Button) view.findViewById(R.id.pt_btn_subsribe);
        portraitSubscribeButton.getBackground().setAlpha(60);
        posterImage = (ImageView) view.findViewById(R.id.poster_image);
        skipIntroButton = (Button) view.findViewById(R.id.btnSkipIntro);


        errorLayoutLandscape = (RelativeLayout) view.findViewById(R.id.rl_logix_error_screen_landscape);
        errorTitleLandscape = (TextView) view.findViewById(R.id.tv_player_error_title_landscape);
        errorDescriptionLandscape = (TextView) view.findViewById(R.id.tv_player_error_description_landscape);
        landscapeRetryButton = (AppCompatButton) view.findViewById(R.id.btn_retry_landscape);
        landscapeErrorBackButton = (AppCompatImageView) view.findViewById(R.id.btn_back_error_screen_landscape);

        errorLayoutPortrait = (RelativeLayout) view.findViewById(R.id.rl_logix_error_screen_portrait);
        errorTitlePortrait = (TextView) view.findViewById(R.id.tv_player_error_title_portrait);
        errorDescriptionPortrait = (TextView) view.findViewById(R.id.tv_player_error_description_portrait);
        portraitRetryButton = (AppCompatButton) view.findViewById(R.id.btn_retry_portrait);

        landscapeReplayButton = (AppCompatButton) view.findViewById(R.id.ld_replay);
        portraitReplayButton = (AppCompatButton) view.findViewById(R.id.pt_replay);
        landscapeReplayBackButton = (AppCompatImageView) view.findViewById(R.id.ld_btnBack_replay);

        portraitReplayBackButton = (AppCompatImageView) view.findViewById(R.id.pt_btnBack_replay);

        // adSkipHintText, adSkipHintSubtext, subscribeTitleText and subscribeSubtitleText are not
        // looked up in this method, and the counter and back-text slots get null.
        // setLocalizedTexts skips every null view, so only the widgets found here receive text.
        setLocalizedTexts(landscapeSubscribeButton, portraitSubscribeButton, landscapeFreePreviewText, portraitFreePreviewText, adSkipHintText, adSkipHintSubtext, null, null, subscribeTitleText, subscribeSubtitleText, landscapeNetworkRetryButton, portraitNetworkRetryButton, skipIntroButton, landscapeReplayButton, portraitReplayButton, null, null, errorTitleLandscape, errorTitlePortrait, errorDescriptionLandscape, errorDescriptionPortrait, landscapeRetryButton, portraitRetryButton);
        landscapeErrorBackButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (playerListener != null) playerListener.onClose();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // After a preroll error (hasAdError) this button closes the player instead. Otherwise it
        // retries only when connectivity reads "Online": it hides the error screen and runs
        // reloadPlayer with the concurrency update and ads included. When offline it only shows a
        // toast.
        landscapeRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasAdError) {
                    retryRequested = Boolean.TRUE;
                    if (PlayerUtility.getConnectivityStatus(appContext).equalsIgnoreCase("Online")) {
                        errorLayoutLandscape.setVisibility(View.GONE);
                        if (isErrorShown) isErrorShown = false;
                        reloadPlayer(true, true);
                    } else {
                        Toast.makeText(appContext, "It seems you are not connected to internet.\nPlease connect and try again.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    onPlayerClose();
                }
            }
        });
        // Same rules as the landscape retry button, acting on the portrait error screen.
        portraitRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!hasAdError) {
                    retryRequested = Boolean.TRUE;
                    if (PlayerUtility.getConnectivityStatus(appContext).equalsIgnoreCase("Online")) {
                        errorLayoutPortrait.setVisibility(View.GONE);
                        if (isErrorShown) isErrorShown = false;
                        reloadPlayer(true, true);
                    } else {
                        Toast.makeText(appContext, "It seems you are not connected to internet.\nPlease connect and try again.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    onPlayerClose();
                }
            }
        });
        // Zeroes the stored start time so the next load starts from the beginning. With autoReplay
        // set, replayNonEpisodic resets and opens the details page; otherwise the same screen
        // reloads with ads.
        landscapeReplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (playerData != null) playerData.setContinueWatchingStartTime(0);
                    showReplayButtons(false);
                    if (isAutoReplay()) {
                        replayNonEpisodic();
                    } else {
                        if (playerData != null) {
                            playerData.setContinueWatchingStartTime(0);
                        }
                        reloadPlayer(true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirror of the landscape replay handler for the portrait buttons.
        portraitReplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (playerData != null) playerData.setContinueWatchingStartTime(0);
                    showReplayButtons(false);
                    if (isAutoReplay()) {
                        replayNonEpisodic();
                    } else {
                        if (playerData != null) playerData.setContinueWatchingStartTime(0);
                        reloadPlayer(true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This object is passed as both callback arguments, and a new SkipHelper is created on
        // every bind; attachSkipIntroPlayer later gives it the controller.
        skipIntroController = new SkipHelper(skipIntroButton, this, this, activity);
        // Network-switch dialog action: resets track quality to automatic and hides the dialog;
        // the portrait handler below does the same.
        landscapeNetworkRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (playbackController != null) {
                    playbackController.resetQualityToAuto();
                }
                landscapeNetworkDialog.setVisibility(View.GONE);
            }
        });
        portraitNetworkRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (playbackController != null) {
                    playbackController.resetQualityToAuto();

                }
                portraitNetworkDialog.setVisibility(View.GONE);
            }
        });
        // Which screen dimension goes into landscapeScreenWidth and which into portraitScreenWidth
        // depends on the activity's orientation at bind time, which isLandscape then holds. A null
        // activity leaves both values unchanged.
        if (activity != null) {
            isLandscape = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
            if (isLandscape) {
                // Example: a 2340 by 1080 landscape screen sets landscapeScreenWidth 2340 and
                // portraitScreenWidth 1080.
                this.landscapeScreenWidth = PlayerUtility.getScreenWidth(activity);
                this.portraitScreenWidth = PlayerUtility.getScreenHeight(activity);
            } else {
                this.portraitScreenWidth = PlayerUtility.getScreenWidth(activity);
                this.landscapeScreenWidth = PlayerUtility.getScreenHeight(activity);
            }
        }
        appIcon = (ImageView) view.findViewById(R.id.ld_app_icon);

        // The app icon loads through Glide from a URL built from the configured platform name.
        // Without a name, or on any exception, the bundled logo drawable is used.
        try {
            if (appContext != null && SdkConfigManager.getSharedInstance().getPlatformName() != null) {
                String imageurl = ImageUrlHelper.buildDefaultImageUrl(SdkConfigManager.getSharedInstance().getPlatformName(), 0, 0);
                com.bumptech.glide.Glide.with(appContext).load(imageurl).into(appIcon);
            } else {
                appIcon.setImageResource(R.drawable.sony_app_logo);
            }
        } catch (Exception e) {
            appIcon.setImageResource(R.drawable.sony_app_logo);
        }

        // Tablets go straight to the full-size layout; phones get a container height derived from
        // portraitScreenWidth. If no controller exists yet, enterFullscreen only changes the
        // layout.
        if (PlayerUtility.isTablet(this.getContext())) {
            enterFullscreen();
        } else {
            setPlayerLayoutHeight(portraitScreenWidth, landscapeScreenWidth);

        }
        layoutPlayerControls(portraitScreenWidth, landscapeScreenWidth);

        // In portrait the app icon is hidden; any other orientation sets isLandscape again.
        if (getContext() != null) {
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                appIcon.setVisibility(View.GONE);
            } else {
                isLandscape = true;
            }
        }
        landscapeReplayBackButton.setOnClickListener(closeClickListener);

        portraitReplayBackButton.setOnClickListener(backClickListener);

        // fullScreenButton is not looked up in this method, so this listener is attached only if
        // the field was set beforehand.
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PlayerView2.this.activity != null) {
                        PlayerView2.this.isLandscape = true;
                        PlayerView2.this.setSkipCreditsVisible(PlayerView2.this.isLandscape);
                    }
                }
            });
        }
        // Both subscribe buttons notify the listener and then put the controller into its idle
        // state.
        landscapeSubscribeButton.setEnabled(true);
        landscapeSubscribeButton.setClickable(true);
        landscapeSubscribeButton.requestFocus();
        landscapeSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerListener != null)
                    playerListener.onSubscribe();
                if (playbackController != null) {
                    playbackController.onIdle();
                }
            }
        });
        portraitSubscribeButton.setEnabled(true);
        portraitSubscribeButton.setClickable(true);
        portraitSubscribeButton.requestFocus();
        portraitSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playerListener != null) {
                    playerListener.onSubscribe();
                }

                if (playbackController != null) {
                    playbackController.onIdle();
                }


            }
        });
        // A null activity makes this call throw; the exception is ignored so binding still
        // finishes.
        try {
            this.activity.getWindow().setFlags(0x00002000, 0x00002000);
        } catch (NullPointerException npe) {

        }
        PlayerUtility.logMessage(LOG_TAG, "DaltalinPLayerView initview exit");
    }

    /**
     * Each string is fetched once by key and written to both views of its pair. A null string
     * leaves the views' existing text, and null views are skipped. The skip hint goes to both hint
     * views, and the subscribe title goes to both the title and subtitle views.
     */
    public final void setLocalizedTexts(Button landscapeSubscribeButton, Button portraitSubscribeButton, TextView landscapeFreePreviewText, TextView portraitFreePreviewText, TextView adSkipHintText, TextView adSkipHintSubtext, TextView landscapeAdCounterTimer, TextView portraitAdCounterTimer, TextView subscribeTitleText, TextView subscribeSubtitleText, TextView landscapeNetworkRetryButton, TextView portraitNetworkRetryButton, Button skipIntroButton, AppCompatButton landscapeReplayButton, AppCompatButton portraitReplayButton, TextView landscapeReplayBackText, TextView portraitReplayBackText, TextView errorTitleLandscape, TextView errorTitlePortrait, TextView errorDescriptionLandscape, TextView errorDescriptionPortrait, AppCompatButton landscapeRetryButton, AppCompatButton portraitRetryButton) {


        String subscribeText = LocalizedStrings.getString(appContext, StringKeys.SUBSCRIBE);
        if (subscribeText != null) {
            if (landscapeSubscribeButton != null) {
                landscapeSubscribeButton.setText(subscribeText);
            }
            if (portraitSubscribeButton != null) {
                portraitSubscribeButton.setText(subscribeText);
            }
        }
        String freePreviewText = LocalizedStrings.getString(appContext, StringKeys.FREE_PREVIEW);

        if (freePreviewText != null) {
            if (landscapeFreePreviewText != null) {
                landscapeFreePreviewText.setText(freePreviewText);
            }
            if (portraitFreePreviewText != null) {
                portraitFreePreviewText.setText(freePreviewText);
            }
        }

        String skipHintText = LocalizedStrings.getString(appContext, StringKeys.SKIP_HINT);

        if (skipHintText != null) {
            if (adSkipHintText != null) {
                adSkipHintText.setText(skipHintText);
            }
            if (adSkipHintSubtext != null) {
                adSkipHintSubtext.setText(skipHintText);
            }
        }

        String counterText = LocalizedStrings.getString(appContext, StringKeys.AD_COUNTER);

        if (counterText != null) {
            if (landscapeAdCounterTimer != null) {
                landscapeAdCounterTimer.setText(counterText);
            }
            if (portraitAdCounterTimer != null) {
                portraitAdCounterTimer.setText(counterText);
            }
        }

        String subscribeTitle = LocalizedStrings.getString(appContext, StringKeys.SUBSCRIBE_TITLE);

        if (subscribeTitle != null) {
            if (subscribeTitleText != null) {
                subscribeTitleText.setText(subscribeTitle);
            }
            if (subscribeSubtitleText != null) {
                subscribeSubtitleText.setText(subscribeTitle);
            }
        }

        String networkRetryText = LocalizedStrings.getString(appContext, StringKeys.NETWORK_RETRY);

        if (networkRetryText != null) {
            if (landscapeNetworkRetryButton != null) {
                landscapeNetworkRetryButton.setText(networkRetryText);
            }
            if (portraitNetworkRetryButton != null) {
                portraitNetworkRetryButton.setText(networkRetryText);
            }
        }

        String skipIntroText = LocalizedStrings.getString(appContext, StringKeys.SKIP_INTRO);

        if (skipIntroText != null) {
            if (skipIntroButton != null) {
                skipIntroButton.setText(skipIntroText);
            }
        }

        String replayText = LocalizedStrings.getString(appContext, StringKeys.REPLAY);

        if (replayText != null) {
            if (landscapeReplayButton != null) {
                landscapeReplayButton.setText(replayText);
            }
            if (portraitReplayButton != null) {
                portraitReplayButton.setText(replayText);
            }
        }

        String errorTitleText = LocalizedStrings.getString(appContext, StringKeys.ERROR_TITLE);

        if (errorTitleText != null) {
            if (errorTitleLandscape != null) {
                errorTitleLandscape.setText(errorTitleText);
            }
            if (errorTitlePortrait != null) {
                errorTitlePortrait.setText(errorTitleText);
            }
        }

        String errorDescriptionText = LocalizedStrings.getString(appContext, StringKeys.ERROR_DESCRIPTION);

        if (errorDescriptionText != null) {
            if (errorDescriptionLandscape != null) {
                errorDescriptionLandscape.setText(errorDescriptionText);
            }
            if (errorDescriptionPortrait != null) {
                errorDescriptionPortrait.setText(errorDescriptionText);
            }
        }

        String retryText = LocalizedStrings.getString(appContext, StringKeys.RETRY);

        if (retryText != null) {
            if (landscapeRetryButton != null) {
                landscapeRetryButton.setText(retryText);
            }
            if (portraitRetryButton != null) {
                portraitRetryButton.setText(retryText);
            }
        }
    }

    /**
     * Reads the "isMultiLanguageAsset" entry of the "MultiLanguage" preferences. Only the exact
     * string "true" gives TRUE; a missing entry, other text or a null appContext gives FALSE.
     */
    public static Boolean isMultiLanguageAsset() {

        try {
            String isMultiLanguageAsset =
                    (appContext.getApplicationContext().getSharedPreferences("MultiLanguage", Context.MODE_PRIVATE).getString("isMultiLanguageAsset", null));
            if (isMultiLanguageAsset != null && isMultiLanguageAsset.equals("true"))
                return Boolean.TRUE;
            else
                return Boolean.FALSE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Used by initializeVideoPlayer when the data carries language variants. It builds the ad tag,
     * picks the variant matching the user's language, copies that variant's fields into data and
     * starts the controller with it. A null controller or variant list throws, and the catch only
     * logs the message.
     */
    public final void initializeMultiLanguageVideo(PlayerData data) {
        if (data != null) {
            try {
                String userSelectedLanguage;
                int selectedLanguageIndex = 0;
                ArrayList<SubtitleSource> logixSubList = new ArrayList<>();
                if (data.getSubtitle() != null) {
                    if (data.getSubtitle().size() > 0) {
                        for (int i = 0; i < data.getSubtitle().size(); i++) {
                            logixSubList.add(new SubtitleSource(data.getSubtitle().get(i).getSubtitleLanguageName(), data.getSubtitle().get(i).getSubtitleUrl()));
                        }
                    }
                }
                // Ads apply only when isAdsEnabled passes, metadata is set and a parent id exists.
                // The parent id becomes the SSO token, and the tag is a midroll tag for non-free,
                // non-sponsored content in midroll mode, otherwise a preroll tag.
                if (isAdsEnabled(userProfile) && metadata != null && data.getParentId() != null && metadata != null) {
                    SdkConfigManager.getSharedInstance().setSsoToken(data.getParentId());
                    if (!isFreeOrSponsored() && PlaybackController.isMidrollMode()) {
                        adTagUrl = PlayerUtility.buildMidrollAdTag(metadata.getContentId(), metadata.getContentType(), metadata.getContentId(), metadata.getTitle(), context, userProfile);
                    } else {
                        adTagUrl = PlayerUtility.buildPrerollAdTag(metadata, context, userProfile);
                    }
                    playbackController.setMediaTitle(adTagUrl);
                }

                userSelectedLanguage = data.getUserSelectedLanguage();
                if (data.getMultiLanguageVideoURL() != null) {
                    if (data.getMultiLanguageVideoURL().size() > 0) {
                        // Each variant's language code is turned into its three-letter ISO code
                        // and then its US English display name before comparing with the user's
                        // choice. For example "hi" becomes "hin" and then "Hindi", so a user
                        // language of "Hindi" selects that index. No match keeps index 0.
                        for (int i = 0; i < data.getMultiLanguageVideoURL().size(); i++) {
                            String language = data.getMultiLanguageVideoURL().get(i).getMetadataLanguage();
                            Locale locale = new Locale(language);
                            String iso3Language = new Locale(locale.getISO3Language()).getDisplayName(Locale.US);
                            if (iso3Language.equals(userSelectedLanguage)) {
                                selectedLanguageIndex = i;
                                break;
                            }
                        }
                    }
                }

                if (selectedLanguageIndex == data.getMultiLanguageVideoURL().size())
                    selectedLanguageIndex = 0;
                new PlayerData();
                // The poster is hidden for multi-language assets before playback starts.
                if (isMultiLanguageAsset()) {
                    posterImage.setVisibility(View.INVISIBLE);
                }
                // The chosen variant's URL, DVR URL, DVR flag and language overwrite the data's
                // own fields before the controller receives it.
                data.setVideoUrl(data.getMultiLanguageVideoURL().get(selectedLanguageIndex).getVideoURL());
                data.setDvrUrl(data.getMultiLanguageVideoURL().get(selectedLanguageIndex).getDvrUrl());
                data.setIsDVR(data.getMultiLanguageVideoURL().get(selectedLanguageIndex).getIsDvr());
                data.setUserSelectedLanguage(data.getMultiLanguageVideoURL().get(selectedLanguageIndex).getMetadataLanguage());

                playbackController.setPlayerData(data);
                // Multi-language playback passes shouldIncludeAds to initPlayer2 as the plain path
                // does, so a reload with includeAds false plays without ads.
                playbackController.initPlayer2(data, data.isShouldIncludeAds());
                // After initialising, seekBackward and the sprite URL are applied in the same
                // order as the plain path in initializeVideoPlayer.
                playbackController.seekBackward();
                playbackController.setStreamUrl(data.getSprite_image_url());

            } catch (Exception e) {
                LogUtils.log(LOG_TAG, e.getLocalizedMessage());
            }
        }
    }

    public void setAnalyticsData(AnalyticsData data) {
        this.analyticsData = data;
    }

    /**
     * Prepares a new playback. It requests audio focus, registers for EventBus events, feeds
     * analytics, shows the poster and reads config, then builds a new PlaybackController and
     * starts ad setup. reloadPlayer calls it again after resetPlayer. With null metadata it
     * returns after hiding the error screens. An exception elsewhere skips the rest of the try,
     * but the age-rating labels are still refreshed.
     */
    public void preloadPlayerData(Metadata metadata, UserProfileModel userProfile) {
        PlayerUtility.logMessage(LOG_TAG, "SonlivPLayerView preLoadPlayerData enter");
        PlayerView2.metadata = metadata;
        if (appContext != null) {
            int result = PlayerUtility.requestAudioFocus(appContext, audioFocusListener);
            // hasAudioFocus is true only when the request was granted.
            hasAudioFocus = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }

        this.userProfile = userProfile;
        try {
            // A null context counts as landscape and notifies the listener.
            if (this.context == null || this.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                isLandscape = true;
                playerListener.onLandscape();
            }
            // Guarded because reloadPlayer calls this method again; resetPlayer unregisters, so
            // each reload registers anew.
            if (!EventBus.getDefault().isRegistered(this)) {
                try {
                    EventBus.getDefault().register(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PlayerAnalytics2.getInstance().setMetadata(metadata);
            PlayerAnalytics2.getInstance().setAnalyticsData(analyticsData);
            PlayerAnalytics2.getInstance().attach(context);

            // Phones get one orientation lock per playback. The cast needs the constructor context
            // to be an Activity; otherwise the exception skips the rest of preloading.
            if (!PlayerUtility.isTablet(appContext) && skipCreditsHandler == null) {
                skipCreditsHandler = new OrientationLock((Activity) appContext);
                skipCreditsHandler.start();
            }
            if (errorLayoutPortrait != null) {
                errorLayoutPortrait.setVisibility(View.GONE);
            }
            if (errorLayoutLandscape != null) {
                errorLayoutLandscape.setVisibility(View.GONE);
            }
            if (metadata == null) {
                PlayerUtility.recordEvent(this.getContext(), "**ERR Metadata is null! " + "Player cant initialize.\nConsecutive play inside details will FAIL." + "\nExit details and try another tray***");

                return;
            }
            // On a phone with portrait not allowed, the activity is forced into portrait; this
            // needs bindOverlayControls to have set activity.
            if (!PlayerUtility.isTablet(this.getContext()) && !isPortraitAllowed)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


            try {
                PlayerUtility.isTablet(this.getContext());
            } catch (Exception e) {
                LogUtils.log("Excep clearing window flag", e.toString());
            }
            // The player frame stays hidden and the poster visible until the controller shows the
            // video.
            preloadStartTime = System.currentTimeMillis();
            playerFrame.setVisibility(View.GONE);
            posterImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            String url = null;
            try {
                String thumbnailUrl = "";
                // The landscape thumbnail wins over the plain thumbnail; with neither, an empty
                // path is passed to getImageUrl.
                if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getLandscapeThumb() != null) {
                    thumbnailUrl = metadata.getEmfAttributes().getLandscapeThumb();
                } else if (metadata.getEmfAttributes() != null && metadata.getEmfAttributes().getThumbnail() != null) {
                    thumbnailUrl = metadata.getEmfAttributes().getThumbnail();
                }
                // In landscape the poster fills its parent and the image is requested at
                // landscapeScreenWidth; in portrait it is requested at portraitScreenWidth.
                if (isLandscape) {
                    thumbnailSize = landscapeScreenWidth;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

                    if (posterImage != null) {
                        posterImage.setLayoutParams(params);
                    }
                } else {
                    thumbnailSize = portraitScreenWidth;
                }

                url = PlayerUtility.getImageUrl(getContext(), Constants.ImageType.LANDSCAPE, thumbnailUrl, thumbnailSize, false);

                // Two Glide loads target posterImage in turn: first the configured playback image
                // or the placeholder, then the content thumbnail or the placeholder. Glide
                // replaces an earlier request on the same view, so the second load is the one that
                // stays.
                if (SdkConfigManager.getSharedInstance().getPlaybackUrl() != null) {

                    setPosterFullSize();
                    String imageurl = ImageUrlHelper.buildDefaultImageUrl(SdkConfigManager.getSharedInstance().getPlaybackUrl(), 0, 0);
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(imageurl).placeholder(R.drawable.player_bg_image).into(posterImage);

                } else {
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(R.drawable.player_bg_image).placeholder(R.drawable.player_bg_image).into(posterImage);
                }
                if (url != null) {
                    setPosterFullSize();
                    String imageurl = ImageUrlHelper.buildDefaultImageUrl(url, 0, 0);
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(imageurl).placeholder(R.drawable.player_bg_image).into(posterImage);
                } else {
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(R.drawable.player_bg_image).placeholder(R.drawable.player_bg_image).into(posterImage);
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (url != null) {
                    setPosterFullSize();
                    String imageurl = ImageUrlHelper.buildDefaultImageUrl(url, 0, 0);
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(imageurl).placeholder(R.drawable.player_bg_image).into(posterImage);
                } else {
                    com.bumptech.glide.Glide.with(this.getContext()).applyDefaultRequestOptions(requestOptions).load(R.drawable.player_bg_image).placeholder(R.drawable.player_bg_image).into(posterImage);
                }
            }
            appConfig = SdkConfigManager.getSharedInstance();



            if (appConfig != null) {
                if (appConfig.getPlayerConfig() != null) {
                    if (appConfig.getPlayerConfig().getCertificateDisplayTime() != null) {
                        // Configured seconds become milliseconds, so "7" gives 7000. A non-numeric
                        // value throws, and the outer catch skips the rest of preloading.
                        certificateDisplayMs = Long.parseLong(appConfig.getPlayerConfig().getCertificateDisplayTime()) * 1000;
                    }
                }
                // Only positive config values replace the shared defaults in Constants.
                if (appConfig.getVideoConcurrency() > 0) {
                    Constants.videoConcurrency = appConfig.getVideoConcurrency();
                }

                if (appConfig.getContinueWatchingConfig() != null) {
                    if (appConfig.getContinueWatchingConfig().getUpdateInterval() > 0) {
                        Constants.continueWatchingInterval = appConfig.getContinueWatchingConfig().getUpdateInterval();
                    }
                }
            }
            PlayerView2.metadata = metadata;
            // The controller is rebuilt on every preload, so anything set on the previous one is
            // lost; it takes the widgets found in bindOverlayControls.
            initPlaybackController();
            if (analyticsData != null) {
                playbackController.setAnalyticsData(analyticsData);
            }
            playbackController.loadMetadata(metadata);
            playbackController.setTrackContainer(companionAdContainer);
            playbackController.setSubtitleView(adCounterText);


            // With ads enabled, startPlayback receives the ad tag and the resume position in
            // milliseconds (-1 for live content). Without ads only looping is enabled here, and
            // the stream is handed over later by initializeVideoPlayer.
            if (isAdsEnabled(userProfile)) {
                Log.d(LOG_TAG, "Initpreroll--");
                if (!isFreeOrSponsored() && PlaybackController.isMidrollMode()) {
                    adTagUrl = PlayerUtility.buildMidrollAdTag(metadata.getContentId(), metadata.getContentType(), metadata.getContentId(), metadata.getTitle(), context, userProfile);
                } else {
                    adTagUrl = PlayerUtility.buildPrerollAdTag(metadata, context, userProfile);
                }
                playbackController.startPlayback(adTagUrl, (int) getResumePosition(metadata), PlayerUtility.isLiveContent(metadata), isFreeOrSponsored(), prerollPending);
                prerollPending = Boolean.FALSE;
            } else {

                playbackController.setLoopEnabled(true);
            }

            // SkipHelper can only get the controller once it exists, so this call follows
            // initPlaybackController.
            attachSkipIntroPlayer();

            // Tablets autoplay regardless of isPortraitAllowed.
            if (PlayerUtility.isTablet(appContext)) {

                if (playbackController != null) playbackController.setAutoPlay(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateAgeRatingLabels(metadata);
        PlayerUtility.logMessage(LOG_TAG, "SonlivPLayerView preLoadPlayerData exit");
    }

    public void setPlaybackPreviewResponse(UserPlaybackPreviewResponse playbackPreviewResponse) {
        this.playbackPreviewResponse = playbackPreviewResponse;
    }

    public void setPlayerEventListener(ApiEndpoints playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    /**
     * Only reports the URL's content format and encryption to analytics; the stream itself is
     * handed over in initializeVideoPlayer.
     */
    public final void setVideoSource(String url, boolean isEncrypted) {
        PlayerAnalytics2.getInstance().sendContentFormat(url, isEncrypted);
    }

    /**
     * Rearranges the screen for a new orientation. With ignore true only the layout, isLandscape
     * and the hook change, which is how resetPlayer uses it. Otherwise the controller resumes or
     * idles, subtitles are restyled and the age panel is replayed. Any visible dialog, error
     * screen or replay button also moves to the new side.
     */
    public void applyOrientation(boolean isLandscape, boolean ignore) {

        try {
            // Clearing the flag first lets showAgeRatingPanel run on the new layout.
            networkSwitchPending = false;
            if (isLandscape) {
                this.isLandscape = true;
                if (!isPlayerReady) {
                    if (PlayerAnalytics2.getInstance() != null) {
                        PlayerAnalytics2.getInstance().onStateChange(false);
                    }
                    isPlayerReady = false;
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                playerContainer.setLayoutParams(params);

                // The hook runs before the controller is touched; it is empty in this class.
                onOrientationUpdate(this.isLandscape);

                if (PlayerView2.metadata != null && showAgeRating) {
                    updateAgeRatingLabels(PlayerView2.metadata);
                }
                if (playbackController != null && !ignore) {

                    playbackController.resumePlayback();
                    playbackController.configureSubtitleStyle();
                    if (showAgeRating) {
                        playbackController.setControlsVisible(false);
                        portraitAgeRatingLayout.setVisibility(View.GONE);
                        // Resetting ageRatingAnimated lets showAgeRatingPanel animate again on the
                        // landscape panel.
                        ageRatingAnimated = false;
                        showAgeRatingPanel();
                    } else {
                        playbackController.setControlsVisible(true);
                    }
                    if (portraitNetworkDialog.isShown()) {
                        portraitNetworkDialog.setVisibility(View.GONE);
                        landscapeNetworkDialog.setVisibility(View.VISIBLE);
                    }

                    if (errorLayoutPortrait.isShown()) {
                        errorLayoutPortrait.setVisibility(View.GONE);
                        errorLayoutLandscape.setVisibility(View.VISIBLE);
                    }

                    // A stopped player shows either the replay state or refreshed controls,
                    // depending on isReplayVisible.
                    if (!playbackController.isPlaying()) {
                        if (isReplayVisible) {
                            if (playbackController != null)
                                playbackController.showReplayState();
                        } else {
                            playbackController.refreshControls();
                        }
                    }

                    if (portraitReplayButton != null && portraitReplayButton.getVisibility() == View.VISIBLE) {
                        portraitReplayButton.setVisibility(View.GONE);
                        portraitReplayBackButton.setVisibility(View.GONE);
                        landscapeReplayButton.setVisibility(View.VISIBLE);
                        landscapeReplayBackButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                this.isLandscape = false;
                if (getContext() != null) {
                    int screenWidth = PlayerUtility.getScreenWidth(getContext());
                    PlayerUtility.getScreenHeight(getContext());
                    // The portrait player is 0.5639 of the screen width tall: a 1080 px wide
                    // screen gives (int) 609.01 = 609 px, placed below the status bar.
                    int playerHeight = (int) (screenWidth * 0.5639);
                    // An identifier of 0 means the dimension was not found, and statusBarHeight
                    // keeps its previous value.
                    int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (statusBarHeightId > 0) {
                        statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight);
                    params.topMargin = statusBarHeight;
                    playerContainer.setLayoutParams(params);
                }

                appIcon.setVisibility(View.GONE);

                onOrientationUpdate(false);

                if (playbackController != null && !ignore) {

                    playbackController.noOp();

                    playbackController.configureSubtitleStyle();
                    if (showAgeRating) {
                        playbackController.setControlsVisible(false);
                        landscapeAgeRatingLayout.setVisibility(View.GONE);
                        ageRatingAnimated = false;
                        showAgeRatingPanel();
                    } else {
                        playbackController.setControlsVisible(true);
                    }
                    if (landscapeNetworkDialog.isShown()) {
                        landscapeNetworkDialog.setVisibility(View.GONE);
                        portraitNetworkDialog.setVisibility(View.VISIBLE);

                    }
                    if (errorLayoutLandscape.isShown()) {
                        errorLayoutLandscape.setVisibility(View.GONE);
                        errorLayoutPortrait.setVisibility(View.VISIBLE);
                    }

                    if (!playbackController.isPlaying()) {
                        if (isReplayVisible) {
                            if (playbackController != null)
                                playbackController.showReplayState();
                        } else {
                            playbackController.refreshControls();
                        }
                    }

                    if (landscapeReplayButton != null && landscapeReplayButton.getVisibility() == View.VISIBLE) {
                        landscapeReplayButton.setVisibility(View.GONE);
                        landscapeReplayBackButton.setVisibility(View.GONE);
                        portraitReplayButton.setVisibility(View.VISIBLE);
                        portraitReplayBackButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String adTagUrl = "";

    /**
     * Ads are off when the advertising attribute is "free" in any case, or when the config enables
     * preroll prefetch and disables all ads. Past those checks a multi-language asset gets ads.
     * Other content follows the ad-cluster match when the first contact message has account
     * service messages, and otherwise gets ads. Any exception, such as null metadata, gives the
     * opposite of isMultiLanguageAsset.
     */
    public boolean isAdsEnabled(UserProfileModel userProfileModel) {
        try {
            if (metadata.getEmfAttributes().getAdvertising().equalsIgnoreCase("free")) {
                return false;
            } else {


                boolean statePlayerAds = true;
                if (SdkConfigManager.getSharedInstance() != null && SdkConfigManager.getInstance().getAdsConfig() != null && SdkConfigManager.getInstance().getAdsConfig().isEnablePrerollPrefetch()) {
                    statePlayerAds = SdkConfigManager.getInstance().getAdsConfig().isIsAllAdsDisabled();
                    if (statePlayerAds) {
                        return false;
                    }
                }


                boolean accountAds = true;

                if (userProfileModel != null && userProfileModel.getResultObj() != null && userProfileModel.getResultObj().getContactMessage() != null && userProfileModel.getResultObj().getContactMessage().size() > 0 && userProfileModel.getResultObj().getContactMessage().get(0) != null && userProfileModel.getResultObj().getContactMessage().get(0).getSubscription() != null && userProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage() != null && userProfileModel.getResultObj().getContactMessage().get(0).getSubscription().getAccountServiceMessage().size() > 0) {
                    accountAds = PlayerUtility.hasMatchingAdCluster(userProfileModel, metadata);
                }

                if (isMultiLanguageAsset()) {
                    return true;
                } else {
                    return accountAds;
                }
            }

        } catch (Exception e) {
            if (isMultiLanguageAsset()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Does nothing during a network switch or once the panel has been animated. It hides the
     * player controls and slides in the panel for the current orientation. ageRatingAnimated then
     * stays true until applyOrientation, hideAgeRatingPanels or resetPlayer clears it.
     */
    public final void showAgeRatingPanel() {
        try {
            if (!networkSwitchPending && !ageRatingAnimated) {

                if (playbackController != null)
                    playbackController.setControlsVisible(false);

                if (isLandscape) {
                    if (landscapeAgeRatingLayout != null) {
                        landscapeAgeRatingLayout.setVisibility(View.VISIBLE);
                        Animation slide_up = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_up_to_down);
                        landscapeAgeRatingLayout.setAnimation(slide_up);
                        ageRatingAnimated = true;
                    }
                } else {
                    if (portraitAgeRatingLayout != null) {
                        portraitAgeRatingLayout.setVisibility(View.VISIBLE);
                        Animation slide_up = AnimationUtils.loadAnimation(appContext.getApplicationContext(), R.anim.slide_up_to_down);
                        portraitAgeRatingLayout.setAnimation(slide_up);
                        ageRatingAnimated = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resume point in milliseconds. Null or live content gives -1. Otherwise the metadata's own
     * start time is used if set, else the locally stored position.
     */
    public final long getResumePosition(Metadata data) {
        long pos = -1L;
        try {
            if (data == null || PlayerUtility.isLiveContent(data)) {
                pos = -1L;
            } else if (data.getContinueWatchingStartTime() != null) {
                pos = data.getContinueWatchingStartTime();
            } else {
                // The stored position is written by saveContinueWatching after its offset is
                // subtracted, and zeroed by deleteContinueWatching.
                pos = PlayerUtility.getContinueWatchPosition(context, data.getContentId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            pos = -1L;
        }

        return pos;
    }

    /**
     * Phones in portrait wrap the content height, while tablets and landscape fill the parent.
     * resetPlayer calls this with 0 to drop any margin.
     */
    public final void setPlayerBottomMargin(int bottomMargin) {
        if (logixPlayerLayout != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (PlayerUtility.isTablet(getContext()) || isLandscape) {
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            params.bottomMargin = bottomMargin;
            logixPlayerLayout.setLayoutParams(params);
        }

    }

    /**
     * Only the first argument shapes the height, at 0.5639 of it, so 1080 gives 609 px. The
     * status-bar top margin applies only in portrait.
     */
    public final void setPlayerLayoutHeight(int screenWidth, int screenHeight) {
        int playerHeight = (int) (screenWidth * 0.5639);
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight);
        if (!isLandscape) {
            params.topMargin = statusBarHeight;
        }
        playerContainer.setLayoutParams(params);
    }

    /**
     * Starts the stream on the controller built by preloadPlayerData, which must already exist.
     * Multi-language data goes to initializeMultiLanguageVideo, and data with either ad key takes
     * the key-based path. The rest goes straight to initPlayer2; a null data only logs.
     */
    public final void initializeVideoPlayer(PlayerData data) {
        PlayerUtility.logMessage(LOG_TAG, "SonlyLivPLayerView initializeVideoPlayer enter");
        if (data != null && data.getMultiLanguageVideoURL() != null && data.getMultiLanguageVideoURL().size() != 0) {
            initializeMultiLanguageVideo(data);
            return;
        }
        if (data != null) {
            ArrayList<SubtitleSource> logixSubList = new ArrayList<>();
            if (data.getSubtitle() != null) {
                if (data.getSubtitle().size() > 0) {
                    for (int i = 0; i < data.getSubtitle().size(); i++) {
                        logixSubList.add(new SubtitleSource(data.getSubtitle().get(i).getSubtitleLanguageName(), data.getSubtitle().get(i).getSubtitleUrl()));
                    }
                }
            }
            // The ad tag is built whenever ads are enabled, metadata is set and a parent id
            // exists. It is then withdrawn when the data excludes ads, leaving the controller with
            // a null media title in that case.
            if (isAdsEnabled(userProfile) && metadata != null && data.getParentId() != null && metadata != null) {
                SdkConfigManager.getSharedInstance().setSsoToken(data.getParentId());
                if (!isFreeOrSponsored() && PlaybackController.isMidrollMode()) {
                    adTagUrl = PlayerUtility.buildMidrollAdTag(metadata.getContentId(), metadata.getContentType(), metadata.getContentId(), metadata.getTitle(), context, userProfile);
                } else {
                    adTagUrl = PlayerUtility.buildPrerollAdTag(metadata, context, userProfile);
                }
                playbackController.setMediaTitle(adTagUrl);

                if (!data.isShouldIncludeAds()) {
                    adTagUrl = null;
                    playbackController.setMediaTitle(null);
                }
            }
            // Either non-empty key selects this path. Encrypted streams pass getDaiKeyWN and also
            // call initPlayer2; clear streams pass getDaiKey and skip initPlayer2.
            if ((data.getDaiKey() != null && !data.getDaiKey().equals("")) || (data.getDaiKeyWN() != null && !data.getDaiKeyWN().equals(""))) {
                playbackController.setPlayerData(data);
                if (data.getIsEncrypted()) {
                    playbackController.initDai(data.getDaiKeyWN());
                } else {
                    playbackController.initDai(data.getDaiKey());
                }

                playbackController.setStreamUrl(data.getSprite_image_url());
                if (data.getIsEncrypted()) {
                    playbackController.initPlayer2(data, data.isShouldIncludeAds());
                }
                playbackController.setStreamUrl(data.getSprite_image_url());

            } else {
                // Plain path: the data is set on the controller before initPlayer2, then the
                // controller seeks backward and receives the sprite image URL.
                PlayerUtility.logMessage(LOG_TAG, "SonlyLivPLayerView initializeVideoPlayer initPlayer enter");
                playbackController.setPlayerData(data);
                playbackController.initPlayer2(data, data.isShouldIncludeAds());
                playbackController.seekBackward();
                playbackController.setStreamUrl(data.getSprite_image_url());
                PlayerUtility.logMessage(LOG_TAG, "SonlyLivPLayerView initializeVideoPlayer initPlayer exit");
            }
        }
        PlayerUtility.logMessage(LOG_TAG, "SonlyLivPLayerView initializeVideoPlayer exit");
    }

    /**
     * item must be non-null. With a rating label, both texts become "<certificate label>
     * <rating>", so "Rated" and "A" give "Rated A". Only the current side's text and divider are
     * shown, and only when showAgeRating is set. An empty or null label hides both texts and
     * dividers but leaves the panels as they were.
     */
    public final void updateAgeRatingLabels(Metadata item) {
        if (item.getPcVodLabel() != null && !item.getPcVodLabel().isEmpty()) {
            boolean hasPcVodLabel = false;
            boolean hasAgeAdvisory = false;
            if (item.getPcVodLabel() != null && !item.getPcVodLabel().isEmpty()) {
                hasPcVodLabel = true;
                // If the localized label is missing, the texts keep their earlier content.
                String certificateLabel = LocalizedStrings.getString(appContext, StringKeys.CERTIFICATE_LABEL);
                if (landscapeAgeRatingText != null && certificateLabel != null) {
                    landscapeAgeRatingText.setText((String.format("%s %s", certificateLabel, item.getPcVodLabel())));
                }

                if (portraitAgeRatingText != null && certificateLabel != null) {
                    portraitAgeRatingText.setText((String.format("%s %s", certificateLabel, item.getPcVodLabel())));
                }

                if (isLandscape) {
                    if (landscapeAgeRatingText != null && showAgeRating) {
                        landscapeAgeRatingText.setVisibility(View.VISIBLE);
                    }
                    if (landscapeDivider != null && showAgeRating) {
                        landscapeDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (portraitAgeRatingText != null && showAgeRating) {
                        portraitAgeRatingText.setVisibility(View.VISIBLE);
                    }
                    if (portraitDivider != null && showAgeRating) {
                        portraitDivider.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (portraitAgeRatingText != null) {
                    portraitAgeRatingText.setVisibility(View.GONE);
                }
                if (landscapeAgeRatingText != null) {
                    landscapeAgeRatingText.setVisibility(View.GONE);
                }

                if (portraitDivider != null) {
                    portraitDivider.setVisibility(View.GONE);
                }
                if (landscapeDivider != null) {
                    landscapeDivider.setVisibility(View.GONE);
                }
            }
            // The advisory subtexts come from the snp tags; without tags both subtexts are hidden.
            if (item.getEmfAttributes() != null && item.getEmfAttributes().getSnpTags() != null && !item.getEmfAttributes().getSnpTags().isEmpty()) {
                hasAgeAdvisory = true;
                if (landscapeAgeRatingText != null) {
                    landscapeAgeSubtext.setText(item.getEmfAttributes().getSnpTags());
                }

                if (portraitAgeRatingText != null) {
                    portraitAgeSubtext.setText(item.getEmfAttributes().getSnpTags());
                }
            } else {
                if (portraitAgeRatingText != null) {
                    portraitAgeSubtext.setVisibility(View.GONE);
                }
                if (landscapeAgeRatingText != null) {
                    landscapeAgeSubtext.setVisibility(View.GONE);
                }
            }
            // The panel for the current side is made visible only when showAgeRating is set; the
            // slide-in animation is left to showAgeRatingPanel.
            if (!(hasPcVodLabel || hasAgeAdvisory)) {
                if (portraitAgeRatingLayout != null) {
                    portraitAgeRatingLayout.setVisibility(View.GONE);
                }
                if (landscapeAgeRatingLayout != null) {
                    landscapeAgeRatingLayout.setVisibility(View.GONE);
                }
            } else {
                if (showAgeRating) {

                    if (isLandscape) {
                        if (landscapeAgeRatingLayout != null) {
                            landscapeAgeRatingLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        if (portraitAgeRatingLayout != null) {
                            portraitAgeRatingLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            if (portraitAgeRatingText != null) {
                portraitAgeRatingText.setVisibility(View.GONE);
            }
            if (landscapeAgeRatingText != null) {
                landscapeAgeRatingText.setVisibility(View.GONE);
            }

            if (portraitDivider != null) {
                portraitDivider.setVisibility(View.GONE);
            }
            if (landscapeDivider != null) {
                landscapeDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty hook called from applyOrientation, enterFullscreen, resumePlayer and releasePlayer
     * with the orientation in effect; a subclass can override it.
     */
    public void onOrientationUpdate(boolean landscape) {

    }


    @Override
    public void onNetworkSwitchChanged(boolean pending) {
        networkSwitchPending = pending;
        if (pending) {
            if (skipIntroButton.getVisibility() == View.VISIBLE) {
                skipIntroButton.setVisibility(View.GONE);
                onPlayerStateChanged(false);
            }
            if (showAgeRating) {
                hideAgeRatingPanels();
            }
        } else {
            if (showAgeRating) showAgeRatingPanel();
        }
    }

    @Override
    public void onStartPlayback() {
        checkConcurrency2();
    }

    /**
     * Tears down the current playback without dropping the view. Watch progress is saved before
     * stopProgressUpdates and releaseAll so the controller still reports a position, and with
     * checkAssetCanPlay the concurrency update goes out before that. It then hides every overlay,
     * resets the per-playback flags and timers, unregisters from EventBus and clears two
     * preferences.
     */
    public void resetPlayer(boolean checkAssetCanPlay) {
        setPlayerBottomMargin(0);
        if (adBackButton != null) {
            adBackButton.setVisibility(View.GONE);
            adPlayPauseButton.setVisibility(View.GONE);
            imaAdOverlay.setVisibility(View.GONE);
            adProgressBar.setVisibility(View.GONE);
        }

        // Tablets return to the full-size layout with the system UI visible; phones only relayout
        // for the current orientation.
        if (PlayerUtility.isTablet(this.getContext())) {
            enterFullscreen();
            try {
                Activity activity = PlayerUtility.getActivity(appContext);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            applyOrientation(isLandscape, true);
        }

        try {
            if (adInfoLayoutLandscape != null && adInfoLayoutLandscape.getVisibility() == View.VISIBLE) {
                adInfoLayoutLandscape.setVisibility(View.GONE);
            }
            if (adInfoLayoutPortrait != null && adInfoLayoutPortrait.getVisibility() == View.VISIBLE) {
                adInfoLayoutPortrait.setVisibility(View.GONE);
            }
            if (skipIntroButton != null && skipIntroButton.getVisibility() == View.VISIBLE) {
                skipIntroButton.setVisibility(View.GONE);
                // Skip times are cleared only when the skip button was showing.
                skipIntroController.setSkipTime(0L);
                skipIntroController.setSeekPosition(0L);
            }

            if (skipCreditsHandler != null) {
                skipCreditsHandler.release();
                skipCreditsHandler = null;
            }

            posterImage.setVisibility(View.GONE);
            if (pendingMetadata != null) {
                pendingMetadata = null;
            }
            if (checkAssetCanPlay) {
                updateConcurrency2();
            }
            if (playbackController != null) {

                // Progress is saved only for non-live, non-DVR content. When DeviceType.flag is
                // set, isSkipDisabled must also be false; without the flag it is saved
                // unconditionally.
                if (PlayerView2.metadata != null &&
                        !PlayerUtility.isLiveContent(PlayerView2.metadata) && !PlayerView2.metadata
                        .getEmfAttributes().getIsDVR()) {

                    if (DeviceType.flag) {
                        if (!isSkipDisabled) {
                            saveWatchProgress(true);
                        }
                    }

                    if (!DeviceType.flag) {
                        saveWatchProgress(true);
                    }
                }

                playbackController.stopProgressUpdates();
                playbackController.releaseAll();
            }
            if (showAgeRating) {
                hideAgeRatingPanels();
            }
            showAgeRating = false;
            certificateDisplayMs = 0;
            ageRatingAnimated = false;
            clearPlaybackState();
            isReplayVisible = false;
            if (errorLayoutLandscape != null && errorLayoutLandscape.isShown()) {
                errorLayoutLandscape.setVisibility(View.GONE);
            }
            if (errorLayoutPortrait != null && errorLayoutPortrait.isShown()) {
                errorLayoutPortrait.setVisibility(View.GONE);
            }

            if (landscapeReplayButton != null) {
                landscapeReplayButton.setVisibility(View.GONE);
                landscapeReplayBackButton.setVisibility(View.GONE);
            }
            if (portraitReplayButton != null) {
                portraitReplayButton.setVisibility(View.GONE);
                portraitReplayBackButton.setVisibility(View.GONE);
            }
            if (portraitNetworkDialog != null) {

                if (portraitNetworkDialog.getVisibility() == View.VISIBLE) {
                    portraitNetworkDialog.setVisibility(View.GONE);

                }
            }
            if (landscapeNetworkDialog != null) {
                if (landscapeNetworkDialog.getVisibility() == View.VISIBLE) {
                    landscapeNetworkDialog.setVisibility(View.GONE);

                }
            }

            playbackPreviewResponse = null;
            preloadStartTime = 0;
            lastPositionSaveTime = 0;
            lastProgressTime = 0;
            lastReportTime = 0;
            seekOffset = 0;
            statusBarHeight = 0;
            isAdBreakActive = false;
            isErrorShown = false;
            pendingResume = false;
            // From here on, events reach this object only after preloadPlayerData registers it
            // again.
            EventBus.getDefault().unregister(this);
            PlayerUtility.clearPreferences("CurrentPlayingAsset", appContext);
            PlayerUtility.clearPreferences("NetworkSwitch", appContext);
            // The shared playback level returns to 1 for the next session.
            Constants.playbackLevel = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPlaybackEnded() {
    }


    @Override
    public void adjustPlayerMargins() {
        if (isLandscape) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerContainer.getLayoutParams();
            int margin = (int) context.getResources().getDimension(R.dimen.margin_10dp);
            params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
            playerContainer.setLayoutParams(params);
        }
    }


    /**
     * Builds the details bundle from the static metadata, including its Gson JSON, and opens the
     * page. The context must be a FragmentActivity; otherwise the exception is only printed.
     */
    public final void openDetailsPage() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("DETAILS_OBJECT_SUBTYPE", metadata.getObjectSubType());
            bundle.putString("DETAILS_OBJECT_TITLE", metadata.getTitle());
            bundle.putString("DETAILS_METADATA", GsonProvider.getGson().toJson(metadata));
            bundle.putString("CONTENT_ID", metadata.getContentId());
            DetailsNavigator.open((FragmentActivity) context, bundle, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a concurrency update only with metadata, player data and a non-empty pack id.
     * resetPlayer and each concurrency tick call it, and failures are logged.
     */
    public final void updateConcurrency2() {
        try {
            LogUtils.log(LOG_TAG, "*** called updateConcurrency() ");
            if (metadata != null && playerData != null && !TextUtils.isEmpty(playerData.getPackId())) {
                ConcurrencyUpdateRequest updateReq = new ConcurrencyUpdateRequest(playerData.getPackId(), metadata.getContentId(), metadata.getObjectSubType());
                continueWatchingApi.updateConcurrency(updateReq, PlayerUtility.getCountryCode(appContext));
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception updateConcurrency() "), " , ").append(e.getCause()).toString());
        }
    }


    public final void clearPlaybackState() {
    }


    @Override
    public void onPlayerResume() {
        try {
            if (!hasAudioFocus && context != null) {
                int result = PlayerUtility.requestAudioFocus(context, audioFocusListener);
                hasAudioFocus = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
            }
            resumeAfterFocus = false;
            this.pendingResume = false;
            this.isReloadNeeded = false;
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new controller from the widgets found by bindOverlayControls, so that method must
     * run first. landscapeScreenWidth goes to setSelectedIndex and portraitScreenWidth to
     * setCurrentIndex. setPlayerCallbacks(this) makes this object receive the controller's
     * callbacks.
     */
    public final void initPlaybackController() {
        PlayerUtility.logMessage(LOG_TAG, "SonlivPLayerView initPlayBackController enter");
        playbackController = new PlaybackController(playerView, playerFrame, activity, userProfile, null);
        playbackController.setThumbnailView2(appIcon);
        playbackController.setSelectedIndex(landscapeScreenWidth);
        playbackController.setCurrentIndex(portraitScreenWidth);
        playbackController.setContainerLayout(daiAdContainer);
        playbackController.bindControls(adControlsContainer, adBackButton, adPlayPauseButton, imaAdOverlay, adProgressBar);
        playbackController.setLoadingSpinner(loadingSpinner);
        playbackController.setLandscapeNetworkDialog(landscapeNetworkDialog);
        playbackController.setOverlayLayout(portraitNetworkDialog);
        playbackController.setThumbnailView(posterImage);
        playbackController.setPlayerCallbacks(this);
        playbackController.setMetadata(metadata);
        if (isPortraitAllowed) playbackController.setAutoPlay(true);
    }



    /**
     * Only the current orientation's pair changes; applyOrientation moves visible replay buttons
     * when the orientation changes.
     */
    public void showReplayButtons(boolean show) {

        try {
            if (show) {
                isReplayVisible = true;
                if (isLandscape) {
                    landscapeReplayButton.setVisibility(View.VISIBLE);
                    landscapeReplayBackButton.setVisibility(View.VISIBLE);
                } else {
                    portraitReplayButton.setVisibility(View.VISIBLE);
                    portraitReplayBackButton.setVisibility(View.VISIBLE);
                }
            } else {
                isReplayVisible = false;
                if (isLandscape) {
                    landscapeReplayButton.setVisibility(View.GONE);
                    landscapeReplayBackButton.setVisibility(View.GONE);
                } else {
                    portraitReplayButton.setVisibility(View.GONE);
                    portraitReplayBackButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Creates and starts the orientation lock if none exists before setting its landscape flag.
     * Any exception, such as one from a non-Activity context, is ignored.
     */
    public void setSkipCreditsVisible(boolean isVisible) {
        try {
            if (skipCreditsHandler != null) {
                skipCreditsHandler.setLandscape(isVisible);
            } else {
                skipCreditsHandler = new OrientationLock((Activity) appContext);
                skipCreditsHandler.start();
                skipCreditsHandler.setLandscape(isVisible);
            }

        } catch (Exception e) {
        }
    }

    public boolean hasAdError = false;

    /**
     * True for subtype EPISODE in any case; a null metadata or subtype also yields true through
     * the catch.
     */
    public boolean isEpisode() {
        try {
            if (metadata.getObjectSubType().equalsIgnoreCase("EPISODE"))
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Shows the controller's loading indicator while suspended; without a controller it does
     * nothing.
     */
    public void setPlaybackSuspended(boolean value) {
        if (playbackController != null) {
            playbackController.setLoadingVisible(value);
        }

    }

    /**
     * Acts only when the controller reports a positive duration and the content counts as full
     * content. A negative position counts as 0. Bucket 2 from getProgressBucket saves the
     * position, bucket 1 deletes the entry, and any other bucket leaves it untouched.
     */
    public final void saveWatchProgress(boolean onSessionClose) {
        try {
            if (playbackController != null && playbackController.getDuration() > 0 && metadata != null && PlayerUtility.isFullContent(metadata)) {
                long playerPosition = playbackController.getPlaybackPosition() > 0 ? playbackController.getPlaybackPosition() : 0L;
                int watchThreshold = PlayerUtility.getProgressBucket(playerPosition, playbackController.getDuration());
                if (watchThreshold == 2) {
                    saveContinueWatching(playerPosition, onSessionClose);
                } else if (watchThreshold == 1) {
                    deleteContinueWatching();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The advertising attribute is lowercased and trimmed, so " Free " counts, and the sponsor
     * flag alone also counts. Null metadata or attributes throw to the caller.
     */
    public final Boolean isFreeOrSponsored() {
        boolean isFreeOrSponsored = false;
        isFreeOrSponsored = (metadata.getEmfAttributes().getAdvertising().toLowerCase().trim().equals("free") || metadata.getEmfAttributes().isSponsorAdAvailable());
        return isFreeOrSponsored;
    }

    public String sectionName, pageName;

    /**
     * Looks for this app's own process with foreground importance in the running-process list; a
     * null list or any exception gives false.
     */
    public final boolean isAppInForeground() {
        try {
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(appContext.getPackageName()) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception appInForeground() "), " , ").append(e.getCause()).toString());
        }
        return false;
    }

    /**
     * Records whether playback was running so resumePlayer can restore it, and marks the pause as
     * the user's. It then pauses, saves the watch state and leaves pendingResume set.
     */
    public void onPlayerPause() {
        if (playbackController != null) {

            wasPlayingBeforePause = playbackController.isPlaying();

            playbackController.setUserPaused(true);

            playbackController.pausePlayback();
            playbackController.saveWatchState();
            pendingResume = true;

        }
        updateBackButtonVisibility();
    }

    /**
     * Same guard as updateConcurrency2: metadata, player data and a non-empty pack id are needed,
     * and failures are only logged.
     */
    public final void checkConcurrency2() {
        try {
            LogUtils.log(LOG_TAG, "*** called checkConcurrency() ");
            if (metadata != null && playerData != null && !TextUtils.isEmpty(playerData.getPackId())) {
                ContentRef contentReq = new ContentRef(playerData.getPackId(), metadata.getContentId(), metadata.getObjectSubType());
                continueWatchingApi.checkConcurrency(contentReq, PlayerUtility.getCountryCode(appContext));
            }
        } catch (Exception e) {
            LogUtils.log(LOG_TAG, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception checkConcurrency() "), " , ").append(e.getCause()).toString());
        }
    }

    /**
     * activity must be set, as its configuration is read first. Focus is requested again, and
     * playback resumes only if it was running at onPlayerPause and the config does not block
     * playback.
     */
    public void resumePlayer() {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLandscape = false;
        } else {
            isLandscape = true;
        }
        if (appContext != null) {
            hasAudioFocus = PlayerUtility.requestAudioFocus(context, audioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        if (playbackController != null) {
            pendingResume = false;
            playbackController.setUserPaused(false);
            if (wasPlayingBeforePause && !SdkConfigManager.getSharedInstance().isPlaybackBlocked()) {
                playbackController.setResumeRequested(true);
                playbackController.resumeFromBackground();
                pendingResume = false;
            }
            onOrientationUpdate(isLandscape);
        }
        updateBackButtonVisibility();
    }

    /**
     * Phones only; each call starts a new lock.
     */
    public void startOrientationListener() {
        try {
            if (!PlayerUtility.isTablet(appContext)) {
                skipCreditsHandler = new OrientationLock((Activity) appContext);
                skipCreditsHandler.start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Saves progress under the same DeviceType.flag rule as resetPlayer and then pauses, both only
     * for non-live, non-DVR content.
     */
    public void saveProgressAndPause() {
        if (playbackController != null) {
            if (metadata != null && !PlayerUtility.isLiveContent(metadata) && !metadata.getEmfAttributes().getIsDVR()) {
                if (DeviceType.flag && !isSkipDisabled) {
                    saveWatchProgress(true);
                }
                if (!DeviceType.flag) {
                    saveWatchProgress(true);
                }
                playbackController.pausePlayback();
            }
        }
    }

    /**
     * Final teardown. It stops ads and removes controller callbacks, then runs resetPlayer, which
     * saves progress and sends the concurrency update. After that it destroys the controller,
     * resets shared Constants, abandons audio focus and drops the activity and listener.
     */
    public void releasePlayer() {
        Constants.isSessionActive = false;
        Constants.sessionCounter = 0;
        onOrientationUpdate(false);
        if (activity != null) {
            PlayerUtility.isTablet(getContext());
            try {
                if (playbackController != null) {
                    playbackController.stopAdPlayback();
                    playbackController.releaseAdsLoader();
                    playbackController.removeCallbacks();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resetPlayer(true);
        if (playbackController != null) {
            playbackController.releaseAll();
            playbackController.destroy();
        }
        playbackController = null;
        Constants.isAdLoaded = false;
        Constants.isAdStarted = false;
        Constants.playerState = 1;
        if (appContext != null) {
            AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }
        lastErrorCode = "";
        retryRequested = Boolean.FALSE;
        activity = null;
        playerListener = null;
    }

    /**
     * On phones a device held upright is locked to portrait, and otherwise portrait is allowed
     * again. The current source is then cleared, the player reset and the details page opened
     * instead of replaying in place.
     */
    public final void replayNonEpisodic() {
        try {
            if (!PlayerUtility.isTablet(getContext())) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    isPortraitAllowed = true;
            }
            if (playbackController != null) {
                playbackController.clearCurrentSource();
                playbackController.setLoadingVisible(true);
            }
            resetPlayer(true);
            openDetailsPage();
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("playAgainNonEpisodicSkipCredit : "), ", "), LOG_TAG);
        }
    }

    /**
     * Needs non-null metadata. Zeroes the local resume position and tells the listener:
     * onDeleteXdr for an episode with pendingMetadata, else onDeleteContinueWatching. It then
     * calls the server delete when a video title is configured and removes the content's video
     * count key.
     */
    public final void deleteContinueWatching() {
        PlayerUtility.saveContinueWatchPosition(appContext, metadata.getContentId(), 0L);
        if (playerListener != null) {
            if (metadata.getObjectSubType().equalsIgnoreCase("EPISODE") && pendingMetadata != null) {
                LogUtils.log(LOG_TAG, LogMessageBuilder.create("***XDR_DELETE onDeleteXdrCall for mVideoDataModel.getContentId() ").append(metadata.getContentId()).toString());
                playerListener.onDeleteXdr(pendingMetadata, metadata.getContentId(), action);

            } else {
                LogUtils.log(LOG_TAG, LogMessageBuilder.create("***XDR_DELETE deleteContinueWatching for mVideoDataModel.getContentId() ").append(metadata.getContentId()).toString());
                playerListener.onDeleteContinueWatching(metadata.getContentId());

            }
        }
        if (SdkConfigManager.getSharedInstance().getVideoTitle() != null && continueWatchingApi != null) {
            LogUtils.log(LOG_TAG, LogMessageBuilder.create("***XDR_DELETE fireDeleteXDRAPI for mVideoDataModel.getContentId() ").append(metadata.getContentId()).toString());
            continueWatchingApi.deleteXdr(metadata.getContentId(), PlayerUtility.getCountryCode(appContext));
        }
        PlayerUtility.removeVideoCountKey(getContext(), metadata.getContentId());
    }

    public final void popBackStack() {
        if (getContext() != null) {
            try {
                ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the controller for fullscreen; analytics hears of it only when starting from portrait.
     */
    public void onFullscreenToggle() {
        if (playbackController != null) {
            playbackController.setFullscreenRequested(true);
            if (!isLandscape && PlayerAnalytics2.getInstance() != null) {
                PlayerAnalytics2.getInstance().setFullscreen(true);
            }
        }
    }

    /**
     * FIT_XY stretches the poster to the full frame without keeping its aspect ratio.
     */
    public final void setPosterFullSize() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        posterImage.setLayoutParams(params);
        posterImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public final void attachSkipIntroPlayer() {
        if (skipIntroController != null && playbackController != null) {
            skipIntroController.setPlayer(playbackController);
        }
    }

    /**
     * Switches to the full-size layout and treats the screen as landscape. With a controller it
     * also resumes playback. When the age rating is on, the landscape panel is shown directly
     * without the slide animation and the controls stay hidden.
     */
    public final void enterFullscreen() {
        isLandscape = true;
        onOrientationUpdate(true);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (playerContainer != null) {
            playerContainer.setLayoutParams(containerParams);
        }
        RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (logixPlayerLayout != null) {
            logixPlayerLayout.setLayoutParams(playerParams);
        }
        if (playbackController != null) {
            playbackController.resumePlayback();
            playbackController.configureSubtitleStyle();
            if (showAgeRating) {
                playbackController.setControlsVisible(false);
                portraitAgeRatingLayout.setVisibility(View.GONE);
                landscapeAgeRatingLayout.setVisibility(View.VISIBLE);
                return;
            }
            playbackController.setControlsVisible(true);
        }
    }

    /**
     * Acts only while overlayVisible: in portrait the portrait replay back button is shown, and in
     * landscape it is hidden.
     */
    public final void updateBackButtonVisibility() {
        if (overlayVisible) {
            View backButton = portraitReplayBackButton;
            if (backButton != null && !isLandscape) {
                backButton.setVisibility(View.VISIBLE);
                return;
            }
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Brings the controls back, hides both panels and resets ageRatingAnimated so the next
     * showAgeRatingPanel animates again.
     */
    public final void hideAgeRatingPanels() {
        try {
            if (playbackController != null) {
                playbackController.setControlsVisible(true);
            }
            if (landscapeAgeRatingLayout != null) {
                landscapeAgeRatingLayout.setVisibility(View.GONE);
            }
            if (portraitAgeRatingLayout != null) {
                portraitAgeRatingLayout.setVisibility(View.GONE);
            }
            ageRatingAnimated = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the app icon and free-preview text from the screen dimensions.
     */
    public final void layoutPlayerControls(int portraitWidth, int landscapeWidth) {
        // Tablets size the icon from the portrait width: 1600 px gives width (int) 68.0 = 68,
        // height (int) 42.2 = 42, left margin 53 and bottom margin 50.
        if (PlayerUtility.isTablet(appContext)) {
            double width = portraitWidth;
            int iconWidth = (int) (0.0425 * width);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, (int) (iconWidth * 0.6207));
            iconParams.setMargins((int) (width * 0.0337), 0, 0, (int) (0.0315 * width));
            iconParams.gravity = Gravity.BOTTOM | Gravity.START;
            appIcon.setLayoutParams(iconParams);
        } else {
            // Phones size it from the landscape width: 2340 px gives width 146, height 90, left
            // margin 99 and bottom margin 65, each truncated by the int cast.
            double height = landscapeWidth;
            int iconWidth = (int) (0.0626 * height);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, (int) (iconWidth * 0.6223));
            iconParams.setMargins((int) (height * 0.0427), 0, 0, (int) (0.0278 * height));
            iconParams.gravity = Gravity.BOTTOM | Gravity.START;
            appIcon.setLayoutParams(iconParams);
        }
        double height = landscapeWidth;
        // The landscape free-preview text gets a top margin of 0.031 of the landscape width, so
        // 2340 px gives 72 px, and is aligned to the parent's start.
        int topMargin = (int) (0.031 * height);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, topMargin, 0, 0);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        landscapeFreePreviewText.setLayoutParams(textParams);
        int iconSize = (int) (0.0334 * height);
        RelativeLayout.LayoutParams iconSizeParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconSizeParams.setMargins((int) (0.0417 * height), (int) (0.0403 * height), 0, 0);
        iconSizeParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        double width = portraitWidth;
        FrameLayout.LayoutParams portraitParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        portraitParams.setMargins(0, (int) (0.1139 * width), (int) (width * 0.0389), 0);
        portraitParams.gravity = Gravity.RIGHT;
        FrameLayout.LayoutParams landscapeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        landscapeParams.setMargins(0, (int) (0.0987 * height), (int) (height * 0.0348), 0);
        landscapeParams.gravity = Gravity.RIGHT;
    }


    /**
     * Does nothing without metadata. The position moves back by the configured offset seconds ×
     * 1000, or by 5000 ms when the offset is unset, non-positive or unreadable: 600000 ms with an
     * offset of 10 is stored as 590000. The adjusted value is saved locally and passed to the
     * listener. It is sent to the server when a video title is configured, and the content is
     * marked as counted.
     */
    public final void saveContinueWatching(long xdrPosition, boolean onSessionClose) {
       if (metadata != null) {

                   int removeSec;
                   try {
                       if (SdkConfigManager.getSharedInstance().getContinueWatchingConfig().getOffsetSeconds() > 0) {
                           removeSec = SdkConfigManager.getSharedInstance().getContinueWatchingConfig().getOffsetSeconds() * 1000;
                       } else {
                           removeSec = 5000;
                       }
                   } catch (Exception e) {
                       removeSec = 5000;
                   }
                   xdrPosition = xdrPosition - removeSec;
                   // The timestamp is the current epoch time in milliseconds, as a string.
                   String xdrtimeStamp = "" + new Date().getTime();
                   PlayerUtility.saveContinueWatchPosition(appContext, metadata.getContentId(), xdrPosition);
                   if (playerListener != null) {
                       LogUtils.log(LOG_TAG, LogMessageBuilder.create("***XDR addContinueWatching for mVideoDataModel.getContentId() ").append(metadata.getContentId()).append(" , with ").append(xdrPosition / 1000L).toString());
                       playerListener.onAddContinueWatching(metadata, xdrPosition, playbackController.getDuration(), action, pageName, sectionName);

                   }

                   if (SdkConfigManager.getSharedInstance().getVideoTitle() != null && continueWatchingApi != null) {
                       AssetStatus.Offset offset = new AssetStatus.Offset(playbackController.getDuration(), (int) xdrPosition);
                       // A null onAir counts as not linear.
                       boolean isLinear = metadata.getOnAir() != null ? metadata.getOnAir() : false;
                       AssetStatus assetstatus = new AssetStatus(metadata.getContentId(), offset, xdrtimeStamp, isLinear, onSessionClose, metadata.getObjectSubType());
                       LogUtils.log(LOG_TAG, LogMessageBuilder.create("***XDR fireAddXDRAPI for mVideoDataModel.getContentId() ").append(metadata.getContentId()).append(" , with ").append(xdrPosition / 1000L).toString());
                       continueWatchingApi.addXdr(assetstatus, PlayerUtility.getCountryCode(appContext));
                   }
                   PlayerUtility.markVideoCounted(getContext(), metadata.getContentId());

       }
    }

    @Override
    public void onPlayerStateChanged(boolean playbackState) {
        if (playbackController != null) {
            if (!playbackState) {
                playbackController.onPlayerRetry();
            }

        }

    }

    /**
     * Hands the current playerData to SkipHelper so skip-intro and credit timing follow the new
     * content; exceptions are logged.
     */
    public final void setHelperPlayerData2() {
        try {
            if (skipIntroController != null) {
                skipIntroController.refreshCreditData(playerData, false);
            }

        } catch (Exception e) {
            LogUtils.log(LOG_TAG, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("*** Handled exception setHelperPlayerData() "), " , ").append(e.getCause()).toString());
        }
    }

    @Override
    public void onCreditsTimeUpdate(long creditStart, long cardDuration) {
        try {
            creditsActive = false;
            this.creditStartMs = creditStart;
            this.cardDurationMs = cardDuration;

            if (isEpisode()) {
                liveDurationMs = cardDuration;
            }

            PlayerUtility.logSkipCreditError(0, "Credit start " + this.creditStartMs);
            PlayerUtility.logSkipCreditError(0, "Card duration " + this.cardDurationMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearKeepScreenOn() {
        try {
            pendingResume = true;
            if (PlayerUtility.getActivity(appContext) != null) {
                Activity activity = PlayerUtility.getActivity(appContext);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConcurrencyTick() {
        updateConcurrency2();
    }

    @Override
    public ApiEndpoints getPlayerEventListener() {
        if (playerEventListener != null) {
            return playerEventListener;
        }
        return null;
    }

    @Override
    public void reloadPlayer(boolean checkAssetCanPlay, boolean includeAds, PlayerData... objects) {
        try {
            if (!PlayerUtility.isTablet(this.getContext())) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else
                    isPortraitAllowed = true;

            }
            if (playbackController != null) {
                playbackController.clearCurrentSource();
                playbackController.setLoadingVisible(true);
            }


            resetPlayer(checkAssetCanPlay);
            if (SdkConfigManager.getSharedInstance().getVideoTitle() != null || (PlayerUtility.getVideoCount(getContext()) != PlayerUtility.getTotalVideoCount(getContext()) || PlayerUtility.getContinueWatchPosition(getContext(), metadata.getContentId()) > 0)) {
                // An optional first PlayerData replaces the current one.
                if (objects.length > 0 && objects[0] != null) {
                    playerData = objects[0];
                }
                preloadPlayerData(metadata, userProfile);
                // With data, the ad flag and source are set and the stream started here; without
                // it, the listener is asked to reload with the ad flag.
                if (playerData != null) {
                    playerData.setShouldIncludeAds(includeAds);
                    setVideoSource(playerData.getVideoUrl(), playerData.getIsEncrypted());
                    initializeVideoPlayer(playerData);
                } else {
                    if (playerListener != null) playerListener.onReloadRequested(includeAds);
                }
            } else {
                popBackStack();
            }


            // Auto-replay is turned off after each reload that completes without an exception.
            setAutoReplay(false);
        } catch (Exception e) {
            ErrorLogger.logError(e, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("reload : "), ", "), LOG_TAG);
        }
    }

    @Override
    public void onAdError(@androidx.annotation.Nullable String key, String fallbackKey, boolean msg) {
        if (msg) {
            try {
                handlePlayerError(key, fallbackKey, false);
            } catch (Exception e) {
                ErrorLogger.logError(e, ErrorMessageBuilder.appendException(e, LogMessageBuilder.create("onAdErrorReceived : "), ", "), LOG_TAG);
            }
        }
    }

    @Override
    public void handlePlayerError(String key, String nextKey, boolean preRollFlag, Exception... e) {
        try {

            boolean isAssetCanPlay = true;
            isErrorShown = true;
            hasAdError = preRollFlag;
            String args = null;

            String playerError;
            if (!preRollFlag) {
                if (key != null && key.equalsIgnoreCase(StringKeys.LOCALIZED_ERROR_KEY)) {
                    args = LocalizedStrings.getString(appContext, nextKey);
                    if (args.contains("{")) {
                        isAssetCanPlay = LocalizedStrings.isAssetPlayable(args);
                        args = LocalizedStrings.getTitle(args);
                    }
                    playerError = LocalizedStrings.getString(appContext, key);

                } else {
                    playerError = LocalizedStrings.getString(appContext, nextKey);
                    if (playerError != null) {
                        if (playerError.contains("{")) {
                            isAssetCanPlay = LocalizedStrings.isAssetPlayable(playerError);
                            args = LocalizedStrings.getDescription(playerError);
                            playerError = LocalizedStrings.getTitle(playerError);
                        }
                    }
                }

                if (PlayerAnalytics2.getInstance() != null) {
                    String errorDetails = StringKeys.DEFAULT_ERROR;
                    // Without a key, the first exception supplies one from its message and cause
                    // for the analytics detail. Then a code is picked by cause type: LG1 for a
                    // decoder initialisation failure, LG2 for a DRM session failure, LG0
                    // otherwise. That code also goes to lastErrorCode and the screen. Failures
                    // inside this block are silently ignored.
                    if (key == null) {
                        try {
                            if (e != null && e.length > 0) {
                                System.out.println(e[0].getMessage() + "-----" + e[0].getCause());
                                key = e[0].getMessage() + "-----" + e[0].getCause();

                                // Analytics gets "<description> ( <key> )" when a description
                                // exists, else the title alone, else " ( <key> )"; for example
                                // description "Try later" with key "E5" gives "Try later ( E5 )".
                                if (args != null && !TextUtils.isEmpty(args)) {
                                    errorDetails = args + " ( " + key + " ) ";
                                    PlayerAnalytics2.getInstance().updateAdId(errorDetails, key);
                                } else {
                                    if (playerError != null && !TextUtils.isEmpty(playerError)) {
                                        PlayerAnalytics2.getInstance().updateAdId(playerError, key);
                                    } else {
                                        errorDetails = " ( " + key + " ) ";
                                        PlayerAnalytics2.getInstance().updateAdId(errorDetails, key);
                                    }
                                }
                                if (e[0].getCause() instanceof MediaCodecRenderer.DecoderInitializationException) {
                                    key = "LG1";
                                    lastErrorCode = "LG1";

                                } else if (e[0].getCause() instanceof DrmSession.DrmSessionException) {
                                    key = "LG2";
                                    lastErrorCode = "LG2";

                                } else {
                                    key = "LG0";
                                    lastErrorCode = "LG0";
                                }
                                PlayerAnalytics2.getInstance().reportException(key, errorDetails, e[0]);
                            }
                        } catch (Exception ex) {
                        }
                    } else {
                        if (args != null && !TextUtils.isEmpty(args)) {
                            errorDetails = args + " ( " + key + " ) ";
                            PlayerAnalytics2.getInstance().updateAdId(errorDetails, key);
                        } else {
                            if (playerError != null && !TextUtils.isEmpty(playerError)) {
                                PlayerAnalytics2.getInstance().updateAdId(playerError, key);
                            } else {
                                errorDetails = " ( " + key + " ) ";
                                PlayerAnalytics2.getInstance().updateAdId(errorDetails, key);
                            }
                        }
                        if (e != null && e.length > 0) {
                            PlayerAnalytics2.getInstance().reportException(key, errorDetails, e[0]);
                        }
                    }
                }
            } else {
                playerError = LocalizedStrings.getString(appContext, StringKeys.PREROLL_ERROR);
                if (PlayerAnalytics2.getInstance() != null) {
                    key = "AR0";
                    PlayerAnalytics2.getInstance().updateAdId(playerError, "AR0");
                }

                isAssetCanPlay = false;
            }

            // When the progress bucket is 2, the current position becomes the start time, so a
            // retry resumes there.
            if (playbackController != null && playerData != null && PlayerUtility.getProgressBucket(playbackController.getCurrentPosition(), playbackController.getDuration()) == 2) {
                playerData.setContinueWatchingStartTime(playbackController.getCurrentPosition());
            }
            // The controller is released before the error screen appears, so a retry has to
            // reload.
            if (playbackController != null) {
                playbackController.setLoadingVisible(false);
                playbackController.releaseAll();
            }

            // The error screen for the current side replaces the other one. The description reads
            // "<description> ( <key> )", or " ( <key> )" without a description, or the description
            // alone without a key. Retry is shown when the asset can play. For a preroll error it
            // is shown relabelled with the network-retry text, and a tap then closes the player.
            // Otherwise it is hidden.
            if (isLandscape) {
                errorLayoutPortrait.setVisibility(View.GONE);
                errorLayoutLandscape.setVisibility(View.VISIBLE);
                errorTitleLandscape.setText(playerError);
                if (key != null) {
                    if (args != null) {
                        errorDescriptionLandscape.setText(args + " ( " + key + " ) ");
                    } else {
                        errorDescriptionLandscape.setText(" ( " + key + " ) ");
                    }
                } else if (args != null) {
                    errorDescriptionLandscape.setText(args);
                }
                if (isAssetCanPlay) {
                    landscapeRetryButton.setVisibility(View.VISIBLE);

                } else {
                    if (preRollFlag) {
                        landscapeRetryButton.setText(LocalizedStrings.getString(appContext, StringKeys.NETWORK_RETRY));
                        landscapeRetryButton.setVisibility(View.VISIBLE);
                    } else {
                        landscapeRetryButton.setVisibility(View.GONE);
                    }
                }
            } else {
                errorLayoutLandscape.setVisibility(View.GONE);
                errorLayoutPortrait.setVisibility(View.VISIBLE);
                errorTitlePortrait.setText(playerError);
                if (key != null) {
                    if (args != null) {
                        errorDescriptionPortrait.setText(args + " ( " + key + " ) ");
                    } else {
                        errorDescriptionPortrait.setText(" ( " + key + " ) ");
                    }
                } else if (args != null) {
                    errorDescriptionPortrait.setText(args);
                }
                if (isAssetCanPlay) {
                    portraitRetryButton.setVisibility(View.VISIBLE);
                } else {
                    if (preRollFlag) {
                        portraitRetryButton.setText(LocalizedStrings.getString(appContext, StringKeys.NETWORK_RETRY));
                        portraitRetryButton.setVisibility(View.VISIBLE);
                    } else {
                        portraitRetryButton.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ErrorMessageBuilder.appendException(ex, LogMessageBuilder.create("onPlayerErrorReceived : "), ", "), LOG_TAG);
        }
    }

    @Override
    public void onPlayerClose() {
        resetPlayer(true);
        if (playerListener != null)
            playerListener.onClose();
    }

    @Override
    public void notifyStatus(String statusCode) {
        playerListener.onError(statusCode, "");
    }

}
