/*
 * Backs the parental-control screens: it reads customer, subscriber and profile IDs from
 * SessionStore and sends age-rating and PIN requests through CommonRemoteDataSource. Every request
 * shows loading, runs on the computation scheduler and is observed on the main thread. Each
 * subscription is handed to addDisposable, and each outcome goes to its own LiveData, while
 * refusals and failures go to postError. submitPin sends authToken, which is set only by
 * updateParentalControl, so that call must come first or an empty token is sent. The age-rating
 * adapter is filled through updateRatings, and picks from it come back through ratingsCallback.
 */
package app.parental

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.agerating.AgeRatingAdapter
import app.agerating.AgeRatingsCallback
import app.common.Resource
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import app.scheduler.RxSchedulers
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.ParentalPinRequest
import com.torlalin.binge.data.networking.models.requests.UpdateAgeRatingRequest
import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import io.reactivex.disposables.Disposable

class ParentalControlViewModel(private val useCase: CommonRemoteDataSource,
                               val sharedPrefs: SessionStore)
    : BaseViewModel() {

    var ratingLevel: String? = null
    var ratingCode: String? = null
    var sessionPin: String? = null
    var otp: String? = null


    var authToken = ""

    var pinVerified: Boolean? = null

    /**
     * Each Resource<Any> stream carries either the response or an ErrorModel, so observers must
     * check the type.
     */
    private val ratingsMutable = MutableLiveData<Resource<Any>>()
    val ratings: LiveData<Resource<Any>> = ratingsMutable

    private val ageRatingUpdateMutable = MutableLiveData<Resource<Any>>()
    val ageRatingUpdate: LiveData<Resource<Any>> = ageRatingUpdateMutable

    private val pinVerifyMutable = MutableLiveData<Resource<Any>>()
    val pinVerify: LiveData<Resource<Any>> = pinVerifyMutable

    private val pinResetMutable = MutableLiveData<Resource<Any>>()
    val pinReset: LiveData<Resource<Any>> = pinResetMutable

    private val pinCreateMutable = MutableLiveData<Resource<Any>>()
    val pinCreate: LiveData<Resource<Any>> = pinCreateMutable

    private val pinChangeMutable = MutableLiveData<Resource<Any>>()
    val pinChange: LiveData<Resource<Any>> = pinChangeMutable

    private val pinForgotMutable = MutableLiveData<Resource<Any>>()
    val pinForgot: LiveData<Resource<Any>> = pinForgotMutable

    private val parentalControlMutable = MutableLiveData<Resource<Boolean>>()
    fun getParentalControlResponse(): LiveData<Resource<Boolean>> = parentalControlMutable

    /**
     * After an OTP login for the parental control, keeps the login's token for the PIN requests that
     * follow and reports whether parental control is on.
     */
    fun updateParentalControl(baId: String?, userAuthToken: String?, enabled: Boolean) {
        // A null token is stored as an empty string, not null. baId is not kept.
        authToken = userAuthToken.orEmpty()
        // setValue requires the main thread, unlike the postValue calls used elsewhere.
        parentalControlMutable.setValue(Resource(enabled))
    }

    /**
     * When the adapter reports a chosen rating, the rating is posted to pinVerify, not to ratings.
     */
    private val ratingsCallback = object : AgeRatingsCallback {
        override fun onAgeRatingsReceived(value: AgeRatingsResponse.AgeRatings) {
            pinVerifyMutable.postValue(Resource(value))
        }
    }


    /**
     * Starts empty; updateRatings replaces its items.
     */
    private val ratingsAdapter = AgeRatingAdapter(arrayListOf(), ratingsCallback)
    private val ratingsSelection = MutableLiveData<Resource<Any>>()

    /**
     * Returned as MutableLiveData, so callers can also write to the stream that verifyPin fills.
     */
    fun getRatingsSelectionLiveData(): MutableLiveData<Resource<Any>> {
        return ratingsSelection
    }

    fun getRatingsAdapterItems(): AgeRatingAdapter {
        return ratingsAdapter
    }

    /**
     * The observer variable is not used after subscribing; the disposable is kept through
     * addDisposable in onSubscribe.
     */
    fun fetchAgeRatings() {
        postLoading(true)
        val observer =  useCase.getAgeRatings()
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        // The cast relies on getAgeRatings emitting an AgeRatingsResponse; any
                        // other subtype would throw here.
                        val response = t as AgeRatingsResponse
                        handleRatings(response)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    private fun handleRatings(t: AgeRatingsResponse) {
                        // Loading is cleared on both paths. Code 0 publishes the ratings, and any
                        // other code becomes an ErrorModel built from the response's code and
                        // message.
                        postLoading(false)
                        if (t.code == 0) {
                            ratingsMutable.postValue(Resource(t))
                        } else
                            postError(ErrorModel(t.code, t.message))
                    }
                })

    }

    /**
     * The default pinAction is read from the stored age ratings at call time and is null when none
     * are stored. The request carries the three session IDs, the pin, the otp, the lock flag and
     * the action, and it is sent with authToken.
     */
    fun submitPin(parentalPinValue: String, otp: String, parentalLock: Boolean,
                  pinAction: String? = sharedPrefs.getAgeRatings()?.ageRatingName) {
        postLoading(true)
        val observer = useCase.saveParentalPin(ParentalPinRequest(sharedPrefs.getCustomerId(),
                sharedPrefs.getSubscriberId(), sharedPrefs.getProfileId(), parentalPinValue, otp, parentalLock, pinAction), authToken)
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        handlePinCreateResponse(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    private fun handlePinCreateResponse(t: BaseResponse) {
                        postLoading(false)
                        // Success is published on pinReset. A refusal is published twice: on the
                        // shared error event and on pinCreate as an ErrorModel.
                        if (t.code == 0) {
                            pinResetMutable.postValue(Resource(t))
                        } else {
                            postError(ErrorModel(t.code, t.message))
                            pinCreateMutable.postValue(Resource(ErrorModel(t.code, t.message)))
                        }
                    }
                })
    }

    /**
     * A null or empty list leaves the adapter's current items in place; lockCheckedRadioId is
     * passed along only with a non-empty list.
     */
    fun updateRatings(list: List<AgeRatingsResponse.AgeRatings>?, lockCheckedRadioId: Int?) {
        if (!list.isNullOrEmpty()) {
            ratingsAdapter.replaceItems(list, lockCheckedRadioId)
        }
    }

    /**
     * The parameters shadow the ratingCode and ratingLevel properties, which this call leaves
     * unchanged.
     */
    fun updateAgeRating(ratingCode: String?, ratingLevel: String?) {
        postLoading(true)
        val observer = useCase.updateAgeRating(UpdateAgeRatingRequest(sharedPrefs.getSubscriberId(),
                sharedPrefs.getProfileId(), ratingCode, ratingLevel, sharedPrefs.getCustomerId()))
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        handleRatingUpdateResponse(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    private fun handleRatingUpdateResponse(t: BaseResponse) {
                        postLoading(false)
                        // Only code 0 reaches ageRatingUpdate; other codes go to the error event
                        // alone.
                        if (t.code == 0) {
                            ageRatingUpdateMutable.postValue(Resource(t))
                        } else {
                            postError(ErrorModel(t.code, t.message))
                        }
                    }
                })

    }

    /**
     * Sends the same verifyParentalPin request as verifyPin, but it reads the reply differently.
     */
    fun resetPin(parentalPinValue: String) {
        postLoading(true)
        val observer = useCase.verifyParentalPin(ParentalPinRequest(sharedPrefs.getCustomerId(),
                sharedPrefs.getSubscriberId(), sharedPrefs.getProfileId(), parentalPinValue))
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        handlePinResetResponse(t)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }

                    private fun handlePinResetResponse(t: BaseResponse) {
                        postLoading(false)
                        // Code 11003 stores "no" as the parental lock and publishes on pinChange.
                        // Every other code, including 0, goes to pinForgot as an ErrorModel;
                        // postError is called only for transport failures.
                        if (t.code == 11003) {
                            sharedPrefs.setParentalLock("no")
                            pinChangeMutable.postValue(Resource(t))
                        } else
                            pinForgotMutable.postValue(Resource(ErrorModel(t.code, t.message)))
                    }
                })
    }

    /**
     * Checks the pin through verifyParentalPin for the sheet's verification screen. Code 0 hands
     * "pin verified" to the sheet; a refusal goes to the error event.
     */
    fun verifyPin(parentalPinValue: String) {
        postLoading(true)
        val observer = useCase.verifyParentalPin(ParentalPinRequest(sharedPrefs.getCustomerId(),
                sharedPrefs.getSubscriberId(), sharedPrefs.getProfileId(), parentalPinValue))
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ApiCallback<BaseResponse>() {
                    override fun onSuccessResponse(t: BaseResponse) {
                        postLoading(false)
                        if (t.code == 0) {
                            // setValue is usable here because observeOn delivers this callback on
                            // the main thread.
                            ratingsSelection.setValue(Resource("pin verified"))
                        } else
                            postError(ErrorModel(t.code, t.message))
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        addDisposable(d)
                    }

                    override fun onError(model: ErrorModel) {
                        postLoading(false)
                        postError(model)
                    }
                })
    }

    /**
     * Returns null if the stored config or any level down to parental is missing.
     */
    fun getParentalConfig(): ConfigResponse.Parental? {
        return sharedPrefs.getConfigResponse()?.data?.config?.parental
    }

    fun getSharedPrefsStore(): SessionStore {
        return sharedPrefs
    }

    /**
     * Maps the three known action keys to button labels; null or any other key gives an empty
     * string.
     */
    fun toPinActionLabel(pinAction: String?): String {
        return when (pinAction) {
            "action_pin_create" -> "SETUP PIN"

            "action_pin_change" -> "CHANGE PIN"

            "action_pin_forgot" -> "FORGOT PIN"

            else -> ""
        }
    }

}
