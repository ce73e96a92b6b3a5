/*
 * Manages app start-up: it loads the remote config through RxJava with a 10-second timeout, stores
 * flags derived from it in SessionStore, and then requests playback eligibility from both the
 * success and error callbacks. Loading state reaches observers through loadingLiveData, and failed
 * config attempts pass through handleError, which picks postError or postException depending on
 * login and the error-dialog setting. The launch counter and generic CW events run as coroutines
 * on the IO dispatcher. updateCloudinaryUrls reads the config stored in SessionStore, not
 * configLiveData, to choose image URLs and start Pubnub.
 */
package app.analytics3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.account.UserLocalStore
import app.account2.AnalyticsTracker
import app.network.ApiCallback
import app.network.ApiResult
import appsflyer.AppsFlyerHelper
import app.remote.CommonRemoteDataSource
import app.common.Resource
import app.scheduler.RxSchedulers
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.requests.GetAppRatingRequest
import com.torlalin.binge.data.networking.models.response.AppLaunchCounterResponse
import com.torlalin.binge.data.networking.models.response.AppRatingResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.UserPlaybackEligibilityResponse
import com.torlalin.binge.pubnub.PubnubHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class AppStartViewModel(val commonUseCase: CommonRemoteDataSource, val sharedPrefs : SessionStore,

    private val pubnubHelper : PubnubHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val dataStorePrefs: UserLocalStore,
    private val commonModuleHelperProvider: AnalyticsTracker) : BaseViewModel() {

    /**
     * Written only by setLoading and exposed read-only through getLoadingLiveData.
     */
    private val loadingLiveData = MutableLiveData<Resource<Boolean>>()
    val configLiveData = MutableLiveData<ConfigResponse>()
    private val _stateFlow = MutableStateFlow<Any?>(null)
    private val stateFlow = _stateFlow.asStateFlow()


    fun fetchPlaybackEligibility() {
        showLoading(false)
        (commonUseCase.checkManagedAppEligibility() as Single<UserPlaybackEligibilityResponse>).subscribeOn(RxSchedulers.getComputation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<UserPlaybackEligibilityResponse>() {
                override fun onSuccessResponse(response: UserPlaybackEligibilityResponse) {
                    showLoading(false)
                    // Eligibility runs after loadConfig, so this write of the web payment flag
                    // replaces the value loadConfig stored from the config.
                    sharedPrefs.setManageAppEnabled(response.data.enableManageApp)
                    sharedPrefs.setWebPaymentFlow(response.data.webPaymentJourneyFlow)
                }

                // A failure leaves the stored manage-app and web-payment flags as they were.
                override fun onError(model: ErrorModel?) {
                    showLoading(false)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Registers the subscription with the base view model so it can be disposed
                    // with the view model.
                    addDisposable(d)
                }
            })
    }

    override fun setLoading(value: Boolean) {
        loadingLiveData.value = Resource(value)
    }

    /**
     * Every failed attempt, including a timeout, first goes through handleError before the retry
     * logic decides whether to resubscribe.
     */
    fun loadConfig() {

        (commonUseCase.fetchConfig() as Single<ConfigResponse>)
            .subscribeOn(RxSchedulers.getComputation())
            .timeout(10000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it) }
            .retryWhen {
                // Retry once the processor emits a new signal.
                setQueryProcessor(PublishSubject.create())
                // Each upstream error is paired with the latest processor value, and emitting that
                // value resubscribes to fetchConfig. An error that arrives before the processor
                // has emitted anything is dropped by withLatestFrom, so no retry happens and
                // onError is not reached.
                it.withLatestFrom(getQueryProcessor().toFlowable(BackpressureStrategy.LATEST)) { t1, t2 -> t2 }
            }
            .subscribeWith(object : ApiCallback<ConfigResponse>() {
                override fun onSuccessResponse(response: ConfigResponse) {
                    showLoading(false)
                    configLiveData.value = response
                    // A missing data or config block stores false.
                    sharedPrefs.setWebPaymentFlow(response.data?.config?.webPaymentJourneyFlow ?: false)
                    fetchPlaybackEligibility()
                }

                override fun onError(model: ErrorModel?) {
                    showLoading(false)
                    fetchPlaybackEligibility()
                }
            })
    }

    fun getRatingCounter() = sharedPrefs.getRatingCount()

    fun submitAppRating(requestBody: GetAppRatingRequest) {
        (commonUseCase.getAppRatingEligibility(requestBody) as Single<AppRatingResponse>)
            .subscribeOn(RxSchedulers.getComputation()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<AppRatingResponse>() {
                override fun onSuccessResponse(t: AppRatingResponse) {
                    // Only code 0 updates the flag, and a null allowRating is stored as false; any
                    // other code keeps the old value.
                    if (t.code == 0) {
                        sharedPrefs.setAllowRating(t.data?.allowRating == true)
                    }
                }

                // Rating eligibility failures are ignored.
                override fun onError(model: ErrorModel?) {
                }
            })
    }

    fun getLoadingLiveData(): LiveData<Resource<Boolean>> = loadingLiveData

    fun handleError(error: Throwable) {
        // Both conditions must hold for the error to be shown to the user as an ErrorModel.
        if (isUserLoggedIn() && sharedPrefs.isErrorDialogEnabled()) {
            when (error) {
                is UnknownHostException -> {
                    // An unreachable host is marked with errorType 99; every other throwable is
                    // posted with its message only.
                    postError(ErrorModel(message = error.message).apply { errorType = 99 })
                }

                else -> {
                    postError(ErrorModel(message = error.message))
                }
            }
        } else {
            // Logged-out users, or users with the error dialog disabled, get the raw throwable
            // passed on with the flag true.
            postException(error, true)
        }
    }

    fun trackAppLaunch(isRegister: Boolean, referenceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only update the counter when the stored value is -1 or 1.
            if (dataStorePrefs.clearUserData() == -1 || (dataStorePrefs.clearUserData() == 1)) {
                // The call runs on the IO dispatcher, and only an ApiSuccess result is read.
                val result = commonUseCase.updateAppLaunchCounter(isRegister, referenceId)
                if (result is ApiResult.ApiSuccess) {
                    val response = result.body as AppLaunchCounterResponse
                    response.data?.let {
                        dataStorePrefs.saveLaunchCount(it.appLaunchCounter)
                        // Null response data saves neither the launch count nor the banner index.
                        dataStorePrefs.saveBannerIndex(it.getRecordedAppLaunchAsInt())

                    }
                }
            }
        }
    }

    fun sendCwEvent(eventType: String, request: CWRequestGeneric) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is discarded, so failures have no effect here.
            commonUseCase.hitGenericCw(eventType, request)
        }
    }

    fun loadSplashScreen()  {
        viewModelScope.launch {
            // Runs on viewModelScope's default dispatcher and tags the refresh with "splash".
            commonModuleHelperProvider.getCommonModuleHelper().refreshAccount("splash")
        }
    }

    /**
     * Reconnects the Pubnub channel of the current user.
     * **/
    fun reconnectPubnub() {
        // Close the existing channel before subscribing again.
        pubnubHelper.unsubscribeExistingPubnubChannel()
        // The channel name is "sub_" plus the stored identifier, e.g. identifier 42 gives
        // "sub_42".
        pubnubHelper.initiatePubnub("sub_${sharedPrefs.getUserIdentifier()}")
    }

    fun isUserLoggedIn() = sharedPrefs.isLoggedIn()

    fun updateCloudinaryUrls() {
        // The stored config is read again on each access. When the flag is true cloudAccountUrl is
        // used; a false or missing flag, or no stored config, falls back to cloudAccountUrlMR,
        // which may be null.
        if(currentConfig()?.mediaReady?.bingeMobile?.isCloudinaryEnabledBingeMobileAndroid() == true) {
            sharedPrefs.setCloudinaryUrl(currentConfig()?.url?.image?.cloudAccountUrl)
        }else{
            sharedPrefs.setCloudinaryUrl(currentConfig()?.url?.image?.cloudAccountUrlMR)
        }

        // Pubnub is started only when both the mobile block and its Android channel are present.
        currentConfig()?.mediaReady?.bingeMobile?.let {
            it.bingeMobileAndroid?.let { androidChannel ->
                pubnubHelper.initiatePubnub(
                    androidChannel,
                    it.uuid
                )
            }
        }

        // Both URLs are stored whichever one was chosen above.
        sharedPrefs.setCloudAccountUrl(currentConfig()?.url?.image?.cloudAccountUrl)
        sharedPrefs.setCloudAccountUrlMR(currentConfig()?.url?.image?.cloudAccountUrlMR)
    }

    // Stores the next app launch count.
    fun setAppLaunchCounter(launchCount: Int) {
        // Stores one more than the given count, e.g. 4 stores 5.
        sharedPrefs.setLaunchCount(launchCount + 1)
    }

    /**
     * Returns null when no config response has been stored or it lacks data or config.
     */
    private fun currentConfig(): ConfigResponse.Config? {
        return sharedPrefs.getConfigResponse()?.data?.config
    }

}
