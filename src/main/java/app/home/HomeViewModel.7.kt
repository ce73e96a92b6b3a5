package app.home

import app.account.SessionStore
import app.common.Resource
import app.home.rail.HomeAdapter
import app.network.ApiCallback
import app.reactive.RxDisposable
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.scheduler.UiSchedulers
import app.ui.base.AccountViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.G_2
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.TABestOfAppRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.HomeResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse

class HomeViewModel(
    private val repository2: CommonRemoteDataSource,
    private val sessionManager: SessionStore
) : AccountViewModel() {

    val adapter: HomeAdapter = HomeAdapter()
    private val contentLiveData = G_2<Resource<List<Section>>>()
    private val errorLiveData2 = G_2<Resource<Any>>()
    private var loadingLiveData: G_2<Resource<Any>>? = null
    private var dataSource: RxDisposable? = null
    private var hasMoreItems: Boolean = false
    private var isErrorShown: Boolean = false
    private var isKidsProfile: Boolean = false
    private var currentRailId: String? = null
    private var editorialUseCase: String = ""
    private var countryCode: String? = null
    private val railCache: MutableMap<String?, HomeResponse.Items?> = mutableMapOf()
    fun loadBestOfApp(isFirstLoading: Boolean, useCaseBestOfApp: String) {
        // Cancel any earlier request first, so a late response from it cannot overwrite the menu
        // titles built from this one.
        dataSource?.dispose()
        if (isFirstLoading)
            // Only the first load posts the loading state; later calls refresh quietly behind the
            // content already shown.
            postLoading(true)


        // A missing subscriber id is sent as an empty string rather than null.
        dataSource = repository2.fetchTaBestOfApp(
            TABestOfAppRequest(
                sessionManager.getSubscriberId() ?: "",
                null,
                useCaseBestOfApp,
                sessionManager.getProfileId(), null, null
            )
        )
            .l(RxSchedulers.computation())
            .h(UiSchedulers.mainThread())
            .e { emitErrorState(it) }
            .i { createRetryHandler2(it) }
            .m(object : ApiCallback(), RxDisposable {
                override fun dispose() {

                }

                override fun onSubscribe(d: RxDisposable) {
                    super.onSubscribe(d)
                    setPageCallbacks(d)
                    dispatchEvent(d)
                }

                override fun onSuccessResponse(response: BaseResponse?) {
                    // The response must be a RecommendationResponse; null or any other type throws
                    // here.
                    handleResponse(response as RecommendationResponse)
                }

                fun handleResponse(response: RecommendationResponse) {
                    // The banner is marked available before the menu is rebuilt, and only on
                    // success.
                    bannerLiveData.m(Resource(true))

                    setRecommendationResponse(response)
                    // Menu titles follow the order of the returned content items
                    getMenuItems().clear()
                    // If data or its content items are null, the menu stays empty after the clear.
                    // Null titles become empty strings, so the title at index i always matches
                    // content item i.
                    response.data?.contentItem?.let { list->
                        list.forEachIndexed { index, contentItem ->  getMenuItems().add(index,contentItem?.title?:"")
                        }
                    }

                }

                override fun onError(model: ErrorModel?) {
                    // On error the banner is marked unavailable, and the menu titles are left as
                    // they were.
                    bannerLiveData.m(Resource(false))
                }
            })
    }

    fun setPageToken(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun getContentLiveData(): D_2<Resource<List<Section>>> = contentLiveData

    fun getLoadingLiveData(): D_2<Resource<Any>>? = loadingLiveData

    fun setRefreshing2(hasMoreItems: Boolean) {
        isKidsProfile = hasMoreItems
    }

    fun getSelectedFilter(): String? {
        return currentRailId
    }

    fun setSelectedFilter(railContentId: String?) {
        currentRailId = railContentId

    }

    fun getErrorLiveData(): D_2<Resource<Any>> = errorLiveData2

    fun setHasMoreItems(hasMoreItems: Boolean) {
        this.hasMoreItems = hasMoreItems
    }

    fun getSessionManager(): SessionStore = sessionManager

    fun setSectionTitle(sectionId: String) {
        editorialUseCase = sectionId
    }

    fun hasMoreItems() = hasMoreItems

    fun setShowError(isErrorShown: Boolean) {
        this.isErrorShown = isErrorShown
    }
}
