package app.home

import app.account.SessionStore
import app.home.rail.HomeAdapter
import app.remote.ApiResult
import app.remote.CommonRemoteDataSource
import app.ui.base.AccountViewModel
import app.util.AppUtils
import app.util.PartnerPackLoader
import app.util.SubscriptionStatus
import app.util.logDebug
import androidx.lifecycle.viewModelScope
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.database.WatchlistStore
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor() : AccountViewModel() {
    private val railCache: MutableMap<String, List<HomeResponse.Items>> = mutableMapOf()
    private lateinit var scrollListener: HomeRailScrollListener
    private lateinit var selectedItems: HomeResponse.Items
    private lateinit var repository2: CommonRemoteDataSource
    private lateinit var sessionManager: SessionStore;
    private lateinit var adapter: HomeAdapter
    private var hierarchyLiveDataSource: HierarchyResponse? = null
    private lateinit var database: AppDatabase
    private lateinit var heroItems: HomeResponse.Items
    private lateinit var railClickListener: HomeRailClickListener
    private var browsePageName: String? = null
    private var hierarchyFetched = false
    private lateinit var pageType: String
    private var railPosition = 0

    private lateinit var chipClickListener: HomeChipClickListener

    private var fetchJob: Job? = null
    private var contentDisposable: Disposable? = null
    private var contentLoading: Boolean = false
    private var hierarchy: HierarchyResponse? = null
    private var isFirstLoad: Boolean = false
    private var recommendationResponse: RecommendationResponse? = null
    private var currentItems: HomeResponse.Items? = null


    fun setRailPosition(pos: Int) {
        this.railPosition = pos
    }

    fun setRecommendationResponse(
        recommendationResponse: RecommendationResponse?
    ) {
        this.recommendationResponse = recommendationResponse
    }

    private fun refreshHomeData() {
        adapter.refresh()
    }

    fun setLastHierarchy(response: HierarchyResponse?) {
        hierarchy = response
    }


    fun updateRailPosition(
        railItem: HomeResponse.Items?, pageName: String?, position: Int
    ) {
        setSelectedChip(railItem, pageName, position)
    }

    fun addContentItem(
        content: ContentItem?,
        position: Int,
        railPosition: Int,
        screenName: String?,
        railType: String?,
        tabName: String?,
        subTab: String?,
        genre: String?,
        search: Int,
        topRailPageName: String?
    ) {
        trackContentEvent(
            content,
            position,
            railPosition,
            screenName,
            railType,
            tabName,
            subTab,
            genre,
            search,
            topRailPageName
        )
    }

    fun setHierarchyFetched(fetched: Boolean) {
        this.hierarchyFetched = fetched
    }

    fun setRootHierarchy(response: HierarchyResponse?) {
        this.hierarchyLiveDataSource = response
    }

    fun dispatchEvent(disposable: Disposable) {
        addDisposable(disposable)
    }

    fun updateRailTitles(items: HomeResponse.Items?, railType: String?, pageName: String?) {
        this.setAnalyticsTypes(items, railType, pageName)
    }


    /**
     * Loads the page hierarchy for pageType on the IO dispatcher; a failed result is ignored, so
     * hierarchyFetched keeps its previous value.
     */
    private fun loadHierarchy(forceRefresh: Boolean, isGrid: Boolean = false) {
        // Cancels any earlier fetch first, even when pageType is unset and no new fetch starts, so
        // an older response can't overwrite the hierarchy of a newer one.
        fetchJob?.cancel()
        // Logged-out users are sent as "Guest"; logged-in users get the partner product name only
        // while its subscription status matches ACTIVE (case-insensitive), otherwise "Freemium",
        // which is also used when productName is null.
        var partnerName = "Guest"
        if (sessionManager.isLoggedIn()) {
            partnerName = if (SubscriptionStatus.ACTIVE.status.equals(
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus,
                    ignoreCase = true
                )
            ) PartnerPackLoader.getPelteRel()?.productName ?: "Freemium" else "Freemium"
        }
        // Only fetch once the page type has been set
        if (this::pageType.isInitialized) {
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                val repo = getRepository()
                val page = pageType
                val result: ApiResult<HierarchyResponse?> =
                    repo.fetchPageData(page, partnerName, analyticsTracker.getSegmentId())
                if (result is ApiResult.ApiSuccess) {
                    setRootHierarchy(result.data)
                    secondaryHierarchy.removeMultipleHB(sessionManager.loadConfig()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled)
                    setHierarchyFetched(true)
                    logDebug("DRP : ", "fetchVRHierarchy $userId")
                    if (isGrid) {
                        // In grid mode a cached hierarchy for this user is merged in only when
                        // both it and the response carry data; with no cache the fresh response is
                        // applied again.
                        val cachedData = sessionManager.getCachedHierarchy(userId)

                        if (cachedData != null) {
                            if (result.data?.data != null && cachedData.data != null)
                                mergeWithCached(result.data?.data!!, cachedData.data!!)
                        } else {
                            setRootHierarchy(result.data)
                            secondaryHierarchy.removeMultipleHB(sessionManager.loadConfig()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled)
                        }
                    }

                    setHierarchyResponse(secondaryHierarchy)

                    // resetCount is switched to Main because the job itself runs on IO.
                    withContext(Dispatchers.Main) { resetCount() }
                }
            }
        }
    }

    private fun selectSecondLambda(e1: Throwable?, o1: Any?): Any? {
        return selectSecond2(e1, o1)
    }

    /**
     * Refreshes the stored watchlist from the first watch-status page; an empty or failed response
     * leaves the stored list untouched.
     */
    private suspend fun cacheWatchRail() {
        val userId = sessionManager.userId
        val subscriberId = sessionManager.subscriberId

        // subscriberId!! throws if the session has no subscriber, ending the coroutine with an
        // exception.
        val viewMoreRequest = WatchRequest(
            userId,
            subscriberId!!, null, 0, true
        )
        val result = repository2.fetchWatchStatusAsync(
            viewMoreRequest
        )
        if (result is ApiResult.ApiSuccess) {
            val contentItems = result.data?.data?.contentItem ?: ArrayList()
            val isEmpty: Boolean = AppUtils.isEmpty(contentItems)
            if (!isEmpty) {
                result.data?.data?.let {
                    WatchlistStore.replaceWatchlist(
                        database,
                        it
                    )
                }
            }
        }
    }

    /**
     * Fetches watch status for the editorial rail; reset true rebuilds the rail and pushes it to
     * the adapter on Main, reset false only updates the item, the store and analytics.
     */
    internal suspend fun fetchEditorialRail(tvodItem: HomeResponse.Items, reset: Boolean = false) {
        contentLoading = true
        heroItems = tvodItem


        val userId = sessionManager.userId
        val subscriberId = sessionManager.subscriberId

        val viewMoreRequest = WatchRequest(
            userId,
            subscriberId!!, null, 0, true
        )
        val result = repository2.fetchWatchStatusAsync(
            viewMoreRequest
        )
        if (result is ApiResult.ApiSuccess) {
            val contentItems: List<ContentItem?> =
                result.data?.data?.contentItem ?: ArrayList<ContentItem?>()
            val listEmpty: Boolean = AppUtils.isEmpty(contentItems)

            // Inside this block listEmpty means the response list exists but is empty; the items
            // held by selectedItems are merged in instead, which needs fetchTvodRail to have set
            // selectedItems first or the access throws.
            result.data?.data?.contentItem?.let { railItems ->
                if (!reset) {
                    if (listEmpty) {
                        tvodItem.contentItem =
                            AppUtils.mergeContentItems(railItems, selectedItems.contentItem) ?: ArrayList()
                    } else {
                        tvodItem.contentItem = railItems
                    }
                    WatchlistStore.replaceWatchlist(
                        database,
                        tvodItem
                    )

                    updateRailItems(
                        tvodItem, "Editorial"
                    )

                    setAnalyticsTypes(
                        tvodItem, "EDITORIAL", "EDITORIAL"
                    )

                    applyEntitlements(tvodItem)


                } else {

                    // Starts from a fresh list so items from an earlier load are not kept
                    // alongside the new ones.
                    tvodItem.contentItem = ArrayList()
                    if (listEmpty) {
                        tvodItem.contentItem =
                            AppUtils.mergeContentItems(railItems, selectedItems.contentItem) ?: ArrayList()
                    } else {
                        tvodItem.contentItem.addAll(railItems)
                    }
                    WatchlistStore.replaceWatchlist(
                        database,
                        tvodItem
                    )

                    updateRailItems(
                        tvodItem, "Editorial"
                    )

                    setAnalyticsTypes(
                        tvodItem, "EDITORIAL", "EDITORIAL"
                    )

                    applyEntitlements(tvodItem)
                    withContext(Dispatchers.Main) {
                        adapter.setRailItems(
                            tvodItem,
                            railItems
                        )
                    }
                }
            }
        }
    }


    /**
     * Loads the first ten paged items (skip 0) for the TVOD rail; a missing userId is sent as an
     * empty string.
     */
    private suspend fun fetchTvodRail(tvodItem: HomeResponse.Items, reset: Boolean) {
        // Kept here so fetchEditorialRail can merge these items when its own list comes back
        // empty.
        selectedItems = tvodItem

        val userId = sessionManager.userId
        val result = repository2.fetchPagedData(
            userId = userId ?: "",
            skip = 0,
            limit = 10
        )
        if (result is ApiResult.ApiSuccess) {
            // Rail and analytics updates use the raw response, before filterContentItems runs on
            // tvodItem.
            updateRailItems(
                result.data?.data, "Editorial"
            )

            setAnalyticsTypes(
                result.data?.data, "EDITORIAL", "EDITORIAL"
            )

            result.data?.data?.contentItem?.let { contentItems ->

                if (!reset) {
                    logDebug(
                        "SubViewModel", "fetchTVODRailContent: TVOD Rail Created"
                    )
                    tvodItem.contentItem = contentItems
                    filterContentItems(tvodItem)
                } else {
                    logDebug(
                        "SubViewModel", "fetchTVODRailContent: TVOD Rail Updated"
                    )
                    tvodItem.contentItem = ArrayList()
                    tvodItem.contentItem = contentItems

                    filterContentItems(tvodItem)

                    // Only the reset path notifies the adapter; a first load does not touch the
                    // adapter here.
                    withContext(Dispatchers.Main) {
                        adapter.setRailItems(
                            tvodItem,
                            contentItems
                        )
                    }
                }
            }
        }
    }
}
