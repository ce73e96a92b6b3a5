package com.rennolin.logixsdk.logixplayer.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.media3.common.C;
import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.media3.ui.PlayerControlView;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.rennolin.logixsdk.ads.LogixAdEventListener;
import com.rennolin.logixsdk.ads.LogixAdsController;
import com.rennolin.logixsdk.logixplayer.LogixErrorHandlingPolicy;
import com.rennolin.logixsdk.logixplayer.LogixPlaybackException;
import com.rennolin.logixsdk.logixplayer.LogixSubtitleErrorHandlingPolicy;
import com.rennolin.logixsdk.logixplayer.R;
import com.rennolin.logixsdk.logixplayer.TagsManager;
import com.rennolin.logixsdk.logixplayer.interfaces.AdNotificationListener;
import com.rennolin.logixsdk.logixplayer.interfaces.BufferHealthListener;
import com.rennolin.logixsdk.logixplayer.interfaces.LogixPlayerEventListener;
import com.rennolin.logixsdk.logixplayer.interfaces.LogixPlayerPrefetchListener;
import com.rennolin.logixsdk.logixplayer.interfaces.LogixTransferListener;
import com.rennolin.logixsdk.logixplayer.interfaces.PlayerViewProvider;
import com.rennolin.logixsdk.logixplayer.interfaces.SubtitleErrorListener;
import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView;
import com.rennolin.logixsdk.logixplayer.util.PlayerStateData;
import com.rennolin.logixsdk.logixplayer.util.Util;
import com.rennolin.logixsdk.model.AudioTrack;
import com.rennolin.logixsdk.model.StreamRequestHeader;
import com.rennolin.logixsdk.model.Subtitle;
import com.rennolin.logixsdk.model.SubtitleSource;
import com.rennolin.logixsdk.model.TagsModel;
import com.rennolin.logixsdk.model.VideoResolution;
import com.rennolin.logixsdk.sctekotlin.scte35.Decoder;
import com.rennolin.logixsdk.sctekotlin.scte35.SpliceDescriptor;
import com.rennolin.logixsdk.sctekotlin.scte35.SpliceInfoSection;
import com.rennolin.logixsdk.sctekotlin.scte35.UPID;
import com.rennolin.logixsdk.source.LogixLoadEventInfo;
import com.rennolin.logixsdk.source.LogixMediaLoadData;

import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * Holds at most one player at a time. The player is built only while the field is null, and
 * releasePlayer sets it back to null, so repeated initialize calls keep the existing player and
 * its listeners while building a new track selector and media source. Simple getters fall back to
 * 0, false or null when no player exists, but the track query and override methods need an
 * initialized player whose tracks are mapped.
 */
@SuppressLint("UnsafeOptIn")
public class LogixPlayerImpl {
    /**
     * Accepted values of LogixPlayerBuilder.abrAlgorithm. Null or "default" selects
     * AdaptiveTrackSelection and "random" selects RandomTrackSelection. Any other string makes
     * both initialization paths report message id 2 through showMessage and return before a
     * selector or player is built.
     */
    public static final String ABR_ALGORITHM_DEFAULT = "default";

    public static final String ABR_ALGORITHM_RANDOM = "random";
    /**
     * Log tag written when stop() is called on an existing player.
     */
    public static final String PLAYER_EVENTS_TAG = "PlayerEvents";
    public final static String SPHERICAL_STEREO_MODE_LEFT_RIGHT = "left_right";
    public final static String SPHERICAL_STEREO_MODE_MONO = "mono";
    public final static String SPHERICAL_STEREO_MODE_TOP_BOTTOM = "top_bottom";
    /**
     * Rebuilt by each initialize path and set to null by releasePlayer. getAudioTracks,
     * getSubtitles, setBitrate, setAudioTrack, setSubtitle and the size setters read it directly,
     * so they may only be called between initialization and release.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * Parameters given to each newly built track selector. They are built from the builder's size
     * and bitrate limits only while this field is null. releasePlayer stores the live selector's
     * parameters here, so limits and overrides made through the track methods carry into the next
     * initialize, and a later builder's limits do not replace them unless
     * setTrackSelectorParameters does.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private LogixPlayerView playerView;
    private PlayerViewProvider playerViewProvider;
    /**
     * Window index saved in onTracksChanged. onPositionDiscontinuity passes it to
     * onPlaylistItemEnded and compares the player's current window against it: a larger index
     * reports onPlaylistNext and a smaller one reports onPlaylistPrevious.
     */
    private int currentWindow = 0;
    /**
     * Seek target in milliseconds. Only a positive builder startPosition overwrites it, so a
     * builder value of 0 keeps whatever an earlier initialize stored, and initializePlayer still
     * seeks to that value.
     */
    private long startPosition;
    private boolean adCounterTimerDisplay;
    private boolean isShowingTrackSelectionDialog;
    private DataSource.Factory dataSourceFactory;
    private DefaultDrmSessionManager drmSessionManager;
    private ErrorMessageProvider<PlaybackException> errorMessageProvider;
    private PlayerControlView.VisibilityListener visibilityListener;
    private FrameworkMediaDrm mediaDrm;
    private TrackGroupArray lastSeenTrackGroupArray;
    private Player.Listener eventListener;
    private PlayerStateData playerStateData;
    private LogixTransferListener logixTransferListener;
    private TagsManager tagsManager;
    private long contentCurrentPlayingPositionInSeconds = -1;
    private LogixPlayerBuilder logixPlayerBuilder;
    private String adUrl;
    /**
     * Listener list, shared with the caller when one is passed in. The dispatch loops below
     * iterate it and skip null entries. Because it is a CopyOnWriteArrayList, addListener and
     * removeListener can run while a loop is iterating: each loop walks the snapshot taken when it
     * began, so a change made during dispatch takes effect from the next event.
     */
    private CopyOnWriteArrayList<LogixPlayerEventListener> logixPlayerEventListeners;
    private Context context;
    private String userAgent;
    private LogixAdEventListener logixAdEventListener;
    /**
     * Replaced each time ads are set up, either by initialize with an ad URL or by insertAd.
     * isPlayingAd and releaseAdsLoader act only on the latest instance.
     */
    public LogixAdsController logixAdsController;
    private ArrayList<StreamRequestHeader> streamRequestHeadersList;
    private AnalyticsListener analyticsListener;
    private EventLogger eventLogger;
    /**
     * Handed to a new LogixErrorHandlingPolicy whenever buildMediaSource runs, so setRetryCount
     * only affects sources built after the call.
     */
    private int retryCount = 7;
    /**
     * Copied from the builder. When it is true, initialize throws InvalidObjectException unless
     * stream keys were given, and buildMediaSource throws IllegalArgumentException if streamKeys
     * is still null.
     */
    private boolean forOffline = false;
    private List<StreamKey> streamKeys = null;
    /**
     * Instance field, not a constant: setJumpDurations overwrites it, and jumpForward adds it to
     * the content position.
     */
    private int DEFAULT_FAST_FORWARD_MS = 10 * 1000;
    /**
     * Read by jumpBackward as the distance to subtract from the content position; setJumpDurations
     * overwrites it.
     */
    private int DEFAULT_REWIND_MS = 10 * 1000;
    // To store the player rewind and ff time in  ms
    private int playerRewindMs = 10 * 1000;
    private int playerFFMs = 10 * 1000;
    private BufferHealthListener bufferHealthListener;
    /**
     * releasePlayer removes bufferLoggerRunnable from this handler, but only when both fields are
     * non-null.
     */
    private Handler bufferLoggerHandler = null;
    private Runnable bufferLoggerRunnable = null;
    private DataSource.Factory clientDataSource = null;
    /**
     * Passed to the advance-caching data source factories. Each cache read is logged and forwarded
     * to listeners as onCachedBytesRead, carrying the bytes read in that call. The total cache
     * size argument and onCacheIgnored events are not passed on.
     */
    private CacheDataSource.EventListener cacheEventListener = new CacheDataSource.EventListener() {
        @Override
        public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
            Log.i("AdvanceCaching", "cached bytes read "+cachedBytesRead);
            if (logixPlayerEventListeners != null) {
                for (LogixPlayerEventListener listener : logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onCachedBytesRead(cachedBytesRead);
                    }
                }
            }
        }

        @Override
        public void onCacheIgnored(int reason) {

        }
    };
    /**
     * Given to each TagsManager that initialize creates. Each tag the manager reports is handled
     * by processTag, which sends the raw marker and then any decoded UPIDs.
     */
    private TagsManager.TagsProcessingListener tagsProcessingListener = new TagsManager.TagsProcessingListener() {
        @Override
        public void startProcessingTag(TagsModel tagsModel) {
            processTag(tagsModel);
        }
    };
    /**
     * Attached to each data source factory built here. Each transfer callback is relayed to
     * logixTransferListener when one is set and dropped otherwise. The field is read when the
     * callback fires, so a later initialize with a different builder also redirects transfers of
     * sources that were built earlier.
     */
    private TransferListener transferListener = new TransferListener() {
        @Override
        public void onTransferInitializing(DataSource source, DataSpec dataSpec,
                                           boolean isNetwork) {
            if (logixTransferListener != null) {
                logixTransferListener.onTransferInitializing(source, dataSpec, isNetwork);
            }
        }

        @Override
        public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
            if (logixTransferListener != null) {
                logixTransferListener.onTransferStart(source, dataSpec, isNetwork);
            }
        }

        @Override
        public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {

            if (logixTransferListener != null) {
                logixTransferListener.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
            }
        }

        @Override
        public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {

            if (logixTransferListener != null) {
                logixTransferListener.onTransferEnd(source, dataSpec, isNetwork);
            }
        }
    };


    private TextView mRlAdCounterTimer;
    private int adPreloadTimeout;
    private LogixPlayerPrefetchListener logixPlayerPrefetchListener;
    /**
     * Listener notified for each video frame that is about to be rendered.
     */
    private VideoFrameMetadataListener videoFrameMetadataListener =
            new VideoFrameMetadataListener() {

                @Override
                public void onVideoFrameAboutToBeRendered(
                        long presentationTimeUs,
                        long releaseTimeNs,
                        Format format,
                        @Nullable MediaFormat mediaFormat) {
                }
            };

    /**
     * Creates a new instance with the provided listeners.
     *
     * @param context               Context to access resources, permissions etc.
     * @param eventListeners        List of listeners for event callbacks.
     * @param logixAdEventListener1 Listener for ad event callbacks.
     */
    public LogixPlayerImpl(Context context,
                           CopyOnWriteArrayList<LogixPlayerEventListener> eventListeners,
                           LogixAdEventListener logixAdEventListener1) {
        // Delegates with no request headers. The chain ends in the five-argument constructor with
        // an empty user agent, which then falls back to the resource string.
        this(context, eventListeners, logixAdEventListener1,
                null);
    }

    /**
     * Creates a new instance with the provided listeners.
     *
     * @param context               Context to access resources, permissions etc.
     * @param eventListeners        List of listeners for event callbacks.
     * @param logixAdEventListener1 Listener for ad event callbacks.
     */
    public LogixPlayerImpl(Context context,
                           CopyOnWriteArrayList<LogixPlayerEventListener> eventListeners,
                           LogixAdEventListener logixAdEventListener1,
                           ArrayList<StreamRequestHeader> streamRequestHeadersList) {
        // An empty user agent makes the next constructor use R.string.player_user_agent.
        this(context, eventListeners, logixAdEventListener1,
                streamRequestHeadersList, "");
    }

    /**
     * Creates a new instance with the provided listeners.
     *
     * @param context                     Context to access resources, permissions etc.
     * @param logixPlayerEventListeners   List of listeners for event callbacks.
     * @param logixAdEventListener1       Listener for ad event callbacks.
     * @param streamRequestHeadersList1   to pass the list of headers to be sent during manifest and
     *                                    media chunks requests
     * @param userAgentParam              - request of the Http source
     */
    public LogixPlayerImpl(Context context,
                           CopyOnWriteArrayList<LogixPlayerEventListener> logixPlayerEventListeners,
                           LogixAdEventListener logixAdEventListener1,
                           ArrayList<StreamRequestHeader> streamRequestHeadersList1,
                           String userAgentParam) {

        this.context = context;
        // A null or empty userAgentParam falls back to the R.string.player_user_agent resource.
        // The chosen value is sent by the HTTP data sources on media requests and on DRM license
        // requests.
        if (userAgentParam != null && !userAgentParam.isEmpty()) {
            userAgent = userAgentParam;
        } else {
            userAgent = context.getString(R.string.player_user_agent);
        }
        // Snapshot of playback state that the player and analytics listeners fill in as events
        // arrive.
        playerStateData = new PlayerStateData();
        // The headers are added to media requests when buildMediaSource creates its own data
        // source factory, and to each DRM license request.
        streamRequestHeadersList = streamRequestHeadersList1;
        // The caller's list is kept by reference, so listeners added to it later are notified too.
        // A null list is replaced by a new empty one, so the dispatch loops can iterate it without
        // checking the list itself.
        if (logixPlayerEventListeners != null) {
            this.logixPlayerEventListeners = logixPlayerEventListeners;
        } else {
            this.logixPlayerEventListeners = new CopyOnWriteArrayList<>();
        }
        // Listeners are built here, before any player exists, so setPlayerView can hand
        // visibilityListener and errorMessageProvider to the view. addPlayerListeners attaches
        // eventListener and analyticsListener once the player is built.
        initListeners();
        initAnalyticsListener();
        this.logixAdEventListener = logixAdEventListener1;
        // playerView is still null during construction, so this call changes nothing and the jump
        // fields keep their 10-second initial values.
        setJumpDurations(DEFAULT_REWIND_MS, DEFAULT_FAST_FORWARD_MS);
    }

    /**
     * Creates a new instance with the provided listeners.
     *
     * @param context               Context to access resources, permissions etc.
     * @param eventListeners        List of listeners for event callbacks.
     * @param logixAdEventListener1 Listener for ad event callbacks.
     */
    public LogixPlayerImpl(Context context,
                           CopyOnWriteArrayList<LogixPlayerEventListener> eventListeners,
                           LogixAdEventListener logixAdEventListener1,
                           ArrayList<StreamRequestHeader> streamRequestHeadersList,
                           DataSource.Factory dataSourceFactory) {
        // Same as the header constructor but with a caller-supplied data source factory; the null
        // user agent falls back to the resource string.
        this(context, eventListeners, logixAdEventListener1, streamRequestHeadersList, dataSourceFactory, null);
    }

    /**
     * Creates a new instance with the provided listeners.
     * <p>
     *
     * @param context                     Context to access resources, permissions etc.
     * @param logixPlayerEventListeners   List of listeners for event callbacks.
     * @param logixAdEventListener1       Listener for ad event callbacks.
     * @param streamRequestHeadersList1   to pass the list of headers to be sent during manifest and
     *                                    media chunks requests
     * @param dataSourceFactory           dataSourceFactory instance to used at client side caching.
     * @param userAgentParam              - request of the Http source
     */
    @SuppressLint("HardwareIds")
    public LogixPlayerImpl(Context context,
                           CopyOnWriteArrayList<LogixPlayerEventListener> logixPlayerEventListeners,
                           LogixAdEventListener logixAdEventListener1,
                           ArrayList<StreamRequestHeader> streamRequestHeadersList1,
                           DataSource.Factory dataSourceFactory,
                           String userAgentParam) {

        this.context = context;
        if (userAgentParam != null && !userAgentParam.isEmpty()) {
            userAgent = userAgentParam;
        } else {
            userAgent = context.getString(R.string.player_user_agent);
        }
        playerStateData = new PlayerStateData();
        streamRequestHeadersList = streamRequestHeadersList1;
        // A non-null factory makes buildMediaSource use it as it is instead of building one. The
        // header list then reaches only DRM license requests, the builder's advance cache is not
        // applied, and subtitle side sources share this factory.
        this.dataSourceFactory = dataSourceFactory;
        if (logixPlayerEventListeners != null) {
            this.logixPlayerEventListeners = logixPlayerEventListeners;
        } else {
            this.logixPlayerEventListeners = new CopyOnWriteArrayList<>();

        }
        initListeners();
        this.logixAdEventListener = logixAdEventListener1;
        initAnalyticsListener();
        setJumpDurations(DEFAULT_REWIND_MS, DEFAULT_FAST_FORWARD_MS);
    }

    /**
     * Adds a {@link LogixPlayerEventListener} to the list of listeners.
     *
     * @param listener A {@link LogixPlayerEventListener} to add.
     */
    public void addListener(LogixPlayerEventListener listener) {
        // Duplicates are not checked, so adding the same listener twice makes it receive each
        // event twice. removeListener removes one occurrence per call.
        logixPlayerEventListeners.add(listener);
    }

    public void addMetadataOutput(Player.Listener audioDebugListener) {
        // The listener goes straight to the player. It is dropped when no player exists yet, and
        // it is not added again to a player built after a release.
        if (player != null) {
            player.addListener(audioDebugListener);
        }
    }

    public void clearVideoSizeConstraints() {
        // Starts from the live selector parameters, so overrides and other limits are kept.
        // clearVideoSizeConstraints lifts only the maximum width and height. Forcing the highest
        // bitrate is switched off so adaptive selection resumes within any maximum bitrate still
        // set.
        TrackSelectionParameters.Builder parametersBuilder =
                trackSelector.getParameters().buildUpon();
        parametersBuilder.clearVideoSizeConstraints();
        parametersBuilder.setForceHighestSupportedBitrate(false);

        trackSelector.setParameters(parametersBuilder.build());
    }

    public void disableSubtitles() {
        TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
        // Text-type overrides are cleared first, so a later enableSubtitles starts from automatic
        // text selection rather than from the language chosen through setSubtitle.
        builder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
        trackSelector.setParameters(builder.build());
    }

    public boolean dispatchKeyEvent(KeyEvent event) {

        // Checks player but forwards the event to playerView, so a view must have been set once a
        // player exists. With no player it returns false and the event is not consumed.
        return player != null ? playerView.dispatchKeyEvent(event) : false;
    }

    public void enableSubtitles() {
        // Clears text overrides and removes the type disable set by disableSubtitles. A renderer
        // that a subtitle load error disabled through setRendererDisabled stays disabled, and
        // isSubtitlesDisabled still reports it.
        TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
        builder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false);
        trackSelector.setParameters(builder.build());
    }

    public ArrayList<AudioTrack> getAudioTracks() {
        // mappedTrackInfo is dereferenced directly, so this needs tracks to have been mapped,
        // which requires a prepared player.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Ends as the index of the last renderer that has track groups and reports
        // TRACK_TYPE_AUDIO, or 0 when none does. Example: renderers video (with groups), audio
        // (with groups) and text (no groups) give index 1.
        int videoRendererIndex = 0;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                // Renderer types come from the player, while the track groups come from
                // mappedTrackInfo; both are indexed in the same renderer order.
                if (player.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                    videoRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        ArrayList<AudioTrack> audioTrackList = new ArrayList<>();
        // Each format in each group becomes one AudioTrack, so the list can hold several entries
        // with the same language or label.
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.getFormat(trackIndex);
                audioTrackList.add(new AudioTrack( format.label, format.stereoMode, format.id,
                        format.language, format.sampleRate, format.codecs, format.sampleMimeType));
            }
        }
        return audioTrackList;
    }

    public ArrayList<VideoResolution> getBitrates() {
        // Returns null before a selector exists and before tracks are mapped. Otherwise it returns
        // one VideoResolution per format in each group of the last video renderer that has tracks,
        // in group order and then track order.
        if (trackSelector == null) {
            return null;
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            int videoRendererIndex = 0;
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                    if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                        videoRendererIndex = i;
                    }
                }
            }
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);

            ArrayList<VideoResolution> videoResolutionList = new ArrayList<>();
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                TrackGroup trackGroup = trackGroups.get(groupIndex);

                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    videoResolutionList.add(new VideoResolution( format.bitrate, format.id,
                            format.codecs, format.sampleMimeType,
                            format.drmInitData, format.height, format.width, format.frameRate,
                            format.stereoMode));
                }
            }
            return videoResolutionList;
        }

        return null;
    }

    public long getBufferedPosition() {
        // These position and duration getters return 0 instead of throwing when no player exists,
        // so callers cannot tell a missing player from a position of 0.
        return (player != null) ? player.getBufferedPosition() : 0;
    }

    public long getContentBufferedPosition() {
        return (player != null) ? player.getContentBufferedPosition() : 0;
    }

    public long getContentDuration() {

        return (player != null) ? player.getContentDuration() : 0;
    }

    public long getContentPosition() {
        return (player != null) ? player.getContentPosition() : 0;
    }


    public AudioTrack getCurrentAudioTrack() {
        // Null when there is no player or when no audio format has been selected yet.
        Format audioFormat = player!=null ? player.getAudioFormat() : null;
        if(audioFormat!=null){
            return new AudioTrack(audioFormat.label, audioFormat.stereoMode, audioFormat.id,
                    audioFormat.language, audioFormat.sampleRate, audioFormat.codecs, audioFormat.sampleMimeType );
        }else{
            return null;
        }
    }
    public VideoResolution getCurrentBitrate() {
        // A missing player or a null video format throws inside the try; the stack trace is
        // printed and the result is null.
        try {
            Format videoFormat = player.getVideoFormat();
            return new VideoResolution(videoFormat.bitrate, videoFormat.id, videoFormat.codecs,
                    videoFormat.sampleMimeType,
                    videoFormat.drmInitData, videoFormat.height, videoFormat.width,
                    videoFormat.frameRate, videoFormat.stereoMode);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public int getCurrentPeriodIndex() {
        return (player != null) ? player.getCurrentPeriodIndex() : 0;
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public Subtitle getCurrentSubtitle() {
        // Looks for the selected text track in two places: first a renderer-level
        // SelectionOverride for the text renderer, then per-group TrackSelectionOverride entries
        // in params.overrides. The first track of whichever override is found supplies the
        // language. With no text renderer, no mapped tracks or no override, it returns a Subtitle
        // labelled "Auto", which is also what automatic selection looks like to callers.
        DefaultTrackSelector.SelectionOverride override = null;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector != null ?
                trackSelector.getCurrentMappedTrackInfo() : null;
        if (mappedTrackInfo != null) {
            // Starts at -1 so that a stream with no text renderer holding tracks skips the
            // override lookup and falls through to "Auto".
            int textRendererIndex = -1;
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                    if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                        textRendererIndex = i;
                    }
                }
            }

            if (textRendererIndex >= 0) {
                DefaultTrackSelector.Parameters params = trackSelector.getParameters();
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(textRendererIndex);
                if (params.hasSelectionOverride(textRendererIndex, trackGroups)) {
                    override = params.getSelectionOverride(textRendererIndex, trackGroups);
                    if (override != null) {
                        TrackGroup trackGroup = trackGroups.get(override.groupIndex);
                        // Only the first track index of a multi-track override is reported.
                        Format format = trackGroup.getFormat(override.tracks[0]);
                        return new Subtitle(format.language);
                    }
                }
                // Type overrides, as stored by setSubtitle, are keyed by track group.
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroup trackGroup = trackGroups.get(groupIndex);
                    TrackSelectionOverride typeOverride = params.overrides.get(trackGroup);
                    if (typeOverride != null && !typeOverride.trackIndices.isEmpty()) {
                        Format format = trackGroup.getFormat(typeOverride.trackIndices.get(0));
                        return new Subtitle(format.language);
                    }
                }
            }
        }
        return new Subtitle("Auto");
    }

    public Timeline getCurrentTimeline() {
        // Null, not an empty timeline, when no player exists.
        return player != null ? player.getCurrentTimeline() : null;
    }

    public String getCurrentTrackName() {
        // Needs a player. DefaultTrackNameProvider builds a localized display name for the current
        // video format from the app's resources.
        Format videoFormat = player.getVideoFormat();
        String trackName = new DefaultTrackNameProvider(context.getResources()).getTrackName(videoFormat);
        return trackName;
    }

    public int getCurrentWindowIndex() {
        return (player != null) ? player.getCurrentWindowIndex() : 0;
    }

    public long getDuration() {
        return (player != null) ? player.getDuration() : 0;
    }

    public LogixPlayerPrefetchListener getLogixPlayerPrefetchListener() {
        return logixPlayerPrefetchListener;
    }

    public int getNextWindowIndex() {
        return (player != null) ? player.getNextWindowIndex() : 0;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public int getPlayerState() {
        return (player != null) ? player.getPlaybackState() : Player.STATE_IDLE;
    }

    public int getPlaylistSize() {

        if (player != null) {
            return logixPlayerBuilder != null ? logixPlayerBuilder.uris.length : 0;
        }
        return 0;
    }

    public long getPosition() {
        // The content position excludes ad playback, which is why the jump methods seek from it.
        return player != null ? player.getContentPosition():0;
    }

    public int getPreviousWindowIndex() {
        return (player != null) ? player.getPreviousWindowIndex() : 0;
    }

    public int getRepeatMode(int repeatModeAll) {
        // Returns the player's current repeat mode, or 0 when there is no player.
        return (player != null) ? player.getRepeatMode() : 0;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getSeekTime() {
        return (player != null) ? player.getCurrentPosition() : 0;
    }

    public ArrayList<Subtitle> getSubtitles() {
        // Needs mapped tracks; it searches for the last renderer with groups whose player type is
        // text. Each text format becomes a Subtitle labelled with its language, which can repeat
        // or be null; setSubtitle matches against that same language value.
        int videoRendererIndex = 0;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                    videoRendererIndex = i;
                }
            }
        }

        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        ArrayList<Subtitle> subtitleList = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.getFormat(trackIndex);
                subtitleList.add(new Subtitle(format.language));
            }
        }
        return subtitleList;
    }

    public long getTotalBufferedDuration() {
        return player != null ? player.getTotalBufferedDuration() : 0;
    }

    public DefaultTrackSelector.Parameters getTrackSelectorParameters() {
        // Reads the live selector, not the saved trackSelectorParameters, so it reflects overrides
        // made since initialization. It needs a selector to exist.
        return trackSelector.getParameters();
    }

    public Format getVideoFormat() {
        // Needs a player; the result is null while no video format is selected.
        return player.getVideoFormat();
    }

    public float getVolume() {
        return (player != null) ? player.getVolume() : 0;
    }

    /**
     * This method initializes the SDK and the player and prepares it for playback.
     * @param logixPlayerBuilder is used to construct the SDK.
     * @throws InvalidObjectException incase if streamKeys is null for offline.
     */
    @SuppressLint("HandlerLeak")
    public void initialize(LogixPlayerBuilder logixPlayerBuilder) throws InvalidObjectException {
        // Builder state is stored first because buildMediaSource, isLiveContextualAdsEnabled and
        // insertAd later read this.logixPlayerBuilder, forOffline and streamKeys.
        forOffline = logixPlayerBuilder.forOffline;
        this.logixPlayerBuilder = logixPlayerBuilder;
        logixTransferListener = logixPlayerBuilder.logixTransferListener;
        // A new TagsManager is created per initialize and wired to processTag. When contextual ads
        // are enabled, analytics onLoadStarted feeds it media segment URIs.
        tagsManager = new TagsManager(tagsProcessingListener);
        playerViewProvider = logixPlayerBuilder.playerViewProvider;
        // Offline playback needs stream keys. The exception is thrown before any DRM or player
        // work starts.
        if (forOffline) {
            if (logixPlayerBuilder.streamKeys == null) {
                throw new InvalidObjectException("StreamKeys have to be passed if forOffline is true");
            } else {
                streamKeys = logixPlayerBuilder.streamKeys;
            }
        }
        // With a license URL, DRM setup runs on the SDK's single-thread executor, and
        // initializePlayer is posted back through a Handler bound to the calling thread's Looper.
        // The call must therefore come from a thread that has a Looper, and the player appears
        // asynchronously. Without a license URL, the player is built and prepared before this
        // method returns.
        if (!TextUtils.isEmpty(logixPlayerBuilder.laUrl)) {
            Handler handler = new Handler();
            initDrmSessionManagerInBackgroundThread(handler, logixPlayerBuilder);
        } else {
            initializePlayer(logixPlayerBuilder);
        }
    }

    /**
     * This method initializes the SDK with the regular DefaultLoadControl without preparing the
     * player; call {@link #play(LogixPlayerBuilder)} to prepare it.
     * @param logixPlayerBuilder is used to construct the SDK.
     * @throws InvalidObjectException incase if streamKeys is null for offline.
     */
    public void initializeWithoutPlay(LogixPlayerBuilder logixPlayerBuilder) throws InvalidObjectException {
        // Unlike initialize, this path does not read playerViewProvider from the builder and does
        // not start DRM setup; any drmSessionManager set earlier is still used. It also does not
        // seek to startPosition and does not prepare, so play must follow.
        forOffline = logixPlayerBuilder.forOffline;
        this.logixPlayerBuilder = logixPlayerBuilder;
        logixTransferListener = logixPlayerBuilder.logixTransferListener;
        tagsManager = new TagsManager(tagsProcessingListener);
        if (forOffline) {
            if (logixPlayerBuilder.streamKeys == null) {
                throw new InvalidObjectException("StreamKeys have to be passed if forOffline is true");
            } else {
                streamKeys = logixPlayerBuilder.streamKeys;
            }
        }

        if(trackSelectorParameters == null){

            Log.d("Profiling::", "creating trackSelectorParams");
            // Limits are applied only when non-zero: width and height count only as a pair, while
            // a bitrate is honoured on its own. Example: width 1280, height 0 and bitrate 0 reach
            // the final branch, so no limit is set; width 1280, height 720 and bitrate 0 limit the
            // size only.
            if (logixPlayerBuilder.maxVideoWidth != 0 && logixPlayerBuilder.maxVideoHeight != 0
                    && logixPlayerBuilder.maxVideoBitrate != 0) {
                trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                        /* context= */ context)
                        .setMaxVideoSize(logixPlayerBuilder.maxVideoWidth, logixPlayerBuilder.maxVideoHeight)
                        .setMaxVideoBitrate(logixPlayerBuilder.maxVideoBitrate)
                        .setForceHighestSupportedBitrate(logixPlayerBuilder.forceMaxBitrate)
                        .build();
            } else {
                if (logixPlayerBuilder.maxVideoBitrate != 0) {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context)
                            .setMaxVideoBitrate(logixPlayerBuilder.maxVideoBitrate)
                            .setForceHighestSupportedBitrate(logixPlayerBuilder.forceMaxBitrate)
                            .build();
                } else if (logixPlayerBuilder.maxVideoWidth != 0 && logixPlayerBuilder.maxVideoHeight != 0) {
                    // In this path the size-only branch does not apply forceMaxBitrate, whereas
                    // the same branch in initializePlayer does.
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context)
                            .setMaxVideoSize(logixPlayerBuilder.maxVideoWidth, logixPlayerBuilder.maxVideoHeight)
                            .build();
                } else {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context).build();
                }
            }
        }
        Log.d("Profiling::", "trackSelector Params created");


        // Read at the end of the method to decide whether ads wrap the content source.
        adUrl = logixPlayerBuilder.adUrl;

        ExoTrackSelection.Factory trackSelectionFactory;
        Log.d("Profiling::", "creating trackSelectionFactory");
        if (logixPlayerBuilder.abrAlgorithm != null && !ABR_ALGORITHM_DEFAULT.equals(logixPlayerBuilder.abrAlgorithm)) {
            if (ABR_ALGORITHM_RANDOM.equals(logixPlayerBuilder.abrAlgorithm)) {
                trackSelectionFactory = new RandomTrackSelection.Factory();
            } else {
                // The id reaches listeners through showMessage, and the method returns before the
                // selector, the sources or the player exist.
                showErrorMessage(2);
                return;
            }
        } else {
            trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        }
        Log.d("Profiling::", "trackselectionFactory created");

        Log.d("Profiling::", "creating renderersFactory");
        // Util builds the renderers factory from the builder's extension-decoder preference, codec
        // re-init timeout, surface workaround device list and asynchronous queuing flag.
        RenderersFactory renderersFactory =
                Util.buildRenderersFactory(
                        logixPlayerBuilder.preferExtensionDecoders,
                        /* context= */ context,
                        logixPlayerBuilder.codecReInitTimeOff,
                        logixPlayerBuilder.deviceListForSurfaceWorkaround,
                        logixPlayerBuilder.forceEnableMediaCodecAsynchronousQueuing);
        Log.d("Profiling::", "renderersFactory created");

        Log.d("Profiling::", "creating track selector");
        // Built anew on each call with the chosen selection factory, then given either the kept
        // parameters or the newly built ones.
        trackSelector = new DefaultTrackSelector(/* context= */ context, trackSelectionFactory);
        Log.d("Profiling::", "trackSelector created");

        trackSelector.setParameters(trackSelectorParameters);
        lastSeenTrackGroupArray = null;

        Log.d("Profiling::", "creating content media source");
        // One source per content URI, in URI order.
        MediaSource[] mediaSources = new MediaSource[logixPlayerBuilder.uris.length];
        Log.d("Profiling::", "content media source created");

        if (logixPlayerBuilder.extensions == null) {
            // A null extensions array is replaced by an array of nulls of the same length, so the
            // loop below can index it. A non-null array shorter than uris throws
            // ArrayIndexOutOfBoundsException.
            logixPlayerBuilder.extensions = new String[logixPlayerBuilder.uris.length];
        }

        for (int contentIndex = 0; contentIndex < logixPlayerBuilder.uris.length; contentIndex++) {
            mediaSources[contentIndex] = buildMediaSource(logixPlayerBuilder.uris[contentIndex],
                       logixPlayerBuilder.extensions[contentIndex]);

        }


        // A single URI is used as it is. Several are chained into a ConcatenatingMediaSource with
        // one window each, and those windows are what playNext, playPrevious and the window
        // comparisons in onPositionDiscontinuity step through.
        mediaSource = mediaSources.length == 1 ? mediaSources[0] : new ConcatenatingMediaSource(mediaSources);
        // The single subtitleUrl becomes a WebVTT side source that uses the builder language as
        // both its language and its id. A selection flag of -1 sets every flag bit, and
        // C.TIME_UNSET leaves the duration unknown.
        if (logixPlayerBuilder.subtitleUrl != null) {
            Uri subUri = Uri.parse(logixPlayerBuilder.subtitleUrl);
            MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(subUri)
                    .setLanguage(logixPlayerBuilder.language)
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .setSelectionFlags(-1)
                    .setId(logixPlayerBuilder.language);

            // This must follow the content loop: when the constructor was given no factory,
            // dataSourceFactory is created only inside buildMediaSource.
            SingleSampleMediaSource textMediaSource =
                    new SingleSampleMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(builder.build(), C.TIME_UNSET);

            // MergingMediaSource plays the content and the side source together as one period,
            // adding the subtitle as an extra text track group.
            mediaSource = new MergingMediaSource(mediaSource, textMediaSource);
        }
        // Each entry wraps everything built so far in another MergingMediaSource, so N subtitles
        // nest N levels deep. The entry label serves as both language and id, and that is the
        // language setSubtitle and getSubtitles see.
        if( (logixPlayerBuilder.subtitlesList != null) && !logixPlayerBuilder.subtitlesList.isEmpty()) {

            SingleSampleMediaSource textMediaSource;
            for (int i = 0; i < logixPlayerBuilder.subtitlesList.size(); i++) {
                Uri subUri = Uri.parse(logixPlayerBuilder.subtitlesList.get(i).getUrl());
                // Given to LogixSubtitleErrorHandlingPolicy for this entry. When called, it
                // disables the whole text renderer rather than only the failing track, so one
                // broken file turns off all subtitles until the renderer flag is cleared.
                // Exceptions are printed and go no further.
                SubtitleErrorListener subtitleErrorListener = new SubtitleErrorListener() {
                    @Override
                    public void onSubtitleError() {
                        try {
                            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                            if (mappedTrackInfo!=null)
                            {
                                int textRendererIndex = 0;
                                // Same renderer search as setSubtitle: the last renderer with
                                // groups whose player type is text.
                                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                                    if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                                        if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                                            textRendererIndex = i;

                                        }
                                    }
                                }
                                trackSelector.setParameters(
                                        trackSelector
                                                .buildUponParameters()
                                                .setRendererDisabled(textRendererIndex, true));
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                };
                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(subUri)
                        .setLanguage(logixPlayerBuilder.subtitlesList.get(i).getLabel())
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setSelectionFlags(-1)
                        .setId(logixPlayerBuilder.subtitlesList.get(i).getLabel());

                textMediaSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(new LogixSubtitleErrorHandlingPolicy(subtitleErrorListener))
                        .createMediaSource(builder.build(), C.TIME_UNSET);

                mediaSource = new MergingMediaSource(mediaSource, textMediaSource);
            }
        }


        // The load control and the player are built only once. Later calls reuse the player, so
        // buffer settings from a later builder take effect only after releasePlayer.
        if (player == null) {

            Log.d("Profiling::", "creating Player");
            // Build Exoplayer
            final DefaultLoadControl.Builder defaultLoadControlBuilder = new DefaultLoadControl.Builder();
            int minBuffer = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS;
            // A builder value of 0 selects the matching DefaultLoadControl constant; the same
            // holds for the other three durations.
            int minBufferMs = logixPlayerBuilder.loadControlMinBufferMs != 0 ? logixPlayerBuilder.loadControlMinBufferMs : minBuffer;
            int maxBuffer = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS;
            int maxBufferMs = logixPlayerBuilder.loadControlMaxBufferMs != 0 ? logixPlayerBuilder.loadControlMaxBufferMs : maxBuffer;
            int bufferForPlaybackMs = logixPlayerBuilder.loadControlBufferForPlaybackMs != 0 ?
                    logixPlayerBuilder.loadControlBufferForPlaybackMs : DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS;
            int bufferForPlaybackAferRebufferMsDefault = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
            int bufferForPlaybackAferRebufferMs = logixPlayerBuilder.loadControlBufferForPlaybackAferRebufferMs != 0 ? logixPlayerBuilder.loadControlBufferForPlaybackAferRebufferMs
                    : bufferForPlaybackAferRebufferMsDefault;

            // Fall back to the defaults when the min buffer is smaller than the rebuffer threshold.
            if (minBufferMs < bufferForPlaybackAferRebufferMs) {
                // Example: a builder minimum buffer of 2000 ms with an after-rebuffer value of
                // 5000 ms resets both to the library defaults, because DefaultLoadControl.Builder
                // rejects a minimum buffer below the after-rebuffer threshold.
                minBufferMs = minBuffer;
                bufferForPlaybackAferRebufferMs = bufferForPlaybackAferRebufferMsDefault;
            }


            defaultLoadControlBuilder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAferRebufferMs);
            // True by default in the builder, which makes DefaultLoadControl favour its time
            // thresholds over its byte target.
            defaultLoadControlBuilder.setPrioritizeTimeOverSizeThresholds(logixPlayerBuilder.prioritizeTimeOverSizeThresholds);

            DefaultLoadControl defaultLoadControl = defaultLoadControlBuilder.build();

            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(/* context= */ context, renderersFactory);
            playerBuilder.setTrackSelector(trackSelector).setLoadControl(defaultLoadControl);

            // A positive initial bitrate seeds the bandwidth meter, so the first track choice uses
            // it instead of the meter's built-in estimate.
            if (logixPlayerBuilder.initialBitrate > 0) {
                playerBuilder.setBandwidthMeter(new DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(logixPlayerBuilder.initialBitrate).build());
            }

            player = playerBuilder.build();

            // Rebuilds the listeners if a release cleared them, then attaches them to the new
            // player.
            addPlayerListeners();
            // In this path playWhenReady is applied only when the player is first built;
            // initializePlayer applies it on every call.
            player.setPlayWhenReady(logixPlayerBuilder.autoPlay);

            // EventLogger writes player events to logcat. releasePlayer removes it along with the
            // other analytics listener.
            eventLogger = new EventLogger(trackSelector);
            player.addAnalyticsListener(eventLogger);
        }
        Log.d("Profiling::", "Player created");
        // If setPlayerView is called later, startPlayback attaches the player to the view instead.
        if (playerView != null) {
            playerView.setPlayer(player);
        }
        // The position is only stored; this path performs no seek.
        if (logixPlayerBuilder.startPosition > 0) {
            startPosition = logixPlayerBuilder.startPosition;
        }

        // Ads need both a URL and a view. The ad source wraps the content source, and a provider
        // that has a view takes precedence over playerView. Here playerViewProvider is whatever an
        // earlier initialize stored, because this method does not read it from the builder.
        if (adUrl != null && playerView != null) {
            logixAdsController = new LogixAdsController(context, Uri.parse(adUrl), player, logixAdEventListener);
            logixAdsController.setAdsCompanionPersistence(logixPlayerBuilder.isAdsCompanionPersistence);
            logixAdsController.setAdCounterDisplay(logixPlayerBuilder.adCounterDisplay);
            logixAdsController.setFriendlyObstructionViews(logixPlayerBuilder.friendlyObstructionViews);
            Log.d("Profiling::", "creating adsMediaSource");
            if (playerViewProvider !=null && playerViewProvider.getLogixPlayerView() !=null) {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adUrl, playerViewProvider, logixPlayerBuilder.imaSdkSettings, logixPlayerBuilder.maxBitrateForAds,
                        logixPlayerBuilder.vastLoadTimeoutMs, logixPlayerBuilder.mediaLoadTimeoutMs, logixPlayerBuilder.mCompanionViewGroup, logixPlayerBuilder.mRlAdCounterTimer, logixPlayerBuilder.adPreloadTimeout,
                        logixPlayerBuilder.adCounterTimerDisplay);
            }
            else {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adUrl, playerView, logixPlayerBuilder.imaSdkSettings, logixPlayerBuilder.maxBitrateForAds,
                        logixPlayerBuilder.vastLoadTimeoutMs, logixPlayerBuilder.mediaLoadTimeoutMs, logixPlayerBuilder.mCompanionViewGroup, logixPlayerBuilder.mRlAdCounterTimer, logixPlayerBuilder.adPreloadTimeout,
                        logixPlayerBuilder.adCounterTimerDisplay);
            }
            // The notification listener is taken from the builder once the ads source exists.
            logixAdsController.setAdNotificationListener(logixPlayerBuilder.getAdNotificationListener());
            Log.d("Profiling::", "adsMediaSource created");
        }
    }

    /**
     * This method is used to insert an ad to the playback in real time and can be used for contextual ads
     * @param adTagUrl is the AdTagUrl for the ad to be played
     * @param friendlyObstructionViews are the views which are to be displayed over the exoplayer video surface
     */
    public void insertAd(String adTagUrl, ArrayList<View> friendlyObstructionViews) {
        // Does nothing when the view or the URL is null. It reads logixPlayerBuilder for every ad
        // option except the URL and the obstruction views, so an earlier initialize is required.
        // The current mediaSource, which may already be wrapped for ads, is wrapped once more, and
        // prepare replaces the player's source and prepares it again before listeners hear
        // onPlayerInitialized.
        if (playerView != null && adTagUrl != null) {
            logixAdsController = new LogixAdsController(context, Uri.parse(adTagUrl), player, logixAdEventListener);
            logixAdsController.setAdsCompanionPersistence(logixPlayerBuilder.isAdsCompanionPersistence);
            logixAdsController.setAdCounterDisplay(logixPlayerBuilder.adCounterDisplay);
            logixAdsController.setFriendlyObstructionViews(friendlyObstructionViews);
            Log.d("Profiling::", "AdEvent--> creating adsMediaSource");
            if(playerViewProvider !=null && playerViewProvider.getLogixPlayerView() !=null) {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adTagUrl, playerViewProvider, logixPlayerBuilder.imaSdkSettings, logixPlayerBuilder.maxBitrateForAds,
                        logixPlayerBuilder.vastLoadTimeoutMs, logixPlayerBuilder.mediaLoadTimeoutMs, logixPlayerBuilder.mCompanionViewGroup, logixPlayerBuilder.mRlAdCounterTimer, logixPlayerBuilder.adPreloadTimeout,
                        logixPlayerBuilder.adCounterTimerDisplay);
            }
            else {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adTagUrl, playerView, logixPlayerBuilder.imaSdkSettings, logixPlayerBuilder.maxBitrateForAds,
                        logixPlayerBuilder.vastLoadTimeoutMs, logixPlayerBuilder.mediaLoadTimeoutMs, logixPlayerBuilder.mCompanionViewGroup, logixPlayerBuilder.mRlAdCounterTimer, logixPlayerBuilder.adPreloadTimeout,
                        logixPlayerBuilder.adCounterTimerDisplay);
            }

            player.prepare(mediaSource);
            Log.d("Profiling::", "AdEvent--> player.prepare");
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onPlayerInitialized();
                }
            }
        }

    }

    public boolean isPlayWhenReady() {
        // Both isPlayWhenReady and isPlayerAutoPlay report the player's current playWhenReady, not
        // the builder's autoPlay flag.
        return (player != null) ? player.getPlayWhenReady() : false;
    }

    public boolean isPlayerAutoPlay() {
        return player != null ? player.getPlayWhenReady() : false;
    }

    public boolean isPlayerInitialized() {
        // True from player creation until releasePlayer; while asynchronous DRM setup is still
        // running it stays false.
        return player != null;
    }

    public boolean isPlayingAd() {
        // False when there is no ads controller.
        return logixAdsController != null ? logixAdsController.isPlayingAd() : false;
    }

    public boolean isSubtitlesDisabled() {
        // Starts at -1 so that "no text renderer with tracks" can be told apart from renderer 0.
        int textRendererIndex = -1;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector != null ? trackSelector.getCurrentMappedTrackInfo() : null;
        if (mappedTrackInfo != null) {
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                    if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                        textRendererIndex = i;
                    }
                }
            }
        }
        DefaultTrackSelector.Parameters params =
                trackSelector != null ? trackSelector.getParameters() : null;
        // Reports disabled when there is no selector, no text renderer with tracks, or the text
        // renderer itself or the text track type is disabled.
        return (params == null || textRendererIndex < 0) || params.getRendererDisabled(textRendererIndex)
                || params.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT);

    }

    public void jumpBackward() {
        // Seeks back from the content position by DEFAULT_REWIND_MS; for example, 4000 - 10000
        // gives -6000, and that negative target goes to the player unchanged. The jump is skipped
        // when the window is not seekable or the interval is 0 or less.
        if (player != null && player.isCurrentWindowSeekable() && DEFAULT_REWIND_MS > 0) {
            player.seekTo(getPosition() - DEFAULT_REWIND_MS);
        }
    }

    public void jumpForward() {
        // Example: at 50000 ms with the default interval the target is 60000 ms; the target is not
        // clamped to the duration here.
        if (player != null && player.isCurrentWindowSeekable() && DEFAULT_FAST_FORWARD_MS > 0) {
            player.seekTo(getPosition() + DEFAULT_FAST_FORWARD_MS);
        }
    }

    public void pauseView() {
        // Forwards the lifecycle pause to the view; the player's playWhenReady is not changed
        // here.
        if (playerView != null) {
            playerView.onPause();
        }
    }

    /**
     * This method can be used to prepare the player (player.prepare(mediaSource)),
     * if you have used the logixPlayer.initializeWithoutPlay(logixPlayerBuilder)
     * @param logixPlayerBuilder1 is the builder using which the SDK was constructed
     */
    public void play(LogixPlayerBuilder logixPlayerBuilder1) {
        // Requires the player and mediaSource that initializeWithoutPlay built. It prepares them
        // and then tells listeners onPlayerInitialized.
        Log.d("Profiling::", "Preparing Player");
        player.prepare(mediaSource);
        for (LogixPlayerEventListener listener :
                logixPlayerEventListeners) {
            if (listener != null) {
                listener.onPlayerInitialized();
            }
        }
    }

    public void playNext() {
        // Listeners receive onPlayNext whether or not a next item existed; when there is none, the
        // player ignores the seek.
        if (player != null) {
            boolean hasNext = player.hasNextMediaItem();
            player.seekToNextMediaItem();
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onPlayNext();
                }
            }
        }
    }

    public void playPause(boolean playWhenReady) {
        // Sets playWhenReady to the given value; nothing happens when there is no player.
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void playPrevious() {
        // Mirror of playNext: onPlayPrevious is sent whether or not a previous item existed.
        if (player != null) {
            boolean hasPrevious = player.hasPreviousMediaItem();
            player.seekToPreviousMediaItem();
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onPlayPrevious();
                }
            }
        }
    }

    public void releaseAdsLoader(LogixPlayerView logixPlayerView) {
        // Lets the ads controller free its loader for the given view; does nothing when there is
        // no controller.
        if (logixAdsController != null) {
            logixAdsController.releaseAdsLoader(logixPlayerView);
        }
    }

    /**
     * This method is used to release the player.
     */
    public void releasePlayer() {
        // Buffer logging is cancelled first so its runnable cannot run after the player is gone.
        if(bufferLoggerHandler!=null && bufferLoggerRunnable!=null) {
            bufferLoggerHandler.removeCallbacks(bufferLoggerRunnable);
        }
        if (logixAdsController != null) {
            // The ads loader is released against the current playerView before the player itself
            // is released.
            logixAdsController.releaseAdsLoader(playerView);
        }
        if (player != null) {
            if (trackSelector != null) {
                // The live parameters, including overrides made through the track methods, are
                // saved so the next initialize applies them to its new selector.
                trackSelectorParameters = trackSelector.getParameters();
                trackSelector = null;
            }
            // Listeners are removed and set to null so addPlayerListeners builds fresh ones for
            // the next player. The list of LogixPlayerEventListener is kept.
            player.removeListener(eventListener);
            eventListener = null;
            player.removeAnalyticsListener(analyticsListener);
            analyticsListener = null;
            player.removeAnalyticsListener(eventLogger);
            eventLogger = null;
            player.release();

            // With player and mediaSource null, isPlayerInitialized reports false, and the next
            // initialize builds a new player and load control.
            player = null;
            mediaSource = null;

        }

        visibilityListener = null;
        // Frees the FrameworkMediaDrm instance that the DRM session manager shares.
        releaseMediaDrm();
        // Clears the overlay views that were added for ads.
        removeAllViews();
    }

    /**
     * This method removes all the views that were added as friendlyObstuctionViews or companionviews
     */
    public void removeAllViews() {
        if (playerView != null) {
            // Removes every child of the view's overlay frame, including views the app itself
            // placed there.
            playerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    /**
     * This is used to remove listeners added using addListener.
     * @param listener  listener which was earliers added using addListerner.
     */
    public void removeListener(LogixPlayerEventListener listener) {
        // Removes one occurrence per call, so a listener added twice needs two calls.
        logixPlayerEventListeners.remove(listener);
    }

    /**
     * Resume the ad or video that is being played
     */
    public void resumeView() {
        if (playerView != null) {
            // Forwards the lifecycle resume to the view.
            playerView.onResume();
        }
    }

    /**
     * This is used to seekTo any position in the content.
     * @param seekPos the position to seek to, in milliseconds.
     */
    public void seekTo(long seekPos) {
        if (player != null) {
            // The position is within the current window; nothing happens when there is no player.
            player.seekTo(seekPos);
        }
    }

    /**
     * This is used to seek to the default position, which is the live position for live content.
     */
    public void seekToLive() {
        if (player != null) {
            // Seeks to the window's default position, which for live content is near the live
            // edge.
            player.seekToDefaultPosition();
        }
    }

    /**
     * This method can be used to set the max video bitrate in the player
     * @param bitrate Set the max bitrate.
     */
    public void setABRForVideo(int bitrate) {

        // Takes kbps: 3000 becomes a ceiling of 3,000,000 bps. Size limits are lifted and forcing
        // is switched off, so adaptive selection picks a track within the ceiling. Returns without
        // change before tracks are mapped.
        int videoRendererIndex = 0;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                    videoRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
        builder.setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        builder.setMaxVideoBitrate(bitrate * 1000);// kbps to bps

        builder.setForceHighestSupportedBitrate(false);
        trackSelector.setParameters(builder.build());
    }

    /**
     * This method removes the max video size limit so that adaptive selection is used again.
     */
    public void setABRForVideo() {

        // Undoes size limits and forcing but keeps any maximum bitrate set earlier, whether by
        // setABRForVideo(int) or by the builder.
        int videoRendererIndex = 0;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                    videoRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
        builder.setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        builder.setForceHighestSupportedBitrate(false);
        trackSelector.setParameters(builder.build());
    }

    /**
     * This is used to set the overridden audio track in the playback
     * @param audioTrack is the overriden audiotrack to be set for the playback
     */
    public void setAudioTrack(AudioTrack audioTrack) {
        // Needs mapped tracks; it searches for the last renderer with groups whose player type is
        // audio.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        int videoRendererIndex = 0;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                    videoRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.getFormat(trackIndex);
                // Matches by label, and a null label never matches. Each match replaces the audio
                // type override, so when several tracks share the label the last one wins. With no
                // match, the selection is unchanged.
                if (format.label != null && format.label.equals(audioTrack.getLabel())) {
                    TrackSelectionOverride override1 = new TrackSelectionOverride(trackGroup, trackIndex);
                    TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
                    builder.setOverrideForType(override1);
                    trackSelector.setParameters(builder.build());
                }
            }
        }

    }

    public void setBitrate(VideoResolution videoResolution) {
        // Needs mapped tracks; it searches for the last renderer with groups whose player type is
        // video.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        int videoRendererIndex = 0;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                    videoRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(videoRendererIndex);
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.getFormat(trackIndex);

                // Matches by exact bitrate. Instead of overriding the track, it caps the height at
                // the matched format's height, leaves the width unlimited and forces the highest
                // supported bitrate, so the selector picks the best track within that height.
                // Example: choosing a 720-high rendition allows only tracks up to 720 pixels high
                // and forces the top one among them.
                if (format.bitrate == videoResolution.getBitrate()) {
                    TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
                    builder.setMaxVideoSize(Integer.MAX_VALUE, format.height);
                    builder.setForceHighestSupportedBitrate(true);
                    trackSelector.setParameters(builder.build());

                    // For each matching format, listeners hear onVideoBitrateChanged and then
                    // onVideoParamsSet with the requested resolution.
                    for (LogixPlayerEventListener listener : logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onVideoBitrateChanged(videoResolution);
                        }
                    }
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onVideoParamsSet(videoResolution);
                        }
                    }
                }


            }
        }
    }

    public void setBufferHealthListener(BufferHealthListener bufferHealthListener) {
        this.bufferHealthListener = bufferHealthListener;
    }

    public void setBufferStartingPosition(long position) {
        // Needs a player; seeks within the current window.
        player.seekTo(position);
    }


    /**
     * Method to set drm session manager using scheme.
     *
     * @param laUrl     url
     * @param drmScheme drmscheme
     */
    public void setDrmSessionManager(String laUrl, String drmScheme) {
        // Uses no extra key request properties and a single session.
        setDrmSessionManager(laUrl,null,false,drmScheme);
    }

    public void setDrmSessionManager(String laUrl, String[] keyRequestPropertiesArray, boolean multiSession, String drmScheme) {
        // Starts at 0 and becomes 1 for a scheme name that resolves to no UUID or for an
        // unsupported-scheme exception; other UnsupportedDrmException reasons and any other
        // exception leave it at 0. The id is reported through showMessage only when
        // drmSessionManager is still null afterwards, so a manager kept from an earlier successful
        // call suppresses the report.
        int errorStringId = 0;
        try {
            UUID drmSchemeUuid = Util.getDrmUuid(drmScheme);

            if (drmSchemeUuid != null) {
                drmSessionManager = buildDrmSessionManagerV18(drmSchemeUuid, laUrl,
                        keyRequestPropertiesArray, multiSession);
            } else {
                errorStringId = 1;
            }
        } catch (UnsupportedDrmException e) {
            e.printStackTrace();
            errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (drmSessionManager == null) {
            showErrorMessage(errorStringId);
        }
    }

    public void setDrmSessionManager(String laUrl, String drmScheme, byte[] drmKey) {
        // Builds a query-mode manager with the given key set, through the offline path with no key
        // properties and a single session.
        setDrmSessionManagerForOffline(laUrl, null, false, drmScheme, drmKey);
    }

    public void setDrmSessionManagerForOffline(String laUrl, String[] keyRequestPropertiesArray, boolean multiSession, String drmScheme, byte[] drmKey) {
        // Starts at 1 and is reset to 0 only once a manager has been built. Only
        // UnsupportedDrmException is caught, so other exceptions reach the caller; in
        // initDrmSessionManagerInBackgroundThread such an exception stops the runnable before
        // initializePlayer is posted.
        int errorStringId = 1;
        try {
            UUID drmSchemeUuid = Util.getDrmUuid(drmScheme);

            if (drmSchemeUuid != null) {
                drmSessionManager = buildDrmSessionManagerV18ForOffline(drmSchemeUuid,laUrl,
                        keyRequestPropertiesArray, multiSession, drmKey);
                errorStringId = 0; // No error.
            }


        } catch (UnsupportedDrmException e) {
            errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME ? 1 : 0;
        }

        if (drmSessionManager == null) {
            showErrorMessage(errorStringId);
        }

    }

    /**
     * Force the maximum video bitrate for adaptive streams.
     * @param forceMaxBitrate if set true, max video bitrate will be forced.
     */
    public void setForceMaxBitrateFlag(boolean forceMaxBitrate) {
        // Has no effect before a selector exists; all other parameters are kept.
        if (trackSelector != null) {
            trackSelector.setParameters(
                    trackSelector.buildUponParameters().setForceHighestSupportedBitrate(forceMaxBitrate).build());
        }
    }

    public void setFullScreen() {
        // Listeners hear onEnterFullscreen before landscape is requested. context must be an
        // Activity because it is cast. Nothing happens when there is no player.
        if (player != null) {
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onEnterFullscreen();
                }
            }
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    /**
     * Method to set player jump time for forward and backward
     *
     * @param rewindMS Jump interval for backward when rewind button is clicked in milli seconds.
     * @param ffMS     jump interval for forward when forward button is clicked in milli seconds.
     */
    public void setJumpDurations(int rewindMS, int ffMS) {
        // Takes effect only once a view is set. Earlier calls, including the ones in the
        // constructors, are dropped, so call this after setPlayerView. Both pairs of fields
        // receive the same values.
        if (playerView != null) {
            DEFAULT_REWIND_MS = rewindMS;
            DEFAULT_FAST_FORWARD_MS = ffMS;
            playerRewindMs = rewindMS;
            playerFFMs = ffMS;
        }
    }

    public void setLogixPlayerPrefetchListener(LogixPlayerPrefetchListener logixPlayerPrefetchListener) {
        this.logixPlayerPrefetchListener = logixPlayerPrefetchListener;
    }

    /**
     * Set the maximum allowed video width and height.
     * @param maxVideoWidth Max allowed width to set while selecting video tracks.
     * @param maxVideoHeight Max allowed height to set while selecting video tracks.
     */
    public void setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
        // Other parameters are kept. Forcing the highest bitrate is switched off so adaptive
        // selection works within the new size.
        TrackSelectionParameters.Builder builder =
                trackSelector.getParameters().buildUpon();
        builder.setMaxVideoSize(maxVideoWidth, maxVideoHeight);
        builder.setForceHighestSupportedBitrate(false);

        trackSelector.setParameters(builder.build());
    }

    public void setPlaybackQuality(VideoResolution videoResolution) {
        // Same as setBitrate, including both listener callbacks.
        setBitrate(videoResolution);
    }

    public void setPlaybackQualityAuto(int bitrate, int width, int height) {
        // The bitrate is in kbps: arguments 1500, 1280 and 720 allow tracks up to 1280 by 720 and
        // 1,500,000 bps, with forcing off.
        TrackSelectionParameters.Builder builder =
                trackSelector.getParameters().buildUpon();
        builder.clearVideoSizeConstraints();
        builder.setMaxVideoSize(width, height);
        builder.setForceHighestSupportedBitrate(false);
        builder.setMaxVideoBitrate(bitrate * 1000);// kbps to bps

        trackSelector.setParameters(builder.build());
    }

    public void setPlayerView(final LogixPlayerView logixPlayerView) {
        // The view must be non-null. It receives the listeners built in the constructor and is
        // given focus so key events reach it. The player is attached later, by initialize or by
        // startPlayback.
        this.playerView = logixPlayerView;
        logixPlayerView.setControllerVisibilityListener(visibilityListener);
        this.playerView.setErrorMessageProvider(errorMessageProvider);
        this.playerView.requestFocus();
        Log.d("Prefetch-Timer : ", "setting LogixPlayerView UI");
    }

    public void setPortrait() {
        // Mirror of setFullScreen: listeners hear onExitFullscreen, then portrait is requested.
        // context must be an Activity.
        if (player != null) {
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onExitFullscreen();
                }
            }
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    public void setRepeatMode(int repeatMode) {
        // Takes Player.REPEAT_MODE_* values; onRepeatModeChanged then records the new mode and
        // forwards it.
        if (player != null) {
            player.setRepeatMode(repeatMode);
        }
    }

    public void setRetryCount(int retryCount) {
        // Affects only sources built after this call.
        this.retryCount = retryCount;
    }

    public void setSubtitle(Subtitle subtitle) {
        // Needs mapped tracks; it searches for the last renderer with groups whose player type is
        // text.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        int textRendererIndex = 0;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                    textRendererIndex = i;
                }
            }
        }
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(textRendererIndex);
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.getFormat(trackIndex);
                // Compares the subtitle's label with the format language, which for side-loaded
                // subtitles is the SubtitleSource label given at initialize. The last match wins
                // and no match leaves the selection unchanged. A text type disabled by
                // disableSubtitles stays disabled.
                if (format.language != null && format.language.equals(subtitle.getLabel())) {
                    TrackSelectionOverride override1 = new TrackSelectionOverride(trackGroup, trackIndex);
                    TrackSelectionParameters.Builder builder = trackSelector.getParameters().buildUpon();
                    builder.setOverrideForType(override1);
                    trackSelector.setParameters(builder.build());
                }
            }
        }
    }

    public void setTrackSelectorParameters(DefaultTrackSelector.Parameters newParameters) {
        // Stored for the next initialize, which gives it to the new selector; the current selector
        // is not changed.
        trackSelectorParameters = newParameters;
    }

    /**
     * Sets the video scaling mode of the player.
     *
     * @param videoScalingMode The {@link C.VideoScalingMode}.
     */
    public void setVideoScalingMode(@C.VideoScalingMode int videoScalingMode) {

        // Needs a player.
        player.setVideoScalingMode(videoScalingMode);
    }

    public void setVolume(float volume) {
        // Passed straight to the player; nothing happens when there is no player.
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void startPlayback() {
        // Starts playback after prefetching: attaches the player to the view, so both must exist,
        // and sets playWhenReady. The logged values use integer division, so 12500 ms appears as
        // 12 sec.
        Log.d("Prefetch-Timer : ", "Requesting start video playback");
        Log.d("Prefetch-Position : ", (player.getCurrentPosition() / 1000) + " sec");
        Log.d("Prefetch-Content : ", (player.getTotalBufferedDuration() / 1000) + " sec ");
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        Log.d("Prefetch-Timer : ", "video playback started");
    }

    public void stop() {
        // stop keeps the player and its source so it can be prepared again; releasePlayer is what
        // frees it.
        if (player != null) {
            Log.i(PLAYER_EVENTS_TAG, "Player Stop()");
            player.stop();
        }
    }

    public void toggleMute(boolean shouldMute) {
        // Sets the volume to 0 or to 1; a volume set earlier through setVolume is not restored
        // when unmuting.
        if (player != null) {
            if (shouldMute) {
                player.setVolume(0);
            } else {
                player.setVolume(1);
            }
        }
    }

    /**
     * Toggles the requested orientation of the activity.
     * <p>
     * When switching to portrait mode, calls {@link LogixPlayerEventListener#onExitFullscreen()} on all
     * registered {@link LogixPlayerEventListener}s.
     * <p>
     * When switching to landscape mode, calls {@link LogixPlayerEventListener#onEnterFullscreen()} on all
     * registered {@link LogixPlayerEventListener}s.
     * <p>
     * This method will have no effect if {@link ExoPlayer} has not been initialized.
     */
    public void toggleOrientation() {
        // Decides by the requested orientation: only an explicit landscape request counts as
        // fullscreen, so an unspecified or sensor orientation switches to landscape. Listeners are
        // notified before the orientation is requested.
        if (player != null) {
            if (((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onExitFullscreen();
                    }
                }
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onEnterFullscreen();
                    }
                }
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    public void togglePlayPause() {
        // Flips playWhenReady; nothing happens when there is no player.
        if (player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    private DefaultDrmSessionManager buildDrmSessionManagerV18(UUID uuid,
                                                               String licenseUrl, String[] keyRequestPropertiesArray, boolean multiSession) throws UnsupportedDrmException {
        // License requests carry the stream headers when any are set, and otherwise only the user
        // agent.
        HttpDataSource.Factory licenseDataSourceFactory =
                streamRequestHeadersList != null && !streamRequestHeadersList.isEmpty() ? Util.buildHttpDataSourceFactory(userAgent, streamRequestHeadersList)
                        : Util.buildHttpDataSourceFactory(userAgent);

        HttpMediaDrmCallback drmCallBack = new HttpMediaDrmCallback(licenseUrl,
                licenseDataSourceFactory);
        if (keyRequestPropertiesArray != null) {
            // Read as name/value pairs. The bound length - 1 drops an unpaired trailing entry; for
            // example, a length of 5 sets pairs (0,1) and (2,3) and skips index 4.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallBack.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        // Any earlier FrameworkMediaDrm is released before a new one is created, so one instance
        // exists per manager build.
        releaseMediaDrm();
        mediaDrm = FrameworkMediaDrm.newInstance(uuid);
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.Provider() {
                    @Override
                    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
                        return mediaDrm;
                    }
                })
                .setKeyRequestParameters(null)
                .setMultiSession(multiSession).build(drmCallBack);
    }

    private DefaultDrmSessionManager buildDrmSessionManagerV18ForOffline(UUID uuid,
                                                                         String licenseUrl, String[] keyRequestPropertiesArray, boolean multiSession, byte[] drmKey) throws UnsupportedDrmException {
        HttpDataSource.Factory licenseDataSourceFactory =
                streamRequestHeadersList != null && !streamRequestHeadersList.isEmpty() ? Util.buildHttpDataSourceFactory(userAgent, streamRequestHeadersList)
                        : Util.buildHttpDataSourceFactory(userAgent);

        HttpMediaDrmCallback drmCallBack = new HttpMediaDrmCallback(licenseUrl,
                licenseDataSourceFactory);
        if (keyRequestPropertiesArray != null) {
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallBack.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        releaseMediaDrm();
        mediaDrm = FrameworkMediaDrm.newInstance(uuid);
        DefaultDrmSessionManager defaultDrmSessionManager = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, new ExoMediaDrm.Provider() {
                    @Override
                    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
                        return mediaDrm;
                    }
                })
                .setKeyRequestParameters(null)
                .setMultiSession(multiSession).build(drmCallBack);
        // MODE_QUERY with drmKey makes sessions load the stored offline key set identified by
        // drmKey and query it, instead of requesting a new license.
        defaultDrmSessionManager.setMode(DefaultDrmSessionManager.MODE_QUERY,drmKey);
        return defaultDrmSessionManager;
    }

    private DataSource.Factory buildDataSourceFactory() {
        // Plain network factory carrying the user agent and the transfer listener.
        return Util.buildDataSourceFactory(context, userAgent, transferListener);
    }

    private DataSource.Factory buildDataSourceFactory(
            ArrayList<StreamRequestHeader> streamRequestHeadersList) {
        // Same as the plain factory, with the headers added to each request.
        return Util.buildDataSourceFactory(context, userAgent, streamRequestHeadersList,
                transferListener);
    }

    private DataSource.Factory buildDataSourceFactoryForAdvanceCaching(Cache cache) {
        // Cache-backed factory that reports reads through cacheEventListener.
        return Util.buildDataSourceFactoryForAdvanceCaching(context, userAgent,
                transferListener, cache, cacheEventListener);
    }

    private DataSource.Factory buildDataSourceFactoryForAdvanceCaching(
            ArrayList<StreamRequestHeader> streamRequestHeadersList, Cache cache) {
        return Util.buildDataSourceFactoryForAdvanceCaching(context, userAgent,
                streamRequestHeadersList,
                transferListener, cache, cacheEventListener);
    }

    private MediaSource buildMediaSource(Uri uri) {
        return buildMediaSource(uri, null);
    }

    private MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {

        // A new policy per source, capturing retryCount at build time.
        LogixErrorHandlingPolicy errorHandlingPolicy = new LogixErrorHandlingPolicy(retryCount);
        // The type comes from the URI alone, through Media3's inferContentType, which looks at the
        // path's extension and manifest patterns.
        @C.ContentType int type = androidx.media3.common.util.Util.inferContentType(uri);

        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri);
        // Stream keys limit loading to the listed representations. They are applied whenever the
        // builder has them, online or offline.
        if (logixPlayerBuilder.streamKeys != null) {
            Log.i("AdvanceCaching","StreamKeys not null "+logixPlayerBuilder.streamKeys.size());
            builder.setStreamKeys(logixPlayerBuilder.streamKeys);
        }
        // Returns the drmSessionManager field when a media item asks for it, but the provider is
        // attached only in the branches below where a manager already exists.
        DrmSessionManagerProvider drmSessionManagerProvider = new DrmSessionManagerProvider() {
            @Nullable
            @Override
            public DrmSessionManager get(MediaItem mediaItem) {
                return drmSessionManager;
            }
        };

        // Built once and then shared by all content and subtitle sources. The advance-cache branch
        // needs both the flag and a Cache; otherwise a network factory is built, with headers when
        // a header list was given.
        if (dataSourceFactory == null) {
            if (logixPlayerBuilder.isAdvanceCache && logixPlayerBuilder.advanceCache != null) {
                dataSourceFactory = streamRequestHeadersList != null
                        ? buildDataSourceFactoryForAdvanceCaching(streamRequestHeadersList, logixPlayerBuilder.advanceCache)
                        : buildDataSourceFactoryForAdvanceCaching(logixPlayerBuilder.advanceCache);
            } else if (!forOffline) {
                dataSourceFactory = streamRequestHeadersList != null ? buildDataSourceFactory(streamRequestHeadersList)
                        : buildDataSourceFactory();
            } else {
                dataSourceFactory = streamRequestHeadersList != null ? buildDataSourceFactory(streamRequestHeadersList)
                        : buildDataSourceFactory();
            }
        }
        // Each branch maps DASH, SmoothStreaming, HLS and progressive content to its Media3
        // factory with the retry policy, and DRM is attached only when a manager exists. Any other
        // inferred type, such as RTSP, throws IllegalStateException.
        if(!forOffline){
            if(drmSessionManager!=null){
                switch (type) {
                    case C.CONTENT_TYPE_DASH:
                        return new DashMediaSource.Factory(dataSourceFactory)
                                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_SS:
                        return new SsMediaSource.Factory(dataSourceFactory)
                                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_HLS:
                        // Chunkless preparation lets HLS prepare from the playlist's codec
                        // attributes without first loading a segment.
                        return new HlsMediaSource.Factory(dataSourceFactory)
                                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .setAllowChunklessPreparation(true)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_OTHER: //for progressive media
                        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    default: {
                        throw new IllegalStateException("Unsupported type: " + type);
                    }
                }
            }else{
                switch (type) {
                    case C.CONTENT_TYPE_DASH:
                        return new DashMediaSource.Factory(dataSourceFactory)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_SS:
                        return new SsMediaSource.Factory(dataSourceFactory)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_HLS:
                        return new HlsMediaSource.Factory(dataSourceFactory)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .setAllowChunklessPreparation(true)
                                .createMediaSource(builder.build());
                    case C.CONTENT_TYPE_OTHER: //for progressive media
                        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                .createMediaSource(builder.build());
                    default: {
                        throw new IllegalStateException("Unsupported type: " + type);
                    }
                }
            }
        }else{
            // Offline sources need stream keys. Without them this throws IllegalArgumentException,
            // which reaches the initialize caller.
            if (streamKeys != null) {

                if(drmSessionManager!=null){
                    switch (type) {
                        case C.CONTENT_TYPE_DASH:
                            return new DashMediaSource.Factory(dataSourceFactory)
                                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_SS:
                            return new SsMediaSource.Factory(dataSourceFactory)
                                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_HLS:
                            return new HlsMediaSource.Factory(dataSourceFactory)
                                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .setAllowChunklessPreparation(true)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_OTHER: //for progressive media
                            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        default: {
                            throw new IllegalStateException("Unsupported type: " + type);
                        }
                    }
                }else{
                    switch (type) {
                        case C.CONTENT_TYPE_DASH:
                            return new DashMediaSource.Factory(dataSourceFactory)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_SS:
                            return new SsMediaSource.Factory(dataSourceFactory)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_HLS:
                            return new HlsMediaSource.Factory(dataSourceFactory)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .setAllowChunklessPreparation(true)
                                    .createMediaSource(builder.build());
                        case C.CONTENT_TYPE_OTHER: //for progressive media
                            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .setLoadErrorHandlingPolicy(errorHandlingPolicy)
                                    .createMediaSource(builder.build());
                        default: {
                            throw new IllegalStateException("Unsupported type: " + type);
                        }
                    }
                }
            } else {
                throw (new IllegalArgumentException("Stream Keys not present for offline"));
            }
        }

    }

    /**
     * Extracts the SCTE-35 payload (hex or base64) from a playlist tag and decodes it.
     */
    private SpliceInfoSection decodeTag(String tag) {
        // Accepts three tag forms: SCTE35-IN=<hex> and SCTE35-OUT=<hex> carry hex, with an
        // optional 0x prefix stripped, and #EXT-OATCLS-SCTE35:<base64> carries base64. Returns
        // null for any other tag, when decoding fails, or when the decoder yields no section.
        String hexMessage = "";
        String base64Message;
        if (!tag.contains("SCTE35-IN") && !tag.contains("SCTE35-OUT") && !tag.contains("OATCLS-SCTE35")) {
            base64Message = "";
        } else {
            if (tag.contains("SCTE35-IN")) {
                // split()[1] takes the text after the first occurrence of the key, up to a second
                // occurrence if there is one. IN is checked before OUT.
                hexMessage = tag.split("SCTE35-IN=")[1];
                base64Message = "";
            } else if (tag.contains("SCTE35-OUT")) {
                hexMessage = tag.split("SCTE35-OUT=")[1];
                base64Message = "";
            } else if (tag.startsWith("#EXT-OATCLS-SCTE35")) {
                base64Message = tag.split("OATCLS-SCTE35:")[1];
            } else {
                base64Message = "";
            }
            if (!TextUtils.isEmpty(hexMessage) && hexMessage.startsWith("0x")) {
                hexMessage = hexMessage.substring(2);
            }
            Log.e("SCTE", "Tag message " + base64Message);
            Log.e("SCTE", "Hex Tag message " + hexMessage);
        }
        SpliceInfoSection spliceInfoSection = null;
        Decoder decoder = null;
        // Hex wins over base64. Hex decoding failures are logged and leave decoder null.
        if (!TextUtils.isEmpty(hexMessage)) {
            try {
                decoder = Decoder.getDecoder(Hex.decodeHex(hexMessage.trim().toCharArray()));
            } catch (DecoderException e) {
                Log.e("SCTE", "decoderexception", e);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(base64Message)) {
            decoder = Decoder.base64Decoder(base64Message.trim());
        }
        if (decoder != null) {
            try {
                spliceInfoSection = decoder.getSpliceInfoSection();
            } catch (Exception e) {
                Log.e("SCTE", "Exception occured", e);
                e.printStackTrace();
            }
        }
        return spliceInfoSection;
    }

    private Metadata feedInputBuffer(byte[] data, long timeUs, long subsampleOffsetUs) {
        SimpleMetadataDecoder decoder = new SpliceInfoDecoder();
        MetadataInputBuffer inputBuffer = new MetadataInputBuffer();
        inputBuffer.clear();
        inputBuffer.data = ByteBuffer.allocate(data.length).put(data);
        ((Buffer) inputBuffer.data).flip();
        inputBuffer.timeUs = timeUs;
        inputBuffer.subsampleOffsetUs = subsampleOffsetUs;
        return decoder.decode(inputBuffer);
    }

    /**
     * Chooses a message for a playback error. A renderer error caused by
     * DecoderInitializationException gets specific text: when no codec was found, a decoder query
     * failure, a missing secure decoder or a missing decoder for the MIME type; when a codec was
     * found, its name. Every other error gets the generic string.
     */
    private String getPlayBackErrorMessage(ExoPlaybackException e) {
        String errorString = context.getString(R.string.error_generic);
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                MediaCodecInfo codecInfo = decoderInitializationException.codecInfo;
                if (codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        return context.getString(R.string.error_querying_decoders);
                    }
                    if (decoderInitializationException.secureDecoderRequired) {
                        return context.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    }
                    return context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                }
                return context.getString(R.string.error_instantiating_decoder, codecInfo.name);
            }
        }
        return errorString;
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Walks the whole cause chain of a source error, because BehindLiveWindowException can be
        // wrapped. The result is passed as the first argument of onPlayerError.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private boolean isFormatSupportedByMediaCodec(Format format, boolean secureDecoderRequired) {
        try {
            if (format != null && format.sampleMimeType != null) {
                List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(format.sampleMimeType, secureDecoderRequired, false);
                for (MediaCodecInfo decoderInfo : decoderInfos) {
                    if (decoderInfo.isFormatSupported(format)) {
                        return true;
                    }
                }
            }
        }catch (Exception e){
            return true;
        }
        return false;
    }

    private boolean isLiveContextualAdsEnabled() {
        // Needs logixPlayerBuilder. A builder exists whenever a player does, and onLoadStarted
        // fires only for a built player.
        return logixPlayerBuilder.enableContextualAds && tagsManager != null;
    }

    /**
     * Adds the event and analytics listeners to the new player, building them again when a release
     * cleared them.
     */
    private void addPlayerListeners() {
        if (eventListener == null) {
            initListeners();
        }
        if (analyticsListener == null) {
            initAnalyticsListener();
        }
        // These two are the listeners releasePlayer removes; the callers add the EventLogger
        // separately.
        player.addListener(eventListener);
        player.addAnalyticsListener(analyticsListener);
    }

    private void initAnalyticsListener() {
        // Most overrides copy EventTime into LogixEventTime and forward it to each listener; the
        // empty overrides pass nothing on.
        analyticsListener = new AnalyticsListener() {
            @Override
            public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

            }

            @Override
            public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onBandwidthEstimate(evtTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
                    }
                }

            }

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
                int trackType = mediaLoadData.trackType;
                // Only video and audio formats are recorded in the snapshot; other track types are
                // ignored.
                if( trackType == C.TRACK_TYPE_VIDEO ) {
                    playerStateData.setVideoFormat(mediaLoadData.trackFormat);
                }
                else if(trackType == C.TRACK_TYPE_AUDIO ) {
                    playerStateData.setAudioFormat(mediaLoadData.trackFormat);
                }
            }

            @Override
            public void onDrmKeysLoaded(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null)
                        listener.onDrmKeysLoaded(evtTime);
                }
            }

            @Override
            public void onDrmKeysRemoved(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDrmKeysRemoved(evtTime);
                    }
                }

            }

            @Override
            public void onDrmKeysRestored(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDrmKeysRestored(evtTime);
                    }
                }

            }

            @Override
            public void onDrmSessionAcquired(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDrmSessionAcquired(evtTime);
                    }
                }
            }

            @Override
            public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDrmSessionManagerError(evtTime, error);
                    }
                }
            }

            @Override
            public void onDrmSessionReleased(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDrmSessionReleased(evtTime);
                    }
                }
            }

            @Override
            public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onDroppedVideoFrames(evtTime, droppedFrames, elapsedMs);
                    }
                }
            }

            @Override
            public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);

            }

            @Override
            public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);

            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                // Tags are processed only for media segment loads. The work is posted to the main
                // looper so TagsManager and the player are used from the main thread, and the
                // buffered duration is read when the runnable runs rather than when loading
                // started. Exceptions are printed and dropped.
                if (isLiveContextualAdsEnabled() && (mediaLoadData.dataType == C.DATA_TYPE_MEDIA)) {
                    android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                tagsManager.processSegmentLoaded(loadEventInfo.dataSpec.uri.toString(), player.getTotalBufferedDuration());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);

                // Copies the load fields listeners need into SDK types before dispatch.
                LogixLoadEventInfo logixLoadEventInfo = new LogixLoadEventInfo(loadEventInfo.dataSpec, loadEventInfo.uri, loadEventInfo.responseHeaders,
                        loadEventInfo.elapsedRealtimeMs, loadEventInfo.loadDurationMs, loadEventInfo.bytesLoaded);

                LogixMediaLoadData logixMediaLoadData = new LogixMediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType,
                        mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, mediaLoadData.mediaStartTimeMs, mediaLoadData.mediaEndTimeMs);

                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onLoadStarted(evtTime, logixLoadEventInfo, logixMediaLoadData);
                    }
                }
            }

            @Override
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {

            }


            @Override
            public void onMetadata(EventTime eventTime, Metadata metadata) {
                try {
                    for (int i = 0; i < metadata.length(); i++) {
                        final Metadata.Entry entry = metadata.get(i);
                        if (entry instanceof TextInformationFrame) {
                            TextInformationFrame textInformationFrame = (TextInformationFrame) entry;

                            if ("TXXX".equals(textInformationFrame.id)) {
                                if (logixPlayerEventListeners != null) {
                                    for (LogixPlayerEventListener listener : logixPlayerEventListeners) {
                                        if (listener != null) {
                                            try {
                                                listener.onUserTextReceived(textInformationFrame.value);
                                            } catch (AbstractMethodError ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (entry instanceof EventMessage) {
                            EventMessage eventMessage = (EventMessage) entry;

                            String valueC = new String(eventMessage.messageData);
                            if (logixPlayerEventListeners != null) {
                                for (LogixPlayerEventListener listener :
                                        logixPlayerEventListeners) {
                                    if (listener != null) {
                                        try {
                                            listener.onUserTextReceived(valueC);
                                        } catch (AbstractMethodError ignored) {
                                        }
                                    }
                                }
                            }

                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {

            }

            @Override
            public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
                AnalyticsListener.super.onRenderedFirstFrame(eventTime, output, renderTimeMs);
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        // Listeners get null in place of the output surface.
                        listener.onRenderedFirstFrame(evtTime, null);
                    }
                }
            }

            @Override
            public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {

            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);

                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onSeekStarted(evtTime);
                    }
                }

            }

            @Override
            public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {

            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {

                LogixPlayerEventListener.LogixEventTime evtTime = new LogixPlayerEventListener.LogixEventTime(eventTime.realtimeMs, eventTime.timeline,
                        eventTime.windowIndex, eventTime.mediaPeriodId, eventTime.eventPlaybackPositionMs, eventTime.currentPlaybackPositionMs,
                        eventTime.totalBufferedDurationMs);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onTimelineChanged(evtTime, reason);
                    }
                }

            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }

            @Override
            public void onVolumeChanged(EventTime eventTime, float volume) {

            }
        };
    }

    private void initDrmSessionManagerInBackgroundThread(Handler originalThreadHandler, LogixPlayerBuilder logixPlayerBuilder) {
        // Runs DRM setup off the calling thread. Offline playback uses the builder's key
        // properties, multi-session flag and key; online playback with a key and advance caching
        // uses the key-based query-mode manager; otherwise a plain online manager is built.
        Util.getSingleThreadPoolExecutor().execute(new Runnable() {
            @WorkerThread
            @Override
            public void run() {
                if (logixPlayerBuilder.forOffline)
                    setDrmSessionManagerForOffline(logixPlayerBuilder.laUrl, logixPlayerBuilder.keyPropertiesForOffline, logixPlayerBuilder.multiSessionForOffline, logixPlayerBuilder.drmScheme, logixPlayerBuilder.drmKey);
                else {
                    if(logixPlayerBuilder.drmKey != null && logixPlayerBuilder.isAdvanceCache) {
                        setDrmSessionManager(logixPlayerBuilder.laUrl, logixPlayerBuilder.drmScheme, logixPlayerBuilder.drmKey);
                    }
                    else{
                        setDrmSessionManager(logixPlayerBuilder.laUrl, logixPlayerBuilder.drmScheme);
                    }
                }
                // initializePlayer is posted back to the original thread after the setter returns,
                // even when no manager was built. In that case the failure has already gone to
                // showMessage, and the content is prepared without DRM.
                originalThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        initializePlayer(logixPlayerBuilder);
                    }
                });
            }
        });
    }

    private void initListeners() {

        // Given to the view by setPlayerView. It casts to ExoPlaybackException, so each error
        // passed in must be of that subclass; its message rules match getPlayBackErrorMessage.
        errorMessageProvider = new ErrorMessageProvider<PlaybackException>() {
            @Override
            public Pair<Integer, String> getErrorMessage(PlaybackException e) {
                ExoPlaybackException exoPlaybackException = (ExoPlaybackException) e;
                String errorString = context.getString(R.string.error_generic);
                if (exoPlaybackException.type == ExoPlaybackException.TYPE_RENDERER) {
                    Exception cause = exoPlaybackException.getRendererException();
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        // Special case for decoder initialization failures.
                        MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                        if (decoderInitializationException.codecInfo == null) {
                            if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                                errorString = context.getString(R.string.error_querying_decoders);
                            } else if (decoderInitializationException.secureDecoderRequired) {
                                errorString = context.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                            } else {
                                errorString = context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                            }
                        } else {
                            errorString = context.getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                        }
                    }
                }
                return Pair.create(0, errorString);
            }
        };
        eventListener = new Player.Listener() {

            @Override
            public void onLoadingChanged(boolean isLoading) {
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onLoadingChanged(isLoading);
                    }
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {

                // Same cast rule as the error message provider. The type and rendererIndex are
                // copied, and getPlayBackErrorMessage supplies the text.
                LogixPlaybackException logixPlaybackException = new LogixPlaybackException(((ExoPlaybackException) error).type,
                        error, ((ExoPlaybackException) error).rendererIndex, getPlayBackErrorMessage((ExoPlaybackException) error));
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null)
                        listener.onPlayerError(isBehindLiveWindow((ExoPlaybackException) error), logixPlaybackException);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                Log.d("Profiling::", "OnPlayerStateChanged in SDK = " + state);
                playerStateData.setPlaybackState(state);
                playerStateData.setPlayWhenReady(playWhenReady);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onPlayerStateChanged(playWhenReady, state);
                        listener.onPlaybackStateChanged(state);
                        listener.onPlayWhenReadyChanged(playWhenReady);
                    }
                }
                if (state == Player.STATE_ENDED) {
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onPlayListEnded();
                        }
                    }

                }

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.Listener.super.onPositionDiscontinuity(reason);
                // An automatic transition records the new period index and reports
                // onPlaylistItemEnded with currentWindow, the window saved at the last tracks
                // change.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    if (player != null) {
                        playerStateData.setCurrentPeriodIndex(player.getCurrentPeriodIndex());
                    }
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onPlaylistItemEnded(currentWindow);
                        }

                    }


                }
                int newIndex = getCurrentWindowIndex();
                // Example: currentWindow 1 and a new index of 2 report onPlaylistNext; with
                // repeat-all, wrapping from the last window to 0 reports onPlaylistPrevious.
                // currentWindow is not changed here; onTracksChanged refreshes it.
                if (newIndex != currentWindow) {
                    if (newIndex > currentWindow) {
                        for (LogixPlayerEventListener listener :
                                logixPlayerEventListeners) {
                            if (listener != null) {
                                listener.onPlaylistNext();
                            }
                        }
                    } else {
                        for (LogixPlayerEventListener listener :
                                logixPlayerEventListeners) {
                            if (listener != null) {
                                listener.onPlaylistPrevious();
                            }
                        }
                    }
                }
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        // onPositionDiscontinuity goes to listeners for every reason, after the
                        // next or previous reports.
                        listener.onPositionDiscontinuity(reason);
                    }
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                playerStateData.setRepeatMode(repeatMode);
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onRepeatModeChanged(repeatMode);
                    }
                }
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
                // A timeline change refreshes the snapshot's timeline, durations and indices.
                playerStateData.setCurrentTimeLine(timeline);
                if (player != null) {
                    playerStateData.setDuration(player.getDuration());
                    playerStateData.setContentDuration(player.getContentDuration());
                    playerStateData.setCurrentMediaItemIndex(player.getCurrentWindowIndex());
                    playerStateData.setCurrentPeriodIndex(player.getCurrentPeriodIndex());
                }
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                if (player != null) {
                    // Refreshes the window index that onPositionDiscontinuity compares against.
                    currentWindow = player.getCurrentWindowIndex();
                }
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onTracksChanged();
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                // Only seeks produce onSeekProcessed; the reason-only overload above handles
                // transitions.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onSeekProcessed();
                        }
                    }
                }
            }
        };
        visibilityListener = new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                for (LogixPlayerEventListener listener :
                        logixPlayerEventListeners) {
                    if (listener != null) {
                        listener.onVisibilityChange(visibility);
                    }
                }

                // onVisibilityChange goes out first, then onShowControls for VISIBLE or
                // onHideControls for anything else, including INVISIBLE and GONE.
                if (visibility == View.VISIBLE) {
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onShowControls();
                        }
                    }
                } else {
                    for (LogixPlayerEventListener listener :
                            logixPlayerEventListeners) {
                        if (listener != null) {
                            listener.onHideControls();
                        }
                    }
                }
            }
        };
    }

    private void initializePlayer(LogixPlayerBuilder logixPlayerBuilder1) {
        // Full build path used by initialize. It matches initializeWithoutPlay except that it
        // applies forceMaxBitrate to size-only limits, sets playWhenReady on every call, seeks to
        // the start position and prepares the player.
        if (trackSelectorParameters == null) {

            Log.d("Profiling::", "creating trackSelectorParams");
            if (logixPlayerBuilder1.maxVideoWidth != 0 && logixPlayerBuilder1.maxVideoHeight != 0
                    && logixPlayerBuilder1.maxVideoBitrate != 0) {
                trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                        /* context= */ context)
                        .setMaxVideoSize(logixPlayerBuilder1.maxVideoWidth, logixPlayerBuilder1.maxVideoHeight)
                        .setMaxVideoBitrate(logixPlayerBuilder1.maxVideoBitrate)
                        .setForceHighestSupportedBitrate(logixPlayerBuilder1.forceMaxBitrate)
                        .build();
            } else {
                if (logixPlayerBuilder1.maxVideoBitrate != 0) {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context)
                            .setMaxVideoBitrate(logixPlayerBuilder1.maxVideoBitrate)
                            .setForceHighestSupportedBitrate(logixPlayerBuilder1.forceMaxBitrate)
                            .build();
                } else if (logixPlayerBuilder1.maxVideoWidth != 0 && logixPlayerBuilder1.maxVideoHeight != 0) {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context)
                            .setMaxVideoSize(logixPlayerBuilder1.maxVideoWidth, logixPlayerBuilder1.maxVideoHeight)
                            .setForceHighestSupportedBitrate(logixPlayerBuilder1.forceMaxBitrate)
                            .build();
                } else {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(
                            /* context= */ context).build();
                }
            }

        }

        Log.d("Profiling::", "trackSelector Params created");
        adUrl = logixPlayerBuilder1.adUrl;

        ExoTrackSelection.Factory trackSelectionFactory;
        Log.d("Profiling::", "creating trackSelectionFactory");
        if (logixPlayerBuilder1.abrAlgorithm != null && !ABR_ALGORITHM_DEFAULT.equals(logixPlayerBuilder1.abrAlgorithm)) {
            if (ABR_ALGORITHM_RANDOM.equals(logixPlayerBuilder1.abrAlgorithm)) {
                trackSelectionFactory = new RandomTrackSelection.Factory();
            } else {
                showErrorMessage(2);
                return;
            }
        } else {
            trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        }
        Log.d("Profiling::", "trackselectionFactory created");

        Log.d("Profiling::", "creating renderersFactory");
        RenderersFactory renderersFactory =
                Util.buildRenderersFactory(
                        logixPlayerBuilder1.preferExtensionDecoders,
                        /* context= */ context,
                        logixPlayerBuilder1.codecReInitTimeOff,
                        logixPlayerBuilder1.deviceListForSurfaceWorkaround,
                        logixPlayerBuilder1.forceEnableMediaCodecAsynchronousQueuing);
        Log.d("Profiling::", "renderersFactory created");

        Log.d("Profiling::", "creating track selector");
        trackSelector = new DefaultTrackSelector(/* context= */ context, trackSelectionFactory);
        Log.d("Profiling::", "trackSelector created");

        trackSelector.setParameters(trackSelectorParameters);
        lastSeenTrackGroupArray = null;

        Log.d("Profiling::", "creating content media source");
        MediaSource[] mediaSources = new MediaSource[logixPlayerBuilder1.uris.length];
        Log.d("Profiling::", "content media source created");
        if (logixPlayerBuilder1.extensions == null) {
            logixPlayerBuilder1.extensions = new String[logixPlayerBuilder1.uris.length];
        }
        for (int contentIndex = 0; contentIndex < logixPlayerBuilder1.uris.length; contentIndex++) {
            mediaSources[contentIndex] = buildMediaSource(logixPlayerBuilder1.uris[contentIndex],
                    logixPlayerBuilder1.extensions[contentIndex]);

        }

        mediaSource = mediaSources.length == 1 ? mediaSources[0] : new ConcatenatingMediaSource(mediaSources);
        if (logixPlayerBuilder1.subtitleUrl != null) {
            Uri subUri = Uri.parse(logixPlayerBuilder1.subtitleUrl);
            MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(subUri)
                    .setLanguage(logixPlayerBuilder1.language)
                    .setMimeType(MimeTypes.TEXT_VTT)
                    .setSelectionFlags(-1)
                    .setId(logixPlayerBuilder1.language);

            SingleSampleMediaSource textMediaSource =
                    new SingleSampleMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(builder.build(), C.TIME_UNSET);

            mediaSource = new MergingMediaSource(mediaSource, textMediaSource);
        }
        if( (logixPlayerBuilder1.subtitlesList != null) && !logixPlayerBuilder1.subtitlesList.isEmpty()) {

            SingleSampleMediaSource textMediaSource;
            for (int i = 0; i < logixPlayerBuilder1.subtitlesList.size(); i++) {
                Uri subUri = Uri.parse(logixPlayerBuilder1.subtitlesList.get(i).getUrl());
                SubtitleErrorListener subtitleErrorListener = new SubtitleErrorListener() {
                    @Override
                    public void onSubtitleError() {
                        try {
                            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                            if (mappedTrackInfo!=null)
                            {
                                int textRendererIndex = 0;
                                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                                    if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                                        if (player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                                            textRendererIndex = i;

                                        }
                                    }
                                }
                                trackSelector.setParameters(
                                        trackSelector
                                                .buildUponParameters()
                                                .setRendererDisabled(textRendererIndex, true));
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                };
                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(subUri)
                        .setLanguage(logixPlayerBuilder1.subtitlesList.get(i).getLabel())
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setSelectionFlags(-1)
                        .setId(logixPlayerBuilder1.subtitlesList.get(i).getLabel());

                textMediaSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(new LogixSubtitleErrorHandlingPolicy(subtitleErrorListener))
                        .createMediaSource(builder.build(), C.TIME_UNSET);

                mediaSource = new MergingMediaSource(mediaSource, textMediaSource);
            }
        }


        // Same build-once rule as in initializeWithoutPlay: buffer settings from a later builder
        // take effect only after a release.
        if (player == null) {
            Log.d("Profiling::", "creating Player");
            // Build Exoplayer
            final DefaultLoadControl.Builder defaultLoadControlBuilder = new DefaultLoadControl.Builder();
            int minBuffer = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS;
            int minBufferMs = logixPlayerBuilder1.loadControlMinBufferMs != 0 ? logixPlayerBuilder1.loadControlMinBufferMs : minBuffer;
            int maxBuffer = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS;
            int maxBufferMs = logixPlayerBuilder1.loadControlMaxBufferMs != 0 ? logixPlayerBuilder1.loadControlMaxBufferMs : maxBuffer;
            int bufferForPlaybackMs = logixPlayerBuilder1.loadControlBufferForPlaybackMs != 0 ?
                    logixPlayerBuilder1.loadControlBufferForPlaybackMs : DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS;
            int bufferForPlaybackAferRebufferMsDefault = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
            int bufferForPlaybackAferRebufferMs = logixPlayerBuilder1.loadControlBufferForPlaybackAferRebufferMs != 0 ? logixPlayerBuilder1.loadControlBufferForPlaybackAferRebufferMs
                    : bufferForPlaybackAferRebufferMsDefault;
            // Fall back to the defaults when the min buffer is smaller than the rebuffer threshold.
            if (minBufferMs < bufferForPlaybackAferRebufferMs) {
                minBufferMs = minBuffer;
                bufferForPlaybackAferRebufferMs = bufferForPlaybackAferRebufferMsDefault;
            }
            defaultLoadControlBuilder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAferRebufferMs);
            defaultLoadControlBuilder.setPrioritizeTimeOverSizeThresholds(logixPlayerBuilder1.prioritizeTimeOverSizeThresholds);
            DefaultLoadControl defaultLoadControl = defaultLoadControlBuilder.build();

            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(/* context= */ context, renderersFactory);
            playerBuilder.setTrackSelector(trackSelector).setLoadControl(defaultLoadControl);

            if (logixPlayerBuilder1.initialBitrate > 0) {
                playerBuilder.setBandwidthMeter(new DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(logixPlayerBuilder1.initialBitrate).build());
            }

            player = playerBuilder.build();

            addPlayerListeners();
            eventLogger = new EventLogger(trackSelector);
            player.addAnalyticsListener(eventLogger);

        }
        // Applied on every call, so a reused player also picks up the new builder's autoPlay.
        player.setPlayWhenReady(logixPlayerBuilder1.autoPlay);
        Log.d("Profiling::", "Player created");
        if (playerView != null) {
            playerView.setPlayer(player);
        }
        boolean haveStartPosition = false;
        if (logixPlayerBuilder1.startPosition > 0) {
            startPosition = logixPlayerBuilder1.startPosition;
        }
        // Compared with C.TIME_UNSET rather than with 0, so the builder's default of 0 still
        // counts and the player seeks to startPosition, which holds the last positive value
        // stored, or 0. Only an explicit C.TIME_UNSET skips the seek, and prepare then resets the
        // position. Example: a startPosition of 30000 seeks to 30000 and prepare keeps it.
        haveStartPosition = logixPlayerBuilder1.startPosition != C.TIME_UNSET;
        if (haveStartPosition) {
            player.seekTo(startPosition);
        }

        // An empty ad URL skips ads here, whereas initializeWithoutPlay checks only for null.
        if (!TextUtils.isEmpty(adUrl) && playerView != null) {
            logixAdsController = new LogixAdsController(context, Uri.parse(adUrl), player, logixAdEventListener);
            logixAdsController.setAdsCompanionPersistence(logixPlayerBuilder1.isAdsCompanionPersistence);
            logixAdsController.setAdCounterDisplay(logixPlayerBuilder1.adCounterDisplay);
            logixAdsController.setFriendlyObstructionViews(logixPlayerBuilder1.friendlyObstructionViews);
            Log.d("Profiling::", "creating adsMediaSource");
            if(playerViewProvider !=null && playerViewProvider.getLogixPlayerView() !=null) {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adUrl, playerViewProvider, logixPlayerBuilder1.imaSdkSettings, logixPlayerBuilder1.maxBitrateForAds,
                        logixPlayerBuilder1.vastLoadTimeoutMs, logixPlayerBuilder1.mediaLoadTimeoutMs, logixPlayerBuilder1.mCompanionViewGroup, logixPlayerBuilder1.mRlAdCounterTimer, logixPlayerBuilder1.adPreloadTimeout,
                        logixPlayerBuilder1.adCounterTimerDisplay);
            }
            else {
                mediaSource = logixAdsController.getAdsMediaSource(mediaSource, adUrl, playerView, logixPlayerBuilder1.imaSdkSettings, logixPlayerBuilder1.maxBitrateForAds,
                        logixPlayerBuilder1.vastLoadTimeoutMs, logixPlayerBuilder1.mediaLoadTimeoutMs, logixPlayerBuilder1.mCompanionViewGroup, logixPlayerBuilder1.mRlAdCounterTimer, logixPlayerBuilder1.adPreloadTimeout,
                        logixPlayerBuilder1.adCounterTimerDisplay);
            }
            logixAdsController.setAdNotificationListener(logixPlayerBuilder1.getAdNotificationListener());
            Log.d("Profiling::", "adsMediaSource created");
        }
        Log.d("Profiling::", "Preparing Player");
        // resetPosition is false when a start position was sought, so the seek survives
        // preparation; resetState is passed as false.
        player.prepare(mediaSource, !haveStartPosition, false);
        for (LogixPlayerEventListener listener :
                logixPlayerEventListeners) {
            if (listener != null) {
                listener.onPlayerInitialized();
            }
        }
    }

    private void processTag(TagsModel tagsModel) {
        // Each listener first gets the raw tag through onReceiveSCTEMarker. Then the tag is
        // decoded, and each UPID of each segmentation descriptor that has a UTF-8 form goes out
        // through onReceiveSCTEUpid, in descriptor order and then UPID order, to each listener.
        // Tags that do not decode produce only the marker.
        if (logixPlayerEventListeners != null) {
            for (LogixPlayerEventListener listener : logixPlayerEventListeners) {
                if (listener != null) {
                    if (tagsModel != null) {
                        if (tagsModel != null && tagsModel.getTag() != null) {
                            listener.onReceiveSCTEMarker(tagsModel.getTag());
                        }
                    }
                }
            }
        }
        SpliceInfoSection spliceInfoSection = decodeTag(tagsModel.getTag());
        if (spliceInfoSection != null) {
            for (int i = 0; i < spliceInfoSection.getDescriptors().length; i++) {
                SpliceDescriptor spliceDescriptor = spliceInfoSection.getDescriptors()[i];
                if (spliceDescriptor instanceof SpliceDescriptor.Segmentation) {
                    SpliceDescriptor.Segmentation segmentation1 = (SpliceDescriptor.Segmentation) spliceDescriptor;
                    UPID[] upidArray = segmentation1.getUpid();
                    for (int j = 0; j < upidArray.length; j++) {
                        if (logixPlayerEventListeners != null) {
                            for (LogixPlayerEventListener listener : logixPlayerEventListeners) {
                                if (listener != null) {
                                    if (upidArray[j] != null && upidArray[j].UTF8String() != null)
                                        listener.onReceiveSCTEUpid(upidArray[j].UTF8String());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void releaseMediaDrm() {
        // Sets the field to null after release, so a second call does nothing and the next DRM
        // build creates a fresh instance.
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }

    private void sendPlayerCurrentPosition(long currentPosition, boolean isPlayingAd) {
        String After = " isPlayingAd " + isPlayingAd;
        Log.e("PlayerRearchitecture", "onVideoFrameAboutToBeRendered " + currentPosition + After);
        if (logixPlayerEventListeners != null) {
            for (LogixPlayerEventListener listener :
                    logixPlayerEventListeners) {
                if (listener != null) {
                    listener.onContentCurrentPlayerPosition(currentPosition, isPlayingAd);
                }
            }
        }

    }

    private void showErrorMessage(int messageId) {
        // Forwards the numeric id unchanged; the ids come from ABR selection and DRM setup.
        for (LogixPlayerEventListener eventListener : logixPlayerEventListeners) {
            if (eventListener != null) {
                eventListener.showMessage(messageId);
            }
        }
    }

    /**
     * Settings holder with a fluent API. LogixPlayerImpl reads its private fields directly because
     * it is a nested class. Values are not checked when set, and a 0 in the size, bitrate and
     * load-control fields means "use the default".
     */
    public static class LogixPlayerBuilder {
        /**
         * Content URIs in play order. They are required, and their count fixes the length of the
         * extensions array and the value of getPlaylistSize.
         */
        private Uri[] uris;
        private String[] extensions;
        private ArrayList<String> deviceListForSurfaceWorkaround;
        private String adUrl;
        private String abrAlgorithm;
        private boolean preferExtensionDecoders;
        private boolean isAdsCompanionPersistence = false;
        private String subtitleUrl;
        private String language;
        private boolean autoPlay;
        /**
         * In milliseconds. The default of 0 still triggers a seek in initializePlayer; only
         * C.TIME_UNSET prevents one.
         */
        private long startPosition;
        private int startWindow;
        private int maxVideoWidth = 0;
        private int maxVideoHeight = 0;
        private int maxVideoBitrate = 0;
        private boolean forceMaxBitrate = false;
        /**
         * Bits per second; used only when positive.
         */
        private int initialBitrate = 0;
        private ViewGroup mCompanionViewGroup;
        private AdNotificationListener adNotificationListener;
        private boolean forOffline = false;
        private ImaSdkSettings imaSdkSettings;
        private int maxBitrateForAds;
        private int vastLoadTimeoutMs;
        private int mediaLoadTimeoutMs;
        private String laUrl;
        private String drmScheme;
        private String[] keyPropertiesForOffline;
        private boolean multiSessionForOffline;
        private TextView mRlAdCounterTimer;
        private boolean adCounterDisplay;
        private List<StreamKey> streamKeys;
        private LogixTransferListener logixTransferListener;
        private int loadControlMinBufferMs = 0;
        private int loadControlMaxBufferMs = 0;
        private int loadControlBufferForPlaybackMs = 0;
        private int loadControlBufferForPlaybackAferRebufferMs = 0;
        private int loadControlVideoBufferScaleUpFactor = 0;
        private ArrayList<View> friendlyObstructionViews = null;
        private boolean adCounterTimerDisplay;
        private boolean isTunnelingEnabled = false;
        /**
         * True by default and passed to DefaultLoadControl.
         */
        private boolean prioritizeTimeOverSizeThresholds = true;
        private PlayerViewProvider playerViewProvider;
        private boolean enableContextualAds = false;
        /**
         * Offline key set id; together with advance caching it also selects the query-mode manager
         * for online playback.
         */
        private byte drmKey[] = null;
        private ArrayList<SubtitleSource> subtitlesList;
        private int adPreloadTimeout;
        /**
         * Passed to Util.buildRenderersFactory; 50 when not set.
         */
        private int codecReInitTimeOff = 50;
        private boolean isAdvanceCache = false;
        private Cache advanceCache;
        private int targetStartingBufferBytes = -1;
        private int targetRebufferStartingBufferBytes = -1;
        /**
         * True unless changed; passed to the renderers factory.
         */
        private boolean forceEnableMediaCodecAsynchronousQueuing = true;

        /**
         * Only the URIs are required; every other setting has a default.
         */
        public LogixPlayerBuilder(Uri[] uris) {
            this.uris = uris;
        }

        /**
         * Null or "default" selects adaptive selection, "random" selects random selection, and
         * anything else makes initialization fail with message id 2.
         */
        public LogixPlayerBuilder abrAlgorithm(String abrAlgorithm) {
            this.abrAlgorithm = abrAlgorithm;
            return this;
        }

        public LogixPlayerBuilder adCounterDisplay(boolean adCounterDisplayFlag) {
            this.adCounterDisplay = adCounterDisplayFlag;
            return this;
        }

        /**
         * Passed through to getAdsMediaSource.
         */
        public LogixPlayerBuilder adPreloadTimeoutInMS(int adPreloadTimeout) {
            this.adPreloadTimeout = adPreloadTimeout;
            return this;
        }

        public LogixPlayerBuilder adUrl(String adUrl) {
            this.adUrl = adUrl;
            return this;
        }

        public LogixPlayerBuilder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public LogixPlayerBuilder extensions(String[] extensions) {
            this.extensions = extensions;
            return this;
        }

        /**
         * initializePlayer applies it only together with a maximum bitrate or a size limit;
         * initializeWithoutPlay applies it only with a maximum bitrate.
         */
        public LogixPlayerBuilder forceMaxVideoBitrate(boolean forceMaxBitrate) {
            this.forceMaxBitrate = forceMaxBitrate;
            return this;
        }

        public AdNotificationListener getAdNotificationListener() {
            return adNotificationListener;
        }

        public LogixPlayerBuilder imaSdkSettings(ImaSdkSettings imaSdkSettings1) {
            this.imaSdkSettings = imaSdkSettings1;
            return this;
        }

        public LogixPlayerBuilder initialBitrate(int initialBitrate) {
            this.initialBitrate = initialBitrate;
            return this;
        }

        public LogixPlayerBuilder isAdsCompanionPersistence(boolean isAdsCompanionPersistence1) {
            this.isAdsCompanionPersistence = isAdsCompanionPersistence1;
            return this;
        }

        public LogixPlayerBuilder language(String language) {
            this.language = language;
            return this;
        }

        public LogixPlayerBuilder mCompanionViewGroup(ViewGroup mCompanionViewGroup) {
            this.mCompanionViewGroup = mCompanionViewGroup;
            return this;
        }

        public LogixPlayerBuilder maxBitrateForAds(int maxBitrateForAds) {
            this.maxBitrateForAds = maxBitrateForAds;
            return this;
        }

        /**
         * Bits per second, passed directly to setMaxVideoBitrate, unlike setABRForVideo, which
         * takes kbps.
         */
        public LogixPlayerBuilder maxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        /**
         * Ignored unless maxVideoWidth is also non-zero.
         */
        public LogixPlayerBuilder maxVideoHeight(int maxVideoHeight) {
            this.maxVideoHeight = maxVideoHeight;
            return this;
        }

        /**
         * Ignored unless maxVideoHeight is also non-zero.
         */
        public LogixPlayerBuilder maxVideoWidth(int maxVideoWidth) {
            this.maxVideoWidth = maxVideoWidth;
            return this;
        }

        public LogixPlayerBuilder mediaLoadTimeoutMs(int mediaLoadTimeoutMs1) {
            this.mediaLoadTimeoutMs = mediaLoadTimeoutMs1;
            return this;
        }

        public LogixPlayerBuilder preferExtensionDecoders(boolean preferExtensionDecoders) {
            this.preferExtensionDecoders = preferExtensionDecoders;
            return this;
        }

        public LogixPlayerBuilder setAdCounterTimerDisplay(boolean adCounterTimerDisplay) {
            this.adCounterTimerDisplay = adCounterTimerDisplay;
            return this;
        }

        public LogixPlayerBuilder setAdNotificationListener(AdNotificationListener adNotificationListener) {
            this.adNotificationListener = adNotificationListener;
            return this;
        }

        /**
         * Needs setAdvanceCacheDirectory as well; if either is missing, a plain network factory is
         * used.
         */
        public LogixPlayerBuilder setAdvanceCache(boolean advanceCache) {
            this.isAdvanceCache = advanceCache;
            return this;

        }

        public LogixPlayerBuilder setAdvanceCacheDirectory(Cache advanceCache) {
            this.advanceCache = advanceCache;
            return this;
        }

        /**
         * Sets the codec re-init timeout that is passed to the renderers factory.
         *
         * @param codecReInit the codec re-init timeout
         * @return LogixPlayerBuilder
         */
        public LogixPlayerBuilder setCodecReInitTimeOff(int codecReInit) {
            this.codecReInitTimeOff = codecReInit;
            return this;
        }

        /**
         * Sets the list of device models that is passed to the renderers factory for the surface
         * workaround.
         *
         * @param deviceList list of device models.
         * @return This instance, for convenience.
         */
        public LogixPlayerBuilder setDeviceListForSurfaceWorkaround(ArrayList<String> deviceList) {
            this.deviceListForSurfaceWorkaround = deviceList;
            return this;
        }

        /**
         * @param drmKey -- Drm Key generated by the user for offline content
         * @return LogixPlayerBuilder
         */
        public LogixPlayerBuilder setDrmKey(byte drmKey[]) {
            this.drmKey = drmKey;
            return this;
        }

        public LogixPlayerBuilder setDrmScheme(String drmScheme) {
            this.drmScheme = drmScheme;
            return this;
        }

        /**
         * Sets whether contextual ads should be enabled for this player if the content has tags.
         *
         * @param enableContextualAds true to enable, false to disable. Disabled by default.
         * @return this builder
         */
        public LogixPlayerBuilder setEnableContextualAds(boolean enableContextualAds) {
            this.enableContextualAds = enableContextualAds;
            return this;
        }

        /**
         * @param forOffline -- whether the SDK will be used for playback of offline content
         * @return LogixPlayerBuilder
         */
        public LogixPlayerBuilder setForOffline(boolean forOffline) {
            this.forOffline = forOffline;
            return this;
        }

        /**
         * Sets whether asynchronous MediaCodec queuing is forced on; passed to the renderers factory.
         *
         * @param forceEnable true to force asynchronous queuing
         * @return LogixPlayerBuilder
         */
        public LogixPlayerBuilder setForceEnableMediaCodecAsynchronousQueuing(boolean forceEnable) {
            this.forceEnableMediaCodecAsynchronousQueuing = forceEnable;
            return this;
        }


        public LogixPlayerBuilder setFriendlyObstructionViews(ArrayList<View> friendlyObstructionViews1) {
            this.friendlyObstructionViews = friendlyObstructionViews1;
            return this;
        }

        public LogixPlayerBuilder setIsMultiSessionForOffline(boolean isMultiScreenForOffline) {
            this.multiSessionForOffline = isMultiScreenForOffline;
            return this;
        }

        public LogixPlayerBuilder setKeyPropertiesForOffline(String[] keyPropertiesForOffline) {
            this.keyPropertiesForOffline = keyPropertiesForOffline;
            return this;
        }

        /**
         * A non-empty URL sends initialize down the asynchronous DRM path.
         */
        public LogixPlayerBuilder setLaUrl(String laUrl) {
            this.laUrl = laUrl;
            return this;
        }

        /**
         * 0 selects the DefaultLoadControl default. If the resulting minimum buffer is below this
         * value, both fall back to the defaults.
         */
        public LogixPlayerBuilder setLoadControlBufferForPlaybackAferRebufferMs(int loadControlBufferForPlaybackAferRebufferMs) {
            this.loadControlBufferForPlaybackAferRebufferMs = loadControlBufferForPlaybackAferRebufferMs;
            return this;
        }

        public LogixPlayerBuilder setLoadControlBufferForPlaybackMs(int loadControlBufferForPlaybackMs) {
            this.loadControlBufferForPlaybackMs = loadControlBufferForPlaybackMs;
            return this;
        }

        public LogixPlayerBuilder setLoadControlMaxBufferMs(int loadControlMaxBufferMs) {
            this.loadControlMaxBufferMs = loadControlMaxBufferMs;
            return this;
        }

        /**
         * 0 selects the DefaultLoadControl default.
         */
        public LogixPlayerBuilder setLoadControlMinBufferMs(int loadControlMinBufferMs) {
            this.loadControlMinBufferMs = loadControlMinBufferMs;
            return this;
        }

        public LogixPlayerBuilder setLoadControlVideoBufferScaleUpFactor(int loadControlVideoBufferScaleUpFactor) {
            this.loadControlVideoBufferScaleUpFactor = loadControlVideoBufferScaleUpFactor;
            return this;
        }

        /**
         * Returns void, so it ends a call chain. Both initialize and initializeWithoutPlay read
         * the listener it sets.
         */
        public void setLogixTransferListener(LogixTransferListener logixTransferListener) {
            this.logixTransferListener = logixTransferListener;
        }


        /**
         * Sets the provider of the player view used for ad playback.
         *
         * @param playerViewProvider1 the player view provider
         * @return LogixPlayerBuilder
         */
        public LogixPlayerBuilder setPlayerViewProvider(PlayerViewProvider playerViewProvider1) {
            this.playerViewProvider = playerViewProvider1;
            return this;
        }

        public LogixPlayerBuilder setPrioritizeTimeOverSizeThresholds(boolean prioritize) {
            this.prioritizeTimeOverSizeThresholds = prioritize;
            return this;
        }

        /**
         * Required when setForOffline(true); also applied to online sources whenever present.
         */
        public LogixPlayerBuilder setStreamKeys(List<StreamKey> streamKeys) {
            this.streamKeys = streamKeys;
            return this;
        }

        /**
         * Each entry becomes a WebVTT side source whose label is used as its language.
         */
        public LogixPlayerBuilder setSubtitlesList(ArrayList<SubtitleSource> subtitlesList) {
            this.subtitlesList = subtitlesList;
            return this;
        }


        public LogixPlayerBuilder setTargetRebufferStartingBufferBytes(int targetRebufferStartingBufferBytes) {
            this.targetRebufferStartingBufferBytes = targetRebufferStartingBufferBytes;
            return this;
        }

        public LogixPlayerBuilder setTargetStartingBufferBytes(int targetStartingBufferBytes) {
            this.targetStartingBufferBytes = targetStartingBufferBytes;
            return this;
        }

        public LogixPlayerBuilder setTunnelingEnabled(boolean enableTunneling) {
            this.isTunnelingEnabled = enableTunneling;
            return this;
        }

        /**
         * Replaces the URIs; an extensions array given earlier must be at least as long as the new
         * array.
         */
        public LogixPlayerBuilder setUri(Uri[] uris) {
            this.uris = uris;
            return this;
        }

        public LogixPlayerBuilder setmRlAdCounterTimer(TextView mRlAdCounterTimer1) {
            this.mRlAdCounterTimer = mRlAdCounterTimer1;
            return this;
        }

        public LogixPlayerBuilder startPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public LogixPlayerBuilder startWindow(int startWindow) {
            this.startWindow = startWindow;
            return this;
        }

        /**
         * Loaded as WebVTT, with the language() value as both language and id.
         */
        public LogixPlayerBuilder subtitleUrl(String subtitleUrl1) {
            this.subtitleUrl = subtitleUrl1;
            return this;
        }

        public LogixPlayerBuilder vastLoadTimeoutMs(int vastLoadTimeoutMs1) {
            this.vastLoadTimeoutMs = vastLoadTimeoutMs1;
            return this;
        }
    }
}
