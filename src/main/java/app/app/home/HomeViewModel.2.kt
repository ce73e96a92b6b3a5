package app.home

import app.account.SessionStore
import androidx.lifecycle.G_2
import app.ui.base.AccountViewModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HomeResponse
import common.Resource
import network.ApiResult
import app.remote.CommonRemoteDataSource
import ta.B0_2
import ta.W_2
import app.util.AppUtils
import app.util.PartnerPackFilter
import util.PartnerPackLoader

class HomeViewModel(
    private val repository: CommonRemoteDataSource,
    private val sessionManager: SessionStore,
) : AccountViewModel() {
    private val railCache = mutableMapOf<String, ArrayList<HomeResponse.Items>>()
    val stateLiveData = G_2<Resource<Boolean>>()
    private var isFirstLoad = true
    private var fetchJob: B0_2? = null
    private val pendingJobs = mutableListOf<W_2>()
    private val contentCache = HomeRailClickListener()
    var editorialUseCase: String? = null

    private fun cancelPendingJobs() {
        // Iterates over a copy so that a cancel which changes pendingJobs cannot disturb the loop.
        // The list is cleared only after every job and fetchJob have been cancelled.
        ArrayList(pendingJobs).forEach { it.cancel() }
        fetchJob?.cancel()
        pendingJobs.clear()
    }

    private fun applyRecommendationResponse(items: HomeResponse.Items?, recommendations: List<HomeResponse.Items>?) {
        // Leaves the rail untouched when items is null or there are no recommendations.
        if (!recommendations.isNullOrEmpty() && items != null) {
            // An empty rail has its position cleared, so the rail no longer carries "APPEND"
            // afterwards.
            if (items.contentItem.isEmpty()) {
                items.recommendationPosition = null
            }
            val merged = AppUtils.mergeRecommendations(items.contentItem, recommendations)
            // "APPEND", matched in any case, puts the merged recommendations before the existing
            // items. For example, [a, b] with merged [r] becomes [r, a, b]. Any other or null
            // position adds them after.
            if ("APPEND".equals(items.recommendationPosition, true)) {
                items.contentItem.addAll(0, merged)
            } else {
                items.contentItem.addAll(merged)
            }
        }
    }

    /**
     * Sets the rail and content analytics types on the rail's items, its shuffle lists and the nested items.
     */
    private fun propagateAnalyticsLabels(items: HomeResponse.Items?, railTypeAnalytics: String?, contentTypeAnalytics: String?) {
        items?.contentItem?.forEach { item ->
            item.railTypeAnalytics = railTypeAnalytics
            item.contentTypeAnalytics = contentTypeAnalytics
        }
        items?.shuffleList?.forEach { shuffle ->
            shuffle.contentList.forEach { tile ->
                tile.railTypeAnalytics = railTypeAnalytics
                tile.contentTypeAnalytics = contentTypeAnalytics
            }
        }
        items?.contentItem?.forEach { item ->
            item.contentItem.forEach { tile ->
                tile.railTypeAnalytics = railTypeAnalytics
                tile.contentTypeAnalytics = contentTypeAnalytics
            }
        }
    }

    /**
     * Tags the rail's items with the selected chip name and index.
     */
    private fun updateSelectedChipData(items: HomeResponse.Items?, chipValue: String?, chipIndex: Int) {
        items?.contentItem?.forEach { item ->
            item.selectedChipName = chipValue
            item.selectedChipIndex = chipIndex.toString()
        }
    }

    /**
     * Resolves the TA use case and sets it on the rail's items, its shuffle lists and the nested items.
     */
    private fun normalizeTaUseCase(items: HomeResponse.Items?, taInputUsecase: String?, editorial: Boolean = false, tadHb: Boolean = false) {
        var resolvedUseCase = taInputUsecase
        when {
            // On first load the passed use case is kept, even for editorial or TA hero banners.
            // After that, tadHb takes priority over editorial.
            editorial || tadHb -> {
                if (!isFirstLoad) {
                    resolvedUseCase = if (tadHb) "TA HB" else "Editorial HB"
                }
            }
            // Only after first load is "Editorial" replaced by editorialUseCase, which may be
            // null.
            !isFirstLoad && taInputUsecase == "Editorial" -> resolvedUseCase = editorialUseCase
        }
        items?.contentItem?.forEach { item ->
            item.taUseCase = resolvedUseCase
        }
        items?.shuffleList?.forEach { shuffle ->
            shuffle.contentList.forEach { tile ->
                tile.taUseCase = resolvedUseCase
            }
        }
        items?.contentItem?.forEach { item ->
            item.contentItem.forEach { tile ->
                tile.taUseCase = resolvedUseCase
            }
        }
    }

    /**
     * Sets the partner, Apple redemption, crown and first-episode flags on each item.
     */
    private fun enrichContentWithFlags(items: ArrayList<ContentItem>?) {
        val unsubscribedProviders = sessionManager.unsubscribedProviders()
        val isPremium = sessionManager.isPremium()
        val subscription = PartnerPackLoader.pelteRel
        val freeEpisodesActive = subscription != null && !subscription.isInactive
        // A missing config or verbiage becomes the text "null", because toString is called on a
        // nullable value.
        val firstEpisodeFreeLabel = sessionManager.configResponse()?.data?.config?.firstEpisodeFreeVerbiage.toString()
        items?.forEach { item ->
            item.isPartnerSubscribed = if (freeEpisodesActive && unsubscribedProviders != null) {
                val hasProvider = item.provider?.lowercase()
                !unsubscribedProviders.contains(hasProvider)
            } else {
                false
            }
            val content = PartnerPackLoader.pelteRel
            item.appleRedemptionStatus = content?.appleDetails?.entitlementStatus
            item.crown = if (PartnerPackFilter.isCrownEnabled(sessionManager)) {
                AppUtils.isCrownVisible(item.isPartnerSubscribed, isPremium, item.provider, item.partnerSubscriptionType)
            } else {
                false
            }

            // This override runs after the crown is computed, so these two hero banner types never
            // show a crown.
            if (PartnerPackFilter.isCrownEnabled(sessionManager) &&
                (item.heroBannerType?.equals("HB_SEE_ALL_BINGE_CHANNEL", ignoreCase = true) == true ||
                    item.heroBannerType?.equals("APPLE_HB", ignoreCase = true) == true)
            ) {
                item.crown = false
            }
            item.firstFreeEpisodeVerbiage = firstEpisodeFreeLabel
        }
    }

    /**
     * Sets the partner, Apple redemption, crown and first-episode flags on every item of the rail,
     * its provider filters, TA fallback list and shuffle lists, then filters the rail's items.
     */
    private fun updateItemFlags(items: HomeResponse.Items) {
        val unsubscribedProviders = sessionManager.unsubscribedProviders()
        val isPremium = sessionManager.isPremium()
        val subscription = PartnerPackLoader.pelteRel
        val packActive = subscription != null && !subscription.isInactive
        val firstEpisodeFreeLabel = sessionManager.configResponse()?.data?.config?.firstEpisodeFreeVerbiage.toString()

        fun applyFlags(item: ContentItem) {
            item.isPartnerSubscribed = if (packActive && unsubscribedProviders != null) {
                !unsubscribedProviders.contains(item.provider?.lowercase())
            } else {
                false
            }
            item.appleRedemptionStatus = PartnerPackLoader.pelteRel?.appleDetails?.entitlementStatus
            item.crown = if (PartnerPackFilter.isCrownEnabled(sessionManager)) {
                AppUtils.isCrownVisible(item.isPartnerSubscribed, isPremium, item.provider, item.partnerSubscriptionType)
            } else {
                false
            }
            item.firstFreeEpisodeVerbiage = firstEpisodeFreeLabel
        }

        // Nested items are flagged before their parent.
        items.contentItem.forEach { item ->
            item.contentItem.forEach { applyFlags(it) }
            applyFlags(item)
        }
        items.filteredProvider.forEach { provider ->
            provider.contentItem.forEach { applyFlags(it) }
        }
        items.taFallbackContentList?.forEach { item ->
            item.contentItem.forEach { applyFlags(it) }
            applyFlags(item)
        }
        items.shuffleList.forEach { shuffle ->
            shuffle.contentList.forEach { item ->
                item.contentItem.forEach { applyFlags(it) }
                applyFlags(item)
            }
        }
        // Runs only after every item's flags are set.
        filterContentItems(items)
    }

    /**
     * Keeps a binge offer banner only when it matches the current eligible offer and the user's prime
     * status ("prime", "non-prime" or "all"); other binge offer banners are dropped.
     */
    private fun adjustShuffleAndCache(items: HomeResponse.Items) {
        val filteredItems = items.filteredContentItemsForRails
        val todayOffer = getBingeDayOffer()
        val isPrimeUser: Boolean = sessionManager.isPrimeUser()
        val filtered = filteredItems.filter { item ->
            when {
                // The offer must be eligible and must equal the item's offer. For example, a prime
                // user keeps a banner marked "ALL" or "Prime" but drops one marked "non-prime".
                item.heroBannerType?.equals("HB_BINGE_OFFER", ignoreCase = true) == true &&
                    todayOffer != null && todayOffer.offerEligibility == true &&
                    item.offer == todayOffer.offer -> when {
                    isPrimeUser && item.showPrimeBanner.lowercase() == "prime" -> true
                    !isPrimeUser && item.showPrimeBanner.lowercase() == "non-prime" -> true
                    else -> item.showPrimeBanner.lowercase() == "all"
                }
                // Binge offer banners that fail the check above are always dropped; all other
                // items are kept.
                item.heroBannerType?.equals("HB_BINGE_OFFER", ignoreCase = true) == true -> false
                else -> true
            }
        }
        // Replaces the rail's list in place on the passed items.
        items.filteredContentItemsForRails = filtered
    }

    /**
     * Requests the rail content for [id]; [RailContentObserver] handles the response for [items].
     */
    private fun registerPartnerRequest(id: String, items: HomeResponse.Items) {
        repository.getRailContent(sessionManager.isPremium(), id).l(S9.a_2.b()).h(E9.a_2.a())
            .m(RailContentObserver(items, this))
    }

    /**
     * Loads the recommendations for the rail and, on success, applies them and tags the rail's items
     * as editorial content.
     */
    private suspend fun loadEditorialRecommendations(items: HomeResponse.Items?) {
        val packs = PartnerPackLoader.pelteRel
        // The flexi values are sent only for an active flexi pack. Otherwise both are null.
        val isFlexiPlan = packs != null && packs.flexiPlan && !packs.isInactive
        val result = repository.fetchRecommendations(
            items?.id.toString(),
            null,
            if (isFlexiPlan) true else null,
            if (isFlexiPlan) packs?.userSelectedApps else null,
        )
        // On failure, or when items is null, the rail is left as it was.
        if (result is ApiResult.Success && items != null) {
            // The defaults are applied before the use case, labels and flags are set.
            applyRailDefaults(items, result.data)
            normalizeTaUseCase(items, "Editorial")
            propagateAnalyticsLabels(items, "EDITORIAL", "EDITORIAL")
            updateItemFlags(items)
        }
    }

    var pendingRefresh: Boolean = false
}
