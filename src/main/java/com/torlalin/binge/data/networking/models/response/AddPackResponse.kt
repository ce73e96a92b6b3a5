package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of adding or changing a pack: the pack chosen and its payment details.
 */
class AddPackResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("otherPaymentOptionsVerbiagesDTO")
        var otherPaymentOptionsVerbiagesDTO: OtherPaymentOptionsVerbiagesDTO? = null

        @SerializedName("ftvOfferVerbiage")
        var ftvOfferVerbiage: FTVOfferVerbiage? = null

        @SerializedName("selectedTenurePackPrice")
        var selectedTenurePackPrice: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("productName")
        var productName: String? = null

        @SerializedName("selectedTenureType")
        var selectedTenureType: String? = null

        @SerializedName("productId")
        var productId: String? = null

        @SerializedName("subscriptionPackType")
        var subscriptionPackType: String? = null

        @SerializedName("firstPaidPackSubscriptionDate")
        var firstPaidPackSubscriptionDate: String? = null

        @SerializedName("modificationChangeType")
        var modificationChangeType: String? = null

        @SerializedName("subscriptionChannel")
        var subscriptionChannel: String? = null

        @SerializedName("selectedTenureInDaysWithDSuffix")
        var selectedTenureInDaysWithDSuffix: Int? = null

        @SerializedName("offerEligibility")
        var offerEligibility: String? = null

        @SerializedName("offerCardShown")
        var offerCardShown: Boolean? = null

        @SerializedName("selectedPackType")
        var selectedPackType: String? = null

        @SerializedName("selectedPartnerList")
        var selectedPartnerList: List<PelteRel.PartnerList>? = null

        @SerializedName("productType")
        var productType: String? = null

        @SerializedName("enableGooglePlayPayment")
        var enableGooglePlayPayment: Boolean? = null

        @SerializedName("lastPendingTxnCartId")
        var lastPendingTxnCartId: String? = null

        @SerializedName("paymentTransactionId")
        var paymentTransactionId: String? = null

        @SerializedName("validityInDays")
        var validityInDays: Int? = null

        @SerializedName("modificationType")
        var modificationType: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("bingeSubscriptionExpiryDate")
        var bingeSubscriptionExpiryDate: String? = null

        @SerializedName("amazonPrimeVideoExpiryDate")
        var amazonPrimeVideoExpiryDate: String? = null
    }

    /**
     * Texts of the other payment options.
     */
    class OtherPaymentOptionsVerbiagesDTO {
        @SerializedName("otherPaymentMethodVerbiage")
        var otherPaymentMethodVerbiage: String? = null

        @SerializedName("otherPaymentMethodCTAVerbiage")
        var otherPaymentMethodCTAVerbiage: String? = null
    }

    /**
     * Texts of the free-trial offer dialog.
     */
    class FTVOfferVerbiage {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("noteTitle")
        var noteTitle: String? = null

        @SerializedName("note")
        var note: String? = null

        @SerializedName("ctaPrimary")
        var ctaPrimary: String? = null

        @SerializedName("ctaSecondary")
        var ctaSecondary: String? = null
    }
}
