/*
 * Holds plan-related texts, counts, icon references and on/off switches that Gson fills from a
 * JSON response, matching each JSON key named in @SerializedName to its property. Every field is a
 * mutable var, so code can change values after parsing.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. A key missing from the JSON then keeps its default: null for the nullable fields, false
 * for enableRevokeSubscription, and a new PopupResponse() for
 * upgradePopupConfirmationOnPartnerFDO.
 */
data class MyPlanVerbiages(
    @SerializedName("numberOfApps")
    var numberOfApps: String? = null,
    @SerializedName("enableRevokeSubscription")
    var enableRevokeSubscription: Boolean = false,
    @SerializedName("revokeSubscriptionCTA")
    var revokeSubscriptionCTA: String? = null,
    @SerializedName("numberOfAppsMessage")
    var numberOfAppsMessage: String? = null,
    @SerializedName("deviceLimitCount")
    var deviceLimitCount: String? = null,
    @SerializedName("deviceLimitMessage")
    var deviceLimitMessage: String? = null,
    @SerializedName("deviceIcon")
    var deviceIcon: String? = null,
    @SerializedName("bingeWatchListMessage")
    var bingeWatchListMessage: String? = null,
    @SerializedName("planValidity")
    var planValidity: String? = null,
    @SerializedName("partnerChangeFDORaised")
    var partnerChangeFDORaised: Boolean? = null,
    @SerializedName("partnerChangeRequestMessage")
    var partnerChangeRequestMessage: String? = null,
    @SerializedName("partnerChangeRequestDate")
    var partnerChangeRequestDate: String? = null,
    @SerializedName("partnerChangeImage")
    var partnerChangeImage: String? = null,
    @SerializedName("changeAppCTA")
    var changeAppCTA: String? = null,
    @SerializedName("changeAppCTAEnable")
    var changeAppCTAEnable: Boolean? = null,
    @SerializedName("chooseAppCTAEnable")
    var chooseAppCTAEnable: Boolean? = null,
    @SerializedName("chooseAppCTA")
    var chooseAppCTA: String? = null,
    @SerializedName("expiryFooterMessage")
    var expiryFooterMessage: String? = null,
    @SerializedName("partnerForFDORaised")
    var partnerForFDORaised: String? = null,
    @SerializedName("upgradePopupConfirmationOnPartnerFDO")
    var upgradePopupConfirmationOnPartnerFDO: PopupResponse = PopupResponse(),
)
