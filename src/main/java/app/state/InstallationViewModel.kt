/*
 * Holds what the installation screens share and loads their data. Each fetch posts its response,
 * wrapped in a Resource, to its own LiveData, while booking a slot posts to exitLiveData instead.
 * All requests go through one load helper, which runs them on the io scheduler, signals loading
 * around them on the main thread and routes errors to showError.
 */
package app.state

import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.common.Resource
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.SlotsRequest
import com.torlalin.binge.data.networking.models.requests.WorkOrderRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared by the Fire TV Stick installation screens: the installation method picked, the
 * campaign's installation options, the subscriber's address and the visit's slots.
 */
class InstallationViewModel(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore
) : BaseViewModel() {
    val campaignLiveData = MutableLiveData<Resource<*>>()
    val addressLiveData = MutableLiveData<Resource<*>>()
    val slotsLiveData = MutableLiveData<Resource<*>>()
    val updateResultLiveData = MutableLiveData<Resource<*>>()
    val exitLiveData = MutableLiveData<Resource<*>>()
    val addressUpdatedLiveData = MutableLiveData<Boolean>()
    /**
     * Only stored for the screens to read back; no request here uses it.
     */
    private var professionalInstall = false
    val isProfessionalInstall: Boolean
        get() = professionalInstall

    fun setProfessionalInstall(value: Boolean) {
        professionalInstall = value
    }

    /**
     * Campaign options are fetched for the stored getBaId() value.
     */
    fun fetchCampaign() = load(useCase.fetchCampaign(sharedPrefs.getBaId()), campaignLiveData)

    fun fetchAddress() = load(useCase.getGenres(), addressLiveData)

    /**
     * Slots are asked for by the stored subscriber id.
     */
    fun fetchSlots() = load(useCase.getSlots(SlotsRequest(sharedPrefs.getSubscriberId())), slotsLiveData)

    /**
     * Books the visit by the work order; once it is booked the installation screens are left
     * (exitLiveData).
     */
    fun bookSlot(slotId: String?, address: String?) {
        val request = WorkOrderRequest(sharedPrefs.getSubscriberId(), slotId, address)
        // A missing BA id is sent as an empty string. The booking's response is dropped, and only
        // the exit signal is posted.
        load(useCase.submitWorkOrder(sharedPrefs.getBaId() ?: "", request)) { exitLiveData.value = Resource(Unit) }
    }

    private fun load(request: Single<*>, result: MutableLiveData<Resource<*>>) = load(request) { result.value = Resource(it) }

    /**
     * Loading is switched off on both success and error, and on error the target LiveData keeps
     * its previous value.
     */
    private fun load(request: Single<*>, onLoaded: (Any) -> Unit) {
        postLoading(true)
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<Any>() {
                override fun onSuccessResponse(t: Any) {
                    postLoading(false)
                    onLoaded(t)
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    showError(model)
                }
            })
    }
}
