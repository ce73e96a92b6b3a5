/*
 * Gson model that groups the optional text for a prime interstitial screen and three popups. Every
 * field defaults to null, so any key missing from the JSON simply stays null.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

data class AmazonSubscriptionVerbiage(
    @SerializedName("primeInterstitialScreenVerbiages")
    val primeInterstitialScreenVerbiages: PrimeInterstitialScreenVerbiages? = null,

    @SerializedName("amazonRedirectionConfirmationPopup")
    var amazonRedirectionConfirmationPopup: PopupResponse? = null,

    @SerializedName("accountRecoveryFailurePopup")
    var accountRecoveryFailurePopup: AccountRecoveryFailurePopupResponse? = null,
    @SerializedName("downloadPrimeAppPopup")
    var downloadPrimeAppPopup: PopupResponse? = null
)
