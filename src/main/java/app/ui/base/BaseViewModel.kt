package app.ui.base

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel

import app.event.Resource
import app.rx2.SubjectPublisher

import com.torlalin.binge.data.networking.models.ErrorModel

import F9.b_2

import wa.I_2
import wa.i_2

abstract class BaseViewModel : ViewModel() {

    private var requestTag: String? = null
    private val loadingState = I_2.a(Resource(false))
    private val errorEvent: E_2<Resource<ErrorModel>> = E_2()

    private val successEvent = E_2<Resource<Unit>>()

    private val exceptionEvent: E_2<Resource<Throwable>> = E_2()

    private val loadingEvent = E_2<Boolean>()

    private val boolEvent = E_2<Boolean>()

    private val clickEvent = E_2<Boolean>()

    private val retryEvent = E_2<Resource<Boolean>>()

    private val dialogEvent = E_2<Resource<Boolean>>()

    private val snackbarEvent = E_2<Resource<Boolean>>()

    private val errorFlag = E_2<Resource<Boolean>>()

    private var queryProcessor: SubjectPublisher = SubjectPublisher.create()

    private var pairErrorEvent = G_2<Pair<*, *>?>()

    private val uiState = i_2.b(loadingState)

    private val disposables = F9.a_2()

    fun setRequestTag(requestTag: String?) {
        this.requestTag = requestTag
    }

    fun showSnackbar(){
        snackbarEvent.m(Resource<Boolean>(true))
    }

    fun showDialog(){
        dialogEvent.m(Resource<Boolean>(true))
    }

    fun showLoading(){
        // This sets loadingState, which uiState is built from. postLoading goes to loadingEvent
        // instead, so the two are separate channels.
        loadingState.value = Resource(true)
    }

    protected fun addDisposable(disposable: b_2) {
        disposables.b(disposable)
    }

    protected fun clearDisposables() {
        disposables.d()
    }

    protected fun showRetry() {
        retryEvent.m(Resource(true))
    }

    fun triggerClick() {
        clickEvent.m(true)
    }

    fun getBoolEvent(): D_2<Boolean> = boolEvent

    fun getErrorEvent(): D_2<Resource<ErrorModel>> = errorEvent

    fun getSuccessEvent(): D_2<Resource<Unit>> = successEvent

    fun getRetryEvent(): D_2<Resource<Boolean>> = retryEvent

    fun getClickEvent(): D_2<Boolean> = clickEvent

    fun getPairErrorEvent(): D_2<Pair<*, *>?> = pairErrorEvent

    fun getLoadingEvent(): D_2<Boolean> = loadingEvent

    fun getExceptionEvent() = exceptionEvent

    fun getQueryProcessor() = queryProcessor

    fun getRequestTag() = requestTag

    fun getUiState() = uiState

    fun getSnackbarEvent(): D_2<Resource<Boolean>> = snackbarEvent

    fun getDialogEvent(): D_2<Resource<Boolean>> = dialogEvent

    fun getErrorFlag() = errorFlag

    fun postBoolEvent(value: Boolean) = boolEvent.m(value)

    /**
     * A null error is ignored completely, and loading is not switched off either.
     */
    protected fun postError(error: ErrorModel?) {
        if(error != null){
            // Loading is posted as false before the error event is posted.
            postLoading(false)
            errorEvent.m(Resource(error))
        }
    }

    fun postSuccess() = successEvent.m(Resource(Unit))

    protected fun postPairError(error: Pair<*, *>) = pairErrorEvent.m(error)

    fun postLoading(value: Boolean) = loadingEvent.m(value)

    /**
     * The sendLogs flag is posted on errorFlag before the throwable goes to exceptionEvent.
     * Loading is switched off first.
     */
    protected fun postException(t: Throwable, sendLogs: Boolean) {
        postLoading(false)
        errorFlag.m(Resource(sendLogs))
        exceptionEvent.m(Resource(t))
    }

    /**
     * This replaces the publisher. getQueryProcessor then returns the new one, not the publisher
     * handed out earlier.
     */
    fun setQueryProcessor(queryProcessor: SubjectPublisher) {
        this.queryProcessor = queryProcessor
    }

    /**
     * Releases everything added through addDisposable when the view model is cleared.
     */
    override fun onCleared() {
        clearDisposables()
    }
}
