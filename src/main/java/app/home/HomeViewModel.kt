/*
 * Builds and serves the paged home screen: it fetches a hierarchy of sections, slices it into
 * pages of ten, and fills each section (rail) with content items from editorial, TA
 * recommendation, continue-watching, watchlist, playback, hero banner and chip endpoints. Each
 * loader follows the same path: it copies rail fields from the response, stamps the items with
 * origin, analytics labels, TA use case and subscription flags, then filters them into
 * filteredContentItemsForRails for the shared HomeAdapter, posting to the adapter on the main
 * thread. The listener objects handed to the adapter turn item, see-all, chip and rail-view
 * interactions into analytics calls and LiveData click or navigation events. setPageType must be
 * called before loadHierarchy or fetchHierarchy do anything, and loadPage reads whatever
 * hierarchyResponse holds at that moment. Remote work runs in viewModelScope coroutines on
 * Dispatchers.IO or in Rx chains whose disposables go to the base class.
 */
package app.home

import analytics.events.ContentAnalyticsTracker
import analytics.events2.EventTracker as DetailEventTracker
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics2.EventTracker
import app.analytics8.HomeAnalyticsTracker
import kotlinx.coroutines.Job as CoroutineJob
import app.home.HomeChipClickListener
import app.home.HomeRailClickListener
import app.home.HomeRailScrollListener
import app.home.rail.HomeAdapter
import app.remote.CommonRemoteDataSource
import app.repository.BingeRepository
import io.reactivex.disposables.Disposable as BackgroundTask
import app.ui.base.AccountViewModel
import app.util.AppConfig
import app.util.AppUtils
import app.util.HomeSectionTypes
import app.util.PartnerPackFilter
import app.util.PartnerPackLoader
import app.util.logDebug
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.TaHeroBanner
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.ApiResult.ApiError
import app.network.ApiResult.ApiSuccess
import app.util.hasItems
import app.util.mergeLists
import com.torlalin.binge.data.networking.models.requests.CWRequest
import com.torlalin.binge.data.networking.models.requests.EmptyBody
import com.torlalin.binge.data.networking.models.requests.TARequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import app.network.ApiResult
import app.util.logWarning
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.util.SubscriptionStatus
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.database.WatchlistStore
import io.reactivex.disposables.Disposable
import app.common.Resource
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.torlalin.binge.data.networking.models.requests.TABestOfAppRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse.Items
import kotlinx.coroutines.Deferred
import com.torlalin.binge.data.networking.models.requests.SetAppRatingRequest
import com.torlalin.binge.data.networking.models.response.AppRatingResponse
import com.torlalin.binge.data.networking.models.response.BingeDayOffer
import com.torlalin.binge.data.networking.models.response.BingeDayOfferResponse
import com.torlalin.binge.data.networking.models.response.LeftMenuItem
import com.torlalin.binge.data.networking.models.response.LeftMenuResponse
import app.common.Resource as PageEvent
import java.util.stream.Collectors
import network.ApiCallback
import app.util.Logger as AppLogger
import utils.BannerDefaults
import utils.LeftMenuUtils

/**
 * useCase is also exposed as repository and repository2, and sharedPrefs as sessionManager, so
 * each pair is the same object under two names. The base class receives the data source, session
 * store, local store and database as well.
 */
class HomeViewModel constructor(
    private val useCase: CommonRemoteDataSource,
    private val commonService: BingeRepository,
    val sharedPrefs: SessionStore,
    private var homeAnalytics: HomeAnalyticsTracker,
    var miscAnalytics: EventTracker,
    private val dataStorePrefs: UserLocalStore,
    private val database: AppDatabase,
    private val detailAnalytics: DetailEventTracker,
    private val playerAnalytics: ContentAnalyticsTracker,
) : AccountViewModel(useCase, sharedPrefs, dataStorePrefs, database) {
    /**
     * Read by every click and view analytics call as the section name, falling back to "" when
     * null; contentCache also copies it into each clicked item's source.
     */
    private var sectionTitle: String? = null
    private var sectionKey: String? = null
    private var currentRailId: String? = null
    /**
     * A non-null value marks the screen as a tab: analytics receive currentTab != null as a flag
     * and the tab name itself, or "" when null.
     */
    var currentTab: String? = null
    /**
     * Job of the latest loadHierarchy(forceRefresh, isGrid) fetch. A new call cancels it first so
     * two hierarchy responses cannot both land, and cancelPendingJobs cancels it too.
     */
    private var fetchJob: CoroutineJob? = null
    /**
     * Reset to 0 by the public loadHierarchy at the start of each full reload; setCurrentPage and
     * getCurrentPage expose it to the screen.
     */
    private var currentPage = 0
    private var isRefreshing = false
    private var isErrorShown = false
    /**
     * Set by loadPage when the requested start index passes the end of the hierarchy, cleared by
     * the public loadHierarchy; loadNextPage refuses to load while it is true.
     */
    private var endReached = false
    private var currentPage2 = 0
    var isGameOfWeekEnabled = false

    private var recommendationResponse: RecommendationResponse? = null
    private var hierarchyFetched = false
    private var hierarchy: HierarchyResponse? = null

    private var hasMoreItems = false
    private var hasPremium = false
    private var isKidsProfile = false
    private var isCarouselVisible = false
    private var isSingleBannerMode = false
    private var hasLoaded = false
    private var isGuest = false
    private var isMenuLoaded = false
    private var contentLoading = false
    private var isItemsUpdated = false
    /**
     * Rx subscription of the last loadBestOfApp request; disposed before a new request replaces
     * it.
     */
    private var dataSource: BackgroundTask? = null
    /**
     * The rail last passed to fetchEditorialRail, kept so loadFooterItem can refetch it with reset
     * = true.
     */
    private var heroItems: HomeResponse.Items? = null
    /**
     * The rail last passed to loadEditorialContent, kept so loadTertiaryBanner can refetch it.
     */
    private var continueWatchingItems: HomeResponse.Items? = null
    /**
     * The rail last passed to loadWatchContent, kept so loadSecondaryBanner can refetch it with
     * the EPG-sync path.
     */
    private var featuredItems: HomeResponse.Items? = null
    /**
     * The rail last passed to loadMoreRailItems, kept so loadHeroBannerItem can refetch it in
     * refresh mode.
     */
    private var currentItems: HomeResponse.Items? = null
    private var heroBanner: TaHeroBanner? = null
    /**
     * While true, normalizeTaUseCase writes the caller's use case unchanged; once
     * setFirstLoad(false) is called it writes the shortened forms instead.
     */
    private var isFirstLoad: Boolean = true
    private var browsePageName = ""
    private var currentPageName = ""
    private var optionValue = ""
    private var editorialUseCase = ""
    /**
     * Private state holders exposed read-only through getters further down; the screen observes
     * those getters, not these fields.
     */
    private val contentLiveData: MutableLiveData<Any> = MutableLiveData()
    val errorLiveData2: MutableLiveData<Any> = MutableLiveData()
    val chipState: MutableLiveData<Any> = MutableLiveData()
    /**
     * Root hierarchy from loadHierarchy(forceRefresh, isGrid); setRootHierarchy stores an empty
     * HierarchyResponse instead of null, so it is never null here.
     */
    private var hierarchyLiveDataSource = HierarchyResponse()
    /**
     * The hierarchy that loadPage slices into pages and updateBannerHeight inspects; both
     * hierarchy loaders copy their result in here before handing control on.
     */
    private var hierarchyResponse = HierarchyResponse()
    var navigationLiveData = MutableLiveData<Any>()
    private val bannerLiveData: MutableLiveData<Any> = MutableLiveData()
    private var menuItems = ArrayList<Any>()
    /**
     * CopyOnWriteArrayList so jobs can be added from coroutines while cancelPendingJobs iterates;
     * getRailChips exposes the same list.
     */
    private val pendingJobs: MutableList<Job> = CopyOnWriteArrayList()
    fun getRailChips() = pendingJobs
    var chipsLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Rail last passed to fetchTvodRail. Its items are merged into the continue-watching and
     * editorial rails when those come back empty, so it must be loaded before them for the merge
     * to add anything.
     */
    private var selectedItems = HomeResponse.Items()
    /**
     * Stays -1 until setRailPosition is called; contentCache passes it to addContentItem for every
     * ordinary item click.
     */
    private var railPosition = -1

    /**
     * Adapter callback reporting that a rail became visible; it only forwards to home analytics.
     */
    private val chipClickListener =
        object : HomeChipClickListener {
            override fun onRailViewed(railName: String, position: Int, railType: String, railCategory: String) {
                // A "WATCHLIST" category (any case) is reported with the source "Watchlist"
                // instead of the section title. When PartnerPackLoader has no pack, product name
                // and amount both default to "FREEMIUM".
                homeAnalytics.onRailContentView(
                    railName, position.toString(), if (railCategory.equals("WATCHLIST", ignoreCase = true))
                        "Watchlist"
                    else
                        sectionTitle ?: "", currentTab != null, currentTab ?: "", railType, railCategory, AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), sharedPrefs.getAccountStatus() ?: "", PartnerPackLoader.pelteRel?.productName ?: "FREEMIUM", PartnerPackLoader.pelteRel?.amountValue ?: "FREEMIUM", sectionTitle.toString())
            }
        }

    /**
     * Despite its type, this object only handles see-all clicks; contentCache also calls it
     * directly for hero-banner see-all items and browse-by-channel rails, so all see-all
     * navigation goes through its railClickEvent.
     */
    private val errorCallback =
        object : HomeRailScrollListener {

            override fun onSeeAllClick(
                railIdName: Pair<Int, String>,
                sectionType: String,
                railPosition: Int?,
                placeHolder: String,
                rail_category: String?,
                rail_source: String?,
                isMixedRail: Boolean,
                isPrepend: Boolean,
                rail: HomeResponse.Items?,
                railMappingId: String?,
                rail_meta_title: String?,
                refId: String,
                type: String?,
                contentAnalyticsModel: ContentAnalyticsModel,
                rail_layout_type: String?,
                rails: HomeResponse.Items?,
            ) {

                // Content type of the rail's first item; an empty or null rail gives null, which
                // fails the "GAMES" check and takes the non-games branch.
                var providerName = rail?.contentItem?.getOrNull(0)?.contentType

                if (providerName.equals("GAMES", true)) {
                    // On the games page the source is the fixed "Games" label; on any other page
                    // it is the section title. The rail type is reported as "RAIL" after
                    // uppercasing.
                    if (sectionTitle.equals(AppConfig.gamesPageName(), true)) {
                        homeAnalytics.onGameSeeAll("Games", railIdName.second, (railPosition ?: 1).toString(), rail?.contentItem?.getOrNull(0)?.provider ?: "", "EDITORIAL", "Rail".uppercase(Locale.getDefault()))
                    } else {
                        homeAnalytics.onGameSeeAll(
                            sectionTitle ?: "",
                            railIdName.second,
                            (railPosition ?: 1).toString(),
                            rail?.contentItem?.getOrNull(0)?.provider ?: "",
                            "EDITORIAL",
                            "Rail".uppercase(Locale.getDefault())
                        )
                    }
                } else {
                    // The sectionType wins for hero-banner see-all or when no category is given.
                    // Example: sectionType "HB SEE ALL" with category "Editorial" gives "HB SEE
                    // ALL"; sectionType "RAIL" with category "Editorial" gives "EDITORIAL" after
                    // uppercasing.
                    val contentConsumptionRailInsight =
                        if (sectionType.equals("HB SEE ALL", true) || rail_category == null) sectionType else rail_category
                    // The tab name is reported when present, otherwise rail_source, otherwise
                    // "MIX".
                    homeAnalytics.onSeeAllClick(
                        sectionTitle ?: "",
                        contentConsumptionRailInsight.uppercase(Locale.getDefault()),
                        currentTab ?: (rail_source ?: "MIX"),
                        railIdName.second,
                        railPosition?.toString() ?: "",
                        (currentTab != null),
                        sectionType,
                        rail?.sectionType ?: "", currentTab != null
                    )

                    logDebug(
                        "SubViewModel",
                        "MixedRail isMixedRail:$isMixedRail, isPrepand : $isPrepend"
                    )
                }
                // Posted for every see-all click, games or not. Only the exact sectionType "HB SEE
                // ALL" is named as such; "HB_SEE_ALL_BINGE_CHANNEL" from contentCache carries the
                // section title.
                railClickEvent.setValue(
                    Resource(
                        clickevents.RailClickEvent(
                            railIdName,
                            sectionType,
                            if (sectionType == "HB SEE ALL") "HB SEE ALL" else sectionTitle ?: "",
                            rail_meta_title,
                            null,
                            railMappingId,
                            rail,
                            placeHolder,
                            isMixedRail,
                            isPrepend,
                            currentPageName,
                            null,
                            previousPageName,
                            null,
                            type,
                            contentAnalyticsModel
                        )
                    )
                )
            }

        }

    /**
     * Main item-click handler for rails. It stamps the clicked item with rail and position
     * metadata, then routes it to hero-banner see-all, browse-by-channel or a plain item click
     * event, and finally sends hero-banner, nudge or content-click analytics.
     */
    private val contentCache =
        object : HomeRailClickListener {
            override fun onItemClick(
                iListItem: ContentItem,
                position: Int,
                railPosition: Int,
                sectionType: String,
                transitionList: List<Pair<View, String>>?,
                railTitle: String,
                railName: String?,
                gameInfo: GamesMixpanelInfoModel?,
                railItemInfo: RailItemsModel?,
                contentAnalyticsModel: ContentAnalyticsModel,
                fromPlayIcon: Boolean
            ) {

                // Shared-element extras for the navigation transition; with no transition pairs an
                // empty extras object is used.
                val sharedElement: FragmentNavigator.Extras

                if (transitionList.isNullOrEmpty()) {
                    sharedElement = FragmentNavigatorExtras()
                } else {
                    sharedElement =
                        FragmentNavigatorExtras(*transitionList.toTypedArray())
                }

                // Hero banner items get the fixed rail name "HERO-BANNER" so analytics group them
                // together whatever the rail title says.
                iListItem.railName = if (sectionType.equals("HERO_BANNER", true)) "HERO-BANNER" else railTitle

                iListItem.source = sectionTitle ?: ""
                // Origin is "Recommendation" only when railName matches it (any case), else
                // "Editorial". Since it is always one of those two, the next line always sets
                // railCategory to "RAIL".
                iListItem.origin = if ("Recommendation".equals(railName, true)) "Recommendation" else "Editorial"
                iListItem.railCategory = if (iListItem.origin.equals("Editorial", true) || iListItem.origin.equals("Recommendation", true)) "RAIL" else railName ?: ""
                // One-based positions for analytics: adapter position 0 becomes "1".
                iListItem.contentPosition = (position + 1).toString()

                logDebug(
                    "SubFragment",
                    "origin : ${iListItem.origin}, railTitle : $railTitle, iListItem.source :  ${iListItem.source} , railCategory : ${iListItem.railCategory}, contentPosition : ${iListItem.contentPosition}"
                )

                iListItem.railPosition = railPosition.toString()
                // Browse rails report the browse page opened, named after the clicked item's
                // title, plus a "YES"/"NO" rental-lock flag computed from the current pack and
                // login state.
                if (AppUtils.isBrowseRail(railName, iListItem.railType)) {
                    iListItem.browsePageName = iListItem.title
                    homeAnalytics.onBrowsePageClick(
                        railTitle,
                        iListItem.railPosition ?: "", iListItem.contentPosition ?: "", iListItem.previousPageName ?: "",
                        iListItem.browsePageName ?: "",
                        sectionKey ?: "", iListItem.currentPageName ?: "", iListItem.railType, iListItem.contentType,
                        if (PartnerPackFilter.shouldShowRentalLock(
                                iListItem.contractName,
                                PartnerPackLoader.pelteRel,
                                sharedPrefs.isLoggedIn(),
                                iListItem.provider,
                                iListItem.partnerSubscriptionType,
                                PartnerPackLoader.pelteRel?.appleDetails?.entitlementStatus
                            )
                        ) "YES" else "NO",
                        iListItem.title,
                        sharedPrefs.getAccountStatus() ?: ""
                    )
                }
                // Hero-banner see-all needs a see-all banner type and a numeric railId. Example:
                // railId "123" becomes Pair(123, ""); a railId of "abc" fails toIntOrNull and the
                // item falls through to the later branches.
                if (sectionType.equals("HERO_BANNER", true) &&
                    (iListItem.heroBannerType?.equals("HB_SEE_ALL", true) == true || iListItem.heroBannerType?.equals("HB_SEE_ALL_BINGE_CHANNEL", true) == true) &&
                    iListItem.railId?.toIntOrNull() != null) {
                    // Reuses the see-all handler; railPosition is parsed back from the string set
                    // above and becomes 0 if it is not numeric. Arguments are positional, so the
                    // item's background image and layout type fill the railMappingId and
                    // rail_meta_title slots.
                    errorCallback.onSeeAllClick(
                        Pair(iListItem.railId!!.toInt(), ""),  if(iListItem.heroBannerType!= null && iListItem.heroBannerType!!.equals("HB_SEE_ALL_BINGE_CHANNEL", true)) "HB_SEE_ALL_BINGE_CHANNEL" else "HB SEE ALL",iListItem.railPosition?.toIntOrNull() ?: 0, "",
                        iListItem.origin, null, false, false, null,
                        iListItem.backgroundImage, iListItem.layoutType, iListItem.refId, null, contentAnalyticsModel, null, null
                    )
                } else if (iListItem.sectionSource.equals("BROWSE_BY_CHANNEL", true) && (iListItem.railType.equals("STANDALONE", true) || iListItem.railType.equals("COMPOSITE", true))) {
                       // Browse-by-channel rails of STANDALONE or COMPOSITE type send an
                       // interaction event and a click event. The provider position is reported
                       // only for composite rails; standalone rails report "DEFAULT".
                       homeAnalytics.onChannelRailClick(
                           "CHANNEL-RAIL-INTERACTED",
                           railTitle,
                           if (iListItem.railType.equals(
                                   "STANDALONE",
                                   true
                               )
                           ) "STANDALONE-CHANNEL-RAIL" else "COMPOSITE-CHANNEL-RAIL",
                           iListItem.source,
                           sectionTitle.toString(),
                           iListItem.provider.toString(),
                           if (iListItem.railType.equals(
                                   "STANDALONE",
                                   true
                               )
                           ) "DEFAULT" else iListItem.providerPosition.toString(), null, null
                       )

                    homeAnalytics.onChannelRailClick("CHANNELS-RAIL-CLICK", railTitle, if (iListItem.railType.equals(
                            "STANDALONE",
                            true
                        )
                    ) "STANDALONE-CHANNEL-RAIL" else "COMPOSITE-CHANNEL-RAIL", iListItem.source, sectionTitle.toString(), iListItem.provider.toString(),  if (!iListItem.railType.equals(
                            "STANDALONE",
                            true
                        )
                    ) iListItem.providerPosition.toString() else "DEFAULT", iListItem.title, position + 1)

                    // Opens the channel's see-all page using the item id as the rail id, so this
                    // branch requires a numeric id; toInt throws for anything else.
                    errorCallback.onSeeAllClick(
                        Pair(iListItem.id.toInt(), iListItem.title),  "BROWSE_BY_CHANNEL",iListItem.railPosition?.toIntOrNull() ?: 0, "",
                        iListItem.origin, null, false, false, null,
                        iListItem.backgroundImage, iListItem.layoutType, iListItem.refId, null, contentAnalyticsModel, iListItem.title, null
                    )
                } else {
                    // An id of "0" means the item carries its real id in contentId; it is copied
                    // over before the click event so the detail page gets a usable id.
                    if (iListItem.id == "0") {
                        iListItem.id = iListItem.contentId
                    }
                    iListItem.option = sectionKey
                    // Plain item clicks go to the screen as an ItemClickEvent carrying the item,
                    // layout type, transition extras, game info and the rail's section source.
                    itemClickEvent.setValue(
                        Resource(
                            clickevents.ItemClickEvent(iListItem, sectionType, railItemInfo?.railItemLayoutType, sharedElement, gameInfo, contentAnalyticsModel.railSectionSource)
                        )
                    )
                }

                // Rail source for content-click analytics: hero banner and apps sections get their
                // own labels, everything else is "Rail".
                val railSource = when (sectionType) {
                    HomeSectionTypes.heroBanner -> "HERO-BANNER"
                    HomeSectionTypes.apps -> "Apps"
                    else -> "Rail"
                }
                // stopPagination only records a mid-scroll banner click in analytics.
                if (sectionType == HomeSectionTypes.midScrollBanner) {
                    stopPagination()
                }

                // Hero-banner analytics are skipped when the click came from the play icon.
                if (sectionType.equals("HERO_BANNER", true) && !fromPlayIcon) {

                    if (iListItem.contentType.equals("GAMES", true)) {

                        val source = if(sectionTitle.equals(AppConfig.gamesPageName(), true)) "Games" else sectionTitle.orEmpty()


                        // The inactive flag is "NO" only when a pack exists and is not inactive;
                        // with no pack, null == false is false and "YES" is sent.
                        miscAnalytics.trackGamesHeroBanner(
                            AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), position.toString(),
                            source, iListItem.railName, iListItem.railPosition, "EDITORIAL", "HERO-BANNER",
                            iListItem.subTitle, iListItem.provider.toString(),
                            position.toString(), iListItem.gameRating?.toFloatOrNull(), iListItem.title,
                            if (PartnerPackLoader.pelteRel?.isInactive == false) "NO" else "YES",
                            iListItem.releaseYear ?: "",
                            sharedPrefs.getAccountStatus()?.uppercase() ?: "",source,PartnerPackLoader.pelteRel?.productName?: "FREEMIUM",PartnerPackLoader.pelteRel?.amountValue?: "FREEMIUM")
                    } else {
                        // Marketing assets are reported with the type "MARKETING-ASSET" instead of
                        // their content type. Languages and genres are sent joined with commas and
                        // also as their first entry, and the discount comes from today's binge
                        // offer when one is stored.
                        miscAnalytics.trackHeroBannerClick(
                            AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                            iListItem.title,
                            position.toString(),
                            if (iListItem.marketingAsset) "MARKETING-ASSET" else iListItem.contentType,
                            iListItem.source,
                            (currentTab != null),
                            iListItem.provider.toString(),
                            iListItem.contentConfigType,
                            iListItem.railCategory,
                            iListItem.language?.joinToString(",")?: "",
                            iListItem.language?.getOrNull(0)?: "",
                            iListItem.genres.joinToString(","),
                            iListItem.genres.getOrNull(0)?: "",
                            iListItem.provider.toString(),
                            if (PartnerPackFilter.shouldShowRentalLock(
                                    iListItem.contractName,
                                    PartnerPackLoader.pelteRel,
                                    sharedPrefs.isLoggedIn(),
                                    iListItem.provider,
                                    iListItem.partnerSubscriptionType,
                                    PartnerPackLoader.pelteRel?.appleDetails?.entitlementStatus
                                )
                            ) "YES" else "NO",
                            iListItem.categoryType,
                            iListItem.masterRating,
                            iListItem.vodOrParentTitle ?: iListItem.title,
                            if (PartnerPackFilter.isNotPremium(iListItem.partnerSubscriptionType)) "YES" else "NO",
                            iListItem.releaseYear ?: "",
                            sharedPrefs.getAccountStatus()?: "",
                            iListItem.actor?.joinToString(",") ?: "",
                            sectionTitle ?: "",PartnerPackLoader.pelteRel?.amountValue?: "FREEMIUM",PartnerPackLoader.pelteRel?.productName?: "FREEMIUM",
                            "NO",
                            if (PartnerPackFilter.isLiveOrAvailable(
                                    iListItem.contentType,
                                    iListItem.liveContent
                                )
                            ) "YES" else "NO",
                            iListItem.contentConfigType,
                            railItemInfo?.railItemLayoutType ?: "LANDSCAPE",
                            iListItem.heroBannerType,
                            iListItem.offer,
                            bingeDayOffer?.discount
                        )
                    }
                }
                // After routing, exactly one analytics path runs: marketing-asset content click,
                // nudge click for free-trial and pack sections, or the general content click
                // through addContentItem.
                if (iListItem.marketingAsset) {
                    miscAnalytics.trackContentClick(
                        "MARKETING-ASSET", iListItem.title,
                        railTitle, railPosition.toString(),
                        (iListItem.position + 1).toString()
                    )
                } else if (sectionType == HomeSectionTypes.startFreeTrial ||
                    sectionType == HomeSectionTypes.selectPaidPack ||
                    sectionType == HomeSectionTypes.freeTrialUpgrade) {
                    // Only the upgrade section reports "UPGRADE"; the start-free-trial and
                    // select-paid-pack sections both report "Free".
                    val ctaType: String =
                        if (sectionType == HomeSectionTypes.freeTrialUpgrade) "UPGRADE" else "Free"
                   // The screen name is the section title plus "screen": a null title gives
                   // "Homescreen", "Movies" gives "Moviesscreen". freeTrialAvailed falls back to
                   // false when no subscription is stored.
                   homeAnalytics.onNudgeClick(
                        {
                            sharedPrefs.getSubscriptionId() ?: ""
                        }.invoke(),
                        "${if (sectionTitle != null) sectionTitle else "Home"}screen",
                        iListItem.availableDays ?: "",
                        iListItem.currentDay ?: "",
                        {
                            sharedPrefs.getBingeSubscription()
                        }.invoke()?.freeTrialAvailed ?: false,
                        ctaType
                    )
                } else {
                    // True when the partner is subscribed or the item is not PREMIUM. Example: a
                    // "FREE" item is true regardless of subscription; a "PREMIUM" item is true
                    // only when isPartnerSubscribed says so. Sent as "YES"/"NO".
                    var isBlurred = AppUtils.isPartnerSubscribed(
                                    iListItem.contractName,
                                    sharedPrefs.getPartnerIds(),
                                    iListItem.partnerId ?: "", PartnerPackLoader.pelteRel?.subscriptionStatus) || !("PREMIUM".equals(
                                iListItem.partnerSubscriptionType,
                                ignoreCase = true
                            ))

                 // Arguments are positional: the one-based item position and rail position come
                 // first, and the last two slots carry the view model's own railPosition and the
                 // rail title from the analytics model.
                 addContentItem(

                        iListItem,
                        (position + 1),
                        railPosition,
                        railSource,
                        iListItem.railName ?: "",
                        sectionTitle ?: "",
                        sectionType,
                        if (isBlurred) "YES" else "NO",
                        this@HomeViewModel.railPosition,
                        contentAnalyticsModel.effectiveRailTitle
                    )
                }
            }

        }
    /**
     * Second item listener given to the adapter: a logged-in user navigates to the detail page, a
     * guest gets Resource(true) on the page-events LiveData.
     */
    private val railClickListener = object : HomeRailClickListener {
        override fun onItemClick(
            iListItem: ContentItem,
            position: Int,
            railPosition: Int,
            iSectionType: String,
            transitionList: List<Pair<View, String>>?,
            railTitle: String,
            railName: String?,
            gameInfo: GamesMixpanelInfoModel?,
            railItemInfo: RailItemsModel?,
            contentAnalyticsModel: ContentAnalyticsModel,
            fromPlayIcon: Boolean
        )
        {
            if (sharedPrefs.isLoggedIn()) {
                openDetailPage(
                    iListItem.id,
                    AppUtils.mapContentType(iListItem.contentType),
                    false
                )
            } else {
                // This LiveData also carries banner heights from emitPageState, so it receives
                // both Boolean and Int payloads.
                errorLiveData.setValue(Resource(true))
            }
        }
    }
    /**
     * Single adapter shared by the whole screen; it starts empty and receives the listener objects
     * above. contentStore and homeView are other names for it.
     */
    val adapter = HomeAdapter(
        ArrayList<HomeResponse.Items>(),
        contentCache, errorCallback, chipClickListener, sharedPrefs, homeAnalytics, railClickListener, database, detailAnalytics, playerAnalytics)
    val contentStore: HomeAdapter get() = adapter

    /**
     * Chip fetch jobs keyed by rail id string; fetchChipContent cancels the previous job for a
     * rail before storing a new one, and the job removes its own entry when it completes.
     */
    private val railCache: MutableMap<Any, Any> = LinkedHashMap()

    private val railState: MutableLiveData<Any?> = MutableLiveData()
    private var pageName: String? = null
    private var countryCode: String? = null
    /**
     * When today's offer is eligible, the rail takes the offer's mid-scroll title, subtitle,
     * button text and small banner image. Otherwise its sectionSource becomes "UNKNOWN". A null
     * rail changes nothing.
     */
    fun applyBingeBanner(items: HomeResponse.Items?) {
        val offer = bingeDayOffer
        if (offer?.offerEligibility == true) {
            items?.apply {
                bingeBannerTitle = bingeDayOffer?.midScrollVerbiage
                bingeBannerSubtitle = bingeDayOffer?.midScrollSubHeader
                bingeBannerCTAText = bingeDayOffer?.midScrollButtonVerbiage
                bingeBannerBgImage = bingeDayOffer?.bannerContainerImageSmall
            }
        } else {
            items?.sectionSource = "UNKNOWN"
        }
    }

    /**
     * Loads the continue-watching items for a rail and merges them with the TVOD rail's items. It
     * also marks the carousel visible and keeps the rail for loadTertiaryBanner.
     */
    suspend fun loadEditorialContent(originalData: HomeResponse.Items, isFromSearchScreen: Boolean = false) {
        isCarouselVisible = true
        continueWatchingItems = originalData
        val payload =
            CWRequest(sessionManager.subscriberId, sessionManager.getProfileId()?:"", countryCode = countryCode, accessToken = sessionManager.sessionToken?:"")
        // The request carries the subscriber, profile, stored country code and session token;
        // missing profile or token are sent as "".
        val result = repository.fetchCw(payload) as ApiResult<RecommendationResponse>
        when (result) {
            is ApiSuccess -> {
                val responseData = result.data
                val items = responseData.data?.contentItem ?: arrayListOf()
                val hasItems = items.hasItems()
                // A response without a content list, or an ApiError, leaves the rail untouched.
                if (responseData.data?.contentItem != null) {
                    applyRailSource(responseData.data, "Editorial")
                    propagateAnalyticsLabels(
                        responseData.data,
                        "EDITORIAL",
                        "EDITORIAL"
                    )
                    // Normal path: with items the rail gets the merge of the response and the TVOD
                    // rail's items; with an empty response the rail is set to that empty list,
                    // without the TVOD items.
                    if (!isFromSearchScreen) {
                        items.apply {
                            val content = if (hasItems) mergeLists(
                                this,
                                selectedItems.contentItem
                            ) else responseData.data?.contentItem ?: arrayListOf()
                            originalData.contentItem = content ?: arrayListOf()
                            updateItemFlags(originalData)
                        }
                    } else {
                        originalData.contentItem = arrayListOf()
                        if (hasItems) {
                            originalData.contentItem = mergeLists(
                                items,
                                selectedItems.contentItem
                            ) ?: arrayListOf()
                        } else {
                            originalData.contentItem.addAll(items)
                        }
                        updateItemFlags(originalData)
                        withContext(Dispatchers.Main) {
                            contentStore.updateRail(originalData, items)
                        }
                    }
                }
            }

            is ApiError -> {

            }
        }
    }

    /**
     * Fetches one chip's content for a rail in an IO job. It reports the chip click, loads TA or
     * editorial chip content, stamps the rail, and hands the rail or the ApiError to onResult on
     * the main thread.
     */
    private fun fetchChipContent(
        chipKey: String,
        originalRailItem: HomeResponse.Items,
        railIndex: Int,
        railName: String,
        chipName: String,
        chipIndex: Int,
        onResult: (Any?) -> Unit
    ) {
        // A null rail id becomes the key "null". Cancelling the previous job keeps a slow earlier
        // chip response from overwriting the newly selected chip.
        val railId = originalRailItem.id.toString()
        (railCache[railId] as? Job)?.cancel()

        val railJob = viewModelScope.launch(Dispatchers.IO) {

            homeAnalytics.onRailChipClick(
                chipName,
                chipIndex.toString(),
                railName,
                sharedPrefs.getUserId() ?: "",
                railIndex.toString()
            )

            // Recommendation chips come from TA, capped at 30 results, with a one-based chip
            // position: chip index 0 is sent as 1.
            val result = if (originalRailItem.chipConfigurationType.equals(
                    "Recommendation",
                    true
                )
            ) {
                repository.fetchTaContent(
                    TARequest(
                        contentName = originalRailItem.taContentUseCase,
                        maxResults = "30",
                        pageName = previousPageName ?: "",
                        requestData = EmptyBody(),
                        isLoggedIn = sessionManager.isLoggedIn(),
                        layoutName = originalRailItem.layoutType,
                        isSGCWEnable = (originalRailItem.taContentUseCase.isNotEmpty()),
                        positionNumber = chipIndex + 1,
                        sectionName = chipName,
                    )
                )
            } else {
                // Other chips load the rail's editorial content for the given chip key.
                repository.getChipEditorialContentList(railId, chipKey)
            } as ApiResult<List<HomeResponse.Items>>
            when (result) {
                is ApiSuccess -> {
                    // Order matters: recommendations are merged first, then origin and labels are
                    // stamped on the full list, then chip tags, and updateItemFlags finally sets
                    // flags and rebuilds the filtered list.
                    applyRecommendationResponse(originalRailItem, result.data)
                    applyRailSource(originalRailItem, "Editorial")
                    updateRailTitles(
                        originalRailItem,
                        "EDITORIAL",
                        "EDITORIAL"
                    )
                    updateRailPosition(originalRailItem, chipName, chipIndex)
                    updateItemFlags(originalRailItem)

                    // onResult runs on the main thread because the surrounding job runs on
                    // Dispatchers.IO.
                    viewModelScope.launch(Dispatchers.Main) {
                        onResult(originalRailItem)
                    }
                }

                is ApiError -> {
                    // On error the callback gets the ApiError itself, so onResult receives either
                    // the updated rail or the error result.
                    Log.e("ChipFetch", "Error: ")
                    viewModelScope.launch(Dispatchers.Main) {
                        onResult(result)
                    }
                }
            }
            railCache.remove(railId)
        }
        // Stored after launch; the job removes this entry itself at the end.
        railCache[railId] = railJob
    }

    // Replaces the genre and language placeholders in the rail title with the rail's genre and language.
    private fun resolveTitlePlaceholders(items: HomeResponse.Items) {
        // Chip rails and recommendation chips keep their title as delivered.
        if (items.sectionSource.equals("BINGE_CHIP_RAIL", ignoreCase = true)
            || items.chipConfigurationType.equals("Recommendation", ignoreCase = true)
        ) return

        // Numbered placeholders are replaced before the bare word, case-insensitively. Example:
        // title "Top genre1 picks" with genreType "Drama" becomes "Top Drama picks"; replacing
        // "genre" first would leave "Drama1".
        if (items.title.lowercase(Locale.getDefault()).contains("genre") && items.genreType != null && items.genreType!!.isNotEmpty()) {
            if (items.title.lowercase(Locale.getDefault()).contains("genre1")) items.title =
                items.title.replace("genre1", items.genreType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("genre2")) items.title =
                items.title.replace("genre2", items.genreType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("genre")) items.title =
                items.title.replace("genre", items.genreType!!, true)
        }

        // The same order for languages: "language1" to "language9" first, then the bare
        // "language", each replaced by the rail's languageType.
        if (items.title.lowercase(Locale.getDefault()).contains("language") && items.languageType != null && items.languageType!!.isNotEmpty()) {
            if (items.title.lowercase(Locale.getDefault()).contains("language1")) items.title =
                items.title.replace("language1", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language2")) items.title =
                items.title.replace("language2", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language3")) items.title =
                items.title.replace("language3", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language4")) items.title =
                items.title.replace("language4", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language5")) items.title =
                items.title.replace("language5", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language6")) items.title =
                items.title.replace("language6", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language7")) items.title =
                items.title.replace("language7", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language8")) items.title =
                items.title.replace("language8", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language9")) items.title =
                items.title.replace("language9", items.languageType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("language")) items.title =
                items.title.replace("language", items.languageType!!, true)
        }
    }

    /** Country code used to scope some API calls. */
    private var mCountryCode: String? = null
    /**
     * Captures the tracker passed at construction; reassigning the public miscAnalytics later does
     * not change this field.
     */
    private val analytics: EventTracker = miscAnalytics

    private var fullPageName: String? = null

    private val _homeState = MutableLiveData<Any>()

    /**
     * Clears the shared adapter's state.
     */
    private fun resetAdapter() {
        adapter.reset()
    }

    /**
     * Loads the chip list of a rail: from TA when sequencing is required or a recommendation chip
     * use case is set, otherwise from the rail API. The content of the first chip is loaded next.
     */
    suspend fun prepareItemChips(item: HomeResponse.Items) {
        // TA supplies the chips when the rail needs sequencing, or when it has a TA chip use case
        // and a Recommendation chip configuration. Example: sequencingRequired null, taChipUseCase
        // "X", config "recommendation" gives true.
        val value = when {
            item.sequencingRequired == true -> true
            item.taChipUseCase.isNotEmpty() &&
                item.chipConfigurationType.equals("Recommendation", ignoreCase = true) -> true
            else -> false
        }

        val response = if (!value) {
            // No TA chip: the rail API returns the chips.
            repository2.fetchEditorialRailData(item.id.toString(), null)
        } else {
            // TA chip or sequenced rail: the chips come from TA.
            val subscriberId = mCountryCode ?: ""
            val entitlementIds = EmptyBody()
            val consent = sessionManager.isTaEligible()
            // The rail id is sent as the sequencing id only for sequenced rails; other TA chip
            // requests send null.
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
            repository2.fetchTaContent(request)
        } as ApiResult<RecommendationResponse>
        // Any non-success result returns with the rail untouched, so it keeps its old chips and
        // items.
        if (response !is ApiResult.ApiSuccess) return

        // Replaces the rail's content list and rail-level fields with those from the chip
        // response.
        applyRailDefaults(item, response.data)

        // chip list handling
        item.chipList = if (item.chipConfigurationType.equals("Recommendation", ignoreCase = true)) {
            // Recommendation rails keep only the first taChipCount chips. Example: 5 chips with
            // taChipCount 3 keeps 3; a null count keeps none, and the rail then becomes "UNKNOWN"
            // below.
            ArrayList((response.data.data?.chipList ?: emptyList()).take(item.taChipCount ?: 0))
        } else {
            response.data.data?.chipList ?: ArrayList()
        }

        // Section source assignment
        when {
            // Top-10 and title rails get a fixed section source; title rails also switch to the
            // title layout.
            item.railType.equals("BINGE_TOP_10", ignoreCase = true) -> {
                item.sectionSource = "BINGE_TOP_10_RAIL"
            }
            item.railType.equals("TITLE", ignoreCase = true) -> {
                item.layoutType = "TITLE_RAIL"
                item.sectionSource = "TITLE_RAIL"
            }
        }

        // A rail without chips is marked "UNKNOWN" and no chip content is loaded.
        if (item.chipList.isNullOrEmpty()) {
            logWarning("SubViewModel", "ChipList is empty")
            item.sectionSource = "UNKNOWN"
            return
        }

        // The first chip is loaded straight away; its chipId goes in the chipName slot and its
        // name in the locationName slot.
        val firstChip = item.chipList[0]
        loadChipsForRail(firstChip.chipId ?: "", item, firstChip.chipName.toString())
    }

    /**
     * Sends the section item click with the row, item, rail and chip details, then the first
     * content click once per session.
     */
    private fun trackContentEvent(
        contentItem: ContentItem, rowIndex: Int, itemIndex: Int,
        layoutType: String, railName: String, title: String,
        icon: String, contentType: String, position: Int, chipName: String
    ) {
        homeAnalytics.sendSectionItemClick(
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
            dataStorePrefs
        )

        // The session flag makes the first-content-click event fire once, not on every click.
        if (!sessionManager.isContentTracked()) {
            homeAnalytics.sendFirstContentClick(iListItem = contentItem)
            sessionManager.markContentTracked()
        }
    }

    /**
     * Loads a rail's first page through the Rx source and blocks on it with blockingGet, so it
     * must not run on the main thread. Any failure, including a failed cast, becomes null and
     * leaves the rail as it was.
     */
    suspend fun loadEditorialRail(items: HomeResponse.Items?) {
        val result = runCatching { repository2.fetchPaginatedList(
            items?.id.toString(), null, 0,
            if (items?.sectionSource.equals("BINGE_CHANNEL", true) || items?.sectionSource.equals(
                    "DARSHAN_CHANNEL", true)
            ) 25 else 10, null
        ).blockingGet() as RecommendationResponse }.getOrNull()
        if (result != null && items != null) {
            applyRailDefaults(items, result)
            applyRailSource(items, "Editorial")
            propagateAnalyticsLabels(items, "EDITORIAL", "EDITORIAL")
            updateItemFlags(items)

        }
    }

    /**
     * Records the mid-scroll banner click; no paging state is changed.
     */
    private fun stopPagination() {
        analytics.trackMidscrollClick()
    }

    /**
     * Loads the content of the selected chip: Recommendation rails go through the TA
     * recommendation rail, other rails through the chip's editorial list.
     */
    private suspend fun loadChipsForRail(
        chipName: String,
        item: HomeResponse.Items,
        locationName: String
    ) {
        // For Recommendation rails the rail data is fetched with a limit of 20; after success or
        // error the TA rail is loaded with index 1 and load = true, and the method returns.
        if (item.chipConfigurationType.equals("Recommendation", ignoreCase = true)) {
            val result = repository2.fetchEditorialRailData(item.id.toString(), 20) as ApiResult<RecommendationResponse>
            if (result is ApiResult.ApiSuccess) {
                applyRailDefaults(item, result.data)
                fetchRecommendationRail(item, 1, locationName, true)
                return
            } else if (result is ApiResult.ApiError) {
                fetchRecommendationRail(item, 1, locationName, true)
                return
            }
            // Any other result falls back to the chip's editorial content below.
        }
        // Editorial chip path, also reached by Recommendation rails when the result is neither
        // success nor error.
        val response = repository2.getChipEditorialContentList(item.id.toString(), chipName) as ApiResult<RecommendationResponse>
        if (response is ApiResult.ApiSuccess) {
            applyRailDefaults(item, response.data)

            applyRailSource(item, "Editorial")

            propagateAnalyticsLabels(item, "EDITORIAL", "EDITORIAL")
            // Items are tagged with the chip name and chip index 0.
            updateSelectedChipData(item, locationName, 0)

            updateItemFlags(item)

            // Checked after updateItemFlags has rebuilt the filtered list; a chip with no eligible
            // items hides the rail by marking it "UNKNOWN".
            if (item.filteredContentItemsForRails.isEmpty()) {
                item.sectionSource = "UNKNOWN"
            }
        }
    }

    /**
     * Forwards a nudge click to home analytics unchanged.
     */
    private fun reportTrackingEvent(chipName: String, type: String, currentActionType: String, taUseCase: String, toBoolean: Boolean, railName: String) {
        homeAnalytics.onNudgeClick(chipName, type, currentActionType, taUseCase, toBoolean, railName)
    }

    /**
     * Loads playback items for a rail and keeps it for loadSecondaryBanner. getAuthToken must
     * return a token, since !! throws on null.
     */
    suspend fun loadWatchContent(item: HomeResponse.Items?, isReloadForEpgSync: Boolean) {
        featuredItems = item
        hasLoaded = true
        val msisdn = sessionManager.getSubscriberId()
        val jwtToken = sessionManager.getAuthToken()!!
        val response = repository2.fetchPlayback(
            WatchRequest(msisdn, jwtToken, null, 0, false)
        ) as ApiResult<RecommendationResponse>
        if (response is ApiResult.ApiSuccess) {
            val itemsWatch = response.data
            // The EPG-sync reload replaces the rail's items and pushes them to the adapter on the
            // main thread; a plain load appends to the existing items and only refilters.
            if (isReloadForEpgSync && item != null) {
                // Replace the rail's items and hand the new ones to the adapter on the main thread.
                item.contentItem = ArrayList()
                item.contentItem?.addAll(itemsWatch.data?.contentItem ?: ArrayList())
                filterContentItems(item)
                withContext(Dispatchers.Main) {
                    adapter.updateItems(item, itemsWatch.data?.contentItem ?: ArrayList())
                }
            } else if (item != null) {
                item.contentItem?.addAll(itemsWatch.data?.contentItem ?: ArrayList())
                filterContentItems(item)
            }
        }
    }

    /**
     * Job of the latest fetchHierarchy request, cancelled when a new one starts.
     */
    private var workerJob: Job? = null
    /**
     * Must be set through setPageType before hierarchy loads: both loaders skip their work while
     * it is unset, and fetchTaHeroBanner reads it directly, which throws if it was never set.
     */
    private lateinit var pageType: String

    /**
     * Loads the editorial rail, copies its title, section type and source from the response, then
     * calls loadEditorialRecommendations. That second load stamps the items again as
     * EDITORIAL/EDITORIAL, replacing the labels set here.
     */
    suspend fun loadEditorialRail2(railItem: HomeResponse.Items?) {
        // Any result other than success ends the method with the rail unchanged.
        val response = repository.fetchEditorialRailData(railItem?.id.toString(), null) as? ApiResult.ApiSuccess ?: return
        val data = response.data as RecommendationResponse
        railItem?.title = data.data?.title ?: ""
        railItem?.sectionType = data.data?.sectionType ?: ""
        railItem?.sectionSource = data.data?.sectionSource ?: ""
        railItem?.let { applyRailDefaults(it, data) }
        applyRailSource(railItem, "Editorial")
        propagateAnalyticsLabels(railItem, "RECOMMENDATION", "EDITORIAL")
        loadEditorialRecommendations(railItem)
    }

    /**
     * Forwards to fetchChipContent: itemCount arrives there as the rail index and railType as the
     * chip index.
     */
    private fun handleChipClick(
        chipList: String,
        item: HomeResponse.Items,
        itemCount: Int,
        railName: String,
        chipName: String,
        railType: Int,
        afterChipClick: (Any?) -> Unit
    ) {
        fetchChipContent(chipList, item, itemCount, railName, chipName, railType, afterChipClick)
    }

    private suspend fun loadChannelRail(railItem: HomeResponse.Items?) {
        // Logged-in, non-guest users get no channel rail: it is marked "UNKNOWN" and nothing is
        // fetched.
        if (sessionManager.isLoggedIn && !sessionManager.isGuestSession) {
            railItem?.sectionSource = "UNKNOWN"
            return
        }
        // Binge and Darshan channel rails request 25 items; other rails pass null and get the
        // default size.
        val response = repository.fetchEditorialRailData(
            railItem?.id.toString(),
            if (railItem?.sectionSource.equals("BINGE_CHANNEL", true) ||
                railItem?.sectionSource.equals("DARSHAN_CHANNEL", true)
            ) {
                25
            } else {
                null
            }
        ).let {
            it as? ApiResult.ApiSuccess ?: return
        }
        val data = response.data as RecommendationResponse
        railItem?.let { applyRailDefaults(it, data) }
        railItem?.let { applyRailSource(it, "Editorial") }
        railItem?.let {
            propagateAnalyticsLabels(
                it,
                "EDITORIAL",
                "EDITORIAL"
            )
        }
        railItem?.let { updateItemFlags(it) }
    }

    // Items whose lowercased title is in the set come first, in the set's order; the rest follow.
    fun reorderByTitleSet(
        filterTitles: HashSet<String>,
        result: ArrayList<ContentItem>
    ): List<ContentItem> {
        // Empty input returns an empty list.
        val updatedList = mutableListOf<ContentItem>()
        if (result.isNotEmpty()) {
            // associateBy keeps the last item for a repeated lowercased title, and the set entries
            // are matched as given, so they must be lowercase. Example: items Drama, Comedy,
            // Action with {"action"} give Action, Drama, Comedy.
            val itemsMap = result.associateBy({ it.title.lowercase() }, { it })
            val orderedList = filterTitles.mapNotNull { itemsMap[it] }
            updatedList.addAll(orderedList)
            // Removes the matched items from the caller's list, so result keeps only the unmatched
            // items afterwards.
            result.removeAll(orderedList)
            updatedList.addAll(result)
        }
        return updatedList
    }

    /**
     * Loads a category rail: sports rails become BROWSE_BY_SPORTS and all others CATEGORY, set
     * before applyRailDefaults so its CATEGORY rule sees the new source.
     */
    suspend fun loadCategoryRail(railItem: HomeResponse.Items?) {
        val response = repository.fetchEditorialRailData(railItem?.id.toString(), null).let {

            it as? ApiResult.ApiSuccess ?: return
        }
        val data = response.data as RecommendationResponse
        if (data.data?.railType.equals("SPORTS", true)) {
            railItem?.sectionSource = "BROWSE_BY_SPORTS"
        } else {
            railItem?.sectionSource = "CATEGORY"
        }
        railItem?.let { applyRailDefaults(it, data) }
    }

    /**
     * The position of the first continue-playing section in hierarchyResponse is used as the
     * adapter position to redraw.
     */
    private fun notifyContinuePlayingItem(result: ArrayList<ContentItem>) {
        val index = hierarchyResponse.data?.indexOfFirst {
            it.sectionSource.equals("GAMEZOP_CONTINUE_PLAYING", true)
        }
        index?.let { adapter.notifyItemChanged(it) }
    }

    //Fetch Api
    private fun fetchHierarchy(isError: Boolean) {
        // Cancels the previous fetch so an older hierarchy cannot overwrite a newer one.
        workerJob?.cancel()

        // Guest when logged out, otherwise the active pack's product name or Freemium
        val planName = if (sessionManager.isLoggedIn) {
            if (SubscriptionStatus.ACTIVE.status.equals(
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus,
                    true
                )
            ) {
                PartnerPackLoader.getPelteRel()?.productName ?: "Freemium"
            } else "Freemium"
        } else "Guest"

        // Nothing is fetched, and no loading state is posted, until setPageType has been called.
        if (::pageType.isInitialized) {
            workerJob = viewModelScope.launch(Dispatchers.IO) {
                // Unlike loadHierarchy, this request sends the login state and session id.
                val response = repository.fetchRelatedRail(
                    pageType,
                    planName,
                    sessionManager.isLoggedIn,
                    sessionManager.sessionId,
                    0
                ) as ApiResult<HierarchyResponse>
                when (response) {
                    is ApiResult.ApiSuccess -> {
                        // This flow marks the hierarchy as not fetched, while loadHierarchy marks
                        // it as fetched.
                        setHierarchyFetched(false)
                        logDebug("DRP : ", "fetchTAHierarchy ${sessionManager.getUserId()}")
                        val data = response.data.data
                        // An empty or missing section list only stops the loading indicator; the
                        // old hierarchy stays in place.
                        if (data.isNullOrEmpty()) {
                            postLoading(false)
                        } else {
                            // The response is saved per user and read back, so hierarchy holds the
                            // stored copy rather than the response object.
                            sessionManager.saveHierarchy(sessionManager.getUserId(), response.data)
                            setLastHierarchy(sessionManager.getHierarchyFor(sessionManager.getUserId()))
                            // Hero banner sections are reduced according to the config's
                            // new-hero-banner flag before the hierarchy is used.
                            hierarchy?.removeMultipleHB(
                                sessionManager.getConfigResponse()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled()
                            )
                            hierarchy?.let {
                                setHierarchyResponse(it)
                            }
                            // Hands control to ResetPageContinuation on the main thread once
                            // hierarchyResponse is set.
                            withContext(Dispatchers.Main) { ResetPageContinuation(this@HomeViewModel).run() }
                        }
                    }

                    is ApiResult.ApiError -> postLoading(false)

                    else -> Unit
                }
            }
        }
    }
    /**
     * ---------- Filter Content Items ----------
     */
    private fun filterContentItems(railItem: HomeResponse.Items) {
        // Keeps items that AppUtils accepts for the rail's DTH status, source, type and refId and
        // that pass the APPLE_HB journey check.
        val eligibleItems = railItem.contentItem.filter { item ->
            AppUtils.isEligibleItem(
                item,
                railItem.dthStatus,
                railItem.sectionSource,
                railItem.sectionType,
                railItem.refId
            ) && isHeroBannerVisible(item)
        }
        // A fresh list each time, so earlier readers of the old filtered list are unaffected.
        railItem.filteredContentItemsForRails = ArrayList(eligibleItems)
    }

    /**
     * Country code used by fetchRecommendationRail for the tenant code, the ads flag and the app
     * name; the other country code fields serve other requests.
     */
    private var country_code: String? = null
    private var is_game_of_week_enabled = false

    /**
     * Loads TA recommendations for a rail and appends them to its items, extending the title with
     * the app name or the actioned item's title. With load = true the rail fields and content list
     * are then replaced from the same response.
     */
    suspend fun fetchRecommendationRail(
        items: HomeResponse.Items?,
        index: Int? = null,
        reason:String? = null,
        load:Boolean = false
    ) {
        // A null or empty layout is sent as LANDSCAPE.
        val layoutType = items?.layoutType.let { layout ->
            if (layout.isNullOrEmpty()) "LANDSCAPE" else layout
        }
        // The app name is the uppercased country code when set; otherwise the use case's app index
        // picks a title from menuItems. Example: index 2 reads menuItems[1]; an index outside the
        // list gives "".
        val app = country_code.let { countryCode ->
            if (!countryCode.isNullOrEmpty()) countryCode.uppercase(Locale.getDefault()) else items?.useCase.let {
                if (!it.isNullOrEmpty()) {
                    var apps = ""
                    val useCase = items?.useCase ?: ""
                    AppUtils.getUseCaseAppIndex(useCase)?.let { id ->
                        val appIdx = id - 1
                        if (appIdx in menuItems.indices) apps = menuItems[appIdx].toString()
                    }
                    apps
                } else ""
            }
        }

        // A rail without a placeholder is skipped; an empty placeholder is replaced by the rail's
        // TA content use case.
        items?.let { item ->
            var placeHolder = item.placeHolder
                ?: return
            if (item.taContentUseCase.isNotEmpty() && placeHolder.isEmpty())
                placeHolder = item.taContentUseCase

            // Requests 30 items from the start; ads are marked as supported only when a country
            // code is set.
            when (val response = repository2.fetchTaContent(
                TARequest(
                    placeHolder,
                    num2Fetch = "30",
                    startingItem = null,
                    tenant_code = country_code ?: "",
                    isAdsSupported = !country_code.isNullOrEmpty(),
                    hasPremium = sessionManager.isPremiumUser(),
                    bodyRequest = EmptyBody(),
                    layoutType = layoutType,
                    app = app,
                    taRailEnabled = (item.taContentUseCase.isNotEmpty()),
                    railRefId = index,
                    screenName = reason
                )
            ) as ApiResult<RecommendationResponse>) {
                is ApiResult.ApiSuccess -> {
                    item.railSubTitle = response.data.data?.railSubTitle
                    // When TA succeeds with no items, the rail's fallback list is put into the
                    // response so the same stamping and appending below shows the fallback items.
                    if (response.data.data?.contentItem.isNullOrEmpty() && !item.taFallbackContentList.isNullOrEmpty()) {
                        // if TA call success but there are no recommendations then assign fallback contents to contentItem to show in ui.
                        response.data.data?.apply {
                            item.taFallbackContentList?.let {
                                contentItem = it
                            }
                        }


                    }
                    // Items get the origin "TA Related Rail" when the rail has no refId, otherwise
                    // the refId itself.
                    applyRailSource(
                        response.data.data,
                        railSource = if (item.refId.isNullOrBlank()) "TA Related Rail" else item.refId
                    )
                    propagateAnalyticsLabels(
                        response.data.data,
                        "RECOMMENDATION",
                        "RECOMMENDATION"
                    )
                    // Appends the response's filtered list to the rail's existing items; the raw
                    // list is only used for the title and the best-of-app flag below.
                    item.contentItem.addAll(response.data.data?.filteredContentItems ?: emptyList())
                    item.genreType = response.data.data?.genreType
                    item.languageType = response.data.data?.languageType


                    // append the first recommendation's actioned item title to the rail title
                    if (response.data.data?.contentItem?.size ?: 0 > 0) {
                        // The title grows only when it does not already contain the actioned
                        // title. Example: "Because you watched" with "Dune" becomes "Because you
                        // watched Dune"; a second load leaves it as is.
                        if (!item.title.contains("${response.data.data?.contentItem?.firstOrNull()?.actionedItemTitle}")) {
                            item.title =
                                "${item.title} ${response.data.data?.contentItem?.firstOrNull()?.actionedItemTitle}"
                        }
                    }


                    //section title
                    if (item.useCase?.isNotEmpty() == true) {
                        // Rails with a use case get the app name built into the title, preferring
                        // the name from the response.
                        item.title = AppUtils.buildTitleWithAppName(
                            item.title ?: "",
                            response.data.data?.appName ?: app
                        )
                        // Best-of-app rails are those with a UC_BEST_OF_PARTNER placeholder or a
                        // use case that maps to an app index; their response items are flagged
                        // below.
                        item.isBestAppXRail = if (item.placeHolder.startsWith(
                                "UC_BEST_OF_PARTNER",
                                ignoreCase = true
                            )
                        ) true else AppUtils.getUseCaseAppIndex(item.useCase ?: "") != null

                        if (item.isBestAppXRail) {
                            response.data.data?.contentItem?.forEach { it.setBestOfAppX(true) }
                        }
                    }
                    else{
                        item.isBestAppXRail = false
                    }

                    // With load = true the rail fields and content list are copied from the
                    // response, replacing the items appended above with the response's raw list.
                    // The title is kept because it is not empty by now.
                    if (load)
                        applyRailDefaults(item,response.data)

                    // Runs after the title edits, then updateItemFlags sets flags and rebuilds the
                    // filtered list.
                    resolveTitlePlaceholders(item)
                    updateItemFlags(item)

                                   }
                is ApiResult.ApiError -> {

                }
            }
        }
    }




    /**
     * Copies rail-level data from a response onto the rail. The content and shuffle lists are
     * replaced, while title, recommendationPosition, imageMetadata, railType and labelImage are
     * kept when the rail already has them.
     */
    private fun applyRailDefaults(
        items: HomeResponse.Items,
        response: RecommendationResponse
    ) {

        items.apply {
            if (title.isEmpty())
                title = response.data?.title ?: ""
            firstTitle = response.data?.firstTitle ?: ""
            secondTitle = response.data?.secondTitle ?: ""
            contentItem = response.data?.contentItem ?: ArrayList()
            shuffleList.clear()
            shuffleList.addAll(response.data?.shuffleList ?: ArrayList())
            backgroundImage = response.data?.backgroundImage ?: ""
            backgroundImageWebLarge = response.data?.backgroundImageWebLarge ?: ""
            backgroundImageSs = response.data?.backgroundImageSs ?: ""
            isAutoScroll = response.data?.isAutoScroll ?: false
            configType = response.data?.configType
            provider = response.data?.provider
            taFallbackContentList = response.data?.taFallbackContentList
            buttonCTAText = response.data?.buttonCTAText
            promoText = response.data?.promoText
            providerPromoImage = response.data?.providerPromoImage
            bannerColorCode = response.data?.bannerColorCode
            // The first item's title and banner-color flags default to true when the response
            // leaves them out.
            contentItem.getOrNull(0)?.isTitleEnabledSs = (response.data?.titleEnabledSs ?: true)
            contentItem.getOrNull(0)?.isBannerColorCodeEnabled = (response.data?.bannerColorCodeEnabled?:true)
            description = response.data?.description
            descriptionHeader = response.data?.descriptionHeader
            specialImage = response.data?.specialImage
            specialAnimation = response.data?.specialAnimation
            specialImageSs = response.data?.specialImageSs
            specialAnimationSs = response.data?.specialAnimationSs
            if (recommendationPosition.isNullOrEmpty())
                recommendationPosition = response.data?.recommendationPosition
            if (this.imageMetadata == null) {
                this.imageMetadata = response.data?.imageMetadata
            }
            if (railType.isEmpty())
                railType = response.data?.railType ?: ""

            // Category rails without a rail type always show the first item's title and banner
            // color.
            if (items.sectionSource.equals(
                    "CATEGORY",
                    ignoreCase = true
                ) && this.railType.isEmpty()
            ) {
                contentItem.getOrNull(0)?.isTitleEnabledSs = true
                contentItem.getOrNull(0)?.isBannerColorCodeEnabled = true
            }

            subTitle = response.data?.subTitle
            loggedInSubtitle = response.data?.loggedInSubtitle
            // Marketing-asset rails show the guest subtitle without premium and the logged-in
            // subtitle with it.
            if (items.sectionSource.equals("MARKETING_ASSET", ignoreCase = true)) {
                items.marketingAssetRailSubtitle =
                    if (!hasPremium) subTitle else loggedInSubtitle
            }
            // With game-of-the-week enabled, game rails copy their section source and title onto
            // each item.
            if (is_game_of_week_enabled && (items.sectionSource.equals(
                    "GAME_OF_THE_WEEK",
                    ignoreCase = true
                ) || items.sectionSource.equals("NEWLY_ADDED_GAMES", ignoreCase = true))
                && contentItem.isNotEmpty()
            ) {
                for (item2 in contentItem) {
                    item2.mergeSectionType = sectionSource
                    item2.mergeSectionTitle = title
                }
            }

            if (labelImage.isNullOrEmpty())
                labelImage = response.data?.labelImage
        }



    }

    /**
     * Passes the error model to the base class's handleError.
     */
    private fun onError2(model: ErrorModel?) {
        handleError(model)
    }

    /**
     * loadPage and updateBannerHeight read this field, so this setter decides which hierarchy the
     * screen pages through.
     */
    private fun setHierarchyResponse(hierarchyResponse: HierarchyResponse) {
        this.hierarchyResponse = hierarchyResponse
    }

    private lateinit var scrollListener: HomeRailScrollListener
    private val repository2: CommonRemoteDataSource = useCase
    private val sessionManager: SessionStore = sharedPrefs;

    private var contentDisposable: Disposable? = null


    /**
     * The value is passed to addContentItem on item clicks.
     */
    fun setRailPosition(pos: Int) {
        this.railPosition = pos
    }

    /**
     * Stores the last best-of-app response.
     */
    fun setRecommendationResponse(
        recommendationResponse: RecommendationResponse?
    ) {
        this.recommendationResponse = recommendationResponse
    }

    /**
     * Asks the adapter to redraw after the last page.
     */
    private fun refreshHomeData() {
        adapter.refresh()
    }

    /**
     * fetchHierarchy reads this copy back after saving the response per user.
     */
    fun setLastHierarchy(response: HierarchyResponse?) {
        hierarchy = response
    }


    /**
     * Tags the rail's items with the chip name and index.
     */
    fun updateRailPosition(
        railItem: HomeResponse.Items?, pageName: String?, position: Int
    ) {
        updateSelectedChipData(railItem, pageName, position)
    }

    /**
     * Forwards positionally to trackContentEvent, so the names shift: position becomes the row
     * index, railPosition the item index, screenName the layout type, and so on. content must not
     * be null, as !! throws.
     */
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
            content!!,
            position,
            railPosition,
            screenName ?: "",
            railType ?: "",
            tabName ?: "",
            subTab ?: "",
            genre ?: "",
            search,
            topRailPageName ?: ""
        )
    }

    /**
     * Tracks which hierarchy flow ran last: loadHierarchy sets true and fetchHierarchy sets false.
     */
    fun setHierarchyFetched(fetched: Boolean) {
        this.hierarchyFetched = fetched
    }

    /**
     * Stores an empty hierarchy instead of null so later calls on it cannot hit a null.
     */
    fun setRootHierarchy(response: HierarchyResponse?) {
        this.hierarchyLiveDataSource = response ?: HierarchyResponse()
    }

    /**
     * Hands the disposable to the base class, which holds it for later disposal.
     */
    fun dispatchEvent(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * Same as propagateAnalyticsLabels.
     */
    fun updateRailTitles(items: HomeResponse.Items?, railType: String?, pageName: String?) {
        this.propagateAnalyticsLabels(items, railType, pageName)
    }


    private fun loadHierarchy(forceRefresh: Boolean, isGrid: Boolean = false) {
        // Cancels the previous fetch so only the newest hierarchy response is applied.
        fetchJob?.cancel()
        var partnerName = "Guest"
        // Same plan-name rule as fetchHierarchy: Guest, the active pack's product name, or
        // Freemium.
        if (sessionManager.isLoggedIn()) {
            partnerName = if (SubscriptionStatus.ACTIVE.status.equals(
                    PartnerPackLoader.getPelteRel()?.subscriptionStatus,
                    ignoreCase = true
                )
            ) PartnerPackLoader.getPelteRel()?.productName ?: "Freemium" else "Freemium"
        }
        // Only fetch once the page type has been set
        if (this::pageType.isInitialized) {
            // Starts only once setPageType has been called.
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                val repo = getRepository()
                val page = pageType
                val result: ApiResult<HierarchyResponse?> =
                    repo.fetchRelatedRail(page, partnerName, false, null, 0) as ApiResult<HierarchyResponse?>
                if (result is ApiResult.ApiSuccess) {
                    setRootHierarchy(result.data)
                    hierarchyLiveDataSource.removeMultipleHB(sessionManager.loadConfig()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled())
                    setHierarchyFetched(true)
                    logDebug("DRP : ", "fetchVRHierarchy ${sessionManager.userId}")
                    // On tablets with a cached hierarchy, sortDrps keeps only the new sections
                    // whose ids are in the cache; without a cache the new hierarchy is stored
                    // again unchanged.
                    if (isGrid) {
                        val cachedData = sessionManager.getCachedHierarchy(sessionManager.userId)

                        if (cachedData != null) {
                            if (result.data?.data != null && cachedData.data != null)
                                sortDrps(result.data?.data!!, cachedData.data!!)
                        } else {
                            setRootHierarchy(result.data)
                            hierarchyLiveDataSource.removeMultipleHB(sessionManager.loadConfig()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled())
                        }
                    }

                    // Whatever hierarchyLiveDataSource holds now, filtered or not, becomes the
                    // hierarchy that loadPage slices.
                    setHierarchyResponse(hierarchyLiveDataSource)

                    // Hands control to ResetCountContinuation on the main thread.
                    withContext(Dispatchers.Main) { ResetCountContinuation(this@HomeViewModel).run() }
                }
            }
        }
    }

    /**
     * Zip combiner for createRetryHandler: drops the error and passes on the value from the query
     * processor.
     */
    private fun selectSecondLambda(e1: Throwable?, o1: Any?): Any? {
        return o1
    }

    /**
     * Fetches the user's list and, when it has items, stores it with replaceWatchlist; an empty
     * list leaves the stored one as it is. subscriberId must be set, as !! throws on null.
     */
    private suspend fun cacheWatchRail() {
        val userId = sessionManager.userId
        val subscriberId = sessionManager.subscriberId

        val viewMoreRequest = WatchRequest(
            userId,
            subscriberId!!, null, 0, true
        )
        val result = repository2.fetchGameFavsOrCwNew(
            viewMoreRequest
        ) as ApiResult<RecommendationResponse>
        if (result is ApiResult.ApiSuccess) {
            val contentItems = result.data?.data?.contentItem ?: ArrayList()
            val isEmpty: Boolean = AppUtils.isEmpty(contentItems)
            if (!isEmpty) {
                result.data?.data?.let {
                    with(WatchlistStore) { database.replaceWatchlist(it) }
                }
            }
        }
    }

    /**
     * Loads the user's list into a rail and stores it with replaceWatchlist. It sets
     * contentLoading, which isHeroBannerVisible returns, and keeps the rail for loadFooterItem.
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
        val result = repository2.fetchGameFavsOrCwNew(
            viewMoreRequest
        ) as ApiResult<RecommendationResponse>
        if (result is ApiResult.ApiSuccess) {
            val contentItems: List<ContentItem?> =
                result.data?.data?.contentItem ?: ArrayList<ContentItem?>()
            val listEmpty: Boolean = AppUtils.isEmpty(contentItems)

            // An empty response makes the rail the merge of that empty list with the TVOD rail's
            // items; a non-empty one is used as is.
            result.data?.data?.contentItem?.let { railItems ->
                if (!reset) {
                    if (listEmpty) {
                        tvodItem.contentItem =
                            AppUtils.mergeContentItems(railItems, selectedItems.contentItem) ?: ArrayList()
                    } else {
                        tvodItem.contentItem = railItems
                    }
                    with(WatchlistStore) { database.replaceWatchlist(tvodItem) }

                    applyRailSource(
                        tvodItem, "Editorial"
                    )

                    propagateAnalyticsLabels(
                        tvodItem, "EDITORIAL", "EDITORIAL"
                    )

                    updateItemFlags(tvodItem)


                } else {

                    // The reset path also pushes the new items to the adapter on the main thread;
                    // the first-load path only updates the rail.
                    tvodItem.contentItem = ArrayList()
                    if (listEmpty) {
                        tvodItem.contentItem =
                            AppUtils.mergeContentItems(railItems, selectedItems.contentItem) ?: ArrayList()
                    } else {
                        tvodItem.contentItem.addAll(railItems)
                    }
                    with(WatchlistStore) { database.replaceWatchlist(tvodItem) }

                    applyRailSource(
                        tvodItem, "Editorial"
                    )

                    propagateAnalyticsLabels(
                        tvodItem, "EDITORIAL", "EDITORIAL"
                    )

                    updateItemFlags(tvodItem)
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
     * Loads the first 10 TVOD items for a rail, which becomes selectedItems, the rail merged into
     * others when they come back empty.
     */
    private suspend fun fetchTvodRail(tvodItem: HomeResponse.Items, reset: Boolean) {
        selectedItems = tvodItem

        val userId = sessionManager.userId
        val result = repository2.fetchPagedData(
            userId ?: "",
            0,
            10
        ) as ApiResult<RecommendationResponse>
        if (result is ApiResult.ApiSuccess) {
            applyRailSource(
                result.data?.data, "Editorial"
            )

            propagateAnalyticsLabels(
                result.data?.data, "EDITORIAL", "EDITORIAL"
            )

            // Without a content list in the response the rail keeps its old items.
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
                    // Reset replaces the items and also hands them to the adapter on the main
                    // thread.
                    tvodItem.contentItem = ArrayList()
                    tvodItem.contentItem = contentItems

                    filterContentItems(tvodItem)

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

    private var loadingLiveData: MutableLiveData<Resource<Any>>? = null
    /**
     * Loads the best-of-app menu: the returned item titles become menuItems, which
     * fetchRecommendationRail uses to name apps by index, and bannerLiveData gets true on success
     * and false on error.
     */
    fun loadBestOfApp(isFirstLoading: Boolean, useCaseBestOfApp: String) {
        // Disposes the previous request before replacing it.
        dataSource?.dispose()
        if (isFirstLoading)
            postLoading(true)


        // Runs on the computation scheduler and delivers on the main thread. Each error is posted
        // to the base class and then waits in createRetryHandler for a retry signal.
        dataSource = (repository2.fetchTaBestOfApp(
            TABestOfAppRequest(
                sessionManager.getSubscriberId() ?: "",
                EmptyBody(),
                useCaseBestOfApp,
                sessionManager.isLoggedIn(), sessionManager.getProfileId() ?: ""
            )
        ) as io.reactivex.Single<BaseResponse?>)
            .subscribeOn(RxSchedulers.computation())
            .observeOn(UiSchedulers.mainThread())
            .doOnError { postException(it, false) }
            .retryWhen { createRetryHandler(it) }
            .subscribeWith(object : ApiCallback<BaseResponse?>(), RxDisposable {
                override fun dispose() {

                }

                override fun isDisposed() = false

                // Registering the upstream disposable lets the base class dispose the request.
                override fun onSubscribe(d: RxDisposable) {
                    super.onSubscribe(d)
                    dispatchEvent(d)
                }

                override fun onSuccessResponse(response: BaseResponse?) {
                    handleResponse(response as RecommendationResponse)
                }

                fun handleResponse(response: RecommendationResponse) {
                    bannerLiveData.setValue(Resource(true))

                    setRecommendationResponse(response)
                    // Menu titles follow the order of the returned content items
                    getMenuItems().clear()
                    // Titles go in the order of the returned items; a null title is stored as "".
                    response.data?.contentItem?.let { list->
                        list.forEachIndexed { index, contentItem ->  getMenuItems().add(index,contentItem?.title?:"")
                        }
                    }

                }

                override fun onError(model: ErrorModel?) {
                    bannerLiveData.setValue(Resource(false))
                }
            })
    }

    /**
     * Stores the country code sent with the continue-watching request.
     */
    fun setPageToken(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun getContentLiveData(): LiveData<Any> = contentLiveData

    fun getLoadingLiveData(): LiveData<Resource<Any>>? = loadingLiveData

    fun setRefreshing2(hasMoreItems: Boolean) {
        isKidsProfile = hasMoreItems
    }

    fun getSelectedFilter(): String? {
        return currentRailId
    }

    fun setSelectedFilter(railContentId: String?) {
        currentRailId = railContentId

    }

    fun getErrorLiveData(): LiveData<Any> = errorLiveData2

    fun setHasMoreItems(hasMoreItems: Boolean) {
        this.hasMoreItems = hasMoreItems
    }

    fun getSessionManager(): SessionStore = sessionManager

    /**
     * Stores the use case that normalizeTaUseCase writes for "Editorial" after the first load.
     */
    fun setSectionTitle(sectionId: String) {
        editorialUseCase = sectionId
    }

    fun hasMoreItems() = hasMoreItems

    fun setShowError(isErrorShown: Boolean) {
        this.isErrorShown = isErrorShown
    }

    /**
     * Loads more items for a rail by content id and source type and keeps the rail for
     * loadHeroBannerItem. getSourceType must not return null, as !! throws.
     */
    suspend fun loadMoreRailItems(items: Items?, isReferesh: Boolean) {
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
            repository.fetchGameFavsOrCwNew(request, true) as ApiResult<RecommendationResponse>
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            items?.let {
                // A normal load appends and refilters; a refresh replaces the items and redraws
                // the continue-playing section on the main thread.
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
                        notifyContinuePlayingItem(it.contentItem)
                    }
                }
            }
        }
    }

    /**
     * Builds a hero banner rail from the editorial items plus TA banner items. It places the TA
     * items by config and banner position, sets flags, filters, drops mismatched offer banners and
     * emits the banner height.
     */
    suspend fun fetchTaHeroBanner(items: Items?) {
        var taResponse: ApiResult<RecommendationResponse>? = null

        val list: List<TaHeroBanner>? = sessionManager.getTaHeroBanners()
        Log.d("TAHeroBanner", "inside handleTAHeroBanner ${list}")
        if (!list.isNullOrEmpty()) {
            // The loop does not stop at a match, so the last banner for this pageType wins; with
            // no match, heroBanner keeps the value from an earlier call.
            for (banner in list) {
                if (banner.pageType == pageType) {
                    Log.d("TAHeroBanner", "inside banner page found ${banner}")
                    heroBanner = banner
                }
            }
        }

        // Without a banner config the request asks for 5 items with an empty placement id.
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
            // A thrown exception leaves taResponse null, so only the editorial items are used.
            taResponse = repository.fetchTaDetails(taRequest) as ApiResult<RecommendationResponse>
        } catch (_: Exception) {
        }

        val ytSingleRecommendationResponse =
            repository.fetchEditorialRailData(items?.id.toString(), null) as ApiResult<RecommendationResponse>
        // Nothing happens unless the editorial request succeeds, even when TA returned items.
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            items?.contentItem?.addAll(
                ytSingleRecommendationResponse.data?.data?.contentItem ?: ArrayList()
            )

            propagateAnalyticsLabels(items, "EDITORIAL", "EDITORIAL")
            // Editorial items get "Editorial HB"; after the first load normalizeTaUseCase shortens
            // TA items to "TA HB" too.
            normalizeTaUseCase(items, "Editorial HB", true, false)

            taResponse?.let {
                if (taResponse is ApiResult.ApiSuccess) {
                    normalizeTaUseCase(
                        taResponse.data.data,
                        "TA HB ${AppUtils.formatName(currentPageName)}",
                        true,
                        true
                    )

                    propagateAnalyticsLabels(taResponse.data.data, "RECOMMENDATION", "RECOMMENDATION")

                    //check its value to add at first or last
                    val incrementValue =
                        sessionManager.getConfigResponse()?.data?.config?.heroBannerRotation?.heroBannerIncrementValue
                            ?: 0

                    // With a positive rotation increment, APPEND banners add TA items at the end
                    // and others at the front. Otherwise they go at the end and a stable sort
                    // moves items with a dynamic group behind the rest. Example: E1, T1(group), T2
                    // becomes E1, T2, T1.
                    if (incrementValue > 0) {
                        if (heroBanner?.position?.equals("APPEND") == true) {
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
                            it.contentItem?.sortBy { !it.dynamicGroup.isNullOrEmpty() }
                        }
                    }
                }
            }

            // The editorial items are kept as the fallback list; autoscroll and button text come
            // from the editorial response.
            items?.let {
                it.taFallbackContentList = ytSingleRecommendationResponse.data.data?.contentItem
                it.isAutoScroll = ytSingleRecommendationResponse.data.data?.isAutoScroll ?: false
                it.buttonCTAText =
                    ytSingleRecommendationResponse.data.data?.buttonCTAText.toString()

                enrichContentWithFlags(it.contentItem)

                filterContentItems(it)

                adjustShuffleAndCache(it)

                // True when filtering left the banner with no visible items.
                isItemsUpdated = it.filteredContentItemsForRails.isEmpty()

                updateBannerHeight()
            }
        }
    }

    /**
     * Loads the rail, then requests preferences as "language" for language rails and "genre" for
     * every other rail.
     */
    suspend fun applySectionSource(it: Items?) {
        val id = it?.id
        val ytSingleRecommendationResponse =
            repository.fetchEditorialRailData(id.toString(), null) as ApiResult<RecommendationResponse>
        if (ytSingleRecommendationResponse is ApiResult.ApiSuccess) {
            //subscribe by section source: language or genre
            it?.let {
                applyRailDefaults(it, ytSingleRecommendationResponse.data)
                if (it.sectionSource.equals("LANGUAGE", ignoreCase = true)) {
                    registerPartnerRequest("language", it)
                } else {
                    registerPartnerRequest("genre", it)
                }
            }
        }
    }

    /**
     * Only APPLE_HB banners are checked, by case-sensitive type match; they show for a matching
     * reactivation journey, or with no journey for an entitled or initiated status on an ENTITLED
     * banner. All other items pass.
     */
    private fun isHeroBannerVisible(item: ContentItem): Boolean {
        val hbType = item.heroBannerType

        if (hbType.equals("APPLE_HB")) {
            val appleContext = PartnerPackLoader.getPelteRel()?.appleDetails
            val entitlementStatus = appleContext?.entitlementStatus
            val journeyStatus = PartnerPackLoader.getPelteRel()?.appleDetails?.journey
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

    val stateLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * Copies the list before cancelling so concurrent additions do not disturb the loop; the
     * hierarchy job is cancelled too.
     */
    private fun cancelPendingJobs() {
        ArrayList(pendingJobs).forEach { it.cancel() }
        fetchJob?.cancel()
        pendingJobs.clear()
    }

    private fun applyRecommendationResponse(items: HomeResponse.Items?, recommendations: List<HomeResponse.Items>?) {
        if (!recommendations.isNullOrEmpty() && items != null) {
            // An empty rail drops its position, so the merged recommendations are appended.
            if (items.contentItem.isEmpty()) {
                items.recommendationPosition = null
            }
            val merged = AppUtils.mergeRecommendations(items.contentItem, recommendations)
            // When the position is "APPEND" the merged items are inserted at the front; in every
            // other case they go at the end.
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
        // Three passes cover the rail's items, the tiles of each shuffle list, and the items
        // nested inside each item; the nested lists are not recursed further.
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
        // The index is stored as a string, for example 0 becomes "0".
        items?.contentItem?.forEach { item ->
            item.selectedChipName = chipValue
            item.selectedChipIndex = chipIndex.toString()
        }
    }

    /**
     * Resolves the TA use case and sets it on the rail's items, its shuffle lists and the nested items.
     */
    private fun normalizeTaUseCase(items: HomeResponse.Items?, taInputUsecase: String?, editorial: Boolean = false, tadHb: Boolean = false) {
        // On the first load the given use case is written as is. Later, banner calls write "TA HB"
        // or "Editorial HB" and "Editorial" calls write editorialUseCase. Example: after the first
        // load, "TA HB Movies" with tadHb becomes "TA HB".
        var resolvedUseCase = taInputUsecase
        when {
            editorial || tadHb -> {
                if (!isFirstLoad) {
                    resolvedUseCase = if (tadHb) "TA HB" else "Editorial HB"
                }
            }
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
        // Providers are compared in lowercase against the deboarded list; without an active pack
        // or list every item is marked as not subscribed.
        val unsubscribedProviders = sessionManager.getContentDeboardedPartners()
        val isPremium = sessionManager.isPremium()
        val subscription = PartnerPackLoader.pelteRel
        val freeEpisodesActive = subscription != null && !subscription.isInactive
        val firstEpisodeFreeLabel = sessionManager.getConfigResponse()?.data?.config?.firstEpisodeFreeVerbiage.toString()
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

            // Binge-channel see-all and APPLE_HB banners never show a crown, even when crowns are
            // enabled.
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
        // Reads the session and pack state once, then applies the same partner, crown and label
        // rule to every item reachable from the rail, one level of nesting deep.
        val unsubscribedProviders = sessionManager.getContentDeboardedPartners()
        val isPremium = sessionManager.isPremium()
        val subscription = PartnerPackLoader.pelteRel
        val packActive = subscription != null && !subscription.isInactive
        val firstEpisodeFreeLabel = sessionManager.getConfigResponse()?.data?.config?.firstEpisodeFreeVerbiage.toString()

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
        // Rebuilds the filtered list after the flags are set.
        filterContentItems(items)
    }

    /**
     * Keeps a binge offer banner only when it matches the current eligible offer and the user's prime
     * status ("prime", "non-prime" or "all"); other binge offer banners are dropped.
     */
    private fun adjustShuffleAndCache(items: HomeResponse.Items) {
        // Example: a prime user with today's offer and showPrimeBanner "Prime" keeps the banner;
        // "non-prime" fails both checks and is kept only if it says "all". A binge offer banner
        // for any other offer, or with no eligible offer, is dropped.
        val filteredItems = items.filteredContentItemsForRails
        val todayOffer = bingeDayOffer
        val isPrimeUser: Boolean = sessionManager.isPrimeUser()
        val filtered = filteredItems.filter { item ->
            when {
                item.heroBannerType?.equals("HB_BINGE_OFFER", ignoreCase = true) == true &&
                    todayOffer != null && todayOffer.offerEligibility == true &&
                    item.offer == todayOffer.offer -> when {
                    isPrimeUser && item.showPrimeBanner.lowercase() == "prime" -> true
                    !isPrimeUser && item.showPrimeBanner.lowercase() == "non-prime" -> true
                    else -> item.showPrimeBanner.lowercase() == "all"
                }
                item.heroBannerType?.equals("HB_BINGE_OFFER", ignoreCase = true) == true -> false
                else -> true
            }
        }
        items.filteredContentItemsForRails = filtered
    }

    /**
     * Requests the rail content for [id]; [RailContentObserver] handles the response for [items].
     */
    private fun registerPartnerRequest(id: String, items: HomeResponse.Items) {
        // Fetches on the IO scheduler and delivers on the main thread, where GenreListCallback
        // receives the rail and this view model.
        repository.getPreferences(sessionManager.isPremium(), id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(GenreListCallback(items, this))
    }

    /**
     * Loads the recommendations for the rail and, on success, applies them and tags the rail's items
     * as editorial content.
     */
    suspend fun loadEditorialRecommendations(items: HomeResponse.Items?) {
        val packs = PartnerPackLoader.pelteRel
        // An active flexi plan sends true and the user's selected apps; every other case sends
        // null for both.
        val isFlexiPlan = packs != null && packs.flexiPlan && !packs.isInactive
        val result = repository.fetchEditorialRailData(
            items?.id.toString(),
            null,
            if (isFlexiPlan) true else null,
            if (isFlexiPlan) packs?.userSelectedApps else null,
        ) as ApiResult<RecommendationResponse>
        if (result is ApiResult.ApiSuccess && items != null) {
            applyRailDefaults(items, result.data)
            normalizeTaUseCase(items, "Editorial")
            propagateAnalyticsLabels(items, "EDITORIAL", "EDITORIAL")
            updateItemFlags(items)
        }
    }

    /**
     * Read by every shouldRefresh check below and cleared by refreshRails.
     */
    var pendingRefresh: Boolean = false

    /** Set once a page of sections has been requested. */
    private var pagingStarted = false

    private var isPremium = false

    private var isDrpSubscribed = false

    private var menuLoaded = false

    private var itemsUpdated = false

    private var isIpadDevice = false

    /**
     * Separate from HOME_PAGE_SIZE; loadPage does not read it.
     */
    private var pageSize = 1

    private var previousPageName: String? = ""

    /** Repository for fetching home content from remote data source. */
    private val repository: CommonRemoteDataSource = useCase

    private val heroBannerState = MutableLiveData<Any>()

    private val leftMenuState = MutableLiveData<Any>()

    private val contentState = MutableLiveData<Any>()

    private val errorState = MutableLiveData<Any>()

    /** Page events such as the banner height. */
    private var errorLiveData = MutableLiveData<Any>()

    /** Currently visible content section. */
    private var contentItems: HomeResponse.Items? = null

    private val homeView: HomeAdapter = adapter

    fun getPageEvents(): LiveData<Any> = errorLiveData

    /**
     * Propagates an error to the UI.
     */
    override fun showError(error: ErrorModel?) {
        // Passes the error to postError.
        postError(error)
    }

    fun getRepository(): CommonRemoteDataSource = repository

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /**
     * Pushes the subscriber profile JSON to the adapter; loadPage calls it on the first page.
     */
    fun applyConfig() {
        this.homeView.setUserProfile(sessionManager.getSubscriberProfileJson())
    }

    /**
     * Keeps the sections of [newData] that pass the id check against [cachedData]
     * and stores them as a new hierarchy.
     */
    fun sortDrps(newData: List<HomeResponse.Items>, cachedData: List<HomeResponse.Items>) {
        // Sections are matched on numeric ids: a non-numeric id becomes null, and new sections
        // keep their own order. Example: cached ids 1 and 3 with new sections 1, 2, 3 leaves 1 and
        // 3.
        val ids: Set<Int?> = cachedData.stream().map { items -> items.id?.toIntOrNull() }.collect(Collectors.toSet())
        val list: List<HomeResponse.Items> =
            newData.stream().filter { items -> ids.contains(items.id?.toIntOrNull()) }.collect(Collectors.toList())
        val response = HierarchyResponse()
        response.data = list
        hierarchyLiveDataSource = response
        // The filtered list becomes the root hierarchy after hero banner sections are reduced by
        // the config flag.
        response.removeMultipleHB(sessionManager.getConfigResponse()?.data?.config?.cmsConstants?.isNewHeroBannerEnabled())
    }

    fun clearHomeView() {
        this.homeView.clear()
    }

    /**
     * Prepends the items of the current section to [items] and makes it the current section.
     */
    suspend fun appendContentItems(items: HomeResponse.Items) {
        // contentItems must already hold a section; !! throws otherwise. The merged list is
        // refiltered before it becomes the current section.
        itemsUpdated = true
        items.contentItem.addAll(contentItems!!.contentItem)
        filterContentItems(items)
        contentItems = items
    }

    /**
     * Sent on the page-events LiveData, which also carries the guest login prompt.
     */
    fun emitPageState(height: Int) {
        errorLiveData.setValue(PageEvent(height))
    }

    private fun openDetailPage(id: String?, contentType: String, fromPlay: Boolean) {
        // The screen receives id, content type and play flag as one Triple.
        navigationLiveData.setValue(Resource(Triple(id, contentType, fromPlay)))
    }

    /**
     * A null rail is ignored and a null source is written as "".
     */
    private fun applyRailSource(items: HomeResponse.Items?, railSource: String?) {
        items?.contentItem?.forEach { it.origin = railSource ?: "" }
    }

    /**
     * A retry happens only when the query processor emits: zipWith pairs each error with the
     * processor's next value. A new subject replaces the old one each time this runs, so a signal
     * sent before that is lost.
     */
    private fun createRetryHandler(f: io.reactivex.Flowable<Throwable>): io.reactivex.Flowable<Any> {
        setQueryProcessor(io.reactivex.subjects.PublishSubject.create())
        return f.zipWith(getQueryProcessor().toFlowable(io.reactivex.BackpressureStrategy.LATEST), io.reactivex.functions.BiFunction { e1, o1 -> selectSecondLambda(e1, o1)!! })
    }


    private var entrySource: String? = null
    private val categoriesEvent = MutableLiveData<Resource<List<LeftMenuItem>>>()
    private val refreshEvent = MutableLiveData<Resource<Boolean>>()
    private var loginVerified = false
    val subscriptionDrawerEvent = MutableLiveData<Resource<Boolean>>()
    fun showSubscriptionDrawer() {
        // Resource wraps each value so every call emits again.
        subscriptionDrawerEvent.value = Resource(true)
    }
    fun getCategoriesEvent(): LiveData<Resource<List<LeftMenuItem>>> = categoriesEvent
    fun getRefreshEvent() = refreshEvent
    fun setLoginVerified(verified: Boolean) {
        loginVerified = verified
    }
    /** Tells whether a login is needed (a guest) and whether the user is verified (logged in). */
    fun checkLoginState(callback: (Boolean, Boolean) -> Unit) = callback(!sharedPrefs.isLoggedIn(), sharedPrefs.isLoggedIn())
    /** Loads the categories of the categories sheet: the items of the side menu. */
    fun fetchCategories() {
        // Errors are dropped, and a response without items posts nothing.
        addDisposable(useCase.fetchLeftMenu().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ r ->
                (r as? com.torlalin.binge.data.networking.models.response.LeftMenuResponse)?.data?.items?.let { categoriesEvent.value = Resource(it) }
            }, {}))
    }
    fun setSource(source: String) {
        entrySource = source
    }
    fun getCoachMarkPrefs() = sharedPrefs
    /**
     * isTablet is a non-null Boolean, so this call resolves to the private
     * loadHierarchy(forceRefresh, isGrid) with isTablet as isGrid.
     */
    fun refreshSubscription(deviceType: String, isTablet: Boolean) = loadHierarchy(true, isTablet)

    /**
     * Resets paging and loads the home sections, through the DRP flow only when it is
     * enabled for the device type and the current page is a DRP partner page.
     */
    fun loadHierarchy(showLoading: Boolean, isTablet: Boolean?) {
        // Refetches the TVOD rail, shows the first-page loader and resets paging before any
        // hierarchy request.
        loadUpdatedItems(false)
        this.homeView.setFirstPageLoading(true)

        endReached = false
        currentPage = 0
        if (showLoading) {
            showLoading(true)
        }
        val config = sessionManager.getConfigResponse()?.data?.config

        // Tablets use the tablet DRP flag and phones the Android one; a disabled flag or a
        // non-partner page loads the regular hierarchy. Example: no config on a partner page goes
        // to fetchHierarchy.
        if (isTablet != null && isTablet == true) {
            if (config != null && !config.bingeTabletDrpEnabled || !isDrpPartnerPage) {
                loadHierarchy(showLoading)
                return
            }
        } else if (config != null && !config.bingeAndroidDrpEnabled || !isDrpPartnerPage) {
            loadHierarchy(showLoading)
            return
        }
        fetchHierarchy(showLoading)
    }

    fun isCarouselVisible(): Boolean = isCarouselVisible

    /**
     * Loads the requested page of home sections, preparing the view on the first page.
     */
    fun loadPage(i: Int) {
        // Page 0 pushes pack, profile and subscription data to the adapter and emits the banner
        // height; every later page clears the adapter first.
        pagingStarted = true
        if (i == 0) {
            homeView.setPelteRel(PartnerPackLoader.getPelteRel())
            applyConfig()
            isPremium = sessionManager.isPremiumUser()
            homeView.setSubscriptionDetails(sessionManager.getSubscriptionDetails())
            updateBannerHeight()
        } else {
            homeView.clear()
        }

        // Example: with 25 sections, page 2 covers 20 to 25 and page 3 starts at 30, past the end,
        // which sets endReached. With 20 sections, page 2 gives start 20 and end 20, which is not
        // past the end and loads an empty slice.
        val startIndex = i * HOME_PAGE_SIZE
        val endIndex = (startIndex + HOME_PAGE_SIZE).coerceAtMost(hierarchyResponse!!.data?.size ?: 0)

        if (startIndex > endIndex) {
            endReached = true
            this.refreshHomeData()
            return
        }

        AppLogger.log("HomePage", "${currentPageName}: page: $i startIndex: $startIndex, endIndex: $endIndex")
        val list = hierarchyResponse!!.data?.subList(
                startIndex.coerceAtMost(hierarchyResponse!!.data?.size ?: 0),
                endIndex.coerceAtMost(hierarchyResponse!!.data?.size ?: 0)
           )

        // Jobs from the previous page are cancelled so they cannot write into the new page's
        // rails.
        cancelPendingJobs()
        // Hands the slice and page number to LoadSectionsContinuation on an IO coroutine.
        viewModelScope.launch(Dispatchers.IO) { LoadSectionsContinuation(list, this@HomeViewModel, i).run(this) }
    }

    fun isDrpSubscribed(): Boolean = isDrpSubscribed

    /**
     * Fetches the left menu items and passes them, or an empty list, to [lambda].
     */
    fun fetchLeftMenu(lambda: (List<LeftMenuItem>) -> Unit) {
        showLoading(true)
        val screen = if (isIpadDevice) "IPAD" else "BINGE_ANYWHERE"
        val leftMenuObservable = (repository.fetchLeftMenu() as io.reactivex.Single<LeftMenuResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // Errors go to the base class and wait in createRetryHandler for a retry signal.
        leftMenuObservable.doOnError { e -> postException(e!!, false) }
            .retryWhen { f -> createRetryHandler(f!!) }
            .subscribeWith(object : ApiCallback<LeftMenuResponse>() {
                override fun onSuccessResponse(t: LeftMenuResponse) {
                    showLoading(false)
                    val items = t.data?.items
                    // A response without items still prepares and delivers an empty list, so the
                    // callback runs with a list either way.
                    if (items != null) {
                        LeftMenuUtils.prepare(items)
                        lambda.invoke(items)
                    } else {
                        val emptyList = ArrayList<LeftMenuItem>()
                        LeftMenuUtils.prepare(emptyList)
                        lambda.invoke(emptyList)
                    }
                }

                override fun onError(error: ErrorModel?) {
                    // Suppressed
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    dispatchEvent(d)
                }
            })
    }

    val isEndReached: Boolean
        get() = endReached

    val isPagingStarted: Boolean
        get() = pagingStarted

    fun isPremium(): Boolean = isPremium

    /**
     * Returns the contentLoading flag set by fetchEditorialRail.
     */
    val isHeroBannerVisible: Boolean
        get() = contentLoading

    /**
     * Emits the banner height: 0 when a new hero banner section is present.
     */
    fun updateBannerHeight() {
        // Single-banner mode always uses the default height.
        if (isSingleBannerMode) {
            emitPageState(BannerDefaults.getHeight())
            return
        }
        // A hierarchy with a HERO_BANNER_NEW section gets height 0; a hierarchy without a section
        // list gets 170.
        val height = hierarchyResponse!!.data?.let { sections ->
            if (sections.any { section ->
                    section.sectionSource.equals("HERO_BANNER_NEW", ignoreCase = true)
                }) 0 else BannerDefaults.getHeight()
        } ?: 170
        emitPageState(height)
    }

    /**
     * Each reload below refetches its remembered rail on IO and does nothing when that rail was
     * never loaded.
     */
    fun loadHeroBannerItem() {
        viewModelScope.launch(Dispatchers.IO) {
            currentItems?.let { items ->
                loadMoreRailItems(items, true)
            }
        }
    }

    fun loadSecondaryBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            featuredItems?.let { items ->
                loadWatchContent(items, true)
            }
        }
    }

    fun loadTertiaryBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passing true routes the reload through the branch that updates the adapter.
            continueWatchingItems?.let { items ->
                loadEditorialContent(items, true)
            }
        }
    }

    fun loadUpdatedItems(updated: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes selectedItems back in, so the TVOD rail refetches itself; before any load it
            // is an empty Items.
            fetchTvodRail(selectedItems, updated)
        }
    }

    fun loadFooterItem() {
        viewModelScope.launch(Dispatchers.IO) {
            heroItems?.let { items ->
                fetchEditorialRail(items, true)
            }
        }
    }

    fun getHomeView(): HomeAdapter {
        return homeView
    }

    fun getContentState(): LiveData<Any> {
        return contentState
    }

    fun getErrorState(): LiveData<Any> {
        return errorState
    }

    fun submitAppRating(requestBody: SetAppRatingRequest) {
        (repository.setAppRatingEligibility(requestBody) as io.reactivex.Single<AppRatingResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<AppRatingResponse>() {
                override fun onSuccessResponse(t: AppRatingResponse) {
                    // Only code 0 updates the stored flag; a missing data block stores false.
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

    /**
     * Read on every access from the stored offer response; null when no response or data is
     * stored.
     */
    val bingeDayOffer: BingeDayOffer?
        get() {
            val bingeDayOfferResponse: BingeDayOfferResponse? = sessionManager.getBingeDayOfferResponse()
            if (bingeDayOfferResponse != null) {
                val data = bingeDayOfferResponse.data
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

    fun getHeroBannerState(): LiveData<Any> {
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
                    if (partnerPage.equals(currentPageName, ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

    fun getMenuItems(): ArrayList<Any> {
        return menuItems
    }

    fun setPagingStarted(pagingStarted: Boolean) {
        this.pagingStarted = pagingStarted
    }

    fun getLeftMenuState(): LiveData<Any> {
        return leftMenuState
    }

    fun setOptionValue(optionValue: String) {
        this.optionValue = optionValue
    }

    /**
     * Cancels page and hierarchy jobs along with the base cleanup.
     */
    override fun onCleared() {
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

    /**
     * Must run before fetchHomeData, since both hierarchy loaders skip their work until pageType
     * is set.
     */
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

    private var offset = 0
    private var isLandingPage = true
    private var railSource: String? = null
    private var isInitialLoad = true
    private var pageTitle = ""
    private var previousScreen = ""
    private var partnerName = ""
    private var sourceScreen = ""
    private var provider = ""
    private var sectionName: String? = null
    private var providerTitle = ""
    private var partnerSubscribed = false
    private var showSubscribeNudge = false
    fun setOffset(offset: Int) { this.offset = offset }
    fun setLandingPage(isLandingPage: Boolean) { this.isLandingPage = isLandingPage }
    fun setRailSource(railSource: String?) { this.railSource = railSource }
    fun getRailSource(): String? = railSource
    fun setInitialLoad(isInitialLoad: Boolean) { this.isInitialLoad = isInitialLoad }
    fun getUserSession(): SessionStore = sharedPrefs
    fun setTitle(title: String) { pageTitle = title }
    fun getPageTitle(): String = pageTitle
    fun setPreviousScreen(screen: String) { previousScreen = screen }
    fun setPartnerName(name: String) { partnerName = name }
    fun setSourceScreen(screen: String) { sourceScreen = screen }
    fun getSourcePageTitle(): String = sourceScreen
    fun setProvider(provider: String) { this.provider = provider }
    fun setSectionName(sectionName: String?) { this.sectionName = sectionName }
    fun setProviderTitle(title: String) { providerTitle = title }
    fun setPartnerSubscribed(subscribed: Boolean) { partnerSubscribed = subscribed }
    fun isPartnerSubscribed(): Boolean = partnerSubscribed
    fun setShowSubscribeNudge(show: Boolean) { showSubscribeNudge = show }
    private val headerMargin = MutableLiveData<Resource<Int>>()
    private val openSubscriptionEvent = MutableLiveData<Resource<Boolean>>()
    private val loadingState = MutableLiveData<Resource<Boolean>>()
    private val configChangeEvent = MutableLiveData<Resource<Boolean>>()
    private val pageLoaded = MutableLiveData<Resource<Boolean>>()
    private val navigateBackEvent = MutableLiveData<Resource<Unit>>()
    private val railCount = MutableLiveData<Resource<Int>>()
    private val watchlistEvent = MutableLiveData<Resource<Boolean>>()
    fun getHeaderMargin(): LiveData<Resource<Int>> = headerMargin
    fun getOpenSubscriptionEvent(): LiveData<Resource<Boolean>> = openSubscriptionEvent
    fun getLoadingState(): LiveData<Resource<Boolean>> = loadingState
    fun getConfigChangeEvent(): LiveData<Resource<Boolean>> = configChangeEvent
    fun getPageLoaded(): LiveData<Resource<Boolean>> = pageLoaded
    fun getNavigateBackEvent(): LiveData<Resource<Unit>> = navigateBackEvent
    fun getRailCount(): LiveData<Resource<Int>> = railCount
    fun getWatchlistEvent(): LiveData<Resource<Boolean>> = watchlistEvent
    private val itemClickEvent = MutableLiveData<Resource<clickevents.ItemClickEvent>>()
    private val railClickEvent = MutableLiveData<Resource<clickevents.RailClickEvent>>()
    fun getItemClickEvent(): LiveData<Resource<clickevents.ItemClickEvent>> = itemClickEvent
    fun getRailClickEvent(): LiveData<Resource<clickevents.RailClickEvent>> = railClickEvent
    fun fetchHomeData(isFirstLoad: Boolean, isTablet: Boolean?) = loadHierarchy(isFirstLoad, isTablet)
    /**
     * loadPage sets pagingStarted, so later calls do nothing until setPagingStarted(false), and
     * nothing loads once endReached is set.
     */
    fun loadNextPage(page: Int) { if (!pagingStarted && !endReached) loadPage(page) }
    fun getRefreshEvents(): kotlinx.coroutines.flow.Flow<Resource<Boolean>> = refreshEvent.asFlow()
    fun setTopPadding(padding: Int) { headerMargin.value = Resource(padding) }
    fun resetTopPadding() { headerMargin.value = Resource(0) }
    fun getEventTracker() = miscAnalytics
    fun getOfferTracker() = homeAnalytics
    /** A sub page stays open when its rails come back empty only if it is the landing page. */
    fun shouldStayOnPage(): Boolean = isLandingPage
    fun isPlaybackBlocked(): Boolean = !sharedPrefs.isPlaybackAllowed()
    fun isLinkedAccount(): Boolean = sharedPrefs.isDeviceLinked()
    fun isLinkedAccountBlocked(): Boolean = !sharedPrefs.isBingeUserActive()
    /** Each check reports a pending refresh; the first refresh reloads the rails from the first page. */
    fun shouldRefreshContinueWatching() = pendingRefresh
    fun shouldRefreshWatchlist() = pendingRefresh
    fun shouldRefreshRecommendations() = pendingRefresh
    fun shouldRefreshLiveRails() = pendingRefresh
    fun shouldRefreshPartnerRails() = pendingRefresh
    /**
     * Clears the pending flag first, then reloads from page 0.
     */
    private fun refreshRails() { pendingRefresh = false; loadPage(0) }
    fun refreshContinueWatching() = refreshRails()
    fun refreshWatchlist() = refreshRails()
    fun refreshRecommendations() = refreshRails()
    fun refreshLiveRails(force: Boolean) = refreshRails()
    fun refreshPartnerRails() = refreshRails()

    /**
     * loadPage uses HOME_PAGE_SIZE to compute the start and end of each slice.
     */
    companion object {
        /** 10 sections per page. */
        private const val HOME_PAGE_SIZE = 10
    }

}
