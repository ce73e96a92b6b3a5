package binge.liveplayer

import app.account.SessionStore
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.Epid
import com.torlalin.binge.data.networking.models.response.LiveChannelDetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel

/**
 * What LivePlayerFragment asks of the screen hosting it (the home live card): channel details,
 * playback urls and tokens from the live view model, the retry count and count-down, and the
 * switch to and from fullscreen.
 */
interface PlayerListener {
    fun cancelRetryJob()

    fun startCountDown()

    fun buildPlayerModel(data: LiveChannelDetailsResponse.Data?, contentItem: ContentItem): PlayerModel?

    fun fetchPlaybackUrls(
        selectedChannelId: String?,
        selectedSourceType: String?,
        hsLiveEventId: String?,
        isCountDownFinished: Boolean
    )

    fun openLivePlayer(playbackManager: LivePlayerFragment, from: String)

    fun onExitFullscreen()

    fun getDeviceId(): String

    /**
     * Null when the urls cannot be decrypted.
     */
    fun decryptUrls(primaryUrl: String?, backUpUrl: String?): Pair<String, String>?

    fun generateControlToken(
        epids: List<Epid>?,
        contentId: String,
        contentType: String,
        isRentalContent: Boolean,
        provider: String
    )

    fun cancelCountDown()

    fun resetPlaybackState()

    fun setRetryCount2(count: Int)

    fun setRailPosition(position: Int)

    fun fetchChannelDetails(channelId: String, isFetchEpgInfo: Boolean, provider: String, isSrcSlctd: Boolean?)

    fun getRetryCount2(): Int

    fun getSessionStore(): SessionStore

    fun getImageCdnUrl(): String? = null

    fun playOnPartner(partnerName: String, channelId: String?, contentType: String?, isDigitalFeed: Boolean) {}

    fun onPlaybackPrepared() {}

    fun onPlaybackStarted() {}

    fun onPlaybackCompleted() {}

    fun onPlayerReleased() {}

    fun onBackPressed() {}
}
