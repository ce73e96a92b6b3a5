/*
 * Pages one rail from CommonRemoteDataSource, PAGE_SIZE items per request, and pushes each page's
 * content items into the default ImageSource2 span and the raw response into sectionResponse. The
 * loading and lastPage flags make repeat calls no-ops while a request runs or after a failure,
 * until a reset call. Callbacks run on the main thread, where page, the flags and the LiveData
 * change.
 */
package app.section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.EventTracker
import app.account.SessionStore
import app.analytics8.HomeAnalyticsTracker
import app.common.Resource
import app.home.rail.ContentSpan
import app.home.rail.ImageSource2
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * View model of the see-all pages: loads one rail page by page and holds the title and the grid
 * adapters (content spans) the page layouts bind.
 */
class SectionViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sessionStore: SessionStore,
    private val eventTracker: EventTracker,
    private val sectionAnalytics: HomeAnalyticsTracker
) : BaseViewModel() {

    private val sectionResponse = MutableLiveData<Resource<Any>>()

    private var title: String? = null
    private val itemClick = MutableLiveData<Resource<ContentItem>>()
    /**
     * Default span: its first callback turns a tapped item into an itemClick value, and its second
     * does nothing.
     */
    private var contentSpan: ContentSpan? = ImageSource2({ item -> itemClick.value = Resource(item) }, {})
    private var secondaryContentSpan: ContentSpan? = null

    private var page = 0
    private var loading = false
    private var lastPage = false
    private var pageRequest: Disposable? = null

    fun getSectionResponse(): LiveData<Resource<Any>> = sectionResponse

    /** A tap on one of the page's items. */
    fun getItemClick(): LiveData<Resource<ContentItem>> = itemClick

    fun getTitle(): String? = title

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContentSpan(): ContentSpan? = contentSpan

    fun getSecondaryContentSpan(): ContentSpan? = secondaryContentSpan

    fun setContentSpans(contentSpan: ContentSpan?, secondaryContentSpan: ContentSpan?) {
        this.contentSpan = contentSpan
        this.secondaryContentSpan = secondaryContentSpan
    }

    fun isLoading(): Boolean = loading

    fun isLastPage(): Boolean = lastPage

    /**
     * Loads the next page of the rail; page 0 starts it again.
     */
    fun loadSection(railId: String, type: String?, source: String?, reset: Boolean) {
        // A reset disposes the request in flight so its late result cannot append to the restarted
        // list; for example, at page 3 it goes back to requesting page 0.
        if (reset) {
            pageRequest?.dispose()
            loading = false
            page = 0
            lastPage = false
        }
        if (loading || lastPage) return
        loading = true
        // The loading flag passed up is true only for the first page.
        postLoading(page == 0)
        (useCase.fetchPaginatedList(railId, type, page, PAGE_SIZE, source) as Single<Any>)
            .subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<Any>(page == 0, "homescreen-client/rail") {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept so a later reset can dispose this request.
                    pageRequest = d
                    addDisposable(d)
                }

                override fun onSuccessResponse(t: Any) {
                    loading = false
                    postLoading(false)
                    (contentSpan as? ImageSource2)?.submitItems((t as? RecommendationResponse)?.data?.contentItem.orEmpty(), page == 0)
                    page++
                    sectionResponse.value = Resource(t)
                }

                override fun onError(model: ErrorModel) {
                    loading = false
                    // Any error ends paging: later calls return at the guard until a reset.
                    lastPage = true
                    postLoading(false)
                }
            })
    }

    companion object {
        /**
         * Items asked for per page.
         */
        private const val PAGE_SIZE = 20
    }
}
