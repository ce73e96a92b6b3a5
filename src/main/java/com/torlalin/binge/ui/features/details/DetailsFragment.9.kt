package com.torlalin.binge.ui.features.details

import androidx.media3.common.util.UnstableApi
import app.ui.base.BingeSubscriptionFragment
import callbacks.ClickCallbacks
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.requests.HoichoiRequest
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.ui.features.player.PlayerModel
import app.databinding.MetaDetailsBinding
import listener.AppleInterstitialListener
import app.util.ActionListener
import app.util.AppConfig
import app.util.ToastUtils
import analytics.events.PlayerViewModel

@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks, ActionListener.AppEventListener, Function0<Unit> {

    private var resumePositionSeconds: Int = 0
    private var playerModel: PlayerModel? = null
    private var detailsResponse: DetailsResponse? = null
    private var contentId4: String? = null
    private var dashWidewinePlayUrl: String? = null
    private var isEntitlementRequested = false
    private var isLoading = false
    private var contentType: String? = null

    // Picks how the loaded details are played, based on their content provider.
    private fun startPlayback2() {
        // Stored on favouriteData before any provider branch runs, so every path sees the same
        // resume point. It has no effect when favouriteData is null.
        viewModel.favouriteData?.secondsWatched = resumePositionSeconds
        val provider = detailsResponse?.data?.metaDetails?.provider
        when {
            // Providers are compared ignoring case, and the first matching branch wins, so the
            // order of these checks matters.
            AppConfig.entitlementProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // This branch does anything only when the details carry epids. Without them there
                // is no playback and no toast. Epids from favouriteData take priority over those
                // in the details.
                detailsResponse?.data?.detail?.offerIds?.epids?.let { epids ->
                    playerModel?.epids = viewModel.favouriteData?.offerIds?.epids ?: epids
                    val trackingSource = viewModel.trackingSource
                    // A rental with a tracking source plays straight away, adding the source as a
                    // session parameter. For example, "abc" appends "&ls_session=abc" to LA_URL.
                    if (!trackingSource.isNullOrEmpty() &&
                        "RENTAL".equals(getContentItem().contractName, ignoreCase = true)
                    ) {
                        playerModel?.let { it.LA_URL = it.LA_URL + "&ls_session=" + viewModel.trackingSource }
                        playerModel?.let { startPlayback(it) }
                    } else {
                        if (hasTrailerUrl()) {
                            // Set before fetchDetailsByVod is called, so it is already true when
                            // the request starts.
                            isEntitlementRequested = true
                            // The vodId and content type from favouriteData are preferred. The
                            // ones from metaDetails are used only when favouriteData has no vodId.
                            if (viewModel.favouriteData?.vodId != null) {
                                viewModel.favouriteData?.vodId?.let { vodId ->
                                    viewModel.fetchDetailsByVod(
                                        vodId,
                                        mapContentType(viewModel.favouriteData?.contentType ?: contentType),
                                        true,
                                        false
                                    )
                                }
                            } else {
                                detailsResponse?.data?.metaDetails?.vodId?.let { vodId ->
                                    viewModel.fetchDetailsByVod(
                                        vodId,
                                        mapContentType(
                                            detailsResponse?.data?.metaDetails?.vodContentType ?: contentType
                                        ),
                                        true,
                                        false
                                    )
                                }
                            }
                        } else {
                            // Reached when the title is not a tracked rental and has no trailer
                            // URL. The user gets a toast and nothing plays.
                            ToastUtils.showCustomToast(context, getString(R.string.no_entitlement_message))
                        }
                    }
                }
            }

            AppConfig.dashProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Playback starts only when a partner deep link URL is present.
                detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl?.let {
                    playDashContent(it, false, true)
                }
            }

            AppConfig.launchPartnerProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playPartnerContent(
                    providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: "",
                    isDirectDeeplinkEnabled = false,
                    contentType = playerModel?.contentType ?: "TV_SHOWS",
                    deepLink = contentId4,
                    partnerDeepLinkUrl = detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl ?: ""
                )
            }

            AppConfig.partnerContentProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Same call as the launch-partner branch, except that fromYupTv is true.
                playPartnerContent(
                    providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: "",
                    isDirectDeeplinkEnabled = false,
                    contentType = playerModel?.contentType ?: "TV_SHOWS",
                    fromYupTv = true,
                    deepLink = contentId4,
                    partnerDeepLinkUrl = detailsResponse?.data?.metaDetails?.partnerDeepLinkUrl ?: ""
                )
            }

            AppConfig.widevineProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // The URL from favouriteData overrides the one in the details. This is written
                // back after the model has been built.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.dashWidewinePlayUrl
                        ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl
                val widevinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                // Fetches a URL only when none is known and favouriteData has a vodId. Otherwise
                // it plays, even when the URL is null.
                if (widevinePlayUrl == null &&
                    viewModel.favouriteData?.vodId != null
                ) {
                    viewModel.fetchVodPlayUrl(
                        viewModel.favouriteData?.vodId ?: "",
                        provider ?: ""
                    )
                } else {
                    playerModel?.let { startPlayback(it) }
                }
            }

            AppConfig.zee5Provider().equals(provider, ignoreCase = true) -> {
                // The partner web URL is stored in the widevine URL field before the model is
                // built from detailsResponse.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    detailsResponse?.data?.metaDetails?.partnerWebUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                fetchZee5Tag(contentId4)
            }

            AppConfig.deeplinkProvider().equals(provider, ignoreCase = true) -> {
                // The deeplink is resolved before the model is built and played.
                resolveDeeplink()
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playContent()
            }

            AppConfig.directPlayProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playCurrentModel()
            }

            AppConfig.daltaLinProvider().equals(provider, ignoreCase = true) -> {
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                logDaltaLinStatus()
            }

            AppConfig.playUrlProvider().equals(provider, ignoreCase = true) ||
                AppConfig.vodPlayUrlProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                // The chosen play URL is stored into detailsResponse before
                // buildPlayerModelFromDetails receives it.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // This checks the play URL from the details, not the one from favouriteData. A
                // favourite play URL alone therefore does not prevent the fetch.
                if (detailsResponse?.data?.detail?.playUrl == null &&
                    viewModel.favouriteData?.vodId != null
                ) {
                    viewModel.fetchVodPlayUrl(
                        viewModel.favouriteData?.vodId ?: "",
                        provider ?: ""
                    )
                } else {
                    playerModel?.let { startPlayback(it) }
                }

            }

            AppConfig.hoichoiProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                // Falls back to "", so dashWidewinePlayUrl is never null after this line.
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl ?: ""
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                var token: String? = null
                // A token is looked up only when a trailer URL exists.
                if (hasTrailerUrl()) {
                    token = viewModel.getValidToken(getContentId2())
                }
                val playUrl = playerModel?.playbackUrl
                // Checks run in this order: no playback URL plays the model as is, then a cached
                // token is applied, then a trailer URL triggers a fetch, and otherwise a toast is
                // shown.
                if (playUrl.isNullOrEmpty()) {
                    playerModel?.let { startPlayback(it) }
                } else if (!token.isNullOrEmpty()) {
                    applyHoichoiToken(dashWidewinePlayUrl, token)
                } else if (hasTrailerUrl()) {
                    viewModel.fetchHoichoiPlayback(HoichoiRequest("hoichoi"), getContentId2())
                } else {
                    ToastUtils.showCustomToast(context, getString(R.string.no_entitlement_message))
                }

            }

            AppConfig.mxProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                playMxContent()
            }

            AppConfig.contentIdProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                val providerContentId = detailsResponse?.data?.metaDetails?.providerContentId ?: ""
                playByContentId(
                    providerContentId,
                    playerModel?.contentType ?: contentType,
                    false
                )
            }

            AppConfig.shortsProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                detailsResponse?.data?.detail?.dashWidewinePlayUrl =
                    viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Only WEB_SHORTS with a non-empty playback URL plays directly. Everything else
                // asks for a URL, passing "" for missing fields.
                if ("WEB_SHORTS".equals(contentType, ignoreCase = true) &&
                    !playerModel?.playbackUrl.isNullOrEmpty()
                ) {
                    playerModel?.let {
                        startPlayback(it)
                    }
                } else {
                    viewModel.fetchChaupalUrl(
                        playerModel?.providerContentId?: "",
                        playerModel?.contentType?:""
                    )
                }
            }

            AppConfig.lionsgateProvider().equals(provider, ignoreCase = true) -> {
                playerModel = null
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // The token request uses the model's playback URL, which is null when
                // detailsResponse is null.
                dashWidewinePlayUrl = playerModel?.playbackUrl
                viewModel.fetchLionsgateToken(dashWidewinePlayUrl)
            }

            else -> {
                playerModel = null
                detailsResponse?.data?.detail?.let { detail ->
                    detail.dashWidewinePlayUrl = if (!detail.dashWidewinePlayUrl.isNullOrEmpty()) {
                        viewModel.favouriteData?.dashWidewinePlayUrl ?: detailsResponse?.data?.detail?.dashWidewinePlayUrl
                    } else {
                        viewModel.favouriteData?.playUrl ?: detailsResponse?.data?.detail?.playUrl
                    }
                }
                dashWidewinePlayUrl = detailsResponse?.data?.detail?.dashWidewinePlayUrl
                playerModel = detailsResponse?.let {
                    viewModel.buildPlayerModelFromDetails(it)
                }
                // Assigned after the model is built, replacing its epids. The favouriteData epids
                // win, and null is assigned when neither source has any.
                val epids = viewModel.favouriteData?.offerIds?.epids
                    ?: detailsResponse?.data?.detail?.offerIds?.epids
                playerModel?.epids = epids
                playerModel?.let { pm ->
                    val md = detailsResponse?.data?.metaDetails
                    // The prime provider uses its Android deeplink. Every other provider uses the
                    // partner deep link URL.
                    val playUrl = when {
                        md?.provider?.equals(AppConfig.primeProvider(), ignoreCase = true) == true ->
                            md?.primeAndroidDeeplink
                        else -> md?.partnerDeepLinkUrl
                    }
                    // drmConfig is true only when liveContent is true. A null value counts as
                    // false.
                    startProviderPlayback(
                        service = md?.provider ?: "",
                        contentId = dashWidewinePlayUrl,
                        model = pm,
                        uiUrl = playUrl,
                        drmConfig = md?.liveContent == true,
                        contentType = pm.contentType ?: "TV_SHOWS"
                    )
                }
            }
        }

    }
}
