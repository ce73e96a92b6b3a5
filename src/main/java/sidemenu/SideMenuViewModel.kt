package sidemenu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import com.torlalin.binge.ui.features.sidemenunavdrawer.SideMenuDestination

/**
 * State of the side menu: the option picked, whether a subscription nudge opened it, and the
 * recharge it asks for.
 */
class SideMenuViewModel : ViewModel() {
    private val sideMenuAction = MutableLiveData<Resource<SideMenuDestination>>()
    private var loadingSubscription = false
    private var subscribeAction = false
    val rechargeLiveData = MutableLiveData<Resource<Pair<String, String>>>()

    fun getSideMenuAction() = sideMenuAction
    fun setIsLoadingSubscription(loading: Boolean) {
        loadingSubscription = loading
    }
    fun isLoadingSubscription() = loadingSubscription
    fun setSubscribeAction(subscribe: Boolean) {
        subscribeAction = subscribe
    }
    fun openRecharge(source: String, from: String) {
        rechargeLiveData.value = Resource(source to from)
    }
}
