package app.home

import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics8.HomeAnalyticsTracker
import androidx.lifecycle.G_2
import app.ui.base.AccountViewModel
import com.torlalin.binge.data.networking.models.requests.EmptyBody
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HomeResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiResult
import app.home.rail.HomeAdapter
import app.remote.CommonRemoteDataSource
import app.analytics2.EventTracker
import util.logWarning

class HomeViewModel(
    private val repository2: CommonRemoteDataSource,
    private val sessionManager: SessionStore,
    private val userLocalStore: UserLocalStore,
    private val adapter: HomeAdapter
) : AccountViewModel() {

    private var featuredItems: HomeResponse.Items? = null
    private var currentItems: HomeResponse.Items? = null

    private var hasLoaded = false

    private var pageType: String? = null
    private var currentTab: String? = null

    /** Country code used to scope some API calls. */
    private var mCountryCode: String? = null

    private lateinit var homeAnalytics: HomeAnalyticsTracker
    private lateinit var analytics: EventTracker

    private var fullPageName: String? = null

    private val _homeState = G_2<Any>()

    private val pendingJobs: MutableList<Any> = ArrayList()

    private fun resetAdapter() {
        adapter.reset()
    }

    /**
     * Loads the chip list of a rail: from TA when sequencing is required or a recommendation chip
     * use case is set, otherwise from the rail API. The content of the first chip is loaded next.
     */
    private suspend fun prepareItemChips(item: HomeResponse.Items) {
        // A null sequencingRequired counts as false, so only an explicit true picks TA. A TA use
        // case alone is not enough; the chip configuration must also be "Recommendation", in any
        // case.
        val value = when {
            item.sequencingRequired == true -> true
            item.taChipUseCase.isNotEmpty() &&
                item.chipConfigurationType.equals("Recommendation", ignoreCase = true) -> true
            else -> false
        }

        val response = if (!value) {
            // No TA chip: the rail API returns the chips.
            repository2.fetchRailContent(
                railId = item.id.toString(),
                limit = null
            )
        } else {
            // TA chip or sequenced rail: the chips come from TA.
            val subscriberId = mCountryCode ?: ""
            val entitlementIds = EmptyBody()
            val consent = sessionManager.isTaEligible()
            // The sequencing id is the rail id and is sent only for sequenced rails. A
            // Recommendation chip rail with no sequencing sends null.
            val sequencingId = if (item.sequencingRequired == true) {
                item.id.toString()
            } else null
            val request = TARequest(
                taUseCase = item.taChipUseCase,
                limit = "30",
                skip = null,
                subscriberId = subscriberId,
                isEntitlement = false,
                taEligible = consent,
                entitlementIds = entitlementIds,
                layoutType = item.layoutType,
                firstAccess = "",
                sequencingId = sequencingId,
            )
            repository2.fetchTa(request)
        }
        // Any non-success result returns here, so chipList, layoutType and sectionSource stay as
        // they were.
        if (response !is ApiResult.ApiSuccess) return

        applyRailDefaults(item, response.data)

        // chip list handling
        item.chipList = if (item.chipConfigurationType.equals("Recommendation", ignoreCase = true)) {
            // Recommendation chips are capped at taChipCount. For example, 8 chips with a count of
            // 5 keep the first 5. A null count keeps none, which then marks the rail UNKNOWN.
            ArrayList((response.data.data?.chipList ?: emptyList()).take(item.taChipCount ?: 0))
        } else {
            response.data.data?.chipList ?: ArrayList()
        }

        // Section source assignment
        when {
            item.railType.equals("BINGE_TOP_10", ignoreCase = true) -> {
                item.sectionSource = "BINGE_TOP_10_RAIL"
            }
            item.railType.equals("TITLE", ignoreCase = true) -> {
                item.layoutType = "TITLE_RAIL"
                item.sectionSource = "TITLE_RAIL"
            }
        }

        // This runs after the rail-type step, so an empty chip list overrides a TOP_10 or TITLE
        // section source with UNKNOWN, and no chip content is loaded.
        if (item.chipList.isNullOrEmpty()) {
            logWarning("SubViewModel", "ChipList is empty")
            item.sectionSource = "UNKNOWN"
            return
        }

        // Only the first chip's content is loaded up front.
        val firstChip = item.chipList[0]
        // The chip id goes in as chipName, and the chip's name goes in as locationName.
        loadChipsForRail(firstChip.chipId, item, firstChip.chipName.toString())
    }

    private fun trackContentEvent(
        contentItem: ContentItem, rowIndex: Int, itemIndex: Int,
        layoutType: String, railName: String, title: String,
        icon: String, contentType: String, position: Int, chipName: String
    ) {
        homeAnalytics.trackSectionItemClick(
            layoutType,
            rowIndex.toString(),
            itemIndex.toString(),
            contentItem,
            railName,
            mCountryCode != null,
            title,
            contentItem.origin.uppercase(Locale.getDefault()),
            contentItem.contentConfigType.uppercase(Locale.getDefault()),
            sessionManager,
            icon,
            contentType,
            position,
            contentItem.taUseCase,
            chipName,
            userLocalStore
        )

        // The first-content-click event fires only while the stored flag is unset. The flag is set
        // after tracking, so the event is sent at most once per stored flag.
        if (!sessionManager.isContentTracked()) {
            homeAnalytics.trackFirstContentClick(contentItem = contentItem)
            sessionManager.markContentTracked()
        }
    }

    private suspend fun loadEditorialRail(items: HomeResponse.Items?) {
        val result = repository2.fetchRail(
            railId = items?.id.toString(),
            limit = if (items?.sectionSource.equals("BINGE_CHANNEL", true) || items?.sectionSource.equals(
                    "DARSHAN_CHANNEL", true)
            ) 25 else null,
            previousCardId = null,
            previousChannelId = null
        )
        if (result is ApiResult.ApiSuccess && items != null) {
            applyRailDefaults(items, result.data)
            applySectionSource(items, "Editorial")
            setAnalyticsTypes(items, "EDITORIAL", "EDITORIAL")
            applyEntitlements(items)
        }
    }

    private fun stopPagination() {
        analytics.trackMidscrollClick()
    }

    private suspend fun loadChipsForRail(
        chipName: String,
        item: HomeResponse.Items,
        locationName: String
    ) {
        // For Recommendation rails, both success and error go on to the recommendation fetch. Only
        // another result type falls through to the chip's editorial content.
        if (item.chipConfigurationType.equals("Recommendation", ignoreCase = true)) {
            val result = repository2.fetchRail(
                railId = item.id.toString(),
                limit = 20,
                previousCardId = null,
                previousChannelId = null
            )
            if (result is ApiResult.ApiSuccess) {
                applyRailDefaults(item, result.data)
                fetchRecommendationRail(item, 1, locationName, true)
                return
            } else if (result is ApiResult.Error) {
                fetchRecommendationRail(item, 1, locationName, true)
                return
            }
            // Any other result falls back to the chip's editorial content below.
        }
        val response = repository2.fetchChipEditorialContent(item.id.toString(), chipName)
        if (response is ApiResult.ApiSuccess) {
            applyRailDefaults(item, response.data)

            applySectionSource(item, "Editorial")

            setAnalyticsTypes(item, "EDITORIAL", "EDITORIAL")
            setSelectedChip(item, locationName, 0)

            applyEntitlements(item)

            // The check runs after entitlements are applied, so a rail whose items were all
            // filtered out is also marked UNKNOWN.
            if (item.filteredContentItemsForRails.isEmpty()) {
                item.sectionSource = "UNKNOWN"
            }
        }
    }

    private fun reportTrackingEvent(chipName: String, type: String, currentActionType: String, taUseCase: String, toBoolean: Boolean, railName: String) {
        homeAnalytics.trackNudge(chipName, type, currentActionType, taUseCase, toBoolean, railName)
    }

    private suspend fun loadWatchContent(item: HomeResponse.Items?, isReloadForEpgSync: Boolean) {
        // These are set before the request, so they hold even if the fetch fails.
        featuredItems = item
        hasLoaded = true
        val msisdn = sessionManager.getSubscriberId()
        // An auth token is required; a null token throws before any request is made.
        val jwtToken = sessionManager.getAuthToken()!!
        val response = repository2.fetchWatch(
            WatchRequest(msisdn, jwtToken, null, 0, false)
        )
        if (response is ApiResult.ApiSuccess) {
            val itemsWatch = response.data
            // An EPG-sync reload replaces the rail's items. A normal load appends to them.
            if (isReloadForEpgSync && item != null) {
                // Replace the rail's items and hand the new ones to the adapter on the main thread.
                item.contentItem = ArrayList()
                item.contentItem?.addAll(itemsWatch.data?.contentItem ?: ArrayList())
                filterContentItems(item)
                // The adapter is updated on the main thread.
                withContext(Dispatchers.Main) {
                    adapter.updateItems(item, itemsWatch.data?.contentItem ?: ArrayList())
                }
            } else if (item != null) {
                // If contentItem is null, the safe call skips the add, so the fetched items are
                // not stored.
                item.contentItem?.addAll(itemsWatch.data?.contentItem ?: ArrayList())
                filterContentItems(item)
            }
        }
    }

}
