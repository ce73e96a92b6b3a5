/*
 * Starts the TV and music entitlement activation requests for the current session and turns their
 * outcomes into LiveData that screens observe. Both activation methods build a request from
 * SessionStore values and run the RxJava call on the io scheduler. Each handles the result on the
 * main thread, where a non-zero code or a transport error becomes an ErrorModel, and hands its
 * subscription to addDisposable. Read-only helpers expose partner pack details, verbiage from the
 * stored config and parsed redemption dates. appleAnalytics is lateinit, so it must be assigned
 * before any TV failure path or trackPopupEvent runs.
 */
package app.apple

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.data.Resource
import app.network.ApiCallback
import app.network.ApiResult
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import app.util.AppUtils
import app.util.PartnerPackLoader
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.AppleMusicRedemptionRequest
import com.torlalin.binge.data.networking.models.requests.AppleRedemptionRequest
import com.torlalin.binge.data.networking.models.response.AppleMusicRedemptionRes
import com.torlalin.binge.data.networking.models.response.AppleRedemptionResponse
import com.torlalin.binge.data.networking.models.response.VerbiageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class AppleRedemptionViewModel (
    private val sharedPrefs: SessionStore,
    private val useCase: CommonRemoteDataSource
) : BaseViewModel() {

    lateinit var appleAnalytics: AnalyticsTracker
    /**
     * Only the music flow writes here; the TV flow reports its failures through postError instead.
     */
    private val errorLiveData = MutableLiveData<Resource<Any>>()
    /**
     * Set when a TV activation returns code 0 with a redemption URL, or with no URL when showError
     * is false.
     */
    private val redemptionLiveData = MutableLiveData<Resource<Any>>()
    /**
     * Set only for a music activation response whose code is 0.
     */
    private val activationLiveData = MutableLiveData<Resource<Any>>()

    val unavailableTitle = "Video Unavailable"
    val unavailableMessage =
        "We are unable to play your video right now. Please try again in a few minutes"
    /**
     * Both activation flows set this to true on every non-zero code and on every onError; nothing
     * in this class sets it back to false.
     */
    var redeeming = false

    fun activateAppleMusic(analyticsSource: String, showError: Boolean = true) {
        postLoading(true)
        // The third field falls back to the current profile id when no default profile id is
        // stored.
        val request = AppleMusicRedemptionRequest(
            sharedPrefs.getSubscriberId(),
            sharedPrefs.getProfileId(),
            sharedPrefs.getDefaultProfileId() ?: sharedPrefs.getProfileId(),
            sharedPrefs.getDeviceId())

        useCase.activateAppleMusic(request, analyticsSource)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ApiCallback<AppleMusicRedemptionRes>(
                    url = "stream-mobile-services/api/v1/appleMusic/stream/entitlement/activate"
                ) {
                override fun onSuccessResponse(baseResponse: AppleMusicRedemptionRes) {
                    postLoading(false)

                    // A code of 0 is success. Any other value, e.g. 5, sets redeeming and, if
                    // showError is true, posts an error built from the server message and title or
                    // the built-in defaults. It then returns before activationLiveData is touched.
                    if (baseResponse.code != 0) {
                        redeeming = true
                        if (showError) {
                            val errorModel = ErrorModel().apply {
                                message =
                                    baseResponse.message ?: "The operation couldn’t be completed."
                                title = baseResponse.title
                                    ?: "Something Went Wrong"
                                statusCode = baseResponse.code
                            }

                            errorLiveData.setValue(Resource(errorModel))
                        }
                        return
                    }

                    activationLiveData.setValue(Resource(baseResponse))
                }

                override fun onError(baseResponse: ErrorModel?) {
                    postLoading(false)
                    redeeming = true
                    // When the error model is null nothing is posted, but loading is still cleared
                    // and redeeming is still set.
                    baseResponse?.let {
                        val errorModel = ErrorModel().apply {
                            message = it.message ?: "The operation couldn’t be completed."
                            title = ""
                            dialogPrimaryBtnCtaText = it.dialogPrimaryBtnCtaText
                        }

                        errorLiveData.setValue(Resource(errorModel))
                    }
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    // The subscription is passed to addDisposable from the base class as soon as
                    // it starts.
                    addDisposable(d)
                }
            })
    }

    fun activateAppleTv(
        redemptionSource: String? = null,
        source: String,
        interstitialPage: String,
        isDeepLink: Boolean = false,
        showError: Boolean = true
    ) {
        // The flag is raised before loading starts and before the request is built; nothing in
        // this class clears it.
        AppUtils.setAppleActivationFlow(true)
        postLoading(true)


        // Missing partner or pack reference values are sent as empty strings rather than null.
        val request = AppleRedemptionRequest(
            sharedPrefs.getSubscriptionId(),
            sharedPrefs.getAccessToken(),
            sharedPrefs.getPartnerReference() ?: "",
            PartnerPackLoader.instance.pelteRel?.referenceId ?: ""
        )

        useCase.redeemAppleSubscription(
            request,
            sharedPrefs.getProfileId(),
            redemptionSource,
            source,
            interstitialPage
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ApiCallback<AppleRedemptionResponse>(
                    url = "stream-mobile-services/api/v1/appletv/activate"
                ) {
                override fun onSuccessResponse(baseResponse: AppleRedemptionResponse) {
                    postLoading(false)

                    // The same code rule as the music flow applies, but the error also carries the
                    // server's CTA text and goes through analytics and postError.
                    if (baseResponse.code != 0) {
                        redeeming = true
                        if (showError) {
                            val errorModel = ErrorModel().apply {
                                message =
                                    baseResponse.message ?: "The operation couldn’t be completed."
                                title = baseResponse.title
                                    ?: "Something Went Wrong"
                                statusCode = baseResponse.code
                                dialogPrimaryBtnCtaText = baseResponse.data?.ctaButton
                            }

                            val desc = errorModel.message ?: ""
                            val partnerRef = sharedPrefs.getPartnerReference() ?: ""

                            // Every error this flow shows is reported to analytics before it is
                            // posted, with the status code sent as text, e.g. 7 becomes "7".
                            appleAnalytics.trackErrorPopup(
                                desc,
                                partnerRef,
                                errorModel.statusCode.toString()
                            )

                            postError(errorModel)
                        }
                        return
                    }

                    val redemptionUrl = baseResponse.data?.redemption_url

                    // Without a redemption URL there is nothing to open, so report it as unavailable
                    if (redemptionUrl.isNullOrEmpty() && showError) {
                        postError(
                            ErrorModel(
                                message = unavailableMessage,
                                title = unavailableTitle
                            )
                        )
                        return
                    }

                    redemptionLiveData.setValue(Resource(baseResponse))
                }

                override fun onError(baseResponse: ErrorModel?) {
                    postLoading(false)
                    redeeming = true
                    // A null error model skips both the analytics event and postError; only
                    // loading and redeeming change.
                    baseResponse?.let {
                        val errorModel = ErrorModel().apply {
                            message = it.message ?: "The operation couldn’t be completed."
                            title = ""
                            dialogPrimaryBtnCtaText = it.dialogPrimaryBtnCtaText
                        }

                        val desc = errorModel.message ?: ""
                        val partnerRef = sharedPrefs.getPartnerReference() ?: ""

                        appleAnalytics.trackErrorPopup(
                            desc,
                            partnerRef,
                            errorModel.statusCode.toString()
                        )

                        postError(errorModel)
                    }
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }
            })
    }


    fun fetchEntitlement(onResult: ((Any?) -> Unit)?) {
        // The fetch runs on Dispatchers.IO and only the callback switches to Main; for any result
        // other than ApiSuccess, onResult is not invoked.
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = useCase.fetchPackVerbiages(null, baid = sharedPrefs.getBaId())

            if (apiResult is ApiResult.ApiSuccess)
                withContext(Dispatchers.Main) {
                    onResult?.invoke(apiResult.data)
                }
        }
    }

    fun getEntitlementStatus(): String {
        // Falls back to the literal text "Null" when the pack, its details or the status is
        // absent, whereas getJourney falls back to an empty string.
        return PartnerPackLoader.instance.pelteRel?.appleDetails?.entitlementStatus
            ?: "Null"
    }

    fun getJourney(): String {
        return PartnerPackLoader.instance.pelteRel?.appleDetails?.journey
            ?: ""
    }

    fun getVerbiage(category: String): VerbiageData? {
        // The safe-call chain yields null as soon as the config, its data or the verbiage for the
        // category is missing.
        return sharedPrefs.getConfigResponse()?.data?.config?.getLanguageVerbiage(category)?.data
    }

    fun redemptionDate(): Date? {
        // Returns null when the pack or its date string is absent; otherwise the string is parsed
        // with a year-month-day, 24-hour time pattern.
        return PartnerPackLoader.instance.pelteRel?.reedemptionDate?.let {
            AppUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")
        }
    }

    fun claimedDate(): Date? {
        // Uses the same pattern and null handling as redemptionDate.
        return PartnerPackLoader.instance.pelteRel?.claimedDate?.let {
            AppUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * Each observe method exposes its mutable backing field as read-only LiveData.
     */
    fun observeErrors(): LiveData<Resource<Any>> = errorLiveData

    fun observeRedemption(): LiveData<Resource<Any>> = redemptionLiveData

    fun observeActivation(): LiveData<Resource<Any>> = activationLiveData

    private val detailsLoaded = MutableLiveData<Resource<Any>>()
    private val subscriptionChanged = MutableLiveData<Boolean>()
    fun getDetailsLoaded(): LiveData<Resource<Any>> = detailsLoaded
    fun getSubscriptionChanged(): LiveData<Boolean> = subscriptionChanged

    /**
     * The partner reference falls back to an empty string, and the response argument is passed on
     * as interstitialPage.
     */
    fun trackPopupEvent(pageName: String, response: String) =
        appleAnalytics.trackActivateAppleTvPopup(pageName, sharedPrefs.getPartnerReference() ?: "", interstitialPage = response)
}
