package app.binge.userflow

import app.data.api.ApiCallback
import app.data.api.ApiResult
import app.data.model.Resource
import app.ui.base.BaseViewModel
import app.util.PartnerPackLoader
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest
import com.torlalin.binge.data.networking.models.response.AnonymousResponse
import com.torlalin.binge.data.networking.models.response.MigrateUserResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse
import io.reactivex.disposables.Disposable

class SubscriptionViewModel:BaseViewModel() {

    private suspend fun invokeAfter(after: () -> Unit) = after()

    /**
     * The pack is saved before PartnerPackLoader gets the same dataStore, and observers receive
     * the response before finishPurchase() runs.
     */
    protected suspend fun savePurchasedPack(it: PurchasePackResponse) {
        dataStore.savePartnerPack(it.data)
        PartnerPackLoader.loadPelteRel(dataStore, sharedPrefs)
        purchaseLiveData.postValue(Resource(it))
        finishPurchase()
    }

    class AnonymousUserCallback(private val createAccount: Boolean,
                                private val appViewModel: SubscriptionViewModel,
                                private val migrate: Boolean,
                                private val newRequest: NewBingeUserRequest,
                                private val contentId: String?,
                                private val forceSubsActivation: Boolean,
                                private val campaignName: String?) : ApiCallback<AnonymousResponse>() {
        override fun onSuccessResponse(t: AnonymousResponse) { handleAnonymousResponse(t)  }

        /**
         * Failures are ignored: nothing is saved or posted.
         */
        override fun onError(errorModel: ErrorModel?) { }

        private fun handleAnonymousResponse(newAnonymousUserResponse: AnonymousResponse) {
            // This runs whether or not the response has data, and before the anonymous id is
            // stored.
            if (createAccount)
                appViewModel.createOrUpdateUser(migrate, newRequest,contentId, forceSubsActivation )
            // Each field is saved only when present; a missing field leaves the previously stored
            // value unchanged.
            newAnonymousUserResponse.data?.anonymousId?.let {
                appViewModel.createCampaign(campaignName, it)
                appViewModel.sharedPrefs.saveAnonymousId(it)
                appViewModel.anonymousId = it
            }
            newAnonymousUserResponse.data?.preferredLanguages?.let { appViewModel.sharedPrefs.saveLanguages(it) }
            newAnonymousUserResponse.data?.profileId?.let { appViewModel.sharedPrefs.saveProfileId(it) }
            newAnonymousUserResponse.data?.gAuthToken?.let { appViewModel.sharedPrefs.saveAuthToken(it)}
        }
    }

    class NewBingeUserCallback(private val newRequest: NewBingeUserRequest,
                               private val appViewModel: SubscriptionViewModel,
                               private val migrate: Boolean,
                               private val contentId: String?,
                               private val forceSubsActivation: Boolean,
                               tag:String?) : ApiCallback<NewBingeUserResponse>(tag = tag) {

        override fun onError(errorModel: ErrorModel?) {
            // A failed create rolls back the login state and empties the auth token.
            if(newRequest.isCreate()) {
                appViewModel.sharedPrefs.clearLoginState()
                appViewModel.sharedPrefs.setAuthToken("")
            }
            // When not migrating, observers still get an empty response.
            if(!migrate)
                appViewModel.migrateLiveData.postValue(Resource(MigrateUserResponse()))
        }

        override fun onSubscribe(d: Disposable) {
            appViewModel.addDisposable(d)
        }

        override fun onSuccessResponse(t: NewBingeUserResponse) {
            // Prefs and user data change only for code 0, but migrateLiveData is posted for every
            // code.
            if(t.code==0){
                appViewModel.sharedPrefs.setRetryCount(0)
                appViewModel.sharedPrefs.setLoggedIn(false)
                if(t.bingeUserData?.primePackDetails !=null){
                    appViewModel.sharedPrefs.setPrimePack(t.bingeUserData?.primePackDetails)
                }
                if(t.bingeUserData !=null)  {
                    appViewModel.handleBingeUser(t, contentId, forceSubsActivation)
                    // The current subscription is fetched only after handleBingeUser has run.
                    if (migrate) appViewModel.fetchCurrentSubscription(contentId, forceSubsActivation)
                }
            }
            appViewModel.migrateLiveData.postValue(Resource(MigrateUserResponse()))
        }
    }

    /**
     * `it` must be an ApiSuccess, or the cast throws ClassCastException; when onSuccess is null,
     * the cast is never evaluated.
     */
    override  suspend fun <T : Any> notifySuccess(onSuccess: ((T) -> Unit)?, it: ApiResult<T>) { onSuccess?.invoke((it as ApiResult.ApiSuccess<T>).data) }
}
