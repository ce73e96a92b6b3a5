/*
 * Maps the playback values of one item onto a fresh PlayerModel inside apply, copying each chosen
 * argument into one property. Nulls pass straight through, so an absent URL, cookie or DAI key
 * leaves that property null.
 */
package analytics.events2

import com.torlalin.binge.ui.features.player.PlayerModel
import com.torlalin.binge.ui.features.player.model.CommonPlayerModelInfo

/**
 * Builds the model the players play from. Only the values PlayerModel has a field for are kept;
 * the widevine licence URL is both the DRM licence URL and LA_URL.
 */
fun createPlayerModel(
    title: String, name: String, dashWidewinePlayUrl: String?, dashWidewineLicenseUrl: String?,
    playerType: Boolean, watchListReq: Boolean, lastPlayedDuration: Long, entitlements: List<String>?,
    playerConfigC1: String?, assetType: String, contractId: String?, assetId: String,
    genreList: List<String>, actors: List<String>, loggedInProfileType: String, isHd: Boolean,
    provider: String?, providerContentId: String?, audio: List<String>, boxCoverImage: String?,
    val16x9: String, authorizedCookies: String?, duration: Long, channelId: String,
    parentAssetType: String, channelName: String, parentContentId: String?, isLive: Boolean,
    isDigitalFeed: Boolean, contentDai: String?, commonPlayerModelInfo: CommonPlayerModelInfo
): PlayerModel = PlayerModel().apply {
    this.title = title
    // The name argument becomes the brand title, while title stays the title.
    this.brandTitle = name
    // The parent title comes from channelName, not from parentContentId or parentAssetType.
    this.parentTitle = channelName
    this.playbackUrl = dashWidewinePlayUrl
    this.drmLicenseUrl = dashWidewineLicenseUrl
    this.LA_URL = dashWidewineLicenseUrl
    // The resume point is lastPlayedDuration as given, with no unit conversion.
    this.resumeTime = lastPlayedDuration
    // assetType and assetId become the content type and content id.
    this.contentType = assetType
    this.contentId = assetId
    // contractId fills contractName.
    this.contractName = contractId
    this.genre = genreList
    this.provider = provider
    this.providerContentId = providerContentId
    this.audioLanguages = audio
    this.image = boxCoverImage
    this.cookies = authorizedCookies
    this.totalDuration = duration
    this.isLiveContent = isLive
    this.isDigitalFeed = isDigitalFeed
    // contentDai becomes the DAI asset key; null when the item has none.
    this.daiAssetKey = contentDai
}
