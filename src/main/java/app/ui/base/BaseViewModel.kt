package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.Resource
import io.reactivex.subjects.PublishSubject

import com.torlalin.binge.data.networking.models.ErrorModel

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseViewModel : ViewModel() {

    private var requestTag: String? = null
    private val loadingState = MutableStateFlow(Resource(false))
    private val _errorEvent: MutableLiveData<Resource<ErrorModel>> = MutableLiveData()

    private val _successEvent = MutableLiveData<Resource<Unit>>()

    private val exceptionEvent: MutableLiveData<Resource<Throwable>> = MutableLiveData()

    private val _loadingEvent = MutableLiveData<Boolean>()

    /**
     * The same LiveData that getLoadingEvent, getErrorEvent and getSuccessEvent return, read as a
     * property.
     */
    val loadingEvent: LiveData<Boolean>
        @JvmName("loadingEventLiveData") get() = _loadingEvent

    val errorEvent: LiveData<Resource<ErrorModel>>
        @JvmName("errorEventLiveData") get() = _errorEvent

    val successEvent: LiveData<Resource<Unit>>
        @JvmName("successEventLiveData") get() = _successEvent

    private val boolEvent = MutableLiveData<Boolean>()

    private val clickEvent = MutableLiveData<Boolean>()

    private val retryEvent = MutableLiveData<Resource<Boolean>>()

    private val dialogEvent = MutableLiveData<Resource<Boolean>>()

    private val snackbarEvent = MutableLiveData<Resource<Boolean>>()

    private val errorFlag = MutableLiveData<Resource<Boolean>>()

    private var queryProcessor: PublishSubject<Any> = PublishSubject.create<Any>()

    private var pairErrorEvent = MutableLiveData<Pair<*, *>?>()

    private val uiState = loadingState.asStateFlow()

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun setRequestTag(requestTag: String?) {
        this.requestTag = requestTag
    }

    fun showSnackbar(){
        snackbarEvent.setValue(Resource<Boolean>(true))
    }

    fun showDialog(){
        dialogEvent.setValue(Resource<Boolean>(true))
    }

    open fun showLoading(){
        // This sets loadingState, which uiState is built from. postLoading goes to loadingEvent
        // instead, so the two are separate channels.
        loadingState.value = Resource(true)
    }

    /**
     * Sets loadingState, as showLoading() does, to the given value, so false hides it again.
     */
    fun showLoading(show: Boolean){
        loadingState.value = Resource(show)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun clearDisposables() {
        disposables.clear()
    }

    fun release() = clearDisposables()

    protected fun showRetry() {
        retryEvent.setValue(Resource(true))
    }

    fun triggerClick() {
        clickEvent.setValue(true)
    }

    fun getBoolEvent(): LiveData<Boolean> = boolEvent

    fun getErrorEvent(): LiveData<Resource<ErrorModel>> = _errorEvent

    fun getSuccessEvent(): LiveData<Resource<Unit>> = _successEvent

    fun getRetryEvent(): LiveData<Resource<Boolean>> = retryEvent

    fun getClickEvent(): LiveData<Boolean> = clickEvent

    fun getPairErrorEvent(): LiveData<Pair<*, *>?> = pairErrorEvent

    fun getLoadingEvent(): LiveData<Boolean> = _loadingEvent

    fun getExceptionEvent() = exceptionEvent

    fun getQueryProcessor() = queryProcessor

    fun getRequestTag() = requestTag

    fun getUiState() = uiState

    fun getSnackbarEvent(): LiveData<Resource<Boolean>> = snackbarEvent

    fun getDialogEvent(): LiveData<Resource<Boolean>> = dialogEvent

    fun getErrorFlag() = errorFlag

    fun postBoolEvent(value: Boolean) = boolEvent.setValue(value)

    /**
     * A null error is ignored completely, and loading is not switched off either.
     */
    protected fun postError(error: ErrorModel?) {
        if(error != null){
            // Loading is posted as false before the error event is posted.
            postLoading(false)
            _errorEvent.setValue(Resource(error))
        }
    }

    /**
     * Hands the error to the screen through the error event, as postError does.
     */
    open fun showError(error: ErrorModel?) {
        postError(error)
    }

    /**
     * Routes the error through showError, so a view model that overrides showError handles it too.
     */
    open fun handleError(error: ErrorModel?) {
        showError(error)
    }

    fun postSuccess() = _successEvent.setValue(Resource(Unit))

    protected fun postPairError(error: Pair<*, *>) = pairErrorEvent.setValue(error)

    fun postLoading(value: Boolean) = _loadingEvent.setValue(value)

    /**
     * Goes to loadingEvent like postLoading, but through postValue, so it may be called from a
     * background thread. Observers see the value on the main thread a little later.
     */
    open fun setLoading(value: Boolean) = _loadingEvent.postValue(value)

    /**
     * Goes to the error event like postError, through postValue as setLoading does. A null error
     * is ignored and loading is left as it is.
     */
    open fun setError(error: ErrorModel?) {
        if (error != null) {
            _errorEvent.postValue(Resource(error))
        }
    }

    /**
     * The sendLogs flag is posted on errorFlag before the throwable goes to exceptionEvent.
     * Loading is switched off first.
     */
    protected fun postException(t: Throwable, sendLogs: Boolean) {
        postLoading(false)
        errorFlag.setValue(Resource(sendLogs))
        exceptionEvent.setValue(Resource(t))
    }

    /**
     * This replaces the publisher. getQueryProcessor then returns the new one, not the publisher
     * handed out earlier.
     */
    fun setQueryProcessor(queryProcessor: PublishSubject<Any>) {
        this.queryProcessor = queryProcessor
    }

    /**
     * Releases everything added through addDisposable when the view model is cleared.
     */
    override fun onCleared() {
        clearDisposables()
    }
}
