/*
 * Wraps an ExoPlayer SimpleExoPlayer with the ad, DRM and analytics handling of an SDK player. The
 * nested PlayerCore builds a fresh player on each playSource call, picks an HLS, progressive or
 * default media source with an optional DRM session manager, and registers itself as the player's
 * AnalyticsListener. Player events then pass through a PlaybackTimer, into overridable hooks and
 * out to every entry in analyticsCallbacks, while ad events go from the ads SDK to an AdsHost. A
 * process-wide CookieManager becomes the default CookieHandler before each load, and release tears
 * down the player, ad views and loader.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.media.player.tata.sdk.internal.BasePlayer2.AdsHost;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Adds no members beyond PlayerCore and the shared cookieManager; subclasses supply the
 * TataPlayer.PlayerListener methods.
 */
public abstract class PlayerWrapper implements TataPlayer.PlayerListener {

    /**
     * Owns at most one SimpleExoPlayer at a time, replacing it on each playSource and dropping it
     * on release. Fields change without synchronization, and ExoPlayer must be used from a single
     * application thread, so calls belong on that thread.
     */
    public static class PlayerCore implements TataPlayer.PlayerHolder, AnalyticsListener, PlaybackTimer.PlaybackListener,
            AdEvent.AdEventListener, AdViewProvider, AdErrorEvent.AdErrorListener {
        /**
         * Receives player events after the internal handling; every entry must also implement
         * AnalyticsListener, because the forwarding loops cast to it.
         */
        private List<TataPlayer.ExoPlayerListener> analyticsCallbacks = new ArrayList<>();
        /**
         * Null before the first playSource and again after release.
         */
        protected SimpleExoPlayer player;
        /**
         * Last source passed to playSource; createDrmSessionManager reads its DRM key from here.
         */
        protected MediaSourceInfo source;
        protected DefaultTrackSelector trackSelector;
        protected  AdsHost playerHost;

        /**
         * Rebuilt on each playSource; createMediaSource reads mediaDataSourceFactory, so it must
         * be set before a media source is created.
         */
        private DataSource.Factory mediaDataSourceFactory, httpDataSourceFactory;
        /**
         * Applied to every new track selector when non-null, so selection settings survive a
         * player rebuild.
         */
        private DefaultTrackSelector.Parameters trackSelectorParameters;
        private DefaultBandwidthMeter bandwidthMeter;
        private MediaSource mediaSource;
        private Context context;
        /**
         * When true, createDrmSessionManager puts the manager into query mode using the source's
         * stored key.
         */
        private boolean drmEnabled;
        /**
         * Bound to the main looper; bandwidth samples are delivered through it.
         */
        private Handler mainHandler;
        private boolean isLive;
        private boolean adsEnabled;
        /**
         * The host's ad container, taken in attachHost, where an existing ad view group is added.
         */
        private FrameLayout adFrameLayout;
        private AdsLoader adsLoader;
        /**
         * When set, it sees each ad event before the host does.
         */
        private AdEventTracker adEventHandler;
        private ViewGroup adViewGroup;
        /**
         * Given this core as its PlaybackListener; player state changes and errors reach it before
         * the hooks and callbacks.
         */
        private PlaybackTimer stateTracker;

        /**
         * Ad info from the host; while it is null, ad events and ad errors are dropped.
         */
        private AdRequestConfig adsContext;

        /**
         * host must be non-null, because it is queried at once for isLive and the ad info.
         */
        public PlayerCore(Context context, AdsHost host) {
            this.context = context;
            playerHost = host;
            mainHandler = new Handler(Looper.getMainLooper());
            stateTracker = new PlaybackTimer(this);
            isLive = host.isAdAutoPlay();
            adsContext = host.getAdInfo();
        }

        /**
         * Teardown order is: stop timing and playback, clear the ad views and ads loader, unhook
         * and release the player, and finally detach every callback from this holder.
         */
        public void release() {
            stateTracker.pause();
            stopPlayback();

            releaseAdViews();

            if (player != null) {
                // Removing the listener before release means this core gets no further analytics
                // events from the old player.
                player.removeAnalyticsListener(this);
                player.release();
                // With the field null, later stopPlayback calls and player checks do nothing.
                player = null;
            }

            for (TataPlayer.ExoPlayerListener callback : analyticsCallbacks) {
                // Each callback's holder is reset to null so the callback no longer points at this
                // core.
                callback.setPlayerHolder(null);
            }
            analyticsCallbacks.clear();
        }

        /**
         * Empties every companion container the host reports, detaches the ad view group and
         * releases the ads loader.
         */
        private void releaseAdViews() {
            // manually remove all views from ad containers
            if (playerHost != null && playerHost.getAdUnits() != null) {
                for (CompanionContainerListener view : playerHost.getAdUnits()) {
                    // Removes every view in each container, not only the views this core added.
                    view.getContainer().removeAllViews();
                }
            }

            if (adFrameLayout != null && adViewGroup != null) {
                adFrameLayout.removeView(adViewGroup);
            }

            // finally release adLoader
            if (adsLoader != null) {
                try {
                    // The loader is detached from the player before release; failures from either
                    // call are swallowed so teardown continues.
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                } catch (Exception e) {
                    // ignore release failures
                }
                // Cleared even when release threw, so the same loader is not released again.
                adsLoader = null;
            }

            if (adViewGroup != null) {
                // Removes the group from any parent that still holds it, which covers a parent
                // other than adFrameLayout.
                ViewGroup parent = (ViewGroup) adViewGroup.getParent();
                if (parent != null) {
                    parent.removeView(adViewGroup);
                    adViewGroup = null;
                }
            }

        }

        /**
         * Returns a one-element array when the ad view group exists and an empty array otherwise,
         * never null.
         */
        public View[] getAdOverlayViews() {
            ArrayList<View> views = new ArrayList<>();
            if (adViewGroup != null) views.add(adViewGroup);
            return views.toArray(new View[0]);
        }

        @Override
        public ViewGroup getAdViewGroup() {
            return adViewGroup;
        }

        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {
            // Errors are dropped unless both a host and its ad info are present.
            if (playerHost != null && adsContext != null) {
                playerHost.onAdError(adErrorEvent, adsContext);
            }
        }

        @Override
        public void onAdEvent(AdEvent adEvent) {
            // Without a host or ad info the event is dropped entirely, including for
            // adEventHandler.
            if (playerHost == null || adsContext == null) {
                return;
            }

            if (adEventHandler != null) {
                adEventHandler.onAdEvent(adEvent);
            }

            // The host receives this wrapper, not the raw event.
            AdEventWrapper adEventWrapper = new AdEventWrapper(adEvent);
            if (player != null &&
                    adEventWrapper.getAdEvent() != null &&
                    adEventWrapper.getAdEvent().getType() == AdEvent.AdEventType.AD_PROGRESS) {

                    player.getDuration();
                    player.getCurrentPosition();
            }
            // Forward event to application
            playerHost.onAdEvent(adEventWrapper, adsContext);
        }

        /**
         * Swaps in a new host and rereads its settings. If an ad view group already exists, it is
         * added to the new host's container, which must then be non-null, and the group must have
         * no parent, since Android throws IllegalStateException when adding a view that already
         * has one.
         */
        public void attachHost(AdsHost host) {
            playerHost = host;
            isLive = playerHost.isAdAutoPlay();
            adsContext = playerHost.getAdInfo();
            adFrameLayout = playerHost.getAdContainer();

            if (adViewGroup != null) {
                adFrameLayout.addView(adViewGroup);
            }
        }

        @Override
        public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
            // The timer stops before the subclass hook and the callbacks run.
            stateTracker.stop();
            onPlaybackError(error);

            // Each entry is cast to AnalyticsListener; an entry that does not implement it throws
            // ClassCastException here.
            for (Object listener : analyticsCallbacks) {
                ((AnalyticsListener) listener).onPlayerError(eventTime, error);
            }
        }

        /**
         * Discontinuities are not forwarded to analyticsCallbacks.
         */
        @Override
        public void onPositionDiscontinuity(EventTime eventTime, int reason) {
        }

        @Override
        public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state) {
            // Order is timer first, then the subclass hook, then every registered callback.
            stateTracker.onPlaybackState(playWhenReady, state);

            onPlayerStateUpdate(playWhenReady, state);

            for (Object listener : analyticsCallbacks) {
                ((AnalyticsListener)listener).onPlayerStateChanged(eventTime, playWhenReady, state);
            }
        }

        @Override
        public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
            // The subclass hook runs before the callbacks.
            onFirstFrame();

            for (Object listener : analyticsCallbacks) {
                ((AnalyticsListener)listener).onRenderedFirstFrame(eventTime, output, renderTimeMs);
            }
        }

        @Override
        public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Forwarded only; nothing is tracked here.
            for (Object listener : analyticsCallbacks) {
                ((AnalyticsListener)listener).onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }

        }

        /**
         * Track changes are not forwarded to analyticsCallbacks.
         */
        @Override
        public void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        /**
         * Called by BandwidthListener for each meter sample, on the main looper.
         */
        protected void onBandwidthSample2(int elapsedMs, long bitsTransferred, long bitrateEstimate) {
            throw null;
        }

        /**
         * Called from onPlayerError after the timer has stopped.
         */
        protected void onPlaybackError(ExoPlaybackException error) {
            throw null;
        }

        /**
         * Called from onPlayerStateChanged after the timer has seen the new state.
         */
        protected void onPlayerStateUpdate(boolean playWhenReady, int state) {
            throw null;
        }

        /**
         * Builds a DRM manager for the given scheme UUID that requests licenses over HTTP from
         * drmLicenseUrl, using a fixed user agent and no bandwidth listener.
         */
        private DrmSessionManager createDrmSessionManager(UUID drmSchemeUuid, String drmLicenseUrl, String[] keyRequestPropertiesArray, boolean multiSession) {
            String userAgent = "ExampleMediaClient";
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null);
            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(drmLicenseUrl, dataSourceFactory);

            DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(drmSchemeUuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .setMultiSession(multiSession)
                    .build(drmCallback);

            if (drmEnabled) {
                // drmKey must be valid Base64, since Base64.decode throws IllegalArgumentException
                // otherwise. MODE_QUERY restores the offline license with this key set id so its
                // status can be queried, instead of requesting a new license.
                byte[] offlineLicenseKeySetId = Base64.decode(source.getDrmKey(), Base64.DEFAULT);
                manager.setMode(DefaultDrmSessionManager.MODE_QUERY, offlineLicenseKeySetId);
            }

            return manager;
        }

        /**
         * HLS and progressive sources are built here; DASH and SmoothStreaming go through
         * DefaultMediaSourceFactory, which needs their ExoPlayer modules on the class path.
         */
        static MediaSource createMediaSource(PlayerCore playerCore, Uri uri, String extension, DrmSessionManager drmSessionManager) {
            // The MediaItem carries only the URI; DRM reaches the source only through
            // drmSessionManager.
            MediaItem mediaItem = MediaItem.fromUri(uri);
            switch (Util.inferContentType(uri, extension)) {
                case C.TYPE_HLS:
                    return new HlsMediaSource.Factory(playerCore.mediaDataSourceFactory)
                            .setDrmSessionManager(drmSessionManager)
                            .createMediaSource(mediaItem);
                case C.TYPE_OTHER:
                    return new ProgressiveMediaSource.Factory(playerCore.mediaDataSourceFactory)
                            .setDrmSessionManager(drmSessionManager)
                            .createMediaSource(mediaItem);
                default:
                    return new DefaultMediaSourceFactory(playerCore.mediaDataSourceFactory)
                            .setDrmSessionManager(drmSessionManager)
                            .createMediaSource(mediaItem);
            }
        }

        /**
         * Builds a new SimpleExoPlayer for the source and starts preparing it. The second argument
         * is the extension renderer mode chosen by TataPlayer.
         */
        public void playSource(MediaSourceInfo source, int maxHeight) {
            // source and its play URL must be non-null, because both are read below without checks
            // and Uri.parse throws NullPointerException on null.
            this.source = source;
            // Subclass state is reset before anything for the new load is built.
            resetState();
            // Installs the shared cookieManager as the process-wide default handler, so
            // HttpURLConnection-based loads replay cookies the media servers set.
            if (CookieHandler.getDefault() != cookieManager) {
                CookieHandler.setDefault(cookieManager);
            }

            // A new meter for each load; its samples are posted on mainHandler, so
            // onBandwidthSample2 runs on the main thread.
            bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            bandwidthMeter.addEventListener(mainHandler, new BandwidthListener());
            // The meter serves as the transfer listener, so every HTTP read feeds the bandwidth
            // estimate.
            httpDataSourceFactory = new DefaultHttpDataSourceFactory(
                    Util.getUserAgent(context, "TataPlayer"), bandwidthMeter);
            // Wraps the HTTP factory so that file, asset and content URIs also load.
            mediaDataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory);

            trackSelector = new DefaultTrackSelector(context);
            if (trackSelectorParameters != null) {
                trackSelector.setParameters(trackSelectorParameters);
            }
            // maxHeight is used as the extension renderer mode, one of
            // DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF, ON or PREFER.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context)
                    .setExtensionRendererMode(maxHeight);
            // Any earlier player is unhooked and released before its replacement is built, so a
            // core never holds two players.
            if (player != null) {
                player.removeAnalyticsListener(this);
                player.release();
            }
            player = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeter)
                    .build();
            player.addAnalyticsListener(this);

            // Unless the source is DRM-ready, DRM_UNSUPPORTED is used and streams that need keys
            // raise a playback error.
            DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
            if (MediaSourceInfo.isDrmReady(source)) {
                // Util.getDrmUuid maps the scheme string, such as "widevine" or a UUID string, to
                // the UUID the manager needs; no key request properties are set and multi-session
                // is off.
                drmSessionManager = createDrmSessionManager(Util.getDrmUuid(source.getDrmScheme()),
                        source.getDrmUrl(), null, false);
            }
            mediaSource = createMediaSource(this, Uri.parse(source.getPlayUrl()), source.getExtension(), drmSessionManager);
            player.setMediaSource(mediaSource);
            // prepare starts loading, and with playWhenReady true, playback begins on its own once
            // enough is buffered.
            player.prepare();
            player.setPlayWhenReady(true);
        }

        /**
         * Does nothing before the first playSource or after release.
         */
        protected void stopPlayback() {
            if (player != null) {
                player.stop();
            }
        }

        protected void onPlayingContent() {
            throw null;
        }

        protected void onFirstFrame() {
            throw null;
        }

        /**
         * Called when a new source starts loading; subclasses reset their per-load state here.
         */
        protected void resetState() {
        }

        /**
         * Passes meter samples to onBandwidthSample2; as an inner class it keeps this core
         * reachable while the meter holds it.
         */
        private class BandwidthListener implements BandwidthMeter.EventListener {

            @Override
            public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrate) {
                onBandwidthSample2(elapsedMs, bytesTransferred, bitrate);
            }

        }

        /**
         * Forwards ad events to a weakly referenced listener.
         */
        public static class WeakAdEventListener implements AdEvent.AdEventListener {
            /**
             * The weak reference lets the listener be garbage collected even while the ads SDK
             * holds this wrapper, so its owner must keep a strong reference of its own.
             */
            final private WeakReference<AdEvent.AdEventListener> listenerRef;

            public WeakAdEventListener(AdEvent.AdEventListener listener) {
                listenerRef = new WeakReference<>(listener);
            }

            @Override
            public void onAdEvent(AdEvent adEvent) {
                AdEvent.AdEventListener listener = listenerRef.get();
                // Once the listener has been collected, events are dropped silently.
                if (listener == null) return;

                listener.onAdEvent(adEvent);
            }
        }
    }

    /**
     * Shared by every PlayerCore in the process; playSource installs it as the default
     * CookieHandler.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // Accepts cookies only from the server that set them, per java.net.CookiePolicy.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
}
