package app.ui.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.SessionStore
import app.common.Resource
import app.network.ApiResult
import app.prime.PrimeEventTracker
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.CWRequestGeneric
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryRequest
import com.torlalin.binge.data.networking.models.response.PrimeAccountRecoveryResponse
import com.torlalin.binge.data.networking.models.response.PrimeFetchRecoveryResponse
import com.torlalin.binge.data.networking.models.response.amazon_prime_response.ApvEntitlementStatusResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.prime.phase2.data.DataModel
import kotlinx.coroutines.launch

/**
 * Prime (APV) and Apple TV+ entitlement state shared by the screens of PrimeActivity.
 */
class PrimeViewModel(
    private val sharedPrefs: SessionStore,
    private val useCase: CommonRemoteDataSource,
    private val primeAnalytics: PrimeEventTracker
) : BaseViewModel() {
    /**
     * The Java name avoids a clash: the default getter would be getApplePrimeStatusLiveData, which
     * the function below already uses.
     */
    @get:JvmName("applePrimeStatus")
    val applePrimeStatusLiveData = MutableLiveData<Resource<*>>()
    /**
     * These three are private and mutable here; screens read them through the LiveData getters
     * below.
     */
    private val apvStatusLiveData = MutableLiveData<Resource<*>>()
    private val apvEntitlementLiveData = MutableLiveData<Resource<*>>()
    private val errorData = MutableLiveData<Resource<ErrorModel>>()
    val accountRecoveryLiveData = MutableLiveData<Resource<PrimeAccountRecoveryResponse>>()
    val recoveryUrlLiveData = MutableLiveData<Resource<PrimeFetchRecoveryResponse>>()
    val errorLiveData = MutableLiveData<Resource<DialogModel>>()
    val navigateBackEvent = MutableLiveData<Resource<Any>>()
    private var premium = false
    /**
     * Supplies the title, button text and message of the recovery error dialog; when unset, those
     * fields are null.
     */
    private var dataModel: DataModel? = null

    /**
     * Null when the stored config or any step of this chain is missing.
     */
    val primeConfig: ConfigResponse.PrimePopUpAndroid?
        get() = sharedPrefs.getConfigResponse()?.data?.config?.primePopUpFrequency?.primeAndroid

    fun getApplePrimeStatusLiveData(): LiveData<Resource<*>> = applePrimeStatusLiveData
    fun getApvStatusLiveData(): LiveData<Resource<*>> = apvStatusLiveData
    fun getApvEntitlementLiveData(): LiveData<Resource<*>> = apvEntitlementLiveData
    fun getErrorData(): LiveData<Resource<ErrorModel>> = errorData

    fun isPremium() = premium
    fun setPremium(premium: Boolean) { this.premium = premium }
    fun setDataModel(model: DataModel) { dataModel = model }

    /** True while the last APV entitlement answer was neither activated nor failed. */
    fun isPending(): Boolean {
        // A missing value, or data of another type, gives a null status.
        val status = (apvEntitlementLiveData.value?.data as? ApvEntitlementStatusResponse)?.data?.entitlementStatus
        // For example, "PENDING" gives true, while "ACTIVATED", "FAILED" or no answer yet give
        // false.
        return status != null && status != "ACTIVATED" && status != "FAILED"
    }

    fun checkApplePrimeStatus() {
        // Loading is turned on before the call and off before the result is published, so
        // observers see the loading end first.
        postLoading(true)
        viewModelScope.launch {
            val result = useCase.getApplePrimeEntitlementStatus(null, sharedPrefs.getBaId(), sharedPrefs.getRmn())
            postLoading(false)
            when (result) {
                is ApiResult.ApiSuccess -> applePrimeStatusLiveData.setValue(Resource(result.data))
                is ApiResult.ApiError -> errorData.setValue(Resource(result.error ?: ErrorModel()))
            }
        }
    }

    /**
     * Both loaders make the same call: this one publishes to apvStatusLiveData,
     * checkApvEntitlement to apvEntitlementLiveData, which isPending reads.
     */
    fun fetchApvEntitlement() = loadApvEntitlement(apvStatusLiveData)

    fun checkApvEntitlement() = loadApvEntitlement(apvEntitlementLiveData)

    private fun loadApvEntitlement(target: MutableLiveData<Resource<*>>) {
        postLoading(true)
        viewModelScope.launch {
            val result = useCase.fetchPrimeEntitlementStatus(sharedPrefs.getBaId(), sharedPrefs.getRmn())
            postLoading(false)
            when (result) {
                is ApiResult.ApiSuccess -> target.setValue(Resource(result.data))
                is ApiResult.ApiError -> errorData.setValue(Resource(result.error ?: ErrorModel()))
            }
        }
    }

    /** Loads the pack verbiages; the callback gets them on success, an error is posted otherwise. */
    fun fetchPrimeStatus(onResult: (PackVerbiageResponse) -> Unit) {
        // Loading is switched off only on the failure path; on success the callback receives the
        // data and loading stays as it was.
        viewModelScope.launch {
            val result = useCase.fetchPackVerbiages(null, baid = sharedPrefs.getBaId())
            // A success whose data is not a PackVerbiageResponse counts as a failure; it is then
            // reported as a default ErrorModel, since the result is not an ApiError.
            val data = (result as? ApiResult.ApiSuccess)?.data as? PackVerbiageResponse
            if (data != null) onResult(data) else {
                postLoading(false)
                postError((result as? ApiResult.ApiError)?.error ?: ErrorModel())
            }
        }
    }

    /** The identity sync re-reads the entitlement, so the pending state is fresh on return. */
    fun syncApvIdentity() = checkApvEntitlement()

    /**
     * requestAccountRecovery and startPrimeRecovery send the same request and differ only in the
     * expected response type and the LiveData they fill.
     */
    fun requestAccountRecovery(primaryIdentity: String) {
        postLoading(true)
        viewModelScope.launch {
            val result = useCase.recoverPrimeAccount(PrimeAccountRecoveryRequest(primaryIdentity, sharedPrefs.getSubscriberId()))
            postLoading(false)
            // A failure, or data of another type, posts the recovery error dialog flagged as
            // coming from account recovery.
            val data = (result as? ApiResult.ApiSuccess)?.data as? PrimeAccountRecoveryResponse
            if (data != null) accountRecoveryLiveData.setValue(Resource(data)) else postRecoveryError(true)
        }
    }

    fun startPrimeRecovery(primaryIdentity: String) {
        postLoading(true)
        viewModelScope.launch {
            val result = useCase.recoverPrimeAccount(PrimeAccountRecoveryRequest(primaryIdentity, sharedPrefs.getSubscriberId()))
            postLoading(false)
            // Only a PrimeFetchRecoveryResponse is published; anything else posts the recovery
            // error dialog with the flag false.
            val data = (result as? ApiResult.ApiSuccess)?.data as? PrimeFetchRecoveryResponse
            if (data != null) recoveryUrlLiveData.setValue(Resource(data)) else postRecoveryError(false)
        }
    }

    private fun postRecoveryError(fromAccountRecovery: Boolean) {
        val model = dataModel
        // The dialog cannot be cancelled, and the flag tells its observer which of the two
        // recovery flows failed.
        errorLiveData.setValue(Resource(DialogModel(false, R.drawable.ic_status_error, model?.title, model?.primaryCta, null,
            model?.message, isFromAccountRecoveryError = fromAccountRecovery)))
    }

    /**
     * Both recovery results become null, so observers receive a null value and a later result
     * arrives as a fresh one.
     */
    fun resetRetryIndex() {
        accountRecoveryLiveData.value = null
        recoveryUrlLiveData.value = null
    }

    /** Reports the start of playback in the partner app as a continue-watching event. */
    fun sendContentWatch(contentItem: ContentItem, watchedDuration: Int, totalDuration: Int) {
        viewModelScope.launch {
            // The call's result is not read; the event is always sent as "PLAYBACK-START" with the
            // device and profile details from the stored session.
            useCase.postContinueWatching("PLAYBACK-START", CWRequestGeneric(sharedPrefs.getDeviceId(), contentItem.provider,
                "Android", sharedPrefs.getProfileId(), sharedPrefs.getSubscriptionPlan(), sharedPrefs.getUserType(),
                sharedPrefs.getDeviceModel(), sharedPrefs.getAppVersion()))
        }
    }
}
