/*
 * Saves the response's pack, reloads partner pack state from both preference stores, then shows
 * the dialog when a non-blank subscription status came back, or an error built from the response
 * code and message otherwise.
 */
package app.binge.viewmodel

import app.util.PartnerPackLoader
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.PurchasePackResponse

internal suspend fun SubscriptionViewModel.subscriptionCheck(response: PurchasePackResponse){
    dataStorePrefs.savePartnerPack(response.data)
    PartnerPackLoader.loadPelteRel(dataStorePrefs, sharedPrefs)
    if (!response.data?.subscriptionStatus.isNullOrBlank()) {
        showDialog()
    } else {
        showError(ErrorModel(response.code, response.message))
    }
}
