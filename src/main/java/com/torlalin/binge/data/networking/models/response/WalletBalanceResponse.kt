package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * The DTH wallet balance and the pack it is asked for.
 */
class WalletBalanceResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("userData")
    var userData: SubscriberProfileListModel.Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("subMessage")
    var subMessage: String? = null

    class Data {
        @SerializedName("hasLowBalanceForThisTxn")
        var hasLowBalanceForThisTxn: Boolean? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("productName")
        var productName: String? = null

        @SerializedName("selectedTenurePackPrice")
        var selectedTenurePackPrice: String? = null

        @SerializedName("modificationType")
        var modificationType: String? = null

        @SerializedName("subscriptionPackType")
        var subscriptionPackType: String? = null

        @SerializedName("selectedTenureType")
        var selectedTenureType: String? = null

        @SerializedName("firstPaidPackSubscriptionDate")
        var firstPaidPackSubscriptionDate: String? = null

        @SerializedName("paymentTransactionId")
        var paymentTransactionId: String? = null

        @SerializedName("modificationChangeType")
        var modificationChangeType: String? = null

        @SerializedName("subscriptionChannel")
        var subscriptionChannel: String? = null

        @SerializedName("productId")
        var productId: String? = null

        @SerializedName("offerEligibility")
        var offerEligibility: String? = null

        @SerializedName("offerCardShown")
        var offerCardShown: Boolean? = null

        @SerializedName("selectedPackType")
        var selectedPackType: String? = null

        @SerializedName("selectedPartnerList")
        var selectedPartnerList: List<PelteRel.PartnerList>? = null

        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("lastPendingTxnCartId")
        var lastPendingTxnCartId: String? = null

        @SerializedName("enableGooglePlayPayment")
        var enableGooglePlayPayment: Boolean? = null

        @SerializedName("items")
        var items: List<HomeResponse.Items>? = null

        @SerializedName("bingeSubscriptionExpiryDate")
        var bingeSubscriptionExpiryDate: String? = null

        @SerializedName("amazonPrimeVideoExpiryDate")
        var amazonPrimeVideoExpiryDate: String? = null

        @SerializedName("mixpanelId")
        var mixpanelId: String? = null

        @SerializedName("recommendedRechargeAmount")
        var recommendedRechargeAmount: Int? = null
    }
}
