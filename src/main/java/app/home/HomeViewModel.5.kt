package app.home

import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics8.HomeAnalyticsTracker
import app.network.ApiResult
import app.remote.CommonRemoteDataSource
import app.ui.base.AccountViewModel
import app.util.AppUtils
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.EmptyBody
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.response.HierarchyResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import java.util.Locale

class HomeViewModel(
    private val repository2 : CommonRemoteDataSource,
                    private val sessionManager : SessionStore,
                    private val analyticsContext : UserLocalStore) : AccountViewModel(){

    private var homeAnalytics: HomeAnalyticsTracker? = null
    private var hasPremium = false
    private var hierarchyResponse: HierarchyResponse? = null
    private var menuItems = ArrayList<String>()
    private var isMenuLoaded = false
    private var country_code: String? = null
    private var is_game_of_week_enabled = false

    private suspend fun fetchRecommendationRail(
        items: HomeResponse.Items?,
        index: Int? = null,
        reason:String? = null,
        load:Boolean = false
    ) {
        // A missing or empty layout type is sent as "LANDSCAPE".
        val layoutType = items?.layoutType.let { layout ->
            if (layout.isNullOrEmpty()) "LANDSCAPE" else layout
        }
        // A set country code wins, uppercased. Otherwise the app name comes from the use case, and
        // it is empty when there is no use case or no matching menu entry.
        val app = country_code.let { countryCode ->
            if (!countryCode.isNullOrEmpty()) countryCode.uppercase(Locale.getDefault()) else items?.useCase.let {
                if (!it.isNullOrEmpty()) {
                    var apps = ""
                    val useCase = items?.useCase ?: ""
                    AppUtils.getUseCaseAppIndex(useCase)?.let { id ->
                        val appIdx = id - 1
                        if (appIdx in menuItems.indices) apps = menuItems[appIdx]
                    }
                    apps
                } else ""
            }
        }

        items?.let { item ->
            var placeHolder = item.placeHolder
                ?: return
            // The TA use case is used only when the placeholder is empty, never over a set one.
            if (item.taContentUseCase.isNotEmpty() && placeHolder.isEmpty())
                placeHolder = item.taContentUseCase

            // Ads support follows the country code: it is true only when one is set, and then it
            // is also sent as the tenant code.
            when (val response = repository2.fetchTa(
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
            )) {
                is ApiResult.ApiSuccess -> {
                    item.railSubTitle = response.value.data?.railSubTitle
                    // Fallback items replace the empty result only when response data exists.
                    // Doing this first lets the source, analytics and append steps below see them.
                    if (response.value.data?.contentItem.isNullOrEmpty() && !item.taFallbackContentList.isNullOrEmpty()) {
                        // if TA call success but there are no recommendations then assign fallback contents to contentItem to show in ui.
                        response.value.data?.apply {
                            item.taFallbackContentList?.let {
                                contentItem = it
                            }
                        }


                    }
                    applyRailSource(
                        response.value.data,
                        railSource = if (item.refId.isNullOrBlank()) "TA Related Rail" else item.refId
                    )
                    setAnalyticsTypes(
                        response.value.data,
                        contentType = "RECOMMENDATION",
                        contentCategory = "RECOMMENDATION"
                    )
                    appendRecommendations(item, response.value.data?.filteredContentItems)
                    item.genreType = response.value.data?.genreType
                    item.languageType = response.value.data?.languageType


                    // append the first recommendation's actioned item title to the rail title
                    if (response.value.data?.contentItem?.size ?: 0 > 0) {
                        // The contains check keeps a repeated load from adding the same suffix
                        // twice.
                        if (!item.title.contains("${response.value.data?.contentItem?.firstOrNull()?.actionedItemTitle}")) {
                            item.title =
                                "${item.title} ${response.value.data?.contentItem?.firstOrNull()?.actionedItemTitle}"
                        }
                    }


                    //section title
                    if (item.useCase?.isNotEmpty() == true) {
                        // The response's app name is preferred over the one resolved above.
                        item.title = AppUtils.buildTitleWithAppName(
                            item.title ?: "",
                            response.value.data?.appName ?: app
                        )
                        // A rail counts as best-of when its own placeholder has the
                        // UC_BEST_OF_PARTNER prefix or its use case maps to an app index.
                        item.isBestAppXRail = if (item.placeHolder.startsWith(
                                "UC_BEST_OF_PARTNER",
                                ignoreCase = true
                            )
                        ) true else AppUtils.getUseCaseAppIndex(item.useCase ?: "")?.let { true }
                            ?: false

                        if (item.isBestAppXRail) {
                            response.value.data?.contentItem?.forEach { it.setBestOfAppX(true) }
                        }
                    }
                    else{
                        item.isBestAppXRail = false
                    }

                    // This replaces contentItem and shuffleList with the response's lists. It runs
                    // after the title and best-of steps, and it keeps a non-empty title.
                    if (load)
                        applyRailDefaults(item,response.value)

                    // These run last so they see the final title and items.
                    resolveTitlePlaceholders(item)
                    applyEntitlements(item)
                                   }
                is ApiResult.ApiError -> {

                }
            }
        }
    }




    private fun applyRailDefaults(
        items: HomeResponse.Items,
        response: RecommendationResponse
    ) {

        items.apply {
            // Title, recommendationPosition, imageMetadata, railType and labelImage are filled
            // only when still unset. The other fields are always overwritten with the response
            // value or a default.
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
            // Both first-item flags default to true when the response omits them.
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

            // A CATEGORY rail without a rail type forces both first-item flags on, whatever the
            // response said.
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
            // Marketing rails show subTitle to non-premium users and loggedInSubtitle to premium
            // ones, based on hasPremium.
            if (items.sectionSource.equals("MARKETING_ASSET", ignoreCase = true)) {
                marketingAssetRailSubtitle =
                    if (!hasPremium) subTitle else loggedInSubtitle
            }
            // Game rails copy the section type and title into every item only when the
            // game-of-week flag is on. The title used is the one after the fill above.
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

    private fun onError2(model: ErrorModel?) {
        handleError(model)
    }

    private fun setHierarchyResponse(hierarchyResponse: HierarchyResponse) {
        this.hierarchyResponse = hierarchyResponse
    }
}
