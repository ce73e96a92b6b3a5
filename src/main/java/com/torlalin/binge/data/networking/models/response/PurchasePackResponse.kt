package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of a pack purchase.
 */
class PurchasePackResponse : BaseResponse() {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("userData")
    var userData: SubscriberProfileListModel.Data? = null

    @SerializedName("bingeUserData")
    var bingeUserData: LoginResponse.BingeSubscription? = null

    @SerializedName("subMessage")
    var subMessage: String? = null

    @SerializedName("enableFsPopup")
    var enableFsPopup: Boolean? = null

    @SerializedName("ftvLaunchFrequency")
    var ftvLaunchFrequency: Int? = null

    @SerializedName("ftvPopupDismissFrequency")
    var ftvPopupDismissFrequency: Int? = null

    @SerializedName("contentItem")
    var contentItem: List<ContentItem>? = null

    @SerializedName("playAfterCheck")
    var playAfterCheck: Boolean? = null

    class Data {
        @SerializedName("logoutDialogTitle")
        var logoutDialogTitle: String? = null

        @SerializedName("logoutDialogDescription")
        var logoutDialogDescription: String? = null

        @SerializedName("logoutDialogPrimaryCTA")
        var logoutDialogPrimaryCTA: String? = null

        @SerializedName("enableManageApp")
        var enableManageApp: Boolean? = null

        @SerializedName("webPaymentJourneyFlow")
        var webPaymentJourneyFlow: Boolean? = null

        @SerializedName("subscriptionStatus")
        var subscriptionStatus: String? = null

        @SerializedName("lastPendingTxnCartId")
        var lastPendingTxnCartId: String? = null

        @SerializedName("enableGooglePlayPayment")
        var enableGooglePlayPayment: Boolean? = null

        @SerializedName("bingeSubscriptionExpiryDate")
        var bingeSubscriptionExpiryDate: String? = null

        @SerializedName("amazonPrimeVideoExpiryDate")
        var amazonPrimeVideoExpiryDate: String? = null

        @SerializedName("items")
        var items: List<HomeResponse.Items>? = null

        @SerializedName("mixpanelId")
        var mixpanelId: String? = null

        @SerializedName("forceLogoutHybrid")
        var forceLogoutHybrid: Boolean? = null

        @SerializedName("packsList")
        var packsList: List<PelteRel>? = null
    }
}
