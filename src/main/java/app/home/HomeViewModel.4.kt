package app.home

import app.account.SessionStore
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.ui.base.AccountViewModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import common.Disposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.rail.HomeAdapter
import app.remote.CommonRemoteDataSource
import app.util.AppUtils
import util.PartnerPackLoader
import app.util.SubscriptionStatus
import util.logDebug

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: CommonRemoteDataSource,
    val sessionManager: SessionStore
) : AccountViewModel() {

    private var workerJob: Job? = null
    private lateinit var pageType: String
    private var browsePageName: String? = null
    private lateinit var dataSource: Disposable
    private var hasLoaded = false
    private var hierarchyResponse: HierarchyResponse
    private val contentCache: HomeRailClickListener
    private val chipClickListener: HomeChipClickListener
    private val errorCallback: HomeRailScrollListener
    private val adapter: HomeAdapter

    private suspend fun loadEditorialRail2(railItem: HomeResponse.Items?) {
        // On a non-success result the rail keeps its old title and types; on success, missing
        // fields become empty strings.
        val response = repository.fetchSectionDetails(railItem?.id.toString(), null) as? ApiResult.ApiSuccess ?: return
        val data = response.data as RecommendationResponse
        railItem?.title = data.data?.title ?: ""
        railItem?.sectionType = data.data?.sectionType ?: ""
        railItem?.sectionSource = data.data?.sectionSource ?: ""
        railItem?.let { applyRailDefaults(it, data) }
        setRailSource(railItem, "Editorial")
        setAnalyticsTypes(railItem, "RECOMMENDATION", "EDITORIAL")
        loadRailContent(railItem)
    }

    private fun handleChipClick(
        chipList: String?,
        item: HomeResponse.Items,
        itemCount: Int,
        railName: String,
        chipName: String,
        railType: Int,
        afterChipClick: (Any) -> Unit
    ) {
        fetchChipContent(chipList, item, itemCount, railName, chipName, railType, afterChipClick)
    }

    private suspend fun loadChannelRail(railItem: HomeResponse.Items?) {
        // Logged-in, non-guest users get no channel fetch and the rail is marked UNKNOWN.
        if (sessionManager.isLoggedIn && !sessionManager.isGuestSession) {
            railItem?.sectionSource = "UNKNOWN"
            return
        }
        val response = repository.fetchRail(
            railItem?.id.toString(),
            if (railItem?.sectionSource.equals("BINGE_CHANNEL", true) ||
                railItem?.sectionSource.equals("DARSHAN_CHANNEL", true)
            ) {
                // Only these two sources, matched ignoring case, ask for 25 items; others pass
                // null.
                25
            } else {
                null
            },
            null,
            null
        ).let {
            // Any non-success result returns early and leaves the rail unchanged.
            it as? ApiResult.ApiSuccess ?: return
        }
        val data = response.data as RecommendationResponse
        railItem?.let { applyRailDefaults(it, data) }
        railItem?.let { setRailSource(it, "Editorial") }
        railItem?.let {
            setAnalyticsTypes(
                it,
                "EDITORIAL",
                "EDITORIAL"
            )
        }
        railItem?.let { applyEntitlements(it) }
    }

    // Items whose lowercased title is in the set come first, in the set's order; the rest follow.
    private fun reorderByTitleSet(
        filterTitles: HashSet<String>,
        result: ArrayList<ContentItem>
    ): List<ContentItem> {
        val updatedList = mutableListOf<ContentItem>()
        // An empty result gives an empty list, whatever the title set holds.
        if (result.isNotEmpty()) {
            // Titles are lowercased only on the item side, so set entries match only if already
            // lowercase. When two items share a lowercased title, only the last is mapped; the
            // other falls into the trailing rest.
            val itemsMap = result.associateBy({ it.title.lowercase() }, { it })
            val orderedList = filterTitles.mapNotNull { itemsMap[it] }
            updatedList.addAll(orderedList)
            // This removes the matched items from the caller's list, and removes every element
            // equal to one of them.
            result.removeAll(orderedList)
            updatedList.addAll(result)
        }
        return updatedList
    }

    private suspend fun loadCategoryRail(railItem: HomeResponse.Items?) {
        val response = repository.fetchSectionDetails(railItem?.id.toString(), null).let {
            it as? ApiResult.ApiSuccess ?: return
        }
        val data = response.data as RecommendationResponse
        // A null railType does not match, so the rail becomes CATEGORY.
        if (data.data?.railType.equals("SPORTS", true)) {
            railItem?.sectionSource = "BROWSE_BY_SPORTS"
        } else {
            railItem?.sectionSource = "CATEGORY"
        }
        railItem?.let { applyRailDefaults(it, data) }
    }

    private fun notifyContinuePlayingItem(result: ArrayList<ContentItem>) {
        val index = hierarchyResponse.data?.indexOfFirst {
            it.sectionSource.equals("GAMEZOP_CONTINUE_PLAYING", true)
        }
        // No notify happens when the hierarchy data is null.
        index?.let { adapter.notifyItemChanged(it) }
    }

    //Fetch Api
    private fun fetchHierarchy(isError: Boolean) {
        // Cancelling the earlier fetch keeps an older response from overwriting the hierarchy of a
        // newer request.
        workerJob?.cancel()

        // Guest when logged out, otherwise the active pack's product name or Freemium
        val planName = if (sessionManager.isLoggedIn) {
            // The status match ignores case; a null pack or status falls through to Freemium.
            if (SubscriptionStatus.ACTIVE.status.equals(
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus,
                    true
                )
            ) {
                PartnerPackLoader.getPelteRel()?.productName ?: "Freemium"
            } else "Freemium"
        } else "Guest"

        // Reading an unset lateinit pageType would throw, so no fetch starts until it is set,
        // although the earlier job is still cancelled.
        if (::pageType.isInitialized) {
            workerJob = viewModelScope.launch(Dispatchers.IO) {
                val response = repository.fetchRailItems(
                    pageType,
                    planName,
                    sessionManager.isLoggedIn,
                    sessionManager.sessionId,
                    getAnalyticsTracker().getAuthToken()
                )
                when (response) {
                    is ApiResult.ApiSuccess -> {
                        setHierarchyFetched(false)
                        logDebug("DRP : ", "fetchTAHierarchy ${getUserId()}")
                        val data = response.data.data
                        // A null or empty list counts as an error, and the stored hierarchy is
                        // left unchanged.
                        if (data.isNullOrEmpty()) {
                            showHierarchyError(isError)
                        } else {
                            // The response is saved first and read back, so later steps use the
                            // stored hierarchy for this user.
                            sessionManager.saveHierarchy(getUserId(), response.data)
                            setLastHierarchy(sessionManager.getHierarchyFor(getUserId()))
                            getHierarchy()?.removeMultipleHB(
                                sessionManager.getConfigResponse()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled
                            )
                            getHierarchy()?.let {
                                setHierarchyResponse(it)
                            }
                            // The fetch runs on IO, and resetPage is switched to Main.
                            withContext(Dispatchers.Main) { resetPage(this@HomeViewModel) }
                        }
                    }

                    is ApiResult.Error -> showHierarchyError(isError, true)

                    else -> Unit
                }
            }
        }
    }
    /**
     * ---------- Filter Content Items ----------
     */
    private fun filterContentItems(railItem: HomeResponse.Items) {
        val eligibleItems = railItem.contentItem.filter { item ->
            AppUtils.isEligibleItem(
                item,
                railItem.dthStatus,
                railItem.sectionSource,
                railItem.sectionType,
                railItem.refId
            ) && isHeroBannerVisible(item)
        }
        // An item is kept only if it is eligible and passes the hero banner check; the result is
        // stored as a new list.
        railItem.filteredContentItemsForRails = ArrayList(eligibleItems)
    }

}
