/*
 * Keeps a game's favourite state and the games menu page type in step with the backend, for a
 * screen to observe. Each public method starts one Rx request on CommonRemoteDataSource,
 * subscribed on the computation scheduler and observed on the Android main thread. The callbacks
 * write into one of three private MutableLiveData, which are exposed as read-only LiveData. Errors
 * from the add, remove and menu calls go to the base class's postError, while a failed favourite
 * check still publishes an empty IsFavouriteResponse. The calls are independent of each other;
 * overlapping calls of one kind each publish when they finish, so the last one to complete wins.
 */
package games

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.ApiCallback

import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.ToggleFavouriteRequest
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.data.networking.models.response.GameFavResponse
import com.torlalin.binge.data.networking.models.response.IsFavouriteResponse
import com.torlalin.binge.data.networking.models.response.LeftMenuResponse

import app.util.AppConfig
import app.util.PartnerPackLoader

import app.account.SessionStore

import app.remote.CommonRemoteDataSource

import app.scheduler.RxSchedulers
import app.ui.base.BaseViewModel

import java.util.Locale

import state.Resource

class GameFavouriteViewModel
    constructor(
        private val sharedPref: SessionStore,
        private val useCase: CommonRemoteDataSource,
    ) : BaseViewModel() {
        // Written with setValue, which must run on the main thread; every subscription observes on
        // the main thread for that reason.
        private var _favouriteUpdate = MutableLiveData<Resource<Any>>()
        private var _favouriteStatus = MutableLiveData<Resource<Any>>()
        private var _pageType = MutableLiveData<Resource<Any>>()

        // Receives a Boolean status, and only after a remove succeeds.
        val favouriteUpdate: LiveData<Resource<Any>>
            get() = _favouriteUpdate
        // Receives the raw IsFavouriteResponse from checkFavourite, or a default-constructed one
        // if the check fails.
        val favouriteStatus: LiveData<Resource<Any>>
            get() = _favouriteStatus
        // Receives, as a String, the page type of the first menu item that matches a games page
        // name.
        val pageType: LiveData<Resource<Any>>
            get() = _pageType

        fun addToFavourites(item: ContentItem) {
            // The true flag makes this an add; a null subscriberId is sent as an empty string.
            useCase.addFavourite(
                sharedPref.subscriberId ?: "",
                sharedPref.profileId,
                item.id,
                item.contentType,
                true,
            ).subscribeOn(RxSchedulers.getComputation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : ApiCallback<GameFavResponse>() {
                        // A successful add publishes nothing, so observers of favouriteUpdate are
                        // notified only for removals.
                        override fun onSuccessResponse(t: GameFavResponse) {
                        }

                        override fun onError(model: ErrorModel?) {
                            postError(model)
                        }
                    },
                )
        }

        fun removeFromFavourites(item: ContentItem) {
            // Calls the same endpoint as addToFavourites, with false selecting removal.
            useCase.addFavourite(
                sharedPref.subscriberId ?: "",
                sharedPref.profileId,
                item.id,
                item.contentType,
                false,
            ).subscribeOn(RxSchedulers.getComputation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : ApiCallback<GameFavResponse>() {
                        override fun onSuccessResponse(t: GameFavResponse) {
                            // A missing data or status is reported as false, so observers always
                            // get a Boolean.
                            _favouriteUpdate.setValue(
                                Resource(
                                    t.data?.status ?: false,
                                ),
                            )
                        }

                        override fun onError(model: ErrorModel?) {
                            postError(model)
                        }
                    },
                )
        }

        fun checkFavourite(
            id: String,
            contentType: String,
        ) {
            // A null language is sent as an empty string, as the subscriber id is.
            val appLanguage: String = sharedPref.appLanguage ?: ""
            // PartnerPackLoader.pelteRel is read at call time, on every check.
            useCase
                .syncPelteRel(
                    ToggleFavouriteRequest(
                        sharedPref.subscriberId ?: "",
                        sharedPref.profileId,
                        id,
                        contentType,
                        appLanguage,
                        sharedPref.deviceId,
                    ),
                    PartnerPackLoader.pelteRel,
                ).subscribeOn(RxSchedulers.getComputation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : ApiCallback<IsFavouriteResponse>(false) {
                        override fun onSuccessResponse(t: IsFavouriteResponse) {
                            _favouriteStatus.setValue(Resource(t))
                        }

                        override fun onError(model: ErrorModel?) {
                            // A failure is reported as a default response rather than as an error,
                            // so the screen always gets a favouriteStatus value.
                            _favouriteStatus.setValue(Resource(IsFavouriteResponse()))
                        }
                    },
                )
        }

        fun loadLeftMenu() {
            useCase
                .fetchCategories()
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : ApiCallback<LeftMenuResponse>() {
                        override fun onSuccessResponse(t: LeftMenuResponse) {
                            // Lowercasing with Locale.ROOT keeps the match independent of the
                            // device locale. For example, a pageName of "GAMES" matches "games",
                            // while an item with a null pageName never matches because
                            // contains(null) is false.
                            val gameMenuItem =
                                t.data?.items?.firstOrNull { item ->
                                    listOf(
                                        "games",
                                        "game",
                                        AppConfig.gamesPageName().lowercase(Locale.ROOT),
                                    ).contains(item.pageName?.lowercase(Locale.ROOT))
                                }
                            // If no item matches, pageType keeps its previous value and nothing is
                            // published.
                            gameMenuItem?.let {
                                _pageType.setValue(Resource(it.pageType.toString()))
                            }
                        }

                        override fun onError(model: ErrorModel?) {
                            postError(model)
                        }
                    },
                )
        }
    }
