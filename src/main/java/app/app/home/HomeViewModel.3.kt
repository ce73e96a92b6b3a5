package app.home

import F9.b_2
import app.account.SessionStore
import app.analytics2.EventTracker
import androidx.lifecycle.D_2
import androidx.lifecycle.G_2
import app.ui.base.AccountViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.SetAppRatingRequest
import com.torlalin.binge.data.networking.models.response.AppRatingResponse
import com.torlalin.binge.data.networking.models.response.BingeDayOffer
import com.torlalin.binge.data.networking.models.response.BingeDayOfferResponse
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.LeftMenuItem
import com.torlalin.binge.data.networking.models.response.LeftMenuResponse
import events.PageEvent
import java.util.stream.Collectors
import network.ApiCallback
import app.home.rail.HomeAdapter
import app.remote.CommonRemoteDataSource
import ta.f0_2
import ta.i_2
import app.analytics8.HomeAnalyticsTracker
import utils.AppLogger
import utils.BannerDefaults
import utils.LeftMenuUtils
import utils.PartnerPackLoader

class HomeViewModel : AccountViewModel() {

    /** Set once a page of sections has been requested. */
    private var pagingStarted = false

    /** Indicates if pagination has reached the end of available content. */
    private var endReached = false

    /** Current page number for paginated requests. */
    private var currentPage = 0

    private var isSingleBannerMode = false

    private var isRefreshing = false

    private var isPremium = false

    private var isCarouselVisible = false

    private var isDrpSubscribed = false

    private var menuLoaded = false

    private var contentLoading = false

    private var itemsUpdated = false

    private var isIpadDevice = false

    private var pageSize = 1

    private var pageType: String? = null

    private var pageName: String? = null

    private var previousPageName: String? = ""

    /** Repository for fetching home content from remote data source. */
    private val repository: CommonRemoteDataSource

    /** Session manager for persistent data like config and user info. */
    private val sessionManager: SessionStore

    /** Analytics tracker for home-specific events. */
    private var homeAnalytics: HomeAnalyticsTracker? = null

    /** Generic analytics tracker. */
    private var analytics: EventTracker? = null

    private var isFirstLoad = true

    private var browsePageName: String? = ""

    private var currentPageName: String? = ""

    private var optionValue: String? = ""

    private val heroBannerState = G_2<Any>()

    private val leftMenuState = G_2<Any>()

    private val contentState = G_2<Any>()

    private val errorState = G_2<Any>()

    /** Hierarchy built from the new sections that passed the cache check. */
    private var hierarchyLiveDataSource: HierarchyResponse? = null

    /** Hierarchy whose sections are loaded page by page. */
    private var hierarchyResponse: HierarchyResponse? = null

    /** Page events such as the banner height. */
    private var errorLiveData = G_2<Any>()

    /** Menu items for left navigation drawer. */
    private var menuItems: ArrayList<LeftMenuItem>? = null

    /** Currently visible content section. */
    private var contentItems: HomeResponse.Items? = null

    private val homeView: HomeAdapter

    private val railCache: MutableMap<String, HomeRailSectionResponse> = hashMapOf()

    fun getPageEvents(): D_2<Any> = errorLiveData

    /**
     * Propagates an error to the UI.
     */
    fun showError(error: ErrorModel?) {
        notifyError(error)
    }

    fun getRepository(): CommonRemoteDataSource = repository

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    fun applyConfig() {
        this.homeView.setUserProfile(sessionManager.getUserProfile())
    }

    /**
     * Keeps the sections of [newData] that pass the id check against [cachedData]
     * and stores them as a new hierarchy.
     */
    fun sortDrps(newData: List<HomeResponse.Items>, cachedData: List<HomeResponse.Items>) {
        // Ids go into a set, so duplicate or null ids in cachedData collapse to a single entry.
        val ids: Set<Int?> = cachedData.stream().map { items -> extractItemId(items) }.collect(Collectors.toSet())
        val list: List<HomeResponse.Items> =
            newData.stream().filter { items -> containsItemId(ids, items) }.collect(Collectors.toList())
        val response = HierarchyResponse()
        response.data = list
        // The hierarchy is stored before removeMultipleHB runs, so that call works on the same
        // stored object.
        hierarchyLiveDataSource = response
        response.removeMultipleHB(sessionManager.getConfigResponse()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled)
    }

    fun clearHomeView() {
        this.homeView.clear()
    }

    /**
     * Prepends the items of the current section to [items] and makes it the current section.
     */
    suspend fun appendContentItems(items: HomeResponse.Items) {
        // This flag is set before the !! below, so it stays true even if there is no current
        // section and the call throws.
        itemsUpdated = true
        // Adds the current section's content after the content already in items, so the new items
        // come first.
        items.contentItem.addAll(contentItems!!.contentItem)
        filterContentItems(items)
        contentItems = items
    }

    fun emitPageState(height: Int) {
        errorLiveData.m(PageEvent(height))
    }

    /**
     * Resets paging and loads the home sections, through the DRP flow only when it is
     * enabled for the device type and the current page is a DRP partner page.
     */
    fun loadHierarchy(showLoading: Boolean, isTablet: Boolean?) {
        // A reload starts from page 0 with the end flag cleared, so paging from an earlier
        // hierarchy does not carry over.
        loadUpdatedItems(false)
        this.homeView.setFirstPageLoading(true)

        endReached = false
        currentPage = 0
        if (showLoading) {
            showLoading(true)
        }
        val config = sessionManager.getConfigResponse()?.data?.config

        if (isTablet != null && isTablet == true) {
            // By operator precedence this reads as (config != null && !bingeTabletDrpEnabled) ||
            // !isDrpPartnerPage, so a missing config never blocks the DRP flow; only a disabled
            // flag or a non-partner page does.
            if (config != null && !config.bingeTabletDrpEnabled || !isDrpPartnerPage) {
                loadHomeScreenData(showLoading)
                return
            }
        } else if (config != null && !config.bingeAndroidDrpEnabled || !isDrpPartnerPage) {
            loadHomeScreenData(showLoading)
            return
        }
        fetchHierarchy(showLoading)
    }

    fun isCarouselVisible(): Boolean = isCarouselVisible

    /**
     * Loads the requested page of home sections, preparing the view on the first page.
     */
    fun loadPage(i: Int) {
        pagingStarted = true
        // Page 0 sets up partner packs, profile, premium flag, subscription details and banner
        // height before its sections load. Later pages clear rail content instead.
        if (i == 0) {
            homeView.setPelteRel(PartnerPackLoader.getPelteRel())
            applyConfig()
            isPremium = sessionManager.isPremiumUser()
            homeView.setSubscriptionDetails(sessionManager.getSubscriptionDetails())
            updateBannerHeight()
        } else {
            clearRailContent()
        }

        // Example with 25 sections: page 2 gives startIndex 20 and endIndex min(30, 25) = 25. With
        // 15 sections, page 2 gives 20 > 15, which ends paging.
        val startIndex = i * HOME_PAGE_SIZE
        // hierarchyResponse must be set before any page is loaded, or the !! throws. Null data
        // counts as zero sections.
        val endIndex = (startIndex + HOME_PAGE_SIZE).coerceAtMost(hierarchyResponse!!.data?.size ?: 0)

        // Only a start strictly past the end counts as the end. With exactly 20 sections, page 2
        // has startIndex 20 and endIndex 20, so it goes on with an empty sublist.
        if (startIndex > endIndex) {
            endReached = true
            this.refreshHomeData()
            return
        }

        AppLogger.log("HomePage", "${currentPageName}: page: $i startIndex: $startIndex, endIndex: $endIndex")
        // Both bounds are already within size here, so the extra coerceAtMost calls leave them
        // unchanged. The result is null when data is null.
        val list = hierarchyResponse!!.data?.subList(
                startIndex.coerceAtMost(hierarchyResponse!!.data?.size ?: 0),
                endIndex.coerceAtMost(hierarchyResponse!!.data?.size ?: 0)
           )

        cancelPendingJobs()
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, LoadSectionsContinuation(list, this, i, null), 2, null)
    }

    val isMenuLoaded: Boolean
        get() = menuLoaded

    fun isDrpSubscribed(): Boolean = isDrpSubscribed

    /**
     * Fetches the left menu items and passes them, or an empty list, to [lambda].
     */
    fun fetchLeftMenu(lambda: (List<LeftMenuItem>) -> Unit) {
        showLoading(true)
        // The menu request is keyed by device type: "IPAD" on an iPad, otherwise "BINGE_ANYWHERE".
        val screen = if (isIpadDevice) "IPAD" else "BINGE_ANYWHERE"
        val leftMenuObservable = repository.getLeftMenu(screen)
            .l(S9.a_2.b())
            .h(E9.a_2.a())

        leftMenuObservable.e { e -> onLoadError(e!!) }
            .i { f -> createRetryHandler(f!!) }
            .m(object : ApiCallback<LeftMenuResponse>() {
                override fun onSuccessResponse(t: LeftMenuResponse) {
                    showLoading(false)
                    val items = t.data?.items
                    // On success the callback always gets a non-null list. When the response has
                    // no items, it gets an empty list that has gone through the same prepare step.
                    if (items != null) {
                        LeftMenuUtils.prepare(items)
                        lambda.invoke(items)
                    } else {
                        val emptyList = ArrayList<LeftMenuItem>()
                        LeftMenuUtils.prepare(emptyList)
                        lambda.invoke(emptyList)
                    }
                }

                // Errors are dropped here, so lambda is not called when the request fails.
                override fun onError(error: ErrorModel?) {
                    // Suppressed
                }

                override fun onSubscribe(d: b_2) {
                    super.onSubscribe(d)
                    dispatchEvent(d)
                }
            })
    }

    val isEndReached: Boolean
        get() = endReached

    val isPagingStarted: Boolean
        get() = pagingStarted

    val isItemsUpdated: Boolean
        get() = itemsUpdated

    fun isPremium(): Boolean = isPremium

    val isHeroBannerVisible: Boolean
        get() = contentLoading

    /**
     * Emits the banner height: 0 when a new hero banner section is present.
     */
    fun updateBannerHeight() {
        // In single-banner mode the default height is always used, whatever the sections are.
        if (isSingleBannerMode) {
            emitPageState(BannerDefaults.getHeight())
            return
        }
        // A section whose source is HERO_BANNER_NEW (any case) gives 0. An empty section list
        // gives the default height, and only null data gives 170.
        val height = hierarchyResponse!!.data?.let { sections ->
            if (sections.any { section ->
                    section.sectionSource.equals("HERO_BANNER_NEW", ignoreCase = true)
                }) 0 else BannerDefaults.getHeight()
        } ?: 170
        emitPageState(height)
    }

    fun loadHeroBannerItem() {
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, {
            currentItems?.let { items ->
                bindHeroBanner(items, true)
            }
        }, 2, null)
    }

    fun loadSecondaryBanner() {
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, {
            staleItems?.let { items ->
                bindSecondaryBanner(items, true)
            }
        }, 2, null)
    }

    fun loadTertiaryBanner() {
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, {
            recommendedItems?.let { items ->
                bindTertiaryBanner(items, true)
            }
        }, 2, null)
    }

    fun loadUpdatedItems(updated: Boolean) {
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, {
            bindUpdatedItems(selectedItems, updated)
        }, 2, null)
    }

    fun loadFooterItem() {
        i_2.d(androidx.lifecycle.f0_2.a(this), f0_2.b(), null, {
            heroItems?.let { items ->
                bindFooterItem(items, true)
            }
        }, 2, null)
    }

    fun getHomeView(): HomeAdapter {
        return homeView
    }

    fun getContentState(): D_2<Any> {
        return contentState
    }

    fun getErrorState(): D_2<Any> {
        return errorState
    }

    fun submitAppRating(requestBody: SetAppRatingRequest) {
        repository.setAppRating(requestBody)
            .l(S9.a_2.b())
            .h(E9.a_2.a())
            .m(object : ApiCallback<AppRatingResponse>() {
                override fun onSuccessResponse(t: AppRatingResponse) {
                    // The rating flag changes only when the code is 0. Missing data or a null
                    // allowRating stores false.
                    if (t.code == 0) {
                        val data = t.data
                        getSessionManager().setRatingAllowed(
                            if (data != null) data.allowRating == true else false
                        )
                    }
                }

                override fun onError(error: ErrorModel?) {
                }
            })
    }

    val bingeDayOffer: BingeDayOffer?
        get() {
            val bingeDayOfferResponse: BingeDayOfferResponse? = sessionManager.getBingeDayOfferResponse()
            if (bingeDayOfferResponse != null) {
                val data = bingeDayOfferResponse.data
                // Null when either the stored response or its data is missing.
                if (data != null) return data.bingeDayOffer
            }
            return null
        }

    /**
     * Sets home page name.
     */
    fun setBrowsePageName(pageName: String) {
        browsePageName = pageName
    }

    /**
     * Gets home page name.
     */
    fun getBrowsePageName(): String? {
        return browsePageName
    }

    fun notifyBrowsePageName(pageName: String) {
        this.homeView?.setBrowsePageName(pageName)
    }

    fun getHeroBannerState(): D_2<Any> {
        return heroBannerState
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun notifyCurrentPageName(currentPageName: String) {
        this.homeView?.setCurrentPageName(currentPageName)
    }

    fun getHomeAnalytics(): HomeAnalyticsTracker? = homeAnalytics

    fun setIpadDevice(quattro: Boolean) {
        this.isIpadDevice = quattro
    }

    fun isNetworkAvailable(): Boolean {
        return homeView.isNetworkAvailable()
    }

    fun setFirstLoad(isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
    }

    /** Whether the current page name is one of the configured DRP partner pages. */
    val isDrpPartnerPage: Boolean
        get() {
            val drpPartnerPages = sessionManager.getConfigResponse()?.data?.config?.drpPartnerPages
            if (drpPartnerPages != null) {
                for (partnerPage in drpPartnerPages) {
                    // Matching ignores case. With no configured partner pages, this is false.
                    if (partnerPage.equals(currentPageName, ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

    fun getMenuItems(): ArrayList<LeftMenuItem>? {
        return menuItems
    }

    fun setPagingStarted(pagingStarted: Boolean) {
        this.pagingStarted = pagingStarted
    }

    fun getLeftMenuState(): D_2<Any> {
        return leftMenuState
    }

    fun setOptionValue(optionValue: String) {
        this.optionValue = optionValue
    }

    override fun onCleared() {
        // Pending jobs are cancelled when the ViewModel is cleared, so no section load keeps
        // running after it.
        super.onCleared()
        this.cancelPendingJobs()
    }

    fun getAnalytics(): EventTracker? = analytics

    fun setPageName(pageNameValue: String) {
        pageName = pageNameValue
        this.homeView?.setPageName(pageNameValue ?: "")
    }

    /**
     * Gets page name.
     */
    fun getCurrentPageName(): String? = currentPageName

    fun setCurrentPageName(pageNameValue: String) {
        this.currentPageName = pageNameValue
    }

    /**
     * Gets page size.
     */
    fun getPageSize(): Int {
        return pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    /**
     * Gets previous page name.
     */
    fun getPreviousPageName(): String? {
        return previousPageName
    }

    fun notifyPreviousPageName(previousPageName: String) {
        this.homeView?.setPreviousPageName(previousPageName)
    }

    companion object {
        /** 10 sections per page. */
        private const val HOME_PAGE_SIZE = 10
    }
}
