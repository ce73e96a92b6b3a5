/*
 * Search state lives in LiveData fields that the layout and fragments observe. search() sends a
 * paged request, then on the main thread either builds a fresh results adapter and publishes the
 * raw response, or turns results off and shows the error message. The query text in primary is the
 * shared key: it decides when paging restarts, whether a response is still current, and which
 * keyword is tagged onto a tapped item. Each subscription is handed to addDisposable.
 */
package app.actiontext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.account.SessionStore
import app.account.UserLocalStore
import app.analytics.search.SearchAnalyticsTracker
import app.common.Resource
import app.home.HomeRailClickListener
import app.home.rail.ImageSource
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.search.model.SearchHeaderModel
import app.search.model.SearchPanelModel
import app.ui.base.BaseViewModel
import android.view.View
import com.torlalin.binge.analytics.models.ContentAnalyticsModel
import com.torlalin.binge.data.database.model.GamesMixpanelInfoModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.SearchRequest
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.ui.features.home.model.RailItemsModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * View model of the search tab and of the voice-search overlay, shared through the home graph.
 * The overlay posts the recognised text to voiceResult; the search screen runs the query and
 * exposes the result state, the label and the query text to its layout.
 */
class ActionTextViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sessionStore: SessionStore,
    private val dataStore: UserLocalStore,
    private val searchAnalytics: SearchAnalyticsTracker
) : BaseViewModel() {

    private val voiceResult = MutableLiveData<Resource<String>>()

    /**
     * Starts false, so nothing reads as shown before the first successful search.
     */
    private val state = MutableLiveData(false)

    /**
     * Set only from a failed search, to the error model's message.
     */
    private val label = MutableLiveData<String>()

    private val primary = MutableLiveData<String>()

    private val searchResult = MutableLiveData<Resource<Any>>()

    private val itemClick = MutableLiveData<Resource<ContentItem>>()

    /**
     * Replaced whole on each successful search; null before the first one.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Page start sent with each request; nothing here advances it after a page loads, so a caller
     * paging further must call setSearchOffset before search.
     */
    private var searchOffset = 0

    /** A tap on a result goes to itemClick. */
    private val resultClickListener = object : HomeRailClickListener {
        override fun onItemClick(
            contentItem: ContentItem, position: Int, railPosition: Int, contentType: String,
            sharedElements: List<Pair<View, String>>?, railTitle: String, railName: String?,
            gameInfo: GamesMixpanelInfoModel?, railItemInfo: RailItemsModel?, containerName: ContentAnalyticsModel,
            fromPlayIcon: Boolean
        ) {
            // The query is read at tap time; it is an empty string if no search was ever run.
            contentItem.searchKeyword = getSearchQuery()
            itemClick.value = Resource(contentItem)
        }
    }

    fun getVoiceResult(): MutableLiveData<Resource<String>> = voiceResult

    /**
     * The search part of the app config; null until a config has been stored.
     */
    fun getSearchConfig(): ConfigResponse.Search? =
        sessionStore.getConfigResponse()?.data?.config?.search

    /**
     * True while results are shown.
     */
    fun getState(): LiveData<Boolean> = state

    fun getLabel(): LiveData<String> = label

    /**
     * The query text.
     */
    fun getPrimary(): LiveData<String> = primary

    /**
     * Both models are always null here, so callers must cope with neither header nor panel.
     */
    fun getSearchHeaderModel(): SearchHeaderModel? = null

    fun getSearchPanelModel(): SearchPanelModel? = null

    /** The results of the last query that found any. */
    fun getAdapter(): RecyclerView.Adapter<*>? = adapter

    fun getItemClick(): LiveData<Resource<ContentItem>> = itemClick

    fun getSearchResult(): LiveData<Resource<Any>> = searchResult

    /**
     * Empty string before the first search.
     */
    fun getSearchQuery(): String = primary.value ?: ""

    fun getSearchOffset(): Int = searchOffset

    fun setSearchOffset(offset: Int) {
        searchOffset = offset
    }

    /**
     * Runs the query; a new query starts again from offset 0. A spoken query's type is "Voice".
     */
    fun search(query: String, filter: String?, searchType: String = SEARCH_TYPE) {
        // Repeating the same text keeps the offset: "cat", then setSearchOffset(20), then "cat"
        // again requests from 20, while "dog" resets to 0.
        if (query != primary.value) {
            searchOffset = 0
        }
        // Set before the request goes out, so the callbacks compare the response against this
        // query.
        primary.value = query
        postLoading(true)
        (useCase.searchContent(SearchRequest(query, searchOffset, PAGE_SIZE, filter)) as Single<Any>)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<Any>(true, "search") {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Besides the base callback's own handling, the view model keeps this
                    // disposable through addDisposable.
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: Any) {
                    // Drops a response whose query is no longer current, for example "ca"
                    // answering after "cat" was sent; loading stays on for the newer request.
                    if (query != primary.value) return
                    postLoading(false)
                    state.value = true
                    // A response that is not a RecommendationResponse, or has no items, gives an
                    // empty adapter.
                    adapter = ImageSource(
                        resultClickListener, (t as? RecommendationResponse)?.data?.contentItem.orEmpty(), "LANDSCAPE", 0, SOURCE, SOURCE,
                        null, SOURCE, false, query
                    )
                    // Published after the adapter is replaced, so an observer reading getAdapter
                    // gets the new one.
                    searchResult.value = Resource(t)
                    // The count is the number of returned items, 0 when none; a null filter is
                    // tracked as an empty string.
                    searchAnalytics.trackSearchResult(query, (t as? RecommendationResponse)?.data?.contentItem?.size ?: 0, SOURCE, searchType, filter ?: "", "")
                }

                override fun onError(model: ErrorModel) {
                    postLoading(false)
                    // Turns results off and shows the error; no check against the current query is
                    // made here.
                    state.value = false
                    label.value = model.message
                    // A no-result event is tracked with the count "0".
                    searchAnalytics.trackNoSearchResult(query, searchType, filter ?: "", "", SOURCE, "0")
                }
            })
    }

    /**
     * PAGE_SIZE is the length of every request; SOURCE tags both the adapter and the analytics;
     * SEARCH_TYPE is the default search type.
     */
    companion object {
        private const val PAGE_SIZE = 20
        private const val SOURCE = "SEARCH"
        private const val SEARCH_TYPE = "TEXT"
    }
}
