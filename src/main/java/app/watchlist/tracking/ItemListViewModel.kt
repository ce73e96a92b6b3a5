/*
 * Drives the binge list: fetchWatchlist requests the page in pageNumber and posts the response or
 * error as LiveData, and submitWatchlist fills the shared ImageSource2 adapter from a loaded
 * response. The adapter's callbacks post taps and the selection count. deleteSelectedItems sends
 * one request per selected title and deletes their local rows only if all of them succeed.
 * pageNumber, set through setPageNumber, decides both which page is requested and whether
 * submitWatchlist replaces the list.
 */
package app.watchlist.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.common.Resource
import app.home.rail.ImageSource2
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.ui.base.BaseViewModel
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.AppDatabase
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.ContentIdAndTypeRequest
import com.torlalin.binge.data.networking.models.requests.WatchRequest
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import models.ContentClickData
import javax.inject.Inject

/**
 * View model of the binge list: pages the favourites list into the grid adapter, reports taps and
 * the selection count, and removes the selected titles.
 */
class ItemListViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
    private val database: AppDatabase
) : BaseViewModel() {
    private val watchlistResponse = MutableLiveData<Resource<RecommendationResponse?>>()
    private val watchlistError = MutableLiveData<Resource<ErrorModel?>>()
    private val contentClick = MutableLiveData<Resource<ContentClickData>>()
    private val selectedCount = MutableLiveData<Resource<Int>>()
    private var pageNumber = 0
    /**
     * True from the start of fetchWatchlist until its success or error callback runs.
     */
    private var loading = false
    private var analyticsModel: ContentAnalyticsModel? = null

    /**
     * The first callback reads analyticsModel when the tap happens, so a tap before any
     * submitWatchlist carries a null rail title. The second callback posts the count as given.
     */
    private val watchlistAdapter = ImageSource2(
        { item -> contentClick.setValue(Resource(ContentClickData(item, analyticsModel?.railTitle, WATCHLIST_SOURCE))) },
        { count -> selectedCount.setValue(Resource(count)) }
    )

    fun getWatchlistResponse(): LiveData<Resource<RecommendationResponse?>> = watchlistResponse

    fun getWatchlistError(): LiveData<Resource<ErrorModel?>> = watchlistError

    fun getContentClick(): LiveData<Resource<ContentClickData>> = contentClick

    fun getSelectedCount(): LiveData<Resource<Int>> = selectedCount

    /**
     * This getter and the next two return the same adapter instance.
     */
    fun getWatchlistAdapter(): ImageSource2 = watchlistAdapter

    fun getImageSource(): ImageSource2 = watchlistAdapter

    fun getContentSpan(): ImageSource2 = watchlistAdapter

    fun getPageNumber(): Int = pageNumber

    fun setPageNumber(page: Int) {
        pageNumber = page
    }

    fun isLoading(): Boolean = loading

    /** A refresh waits while a page is being loaded. */
    fun isRefreshBlocked(): Boolean = loading

    /**
     * Null when the stored config response, or any step down to the verbiage, is missing.
     */
    fun getEmptyStateData(): ConfigResponse.BingeListVerbiage? =
        sharedPrefs.getConfigResponse()?.data?.config?.bingeListVerbiage

    /**
     * Loads the page set with setPageNumber; loadInitialData shows the loading state, and
     * isNewItemForward marks the response as replacing the list from the top.
     */
    fun fetchWatchlist(loadInitialData: Boolean, isNewItemForward: Boolean) {
        loading = true
        if (loadInitialData) postLoading(true)
        // The page number is read here, so a later setPageNumber does not change this request.
        val request = WatchRequest(sharedPrefs.getUserId(), sharedPrefs.getSubscriberId(), null, pageNumber, true)
        (useCase.fetchWatchInfo(request) as Single<RecommendationResponse>)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<RecommendationResponse>(loadInitialData, "api/getFavouritesList") {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                // Runs on the main thread, which setValue requires. isPrepand passes
                // isNewItemForward on to observers of the response.
                override fun onSuccessResponse(t: RecommendationResponse) {
                    loading = false
                    postLoading(false)
                    t.isPrepand = isNewItemForward
                    watchlistResponse.setValue(Resource(t))
                }

                override fun onError(model: ErrorModel) {
                    loading = false
                    postLoading(false)
                    watchlistError.setValue(Resource(model))
                }
            })
    }

    /** Shows the titles of a loaded page; page 0 replaces the list. */
    fun submitWatchlist(response: RecommendationResponse, contentAnalyticsModel: ContentAnalyticsModel) {
        analyticsModel = contentAnalyticsModel
        // filteredContentItems is overwritten with the full contentItem list, so the adapter gets
        // every item of the page. With no data it gets an empty list.
        response.data?.let { it.filteredContentItems = it.contentItem }
        // For example, after setPageNumber(2) the second argument is false; only page 0 passes
        // true.
        watchlistAdapter.submitItems(response.data?.filteredContentItems ?: emptyList(), pageNumber == 0)
    }

    /** Removes every selected title; the callback gets true once all are removed. */
    fun deleteSelectedItems(callback: (Boolean) -> Unit) {
        // The selection is captured now, so the same titles are requested and later deleted even
        // if the selection changes in the meantime.
        val items = watchlistAdapter.getSelectedItems()
        val requests = items.map { useCase.fetchContentAvailability(ContentIdAndTypeRequest(it.contentId, it.contentType)) as Single<Any> }
        postLoading(true)
        // Responses are ignored. merge fails on the first request error, so either every captured
        // row is deleted or none is. With nothing selected, the merge completes at once and the
        // callback gets true.
        addDisposable(
            Single.merge(requests).ignoreElements()
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postLoading(false)
                    // The deletes run in this main-thread callback, with one DAO call per captured
                    // title.
                    items.forEach { database.watchlistContentDao().delete(it.contentId) }
                    callback(true)
                }, {
                    postLoading(false)
                    callback(false)
                })
        )
    }

    companion object {
        private const val WATCHLIST_SOURCE = "Watchlist"
    }
}
