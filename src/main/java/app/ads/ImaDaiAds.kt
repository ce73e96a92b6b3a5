/*
 * Connects the IMA dynamic ad insertion SDK to the app's player without holding the player itself:
 * every command for the player leaves as a PlayerAction through daiAdsCallback, and the player's
 * state is read back through playerPropertyListener. The constructor builds a stream display
 * container around a VideoStreamPlayer adapter, hands the player a content listener that forwards
 * player events to the SDK's callbacks, and creates the ads loader. requestStream then asks for a
 * live stream. onAdsManagerLoaded keeps and starts the stream manager, after which the SDK
 * supplies the stream URL through loadUrl. release ends the session by destroying the manager and
 * releasing the loader.
 */
package app.ads

import android.content.Context
import android.view.ViewGroup
import app.util.logVerbose
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer.VideoStreamPlayerCallback

/**
 * Here, an [ImaSdkFactory] is used to request a stream. A [StreamDisplayContainer] is also used to
 * provide the stream with a container object to manage UI elements.
 */
class ImaDaiAds(
    private val context: Context,
    private val adUiContainer: ViewGroup,
    private val playerPropertyListener: DaiAdsPlayerCallbacks,
    private val daiAdsCallback: (action: PlayerAction) -> Unit,
) :
    AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener,
    AdsLoader.AdsLoadedListener {

    private val logTag = ImaDaiAds::class.java.simpleName

    /**
     * Created in initStream only once the display container exists; while it is null,
     * requestStream and release do nothing with it.
     */
    private var adsLoader: AdsLoader? = null
    private val imaSdkFactory = ImaSdkFactory.getInstance()
    private var streamDisplayContainer: StreamDisplayContainer? = null
    /**
     * Callbacks the SDK registers through the VideoStreamPlayer adapter. The content listener
     * handed to the player forwards each player event to every entry here, so this list is the
     * only route from the player to the SDK.
     */
    private val callbacks = mutableListOf<VideoStreamPlayerCallback>()
    /**
     * Null until onAdsManagerLoaded runs, and null again after release. onAdError uses null to
     * tell a failed request from an error during playback, and getStreamId returns null in the
     * meantime.
     */
    private var streamManager: StreamManager? = null

    init {
        // Runs in the constructor, so the player receives SetCallbackAction before any caller can
        // reach requestStream.
        initStream()
    }


    /** Create a live stream request for the given asset key.  */
    private fun createStreamRequest(assetKey: String): StreamRequest {
        // The second argument is passed as null, so the request is built from the asset key alone.
        val streamRequest = imaSdkFactory.createLiveStreamRequest(assetKey, null)
        return streamRequest
    }

    private fun initStream() {
        onSetup()

        val imaSdkSettings = imaSdkFactory.createImaSdkSettings()
        val videoStreamPlayer = createVideoStreamPlayer()

        // The SDK draws its ad UI into adUiContainer and drives playback through the adapter built
        // just above.
        streamDisplayContainer =
            ImaSdkFactory.createStreamDisplayContainer(adUiContainer, videoStreamPlayer)
        streamDisplayContainer?.let {
            // Sent before the loader is created, so the player already forwards its events into
            // callbacks by the time the SDK starts using the container.
            daiAdsCallback(PlayerAction.SetCallbackAction(createContentListener()))
            // Create an AdsLoader.
            adsLoader = imaSdkFactory.createAdsLoader(context, imaSdkSettings, it)
        }
    }

    private fun createVideoStreamPlayer(): VideoStreamPlayer {
        return object : VideoStreamPlayer {
            /**
             * A missing position or duration is reported as 0 ms; a player with neither gives a
             * progress of 0 of 0.
             */
            override fun getContentProgress(): com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate {
                return com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate(
                    playerPropertyListener.currentPosition ?: 0L,
                    playerPropertyListener.duration ?: 0L
                )
            }

            /**
             * The SDK supplies the stitched stream URL here after the stream manager starts. The
             * subtitles are dropped, and only the URL reaches the player.
             */
            override fun loadUrl(url: String, subtitles: MutableList<HashMap<String, String>>) {
                daiAdsCallback(PlayerAction.SetStreamUrlAction(url = url))
            }

            override fun addCallback(videoStreamPlayerCallback: VideoStreamPlayerCallback) {
                callbacks.add(videoStreamPlayerCallback)
            }

            override fun removeCallback(videoStreamPlayerCallback: VideoStreamPlayerCallback) {
                callbacks.remove(videoStreamPlayerCallback)
            }

            override fun onAdBreakStarted() {
                // Controls stay disabled until onAdBreakEnded turns them back on, so a break that
                // never ends leaves them off.
                daiAdsCallback(PlayerAction.EnableControls(false))
                logVerbose(logTag, "Ad Break Started")
            }

            override fun onAdBreakEnded() {
                daiAdsCallback(PlayerAction.EnableControls(true))

                logVerbose(logTag, "Ad Break Ended")
            }

            override fun onAdPeriodStarted() {
                logVerbose(logTag, "Ad Period Started")
            }

            override fun onAdPeriodEnded() {
                logVerbose(logTag, "Ad Period Ended")
            }

            override fun pause() {
                daiAdsCallback(PlayerAction.PauseAction)
            }

            override fun resume() {
                daiAdsCallback(PlayerAction.PlayAction)
            }

            override fun seek(time: Long) {
                // time is forwarded unchanged as SeekAction.positionMs.
                daiAdsCallback(PlayerAction.SeekAction(time))
                logVerbose(logTag, "seek")
            }

            override fun getVolume(): Int {
                // A missing volume, or any exception while reading it, yields 100.
                return try {
                    (playerPropertyListener.volume?.toInt() ?: 100)
                } catch (e: Exception) {
                    100
                }
            }


        }
    }

    private fun onSetup() {
    }


    /**
     * Forwards each player event to every SDK callback in the list, in the order they registered;
     * with no callbacks registered the event goes nowhere.
     */
    private fun createContentListener(): VideoStreamPlayerCallback {
        return object : VideoStreamPlayerCallback {
            override fun onUserTextReceived(userText: String) {
                callbacks.forEach { callback ->
                    callback.onUserTextReceived(userText)
                }
            }

            override fun onVolumeChanged(volume: Int) {
                callbacks.forEach { callback ->
                    callback.onVolumeChanged(volume)
                }
            }

            override fun onPause() {
                callbacks.forEach { callback ->
                    callback.onPause()
                }
            }

            override fun onResume() {
                callbacks.forEach { callback ->
                    callback.onResume()
                }
            }

            override fun onContentComplete() {
                callbacks.forEach { callback ->
                    callback.onContentComplete()
                }
            }
        }
    }

    fun getStreamId(): String? {
        return streamManager?.streamId
    }

    fun release() {
        // Only a loaded manager is destroyed and cleared. Clearing it makes getStreamId return
        // null and lets later errors reach the player again through onAdError.
        streamManager?.apply {
            this.destroy()
            streamManager = null
        }
        // The loader is released, but the field keeps its reference.
        adsLoader?.release()
    }

    /**
     * Meant to be called after construction. Each call registers this object on the loader again
     * and requests a live stream for assetKey; the result arrives in onAdsManagerLoaded or
     * onAdError.
     */
    fun requestStream(assetKey:String){
        try {
            // Add listeners for when ads are loaded and for errors.
            adsLoader?.addAdErrorListener(this)
            adsLoader?.addAdsLoadedListener(this)

            // Request a stream.
            adsLoader?.requestStream(createStreamRequest(assetKey))
        } catch (e: Exception) {
            // Only exceptions thrown during these calls land here; failures after the request
            // arrive through onAdError. localizedMessage may be null, which ErrorAction accepts.
            daiAdsCallback(PlayerAction.ErrorAction(e.localizedMessage))
        }
    }

    override fun onAdEvent(event: AdEvent) {

        // AD_PROGRESS events are ignored without logging; every other event type is logged.
        when (event.type) {
            AdEvent.AdEventType.AD_PROGRESS -> {
            }
            else -> {
                // Otherwise, log event type.
                logVerbose(logTag, String.format("Event: %s\n", event.type))
            }
        }
    }

    /**
     * Errors are logged; a stream request that fails before its stream manager loads is passed to
     * the player as an ErrorAction.
     */
    override fun onAdError(event: AdErrorEvent) {
        logVerbose(logTag, String.format("Error: %s\n", event.error.message))
        if (streamManager == null) daiAdsCallback(PlayerAction.ErrorAction(event.error.message))
    }

    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        // StreamManager is loaded.
        streamManager = event.streamManager
        // Registering on the manager as well routes errors and events during playback into
        // onAdError and onAdEvent.
        streamManager?.addAdErrorListener(this)
        streamManager?.addAdEventListener(this)

        // init starts the stream. The SDK then calls loadUrl on the adapter, which turns into a
        // SetStreamUrlAction for the player.
        streamManager?.init()
    }
}
