package app.state

import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.common.Resource
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared by the Fire TV Stick installation screens: the installation method picked, the
 * campaign's installation options and the subscriber's address.
 */
class InstallationViewModel(
    private val useCase: CommonRemoteDataSource,
    private val sharedPrefs: SessionStore
) : BaseViewModel() {
    val campaignLiveData = MutableLiveData<Resource<*>>()
    val addressLiveData = MutableLiveData<Resource<*>>()
    val updateResultLiveData = MutableLiveData<Resource<*>>()
    val exitLiveData = MutableLiveData<Resource<*>>()
    val addressUpdatedLiveData = MutableLiveData<Boolean>()
    private var professionalInstall = false
    val isProfessionalInstall: Boolean
        get() = professionalInstall

    fun setProfessionalInstall(value: Boolean) {
        professionalInstall = value
    }

    fun fetchCampaign() = load(useCase.fetchCampaign(sharedPrefs.getBaId()), campaignLiveData)

    fun fetchAddress() = load(useCase.getGenres(), addressLiveData)

    private fun load(request: Single<*>, result: MutableLiveData<Resource<*>>) {
        postLoading(true)
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiCallback<Any>() {
                override fun onSuccessResponse(t: Any) {
                    postLoading(false)
                    result.setValue(Resource(t))
                }

                override fun onError(model: ErrorModel?) {
                    postLoading(false)
                    showError(model)
                }
            })
    }
}
