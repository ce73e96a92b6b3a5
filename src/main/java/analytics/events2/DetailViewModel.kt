package analytics.events2

import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.account.UserLocalStore
import app.learnaction.LaHelper
import app.remote.CommonRemoteDataSource
import app.ui.base.AccountViewModel
import app.util.AppConfig
import app.util.PartnerPackLoader
import com.torlalin.binge.data.database.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import network.ApiCallback
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.DetailsResponse
import com.torlalin.binge.data.networking.models.response.RecommendationResponse
import com.torlalin.binge.data.networking.models.response.SeriesListResponse
import com.torlalin.binge.shemaroo.modal.ShemarooSafeUrlResponse
import io.reactivex.disposables.Disposable
import state.Resource

open class DetailViewModel(
    private val useCase: CommonRemoteDataSource,
    private val database: AppDatabase,
    private val sharedPrefs: SessionStore,
    private val learnActionHelper: LaHelper,
    private val dataStorePrefs: UserLocalStore
) : AccountViewModel(useCase, sharedPrefs, dataStorePrefs, database) {
    val seriesListLiveData = MutableLiveData<Resource<BaseResponse>>()
    val contentLiveData = MutableLiveData<Resource<DetailsResponse>>()
    val extraLiveData = MutableLiveData<Resource<DetailsResponse>>()
    val detailsResponseLiveData = MutableLiveData<Resource<DetailsResponse>>()
    val subscriptionLiveData = MutableLiveData<Resource<ShemarooSafeUrlResponse>>()
    val playbackLiveData = MutableLiveData<Resource<ShemarooSafeUrlResponse>>()
    val recommendationLiveData = MutableLiveData<Resource<RecommendationResponse>>()
    lateinit var seriesCompositeDisposable: Disposable
    val compositeDisposable = CompositeDisposable()

    fun getSharedPrefs(): SessionStore = sharedPrefs

    fun isUserLoggedIn() = sharedPrefs.isUserLoggedIn()

    fun isLoggedIn() = sharedPrefs.isLoggedIn()

    fun getMobileNumber() = sharedPrefs.getMobileNumber()

    fun getDeviceId() = sharedPrefs.getDeviceId()

    val imageBaseUrl: String? get() = sharedPrefs.getImageBaseUrl()

    val pelteRel get() = PartnerPackLoader.pelteRel

    val bingeDayOffer get() = sharedPrefs.getBingeDayOfferResponse()?.data?.bingeDayOffer

    fun requestWatchDurationsFor(response: SeriesListResponse) {
        seriesListLiveData.setValue(Resource(response))
    }

    fun applyRecommendationState(response: RecommendationResponse) {
        recommendationLiveData.setValue(Resource(response))
    }

    /**
     * page and reportError each decide whether a marker response is posted on error. When both
     * apply, two values are posted: code -101010101 first, then code 99.
     */
    class SeriesListCallback(
        private val page: Int,
        private val viewModel: DetailViewModel,
        private val reportError: Boolean
    ) : ApiCallback<BaseResponse>(url = "content-subscriber-detail/api/series/list/{vod_Id}"), Disposable {
        override fun dispose() {}

        override fun isDisposed(): Boolean = false

        override fun onError(model: ErrorModel?) {
            // Post marker responses so observers of the series list learn of the failure
            if (page > 0) {
                val model: BaseResponse = SeriesListResponse()
                model.code = -101010101
                viewModel.seriesListLiveData.postValue(Resource(model))
            }
            if (reportError) {
                // Order: the boolean event, then the error, then the marker response.
                viewModel.postBoolEvent(true)
                viewModel.showError(model)
                val model: BaseResponse = SeriesListResponse()
                model.code = 99
                viewModel.seriesListLiveData.postValue(Resource(model))
            }
        }

        override fun onSubscribe(d: Disposable) {
            // The disposable is stored and registered in two places before super runs.
            viewModel.seriesCompositeDisposable = d
            viewModel.addDisposable(viewModel.seriesCompositeDisposable)
            viewModel.compositeDisposable.add(viewModel.seriesCompositeDisposable)
            super.onSubscribe(d)
        }

        override fun onSuccessResponse(response: BaseResponse) {
            // This is an unchecked cast, so any response other than a SeriesListResponse throws
            // ClassCastException.
            handleSeriesList(response as SeriesListResponse)
        }

        fun handleSeriesList(it: SeriesListResponse) {
            // On success, nothing is posted to seriesListLiveData here. The response goes to
            // requestWatchDurationsFor.
            viewModel.requestWatchDurationsFor(it)
        }
    }

    class ContentDetailsCallback(
        private val isRetry: Boolean,
        private val viewModel: DetailViewModel,
        private val isExtra: Boolean
    ) : ApiCallback<BaseResponse>(url = "content-subscriber-detail/api/content/info/{detailsType}/{Id}") {
        override fun onError(model: ErrorModel?) {
            // A failure that is not a retry is silent: loading is not reset and no error is shown.
            if (isRetry) {
                viewModel.postLoading(false)
                viewModel.showError(model)
            }
        }

        override fun onSuccessResponse(response: BaseResponse) {
            handleDetails(response as DetailsResponse)
        }

        fun handleDetails(it: DetailsResponse) {
            // Both non-null data and code 0 are required. A non-zero code, even with data, shows
            // the server's code and message.
            if (it.data != null && it.code == 0) {
                if (isExtra) {
                    viewModel.contentLiveData.setValue(Resource(it))
                    // Extra content updates contentLiveData and then extraLiveData.
                    viewModel.extraLiveData.setValue(Resource(it))
                } else
                    viewModel.detailsResponseLiveData.setValue(Resource(it))
            } else {
                viewModel.postLoading(false)
                viewModel.postBoolEvent(false)
                viewModel.showError(ErrorModel(it.code, it.message))
            }
        }
    }

    class SafeUrlCallback(
        url: String,
        private val viewModel: DetailViewModel,
        private val showLoading: Boolean,
    ) : ApiCallback<BaseResponse>(url = url) {
        override fun onError(model: ErrorModel?) {
            // When showLoading is true, loading is not cleared on either the error or the success
            // path.
            if (!showLoading) {
                viewModel.postLoading(false)
            }
            viewModel.postBoolEvent(true)
            // Server text is replaced with the default message and title. A null model reaches
            // showError unchanged.
            model?.message = AppConfig.getDefaultErrorMessage()
            model?.title = AppConfig.getDefaultErrorTitle()
            viewModel.showError(model)
        }

        override fun onSubscribe(d: Disposable) {
            // super runs before addDisposable here, the reverse of SeriesListCallback.
            super.onSubscribe(d)
            viewModel.addDisposable(d)
        }

        override fun onSuccessResponse(response: BaseResponse) {
            handleSafeUrl(response as ShemarooSafeUrlResponse)
        }

        fun handleSafeUrl(t: ShemarooSafeUrlResponse) {
            if (showLoading) {
                viewModel.subscriptionLiveData.setValue(Resource(t))
            } else {
                viewModel.postLoading(false)
                viewModel.playbackLiveData.setValue(Resource(t))
            }
        }
    }

    private class RecommendationCoroutine(
        private val viewModel: DetailViewModel,
        private val response: RecommendationResponse
    ) {
        suspend operator fun invoke() {
            viewModel.applyRecommendationState(response)
        }
    }
}
