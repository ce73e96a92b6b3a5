/*
 * Loads the user's transaction history and downloads invoices through the remote data source, and
 * publishes the results as LiveData. Each call posts loading true, builds a request, and
 * subscribes on the IO scheduler with delivery on the main thread. The results go to an
 * ApiCallback that hands its Disposable to the base view model, posts loading false, and then
 * either publishes a Resource or turns to error handling. A response code of 0 counts as success,
 * and any other code is wrapped in an ErrorModel with the response's code and message.
 */
package billing.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.account.SessionStore
import app.remote.ApiCallback
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import app.util.AppConfig
import app.util.PartnerPackLoader
import app.common.Resource

import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.requests.InvoiceDownloadRequest
import com.torlalin.binge.data.networking.models.requests.TransactionHistoryRequest
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.InvoiceDownloadResponse
import com.torlalin.binge.data.networking.models.response.TransactionHistoryResponse

import io.reactivex.disposables.Disposable

class TransactionHistoryViewModel(
    private val commonUseCase: CommonRemoteDataSource,
    val sharedPrefs: SessionStore
) : BaseViewModel() {

    private val _transactionHistory = MutableLiveData<Resource<TransactionHistoryResponse>>()
    val transactionHistory: LiveData<Resource<TransactionHistoryResponse>>
        get() = _transactionHistory

    private val loadingState = MutableLiveData<Boolean>()

    private val _invoiceData = MutableLiveData<Resource<InvoiceDownloadResponse>>()
    val invoiceData: LiveData<Resource<InvoiceDownloadResponse>>
        get() = _invoiceData

    private var currentText: String = ""

    fun fetchTransactionHistory() {
        postLoading(true)

        val subTypes = PartnerPackLoader.instance.pelteRel?.subscriptionType

        // subId is non-null only when the partner pack's subscription type equals one of the two
        // configured types, so other subscribers send no subscriber id.
        val subId =
            if (subTypes == AppConfig.primarySubscriptionType() || subTypes == AppConfig.secondarySubscriptionType() ) sharedPrefs.getSubscriberId()
            else null


        val transactionHistoryRequest = TransactionHistoryRequest(sharedPrefs.getUserId(), subId, null, null)

        val observer = object : ApiCallback() {
            override fun onSuccessResponse(response: BaseResponse) {
                onTransactionHistory(response as TransactionHistoryResponse)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(model: ErrorModel) {
                postLoading(false)
                postError(model)
            }

            fun onTransactionHistory(response: TransactionHistoryResponse) {
                postLoading(false)
                if (response.code == 0)
                    // setValue requires the main thread, which the observeOn(mainThread) step
                    // guarantees for this callback.
                    _transactionHistory.setValue(Resource(response))
                else
                    onError(ErrorModel(response.code, response.message))
            }
        }

        commonUseCase
            .fetchTransactionHistory(transactionHistoryRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(observer)
    }

    fun downloadInvoice(invoiceNumber: String) {
        postLoading(true)

        val invoiceDownloadRequest = InvoiceDownloadRequest(invoiceNumber)

        val observer = object : ApiCallback() {
            override fun onSuccessResponse(response: BaseResponse) {
                onInvoiceDownload(response as InvoiceDownloadResponse)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onError(model: ErrorModel) {
                postLoading(false)
                // This path posts a default ErrorModel rather than the received model, so the
                // error details from the server are not forwarded here.
                postError(ErrorModel())
            }

            fun onInvoiceDownload(response: InvoiceDownloadResponse) {
                postLoading(false)
                if (response.code == 0) {
                    // Code 0 with null data publishes nothing; observers only see loading turn
                    // false.
                    if (response.data != null) {
                        _invoiceData.setValue(Resource(response))
                    }
                } else
                    onError(ErrorModel(response.code, response.message))
            }
        }

        commonUseCase
            .downloadInvoice(invoiceDownloadRequest, sharedPrefs.getUserId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnError { postException(it as Throwable, false) }
            .subscribeWith(observer)
    }
}
