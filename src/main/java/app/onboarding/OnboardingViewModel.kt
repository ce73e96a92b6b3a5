/*
 * Holds the text of a change-password form and sends it. The three text-changed handlers store the
 * current, new and confirmation fields, and submit posts the contact id with the current and new
 * passwords through the remote data source. The call runs on the io scheduler and reports on the
 * main thread. On success the response is wrapped in a Resource on passwordUpdateResult; on error
 * it goes to showError. Loading is switched on before the call and off after either outcome.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.api.ApiClient
import app.common.Resource
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.ChangePasswordRequest
import com.torlalin.binge.data.networking.models.response.ForgetPasswordResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Change of password: the three fields of the form (current, new, confirmation) and the request
 * that changes the password of the contact.
 */
class OnboardingViewModel(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore,
    private val analytics: ApiClient
) : BaseViewModel() {
    /**
     * Stays null until setContactId is called, and submit sends it as it stands. A request made
     * before then therefore carries a null contact id.
     */
    private var contactId: String? = null
    private var currentPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""
    private val passwordUpdateLiveData = MutableLiveData<Resource<*>>()

    fun setContactId(contactId: String?) {
        this.contactId = contactId
    }

    /**
     * A null text is stored as an empty string, so these fields and their getters never hold null.
     */
    fun onPackThreeTextChanged(text: CharSequence?) {
        currentPassword = text?.toString().orEmpty()
    }

    fun onPackTwoTextChanged(text: CharSequence?) {
        newPassword = text?.toString().orEmpty()
    }

    fun onPackOneTextChanged(text: CharSequence?) {
        confirmPassword = text?.toString().orEmpty()
    }

    private var otp = ""

    /** The code typed on the OTP confirmation screen. */
    fun onTextChanged(text: CharSequence?) {
        otp = text?.toString().orEmpty()
    }

    fun currentPassword() = currentPassword

    fun newPassword() = newPassword

    fun confirmPassword() = confirmPassword

    fun passwordUpdateResult(): LiveData<Resource<*>> = passwordUpdateLiveData

    fun submit() {
        postLoading(true)
        useCase.changePassword(sharedPrefs.getSid(), ChangePasswordRequest(contactId, currentPassword, newPassword))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<ForgetPasswordResponse>() {
                override fun onSuccessResponse(t: ForgetPasswordResponse) {
                    postLoading(false)
                    // setValue is allowed here because observeOn delivers this callback on the
                    // main thread.
                    passwordUpdateLiveData.setValue(Resource(t))
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    showError(model)
                }
            })
    }
}
