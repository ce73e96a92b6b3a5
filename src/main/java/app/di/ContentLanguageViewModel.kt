/*
 * Drives a language-picker grid. It builds a LanguageSelectionAdapter from the session's base URL,
 * fills it from the stored language options, preselects the current profile's preferred languages
 * fetched from the backend, and saves the chosen ids back. Results reach the UI through LiveData
 * holding the selection state, error text, the picked language label and a loading flag. Both
 * network calls run on the computation scheduler, deliver on the main thread, pass their
 * Disposable to addDisposable, and keep a key in requestCache until they succeed or fail. Loading
 * starts only when setScreenName is called, and saveLanguage uses whatever the adapter holds at
 * that moment.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.common.Resource
import app.home.rail.LanguageSelectionAdapter
import app.network.ApiCallback
import app.remote.CommonRemoteDataSource
import app.scheduler.RxSchedulers
import appsflyer.AppsFlyerHelper
import app.ui.base.BaseViewModel
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.ContentItem
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.UserPreferredLanguage
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.model.preferredLanguageBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import profile.language.SaveLanguageBody

/**
 * View model of the content-language screen and of the language nudge sheet on home. It fills the
 * language grid from the stored language options, preselects the profile's preferred languages
 * and saves the picked ones.
 */
class ContentLanguageViewModel @Inject constructor(
    private val useCase: CommonRemoteDataSource,
    private val sessionStore: SessionStore,
    private val appsFlyerHelper: AppsFlyerHelper
) : BaseViewModel() {

    private val _languageSelectionState = MutableLiveData<Resource<Boolean>>()
    val languageSelectionState: LiveData<Resource<Boolean>> get() = _languageSelectionState

    private val _languageError = MutableLiveData<Resource<String>>()
    val languageError: LiveData<Resource<String>> get() = _languageError

    private val _selectedLanguageState = MutableLiveData<Resource<String>>()
    val selectedLanguageState: LiveData<Resource<String>> get() = _selectedLanguageState

    /**
     * Set to false when the preference fetch ends, whether it succeeds or fails. The save path
     * never touches it.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Requests that are on their way, by name; the sheet clears it when it closes.
     */
    private val requestCache = HashMap<String, Any>()

    /**
     * Handed to the adapter with the items on each load; it is null until setScreenName runs.
     */
    private var screenName: String? = null
    /**
     * Set by onAppLaunch and cleared by finishLanguageSelection.
     */
    private var appLaunch = false

    /**
     * The base URL is read once, when the view model is built, so later changes in the session
     * store do not reach this adapter.
     */
    private val languageAdapter = LanguageSelectionAdapter(sessionStore.getBaseUrl()) { limitReached ->
        // Reaching the limit shows an error; any other change marks the selection as valid.
        if (limitReached) {
            _languageError.value = Resource(ERROR_LIMIT)
        } else {
            _languageSelectionState.value = Resource(true)
        }
    }

    fun getLanguageAdapter(): LanguageSelectionAdapter = languageAdapter

    /**
     * Returns the same instance as getLanguageAdapter. VerbiageDetailBinding reads it through this
     * name to bind its recycler view.
     */
    fun getLanguageSelectionAdapter(): LanguageSelectionAdapter = languageAdapter

    fun getRequestCache(): HashMap<String, Any> = requestCache

    fun getSessionStore(): SessionStore = sessionStore

    fun onAppLaunch() {
        appLaunch = true
    }

    /**
     * Setting the screen name (re)loads the grid for that screen.
     */
    fun setScreenName(name: String) {
        screenName = name
        loadLanguages()
    }

    private fun loadLanguages() {
        // Entries that are not ContentItem are dropped, and a null options list gives an empty
        // grid. The list is captured here, so both callbacks fill the grid from the same snapshot.
        val options = sessionStore.getLanguageOptions().orEmpty().filterIsInstance<ContentItem>()
        // The adapter is reset before the request goes out, while the fetch is still pending.
        languageAdapter.reset()
        postLoading(true)
        requestCache[REQUEST_PREFERRED] = true
        // Missing session ids become empty strings in the request body rather than nulls.
        val body = preferredLanguageBody(
            sessionStore.getBaId() ?: "",
            sessionStore.getSubscriberId() ?: "",
            sessionStore.getMobileNumber() ?: ""
        )
        useCase.fetchUserPreferredLanguage(body)
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiCallback<Any>(false) {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // The response is cast with as?, so a different type, a missing profile list
                    // or no profile matching getProfileId leaves the preferred set empty and
                    // nothing is preselected. For example, with profiles A and B where B is
                    // current and prefers ids 3 and 7, ids 3 and 7 are preselected.
                    override fun onSuccessResponse(t: Any) {
                        requestCache.remove(REQUEST_PREFERRED)
                        loadingState.value = false
                        postLoading(false)
                        // Only the current profile's preferred languages are preselected.
                        val preferred = HashSet<Int>()
                        (t as? UserPreferredLanguage)?.data?.profileList
                            ?.firstOrNull { it?.profileId == sessionStore.getProfileId() }
                            ?.preferredLanguages?.forEach { preferred.add(it.id) }
                        languageAdapter.setLanguageItems(options, preferred, screenName)
                    }

                    override fun onError(model: ErrorModel) {
                        requestCache.remove(REQUEST_PREFERRED)
                        loadingState.value = false
                        postLoading(false)
                        // A failed fetch still shows every option, just with none preselected.
                        languageAdapter.setLanguageItems(options, HashSet(), screenName)
                    }
                })
    }

    /**
     * Saves the picked languages and runs onSaved once the backend has them. With nothing picked
     * an error is shown instead.
     */
    fun saveLanguage(showLoader: Boolean, selectedLanguage: String?, onSaved: () -> Unit) {
        val ids = languageAdapter.getSelectedIds()
        // When no id is picked, nothing is sent and no loader starts.
        if (ids.isEmpty()) {
            _languageError.value = Resource(ERROR_EMPTY)
            return
        }
        // The label is published only when one is given. checkAccessThen passes null, so
        // selectedLanguageState keeps its previous value.
        selectedLanguage?.let { _selectedLanguageState.value = Resource(it) }
        postLoading(showLoader)
        requestCache[REQUEST_SAVE] = true
        // The ids are copied into a new ArrayList for the body.
        val body = SaveLanguageBody(
            sessionStore.getBaId() ?: "",
            sessionStore.getSubscriberId() ?: "",
            ArrayList(ids),
            sessionStore.getMobileNumber() ?: ""
        )
        useCase.saveLanguages(body, sessionStore.getProfileId(), false)
                .subscribeOn(RxSchedulers.getComputation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiCallback<Any>(true) {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccessResponse(t: Any) {
                        requestCache.remove(REQUEST_SAVE)
                        postLoading(false)
                        // Titles are read from the adapter when the response arrives, not when the
                        // request was built.
                        sessionStore.setSelectedLanguages(ArrayList(languageAdapter.getSelectedTitles()))
                        // onSaved runs only on success. On error it is skipped and the error text
                        // is posted instead.
                        onSaved()
                    }

                    override fun onError(model: ErrorModel) {
                        requestCache.remove(REQUEST_SAVE)
                        postLoading(false)
                        // An error without a message posts an empty string.
                        _languageError.value = Resource(model.message ?: "")
                    }
                })
    }

    /**
     * Saves the selection and then runs block.
     */
    fun checkAccessThen(block: () -> Unit) {
        // Shows the loader and leaves the label unchanged. block runs only after a successful
        // save, and never when nothing is picked.
        saveLanguage(true, null, block)
    }

    /**
     * Called once the launch-time language step is over.
     */
    fun finishLanguageSelection() {
        appLaunch = false
        // Clears the flag that onAppLaunch set and resets the shared adapter.
        languageAdapter.reset()
    }

    companion object {
        private const val REQUEST_PREFERRED = "preferredLanguage"
        private const val REQUEST_SAVE = "saveLanguage"
        private const val ERROR_LIMIT = "Language selection limit reached"
        private const val ERROR_EMPTY = "Please select at least one language"
    }
}
