/*
 * Links a subscription view model to a billing manager by launching four coroutines in the given
 * scope, each collecting one billing flow with collectLatest. A non-empty purchase list and a
 * user-choice token both end in sendTransactionIdOfGooglePlayBilling, paired with the payment
 * transaction id from the stored add-pack response. A purchase result instead starts the billing
 * flow with the stored base plan tag, and billing errors go to handleResult. The jobs live as long
 * as the scope, so each call on the same scope adds another collector per flow.
 */
package app.binge.viewmodel

import android.app.Activity
import app.billing.BillingManager
import app.common.Resource
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.torlalin.binge.data.networking.models.ErrorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun SubscriptionViewModel.launchPurchaseJobs(
    billingManager: BillingManager,
    scope: CoroutineScope,
    activity: Activity,
    onComplete: () -> Unit
) {
    scope.launch {
        billingManager.purchases.collectLatest { purchases ->
            if (!purchases.isNullOrEmpty()) {
                // Only the first purchase is used, and it is cast to Purchase to read its token.
                pendingLiveData.postValue(Resource(purchases[0]))
                // True marks the purchase path; the user-choice path below posts false.
                _planChangeLiveData.postValue(Resource(true))
                val token = (purchases[0] as Purchase).purchaseToken
                val transactionId =
                    sharedPrefs.getAddPackResponse()?.data?.paymentTransactionId
                sendTransactionIdOfGooglePlayBilling(
                    token,
                    transactionId.toString(),
                    true
                )
            }
        }
    }
    scope.launch {
        billingManager.purchaseResult.collectLatest { pair ->
            pair?.let {
                // The billing flow starts only when the stored response carries a base plan tag;
                // otherwise the error is shown and also posted as a payment failure.
                sharedPrefs
                    .getAddPackResponse()?.data?.payWithGooglePlay?.basePlanTag?.let { basePlanTag ->
                        launchBillingFlow(
                            pair.first as ProductDetails,
                            pair.second as Purchase,
                            activity,
                            basePlanTag
                        )
                        // Runs only on the success branch, right after the flow is launched.
                        onComplete()
                    } ?: run {
                    showError(
                        ErrorModel(-1, "The operation couldn’t be completed.", "Something Went Wrong")
                    )
                    paymentFailureLiveData.setValue(
                        Resource.Error<Any>(ErrorModel(
                            -1,
                            "The operation couldn’t be completed.", "Something Went Wrong"
                        )
                        )
                    )
                }
            }
        }
    }

    scope.launch {
        billingManager.billingError.collectLatest { result ->
            result?.let {
                handleResult(result)
            }
        }
    }
    scope.launch {
        billingManager.userChoice.collectLatest { token ->
            token?.let {
                // The token itself is both the failure payload and the new selectedMobile.
                paymentFailureLiveData.postValue(Resource.Error<Any>(token))
                selectedMobile = token.toString()
                _planChangeLiveData.postValue(Resource(false))
                // A missing transaction id becomes an empty string, and the third argument is left
                // at its default, unlike the purchase path, which passes true.
                val transactionId = getAddPackData()?.paymentTransactionId ?: ""
                sendTransactionIdOfGooglePlayBilling(token.toString(), transactionId)
            }
        }
    }
}
