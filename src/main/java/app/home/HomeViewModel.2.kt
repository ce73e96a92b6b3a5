package app.home

import android.util.Log
import androidx.lifecycle.G_2
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.account.UserLocalStore
import app.common.Disposable
import app.remote.CommonRemoteDataSource
import app.result.ApiResult.ApiError
import app.result.ApiResult.ApiSuccess
import app.ui.base.AccountViewModel
import app.util.hasItems
import app.util.mergeLists
import com.torlalin.binge.data.networking.models.requests.CWRequest
import com.torlalin.binge.data.networking.models.requests.EmptyBody
import com.torlalin.binge.data.networking.models.requests.TARequest
import com.torlalin.binge.data.networking.models.response.HomeResponse
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    val repository: CommonRemoteDataSource,
    val sessionManager: SessionStore,
    private val userLocalStore: UserLocalStore
) : AccountViewModel() {

    private var dataSource: Disposable? = null

    private val chipState: G_2<Any?> = G_2()
    private val railState: G_2<Any?> = G_2()

    private var isCarouselVisible: Boolean = false

    private var currentTab: String? = null

    private val railCache: MutableMap<String, Job> = mutableMapOf()

    private var continueWatchingItems: HomeResponse.Items? = null
    private var featuredItems: HomeResponse.Items? = null


    private lateinit var selectedItems: HomeResponse.Items
    private var currentItems: HomeResponse.Items? = null
    private var pageName: String? = null
    private var countryCode: String? = null
    /**
     * Banner fields are filled only for an eligible offer. Otherwise the section is marked
     * "UNKNOWN". A null items does nothing either way.
     */
    private fun applyBingeBanner(items: HomeResponse.Items?) {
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
     * Sets the carousel flag and keeps originalData before the request, so both are set even when
     * the call fails. An ApiError leaves the rail content unchanged.
     */
    suspend fun loadEditorialContent(originalData: HomeResponse.Items, isFromSearchScreen: Boolean = false) {
        isCarouselVisible = true
        continueWatchingItems = originalData
        // A missing profile id or session token is sent as an empty string, not null.
        val payload =
            CWRequest(sessionManager.subscriberId, sessionManager.getProfileId()?:"", countryCode = countryCode, accessToken = sessionManager.sessionToken?:"")
        val result = repository.fetchCwData(payload)
        when (result) {
            is ApiSuccess -> {
                val responseData = result.data
                val items = responseData.data?.contentItem ?: arrayListOf()
                val hasItems = items.hasItems()
                // A null contentItem from the response leaves originalData untouched. An empty
                // list still goes through the steps below.
                if (responseData.data?.contentItem != null) {
                    applySectionSource(responseData.data, "Editorial")
                    setAnalyticsTypes(
                        responseData.data,
                        "EDITORIAL",
                        "EDITORIAL"
                    )
                    if (!isFromSearchScreen) {
                        items.apply {
                            // selectedItems must be initialised before a response with items
                            // arrives. Without it, this merge throws
                            // UninitializedPropertyAccessException.
                            val content = if (hasItems) mergeLists(
                                this,
                                selectedItems.contentItem
                            ) else responseData.data?.contentItem ?: arrayListOf()
                            originalData.contentItem = content ?: arrayListOf()
                            applyEntitlements(originalData)
                        }
                    } else {
                        // The search path clears the rail first, so no earlier items carry over
                        // into the result.
                        originalData.contentItem = arrayListOf()
                        if (hasItems) {
                            originalData.contentItem = mergeLists(
                                items,
                                selectedItems.contentItem
                            ) ?: arrayListOf()
                        } else {
                            originalData.contentItem.addAll(items)
                        }
                        applyEntitlements(originalData)
                        // Only the search path pushes the updated rail to contentStore, and it
                        // does so on the main thread.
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

    private fun fetchChipContent(
        chipKey: String,
        originalRailItem: HomeResponse.Items,
        railIndex: Int,
        railName: String,
        chipName: String,
        chipIndex: Int,
        onResult: (Any?) -> Unit
    ) {
        val railId = originalRailItem.id.toString()
        // Cancels any earlier request still running for this rail, so an older chip fetch is not
        // meant to report over the latest chip selection.
        railCache[railId]?.cancel()

        val railJob = viewModelScope.launch(Dispatchers.IO) {

            sessionStore.trackRailChipSelection(
                chipName,
                chipIndex.toString(),
                railName,
                userId,
                railIndex.toString()
            )

            val result = if (originalRailItem.chipConfigurationType.equals(
                    "Recommendation",
                    true
                )
            ) {
                // Chip positions are sent one-based, so chipIndex 0 goes out as positionNumber 1.
                // The use-case flag is true whenever taContentUseCase is non-empty.
                repository.fetchTa(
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
                repository.fetchChipEditorialContent(railId, chipKey)
            }
            when (result) {
                is ApiSuccess -> {
                    applyRecommendationResponse(originalRailItem, result.data)
                    applySectionSource(originalRailItem, "Editorial")
                    updateRailTitles(
                        originalRailItem,
                        "EDITORIAL",
                        "EDITORIAL"
                    )
                    updateRailPosition(originalRailItem, chipName, chipIndex)
                    applyEntitlementsTo(originalRailItem)

                    // Callbacks are posted to the main thread because this job runs on IO. Both
                    // success and error reach onResult.
                    viewModelScope.launch(Dispatchers.Main) {
                        onResult(originalRailItem)
                    }
                }

                is ApiError -> {
                    Log.e("ChipFetch", "Error: ")
                    viewModelScope.launch(Dispatchers.Main) {
                        onResult(result)
                    }
                }
            }
            contentMap.remove(railId)
        }
        // The job is stored after launch under the same key that was cancelled above. It stays in
        // the map until the next selection on this rail replaces it.
        railCache[railId] = railJob
    }

    // Replaces the genre and language placeholders in the rail title with the rail's genre and language.
    private fun resolveTitlePlaceholders(items: HomeResponse.Items) {
        // Chip rails and recommendation rails keep their titles untouched.
        if (items.sectionSource.equals("BINGE_CHIP_RAIL", ignoreCase = true)
            || items.chipConfigurationType.equals("Recommendation", ignoreCase = true)
        ) return

        // The rewrite runs only when the title mentions the placeholder and there is a non-empty
        // value to put in its place.
        if (items.title.lowercase(Locale.getDefault()).contains("genre") && items.genreType != null && items.genreType!!.isNotEmpty()) {
            // Numbered placeholders are replaced before the bare one. Otherwise "genre1" in "Top
            // genre1 picks" with genreType "Drama" would become "Top Drama1 picks" instead of "Top
            // Drama picks". The match ignores case, and every numbered slot gets the same value.
            if (items.title.lowercase(Locale.getDefault()).contains("genre1")) items.title =
                items.title.replace("genre1", items.genreType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("genre2")) items.title =
                items.title.replace("genre2", items.genreType!!, true)
            if (items.title.lowercase(Locale.getDefault()).contains("genre")) items.title =
                items.title.replace("genre", items.genreType!!, true)
        }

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
            // The bare "language" goes last for the same reason: replacing it earlier would leave
            // the digits of "language1" to "language9" behind.
            if (items.title.lowercase(Locale.getDefault()).contains("language")) items.title =
                items.title.replace("language", items.languageType!!, true)
        }
    }
}
