package com.torlalin.binge.ui.features.details

import analytics.events.PlayerViewModel
import androidx.media3.common.util.UnstableApi
import app.databinding.MetaDetailsBinding
import app.ui.base.BingeSubscriptionFragment
import app.util.ActionListener
import app.util.PartnerPackFilter
import app.util.PartnerPackLoader
import app.util.logDebug
import callbacks.ClickCallbacks
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.TaRelatedRail
import com.torlalin.binge.ui.features.home.LandingActivity
import listeners.AppleInterstitialListener
import player.PlayerController
import resource.Resource
import java.util.Locale

// This file holds part of the DetailsFragment class: the details-page and
// click analytics, the related-content flow, and the state fields
// they share. The members below are used here but declared in other parts:
// private fun onRecommendationsUnavailable()
// private fun requestPackVerbiages(action: String)
// private fun resetTrailerState()
// private fun isSessionValid(): Boolean
// private fun openPlayer(item: ContentItem, model: ContentAnalyticsModel?, autoPlay: Boolean, option: Boolean = ...)
// fun getAppleViewModel(): AppleRedemptionViewModel
// fun getButtonBinding(): LayoutHeaderBinding
// protected fun getContentItem(): ContentItem
// fun getDetailAnalytics(): analytics.events2.EventTracker
// fun getAnalyticsHelper(): ContentAnalyticsProvider
// fun getRailTypeForAnalytics(): String
// private fun onPlayUrlReceived(fragment: DetailsFragment, resource: Resource<*>)
@UnstableApi
open class DetailsFragment : BingeSubscriptionFragment<MetaDetailsBinding, PlayerViewModel>(),
    AppleInterstitialListener, ClickCallbacks,
    ActionListener.AppEventListener, () -> Unit {
    // Detail Page Data
    private var contentType: String? = null
    private var contentSlug: String? = null
    private var showType: String? = null
    private var detailsResponse: DetailsResponse? = null

    private var playerController: PlayerController? = null

    private var pageIndex = 0

    private var isDataLoaded = false
    private var isActivityReady = false

    private var initializeOffers = false

    private var isAutoPlayEnabled = false


    // Deeplink Data
    private var deepLinkSource: String? = null


    private var contentLoaded = false

    private var isSubscribed: Boolean = false
    private var autoPlayEnabled: Boolean = false


    private var isLoading = false


    private fun fetchTaRecommendations() {
        // This is set before any branch, so the page counts as loaded even when recommendations
        // turn out to be unavailable.
        contentLoaded = true
        val provider = detailsResponse?.data?.metaDetails?.provider ?: ""
        val taShowType = detailsResponse?.data?.metaDetails?.taShowType
        // taShowType is "<source kind>-<related content type>"
        val taShowTypeArray = taShowType?.split("-")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val contractName = detailsResponse?.data?.detail?.contractName
        // Rentals, WEB_SHORTS and a missing taShowType all skip the request and take the
        // unavailable path instead.
        if (!"RENTAL".equals(contractName, ignoreCase = true) && taShowTypeArray != null
            && !showType.equals("WEB_SHORTS", ignoreCase = true)
        ) {
            val metaDetails = detailsResponse?.data?.metaDetails
            // vodId is preferred over id, and an empty string is used when both are null.
            val contentId = metaDetails?.vodId ?: metaDetails?.id ?: ""
            // Only a "CatchupEPG" source kind is sent as "EPG"; every other kind is sent as "VOD".
            // For example "CatchupEPG-X" gives contentType "EPG" and relation "X".
            val contentType = if (taShowTypeArray[0] == "CatchupEPG") "EPG" else "VOD"

            // The second "-" part is the related content type, compared against each stored rail's
            // contentType.
            val relation = taShowTypeArray[1]
            var match: TaRelatedRail? = null

            // When no rails are stored, match stays null and the unavailable path runs.
            val taRelatedRailDtos = viewModel.sharedPrefs.getTaRelatedRails()

            if (taRelatedRailDtos != null) {
                // The loop never breaks, so when several rails share the same contentType, the
                // last one in the list wins.
                for (relatedRail in taRelatedRailDtos) {
                    logDebug("DetailsFragment","relatedRail.contentType : "+relatedRail.contentType)
                    if (relatedRail.contentType == relation) {
                        match = relatedRail
                    }
                }
            }
            if (match != null) {
                (viewModel as PlayerViewModel).setTaContentType(taShowType)
                (viewModel as PlayerViewModel).setTaContentId(contentId)
                logDebug("getTARecommendations", "contentType: $relation, contentId: $contentId")
                // The local contentType ("EPG"/"VOD") shadows the field, so this.contentType is
                // needed to log and send the parent's type.
                logDebug("getTARecommendations", "parentContentType: ${this.contentType}, parentId: $contentSlug")
                (viewModel as PlayerViewModel).fetchRelatedContent(
                    match.useCase,
                    contentId,
                    relation,
                    contentType,
                    provider,
                    this.contentType,
                    contentSlug,
                    match.fallbackUseCase,
                    detailsResponse?.data?.metaDetails?.genre?.joinToString(",") ?: "",
                    match.refUseCase
                )
            } else {
                onRecommendationsUnavailable()
            }
        } else {
            onRecommendationsUnavailable()
        }
    }

    companion object {
        @JvmStatic
        fun onPlayUrlReceivedCallback(fragment: DetailsFragment, resource: Resource<*>) {
            // This forwards to the private handler, which callers outside the class cannot reach
            // directly.
            fragment.onPlayUrlReceived(fragment, resource)
        }


        @JvmStatic
        fun setSource(fragment: DetailsFragment, source: String?) {
            fragment.deepLinkSource = source;
        }

        @JvmStatic
        fun clickPrimaryButton(fragment: DetailsFragment) {
            // performClick runs the primary button's click listener the same way a tap would.
            fragment.getButtonBinding().primaryButton.performClick();
        }

        @JvmStatic
        fun setPageIndex(fragment: DetailsFragment, index: Int) {
            fragment.pageIndex = index
        }

    }

    /**
     * Login verbiage is requested only for an active flexi plan with an invalid session. A null
     * isInactive() result means no request.
     */
    private fun redirectToLoginIfNeeded(fragment: DetailsFragment) {
        if (PartnerPackLoader.getPelteRel()?.flexiPlan==true && PartnerPackLoader.getPelteRel()
                ?.isInactive() == false && !fragment.isSessionValid()) {
            fragment.requestPackVerbiages("LOGIN")
        }
    }
    private fun trackDetailsPageView(partnerId: String?) {
        val metaDetails = detailsResponse?.data?.metaDetails
        // Arguments are positional, so their order must match sendDetailsPageView. FREE-prefixed
        // subscription types are matched case-insensitively, the tab title falls back to
        // "Content-Detail", and pack amount and name fall back to "FREEMIUM".
        getDetailAnalytics().sendDetailsPageView(
            metaDetails?.vodTitle ?: "",
            metaDetails?.contentType ?: "",
            metaDetails?.genre,
            metaDetails?.audio,
            getContentItem().origin.uppercase(Locale.getDefault()),
            getAnalyticsHelper().getAnalyticsModel()?.effectiveRailTitle ?: "",
            "PI-PAGE",
            metaDetails?.provider ?: getContentItem().provider.toString(),
            metaDetails?.parentTitle ?: "",
            metaDetails?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            (activity as? LandingActivity)?.selectedTabTitle ?: "Content-Detail",
            getContentItem().railPosition,
            getRailTypeForAnalytics(),
            getContentItem().railCategory,
            metaDetails?.audio?.getOrNull(0),
            metaDetails?.genre?.getOrNull(0),

            if (isAutoPlayEnabled) "YES" else "NO",
            getContentItem().contentType,
            getContentItem().contentPosition,
            metaDetails?.rating ?: "",
            metaDetails?.releaseYear ?: "",
            getAppPreferences().getSourceOverride() ?: "",
            metaDetails?.actor,
            PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
            PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
            if (autoPlayEnabled && isSubscribed) "YES" else "NO",
            if (PartnerPackFilter.isLiveOrAvailable(
                    getContentItem().contentType,
                    detailsResponse?.data?.metaDetails?.isLiveContent
                )
            ) "YES" else "NO",
            getContentItem().contentTypeAnalytics,
            getAppleViewModel().getEntitlementStatus(),
            "", "", "", "", "", "", "", "",
            getAppleViewModel().getRedemptionDate(),
            getAppleViewModel().getClaimedDate(),
            partnerId,
            "",
            ""
        )
    }
    private fun handleContentSelected(item: ContentItem, model: ContentAnalyticsModel?, autoPlay: Boolean) {
        // The rating check runs only when trailers are allowed, the player is initialized and
        // isDataLoaded is false. Otherwise the player opens directly.
        if (getAppPreferences().isTrailerAllowed() && getAppPreferences().isPlayerInitialized() && !isDataLoaded) {
            resetTrailerState()
            playerController?.validateContentRating(
                detailsResponse?.data?.metaDetails?.masterRating,
                item,
                autoPlay
            )
        } else {
            // Clearing the flag lets the next selection reach the rating-check branch again,
            // provided the other two conditions still hold.
            isDataLoaded = false
            openPlayer(item, model, autoPlay)
        }
    }


    /**
     * This mirrors the page-view payload with three differences: an empty source becomes
     * "Deeplink", the autoplay-and-subscribed flag is always "NO", and no blank slots or partnerId
     * are sent.
     */
    private fun trackDetailsClick( ){
        val metaDetails = detailsResponse?.data?.metaDetails
        getDetailAnalytics().trackActivateAppleTvSubscription(
            metaDetails?.vodTitle ?: "",
            metaDetails?.contentType ?: "",
            metaDetails?.genre,
            metaDetails?.audio,
            getContentItem().origin.uppercase(Locale.getDefault()),
            getAnalyticsHelper().getAnalyticsModel()?.effectiveRailTitle ?: "",

            getContentItem().source.takeIf { it.isNotEmpty() }?: "Deeplink",
            metaDetails?.provider ?: getContentItem().provider.toString(),
            metaDetails?.parentTitle?: "",
            metaDetails?.partnerSubscriptionType?.startsWith("FREE", true) == true,
            (activity as? LandingActivity)?.selectedTabTitle ?: "Content-Detail",
            getContentItem().railPosition,
            getRailTypeForAnalytics(),
            getContentItem().railCategory,
            metaDetails?.audio?.getOrNull(0),
            metaDetails?.genre?.getOrNull(0),
            if (isAutoPlayEnabled) "YES" else "NO",
            getContentItem().contentType,
            getContentItem().contentPosition,
            metaDetails?.rating ?: "",
            metaDetails?.releaseYear ?: "",
            getAppPreferences().getSourceOverride() ?: "",
            metaDetails?.actor,
            PartnerPackLoader.getPelteRel()?.amountValue ?: "FREEMIUM",
            PartnerPackLoader.getPelteRel()?.productName ?: "FREEMIUM",
            "NO",
            if (PartnerPackFilter.isLiveOrAvailable(
                    getContentItem().contentType,
                    detailsResponse?.data?.metaDetails?.isLiveContent
                )
            ) "YES" else "NO",
            getContentItem().contentTypeAnalytics,
            getAppleViewModel().getEntitlementStatus(),
            getAppleViewModel().getRedemptionDate(),
            getAppleViewModel().getClaimedDate()
        )
    }

}
