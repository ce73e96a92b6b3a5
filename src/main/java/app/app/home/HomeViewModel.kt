package app.home

import app.account.SessionStore
import app.ui.base.AccountViewModel
import com.torlalin.binge.data.networking.models.requests.EmptyBody
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse.Items
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.TaHeroBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiResult
import app.remote.CommonRemoteDataSource
import app.util.AppUtils
import app.util.Log
import util.PartnerPackLoader

class HomeViewModel(
    private val repository: CommonRemoteDataSource,
    private val sessionManager: SessionStore
) : AccountViewModel() {
    private lateinit var pageType: String
    private var currentPageName: String? = null
    private var hierarchy: HierarchyResponse? = null
    private var hierarchyLiveDataSource: HierarchyResponse? = null
    private var isItemsUpdated: Boolean = false

    private var currentItems: Items? = null
    private var selectedItems: Items? = null
    private var currentPage = 0
    private var isMenuLoaded = false

    private var heroBanner: TaHeroBanner? = null

    private suspend fun loadMoreRailItems(items: Items?, isReferesh: Boolean) {
        currentItems = items
        isMenuLoaded = true
        val contentID = sessionManager.getContentId()
        val request = WatchRequest(
            contentID,
            sessionManager.getSourceType()!!,
            null,
            0,
            false
        )
        val ytSingleRecommendationResponse =
            repository.fetchWatchData(request, true)
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            items?.let {
                // Without a refresh, new items accumulate onto the existing list. A refresh
                // replaces the list and is the only path that notifies continue-playing.
                if (!isReferesh) {
                    it.contentItem.addAll(
                        ytSingleRecommendationResponse.data.data?.contentItem ?: ArrayList()
                    )
                    filterContentItems(it)
                } else {
                    //refresh - reset contentitem
                    it.contentItem = ArrayList()
                    it.contentItem.addAll(
                        ytSingleRecommendationResponse.data.data?.contentItem ?: ArrayList()
                    )
                    filterContentItems(it)
                    withContext(Dispatchers.Main) {
                        notifyContinuePlaying(it.contentItem)
                    }
                }
            }
        }
    }

    private suspend fun fetchTaHeroBanner(items: Items?) {
        var taResponse: ApiResult<RecommendationResponse>? = null

        val list: List<TaHeroBanner>? = sessionManager.getTaHeroBanners()
        Log.d("TAHeroBanner", "inside handleTAHeroBanner ${list}")
        if (!list.isNullOrEmpty()) {
            // The last banner whose pageType matches wins. If none matches, heroBanner keeps any
            // value set by an earlier call. pageType must be initialised before this loop runs, or
            // reading it throws.
            for (banner in list) {
                if (banner.pageType == pageType) {
                    Log.d("TAHeroBanner", "inside banner page found ${banner}")
                    heroBanner = banner
                }
            }
        }

        // Without a banner the request uses an empty placement, 5 items and a "LANDSCAPE" layout.
        val taRequest = TARequest(
            placementID = heroBanner?.placeHolder.orEmpty(),
            itemCount = heroBanner?.count?.toString() ?: "5",
            pageType = heroBanner?.pageType,
            categoryId = sessionManager.isTaEnabled(),
            userData = EmptyBody(),
            layoutType = items?.layoutType ?: "LANDSCAPE"
        )
        // a failed TA request leaves only the editorial items
        try {
            taResponse = repository.fetchTa2(taRequest)
        } catch (_: Exception) {
        }

        val ytSingleRecommendationResponse =
            repository.fetchRailContent(items?.id.toString(), null)
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            items?.contentItem?.addAll(
                ytSingleRecommendationResponse.data?.data?.contentItem ?: ArrayList()
            )

            setAnalyticsTypes(items, "EDITORIAL", "EDITORIAL")
            setTaUseCase2(items, "Editorial HB", true, false)
            // TA items are merged only when the editorial fetch also succeeded.
            taResponse?.let {
                if (taResponse is ApiResult.ApiSuccess) {
                    setTaUseCase2(
                        taResponse.data.data,
                        "TA HB ${AppUtils.formatName(currentPageName)}",
                        true,
                        true
                    )

                    setAnalyticsTypes(taResponse.data.data, "RECOMMENDATION", "RECOMMENDATION")

                    //check its value to add at first or last
                    val incrementValue =
                        sessionManager.getConfigResponse()?.data?.config?.heroBannerRotation?.heroBannerIncrementValue
                            ?: 0

                    // A missing config gives 0, which takes the append-then-sort path instead of a
                    // fixed placement.
                    if (incrementValue > 0) {
                        // Only "APPEND" puts TA items after the editorial ones. Any other
                        // position, or no matched banner at all, inserts them at index 0.
                        if (heroBanner?.position.equals("APPEND")) {
                            items?.let { items ->
                                items.contentItem?.addAll(
                                    taResponse.data.data?.contentItem ?: ArrayList()
                                )
                            }
                        } else {
                            items?.let {
                                it.contentItem?.addAll(
                                    0,
                                    taResponse.data.data?.contentItem ?: ArrayList()
                                )
                            }
                        }
                    } else {
                        items?.let { items ->
                            items.contentItem?.addAll(
                                taResponse.data.data?.contentItem ?: ArrayList()
                            )
                        }
                        items?.let {
                            // sortBy is stable and false sorts before true, so items without a
                            // dynamicGroup move ahead of grouped ones while each group keeps its
                            // order.
                            it.contentItem?.sortBy { !it.dynamicGroup.isNullOrEmpty() }
                        }
                    }
                }
            }

            items?.let {
                // The fallback list holds only the editorial response, never the TA items merged
                // above.
                it.taFallbackContentList = ytSingleRecommendationResponse.data.data?.contentItem
                it.isAutoScroll = ytSingleRecommendationResponse.data.data?.isAutoScroll ?: false
                it.buttonCTAText =
                    ytSingleRecommendationResponse.data.data?.buttonCTAText.toString()

                applyPartnerFlags(it.contentItem)

                filterContentItems(it)

                filterBingeOfferItems(it)

                // True when filtering left nothing to show in the rail.
                isItemsUpdated = it.filteredContentItemsForRails.isEmpty()

                updateBannerHeight()
            }
        }
    }

    private suspend fun applySectionSource(it: Items?) {
        val id = it?.id
        val ytSingleRecommendationResponse =
            repository.fetchRailContent(id.toString(), null)
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            //subscribe by section source: language or genre
            it?.let {
                applyRailDefaults(it, ytSingleRecommendationResponse.data)
                // Any sectionSource other than "LANGUAGE", null included, subscribes by genre.
                if (it.sectionSource.equals("LANGUAGE", ignoreCase = true)) {
                    subscribeToRail("language", it)
                } else {
                    subscribeToRail("genre", it)
                }
            }
        }
    }

    /**
     * Banners that are not "APPLE_HB" are always shown. An Apple banner is shown only when its
     * activationBannerType matches the stored journey, or when there is no journey and the status
     * is entitled.
     */
    private fun isHeroBannerVisible(item: ContentItem): Boolean {
        val hbType = item.heroBannerType

        if (hbType.equals("APPLE_HB")) {
            val appleContext = PartnerPackLoader.getPelteRel()?.appleDetails
            val entitlementStatus = appleContext?.entitlementStatus
            val journeyStatus = PartnerPackLoader.getPelteRel()?.appleDetails?.journey
            // Journey checks ignore case. The "ENTITLED" banner check below is case-sensitive.
            if (journeyStatus.equals("REACTIVATION_RENEW", ignoreCase = true) &&
                item.activationBannerType.equals("REACTIVATION_RENEW", ignoreCase = true)
            ) {
                return true
            } else if (journeyStatus?.equals("REACTIVATION_MIGRATION", ignoreCase = true) == true &&
                item.activationBannerType?.equals("REACTIVATION_MIGRATION", ignoreCase = true) == true) {

                return true
            } else if (journeyStatus.isNullOrEmpty() &&
                (entitlementStatus == "ENTITLED" || entitlementStatus == "ENTITLEMENT_INITIATED") &&
                item.activationBannerType?.equals("ENTITLED") == true
            ) {
                return true
            }
            return false
        }
        return true
    }

}
