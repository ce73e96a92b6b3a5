package app.home

import analytics.events.ContentAnalyticsTracker
import analytics.events2.DetailEventTracker
import android.view.View
import androidx.lifecycle.G_2
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics2.EventTracker
import app.analytics8.HomeAnalyticsTracker
import app.coroutines.CoroutineJob
import app.event.Resource
import app.home.events.ContentClickState
import app.home.HomeChipClickListener
import app.home.HomeRailClickListener
import app.home.HomeRailScrollListener
import app.home.events.RailItemState
import app.home.rail.HomeAdapter
import app.remote.CommonRemoteDataSource
import app.repository.BingeRepository
import app.tasks.BackgroundTask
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

/**
 * Home screen view model. It turns rail, chip and see-all callbacks from the adapter into
 * analytics events and into values on its observable holders, and it passes its stores and
 * database on to AccountViewModel.
 */
class HomeViewModel constructor(
    private val useCase: CommonRemoteDataSource,
    private val commonService: BingeRepository,
    val sharedPrefs: SessionStore,
    var homeAnalytics: HomeAnalyticsTracker,
    var miscAnalytics: EventTracker,
    private val dataStorePrefs: UserLocalStore,
    private val database: AppDatabase,
    private val detailAnalytics: DetailEventTracker,
    private val playerAnalytics: ContentAnalyticsTracker,
) : AccountViewModel(useCase, sharedPrefs, dataStorePrefs, database) {
    private var sectionTitle: String? = null
    private var sectionKey: String? = null
    private var currentRailId: String? = null
    var currentTab: String? = null
    private var fetchJob: CoroutineJob? = null
    private var currentPage = 0
    private var isRefreshing = false
    private var isErrorShown = false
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
    private var dataSource: BackgroundTask? = null
    private var heroItems: HomeResponse.Items? = null
    private var continueWatchingItems: HomeResponse.Items? = null
    private var featuredItems: HomeResponse.Items? = null
    private var currentItems: HomeResponse.Items? = null
    private var heroBanner: TaHeroBanner? = null
    private var isFirstLoad: Boolean = true
    private var browsePageName = ""
    private var currentPageName = ""
    private var optionValue = ""
    private var editorialUseCase = ""
    private val contentLiveData: G_2<Any> = G_2()
    val heroBannerState: G_2<Any> = G_2()
    val errorLiveData: G_2<Any> = G_2()
    val errorLiveData2: G_2<Any> = G_2()
    val contentState: G_2<Any> = G_2()
    val chipState: G_2<Any> = G_2()
    private var hierarchyLiveDataSource = HierarchyResponse()
    private var hierarchyResponse = HierarchyResponse()
    var navigationLiveData = G_2<Any>()
    private val bannerLiveData: G_2<Any> = G_2()
    private var menuItems = ArrayList<Any>()
    private val pendingJobs: MutableList<Any?> = ArrayList()
    private var chipsLiveData: G_2<Any?> = G_2()
    private var selectedItems = HomeResponse.Items()
    /**
     * -1 means no rail position has been set. The value is forwarded as-is to addContentItem.
     */
    var railPosition = -1

    private val chipClickListener =
        object : HomeChipClickListener {
            override fun onRailViewed(railName: String, position: Int, railType: String, railCategory: String) {
                // A watchlist rail (case ignored) is reported with the source "Watchlist". Any
                // other rail uses the section title, or "" when there is none. Pack name and
                // amount fall back to "FREEMIUM" when no partner packs are loaded.
                homeAnalytics.trackRailContent(
                    railName, position.toString(), if (railCategory.equals("WATCHLIST", ignoreCase = true))
                        "Watchlist"
                    else
                        sectionTitle ?: "", currentTab != null, currentTab ?: "", railType, railCategory, AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), sharedPrefs.getAccountStatus() ?: "", PartnerPackLoader.pelteRel?.productName ?: "FREEMIUM", PartnerPackLoader.pelteRel?.amountValue ?: "FREEMIUM", sectionTitle.toString())
            }
        }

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

                // Only the first rail item's content type decides between games and see-all
                // analytics. An empty or null list gives null, which fails the "GAMES" check and
                // takes the else branch.
                var providerName = rail?.contentItem?.getOrNull(0)?.contentType

                if (providerName.equals("GAMES", true)) {
                    // When the section title matches the configured games title (case ignored),
                    // the fixed label "Games" is reported instead. A null railPosition is sent as
                    // "1" here but as "" in trackSeeAll below.
                    if (sectionTitle.equals(AppConfig.getGamesSectionTitle(), true)) {
                        homeAnalytics.trackGameSeeAll("Games", railIdName.second, (railPosition ?: 1).toString(), rail?.contentItem?.getOrNull(0)?.provider ?: "", "EDITORIAL", "Rail".uppercase(Locale.getDefault()))
                    } else {
                        homeAnalytics.trackGameSeeAll(
                            sectionTitle ?: "",
                            railIdName.second,
                            (railPosition ?: 1).toString(),
                            rail?.contentItem?.getOrNull(0)?.provider ?: "",
                            "EDITORIAL",
                            "Rail".uppercase(Locale.getDefault())
                        )
                    }
                } else {
                    // "HB SEE ALL" or a missing category falls back to the section type itself.
                    // For example, sectionType "RAIL" with a null category gives "RAIL". A
                    // "HB_SEE_ALL_BINGE_CHANNEL" section takes its category instead.
                    val contentConsumptionRailInsight =
                        if (sectionType.equals("HB SEE ALL", true) || rail_category == null) sectionType else rail_category
                    homeAnalytics.trackSeeAll(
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
                // The rail passed in is handed over twice, the trailing rails argument is not forwarded
                bannerLiveData.m(
                    Resource(
                        RailItemState(
                            railIdName,
                            sectionType,
                            placeHolder,
                            rail_category?.uppercase(Locale.getDefault()) ?: "EDITORIAL",
                            if (sectionType == "HB SEE ALL") "HB SEE ALL" else sectionTitle ?: "",
                            isMixedRail,
                            isPrepend,
                            rail,
                            railMappingId,
                            rail_meta_title,
                            railPosition,
                            refId,
                            type,
                            contentAnalyticsModel,
                            rail_layout_type ?: "NA",
                            sectionKey,
                            rail
                        )
                    )
                )
            }

        }

    private val contentCache =
        object : HomeRailClickListener {
            override fun onItemClick(
                iListItem: ContentItem,
                position: Int,
                railPosition: Int,
                sectionType: String,
                transitionList: MutableList<Pair<View, String>>?,
                railTitle: String,
                railName: String?,
                gameInfo: GamesMixpanelInfoModel?,
                railItemInfo: RailItemsModel?,
                contentAnalyticsModel: ContentAnalyticsModel,
                fromPlayIcon: Boolean
            ) {

                val sharedElement: FragmentNavigator.Extras

                // With no transition views, empty extras are used, so navigation still happens
                // without a shared-element animation.
                if (transitionList.isNullOrEmpty()) {
                    sharedElement = FragmentNavigatorExtras()
                } else {
                    sharedElement =
                        FragmentNavigatorExtras(*transitionList.toTypedArray())
                }

                iListItem.railName = if (sectionType.equals("HERO_BANNER", true)) "HERO-BANNER" else railTitle

                iListItem.source = sectionTitle ?: ""
                // Origin only ever takes one of these two values. Both are accepted in the next
                // line, so railCategory comes out as "RAIL" here.
                iListItem.origin = if ("Recommendation".equals(railName, true)) "Recommendation" else "Editorial"
                iListItem.railCategory = if (iListItem.origin.equals("Editorial", true) || iListItem.origin.equals("Recommendation", true)) "RAIL" else railName ?: ""
                // contentPosition is 1-based: list position 0 is stored as "1".
                iListItem.contentPosition = (position + 1).toString()

                logDebug(
                    "SubFragment",
                    "origin : ${iListItem.origin}, railTitle : $railTitle, iListItem.source :  ${iListItem.source} , railCategory : ${iListItem.railCategory}, contentPosition : ${iListItem.contentPosition}"
                )

                // This has to be set before the browse tracking below, which reads it back from
                // the item.
                iListItem.railPosition = railPosition.toString()
                if (AppUtils.isBrowseRail(railName, iListItem.railType)) {
                    // The browse page name is written onto the item first because trackBrowsePage
                    // reads it from the item.
                    iListItem.browsePageName = iListItem.title
                    homeAnalytics.trackBrowsePage(
                        railTitle,
                        iListItem.railPosition, iListItem.contentPosition, iListItem.previousPageName,
                        iListItem.browsePageName,
                        sectionKey, iListItem.currentPageName, iListItem.railType, iListItem.contentType,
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
                // A hero-banner see-all entry is diverted to the see-all path only when its railId
                // parses as an Int. Otherwise it falls through to the normal content-click branch
                // below.
                if (sectionType.equals("HERO_BANNER", true) &&
                    (iListItem.heroBannerType?.equals("HB_SEE_ALL", true) == true || iListItem.heroBannerType?.equals("HB_SEE_ALL_BINGE_CHANNEL", true) == true) &&
                    iListItem.railId?.toIntOrNull() != null) {
                    // The railId check above has already passed, so the forced toInt cannot throw
                    // here. The binge-channel banner keeps its own section type, and every other
                    // see-all banner is sent as "HB SEE ALL". An unparsable railPosition becomes
                    // 0.
                    errorCallback.onSeeAllClick(
                        Pair(iListItem.railId!!.toInt(), ""),  if(iListItem.heroBannerType!= null && iListItem.heroBannerType!!.equals("HB_SEE_ALL_BINGE_CHANNEL", true)) "HB_SEE_ALL_BINGE_CHANNEL" else "HB SEE ALL",iListItem.railPosition?.toIntOrNull() ?: 0, "",
                        iListItem.origin, null, false, false, null,
                        iListItem.backgroundImage, iListItem.layoutType, iListItem.refId, contentAnalyticsModel = contentAnalyticsModel
                    )
                } else if (iListItem.sectionSource.equals("BROWSE_BY_CHANNEL", true) && (iListItem.railType.equals("STANDALONE", true) || iListItem.railType.equals("COMPOSITE", true))) {
                       // A channel-rail tap sends two events, an interaction and then a click. A
                       // standalone rail reports "DEFAULT" as provider position, and a composite
                       // rail reports its providerPosition. The click event carries the 1-based
                       // item position.
                       homeAnalytics.trackChannelRail(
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

                    homeAnalytics.trackChannelRail("CHANNELS-RAIL-CLICK", railTitle, if (iListItem.railType.equals(
                            "STANDALONE",
                            true
                        )
                    ) "STANDALONE-CHANNEL-RAIL" else "COMPOSITE-CHANNEL-RAIL", iListItem.source, sectionTitle.toString(), iListItem.provider.toString(),  if (!iListItem.railType.equals(
                            "STANDALONE",
                            true
                        )
                    ) iListItem.providerPosition.toString() else "DEFAULT", iListItem.title, position + 1)

                    // A channel item opens the see-all page keyed by the item id, and the item
                    // title is passed as the layout type.
                    errorCallback.onSeeAllClick(
                        Pair(iListItem.id.toInt(), iListItem.title),  "BROWSE_BY_CHANNEL",iListItem.railPosition?.toIntOrNull() ?: 0, "",
                        iListItem.origin, null, false, false, null,
                        iListItem.backgroundImage, iListItem.layoutType, iListItem.refId, contentAnalyticsModel = contentAnalyticsModel, rail_layout_type = iListItem.title
                    )
                } else {
                    // An id of "0" is swapped for contentId before the click is published. This
                    // happens only in the plain content branch.
                    if (iListItem.id == "0") {
                        iListItem.id = iListItem.contentId
                    }
                    // The item carries the current section key to whoever handles the click.
                    iListItem.option = sectionKey
                    contentLiveData.m(
                        Resource(
                            ContentClickState(iListItem, sharedElement, sectionType, gameInfo, railItemInfo, contentAnalyticsModel)
                        )
                    )
                }

                // Labels the click source for analytics. Section types are compared exactly here,
                // and anything unmatched is reported as "Rail".
                val railSource = when (sectionType) {
                    HomeSectionTypes.heroBanner -> "HERO-BANNER"
                    HomeSectionTypes.apps -> "Apps"
                    else -> "Rail"
                }
                if (sectionType == HomeSectionTypes.customRail) {
                    onCustomRailClick()
                }

                // Hero banner analytics fire only when the tap did not come from the play icon.
                // Games items get their own event.
                if (sectionType.equals("HERO_BANNER", true) && !fromPlayIcon) {

                    if (iListItem.contentType.equals("GAMES", true)) {

                        // The same rule as the see-all games path applies: the configured games
                        // title is reported as "Games", and a null title as "".
                        val source = if(sectionTitle.equals(AppConfig.getGamesSectionTitle(), true)) "Games" else sectionTitle.orEmpty()


                        // The inactive flag is "NO" only when packs are loaded and marked active.
                        // Missing packs or an inactive pack give "YES".
                        miscAnalytics.trackGamesHeroBanner(
                            AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), position.toString(),
                            source, iListItem.railName, iListItem.railPosition, "EDITORIAL", "HERO-BANNER",
                            iListItem.subTitle, iListItem.provider.toString(),
                            position.toString(), iListItem.gameRating, iListItem.title,
                            if (PartnerPackLoader.pelteRel?.isInactive == false) "NO" else "YES",
                            iListItem.releaseYear ?: "",
                            sharedPrefs.getAccountStatus()?.uppercase() ?: "",source,PartnerPackLoader.pelteRel?.productName?: "FREEMIUM",PartnerPackLoader.pelteRel?.amountValue?: "FREEMIUM")
                    } else {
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
                            getBingeDayOffer()?.discount
                        )
                    }
                }
                // These branches are exclusive. A marketing asset gets only its own event, and
                // free-trial sections go to onFreeTrialClick. Only the remaining clicks reach
                // addContentItem.
                if (iListItem.marketingAsset) {
                    miscAnalytics.trackContentClick(
                        "MARKETING-ASSET", iListItem.title,
                        railTitle, railPosition.toString(),
                        (iListItem.position + 1).toString()
                    )
                } else if (sectionType == HomeSectionTypes.startFreeTrial ||
                    sectionType == HomeSectionTypes.selectPaidPack ||
                    sectionType == HomeSectionTypes.freeTrialUpgrade) {
                    // The upgrade section sends "UPGRADE". The start-trial and paid-pack sections
                    // send "Free".
                    val ctaType: String =
                        if (sectionType == HomeSectionTypes.freeTrialUpgrade) "UPGRADE" else "Free"
                   // The screen name is the section title with "screen" appended, for example
                   // "Movies" gives "Moviesscreen" and null gives "Homescreen". freeTrialAvailed
                   // counts as false when there is no binge subscription.
                   onFreeTrialClick(
                        {
                            sharedPrefs.getSubscriptionId()
                        }.invoke(),
                        "${if (sectionTitle != null) sectionTitle else "Home"}screen",
                        iListItem.availableDays,
                        iListItem.currentDay,
                        {
                            sharedPrefs.getBingeSubscription()
                        }.invoke()?.freeTrialAvailed ?: false,
                        ctaType
                    )
                } else {
                    // This is true when the partner is subscribed or when the item is not PREMIUM
                    // (case ignored). A null subscription type also counts as not PREMIUM.
                    var isBlurred = AppUtils.isPartnerSubscribed(
                                    iListItem.contractName,
                                    sharedPrefs.getPartnerIds(),
                                    iListItem.partnerId ?: "", PartnerPackLoader.pelteRel?.subscriptionStatus) || !("PREMIUM".equals(
                                iListItem.partnerSubscriptionType,
                                ignoreCase = true
                            ))

                 // Both positions are passed. One is the rail position from the adapter, and the
                 // other is this view model's railPosition, which stays -1 until something sets
                 // it.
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
                        contentAnalyticsModel.contentAnalyticsTitle()
                    )
                }
            }

        }
    /**
     * A signed-in user is taken to the detail page with the mapped content type. Otherwise true is
     * posted to errorLiveData and nothing else happens.
     */
    private val railClickListener = object : HomeRailClickListener {
        override fun onItemClick(
            iListItem: ContentItem,
            position: Int,
            railPosition: Int,
            iSectionType: String,
            transitionList: MutableList<Pair<View, String>>?,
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
                errorLiveData.m(Resource(true))
            }
        }
    }
    /**
     * Kotlin runs property initializers in declaration order, so the listeners this adapter takes
     * must stay declared above it. If one moved below, the adapter would receive it before it is
     * assigned.
     */
    val adapter = HomeAdapter(
        ArrayList<HomeResponse.Items>(),
        contentCache, sharedPrefs.getDisplayConfig(), errorCallback, chipClickListener, sharedPrefs.getPlaybackConfig(), sharedPrefs, homeAnalytics, railClickListener, database, detailAnalytics, playerAnalytics){
        parT, wId, wName, actionType, isMixedRail, railPosition, listener ->
        onAdapterAction(this, parT, wId, wName, actionType, isMixedRail, railPosition, listener)
    }

    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    private val railCache: MutableMap<Any, Any> = LinkedHashMap()

}
